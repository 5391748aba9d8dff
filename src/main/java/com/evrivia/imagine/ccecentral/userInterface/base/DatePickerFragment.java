package com.evrivia.imagine.ccecentral.userInterface.base;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.evrivia.imagine.ccecentral.utils.CommonUtils;

import java.util.Calendar;

/**
 * Date picker dialog. It opens on the date already in its EditText (or the initial date given with
 * the callback), dd-MM-yyyy, and writes the picked date back in that form and/or reports it to the
 * callback under its code.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private EditText editText;
    private DatePickerCallback callback;
    private int code;
    private String initialDate;
    private Long minDate;
    private Long maxDate;

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setCallback(DatePickerCallback callback, int code, String initialDate) {
        this.callback = callback;
        this.code = code;
        this.initialDate = initialDate;
    }

    /**
     * Earliest selectable date in milliseconds; null leaves the picker unbounded.
     */
    public void setMinDate(Long minDate) {
        this.minDate = minDate;
    }

    /**
     * Latest selectable date in milliseconds; null leaves the picker unbounded.
     */
    public void setMaxDate(Long maxDate) {
        this.maxDate = maxDate;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        String current = editText != null ? editText.getText().toString().trim() : initialDate;
        if (!CommonUtils.isEmpty(current)) {
            CommonUtils.setDate(calendar, current);
        }
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate);
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate);
        }
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        if (editText != null) {
            editText.setText(CommonUtils.getTime(calendar));
        }
        if (callback != null) {
            callback.onDateSelected(calendar, code);
        }
    }
}
