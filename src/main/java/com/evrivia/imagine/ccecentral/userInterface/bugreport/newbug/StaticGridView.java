/*
 * Grid view that grows to the height of all its rows instead of scrolling: it measures with the
 * largest AT_MOST height, then sets its layout height to the result.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class StaticGridView extends GridView {

    public StaticGridView(Context context) {
        super(context);
    }

    public StaticGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StaticGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MEASURED_SIZE_MASK is the largest size a measure spec can hold, so AT_MOST with it puts
        // no practical limit on the content height.
        int expandSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandSpec);

        // Grow to the full height of all rows instead of scrolling
        getLayoutParams().height = getMeasuredHeight();
    }

}
