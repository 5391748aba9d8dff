/*
 * Shows a read-only preview of one saved form. start() puts the form id into the launching Intent.
 * onCreate binds the views, connects the injected adapter and layout manager to the RecyclerView,
 * and then hands the id to the presenter. The presenter answers through setData and
 * setExperimentNo, which fill the list adapter and the header text. The injected fields are used
 * straight away in onCreate, so they must be assigned before it runs, and onDestroy detaches the
 * presenter again.
 */
package com.evrivia.imagine.ccecentral.userInterface.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.network.model.PickerData;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity;
import com.evrivia.imagine.ccecentral.utils.AppConstants;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;

import java.util.Map;

import javax.inject.Inject;

public class PreviewActivity extends BaseActivity implements PreviewMvpView {

    private final static String TAG = PreviewActivity.class.getSimpleName();

    @Inject
    PreviewMvpPresenter<PreviewMvpView> presenter;

    @Inject
    PreviewRecyclerAdapter recyclerAdapter;

    @Inject
    LinearLayoutManager linearLayoutManager;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_exp_no)
    TextView tvExperimentNo;

    /**
     * The id is stored under AppConstants.KEY_FORM_ID, the same key onCreate reads back, so a
     * caller passing null leads to a null form id reaching the presenter.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra(AppConstants.KEY_FORM_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle(R.string.preview);
        setContentView(R.layout.new_form_preview);
        // Binding must follow setContentView, because it looks up recycler_view and tv_exp_no in
        // the inflated layout; until it runs both view fields are null.
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(recyclerAdapter);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Attaching comes last, so any result the presenter delivers finds the adapter already set
        // on the list and the header view bound.
        presenter.onAttach(this,getIntent().getStringExtra(AppConstants.KEY_FORM_ID));
    }

    @Override
    protected void setUp() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter from this view once the activity is being torn down.
        presenter.onDetach();
    }

    @Override
    public void setExperimentNo(String experimentNo) {
        // The raw number is turned into display text by CommonUtils, using this activity as the
        // Context.
        tvExperimentNo.setText(CommonUtils.formatExperimentNumber(this,experimentNo));
    }

    @Override
    public void setData(CceFormData formData, String cceType, PickerData pickerData,
                        Map<String, String> areaUnits,
                        Map<String, String> weightUnits,
                        Map<String, String> areaShapes,Map<String,String> greenWeightMap) {
        // The section title is resolved from resources here in the activity and passed to the
        // adapter alongside the presenter's unchanged values.
        recyclerAdapter.setCceFormData(formData,cceType,getString(R.string.t2_yield_data),pickerData,
                areaUnits,weightUnits,areaShapes,greenWeightMap);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // The up arrow enabled in onCreate arrives as android.R.id.home and is handled like
            // back; returning true marks it consumed, and every other item falls through to the
            // superclass.
            case android.R.id.home:
                onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean useToolbar() {
        return true;
    }
}
