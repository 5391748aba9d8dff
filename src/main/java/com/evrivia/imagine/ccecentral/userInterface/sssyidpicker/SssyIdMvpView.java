/*
 * Lists what the presenter can ask of the dialog: filling or setting the year, season and
 * department spinners, switching between department mode and year and season mode, and closing. As
 * a SssyIdSaveListener the view also receives the saved SssyId.
 */
package com.evrivia.imagine.ccecentral.userInterface.sssyidpicker;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

import java.util.List;

public interface SssyIdMvpView extends MvpView, SssyIdSaveListener {

    void showYearSpinner(List<String> items, Integer selectionIndex);

    void setYear(String year);

    void showSeasonSpinner(List<String> items, Integer selectionIndex);

    void setSeason(String season);

    void showDepartmentSpinner(List<String> items, Integer selectionIndex);

    void setDepartment(String department);

    void hideDepartmentSelection();

    void dismiss();
}
