/*
 * Wires CoobserveFragment's three tile views to its fields and click handlers, and undoes that
 * wiring. The constructor looks up each view in the given root, stores it on the fragment and in a
 * private field, and sets a listener that forwards to the matching fragment method. unbind later
 * uses those private fields to detach the listeners, then clears the fragment's fields.
 */
package com.evrivia.imagine.ccecentral.userInterface.main.coobserve;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

public class CoobserveFragment_ViewBinding implements Unbinder {
  private CoobserveFragment target;

  private View view2131296465;

  private View view2131296959;

  private View view2131297092;

  /**
   * findRequiredView throws when the id is absent from source and quotes the description string,
   * so the layout must contain all three ids.
   */
  public CoobserveFragment_ViewBinding(final CoobserveFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.coobserve_experiment, "field 'coobserveExperiment' and method 'onCoobserveExperimentClicked'");
    target.coobserveExperiment = view;
    view2131296465 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the next
    // pass of the main thread, so a quick double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCoobserveExperimentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.saved_coobserve, "field 'savedCoobserve' and method 'onSavedCoobserveExperimentClicked'");
    target.savedCoobserve = view;
    view2131296959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavedCoobserveExperimentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.submitted_coobserve, "field 'submittedCoobserve' and method 'onSubmittedCoobserveExperimentClicked'");
    target.submittedCoobserve = view;
    view2131297092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmittedCoobserveExperimentClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CoobserveFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coobserveExperiment = null;
    target.savedCoobserve = null;
    target.submittedCoobserve = null;

    // Detaching each listener drops the view's hold on the fragment, which the anonymous listener
    // captured.
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
  }
}
