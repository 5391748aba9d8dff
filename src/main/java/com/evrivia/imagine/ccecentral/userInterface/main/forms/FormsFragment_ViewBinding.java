/*
 * Connects FormsFragment's three tile views to its fields and click methods, and tears that
 * connection down again. The constructor finds each view, assigns it to the fragment, keeps it in
 * a private field and installs a forwarding listener. unbind reads those private fields to remove
 * the listeners.
 */
package com.evrivia.imagine.ccecentral.userInterface.main.forms;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

public class FormsFragment_ViewBinding implements Unbinder {
  private FormsFragment target;

  private View view2131296886;

  private View view2131296960;

  private View view2131297093;

  /**
   * Each lookup throws if source lacks the id and names the field and method in the message. A
   * layout missing any tile therefore fails here rather than later in setUp.
   */
  public FormsFragment_ViewBinding(final FormsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.new_form, "field 'newForm' and method 'onNewFormClicked'");
    target.newForm = view;
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewFormClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.saved_forms, "field 'savedForms' and method 'onSavedFormsClicked'");
    target.savedForms = view;
    view2131296960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavedFormsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.submitted_forms, "field 'submittedForms' and method 'onSubmittedFormsClicked'");
    target.submittedForms = view;
    view2131297093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmittedFormsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FormsFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newForm = null;
    target.savedForms = null;
    target.submittedForms = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // classes, and nulling the fields lets the fragment drop the views.
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
  }
}
