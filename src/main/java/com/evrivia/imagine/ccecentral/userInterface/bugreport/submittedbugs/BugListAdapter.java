/*
 * Lists bug reports and hands each page, with its offset, to updateData of UpdatableRecyclerView.
 * An isLoading flag adds one footer row after the data. getItemCount, getItemViewType and
 * setLoading all read that flag, so the footer sits at the last position and is added or removed
 * with one notify call. SubmittedBugsFragment drives it: setBugsData for each page,
 * showPageLoading and hidePageLoading around requests, and clearBugsAndHidePageLoading before a
 * reload.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.database.model.BugReport;
import com.evrivia.imagine.ccecentral.userInterface.base.UpdatableRecyclerView;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Submitted bugs, plus a progress footer as the last row while another page loads.
 */
public class BugListAdapter extends UpdatableRecyclerView {

    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_FOOTER = 2;

    private final LayoutInflater layoutInflater;
    /**
     * Null until the first page or clear; getItemCount treats null as empty.
     */
    private List<BugReport> dataList;
    private boolean isLoading = false;

    public BugListAdapter(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            return new FooterViewHolder(layoutInflater.inflate(R.layout.progress_bar_layout, parent, false));
        }
        return new BugViewHolder(layoutInflater.inflate(R.layout.bug_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer holder has nothing to bind. Item positions stay below the data size, because
        // the footer is the one row past the last bug.
        if (holder instanceof BugViewHolder) {
            ((BugViewHolder) holder).bind(dataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Example: 20 bugs while loading gives 21 rows, with the footer at position 20.
        int size = dataList == null ? 0 : dataList.size();
        return isLoading ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        // With 20 bugs and loading on, position 20 is the footer and positions 0 to 19 are items;
        // with loading off, every row is an item.
        if (isLoading && position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_ITEM;
    }

    /**
     * The list is created on first use; the same list object is passed to updateData each time, so
     * later pages and clears work on it.
     */
    void setBugsData(int offset, List<BugReport> bugList) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        updateData(offset, dataList, bugList);
    }

    void clearBugsAndHidePageLoading() {
        if (dataList != null) {
            int size = dataList.size();
            // Cleared in place rather than replaced, since updateData was given this list.
            dataList.clear();
            notifyItemRangeRemoved(0, size);
        }
        // After the clear, a showing footer is the only row: getItemCount is 1 and setLoading
        // removes position 0.
        hidePageLoading();
    }

    void showPageLoading() {
        setLoading(true);
    }

    void hidePageLoading() {
        setLoading(false);
    }

    private void setLoading(boolean loading) {
        // No change means no notification, so calling showPageLoading twice adds only one footer.
        if (loading != this.isLoading) {
            // The count is read before the flag flips. With 20 bugs, turning loading on inserts at
            // 20; turning it off reads 21 and removes position 20.
            int position = getItemCount();
            this.isLoading = loading;
            if (loading) {
                notifyItemInserted(position);
            } else {
                notifyItemRemoved(position - 1);
            }
        }
    }

    static class BugViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvCategory;
        private final TextView tvComment;
        private final TextView tvStatus;
        private final TextView tvDate;

        BugViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCategory = itemView.findViewById(R.id.tv_category);
            tvComment = itemView.findViewById(R.id.tv_comment);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvDate = itemView.findViewById(R.id.tv_date);
        }

        void bind(BugReport bugReport) {
            tvCategory.setText(bugReport.getCategory());
            tvComment.setText(bugReport.getComment());
            // A bug not uploaded yet has no server status.
            if (!bugReport.getUploaded() || CommonUtils.isEmpty(bugReport.getStatus())) {
                tvStatus.setText(R.string.pending);
            } else {
                tvStatus.setText(bugReport.getStatus());
            }
            // The creation time is formatted by CommonUtils.getTime.
            tvDate.setText(CommonUtils.getTime(bugReport.getCreatedAt()));
        }
    }

    /**
     * Holds the progress bar layout and needs no binding.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
