/*
 * Operations the step 1 presenter calls on its screen. It fills and selects spinners for user,
 * state, district, year, season, user level and levels 4 and 5, and shows multi-choice pickers for
 * levels 3 to 6. It also shows or hides the designation and department sections and navigates to
 * login or to the next step. All methods return nothing except isLevel5SpinnerVisible, which
 * returns whether the level 5 spinner is visible.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.step1;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;
import com.evrivia.imagine.ccecentral.userInterface.register.model.DepartmentList;

import java.util.ArrayList;
import java.util.List;

public interface Step1MvpView extends MvpView {

    void clearAndHideLevel3();

    void setLevel4Options(List<String> options);

    void setLevel5Options(List<String> options);

    void showYearPicker(List<String> years);

    void showSeasonPicker(List<String> seasons);

    void showUserLevelPicker(List<String> userLevels);

    void setYear(int position);

    void setSeason(int position);

    void hideLoginText();

    void hideDesignations();

    void updateDesignations(boolean isPrimaryWorker, boolean isRajasthan);

    void showDesignations();

    void hideSeasonPicker();

    void hideYearPicker();

    void hideUserLevels();

    void setUser(int position);

    void setUserOptions(List<String> users);

    void clearUserOptions();

    void setState(int position);

    void setStateOptions(List<String> states);

    void clearUserLevels();

    void showDistrictSpinner();

    void showDistrictMultiSelector();

    void setDistrict(int position);

    void setFixedUser(List<String> users);

    void setFixedState(String state);

    void setFixedDistrict(List<String> districts);

    void setDistrictOptions(List<String> options);

    void clearDistrictOptions();

    void goToLoginPage();

    /**
     * Hands all collected selections to the next step in one call. A new step 1 field therefore
     * means a new parameter here and in every implementation.
     */
    void goToNextStep(String userType, String level, ArrayList<String> levelIds,
                      boolean isCreateUser, boolean isPrimaryWorker, String designation,
                      String level4Id, String level5Id, String departmentId, String departmentName);

    void setLevel3Text(String text);

    void setLevel4(int position);

    void setLevel5(int position);

    void setLevel4Text(String level4text);

    /**
     * enableL4Field and enableL5Field take a label and a flag for showing the edit field.
     * enableL6Field takes only the label.
     */
    void enableL4Field(String label, boolean showEditField);

    void enableL5Field(String label, boolean showEditField);

    void setLevel5Text(String level5text);

    void clearLevel5();

    void clearLevel4();

    void clearLevel6();

    void setLevel6Text(String level6text);

    void enableL6Field(String label);

    void hideExtraLocationFields();

    /**
     * Each picker takes the option labels, a matching array of checked flags, and the current text
     * of that level's field.
     */
    void showLevel3Picker(CharSequence[] options, boolean[] checked, String level3text);

    void showLevel4Picker(CharSequence[] options, boolean[] checked, String level4text);

    void showLevel5Picker(CharSequence[] options, boolean[] checked, String level5text);

    void showLevel6Picker(CharSequence[] options, boolean[] checked, String level6text);

    boolean isLevel5SpinnerVisible();

    void showDepartment();

    void hideDepartment();

    /**
     * Receives the department list in one call, for use with DepartmentAdapter.
     */
    void addDepartmentList(List<DepartmentList> departmentsLists);

}
