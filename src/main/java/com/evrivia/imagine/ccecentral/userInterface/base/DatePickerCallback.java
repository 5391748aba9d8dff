package com.evrivia.imagine.ccecentral.userInterface.base;

import java.util.Calendar;

/**
 * Receives the date picked in a DatePickerFragment, with the code the picker was opened under.
 */
public interface DatePickerCallback {

    void onDateSelected(Calendar calendar, int code);
}
