/*
 * Shows approved or rejected users in a RecyclerView and appends one progress row while isLoading
 * is true. Rows come from dataList, which setUsersData fills through the base class's updateData.
 * The footer row is changed only by setLoading, which posts the matching notification. Each row's
 * buttons call the UserCallback. Edit passes the user's assigned location ids, parsed from
 * levelID. The activate button picks activate or deactivate from the same status check that sets
 * its label.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.network.model.User;
import com.evrivia.imagine.ccecentral.userInterface.base.UpdatableRecyclerView;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Approved or rejected users, each with edit, activate/deactivate and delete buttons (the
 * presenter ignores the ones that do not apply to its list), plus a progress footer as the last
 * row while another page loads.
 */
public class UserListAdapter extends UpdatableRecyclerView {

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
    private UserCallback userCallback;

    public UserListAdapter(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    void setUserCallback(UserCallback userCallback) {
        this.userCallback = userCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            return new FooterViewHolder(layoutInflater.inflate(R.layout.progress_bar_layout, parent, false));
        }
        return new UserViewHolder(layoutInflater.inflate(R.layout.user_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer holder has nothing to bind. A user row's position is always below
        // dataList.size(), because the footer can only be the last index.
        if (holder instanceof UserViewHolder) {
            ((UserViewHolder) holder).bind(dataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // For example, 15 users with loading shown give 16 rows, the last one being the footer. A
        // null list counts as empty.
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
            // The size is read before clearing, since after clear() it would be 0 and nothing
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
        // A notification is posted only on a real change, so repeated show or hide calls never add
        // or remove a second footer.
        if (loading != this.isLoading) {
            // The count is read before the flag flips. With 15 users, showing inserts at index 15;
            // hiding then reads 16 and removes index 15.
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
     * The locations already assigned to the user (levelID, comma separated when there are
     * several), which the edit screen leaves out of its choices.
     */
    private static ArrayList<String> getFacilities(User user) {
        // A new list is built on every call, so callers may change it freely.
        ArrayList<String> facilities = new ArrayList<>();
        // When CommonUtils.isEmpty reports levelID empty, the result is an empty list.
        if (!CommonUtils.isEmpty(user.getLevelID())) {
            // Ids are trimmed and blank entries dropped; for example, "12, 15,,7" gives ["12",
            // "15", "7"].
            for (String id : user.getLevelID().split(",")) {
                if (!id.trim().isEmpty()) facilities.add(id.trim());
            }
        }
        return facilities;
    }

    class UserViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvMobile;
        private final TextView tvUserType;
        private final TextView tvDistrict;
        private final Button btnActivate;
        /**
         * Set in bind and replaced each time the holder is recycled, so every click handler acts
         * on the row's current user.
         */
        private User user;

        UserViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMobile = itemView.findViewById(R.id.tv_mobile);
            tvUserType = itemView.findViewById(R.id.tv_user_type);
            tvDistrict = itemView.findViewById(R.id.tv_district);
            btnActivate = itemView.findViewById(R.id.btn_activate);
            itemView.findViewById(R.id.btn_edit).setOnClickListener(v -> {
                // Facilities are parsed at tap time from the bound user, so they match the row
                // shown.
                if (userCallback != null) userCallback.onEditClicked(user, getFacilities(user));
            });
            itemView.findViewById(R.id.btn_delete).setOnClickListener(v -> {
                if (userCallback != null) userCallback.onDeleteClicked(user, getAdapterPosition());
            });
            btnActivate.setOnClickListener(v -> {
                if (userCallback == null) return;
                // This is the same status test bind uses for the label, so a button that reads
                // deactivate always calls onDeActivateClicked, and any other status calls
                // onActivateClicked.
                if (user.getActive() == User.STATUS_ACTIVATED) {
                    userCallback.onDeActivateClicked(user, getAdapterPosition());
                } else {
                    userCallback.onActivateClicked(user, getAdapterPosition());
                }
            });
        }

        void bind(User user) {
            this.user = user;
            tvName.setText(user.getName());
            tvMobile.setText(user.getMobile());
            tvUserType.setText(user.getDisplayUserType());
            tvDistrict.setText(user.getDistrictName());
            // The label is set on every bind, because a recycled holder may still carry the
            // previous user's text.
            btnActivate.setText(user.getActive() == User.STATUS_ACTIVATED ? R.string.deactivate : R.string.activate);
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
