/*
 * Wires a UserReportViewHolder to its inflated item layout. The constructor looks up each view by
 * id, casts it to the field's type and stores it on the holder. It also routes clicks on the
 * toggle button to onToggleExpanded and reads the expand animation time from resources. unbind
 * reverses this: it clears every view field and the button's click listener, and it may run only
 * once per binding.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports.userreports;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class UserReportAdapter$UserReportViewHolder_ViewBinding implements Unbinder {
    private UserReportAdapter.UserReportViewHolder target;
    /**
     * Kept only so unbind can detach the click listener from the toggle button; the holder's own
     * btnToggleExpand field is cleared separately.
     */
    private View toggleView;

    public UserReportAdapter$UserReportViewHolder_ViewBinding(final UserReportAdapter.UserReportViewHolder target, View view) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the item layout or the view has
        // a different type; the quoted text names the field in that error message.
        target.tvUserName = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvDistrict = Utils.findRequiredViewAsType(view, R.id.tv_district, "field 'tvDistrict'", TextView.class);
        target.tvUserLevel = Utils.findRequiredViewAsType(view, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
        // Looked up once and then cast, because the same view both fills btnToggleExpand and
        // carries the click handler.
        View view2 = Utils.findRequiredView(view, R.id.btn_toggle_expand, "field 'btnToggleExpand' and method 'onToggleExpanded'");
        target.btnToggleExpand = Utils.castView(view2, R.id.btn_toggle_expand, "field 'btnToggleExpand'", ImageButton.class);
        this.toggleView = view2;
        // The debouncing listener filters rapid repeat clicks, so a double tap does not fire two
        // expand or collapse toggles back to back.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onToggleExpanded();
            }
        });
        target.tvPart1 = Utils.findRequiredViewAsType(view, R.id.tv_part_1, "field 'tvPart1'", TextView.class);
        target.tvPendingCce = Utils.findRequiredViewAsType(view, R.id.tv_pending_cce, "field 'tvPendingCce'", TextView.class);
        target.tvApprovedCce = Utils.findRequiredViewAsType(view, R.id.tv_approved_cce, "field 'tvApprovedCce'", TextView.class);
        target.tvObjectedCce = Utils.findRequiredViewAsType(view, R.id.tv_objected_cce, "field 'tvObjectedCce'", TextView.class);
        target.tvRejectedCce = Utils.findRequiredViewAsType(view, R.id.tv_rejected_cce, "field 'tvRejectedCce'", TextView.class);
        target.expandableLayout = Utils.findRequiredViewAsType(view, R.id.expandable_layout, "field 'expandableLayout'", ExpandableLayout.class);
        // Matches the holder's @BindInt on expandTime; the value becomes the duration of the arrow
        // rotation.
        target.expandTime = view.getContext().getResources().getInteger(R.integer.expand_time);
    }

    @Override
    public void unbind() {
        UserReportAdapter.UserReportViewHolder target = this.target;
        if (target != null) {
            // target is cleared first, so a second unbind finds null and falls through to the
            // exception below.
            this.target = null;
            target.tvUserName = null;
            target.tvDistrict = null;
            target.tvUserLevel = null;
            target.btnToggleExpand = null;
            target.tvPart1 = null;
            target.tvPendingCce = null;
            target.tvApprovedCce = null;
            target.tvObjectedCce = null;
            target.tvRejectedCce = null;
            target.expandableLayout = null;
            this.toggleView.setOnClickListener(null);
            this.toggleView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
