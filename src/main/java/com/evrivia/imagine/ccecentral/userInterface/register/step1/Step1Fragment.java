/*
 * Runs the first step of a registration form as the view half of an MVP pair. Spinner selections,
 * picker ticks, taps on the level text fields and the Next button all go to the injected
 * presenter. The presenter calls back into the view methods to fill, select, clear, show or hide
 * the cascading user-type, state, level 3 to 6, season, year, designation, user-level and
 * department fields. A level field is either a single-choice spinner or an edit text that opens a
 * multi-choice dialog, whose ticks and OK are reported back to the presenter. Views are bound
 * before the presenter is attached, so any callback from the presenter finds them ready.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.step1;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Annotation;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseFragment;
import com.evrivia.imagine.ccecentral.userInterface.base.DefaultSpinnerAdapter;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginActivity;
import com.evrivia.imagine.ccecentral.userInterface.register.adapter.DepartmentAdapter;
import com.evrivia.imagine.ccecentral.userInterface.register.model.DepartmentList;
import com.evrivia.imagine.ccecentral.userInterface.register.step2.Step2Fragment;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.ConstantHelper;
import com.evrivia.imagine.ccecentral.utils.FormUtils;
import com.evrivia.imagine.ccecentral.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class Step1Fragment extends BaseFragment implements Step1MvpView {

    private final static String TAG = "Step1Fragment";

    /**
     * Argument key under which newInstance stores the create-user flag; onCreateView reads it back
     * with a default of false.
     */
    private static final String KEY_IS_CREATE_USER = "IS_CREATE_USER";

    @BindView(R.id.department_spinner)
    Spinner departmentSpinner;

    @BindView(R.id.imageView9)
    ImageView ivLogo;

    @BindView(R.id.tv_lvl3)
    TextView tvDistrict;

    @BindView(R.id.district_spinner)
    Spinner districtSpinner;

    /**
     * Edit text shown in place of the district spinner when level 3 takes several values; a tap
     * goes to presenter.onLevel3Clicked and setLevel3Text fills it.
     */
    @BindView(R.id.et_level3)
    EditText etLevel3;

    /**
     * Visibility is toggled on these containers rather than on the spinners, so the spinner and
     * its arrow image hide together.
     */
    @BindView(R.id.district_spinner_container)
    FrameLayout districtSpinnerContainer;

    @BindView(R.id.et_level4)
    EditText etLevel4;

    @BindView(R.id.tv_level4)
    TextView tvLevel4;

    @BindView(R.id.level4_spinner)
    Spinner level4Spinner;

    @BindView(R.id.level4_spinner_container)
    FrameLayout level4SpinnerContainer;

    @BindView(R.id.et_level5)
    EditText etLevel5;

    @BindView(R.id.tv_level5)
    TextView tvLevel5;

    @BindView(R.id.level5_spinner)
    Spinner level5Spinner;

    @BindView(R.id.level5_spinner_container)
    FrameLayout level5SpinnerContainer;

    @BindView(R.id.et_level6)
    EditText etLevel6;

    @BindView(R.id.tv_level6)
    TextView tvLevel6;

    @BindView(R.id.user_level_spinner)
    Spinner userLevelSpinner;

    @BindView(R.id.user_level_spinner_container)
    FrameLayout userLevelSpinnerContainer;


    @BindView(R.id.tv_user_level)
    TextView tvUserLevel;


    @BindView(R.id.tv_user_type)
    TextView tvUserType;

    @BindView(R.id.user_spinner)
    Spinner userSpinner;

    @BindView(R.id.iv_user_spinner)
    ImageView ivUserSpinner;

    @BindView(R.id.iv_state_spinner)
    ImageView ivStateSpinner;

    @BindView(R.id.tv_state)
    TextView tvState;

    @BindView(R.id.state_spinner)
    Spinner stateSpinner;

    /**
     * Injected presenter; the fragment hands itself to it in onCreateView and detaches it in
     * onDestroyView.
     */
    @Inject
    Step1MvpPresenter<Step1MvpView> presenter;

    @BindView(R.id.tv_season)
    TextView tvSeason;

    @BindView(R.id.season_spinner)
    Spinner seasonSpinner;

    @BindView(R.id.season_spinner_container)
    FrameLayout seasonSpinnerContainer;

    @BindView(R.id.tv_designation)
    TextView tvDesignation;

    @BindView(R.id.designation_spinner)
    Spinner designationSpinner;

    @BindView(R.id.designation_spinner_container)
    FrameLayout designationSpinnerContainer;

    @BindView(R.id.iv_designation_spinner)
    ImageView ivDesignationSpinner;


    @BindView(R.id.tv_year)
    TextView tvYear;

    @BindView(R.id.year_spinner)
    Spinner yearSpinner;

    @BindView(R.id.year_spinner_container)
    FrameLayout yearSpinnerContainer;

    @BindView(R.id.tv_have_account)
    TextView tvHaveAccount;

    @BindView(R.id.iv_district_spinner)
    ImageView ivDistrictSpinner;

    @BindView(R.id.iv_user_level_spinner)
    ImageView ivUserLevelSpinner;

    @BindView(R.id.tv_department)
    TextView tvDepartment;

    @BindView(R.id.department_spinner_container)
    FrameLayout departmentSpinnerContainer;


    /**
     * Display text of the last chosen department, written by the department spinner's listener;
     * empty until a department is selected.
     */
    String department = "";

    /**
     * Keeps the flag in the arguments bundle so it survives fragment recreation. onCreateView
     * calls getArguments() without a null check, so the fragment has to be built through this
     * factory.
     */
    public static Step1Fragment newInstance(boolean isCreateUser) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_CREATE_USER, isCreateUser);
        Step1Fragment fragment = new Step1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Walks the Annotation spans of the login string resource, and for each one with key font and
     * value login it copies the whole string and adds bold, click and orange colour over the
     * annotated range. If nothing matches, the TextView keeps its current text. If several ranges
     * match, each builds a fresh copy, so only the last one ends up styled.
     */
    public static void highLightLogin(TextView v, ClickableSpan clickableSpan) {

        final Resources resources = v.getResources();
        // Style the part of the string resource annotated as font="login" and make it clickable.
        final SpannedString htmlLiteral = (SpannedString) resources.getText(R.string.have_an_account_login);
        final Annotation italics[] = htmlLiteral.getSpans(0, htmlLiteral.length(), Annotation.class);
        for (Annotation annotation : italics) {
            if ("font".equals(annotation.getKey()) && "login".equals(annotation.getValue())) {
                // SpannedString is immutable, so a SpannableString copy is made to accept the new
                // spans at the annotation's offsets.
                final SpannableString spannableString = new SpannableString(htmlLiteral);
                final int start = htmlLiteral.getSpanStart(annotation);
                final int end = htmlLiteral.getSpanEnd(annotation);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(resources.getColor(R.color.orange)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                v.setText(spannableString);
                // Without LinkMovementMethod the TextView does not route taps to the
                // ClickableSpan.
                v.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.layout_register_step_1, container, false);
        // Binding happens first and the unbinder is handed to the base class, so the bound fields
        // exist before the presenter is attached below.
        setUnBinder(ButterKnife.bind(this, view));

        ImageUtils.loadImage(R.drawable.app_logo, ivLogo, getContext());
        // The create-user flag from the arguments is passed to the presenter together with the
        // view.
        presenter.onAttach(this, getArguments().getBoolean(KEY_IS_CREATE_USER, false));
        return view;
    }


    @Override
    protected void setUp(View view) {
        // These labels are marked once here; the level 4 to 6 labels get the same call in
        // enableL4Field, enableL5Field and enableL6Field, after their text is set.
        FormUtils.mandate(tvUserType);
        FormUtils.mandate(tvState);
        FormUtils.mandate(tvDistrict);
        FormUtils.mandate(tvSeason);
        FormUtils.mandate(tvYear);
        FormUtils.mandate(tvDesignation);
        FormUtils.mandate(tvUserLevel);
        FormUtils.mandate(tvDepartment);

        // The clickable span only forwards the tap; navigation is left to the presenter, which can
        // answer through goToLoginPage.
        highLightLogin(tvHaveAccount, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                presenter.onLoginClicked();

            }
        });


        // An Android Spinner also reports its initial and programmatic selections through
        // onItemSelected, so the presenter hears about setState calls and adapter changes as well
        // as user taps. No-selection events are ignored.
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onStateSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        userSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onUserSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        userLevelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onUserLevelSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onDistrictSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        level4Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onLevel4Selected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        level5Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onLevel5Selected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Season and year pass both the index and the trimmed text of the chosen item, so
                // the presenter gets the label without looking it up.
                presenter.onSeasonSelected(position, FormUtils.getTrimmedSpinnerItem(seasonSpinner));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onYearSelected(position, FormUtils.getTrimmedSpinnerItem(yearSpinner));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Picks the designation string array by state and worker type; for example isPrimaryWorker
     * true and isRajasthan false loads designations_maharashtra_primary_worker. Only the adapter
     * changes; visibility is handled by showDesignations and hideDesignations.
     */
    @Override
    public void updateDesignations(boolean isPrimaryWorker, boolean isRajasthan) {
        if (isRajasthan) {
            designationSpinner.setAdapter(new DefaultSpinnerAdapter(
                    getContext(), R.layout.support_simple_spinner_dropdown_item,
                    getResources().getStringArray(isPrimaryWorker ? R.array.designations_rajasthan_primary_worker : R.array.designations_maharashtra_district_user)));
        } else {
            designationSpinner.setAdapter(new DefaultSpinnerAdapter(
                    getContext(), R.layout.support_simple_spinner_dropdown_item,
                    getResources().getStringArray(isPrimaryWorker ? R.array.designations_maharashtra_primary_worker : R.array.designations_maharashtra_district_user)));
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the superclass teardown runs, so it lets go of this
        // view while the fragment is still intact.
        presenter.onDetach();
        super.onDestroyView();
    }

    /**
     * Sends the raw designation text and the level 4 to 6 values to the presenter, which decides
     * whether to go on through goToNextStep.
     */
    @OnClick(R.id.btn_next)
    public void onNextClicked() {
        presenter.onNextClicked(FormUtils.getTrimmedSpinnerItem(designationSpinner), getLevel4Value(), getLevel5Value(), getLevel6Value());

    }

    /**
     * The edit text wins when visible, since it holds the multi-choice result, and its text is not
     * trimmed. Otherwise a visible spinner gives its trimmed item, and if neither is visible the
     * value is an empty string.
     */
    private String getLevel4Value() {
        return etLevel4.getVisibility() == View.VISIBLE ? etLevel4.getText().toString() : level4Spinner.getVisibility() == View.VISIBLE ? FormUtils.getTrimmedSpinnerItem(level4Spinner) : "";
    }

    private String getLevel5Value() {
        return etLevel5.getVisibility() == View.VISIBLE ? etLevel5.getText().toString() : level5Spinner.getVisibility() == View.VISIBLE ? FormUtils.getTrimmedSpinnerItem(level5Spinner) : "";
    }

    /**
     * Level 6 exists only as an edit text. When it is hidden, ConstantHelper.DEFAULT_SPINNER_VALUE
     * is sent rather than the empty string used for levels 4 and 5.
     */
    private String getLevel6Value() {
        return checkLevel6Visible() ? etLevel6.getText().toString() : ConstantHelper.DEFAULT_SPINNER_VALUE;
    }

    private Boolean checkLevel6Visible() {
        return etLevel6.getVisibility() == View.VISIBLE;
    }

    @Override
    public void goToLoginPage() {
        // Starts the login activity on top; this fragment's activity is not finished here.
        startActivity(LoginActivity.getStartIntent(getContext()));
    }

    @Override
    public void setUserOptions(List<String> options) {
        // getContext() is null once the fragment is detached, and then the update is skipped,
        // since the adapter needs a Context.
        if (getContext() != null) {
            userSpinner.setAdapter(new DefaultSpinnerAdapter(
                    getContext(), R.layout.support_simple_spinner_dropdown_item,
                    options));
        }
    }

    @Override
    public void setUser(int id) {
        // A programmatic selection that changes the position also fires the listener, so the
        // presenter gets onUserSelected for it.
        userSpinner.setSelection(id);
    }

    @Override
    public void setStateOptions(List<String> options) {
        if (getContext() != null) {
            stateSpinner.setAdapter(new DefaultSpinnerAdapter(
                    getContext(), R.layout.support_simple_spinner_dropdown_item,
                    options));
        }

    }

    @Override
    public void setState(int id) {
        stateSpinner.setSelection(id);
    }

    /**
     * Replaces the options with the single given state, disables the spinner and greys its
     * background. INVISIBLE rather than GONE keeps the arrow's space, so the layout does not
     * shift. The one entry at index 0 is still reported through onStateSelected.
     */
    @Override
    public void setFixedState(String stateName) {
        if (getContext() != null) {
            List<String> statesList = new ArrayList<>(1);
            statesList.add(stateName);
            stateSpinner.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.support_simple_spinner_dropdown_item, statesList));
            stateSpinner.setEnabled(false);
            stateSpinner.setBackgroundResource(R.drawable.edittext_bg_disabled);
            ivStateSpinner.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same locking as setFixedState, but with the whole given list shown in a disabled spinner.
     */
    @Override
    public void setFixedUser(List<String> userList) {
        if (getContext() != null) {
            userSpinner.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.support_simple_spinner_dropdown_item, userList));
            userSpinner.setEnabled(false);
            userSpinner.setBackgroundResource(R.drawable.edittext_bg_disabled);
            ivUserSpinner.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setDistrictOptions(List<String> options) {
        if (getContext() != null) {
            districtSpinner.setAdapter(new DefaultSpinnerAdapter(
                    getContext(), R.layout.support_simple_spinner_dropdown_item,
                    options));
        }
    }

    /**
     * Replaces whatever is in R.id.root with step two and records the transaction on the back
     * stack. Pressing back then returns to step one, whose view is created again, so onCreateView
     * re-attaches the presenter.
     */
    @Override
    public void goToNextStep(String userType, String level, ArrayList<String> levelIds,
                             boolean isCreateUser, boolean isPrimaryWorker,
                             String designation, String level4Id, String level5Id, String departmentId, String departmentName) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.root,
                        Step2Fragment.newInstance(
                                userType,
                                level,
                                levelIds,
                                isCreateUser,
                                isPrimaryWorker,
                                designation,
                                level4Id,
                                level5Id,
                                departmentId,
                                departmentName))
                .addToBackStack(null)
                .commit();
    }

    /**
     * The label is always shown. showEditField true shows the multi-choice edit text and hides the
     * spinner container; false does the reverse. getLevel4Value reads whichever of the two is
     * visible.
     */
    @Override
    public void enableL4Field(String label, boolean showEditField) {
        tvLevel4.setText(label);
        FormUtils.mandate(tvLevel4);
        tvLevel4.setVisibility(View.VISIBLE);
        level4SpinnerContainer.setVisibility(showEditField ? View.GONE : View.VISIBLE);
        etLevel4.setVisibility(showEditField ? View.VISIBLE : View.GONE);
    }

    @Override
    public void enableL5Field(String label, boolean showEditField) {
        tvLevel5.setText(label);
        FormUtils.mandate(tvLevel5);
        tvLevel5.setVisibility(View.VISIBLE);
        level5SpinnerContainer.setVisibility(showEditField ? View.GONE : View.VISIBLE);
        etLevel5.setVisibility(showEditField ? View.VISIBLE : View.GONE);

    }

    /**
     * Level 6 has no spinner form, so enabling it always shows the edit text, whose tap goes to
     * presenter.onLevel6Clicked.
     */
    @Override
    public void enableL6Field(String label) {
        AppLogger.d(TAG, "enableL6Field: ");
        tvLevel6.setText(label);
        FormUtils.mandate(tvLevel6);
        tvLevel6.setVisibility(View.VISIBLE);
        etLevel6.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLevel4Options(List<String> options) {
        if (getContext() != null) {
            level4Spinner.setAdapter(new DefaultSpinnerAdapter(
                    getContext(), R.layout.support_simple_spinner_dropdown_item,
                    options));
        }
    }

    @Override
    public void setLevel5Options(List<String> options) {
        if (getContext() != null) {
            level5Spinner.setAdapter(new DefaultSpinnerAdapter(
                    getContext(), R.layout.support_simple_spinner_dropdown_item,
                    options));
        }

    }

    /**
     * A null adapter empties the spinner without hiding it; the label and container stay as they
     * are.
     */
    @Override
    public void clearLevel4() {
        level4Spinner.setAdapter(null);
    }

    @Override
    public void clearLevel5() {
        level5Spinner.setAdapter(null);
    }


    @Override
    public void clearLevel6() {
        // Empties the level 6 text while leaving the field visible.
        etLevel6.setText(null);
    }

    @Override
    public void clearDistrictOptions() {
        // Empties the district spinner but keeps it visible; clearAndHideLevel3 also hides it.
        districtSpinner.setAdapter(null);
    }

    /**
     * Each tick reports the item index and its new checked state at once, and OK tells the
     * presenter to commit. Cancel only closes the dialog, so ticks already reported are not
     * undone.
     */
    @Override
    public void showLevel3Picker(CharSequence[] items, boolean[] selectedItems, String title) {
        showMultipleLocationPicker(items, selectedItems, title, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                presenter.onLevel3CheckChanged(which, isChecked);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.onLevel3OptionsConfirmed();
            }
        });
    }

    @Override
    public void showLevel6Picker(CharSequence[] items, boolean[] selectedItems, String title) {
        showMultipleLocationPicker(items, selectedItems, title, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                presenter.onLevel6Selected(which, isChecked);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.onLevel6OptionsConfirmed();
            }
        });
    }


    @Override
    public void showLevel5Picker(CharSequence[] items, boolean[] selectedItems, String title) {
        showMultipleLocationPicker(items, selectedItems, title, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                presenter.onLevel5Selected(which, isChecked);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.onLevel5OptionsConfirmed();
            }
        });
    }

    @Override
    public void showLevel4Picker(CharSequence[] items, boolean[] selectedItems, String title) {
        showMultipleLocationPicker(items, selectedItems, title, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                presenter.onLevel4Selected(which, isChecked);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.onLevel4OptionsConfirmed();
            }
        });
    }

    /**
     * selectedItems gives the starting check state for the item at the same index. The dialog is
     * skipped when the fragment has no Context, and the negative button has no listener, so
     * cancelling sends nothing to the presenter.
     */
    private void showMultipleLocationPicker(CharSequence[] items, boolean[] selectedItems, String title, DialogInterface.OnMultiChoiceClickListener multiChoiceClickListener, DialogInterface.OnClickListener onClickListener) {
        if (getContext() != null) {
            new AlertDialog.Builder(getContext())
                    .setTitle(title)
                    .setMultiChoiceItems(items, selectedItems, multiChoiceClickListener)
                    .setPositiveButton(android.R.string.ok, onClickListener)
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }

    }

    @Override
    public void setLevel6Text(String title) {
        etLevel6.setText(title);
    }

    @Override
    public void setLevel5Text(String title) {
        etLevel5.setText(title);
    }

    @Override
    public void setLevel4Text(String title) {
        etLevel4.setText(title);
    }


    /**
     * Hides the labels, spinner containers and edit texts of levels 4 to 6 but keeps their
     * adapters and text.
     */
    @Override
    public void hideExtraLocationFields() {
        tvLevel4.setVisibility(View.GONE);
        level4SpinnerContainer.setVisibility(View.GONE);
        etLevel4.setVisibility(View.GONE);

        tvLevel5.setVisibility(View.GONE);
        level5SpinnerContainer.setVisibility(View.GONE);
        etLevel5.setVisibility(View.GONE);

        tvLevel6.setVisibility(View.GONE);
        etLevel6.setVisibility(View.GONE);
    }

    @Override
    public void setSeason(int id) {
        seasonSpinner.setSelection(id);
    }

    @Override
    public void setDistrict(int id) {
        districtSpinner.setSelection(id);
    }

    @Override
    public void setLevel4(int id) {
        level4Spinner.setSelection(id);
    }

    @Override
    public void setLevel5(int id) {
        level5Spinner.setSelection(id);
    }

    /**
     * The label and container are shown even without a Context; only the adapter change depends on
     * it.
     */
    @Override
    public void showSeasonPicker(List<String> seasonList) {
        tvSeason.setVisibility(View.VISIBLE);
        seasonSpinnerContainer.setVisibility(View.VISIBLE);
        if (getContext() != null) {
            seasonSpinner.setAdapter(new DefaultSpinnerAdapter(
                    getContext(), R.layout.support_simple_spinner_dropdown_item,
                    seasonList));
        }
    }


    @Override
    public void showYearPicker(List<String> yearList) {
        tvYear.setVisibility(View.VISIBLE);
        yearSpinnerContainer.setVisibility(View.VISIBLE);
        if (getContext() != null) {
            yearSpinner.setAdapter(new DefaultSpinnerAdapter(
                    getContext(), R.layout.support_simple_spinner_dropdown_item,
                    yearList));
        }
    }


    /**
     * The adapter is dropped as well as hidden, so a hidden season spinner no longer holds a
     * selection.
     */
    @Override
    public void hideSeasonPicker() {
        tvSeason.setVisibility(View.GONE);
        seasonSpinnerContainer.setVisibility(View.GONE);
        seasonSpinner.setAdapter(null);
    }

    @Override
    public void clearUserOptions() {
        userSpinner.setAdapter(null);
    }

    /**
     * Checks the container, which enableL5Field and hideExtraLocationFields toggle, rather than
     * the spinner itself.
     */
    @Override
    public boolean isLevel5SpinnerVisible() {
        return level5SpinnerContainer.getVisibility() == View.VISIBLE;
    }

    @Override
    public void hideYearPicker() {
        tvYear.setVisibility(View.GONE);
        yearSpinnerContainer.setVisibility(View.GONE);
        yearSpinner.setAdapter(null);

    }

    @Override
    public void setYear(int id) {
        yearSpinner.setSelection(id);
    }

    /**
     * Removes both forms of level 3 and their content, including the label.
     */
    @Override
    public void clearAndHideLevel3() {
        districtSpinner.setAdapter(null);
        districtSpinnerContainer.setVisibility(View.GONE);
        etLevel3.setVisibility(View.GONE);
        etLevel3.setText(null);
        tvDistrict.setVisibility(View.GONE);
    }

    /**
     * Spinner mode for level 3: the multi-choice text is hidden and emptied so it cannot be
     * mistaken for the current value.
     */
    @Override
    public void showDistrictSpinner() {
        tvDistrict.setVisibility(View.VISIBLE);
        districtSpinnerContainer.setVisibility(View.VISIBLE);
        etLevel3.setVisibility(View.GONE);
        etLevel3.setText(null);
    }

    /**
     * Multi-choice mode for level 3: the spinner's adapter is dropped so it holds no selection
     * while the edit text is shown.
     */
    @Override
    public void showDistrictMultiSelector() {
        tvDistrict.setVisibility(View.VISIBLE);
        districtSpinnerContainer.setVisibility(View.GONE);
        etLevel3.setVisibility(View.VISIBLE);
        districtSpinner.setAdapter(null);
    }

    @Override
    public void setLevel3Text(String text) {
        etLevel3.setText(text);
    }

    @Override
    public void hideLoginText() {
        tvHaveAccount.setVisibility(View.GONE);
    }

    /**
     * Locks the district spinner to the given list the same way setFixedState locks the state
     * spinner.
     */
    @Override
    public void setFixedDistrict(List<String> districts) {
        if (getContext() != null) {
            districtSpinner.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.support_simple_spinner_dropdown_item, districts));
            districtSpinner.setEnabled(false);
            districtSpinner.setBackgroundResource(R.drawable.edittext_bg_disabled);
            ivDistrictSpinner.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showDesignations() {
        toggleDesignationsVisibility(true);
    }

    @Override
    public void hideDesignations() {
        toggleDesignationsVisibility(false);
    }

    /**
     * Shows the user-level label and container and loads the given levels; the listener set in
     * setUp reports each selection to the presenter.
     */
    @Override
    public void showUserLevelPicker(List<String> userLevels) {
        userLevelSpinnerContainer.setVisibility(View.VISIBLE);
        tvUserLevel.setVisibility(View.VISIBLE);
        userLevelSpinner.setAdapter(new DefaultSpinnerAdapter(getContext(), R.layout.support_simple_spinner_dropdown_item,
                userLevels));

    }

    /**
     * Only hides the user-level picker; its options stay until clearUserLevels drops the adapter.
     */
    @Override
    public void hideUserLevels() {
        tvUserLevel.setVisibility(View.GONE);
        userLevelSpinnerContainer.setVisibility(View.GONE);
    }

    @Override
    public void clearUserLevels() {
        userLevelSpinner.setAdapter(null);
    }

    /**
     * Label and container always switch together, so a shown designation always has its label.
     */
    private void toggleDesignationsVisibility(boolean shouldShow) {
        tvDesignation.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        designationSpinnerContainer.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Level 3 to 6 edit texts act as buttons; each tap only tells the presenter, which can answer
     * with the matching showLevelXPicker.
     */
    @OnClick(R.id.et_level3)
    void onLevel3Clicked() {
        presenter.onLevel3Clicked();
    }

    @OnClick(R.id.et_level6)
    void onLevel6Clicked() {
        presenter.onLevel6Clicked();
    }

    @OnClick(R.id.et_level5)
    void onLevel5Clicked() {
        presenter.onLevel5Clicked();
    }

    @OnClick(R.id.et_level4)
    void onLevel4Clicked() {
        presenter.onLevel4Clicked();
    }

    /**
     * Finishes the hosting activity, so the whole registration flow closes.
     */
    @Override
    public void resetToHomeFromForm1() {
        getActivity().finish();
    }

    /**
     * An empty list leaves the spinner untouched, with no adapter or listener set. requireContext
     * throws if the fragment is detached, unlike the null checks in the other setters. The
     * listener is added after the adapter, keeps the selected item's toString in department and
     * passes its index to the presenter.
     */
    @Override
    public void addDepartmentList(List<DepartmentList> dataList) {
        if (dataList.size() > 0) {
            DepartmentAdapter departmentAdapter = new DepartmentAdapter(requireContext(), dataList);
            departmentSpinner.setAdapter(departmentAdapter);
            departmentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    department = adapterView.getSelectedItem().toString();
                    presenter.onDepartmentSelected(i);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    /**
     * Shows the department label and container together; hideDepartment hides both.
     */
    @Override
    public void showDepartment() {
        tvDepartment.setVisibility(View.VISIBLE);
        departmentSpinnerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDepartment() {
        tvDepartment.setVisibility(View.GONE);
        departmentSpinnerContainer.setVisibility(View.GONE);
    }

}
