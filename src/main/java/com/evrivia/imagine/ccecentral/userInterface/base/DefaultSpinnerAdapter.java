package com.evrivia.imagine.ccecentral.userInterface.base;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Spinner adapter that shows each option with the same layout in the closed spinner and in its
 * drop-down list.
 */
public class DefaultSpinnerAdapter<T> extends ArrayAdapter<T> {

    public DefaultSpinnerAdapter(Context context, int resource, T[] objects) {
        super(context, resource, objects);
        setDropDownViewResource(resource);
    }

    public DefaultSpinnerAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
        setDropDownViewResource(resource);
    }
}
