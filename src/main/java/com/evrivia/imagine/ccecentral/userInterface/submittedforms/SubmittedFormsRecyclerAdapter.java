/*
 * Adapts a paged list of CceFormData to card rows, with an optional progress footer after the last
 * form. setFormsData passes each page to the base class's updateData and keeps the area-unit
 * lookup used when cards are bound. showPageLoading and hidePageLoading toggle isLoading, which
 * adds or removes the footer row and its notification. Each card remembers its bound form, so its
 * view button reports that form to the SubmittedFormCallback.
 */
package com.evrivia.imagine.ccecentral.userInterface.submittedforms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.userInterface.base.UpdatableRecyclerView;
import com.evrivia.imagine.ccecentral.utils.DataUtils;
import com.evrivia.imagine.ccecentral.utils.FormUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Shows submitted forms, each with a view button that opens its preview, plus a progress footer as
 * the last row while another page loads.
 */
public class SubmittedFormsRecyclerAdapter extends UpdatableRecyclerView {

    /**
     * The footer type is given only to the last row, and only while isLoading is true.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_FOOTER = 2;

    private final LayoutInflater layoutInflater;
    /**
     * Null until the first setFormsData call; getItemCount and clearFormsDataAndHidePageLoading
     * both handle the null.
     */
    private List<CceFormData> dataList;
    private SubmittedFormCallback submittedFormCallback;
    private boolean isLoading = false;
    /**
     * Lookup handed to FormUtils.getValue for each plot area unit; replaced on every setFormsData
     * call.
     */
    private Map<String, String> areaUnits;

    /**
     * The callback is set separately and may stay null, in which case taps on view are ignored.
     */
    @Inject
    public SubmittedFormsRecyclerAdapter(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    public void setSubmittedFormCallback(SubmittedFormCallback submittedFormCallback) {
        this.submittedFormCallback = submittedFormCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            return new FooterViewHolder(layoutInflater.inflate(R.layout.progress_bar_layout, parent, false));
        }
        return new SubmittedFormViewHolder(layoutInflater.inflate(R.layout.submitted_form_card_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer rows have nothing to bind; item rows always sit below dataList.size() because the
        // footer is last.
        if (holder instanceof SubmittedFormViewHolder) {
            ((SubmittedFormViewHolder) holder).bind(dataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // For example, 10 forms while loading gives 11 rows, with the footer at position 10.
        int size = dataList == null ? 0 : dataList.size();
        return isLoading ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoading && position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_ITEM;
    }

    public void clearFormsDataAndHidePageLoading() {
        // Removes every form row first and then the footer: with 10 forms and the footer shown,
        // rows 0 to 9 go, the count drops to 1, and setLoading removes position 0.
        if (dataList != null) {
            int size = dataList.size();
            dataList.clear();
            notifyItemRangeRemoved(0, size);
        }
        hidePageLoading();
    }

    public void setFormsData(int offset, List<CceFormData> formsData, Map<String, String> areaUnits) {
        // Created on first use so that updateData always gets a list to change in place.
        if (dataList == null) {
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
        // Does nothing when the state is unchanged, so the footer is never inserted twice.
        if (loading != this.isLoading) {
            // Taken before the flag changes: showing with 10 forms inserts at 10, and hiding with
            // a count of 11 removes position 10.
            int position = getItemCount();
            this.isLoading = loading;
            if (loading) {
                notifyItemInserted(position);
            } else {
                notifyItemRemoved(position - 1);
            }
        }
    }

    /**
     * Keeps the bound form because the click listener is set once and the holder is reused for
     * other rows.
     */
    class SubmittedFormViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvSurveyNo;
        private final TextView tvSeason;
        private final TextView tvFarmerName;
        private final TextView tvAddress;
        private final TextView tvLandArea;
        private final TextView tvKhasraNo;
        private final TextView tvCropName;
        private final Context context;
        private CceFormData cceFormData;

        SubmittedFormViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            tvSurveyNo = itemView.findViewById(R.id.tv_survey_no);
            tvSeason = itemView.findViewById(R.id.tv_season);
            tvFarmerName = itemView.findViewById(R.id.tv_farmer_name);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvLandArea = itemView.findViewById(R.id.tv_land_area);
            tvKhasraNo = itemView.findViewById(R.id.tv_khasra_no);
            tvCropName = itemView.findViewById(R.id.tv_crop_name);
            // The form is read at click time, so after recycling the tap reports the row shown
            // now.
            itemView.findViewById(R.id.btn_view).setOnClickListener(v -> {
                if (submittedFormCallback != null) {
                    submittedFormCallback.onViewClicked(cceFormData);
                }
            });
        }

        void bind(CceFormData cceFormData) {
            this.cceFormData = cceFormData;
            tvSurveyNo.setText(cceFormData.getExperimentNumber());
            tvSeason.setText(cceFormData.getSeason());
            tvFarmerName.setText(cceFormData.getCultivatorName());
            tvAddress.setText(DataUtils.formatAddressToDisplay(cceFormData));
            // Land area is the trimmed khata area plus the unit label that FormUtils.getValue
            // finds in areaUnits, combined by the value_with_unit string.
            tvLandArea.setText(context.getString(R.string.value_with_unit, FormUtils.trim(cceFormData.getKhataArea()), FormUtils.getValue(cceFormData.getPlotAreaUnit(), areaUnits)));
            tvKhasraNo.setText(cceFormData.getKhataNumber());
            tvCropName.setText(cceFormData.getCropName());
        }
    }

    /**
     * Progress row shown while the next page loads; CoobserveListAdapter uses it too.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        /**
         * Has no views to bind; it only holds the inflated progress layout.
         */
        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
