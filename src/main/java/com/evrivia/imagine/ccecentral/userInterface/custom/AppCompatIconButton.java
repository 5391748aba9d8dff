/*
 * Button that renders Iconify icon markup inside its text and lets Iconify observe when the view
 * joins or leaves a window. Every setText call is routed through Iconify.compute, so markup is
 * expanded to icon spans before the button stores it. Attach and detach events are forwarded to a
 * delegate that is created lazily on the first listener registration.
 */
package com.evrivia.imagine.ccecentral.userInterface.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.internal.HasOnViewAttachListener;

public class AppCompatIconButton extends AppCompatButton implements HasOnViewAttachListener {
    /**
     * Created only inside setOnViewAttachListener, so it stays null until a listener has been set.
     */
    private HasOnViewAttachListenerDelegate delegate;

    public AppCompatIconButton(Context context) {
        super(context);
        init();
    }

    public AppCompatIconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppCompatIconButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Clears any transformation, such as the button's all-caps style, so the text computed by
        // Iconify is displayed as produced.
        setTransformationMethod(null);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Iconify receives this view so icon spans can register for attach notifications through
        // setOnViewAttachListener.
        super.setText(Iconify.compute(getContext(), text, this), type);
    }

    @Override
    public void setOnViewAttachListener(OnViewAttachListener listener) {
        if (delegate == null) {
            delegate = new HasOnViewAttachListenerDelegate(this);
        }
        delegate.setOnViewAttachListener(listener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Super runs first so the view is fully attached before the listener is told.
        delegate.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        delegate.onDetachedFromWindow();
    }
}
