/*
 * Connects ImageViewHolder's annotated fields and click methods to views found in a row layout,
 * and undoes that on unbind. The constructor looks each view up by id and casts it to the field
 * type. For clickable views it also keeps the view in its own field and installs a debouncing
 * listener that calls back into the holder. unbind clears the holder's fields and those listeners
 * and can run only once.
 */
package com.evrivia.imagine.ccecentral.userInterface.photos;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.joanzapata.iconify.widget.IconButton;

public class ImageViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ImageViewHolder target;

  private View view2131297354;

  private View view2131297207;

  private View view2131296687;

  private View view2131296385;

  public ImageViewHolder_ViewBinding(final ImageViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout has no view with this id; the string only names the
    // field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onImageClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    view2131296687 = view;
    // The image, title and date views all route to onImageClicked, so a tap on any of them reports
    // the same record.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onImageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onImageClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view2131297354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onImageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onImageClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onImageClicked();
      }
    });
    // The coordinates text has no click handler, so it is looked up and cast in one step and not
    // kept for unbind.
    target.tvCoordinates = Utils.findRequiredViewAsType(source, R.id.tv_coordinates, "field 'tvCoordinates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onDeleteClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", IconButton.class);
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDeleteClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvCoordinates = null;
    target.btnDelete = null;

    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131297354.setOnClickListener(null);
    view2131297354 = null;
    view2131297207.setOnClickListener(null);
    view2131297207 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
  }
}
