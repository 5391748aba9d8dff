package com.evrivia.imagine.ccecentral.userInterface.forms;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form1.Form1Activity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval.ApprovalActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest.HarvestActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds.SeedsActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing.WeighingActivity;

import javax.inject.Inject;

/**
 * Hub of one CCE form: part 1, the five part 2 steps and part 3 as cards. The presenter unlocks
 * each card by the form's completed step; a step screen returns here with its request code, which
 * reloads the form and redraws the ticks.
 */
public class NewFormPartsActivity extends BaseActivity implements NewFormPartsMvpView {

    private static final String KEY_FORM_ID = "KEY_FORM_ID";

    /**
     * Rows not yet reachable are drawn faded until the presenter darkens them.
     */
    private static final float ALPHA_LOCKED = 0.4f;

    @Inject
    NewFormPartsMvpPresenter<NewFormPartsMvpView> presenter;

    View cardPart1;
    ImageView ivTickPart1;
    View cardPart2;
    ImageView ivTickPart2;
    View layoutPart2Rows;
    View rowField;
    ImageView ivTickField;
    View rowArea;
    ImageView ivTickArea;
    View rowWeighing;
    ImageView ivTickWeighing;
    View rowHarvest;
    ImageView ivTickHarvest;
    View rowApproval;
    ImageView ivTickApproval;
    View cardPart3;
    ImageView ivTickPart3;
    View btnSubmit;

    /**
     * A null form id starts a new form: only part 1 can be opened.
     */
    public static void start(Context context, String formId) {
        Intent intent = new Intent(context, NewFormPartsActivity.class);
        intent.putExtra(KEY_FORM_ID, formId);
        context.startActivity(intent);
    }

    @Override
    public boolean useToolbar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle(R.string.new_form);
        setContentView(R.layout.new_form_parts);
        bindViews();
        showNewFormState();
        presenter.onAttach(this, getIntent().getStringExtra(KEY_FORM_ID));
    }

    private void bindViews() {
        cardPart1 = findViewById(R.id.card_part_1);
        ivTickPart1 = findViewById(R.id.iv_tick_part_1);
        cardPart2 = findViewById(R.id.card_part_2);
        ivTickPart2 = findViewById(R.id.iv_tick_part_2);
        layoutPart2Rows = findViewById(R.id.layout_part_2_rows);
        rowField = findViewById(R.id.row_field);
        ivTickField = findViewById(R.id.iv_tick_field);
        rowArea = findViewById(R.id.row_area);
        ivTickArea = findViewById(R.id.iv_tick_area);
        rowWeighing = findViewById(R.id.row_weighing);
        ivTickWeighing = findViewById(R.id.iv_tick_weighing);
        rowHarvest = findViewById(R.id.row_harvest);
        ivTickHarvest = findViewById(R.id.iv_tick_harvest);
        rowApproval = findViewById(R.id.row_approval);
        ivTickApproval = findViewById(R.id.iv_tick_approval);
        cardPart3 = findViewById(R.id.card_part_3);
        ivTickPart3 = findViewById(R.id.iv_tick_part_3);
        btnSubmit = findViewById(R.id.btn_submit);
    }

    @Override
    protected void setUp() {
    }

    /**
     * Starting state of a new form: part 1 open, everything after it faded, part 3 and submit
     * hidden.
     */
    private void showNewFormState() {
        hideTicks(ivTickPart1, ivTickPart2, ivTickField, ivTickArea, ivTickWeighing, ivTickHarvest,
                ivTickApproval, ivTickPart3);
        fade(cardPart2, rowArea, rowWeighing, rowHarvest, rowApproval, cardPart3);
        layoutPart2Rows.setVisibility(View.GONE);
        cardPart3.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.GONE);

        cardPart1.setOnClickListener(v -> presenter.onCardPart1Clicked());
        cardPart2.setOnClickListener(v -> presenter.onCardPart2Clicked());
        rowField.setOnClickListener(v -> presenter.onFieldClicked());
        rowArea.setOnClickListener(v -> presenter.onAreaClicked());
        rowWeighing.setOnClickListener(v -> presenter.onWeighingClicked());
        rowHarvest.setOnClickListener(v -> presenter.onHarvestClicked());
        rowApproval.setOnClickListener(v -> presenter.onApprovalClicked());
        cardPart3.setOnClickListener(v -> presenter.onCardPart3Clicked());
        btnSubmit.setOnClickListener(v -> presenter.onSubmitClicked());
    }

    private static void hideTicks(ImageView... ticks) {
        for (ImageView tick : ticks) {
            tick.setVisibility(View.INVISIBLE);
        }
    }

    private static void fade(View... views) {
        for (View view : views) {
            view.setAlpha(ALPHA_LOCKED);
        }
    }

    private static void tick(ImageView tick) {
        tick.setVisibility(View.VISIBLE);
    }

    private static void darken(View view) {
        view.setAlpha(1f);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode);
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void openForm1Activity(String experimentNumber) {
        Form1Activity.start(this, experimentNumber);
    }

    @Override
    public void enablePart2CardAndTickPart1() {
        tick(ivTickPart1);
        darken(cardPart2);
        layoutPart2Rows.setVisibility(View.VISIBLE);
    }

    /**
     * Opens or closes the part 2 rows while part 2 is unfinished; once it is done the rows stay
     * closed.
     */
    @Override
    public void togglePart2State(boolean expandForm2) {
        if (expandForm2 && layoutPart2Rows.getVisibility() != View.VISIBLE) {
            layoutPart2Rows.setVisibility(View.VISIBLE);
        } else {
            collapsePart2();
        }
    }

    @Override
    public void collapsePart2() {
        layoutPart2Rows.setVisibility(View.GONE);
    }

    @Override
    public void tickPart2Form1() {
        tick(ivTickField);
    }

    @Override
    public void darkenPart2Form2() {
        darken(rowArea);
    }

    @Override
    public void tickPart2Form2() {
        tick(ivTickArea);
    }

    @Override
    public void darkenPart2Form3() {
        darken(rowWeighing);
    }

    @Override
    public void tickPart2Form3() {
        tick(ivTickWeighing);
    }

    @Override
    public void darkenPart2Form4() {
        darken(rowHarvest);
    }

    @Override
    public void tickPart2Form4() {
        tick(ivTickHarvest);
    }

    @Override
    public void darkenPart2Form5() {
        darken(rowApproval);
    }

    @Override
    public void tickPart2Form5() {
        tick(ivTickApproval);
    }

    @Override
    public void tickPart2() {
        tick(ivTickPart2);
    }

    @Override
    public void openFieldActivity(String selectedExperimentNumber, int requestCode) {
        FieldActivity.start(this, selectedExperimentNumber, requestCode);
    }

    @Override
    public void openAreaActivity(String selectedExperimentNumber, int requestCode) {
        SeedsActivity.start(this, selectedExperimentNumber, requestCode);
    }

    @Override
    public void openWeighingActivity(String selectedExperimentNumber, int requestCode, boolean mode) {
        WeighingActivity.start(this, selectedExperimentNumber, requestCode, mode);
    }

    @Override
    public void openHarvestActivity(String expNo, int requestCode) {
        HarvestActivity.start(this, expNo, requestCode);
    }

    @Override
    public void openApprovalActivity(String selectedExperimentNumber, int requestCode) {
        ApprovalActivity.start(this, selectedExperimentNumber, requestCode);
    }

    @Override
    public void showSubmitButton() {
        btnSubmit.setVisibility(View.VISIBLE);
    }

    /**
     * Asked when a picking still has no dry weight: submit as it is, or fill part 3 first.
     */
    @Override
    public void showConfirmationDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.submit_without_dry_weight)
                .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.onSubmitForm();
                    }
                })
                .setNegativeButton(R.string.form_3, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.onEditForm();
                    }
                })
                .show();
    }

    /**
     * The card appears when the form needs part 3; the flag says whether its dry weight is filled.
     */
    @Override
    public void showPart3(boolean showPart3) {
        cardPart3.setVisibility(View.VISIBLE);
        ivTickPart3.setVisibility(showPart3 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setPart3Clickable() {
        darken(cardPart3);
    }
}
