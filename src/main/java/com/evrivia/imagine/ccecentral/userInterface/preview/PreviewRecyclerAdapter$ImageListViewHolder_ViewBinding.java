/*
 * Binds an image-list item's header, toggle button, image container and ExpandableLayout to an
 * ImageListViewHolder, and sends toggle clicks to the holder's onToggleClicked. Beside the holder
 * it keeps the button's view, so unbind can detach the click listener after clearing the fields.
 */
package com.evrivia.imagine.ccecentral.userInterface.preview;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class PreviewRecyclerAdapter$ImageListViewHolder_ViewBinding implements Unbinder {
  private PreviewRecyclerAdapter.ImageListViewHolder target;

  /**
   * Kept apart from target.btnToggleExpand because unbind nulls that field before it removes the
   * listener; null after unbind.
   */
  private View btnToggleExpandView;

  public PreviewRecyclerAdapter$ImageListViewHolder_ViewBinding(
      final PreviewRecyclerAdapter.ImageListViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    // The lookup and the type check are split because the raw view also receives the listener; the
    // description names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.btn_toggle_expand, "field 'btnToggleExpand' and method 'onToggleClicked'");
    target.btnToggleExpand = Utils.castView(view, R.id.btn_toggle_expand, "field 'btnToggleExpand'", ImageButton.class);
    btnToggleExpandView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap calls onToggleClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls through the final constructor parameter rather than this.target, so the call does
        // not depend on binding state; unbind removes this listener to stop further calls.
        target.onToggleClicked(clicked);
      }
    });
    target.imagesContainer = Utils.findRequiredViewAsType(source, R.id.images_container, "field 'imagesContainer'", LinearLayout.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandableLayout'", ExpandableLayout.class);
  }

  @Override
  public void unbind() {
    PreviewRecyclerAdapter.ImageListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.btnToggleExpand = null;
    target.imagesContainer = null;
    target.expandableLayout = null;

    // Removing the listener drops the anonymous class's hold on the holder; it uses the separately
    // kept view because target.btnToggleExpand is already null.
    btnToggleExpandView.setOnClickListener(null);
    btnToggleExpandView = null;
  }
}
