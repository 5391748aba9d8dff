/*
 * The callbacks the approval presenter drives on its screen. Through them it shows phone errors,
 * fills in header and stored supervisor values, hides the save button, marks fields as required or
 * visible, and closes the screen with a result.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

public interface ApprovalMvpView extends MvpView {
    void clearSupervisorPhoneError();

    /**
     * errorId is a string resource id; the presenter passes R.string values.
     */
    void showSupervisorPhoneError(int errorId);

    void finishActivityWithResult();

    void setExperimentNumber(String experimentNumber);

    void hideSaveButton();

    void setHeaderValues(String level7, String khataNumber);

    void setSupervisorName(String supervisorName);

    void setSupervisorMobile(String supervisorMobile);

    void setSupervisorDesignation(String supervisorDesignation);

    void setVillageCommitteePresent(Boolean villageCommitteePresent);

    void showVillageCommitteeField();

    void mandateSupervisorFields();
}
