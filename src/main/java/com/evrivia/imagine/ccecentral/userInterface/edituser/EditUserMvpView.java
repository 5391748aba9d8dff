package com.evrivia.imagine.ccecentral.userInterface.edituser;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

import java.util.List;

/**
 * View side of the edit-user screen. Level pickers take a selected position; the level 5 and 6
 * pickers take one selection flag per item in selection.
 */
public interface EditUserMvpView extends MvpView {

    void setUserType(String type);

    void setUserName(String name);

    void setState(String stateName);

    void setDistrict(String districtName);

    void setLevel4Options(List<String> level4, int selectedPosition);

    void setLevel5Options(List<String> level5, int selectedPosition);

    void clearLevel4();

    void clearLevel5();

    void clearLevel6();

    void setSeason(int i);

    void setYear(int i);

    void setLevel4(int i);

    void setLevel5(int i);

    void setLevel5Text(String text);

    void setLevel6Text(String text);

    void showYearPicker(List<String> list);

    void hideYearPicker();

    void showSeasonPicker(List<String> list);

    void hideSeasonPicker();

    void enableL4Field(String label);

    /**
     * showEditField shows the level 5 edit field instead of the spinner; levels 4 and 6 take only a
     * label.
     */
    void enableL5Field(String label, boolean showEditField);

    void enableL6Field(String label);

    void showAndSetDesignation(String designation);

    void hideExtraLocationFields();

    void showLevel6Picker(CharSequence[] items, boolean[] selection, String title);

    void showLevel5Picker(CharSequence[] items, boolean[] selection, String title);

}
