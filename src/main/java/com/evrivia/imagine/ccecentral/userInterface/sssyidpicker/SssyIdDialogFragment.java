/*
 * Shows a dialog where the user picks a year and season, or a department, and sends each choice to
 * an injected presenter. The presenter decides what the spinners show and reports a saved SssyId
 * back. Arguments from newInstance carry an optional season name and id. onCreateView binds the
 * views, injects the presenter, finds the spinners inside their containers and then attaches the
 * presenter with those arguments. onStart asks the presenter to load once per fragment object,
 * onDestroyView detaches it, and a saved SssyId goes to the listener given through
 * setSssyIdSaveListener, if one is set.
 */
package com.evrivia.imagine.ccecentral.userInterface.sssyidpicker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseDialogFragment;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.FormUtils;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class SssyIdDialogFragment extends BaseDialogFragment implements SssyIdMvpView {

    private static final String TAG = "SssyIdDialogFragment";

    /**
     * Argument keys; newInstance writes both only when it gets a non-null SssyId, and onCreateView
     * reads them back.
     */
    private static final String KEY_SSSYID = "SSSYID";
    private static final String KEY_SEASON_NAME = "SEASON_NAME";

    @Inject
    SssyIdMvpPresenter<SssyIdMvpView> presenter;

    @BindView(R.id.spinner_year)
    View yearSpinnerContainer;

    /**
     * Each spinner and its arrow image are found inside their container by FormUtils in
     * bindSpinners, not by ButterKnife, so they stay null until onCreateView has run.
     */
    Spinner yearSpinner;
    ImageView yearSpinnerImage;

    @BindView(R.id.spinner_season)
    View seasonSpinnerContainer;

    Spinner seasonSpinner;
    ImageView seasonSpinnerImage;

    @BindView(R.id.spinner_department)
    View departmentSpinnerContainer;

    Spinner departmentSpinner;
    ImageView departmentSpinnerImage;

    @BindView(R.id.tv_header) TextView tv_header;

    @BindView(R.id.tv_season) TextView tv_season;

    @BindView(R.id.tv_year) TextView tv_year;

    @BindView(R.id.tv_department) TextView tv_department;

    /**
     * May be null, in which case onSssyIdSaved drops the result.
     */
    private SssyIdSaveListener sssyIdSaveListener;

    /**
     * Set on the first onStart so that presenter.onDialogShown runs once, even when the dialog is
     * stopped and started again; it is not saved in the instance state.
     */
    private boolean started;

    public static SssyIdDialogFragment newInstance() {
        return newInstance(null);
    }

    /**
     * With a null sssyId the bundle stays empty, so onCreateView passes a null season name and a
     * null id to the presenter.
     */
    public static SssyIdDialogFragment newInstance(SssyId sssyId) {
        Bundle args = new Bundle();
        if (sssyId != null) {
            args.putString(KEY_SEASON_NAME, sssyId.getSeasonName());
            args.putString(KEY_SSSYID, sssyId.getId());
        }
        SssyIdDialogFragment fragment = new SssyIdDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setSssyIdSaveListener(SssyIdSaveListener sssyIdSaveListener) {
        this.sssyIdSaveListener = sssyIdSaveListener;
    }

    /**
     * Calls the presenter directly, so it works only after onCreateView has injected it; before
     * that the field is null.
     */
    public void disableSaveOnSubmit() {
        AppLogger.d(TAG, "disableSaveOnSubmit: ");
        presenter.disableSaveOnSubmit();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature has to be requested before the dialog gets its content, which is
        // why it is done here, as soon as the dialog is built.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        // getDialog is null when the fragment is not shown as a dialog; otherwise the window spans
        // the full width and its height follows the content, and this is applied again on every
        // start.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }

        if (!started) {
            started = true;
            presenter.onDialogShown();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: ButterKnife must fill the containers before bindSpinners searches
        // them, and injection must set the presenter before onAttach is called on it.
        View view = inflater.inflate(R.layout.year_season_picker, container, false);
        ButterKnife.bind(this, view);
        AndroidSupportInjection.inject(this);
        bindSpinners();

        String sssyIdSeason = null;
        String sssyId = null;
        // getArguments is null only when the fragment was built without newInstance; both values
        // then stay null.
        if (getArguments() != null) {
            sssyIdSeason = getArguments().getString(KEY_SEASON_NAME);
            sssyId = getArguments().getString(KEY_SSSYID);
        }
        presenter.onAttach(this, sssyIdSeason, sssyId);
        return view;
    }

    /**
     * Switches to department-only mode, the reverse of hideDepartmentSelection; here the header
     * text is hard-coded rather than taken from a string resource.
     */
    private void departmentSelection() {
        tv_header.setText("Select Department to continue");
        tv_department.setVisibility(View.VISIBLE);
        tv_season.setVisibility(View.GONE);
        tv_year.setVisibility(View.GONE);
        departmentSpinnerContainer.setVisibility(View.VISIBLE);
        yearSpinnerContainer.setVisibility(View.GONE);
        seasonSpinnerContainer.setVisibility(View.GONE);
    }

    @Override
    protected void setUp(View view) {

    }

    /**
     * The container fields must already be bound; the season listener passes the position and the
     * trimmed text of the selected item to the presenter.
     */
    private void bindSpinners() {
        yearSpinner = FormUtils.findSpinner(yearSpinnerContainer);
        seasonSpinner = FormUtils.findSpinner(seasonSpinnerContainer);
        departmentSpinner = FormUtils.findSpinner(departmentSpinnerContainer);
        yearSpinnerImage = FormUtils.findSpinnerImage(yearSpinnerContainer);
        seasonSpinnerImage = FormUtils.findSpinnerImage(seasonSpinnerContainer);
        departmentSpinnerImage = FormUtils.findSpinnerImage(departmentSpinnerContainer);

        seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A Spinner can also fire this for a selection set in code, so a selection index
                // passed to showSeasonSpinner may reach the presenter as a season change.
                onSeasonSelected(position, FormUtils.getTrimmedSpinnerItem(seasonSpinner));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void showYearSpinner(List<String> items, Integer selectionIndex) {
        CommonUtils.applySpinnerOptions(yearSpinner, yearSpinnerImage, items);
        if (selectionIndex != null) {
            yearSpinner.setSelection(selectionIndex);
        }
    }

    @Override
    public void setYear(String year) {
        // Same helper as showYearSpinner, but given one string instead of a list.
        CommonUtils.applySpinnerOptions(yearSpinner, yearSpinnerImage, year);
    }

    @Override
    public void showSeasonSpinner(List<String> items, Integer selectionIndex) {
        CommonUtils.applySpinnerOptions(seasonSpinner, seasonSpinnerImage, items);
        if (selectionIndex != null) {
            seasonSpinner.setSelection(selectionIndex);
        }
    }

    @Override
    public void setSeason(String season) {
        CommonUtils.applySpinnerOptions(seasonSpinner, seasonSpinnerImage, season);
    }

    @Override
    public void showDepartmentSpinner(List<String> departments, Integer selectedItem) {
        // Switches the layout to department mode before filling the spinner, so the options are
        // never shown in the year and season layout.
        departmentSelection();
        CommonUtils.applySpinnerOptions(departmentSpinner, departmentSpinnerImage, departments);
        if (selectedItem != null) {
            departmentSpinner.setSelection(selectedItem);
        }
    }

    @Override
    public void setDepartment(String department) {
        CommonUtils.applySpinnerOptions(departmentSpinner, departmentSpinnerImage, department);
    }

    @Override
    public void hideDepartmentSelection() {
        // Restores year and season mode; the header comes from a string resource.
        tv_header.setText(getResources().getString(R.string.select_year_and_season_to_continue));
        tv_department.setVisibility(View.GONE);
        tv_season.setVisibility(View.VISIBLE);
        tv_year.setVisibility(View.VISIBLE);
        departmentSpinnerContainer.setVisibility(View.GONE);
        yearSpinnerContainer.setVisibility(View.VISIBLE);
        seasonSpinnerContainer.setVisibility(View.VISIBLE);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with onAttach in onCreateView, so each new view re-attaches the presenter and a
        // destroyed view gets no more callbacks.
        presenter.onDetach();
    }

    /**
     * Sends the current year and season text; the department is always an empty string, so the
     * department spinner's choice is not passed from here.
     */
    @OnClick(R.id.btn_save)
    void onSaveClicked() {
        presenter.onSaveClicked(
                FormUtils.getTrimmedSpinnerItem(yearSpinner),
                FormUtils.getTrimmedSpinnerItem(seasonSpinner),
                "");
    }

    public void onSeasonSelected(int position, String season) {
        presenter.onSeasonSelected(position, season);
    }

    @Override
    public void onSssyIdSaved(SssyId sssyId) {
        if (sssyIdSaveListener != null) {
            sssyIdSaveListener.onSssyIdSaved(sssyId);
        }
    }

    /**
     * Finishes the host activity, which also closes this dialog.
     */
    @Override
    public void resetToHomeFromForm1() {
        getActivity().finish();
    }
}
