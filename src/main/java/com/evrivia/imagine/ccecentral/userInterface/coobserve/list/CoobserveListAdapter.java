/*
 * Adapter for the coobserve list that shows one card per experiment, plus a spinner footer row at
 * the end while the next page loads. Item data build up in dataList through setFormsData, which
 * hands each page to the inherited updateData. isLoading decides whether the footer row is counted
 * and which view type the last position gets. A saved flag switches each card between saved mode
 * (status from a null check, Next button shown, dry weight hidden) and submitted mode (status
 * compared with 1, no Next button). Next clicks go to a listener that the activity sets.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.database.model.CoobserveData;
import com.evrivia.imagine.ccecentral.data.database.model.ImageCoordinates;
import com.evrivia.imagine.ccecentral.userInterface.base.UpdatableRecyclerView;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsRecyclerAdapter;
import com.evrivia.imagine.ccecentral.utils.DataUtils;
import com.evrivia.imagine.ccecentral.utils.FormUtils;
import com.evrivia.imagine.ccecentral.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CoobserveListAdapter extends UpdatableRecyclerView {

    /**
     * View types returned by getItemViewType: 1 for experiment cards, 2 for the loading footer.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_FOOTER = 2;
    private LayoutInflater layoutInflater;

    @Inject
        /* package */
    CoobserveListAdapter(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    private boolean isSaved;
    private boolean isLoading = false;
    private SavedCoobserveListener savedCoobserveListener;
    private Map<String, String> weightUnits;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
        case VIEW_TYPE_ITEM:
            viewHolder = new CoobserveViewHolder(layoutInflater.inflate(R.layout.coobserve_item, parent, false));
            break;
        case VIEW_TYPE_FOOTER:
            // The footer reuses the holder class of the submitted forms adapter, inflated with a
            // progress bar layout.
            viewHolder = new SubmittedFormsRecyclerAdapter.FooterViewHolder(layoutInflater.inflate(R.layout.progress_bar_layout, parent, false));
            break;
        default:
            // Unreachable as long as getItemViewType returns only the two types above.
            viewHolder = null;
            break;
        }

        return viewHolder;
    }

    class CoobserveViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_status)
        TextView tvStatus;

        @BindView(R.id.tv_exp_no)
        TextView tvExpNo;

        @BindView(R.id.tv_green_wt)
        TextView tvGreenWt;

        @BindView(R.id.tv_dry_weight)
        TextView tvDryWeight;

        @BindView(R.id.tv_reason_header_green_wt)
        TextView tvReasonHeaderGreenWt;

        @BindView(R.id.tv_reason_header_dry_wt)
        TextView tvReasonHeaderDryWt;

        @BindView(R.id.tv_objection_reason_green_wt)
        TextView tvObjectionReasonGreenWt;

        @BindView(R.id.tv_objection_reason_dry_wt)
        TextView tvObjectionReasondryWt;

        @BindView(R.id.tv_dry_weight_header)
        TextView tvDryWeightHeader;

        @BindView(R.id.tv_stage)
        TextView tvStage;

        @BindView(R.id.iv_1)
        ImageView iv1;

        @BindView(R.id.iv_2)
        ImageView iv2;

        @BindView(R.id.iv_3)
        ImageView iv3;

        @BindView(R.id.iv_4)
        ImageView iv4;

        @BindView(R.id.btn_next)
        Button btnNext;

        /**
         * The row bound last; kept so the Next click reports the item this holder currently shows,
         * even after recycling and re-binding.
         */
        private CoobserveData coobserveData;

        CoobserveViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        public void bind(CoobserveData coobserveData) {
            this.coobserveData = coobserveData;
            Context context = tvGreenWt.getContext();
            tvExpNo.setText(coobserveData.getExperimentNo());
            // Both weights are printed with FormUtils.formatFloat4 and share one unit text. That
            // text comes from FormUtils.getValue on the item's unit and the weightUnits map set by
            // setWeightUnits, passed through FormUtils.replaceNullByBlank.
            tvGreenWt.setText(context.getString(R.string.value_with_unit,
                    FormUtils.formatFloat4(coobserveData.getGreenWeight()),
                    FormUtils.replaceNullByBlank(FormUtils.getValue(coobserveData.getWeightUnit(), weightUnits))));
            tvDryWeight.setText(context.getString(R.string.value_with_unit,
                    FormUtils.formatFloat4(coobserveData.getDryWeight()),
                    FormUtils.replaceNullByBlank(FormUtils.getValue(coobserveData.getWeightUnit(), weightUnits))));

            // Each objection header and reason shows only when its flag is set; the reason text is
            // set even while it is hidden.
            tvReasonHeaderGreenWt.setVisibility(coobserveData.getHasObjection() ? View.VISIBLE : View.GONE);
            tvObjectionReasonGreenWt.setVisibility(coobserveData.getHasObjection() ? View.VISIBLE : View.GONE);
            tvObjectionReasonGreenWt.setText(coobserveData.getObjectionReason());

            tvReasonHeaderDryWt.setVisibility(coobserveData.getHasObjectionDryWeight() ? View.VISIBLE : View.GONE);
            tvObjectionReasondryWt.setVisibility(coobserveData.getHasObjectionDryWeight() ? View.VISIBLE : View.GONE);
            tvObjectionReasondryWt.setText(coobserveData.getObjectionReasonDryWeight());
            // In saved mode the dry weight and its header are hidden.
            tvDryWeight.setVisibility(isSaved ? View.GONE : View.VISIBLE);
            tvDryWeightHeader.setVisibility(isSaved ? View.GONE : View.VISIBLE);

            // The stage line shows only for multi-picking items, though its text is always filled
            // in.
            tvStage.setVisibility(coobserveData.getMultiPicking() ? View.VISIBLE  : View.GONE);
            tvStage.setText(context.getString(R.string.stage_n, coobserveData.getStage()));

            // Saved mode: a null status shows pending in orange, and any non-null status shows
            // success in green. Submitted mode: status 1 shows success in green, and every other
            // value shows pending in orange.
            if (isSaved) {
                tvStatus.setText(coobserveData.getStatus() == null ? R.string.pending : R.string.success);
                tvStatus.setTextColor(context.getResources().getColor(coobserveData.getStatus() == null ? R.color.orange : R.color.green));
            } else {
                tvStatus.setText(coobserveData.getStatus() == 1 ? R.string.success : R.string.pending);
                tvStatus.setTextColor(context.getResources().getColor(coobserveData.getStatus() == 1 ? R.color.green : R.color.orange));
            }

            // Holders are recycled, so the four image views are emptied first; otherwise an item
            // with fewer photos would keep the previous item's pictures.
            clearImages();
            // Form 8 photos fill iv1 and iv3, and weighing photos fill iv2 and iv4.
            loadImages(coobserveData.getForm8Photos(), iv1, iv3);
            loadImages(coobserveData.getWeighingPhotos(), iv2, iv4);

            btnNext.setVisibility(isSaved ? View.VISIBLE : View.GONE);
        }



        private void clearImages() {
            iv1.setImageDrawable(null);
            iv2.setImageDrawable(null);
            iv3.setImageDrawable(null);
            iv4.setImageDrawable(null);
        }

        /**
         * Loads at most the first two entries: the first into the first view, and the second into
         * the second view if it exists. An empty list loads nothing, and any further entries are
         * ignored.
         */
        private void loadImages(List<ImageCoordinates> coordinatesList, ImageView iv1, ImageView iv2) {

            if (!coordinatesList.isEmpty()) {
                ImageUtils.loadImage(DataUtils.getImagePath(coordinatesList.get(0)), iv1);
                if (coordinatesList.size() > 1) {
                    ImageUtils.loadImage(DataUtils.getImagePath(coordinatesList.get(1)), iv2);
                }
            }

        }

        @OnClick (R.id.btn_next)
        void onNextClicked() {
            // Clicks are ignored when no listener has been set.
            if (savedCoobserveListener != null) {
                savedCoobserveListener.onNextClicked(coobserveData);
            }
        }




    }

    /* package */ void setSaved(boolean saved) {
        isSaved = saved;
        // Full refresh, so visible rows re-bind with the new mode.
        notifyDataSetChanged();
    }

    public void setSavedCoobserveListener(SavedCoobserveListener savedCoobserveListener) {
        this.savedCoobserveListener = savedCoobserveListener;
    }


    /* package */
    void showPageLoading() {
        setLoading(true);
    }

    /* package */
    void hidePageLoading() {
        setLoading(false);
    }

    private void setLoading(boolean loading) {
        // Repeated calls with the same value do nothing, so the footer is never inserted or
        // removed twice.
        if (loading != isLoading) {
            // The count is taken before the flag flips. Showing: with 10 items the count is 10, so
            // the footer is inserted at position 10. Hiding: the count still includes the footer
            // and is 11, so position 10 is removed.
            int items = getItemCount();
            isLoading = loading;
            if (loading) {
                notifyItemInserted(items);
            } else {
                notifyItemRemoved(items - 1);
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Footer holders need no binding; item positions index dataList directly because the
        // footer is always last.
        if (holder instanceof CoobserveViewHolder) {
            ((CoobserveViewHolder) holder).bind(dataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        int size = dataList == null ? 0 : dataList.size();

        if (isLoading) {
            size++;
        }

        return size;
    }

    @Override
    public int getItemViewType(int position) {
        int currentItems = getItemCount();
        // Only the last position is the footer, and only while loading; with 5 items and loading
        // on, position 5 is the footer and positions 0 to 4 are items.
        if (isLoading && position == currentItems - 1) {
            return VIEW_TYPE_FOOTER;
        }

        return VIEW_TYPE_ITEM;
    }

    private List<CoobserveData> dataList;

    /* package */
    void setFormsData(int page, List<CoobserveData> formInfoList) {
        // Created lazily on the first page, so updateData always receives a list.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }

        updateData(page, dataList, formInfoList);
    }

    public void setWeightUnits(Map<String, String> weightUnits) {
        // Read during bind, so the map affects rows bound after this call; it does not trigger a
        // refresh itself.
        this.weightUnits = weightUnits;
    }

}
