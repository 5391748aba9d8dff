/*
 * Binds the image holder's imageView field and sends debounced delete-button clicks to
 * onDeleteClicked; unbind clears the field, removes the listener and drops the holder, throwing if
 * called twice.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

public class ScreenShotsAdapter$ImageViewHolder_ViewBinding implements Unbinder {
	private ScreenShotsAdapter.ImageViewHolder target;

	private View view7f090081;

	public ScreenShotsAdapter$ImageViewHolder_ViewBinding(
			final ScreenShotsAdapter.ImageViewHolder target, View source) {
		this.target = target;

		View view;
		// Throws if R.id.image is missing or is not an ImageView.
		target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onDeleteClicked'");
		view7f090081 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onDeleteClicked();
			}
		});
	}

	@Override
	public void unbind() {
		// The local copy lets the field be set to null first while the holder can still be reached
		// to clear imageView.
		ScreenShotsAdapter.ImageViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.imageView = null;

		view7f090081.setOnClickListener(null);
		view7f090081 = null;
	}
}
