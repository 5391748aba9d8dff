/*
 * Binds ProfileActivity's views and click handlers by id, layered on BaseActivity_ViewBinding. The
 * constructor fills the activity's fields and attaches debouncing click listeners for the
 * sync-master card and the change-password card. unbind nulls those fields, removes both
 * listeners, then lets the base binding clear its part. A second unbind throws once the target is
 * cleared.
 */
package com.evrivia.imagine.ccecentral.userInterface.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity_ViewBinding;

public class ProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProfileActivity target;

  private View cardSyncMasterView;

  private View changePasswordView;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // With no source given, the whole window's decor view is searched. The layout must already be
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    // The base binding gets the context rather than the view, so it only resolves context-based
    // values.
    super(target, source.getContext());

    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.tvEamil = Utils.findRequiredViewAsType(source, R.id.email, "field 'tvEamil'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.num, "field 'tvMobileNumber'", TextView.class);
    target.tvAadharID = Utils.findRequiredViewAsType(source, R.id.aadhar, "field 'tvAadharID'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.state, "field 'tvState'", TextView.class);
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.district, "field 'tvDistrict'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartmentName, "field 'tvDepartment'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llDepartment = Utils.findRequiredViewAsType(source, R.id.llDepartment, "field 'llDepartment'", LinearLayout.class);
    // The sync-master card is both a field and a click target, so one lookup serves both before it
    // is cast to CardView.
    view = Utils.findRequiredView(source, R.id.card_sync_master, "field 'cardSyncMaster' and method 'onSyncMasterClicked'");
    target.cardSyncMaster = Utils.castView(view, R.id.card_sync_master, "field 'cardSyncMaster'", CardView.class);
    cardSyncMasterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSyncMasterClicked();
      }
    });
    // The change-password card only carries a click handler, so it is looked up without a cast and
    // not stored on the activity.
    view = Utils.findRequiredView(source, R.id.card_change_password, "method 'onChangePasswordClick'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChangePasswordClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // The target field is cleared first so that a repeated unbind is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvEamil = null;
    target.tvUserType = null;
    target.tvMobileNumber = null;
    target.tvAadharID = null;
    target.tvState = null;
    target.tvDistrict = null;
    target.tvDepartment = null;
    target.view = null;
    target.llDepartment = null;
    target.cardSyncMaster = null;

    // Both listeners captured target. Removing them stops the cards from keeping the activity
    // reachable after unbind.
    cardSyncMasterView.setOnClickListener(null);
    cardSyncMasterView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;

    // Base unbinding runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
