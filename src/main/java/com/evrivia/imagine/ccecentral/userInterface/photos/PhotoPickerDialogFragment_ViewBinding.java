/*
 * Connects PhotoPickerDialogFragment's four choice buttons and its close button to views found in
 * the dialog layout, and detaches them on unbind. Each button is looked up by id, every button
 * except close is cast and assigned to its field, and each view gets a debouncing click listener
 * that calls the matching fragment method. The views are also kept in their own fields so unbind
 * can remove the listeners after clearing the fragment's button fields.
 */
package com.evrivia.imagine.ccecentral.userInterface.photos;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

public class PhotoPickerDialogFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind finds it null and throws.
   */
  private PhotoPickerDialogFragment target;

  private View view2131296391;

  private View view2131296384;

  private View view2131296411;

  private View view2131296392;

  private View view2131296382;

  public PhotoPickerDialogFragment_ViewBinding(final PhotoPickerDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_field, "field 'btnField' and method 'onBtnFieldClicked'");
    target.btnField = Utils.castView(view, R.id.btn_field, "field 'btnField'", Button.class);
    view2131296391 = view;
    // A debouncing listener drops further clicks until a posted reset runs, so a quick double tap
    // calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnFieldClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_crop_area, "field 'btnCropArea' and method 'onBtnCropAreaClicked'");
    target.btnCropArea = Utils.castView(view, R.id.btn_crop_area, "field 'btnCropArea'", Button.class);
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnCropAreaClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weighing_operation, "field 'btnWeighingOperation' and method 'onBtnWeighingOperationClicked'");
    target.btnWeighingOperation = Utils.castView(view, R.id.btn_weighing_operation, "field 'btnWeighingOperation'", Button.class);
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnWeighingOperationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_form_8, "field 'btnForm8' and method 'onBtnForm8Clicked'");
    target.btnForm8 = Utils.castView(view, R.id.btn_form_8, "field 'btnForm8'", Button.class);
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnForm8Clicked();
      }
    });
    // The close button has no field, so only its view is kept, for removing the listener later.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onBtnCloseClicked'");
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoPickerDialogFragment target = this.target;
    // Fields are cleared first, then listeners are removed through the saved views, since the
    // fragment's fields are already null at that point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnField = null;
    target.btnCropArea = null;
    target.btnWeighingOperation = null;
    target.btnForm8 = null;

    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
  }
}
