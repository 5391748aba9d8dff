/*
 * Supplies the rows for a list or spinner of departments. getView and getDropDownView both go
 * through initView, which inflates department_list only when no recycled row is given and writes
 * the department's name into its tvTitle text. Rows are read by position from the list passed to
 * the constructor.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.register.model.DepartmentList;

import java.util.List;

public class DepartmentAdapter extends ArrayAdapter<DepartmentList> {

    public DepartmentAdapter(Context context, List<DepartmentList> users) {
        // The resource id 0 is never used for inflation, because both view methods are overridden
        // to inflate department_list themselves.
        super(context, 0, users);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    private View initView(int position, View convertView,@NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.department_list, parent, false);
        }
        TextView tvTitle = convertView.findViewById(R.id.tvTitle);
        DepartmentList currentItem = getItem(position);
        // A null item at this position leaves the row's existing text as it is, so a recycled row
        // can still show the previous department's name.
        if (currentItem != null) {
            tvTitle.setText(currentItem.getDepartmentName());

        }
        return convertView;
    }
}
