// Stand-in for belka.us.androidtoggleswitch.widgets.ToggleSwitch (Android-Toggle-Switch, not served
// here): a BaseToggleSwitch with exactly one checked segment. Building the segments checks position
// 0; a click on a label, or setCheckedTogglePosition, checks that position and tells the listener
// (position, true) unless told not to.
package belka.us.androidtoggleswitch.widgets;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

public class ToggleSwitch extends BaseToggleSwitch {

    private int checkedTogglePosition;

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCheckedTogglePosition() {
        return checkedTogglePosition;
    }

    public void setCheckedTogglePosition(int position) {
        setCheckedTogglePosition(position, true);
    }

    public void setCheckedTogglePosition(int position, boolean notifyListener) {
        for (int i = 0; i < getNumButtons(); i++) {
            disable(i);
        }
        activate(position);
        checkedTogglePosition = position;
        if (notifyListener) {
            notifyOnToggleChange(position);
        }
    }

    @Override
    protected void onClickOnToggleSwitch(int position) {
        setCheckedTogglePosition(position);
    }

    @Override
    protected boolean isActive(int position) {
        return checkedTogglePosition == position;
    }

    @Override
    protected void buildToggleButtons(ArrayList<String> labels) {
        super.buildToggleButtons(labels);
        setCheckedTogglePosition(0);
    }
}
