// Stand-in for belka.us.androidtoggleswitch.widgets.BaseToggleSwitch (Android-Toggle-Switch, not
// served here): a row of labelled segments. Child 0 is the container row; each segment in it is a
// horizontal LinearLayout holding the clickable label (its child 0) and a separator. Labels come from
// the layout's textToggleLeft / textToggleCenter / textToggleRight attributes (R.styleable.ToggleSwitch
// in the app's res/values/attrs.xml) or from setLabels; a click on a label goes to the subclass.
package belka.us.androidtoggleswitch.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrivia.imagine.ccecentral.R;

import java.util.ArrayList;

/**
 * Builds its segments when the layout gives left and right labels, and again on each setLabels
 * call, and leaves every segment drawn as unchecked. A click on a label is turned into the index
 * of the segment holding it, which the subclass's onClickOnToggleSwitch receives. The subclass
 * keeps the checked state: it redraws segments through activate and disable, and calls
 * notifyOnToggleChange, which reports isActive for that position to the listener, if one is set.
 */
public abstract class BaseToggleSwitch extends LinearLayout implements View.OnClickListener {

    public interface OnToggleSwitchChangeListener {
        void onToggleSwitchChangeListener(int position, boolean isChecked);
    }

    private final LinearLayout container;
    private final int activeBgColor;
    private final int activeTextColor;
    private final int inactiveBgColor;
    private final int inactiveTextColor;
    private final int separatorColor;
    private final int textSize;
    private float toggleWidth;
    private OnToggleSwitchChangeListener listener;

    public BaseToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToggleSwitch);
        try {
            activeBgColor = a.getColor(R.styleable.ToggleSwitch_activeBgColor, Color.rgb(0x1E, 0x66, 0xC8));
            activeTextColor = a.getColor(R.styleable.ToggleSwitch_activeTextColor, Color.WHITE);
            inactiveBgColor = a.getColor(R.styleable.ToggleSwitch_inactiveBgColor, Color.rgb(0xEE, 0xEE, 0xEE));
            inactiveTextColor = a.getColor(R.styleable.ToggleSwitch_inactiveTextColor, Color.rgb(0x55, 0x55, 0x55));
            separatorColor = a.getColor(R.styleable.ToggleSwitch_separatorColor, Color.rgb(0xCC, 0xCC, 0xCC));
            textSize = a.getDimensionPixelSize(R.styleable.ToggleSwitch_android_textSize, (int) (12 * density));
            toggleWidth = a.getDimension(R.styleable.ToggleSwitch_toggleWidth, 64 * density);
            String left = a.getString(R.styleable.ToggleSwitch_textToggleLeft);
            String center = a.getString(R.styleable.ToggleSwitch_textToggleCenter);
            String right = a.getString(R.styleable.ToggleSwitch_textToggleRight);
            // As in the library, layout labels need at least the left and right ones.
            if (left != null && !left.isEmpty() && right != null && !right.isEmpty()) {
                ArrayList<String> labels = new ArrayList<>();
                labels.add(left);
                if (center != null && !center.isEmpty()) {
                    labels.add(center);
                }
                labels.add(right);
                buildToggleButtons(labels);
            }
        } finally {
            a.recycle();
        }
    }

    /** Replaces the segments with one per label, in order (position 0 first). */
    public void setLabels(ArrayList<String> labels) {
        if (labels == null || labels.isEmpty()) {
            throw new IllegalArgumentException("The list of labels must contain at least one label");
        }
        container.removeAllViews();
        buildToggleButtons(labels);
    }

    /** Width of each segment in pixels; 0 shares the row's width equally. */
    public void setToggleWidth(float toggleWidth) {
        this.toggleWidth = toggleWidth;
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setLayoutParams(segmentParams());
        }
    }

    public void setOnToggleSwitchChangeListener(OnToggleSwitchChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        onClickOnToggleSwitch(container.indexOfChild((View) v.getParent()));
    }

    protected abstract void onClickOnToggleSwitch(int position);

    protected abstract boolean isActive(int position);

    protected void buildToggleButtons(ArrayList<String> labels) {
        for (String label : labels) {
            LinearLayout segment = new LinearLayout(getContext());
            segment.setOrientation(HORIZONTAL);
            TextView text = new TextView(getContext());
            text.setText(label);
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            int padding = textSize / 2;
            text.setPadding(padding, padding, padding, padding);
            text.setOnClickListener(this);
            segment.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            View separator = new View(getContext());
            separator.setBackgroundColor(separatorColor);
            segment.addView(separator, new LayoutParams(Math.max(1, textSize / 12), LayoutParams.MATCH_PARENT));
            container.addView(segment, segmentParams());
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            disable(i);
        }
    }

    protected int getNumButtons() {
        return container.getChildCount();
    }

    /** Draws the segment as checked; the separators beside it are hidden. */
    protected void activate(int position) {
        setColors(position, activeBgColor, activeTextColor);
        separator(position).setVisibility(INVISIBLE);
        if (position > 0) {
            separator(position - 1).setVisibility(INVISIBLE);
        }
    }

    protected void disable(int position) {
        setColors(position, inactiveBgColor, inactiveTextColor);
        separator(position).setVisibility(position == container.getChildCount() - 1 ? INVISIBLE : VISIBLE);
    }

    protected void notifyOnToggleChange(int position) {
        if (listener != null) {
            listener.onToggleSwitchChangeListener(position, isActive(position));
        }
    }

    private LayoutParams segmentParams() {
        return toggleWidth == 0f
                ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                : new LayoutParams((int) toggleWidth, LayoutParams.MATCH_PARENT);
    }

    private void setColors(int position, int bgColor, int textColor) {
        LinearLayout segment = (LinearLayout) container.getChildAt(position);
        segment.setBackgroundColor(bgColor);
        ((TextView) segment.getChildAt(0)).setTextColor(textColor);
    }

    private View separator(int position) {
        return ((LinearLayout) container.getChildAt(position)).getChildAt(1);
    }
}
