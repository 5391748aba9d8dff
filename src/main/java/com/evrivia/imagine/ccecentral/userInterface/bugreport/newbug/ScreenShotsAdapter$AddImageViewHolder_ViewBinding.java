/*
 * Connects the add-image holder's root view to onViewClicked through a debouncing click listener;
 * unbind drops the holder and the listener and can run only once.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

public class ScreenShotsAdapter$AddImageViewHolder_ViewBinding implements Unbinder {
	private ScreenShotsAdapter.AddImageViewHolder target;

	private View view7f0902b9;

	public ScreenShotsAdapter$AddImageViewHolder_ViewBinding(
			final ScreenShotsAdapter.AddImageViewHolder target, View source) {
		this.target = target;

		View view;
		// Throws if the layout has no R.id.root; the string names this binding in that error.
		view = Utils.findRequiredView(source, R.id.root, "method 'onViewClicked'");
		view7f0902b9 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked();
			}
		});
	}

	@Override
	public void unbind() {
		// A second unbind throws, because the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		view7f0902b9.setOnClickListener(null);
		view7f0902b9 = null;
	}
}
