/*
 * Looks up the scroll view and, for each of the four photo types, a header TextView and a
 * LinearLayout container by resource id, and stores them in BaseImagesActivity's fields on top of
 * the parent binding. unbind() nulls those same fields and then hands over to the parent. Because
 * every lookup searches the given root view, the activity's layout must already be inflated when
 * the constructor runs.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.images;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity_ViewBinding;

/**
 * Binds the photo section shared by the form 2 screens: one header and one container per image
 * type, and the scroll view that is scrolled to a newly added photo.
 */
public class BaseImagesActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by the first unbind(); a second call sees null and throws.
   */
  private BaseImagesActivity target;

  @UiThread
  public BaseImagesActivity_ViewBinding(BaseImagesActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseImagesActivity_ViewBinding(BaseImagesActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws when the id is absent or the view is of another class; the quoted text
    // names the field in that error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.tvFieldPhotos = Utils.findRequiredViewAsType(source, R.id.tv_field_photos, "field 'tvFieldPhotos'", TextView.class);
    target.fieldPhotosContainer = Utils.findRequiredViewAsType(source, R.id.field_photos_container, "field 'fieldPhotosContainer'", LinearLayout.class);
    target.tvCropPhotos = Utils.findRequiredViewAsType(source, R.id.tv_crop_photos, "field 'tvCropPhotos'", TextView.class);
    target.cropPhotosContainer = Utils.findRequiredViewAsType(source, R.id.crop_photos_container, "field 'cropPhotosContainer'", LinearLayout.class);
    target.tvWeighingPhotos = Utils.findRequiredViewAsType(source, R.id.tv_weighing_photos, "field 'tvWeighingPhotos'", TextView.class);
    target.weighingPhotosContainer = Utils.findRequiredViewAsType(source, R.id.weighing_photos_container, "field 'weighingPhotosContainer'", LinearLayout.class);
    target.tvForm8Photos = Utils.findRequiredViewAsType(source, R.id.tv_form8_photos, "field 'tvForm8Photos'", TextView.class);
    target.form8PhotosContainer = Utils.findRequiredViewAsType(source, R.id.form8_photos_container, "field 'form8PhotosContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseImagesActivity target = this.target;
    // Stops a second unbind, which would otherwise clear the fields again and unbind the parent
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.tvFieldPhotos = null;
    target.fieldPhotosContainer = null;
    target.tvCropPhotos = null;
    target.cropPhotosContainer = null;
    target.tvWeighingPhotos = null;
    target.weighingPhotosContainer = null;
    target.tvForm8Photos = null;
    target.form8PhotosContainer = null;

    // Runs last, after every field of this class has been cleared.
    super.unbind();
  }
}
