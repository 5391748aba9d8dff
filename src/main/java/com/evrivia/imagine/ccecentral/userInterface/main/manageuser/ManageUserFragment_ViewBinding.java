/*
 * Binds ManageUserFragment's two tile views to its fields and click handlers, keeping each view so
 * unbind can detach its listener and clear the field.
 */
package com.evrivia.imagine.ccecentral.userInterface.main.manageuser;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

public class ManageUserFragment_ViewBinding implements Unbinder {
  private ManageUserFragment target;

  private View view2131296470;

  private View view2131297383;

  /**
   * Both lookups throw if the id is missing from source. user_list is bound first, though either
   * order works because the steps are independent.
   */
  public ManageUserFragment_ViewBinding(final ManageUserFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_list, "field 'userList' and method 'onUserListClicked'");
    target.userList = view;
    view2131297383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserListClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_user, "field 'createUser' and method 'onCreateUserClicked'");
    target.createUser = view;
    view2131296470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateUserClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ManageUserFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userList = null;
    target.createUser = null;

    // Removing the listeners drops each view's hold on the fragment, which the anonymous classes
    // captured.
    view2131297383.setOnClickListener(null);
    view2131297383 = null;
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
  }
}
