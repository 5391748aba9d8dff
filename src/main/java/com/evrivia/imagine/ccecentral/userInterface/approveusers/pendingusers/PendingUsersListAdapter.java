/*
 * Shows pending users in a RecyclerView and appends one progress row at the end while isLoading is
 * true. Rows come from dataList, which setUsersData fills through the base class's updateData at a
 * given offset. The footer row is added and removed only by setLoading, which posts the matching
 * insert or remove notification. Approve and delete taps on a row go to the PendingUserCallback
 * with the bound user and the row's current adapter position.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.network.model.User;
import com.evrivia.imagine.ccecentral.userInterface.base.UpdatableRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Users waiting for approval, each with approve and delete buttons, plus a progress footer as the
 * last row while another page loads.
 */
public class PendingUsersListAdapter extends UpdatableRecyclerView {

    /**
     * These values only tell user rows apart from the footer in onCreateViewHolder and
     * getItemViewType.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_FOOTER = 2;

    private final LayoutInflater layoutInflater;
    private List<User> dataList;
    /**
     * While this is true, getItemCount reports one row past the data, and getItemViewType makes
     * that last row the footer.
     */
    private boolean isLoading = false;
    private PendingUserCallback pendingUserCallback;

    public PendingUsersListAdapter(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    void setPendingUserCallback(PendingUserCallback pendingUserCallback) {
        this.pendingUserCallback = pendingUserCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            return new FooterViewHolder(layoutInflater.inflate(R.layout.progress_bar_layout, parent, false));
        }
        return new PendingUserViewHolder(layoutInflater.inflate(R.layout.pending_user_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer holder has nothing to bind. A user row's position is always below
        // dataList.size(), because the footer can only be the last index.
        if (holder instanceof PendingUserViewHolder) {
            ((PendingUserViewHolder) holder).bind(dataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // For example, 20 users with loading shown give 21 rows, the last one being the footer. A
        // null list counts as empty, so the count is then 0 or 1.
        int size = dataList == null ? 0 : dataList.size();
        return isLoading ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        // getItemCount already includes the footer, so its last index is the footer only while
        // loading.
        if (isLoading && position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_ITEM;
    }

    void setUsersData(int offset, List<User> users) {
        // The list is created on the first data set; until then the other methods treat null as
        // empty.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        updateData(offset, dataList, users);
    }

    void clearUsersDataAndHidePageLoading() {
        if (dataList != null) {
            int size = dataList.size();
            dataList.clear();
            // The size is read before clearing, since after clear() it would be 0 and no removal
            // would be announced.
            notifyItemRangeRemoved(0, size);
        }
        hideFooterLoading();
    }

    void removeItemAtPosition(int position) {
        // Positions out of range are ignored, including RecyclerView.NO_POSITION (-1) and any
        // index at or past the footer.
        if (dataList != null && position >= 0 && position < dataList.size()) {
            dataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    void showFooterLoading() {
        setLoading(true);
    }

    void hideFooterLoading() {
        setLoading(false);
    }

    private void setLoading(boolean loading) {
        // A notification is posted only on a real change, so repeated show or hide calls never
        // insert or remove a second footer.
        if (loading != this.isLoading) {
            // The count is read before the flag flips. With 20 users, showing inserts at index 20;
            // hiding then reads 21 and removes index 20.
            int position = getItemCount();
            this.isLoading = loading;
            if (loading) {
                notifyItemInserted(position);
            } else {
                notifyItemRemoved(position - 1);
            }
        }
    }

    class PendingUserViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvMobile;
        private final TextView tvUserType;
        private final TextView tvDistrict;
        /**
         * Set in bind and replaced each time the holder is recycled, so the click handlers always
         * report the row's current user.
         */
        private User user;

        PendingUserViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMobile = itemView.findViewById(R.id.tv_mobile);
            tvUserType = itemView.findViewById(R.id.tv_user_type);
            tvDistrict = itemView.findViewById(R.id.tv_district);
            itemView.findViewById(R.id.btn_approve).setOnClickListener(v -> {
                if (pendingUserCallback != null) {
                    // getAdapterPosition is read at tap time, so the index reflects removals made
                    // since the row was bound.
                    pendingUserCallback.onUserApproved(user, getAdapterPosition());
                }
            });
            itemView.findViewById(R.id.btn_delete).setOnClickListener(v -> {
                if (pendingUserCallback != null) {
                    pendingUserCallback.onUserDeleted(user, getAdapterPosition());
                }
            });
        }

        void bind(User user) {
            this.user = user;
            tvName.setText(user.getName());
            tvMobile.setText(user.getMobile());
            tvUserType.setText(user.getDisplayUserType());
            tvDistrict.setText(user.getDistrictName());
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
