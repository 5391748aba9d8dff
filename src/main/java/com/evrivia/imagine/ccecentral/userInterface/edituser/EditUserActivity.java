/*
 * Screen for editing an existing user, built as a passive view: it forwards each input to an
 * injected presenter and changes widgets only when the presenter calls back. start packs a User
 * and a list of level ids into the intent, and onCreate binds the views and hands both extras to
 * presenter.onAttach. Spinner selections, taps on the level 5 and level 6 text fields and the done
 * button are each routed to a presenter method. The presenter in turn drives visibility, options
 * and text of the season, year and location-level fields through the EditUserMvpView methods, and
 * it is detached in onDestroy.
 */
package com.evrivia.imagine.ccecentral.userInterface.edituser;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.network.model.User;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity;
import com.evrivia.imagine.ccecentral.userInterface.base.DefaultSpinnerAdapter;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.FormUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditUserActivity extends BaseActivity implements EditUserMvpView {

    private static final String TAG = "EditUserActivity";
    /**
     * Extra keys shared by start and onCreate; both sides must use the same strings or onCreate
     * reads null.
     */
    private static final String KEY_USER = "user";
    private static final String KEY_LEVEL_IDS = "LEVEL_IDS";

    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.et_user_type)
    EditText etUserType;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.et_state)
    EditText etState;
    @BindView(R.id.tv_lvl3)
    TextView tvDistrict;
    @BindView(R.id.et_district)
    EditText etDistrict;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.year_spinner_container)
    FrameLayout yearSpinnerContainer;
    @BindView(R.id.year_spinner)
    Spinner yearSpinner;
    @BindView(R.id.tv_season)
    TextView tvSeason;
    @BindView(R.id.season_spinner_container)
    FrameLayout seasonSpinnerContainer;
    @BindView(R.id.season_spinner)
    Spinner seasonSpinner;
    @BindView(R.id.tv_level4)
    TextView tvLevel4;
    @BindView(R.id.level4_spinner)
    Spinner level4Spinner;
    @BindView(R.id.level4_spinner_image)
    ImageView level4SpinnerImage;
    @BindView(R.id.level4_spinner_container)
    FrameLayout level4SpinnerContainer;
    @BindView(R.id.tv_level5)
    TextView tvLevel5;
    @BindView(R.id.et_level5)
    EditText etLevel5;
    @BindView(R.id.level5_spinner)
    Spinner level5Spinner;
    @BindView(R.id.level5_spinner_container)
    FrameLayout level5SpinnerContainer;
    @BindView(R.id.tv_level6)
    TextView tvLevel6;
    @BindView(R.id.et_level6)
    EditText etLevel6;
    @BindView(R.id.tv_designation)
    TextView tvDesignation;
    @BindView(R.id.et_designation)
    EditText etDesignation;

    /**
     * Must be set by EditUserActivity_MembersInjector before onCreate runs, since onCreate calls
     * onAttach on it; it is package-visible so the injector can assign it directly.
     */
    @Inject
    EditUserMvpPresenter<EditUserMvpView> presenter;

    /**
     * user must be Parcelable, because onCreate reads it back with getParcelableExtra; levelIds
     * goes through unchanged, so a null list reaches the presenter as null.
     */
    public static void start(Context context, User user, ArrayList<String> levelIds) {
        Intent starter = new Intent(context, EditUserActivity.class);
        starter.putExtra(KEY_USER, user);
        starter.putStringArrayListExtra(KEY_LEVEL_IDS, levelIds);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle(R.string.edit_user);
        setContentView(R.layout.edit_user);
        // Binding comes before onAttach so the view fields are already filled if the presenter
        // calls back into the view while attaching.
        ButterKnife.bind(this);
        // Both extras are read under the keys used by start; a launch that did not go through
        // start passes null for both.
        presenter.onAttach(this, (User) getIntent().getParcelableExtra(KEY_USER),
                getIntent().getStringArrayListExtra(KEY_LEVEL_IDS));
    }

    @Override
    protected void setUp() {
        // Only the labels of the fixed fields are passed to mandate here; the level 4 to 6 labels
        // are passed later in the enable methods, once the presenter shows those fields.
        FormUtils.mandate(tvUserName, tvUserType, tvState, tvDistrict, tvSeason, tvYear);
        // Each spinner forwards its position to the presenter. Because setSelection and a new
        // adapter can also fire onItemSelected, selections the presenter makes itself come back
        // here as callbacks, so its handlers have to cope with echoes of their own choices.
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
        // Season and year also pass the trimmed text of the chosen item, so the presenter gets the
        // value as well as its index.
        seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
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

    @Override
    public boolean useToolbar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Detaching here ends the presenter's link to this activity once the screen is destroyed.
        super.onDestroy();
        presenter.onDetach();
    }

    @Override
    public void setUserType(String userType) {
        etUserType.setText(userType);
    }

    @Override
    public void setState(String stateName) {
        etState.setText(stateName);
    }

    @Override
    public void setDistrict(String districtName) {
        etDistrict.setText(districtName);
    }

    @Override
    public void setUserName(String userName) {
        etUserName.setText(userName);
    }

    @OnClick(R.id.btn_done)
    public void onDoneClicked() {
        presenter.onDoneClicked();
    }

    @Override
    public void enableL4Field(String label) {
        AppLogger.d(TAG, "enableL4Field: ");
        tvLevel4.setText(label);
        FormUtils.mandate(tvLevel4);
        tvLevel4.setVisibility(View.VISIBLE);
        level4SpinnerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void enableL5Field(String label, boolean showEditField) {
        tvLevel5.setText(label);
        FormUtils.mandate(tvLevel5);
        tvLevel5.setVisibility(View.VISIBLE);
        level5SpinnerContainer.setVisibility(showEditField ? View.GONE : View.VISIBLE);
        etLevel5.setVisibility(showEditField ? View.VISIBLE : View.GONE);
    }

    @Override
    public void enableL6Field(String label) {
        AppLogger.d(TAG, "enableL6Field: ");
        tvLevel6.setText(label);
        FormUtils.mandate(tvLevel6);
        tvLevel6.setVisibility(View.VISIBLE);
        etLevel6.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLevel4Options(List<String> level4Options, int currentLevel4) {
        AppLogger.d(TAG, "setLevel4Options: " + currentLevel4);
        DefaultSpinnerAdapter adapter = new DefaultSpinnerAdapter(this,
                R.layout.support_simple_spinner_dropdown_item, level4Options);
        level4Spinner.setAdapter(adapter);
        level4Spinner.setSelection(currentLevel4);
    }

    @Override
    public void setLevel5Options(List<String> level5Options, int currentLevel5) {
        DefaultSpinnerAdapter adapter = new DefaultSpinnerAdapter(this,
                R.layout.support_simple_spinner_dropdown_item, level5Options);
        level5Spinner.setAdapter(adapter);
        level5Spinner.setSelection(currentLevel5);
    }

    @Override
    public void clearLevel4() {
        level4Spinner.setAdapter(null);
    }

    @Override
    public void clearLevel5() {
        level5Spinner.setAdapter(null);
        etLevel5.setText(null);
    }

    @Override
    public void clearLevel6() {
        etLevel6.setText(null);
    }

    @Override
    public void showLevel6Picker(CharSequence[] items, boolean[] selection, String title) {
        showMultipleLocationPicker(items, selection, title, new DialogInterface.OnMultiChoiceClickListener() {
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
    public void showLevel5Picker(CharSequence[] items, boolean[] selection, String title) {
        showMultipleLocationPicker(items, selection, title, new DialogInterface.OnMultiChoiceClickListener() {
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

    /**
     * Shared builder for both multi-select dialogs; selection gives the starting checked state of
     * each entry in items and is matched to it by index.
     */
    private void showMultipleLocationPicker(CharSequence[] items, boolean[] selection, String title,
                                            DialogInterface.OnMultiChoiceClickListener multiChoiceListener,
                                            DialogInterface.OnClickListener positiveListener) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMultiChoiceItems(items, selection, multiChoiceListener)
                .setPositiveButton(android.R.string.ok, positiveListener)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void setLevel6Text(String text) {
        etLevel6.setText(text);
    }

    @Override
    public void setLevel5Text(String text) {
        etLevel5.setText(text);
    }

    @Override
    public void setSeason(int selected) {
        seasonSpinner.setSelection(selected);
    }

    @Override
    public void setLevel4(int selected) {
        level4Spinner.setSelection(selected);
    }

    @Override
    public void setLevel5(int selected) {
        level5Spinner.setSelection(selected);
    }

    @Override
    public void showSeasonPicker(List<String> options) {
        tvSeason.setVisibility(View.VISIBLE);
        seasonSpinnerContainer.setVisibility(View.VISIBLE);
        seasonSpinner.setAdapter(new DefaultSpinnerAdapter(this,
                R.layout.support_simple_spinner_dropdown_item, options));
    }

    @Override
    public void showYearPicker(List<String> options) {
        tvYear.setVisibility(View.VISIBLE);
        yearSpinnerContainer.setVisibility(View.VISIBLE);
        yearSpinner.setAdapter(new DefaultSpinnerAdapter(this,
                R.layout.support_simple_spinner_dropdown_item, options));
    }

    @Override
    public void hideSeasonPicker() {
        tvSeason.setVisibility(View.GONE);
        seasonSpinnerContainer.setVisibility(View.GONE);
        seasonSpinner.setAdapter(null);
    }

    @Override
    public void hideYearPicker() {
        tvYear.setVisibility(View.GONE);
        yearSpinnerContainer.setVisibility(View.GONE);
        yearSpinner.setAdapter(null);
    }

    @Override
    public void setYear(int selected) {
        yearSpinner.setSelection(selected);
    }

    @Override
    public void hideExtraLocationFields() {
        tvLevel4.setVisibility(View.GONE);
        level4SpinnerContainer.setVisibility(View.GONE);
        tvLevel5.setVisibility(View.GONE);
        etLevel5.setVisibility(View.GONE);
        level5SpinnerContainer.setVisibility(View.GONE);
        tvLevel6.setVisibility(View.GONE);
        etLevel6.setVisibility(View.GONE);
    }

    @Override
    public void showAndSetDesignation(String designation) {
        tvDesignation.setVisibility(View.VISIBLE);
        etDesignation.setVisibility(View.VISIBLE);
        etDesignation.setText(designation);
    }

    @OnClick(R.id.et_level6)
    void onLevel6Clicked() {
        presenter.onLevel6Clicked();
    }

    @OnClick(R.id.et_level5)
    void onLevel5Clicked() {
        presenter.onLevel5Clicked();
    }

}
