/*
 * Feeds the user report list: each UserReportData becomes one row. While a page is loading, one
 * extra footer row with a progress bar sits after the last report. isLoading is the only switch
 * for that footer: getItemCount adds one for it and getItemViewType marks the last position as the
 * footer, so the two must stay in step. Pages arrive through setReports and are merged by the base
 * class's updateData. showPageLoading, hidePageLoading and clearFormsDataAndHidePageLoading change
 * the footer or the list and send the matching notify calls.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports.userreports;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.network.model.UserReportData;
import com.evrivia.imagine.ccecentral.userInterface.base.UpdatableRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * The adapter for {@link UserReportsActivity}
 *
 */
public class UserReportAdapter extends UpdatableRecyclerView {

    private static final int VIEW_TYPE_ITEM = 1;

    private static final int VIEW_TYPE_FOOTER = 2;

    /**
     * Created lazily on the first setReports call; until then it stays null, which getItemCount
     * treats as zero rows.
     */
    private List<UserReportData> dataList;

    private boolean isLoading = false;

    private LayoutInflater layoutInflater;

    @Inject
    UserReportAdapter(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                // Inflated against parent without attaching, so the row gets the RecyclerView's
                // layout params while the RecyclerView adds it itself.
                viewHolder = new UserReportViewHolder(layoutInflater.inflate(R.layout.user_report_item, parent, false));
                break;

            case VIEW_TYPE_FOOTER:
                viewHolder = new FooterViewHolder(layoutInflater.inflate(R.layout.progress_bar_layout, parent, false));
                break;

            // getItemViewType returns only the two types above, so this null branch is not reached
            // in practice.
            default:
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer holder has nothing to bind. For a row, position indexes dataList directly
        // because the footer, when present, is always the last position.
        if (holder instanceof UserReportViewHolder) {
            ((UserReportViewHolder) holder).bind(dataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        int size = dataList == null ? 0 : dataList.size();

        // Example: 20 reports while loading gives 21, with the footer at position 20.
        return isLoading ? size + 1 : size;
    }

    void setReports(int page, List<UserReportData> data) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }

        // How the page's items merge into dataList is decided by updateData in the base class,
        // which receives the page number along with both lists.
        updateData(page, dataList, data);
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoading && position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_ITEM;
    }

    void clearFormsDataAndHidePageLoading() {
        if (dataList != null) {
            int size = dataList.size();
            // The size is taken before clearing so the removal notice covers every old row; a
            // shown footer is removed afterwards by hidePageLoading.
            dataList.clear();
            notifyItemRangeRemoved(0, size);
        }

        hidePageLoading();
    }

    void showPageLoading() {
        setLoading(true);
    }

    void hidePageLoading() {
        setLoading(false);
    }

    private void setLoading(boolean loading) {
        // Repeated calls with the same value do nothing, so no duplicate insert or remove notice
        // is sent.
        if (loading != this.isLoading) {
            // The count is read before isLoading changes. With 10 reports, showing reads 10 and
            // inserts the footer at 10; hiding later reads 11 and removes position 10.
            int lastIndex = getItemCount();
            this.isLoading = loading;
            if (loading) {
                notifyItemInserted(lastIndex);
            } else {
                // the footer sits at the last position of the count taken while it was shown
                notifyItemRemoved(lastIndex - 1);
            }
        }
    }

    class UserReportViewHolder extends RecyclerView.ViewHolder {

        @BindInt(R.integer.expand_time)
        int expandTime;

        @BindView(R.id.tv_user_name)
        TextView tvUserName;

        @BindView(R.id.tv_district)
        TextView tvDistrict;

        @BindView(R.id.tv_user_level)
        TextView tvUserLevel;

        @BindView(R.id.btn_toggle_expand)
        ImageButton btnToggleExpand;

        @BindView(R.id.tv_part_1)
        TextView tvPart1;

        @BindView(R.id.tv_pending_cce)
        TextView tvPendingCce;

        @BindView(R.id.tv_approved_cce)
        TextView tvApprovedCce;

        @BindView(R.id.tv_objected_cce)
        TextView tvObjectedCce;

        @BindView(R.id.tv_rejected_cce)
        TextView tvRejectedCce;

        @BindView(R.id.expandable_layout)
        ExpandableLayout expandableLayout;

        UserReportViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.btn_toggle_expand)
        void onToggleExpanded() {
            // The target angle comes from the state before the toggle, so isExpanded must be read
            // before setExpanded flips it: an expanded row turns the button back to 0 degrees, a
            // collapsed one to 180.
            btnToggleExpand.animate().rotation(expandableLayout.isExpanded() ? 0f : 180f).setDuration(expandTime).start();
            expandableLayout.setExpanded(!expandableLayout.isExpanded());
        }

        public void bind(UserReportData data) {
            tvUserName.setText(data.getCceUserName());
            tvDistrict.setText(data.getDistrictName());
            tvUserLevel.setText(data.getUserLevel());

            // Counts go through String.valueOf so they show as digits; an int handed straight to
            // setText would be taken as a string resource id.
            tvPart1.setText(String.valueOf(data.getStage1()));
            tvPendingCce.setText(String.valueOf(data.getPending()));
            tvApprovedCce.setText(String.valueOf(data.getApproved()));
            tvObjectedCce.setText(String.valueOf(data.getObjected()));
            tvRejectedCce.setText(String.valueOf(data.getRejected()));
        }
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {

        FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
