/*
 * The contract the approval view calls into: attaching with a form id, saving the supervisor
 * details, and live checking of the supervisor phone.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;

public interface ApprovalMvpPresenter<V extends ApprovalMvpView> extends MvpPresenter<V> {

    @Deprecated
    void onAttach(V mvpView);

    void onSaveClicked(String supervisorName, String supervisorPhone,
                       String supervisorDesignation, boolean villageCommitteePresent, String imeiNumber);

    /**
     * The form id names the stored form whose details are loaded for this screen.
     */
    void onAttach(V mvpView, String formId);

    void onSupervisorPhoneChanged(CharSequence s);
}
