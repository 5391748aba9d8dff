/*
 * Looks up five views in an approval item's view and stores them on a
 * PreviewRecyclerAdapter.ApprovalViewHolder, then clears them again on unbind. The constructor
 * does every lookup at once, so the holder's supervisor and village committee fields are set as
 * soon as it returns. unbind may run only once per binding and throws if it is called again.
 */
package com.evrivia.imagine.ccecentral.userInterface.preview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

public class PreviewRecyclerAdapter$ApprovalViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; stays non-null until unbind, which sets it to null and uses that null to
   * detect a repeat call.
   */
  private PreviewRecyclerAdapter.ApprovalViewHolder target;

  public PreviewRecyclerAdapter$ApprovalViewHolder_ViewBinding(
      PreviewRecyclerAdapter.ApprovalViewHolder target, View source) {
    this.target = target;

    target.tvSupervisorName = Utils.findRequiredViewAsType(source, R.id.tv_supervisor_name, "field 'tvSupervisorName'", TextView.class);
    target.tvSupervisorPhone = Utils.findRequiredViewAsType(source, R.id.tv_supervisor_phone, "field 'tvSupervisorPhone'", TextView.class);
    target.tvSupervisorDesignation = Utils.findRequiredViewAsType(source, R.id.tv_supervisor_designation, "field 'tvSupervisorDesignation'", TextView.class);
    target.villageCommitteeContainer = Utils.findRequiredViewAsType(source, R.id.village_committee_container, "field 'villageCommitteeContainer'", LinearLayout.class);
    target.tvVillageCommitteePresent = Utils.findRequiredViewAsType(source, R.id.tv_village_committee_present, "field 'tvVillageCommitteePresent'", TextView.class);
  }

  @Override
  public void unbind() {
    PreviewRecyclerAdapter.ApprovalViewHolder target = this.target;
    // A second unbind fails here, before any holder field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupervisorName = null;
    target.tvSupervisorPhone = null;
    target.tvSupervisorDesignation = null;
    target.villageCommitteeContainer = null;
    target.tvVillageCommitteePresent = null;
  }
}
