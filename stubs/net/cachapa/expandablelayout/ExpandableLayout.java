// Stand-in for net.cachapa.expandablelayout.ExpandableLayout (ExpandableLayout, not served here): a
// FrameLayout that is either expanded (shown with its children) or collapsed (GONE, as the library
// leaves a fully collapsed layout). The start state is the layout's el_expanded attribute
// (R.styleable.ExpandableLayout in the app's res/values/attrs.xml), collapsed by default. Changes are
// immediate, without the library's animation.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.evrivia.imagine.ccecentral.R;

public class ExpandableLayout extends FrameLayout {

    private boolean expanded;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
        try {
            setExpanded(a.getBoolean(R.styleable.ExpandableLayout_el_expanded, false));
        } finally {
            a.recycle();
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setVisibility(expanded ? VISIBLE : GONE);
    }

    public void toggle() {
        setExpanded(!expanded);
    }
}
