/*
 * Tells Dagger to supply ApprovalPresenter wherever an ApprovalMvpPresenter for ApprovalMvpView is
 * injected.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval;

import dagger.Module;
import dagger.Provides;

@Module
public class ApprovalModule {

    @Provides
    ApprovalMvpPresenter<ApprovalMvpView> providePresenter(ApprovalPresenter<ApprovalMvpView> presenter) {
        return presenter;
    }
}
