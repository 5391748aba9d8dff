/*
 * Wires FieldActivity's layout to its fields and handlers. The constructor lets the superclass
 * binding run first, then looks up each required view by id and assigns it to the activity. It
 * attaches text watchers and click listeners that forward to activity methods, and it resolves two
 * colors. Views that carry listeners are also kept here, so unbind can detach them after the
 * activity's fields are cleared. unbind may run only once after construction: it clears the
 * activity's references, removes every listener, then calls the superclass unbind.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.field;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.custom.AppCompatIconButton;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesActivity_ViewBinding;

public class FieldActivity_ViewBinding extends BaseImagesActivity_ViewBinding {
  /**
   * Activity being bound. unbind sets it to null, and a second unbind call detects this.
   */
  private FieldActivity target;

  /**
   * Kept apart from target.etCceArea because unbind clears the activity field before it removes
   * this view's watcher.
   */
  private View etCceAreaView;

  /**
   * The exact watcher object is held because removeTextChangedListener needs that same instance to
   * detach it.
   */
  private TextWatcher etCceAreaTextWatcher;

  private View etSide1View;

  private TextWatcher etSide1TextWatcher;

  private View etSide2View;

  private TextWatcher etSide2TextWatcher;

  private View etSide3View;

  private TextWatcher etSide3TextWatcher;

  private View etSide4View;

  private TextWatcher etSide4TextWatcher;

  /**
   * This view and the two button views get only click listeners, so unbind just sets their
   * listeners to null.
   */
  private View etSowingDateView;

  private View btnSaveView;

  private View btnUploadPicturesView;

  public FieldActivity_ViewBinding(FieldActivity target) {
    // Searches from the activity window's decor view, so the content view must already be set
    // before this runs; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public FieldActivity_ViewBinding(final FieldActivity target, View source) {
    // The superclass binding runs before any lookup in this class, so its views are bound first.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type. The quoted text only names the field in that error message.
    target.tvExpNo = Utils.findRequiredViewAsType(source, R.id.tv_exp_no, "field 'tvExpNo'", TextView.class);
    target.tvLvl7 = Utils.findRequiredViewAsType(source, R.id.tv_lvl7, "field 'tvLvl7'", TextView.class);
    target.tvSurveyNo = Utils.findRequiredViewAsType(source, R.id.tv_survey_no, "field 'tvSurveyNo'", TextView.class);
    target.tvRandomNumbers = Utils.findRequiredViewAsType(source, R.id.tv_random_numbers, "field 'tvRandomNumbers'", TextView.class);
    target.layoutRandomNumbers = Utils.findRequiredViewAsType(source, R.id.layout_random_numbers, "field 'layoutRandomNumbers'", LinearLayout.class);
    target.etRandomNumber1 = Utils.findRequiredViewAsType(source, R.id.et_random_number_1, "field 'etRandomNumber1'", EditText.class);
    target.etRandomNumber2 = Utils.findRequiredViewAsType(source, R.id.et_random_number_2, "field 'etRandomNumber2'", EditText.class);
    target.etRandomNumber3 = Utils.findRequiredViewAsType(source, R.id.et_random_number_3, "field 'etRandomNumber3'", EditText.class);
    target.spaceRandomNumber3 = Utils.findRequiredViewAsType(source, R.id.space_random_number_3, "field 'spaceRandomNumber3'", Space.class);
    target.spaceRandomNumber1 = Utils.findRequiredViewAsType(source, R.id.space_random_number_1, "field 'spaceRandomNumber1'", Space.class);
    target.tvPlotArea = Utils.findRequiredViewAsType(source, R.id.tv_plot_area, "field 'tvPlotArea'", TextView.class);
    target.etPlotArea = Utils.findRequiredViewAsType(source, R.id.et_plot_area, "field 'etPlotArea'", EditText.class);
    target.containerPlotArea = Utils.findRequiredViewAsType(source, R.id.container_plot_area, "field 'containerPlotArea'", LinearLayout.class);
    target.tvPlotAreaUnit = Utils.findRequiredViewAsType(source, R.id.tv_plot_area_unit, "field 'tvPlotAreaUnit'", TextView.class);
    target.tvCceArea = Utils.findRequiredViewAsType(source, R.id.tv_cce_area, "field 'tvCceArea'", TextView.class);
    // Find and cast are split so the raw View stays in a local, where it can be cast for the
    // activity field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.et_cce_area, "field 'etCceArea' and method 'onCCeAreaChanged'");
    target.etCceArea = Utils.castView(view, R.id.et_cce_area, "field 'etCceArea'", EditText.class);
    etCceAreaView = view;
    // Each editable field gets its own anonymous watcher, so every field's changes go to its own
    // handler.
    etCceAreaTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards, passing the new text. It fires for programmatic setText as
        // well as typing, so the handler also runs when code fills the form.
        target.onCCeAreaChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etCceAreaTextWatcher);
    target.containerCceArea = Utils.findRequiredViewAsType(source, R.id.container_cce_area, "field 'containerCceArea'", LinearLayout.class);
    // Bound as a plain View with no cast, so the layout may use any view type under this id.
    target.cceAreaUnitContainer = Utils.findRequiredView(source, R.id.spinner_cce_area, "field 'cceAreaUnitContainer'");
    target.tvShape = Utils.findRequiredViewAsType(source, R.id.tv_shape, "field 'tvShape'", TextView.class);
    target.imageSquare = Utils.findRequiredViewAsType(source, R.id.image_square, "field 'imageSquare'", ImageView.class);
    target.imageRectangle = Utils.findRequiredViewAsType(source, R.id.image_rectangle, "field 'imageRectangle'", ImageView.class);
    target.imageTriangle = Utils.findRequiredViewAsType(source, R.id.image_triangle, "field 'imageTriangle'", ImageView.class);
    target.imageCircle = Utils.findRequiredViewAsType(source, R.id.image_circle, "field 'imageCircle'", ImageView.class);
    target.imageQuadrilateral = Utils.findRequiredViewAsType(source, R.id.image_quadrilateral, "field 'imageQuadrilateral'", ImageView.class);
    target.shapeContainer = Utils.findRequiredViewAsType(source, R.id.shape_container, "field 'shapeContainer'", HorizontalScrollView.class);
    target.tvSide1 = Utils.findRequiredViewAsType(source, R.id.tv_side_1, "field 'tvSide1'", TextView.class);
    // Same pattern as the CCE area field: the side field forwards each text change to its own
    // activity handler and is kept for later watcher removal.
    view = Utils.findRequiredView(source, R.id.et_side_1, "field 'etSide1' and method 'onSide1Changed'");
    target.etSide1 = Utils.castView(view, R.id.et_side_1, "field 'etSide1'", EditText.class);
    etSide1View = view;
    etSide1TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSide1Changed(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etSide1TextWatcher);
    target.tvSide2 = Utils.findRequiredViewAsType(source, R.id.tv_side_2, "field 'tvSide2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_side_2, "field 'etSide2' and method 'onSide2Changed'");
    target.etSide2 = Utils.castView(view, R.id.et_side_2, "field 'etSide2'", EditText.class);
    etSide2View = view;
    etSide2TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSide2Changed(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etSide2TextWatcher);
    target.tvSide3 = Utils.findRequiredViewAsType(source, R.id.tv_side_3, "field 'tvSide3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_side_3, "field 'etSide3' and method 'onSide3Changed'");
    target.etSide3 = Utils.castView(view, R.id.et_side_3, "field 'etSide3'", EditText.class);
    etSide3View = view;
    etSide3TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSide3Changed(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etSide3TextWatcher);
    target.tvSide4 = Utils.findRequiredViewAsType(source, R.id.tv_side_4, "field 'tvSide4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_side_4, "field 'etSide4' and method 'onSide4Changed'");
    target.etSide4 = Utils.castView(view, R.id.et_side_4, "field 'etSide4'", EditText.class);
    etSide4View = view;
    etSide4TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSide4Changed(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etSide4TextWatcher);
    target.tvLandType = Utils.findRequiredViewAsType(source, R.id.tv_land_type, "field 'tvLandType'", TextView.class);
    // Bound as a plain View like the CCE area unit container, with no type check on the layout
    // element.
    target.landTypeSpinnerContainer = Utils.findRequiredView(source, R.id.spinner_land_type, "field 'landTypeSpinnerContainer'");
    target.tvSowingDate = Utils.findRequiredViewAsType(source, R.id.tv_sowing_date, "field 'tvSowingDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_sowing_date, "field 'etSowingDate' and method 'onSowingDateClicked'");
    target.etSowingDate = Utils.castView(view, R.id.et_sowing_date, "field 'etSowingDate'", EditText.class);
    etSowingDateView = view;
    // Debounced listener, so a quick second tap before the first is handled does not call
    // onSowingDateClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSowingDateClicked();
      }
    });
    target.tvSowingTime = Utils.findRequiredViewAsType(source, R.id.tv_sowing_time, "field 'tvSowingTime'", TextView.class);
    // No listener is attached to the toggle in this binding; only the reference is set.
    target.sowingTime = Utils.findRequiredViewAsType(source, R.id.sowing_time, "field 'sowingTime'", ToggleSwitch.class);
    target.tvCuttingDate = Utils.findRequiredViewAsType(source, R.id.tv_cutting_date, "field 'tvCuttingDate'", TextView.class);
    // The cutting date field gets only a reference, with no listener, unlike the sowing date
    // field.
    target.etCuttingDate = Utils.findRequiredViewAsType(source, R.id.et_cutting_date, "field 'etCuttingDate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onSaveClicked'");
    // Cast to TextView, so the layout may use any TextView subclass, such as a Button, for save.
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    target.tvAttachPhotos = Utils.findRequiredViewAsType(source, R.id.tv_attach_photos, "field 'tvAttachPhotos'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_upload_pictures, "field 'btnUploadPictures' and method 'onUploadPicturesClicked'");
    target.btnUploadPictures = Utils.castView(view, R.id.btn_upload_pictures, "field 'btnUploadPictures'", AppCompatIconButton.class);
    btnUploadPicturesView = view;
    // The upload button is debounced in the same way, so a double tap gives a single
    // onUploadPicturesClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadPicturesClicked();
      }
    });
    target.photosDisclaimer = Utils.findRequiredViewAsType(source, R.id.photos_disclaimer, "field 'photosDisclaimer'", TextView.class);

    Context context = source.getContext();
    // Colors are resolved once, at bind time, from the source view's context; later resource or
    // theme changes do not update these ints.
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
    target.colorGray = ContextCompat.getColor(context, R.color.gray);
  }

  @Override
  public void unbind() {
    FieldActivity target = this.target;
    // Guards against unbinding twice. target is cleared before any other step, so every later call
    // fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches a bound view gets a NullPointerException, because
    // these fields are null.
    target.tvExpNo = null;
    target.tvLvl7 = null;
    target.tvSurveyNo = null;
    target.tvRandomNumbers = null;
    target.layoutRandomNumbers = null;
    target.etRandomNumber1 = null;
    target.etRandomNumber2 = null;
    target.etRandomNumber3 = null;
    target.spaceRandomNumber3 = null;
    target.spaceRandomNumber1 = null;
    target.tvPlotArea = null;
    target.etPlotArea = null;
    target.containerPlotArea = null;
    target.tvPlotAreaUnit = null;
    target.tvCceArea = null;
    target.etCceArea = null;
    target.containerCceArea = null;
    target.cceAreaUnitContainer = null;
    target.tvShape = null;
    target.imageSquare = null;
    target.imageRectangle = null;
    target.imageTriangle = null;
    target.imageCircle = null;
    target.imageQuadrilateral = null;
    target.shapeContainer = null;
    target.tvSide1 = null;
    target.etSide1 = null;
    target.tvSide2 = null;
    target.etSide2 = null;
    target.tvSide3 = null;
    target.etSide3 = null;
    target.tvSide4 = null;
    target.etSide4 = null;
    target.tvLandType = null;
    target.landTypeSpinnerContainer = null;
    target.tvSowingDate = null;
    target.etSowingDate = null;
    target.tvSowingTime = null;
    target.sowingTime = null;
    target.tvCuttingDate = null;
    target.etCuttingDate = null;
    target.btnSave = null;
    target.tvAttachPhotos = null;
    target.btnUploadPictures = null;
    target.photosDisclaimer = null;

    ((TextView) etCceAreaView).removeTextChangedListener(etCceAreaTextWatcher);
    // The watcher is removed through the saved view reference, because the activity's field for
    // this view was already nulled above.
    etCceAreaTextWatcher = null;
    etCceAreaView = null;
    ((TextView) etSide1View).removeTextChangedListener(etSide1TextWatcher);
    etSide1TextWatcher = null;
    etSide1View = null;
    ((TextView) etSide2View).removeTextChangedListener(etSide2TextWatcher);
    etSide2TextWatcher = null;
    etSide2View = null;
    ((TextView) etSide3View).removeTextChangedListener(etSide3TextWatcher);
    etSide3TextWatcher = null;
    etSide3View = null;
    ((TextView) etSide4View).removeTextChangedListener(etSide4TextWatcher);
    etSide4TextWatcher = null;
    etSide4View = null;
    // Click listeners are cleared by setting null, since a view holds only one click listener at a
    // time.
    etSowingDateView.setOnClickListener(null);
    etSowingDateView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnUploadPicturesView.setOnClickListener(null);
    btnUploadPicturesView = null;

    // The superclass is unbound last, after this class has released everything it attached.
    super.unbind();
  }
}
