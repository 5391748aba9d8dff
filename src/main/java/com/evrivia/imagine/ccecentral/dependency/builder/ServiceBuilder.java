/*
 * Lets each listed background job service and the Firebase messaging service receive Dagger
 * injection. For every abstract method marked @ContributesAndroidInjector, Dagger generates a
 * subcomponent for the returned type and binds its injector factory, so the service can be
 * injected when created. No modules are listed on these annotations, so each service's
 * dependencies come from the component that installs this module.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import com.evrivia.imagine.ccecentral.job.GetSubmittedFormJobService;
import com.evrivia.imagine.ccecentral.job.ImageUploadJobService;
import com.evrivia.imagine.ccecentral.job.LogoutJobService;
import com.evrivia.imagine.ccecentral.job.SendBugReportJobService;
import com.evrivia.imagine.ccecentral.job.SendFCMTokenJobService;
import com.evrivia.imagine.ccecentral.job.SyncCCEFormsStatsService;
import com.evrivia.imagine.ccecentral.job.SyncMasterJobService;
import com.evrivia.imagine.ccecentral.job.SyncTimeJobService;
import com.evrivia.imagine.ccecentral.job.UploadCompletedFormsJobService;
import com.evrivia.imagine.ccecentral.job.UploadCoobserveJobService;
import com.evrivia.imagine.ccecentral.job.UploadForm2Stage2JobService;
import com.evrivia.imagine.ccecentral.job.UploadForm2Stage3JobService;
import com.evrivia.imagine.ccecentral.job.UploadForm2Stage4JobService;
import com.evrivia.imagine.ccecentral.job.UploadForm2Stage5JobService;
import com.evrivia.imagine.ccecentral.job.UploadForm2StageJobService;
import com.evrivia.imagine.ccecentral.job.UploadForms1JobService;
import com.evrivia.imagine.ccecentral.notification.CCEFirebaseMessagingService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Each injectable service needs its own method here; Dagger reads only the annotations and never
 * instantiates this class.
 */
@Module
public abstract class ServiceBuilder {

    /**
     * The return type, not the method name, chooses the injected class; the name only shapes the
     * generated subcomponent's name.
     */
    @ContributesAndroidInjector
    abstract ImageUploadJobService bindImageUploadJobService();
    @ContributesAndroidInjector
    abstract UploadForms1JobService bindUploadForms1JobService();
    @ContributesAndroidInjector
    abstract UploadForm2StageJobService bindUploadForm2StageJobService();
    @ContributesAndroidInjector
    abstract UploadForm2Stage2JobService bindUploadForm2Stage2JobService();
    @ContributesAndroidInjector
    abstract UploadForm2Stage3JobService bindUploadForm2Stage3JobService();
    @ContributesAndroidInjector
    abstract UploadForm2Stage4JobService bindUploadForm2Stage4JobService();
    /**
     * Each form-2 stage job service is a distinct class, so each needs its own entry.
     */
    @ContributesAndroidInjector
    abstract UploadForm2Stage5JobService bindUploadForm2Stage5JobService();
    @ContributesAndroidInjector
    abstract SyncTimeJobService bindSyncTimeJobService();
    @ContributesAndroidInjector
    abstract SyncMasterJobService bindSyncMasterJobService();
    @ContributesAndroidInjector
    abstract LogoutJobService bindLogoutJobService();
    @ContributesAndroidInjector
    abstract GetSubmittedFormJobService bindGetSubmittedFormJobService();
    @ContributesAndroidInjector
    abstract UploadCoobserveJobService bindUploadCoobserveJobService();
    /**
     * Injects UploadCompletedFormsJobService despite the method's name, since only the return type
     * matters.
     */
    @ContributesAndroidInjector
    abstract UploadCompletedFormsJobService bindUploadForms2JobService();
    @ContributesAndroidInjector
    abstract SendBugReportJobService bindSendBugReportJobService();
    /**
     * The same mechanism covers this messaging service, as it is also an Android service type.
     */
    @ContributesAndroidInjector
    abstract CCEFirebaseMessagingService bindCceFirebaseMessagingService();
    @ContributesAndroidInjector
    abstract SyncCCEFormsStatsService bindSyncCCEFormsStatsService();
    @ContributesAndroidInjector
    abstract SendFCMTokenJobService bindSendFCMTokenJobService();
}
