/*
 * Lists saved forms as cards, with an optional progress footer while another page loads. Forms
 * arrive through setFormsData, which creates the list on first use and passes it to the inherited
 * updateData; clearFormsDataAndHidePageLoading empties it. The loading flag adds one to the item
 * count and makes the last position the footer type, and onBindViewHolder only binds card holders,
 * so the footer position never indexes the form list. Each card shows form fields, a
 * phase-dependent step label and a next button that reports its position and form to the callback.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.userInterface.base.UpdatableRecyclerView;
import com.evrivia.imagine.ccecentral.utils.DataUtils;
import com.evrivia.imagine.ccecentral.utils.FormUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SavedFormsRecyclerAdapter extends UpdatableRecyclerView {

    private static final String TAG = "SavedFormsRecyclerAdapt";
    /**
     * Null until the first setFormsData; getItemCount treats null as zero.
     */
    private List<CceFormData> dataList;
    private SavedFormCallback savedFormCallback;
    private boolean isLoading = false;
    private int phase;
    /**
     * Lookup used to show each form's plot area unit; replaced on each setFormsData.
     */
    private Map<String, String> areaUnits;

    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_FOOTER = 2;

    private LayoutInflater layoutInflater;

    @Inject
    public SavedFormsRecyclerAdapter(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    public void setSavedFormCallback(SavedFormCallback savedFormCallback) {
        this.savedFormCallback = savedFormCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                return new SavedFormViewHolder(layoutInflater.inflate(R.layout.saved_form_card_layout, parent, false));
            case VIEW_TYPE_FOOTER:
                return new FooterViewHolder(layoutInflater.inflate(R.layout.progress_bar_layout, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SavedFormViewHolder) {
            ((SavedFormViewHolder) holder).bind(dataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Example: 10 forms while loading gives 11, position 10 being the footer.
        int size = dataList == null ? 0 : dataList.size();
        if (isLoading) ++size;
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoading && position == (getItemCount() - 1)) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_ITEM;
    }

    public void clearFormsDataAndHidePageLoading() {
        if (dataList != null) {
            int size = dataList.size();
            dataList.clear();
            // Reports removal of the old rows before the footer goes, so with a footer shown the
            // count is then 1 and hidePageLoading removes position 0.
            notifyItemRangeRemoved(0, size);
        }
        hidePageLoading();
    }

    public void setFormsData(int offset, List<CceFormData> formsData, Map<String, String> areaUnits) {
        if(dataList == null) {
            dataList = new ArrayList<>();
        }
        updateData(offset, dataList, formsData);
        this.areaUnits = areaUnits;
    }

    public void showPageLoading() {
        setLoading(true);
    }

    public void hidePageLoading() {
        setLoading(false);
    }

    private void setLoading(boolean loading) {
        if (loading != this.isLoading) {
            // Count is read before the flag flips: showing with 10 forms inserts at 10, and hiding
            // with a count of 11 removes at 10.
            int position = getItemCount();
            this.isLoading = loading;
            if (loading) {
                notifyItemInserted(position);
            } else {
                // the footer is the last item of the count taken while it was still shown
                notifyItemRemoved(position - 1);
            }
        }
    }

    /**
     * Only read when a row is bound, so rows already on screen keep their old step text until
     * rebound.
     */
    public void setPhase(int phase) {
        this.phase = phase;
    }

    class SavedFormViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_survey_no)
        TextView tvSurveyNo;
        @BindView(R.id.tv_season)
        TextView tvSeason;
        @BindView(R.id.tv_farmer_name)
        TextView tvFarmerName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_land_areaTitle)
        TextView tv_land_areaTitle;
        @BindView(R.id.tv_land_area)
        TextView tvLandArea;
        @BindView(R.id.tv_khasra_no)
        TextView tvKhasraNo;
        @BindView(R.id.tv_crop_name)
        TextView tvCropName;
        @BindView(R.id.tv_steps)
        TextView tvSteps;

        private Context context;
        private CceFormData cceFormData;

        SavedFormViewHolder(@NonNull View itemView) {
            super(itemView);
            // Context is kept for formatting the string resources in bind.
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        void bind(CceFormData cceFormData) {
            // Stored so the next-button click can hand back the form this holder currently shows.
            this.cceFormData = cceFormData;
            tvSurveyNo.setText(cceFormData.getExperimentNumber());
            tvSeason.setText(cceFormData.getSeason());
            tvFarmerName.setText(cceFormData.getCultivatorName());
            tvAddress.setText(DataUtils.formatAddressToDisplay(cceFormData));
            // Combines the trimmed khata area with FormUtils.getValue of the plot area unit
            // against areaUnits into one value-with-unit string.
            tvLandArea.setText(context.getString(R.string.value_with_unit, FormUtils.trim(cceFormData.getKhataArea()), FormUtils.getValue(cceFormData.getPlotAreaUnit(), areaUnits)));
            tvKhasraNo.setText(cceFormData.getKhataNumber());
            tvCropName.setText(cceFormData.getCropName());
            // Phase 1 shows the fixed _1_1 text; any other phase shows progress_phase_2 with
            // completedStep minus one, so completedStep 3 gives 2.
            tvSteps.setText(phase == 1 ? context.getString(R.string._1_1) : context.getString(R.string.progress_phase_2, cceFormData.getCompletedStep()-1));



                // Title becomes field_tree only when location level 2 equals KERALA ignoring case
                // and the crop name is exactly Banana or Banana - Plaintain; every other case,
                // including a null level 2, uses field_area.
                if ((cceFormData.getLocationLevel2() != null && cceFormData.getLocationLevel2().equalsIgnoreCase("KERALA"))) {
                    if (cceFormData.getCropName().equals("Banana") || cceFormData.getCropName().equals("Banana - Plaintain"))
                    {
                        tv_land_areaTitle.setText(R.string.field_tree);
                    }
                    else
                    {
                        tv_land_areaTitle.setText(R.string.field_area);
                    }
                }
                else
                {
                    tv_land_areaTitle.setText(R.string.field_area);

                }


        }

        @OnClick(R.id.btn_next)
        void onViewClicked() {
            // Clicks are ignored while no callback is set; the position passed is the holder's
            // current adapter position.
            if(savedFormCallback != null) {
                savedFormCallback.onNextClicked(getAdapterPosition(), cceFormData);
            }
        }
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {

        FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
