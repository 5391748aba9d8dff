/*
 * Builds and holds the app-wide object graph. A Builder takes the Application and fills in default
 * modules, and the constructor wires every binding into providers in one pass. Shared objects such
 * as the HTTP stack, database and preference helpers, Gson and the DataManager sit behind caching
 * providers and are created on first use. Injecting CCEApplication gives it two dispatching
 * injectors, one keyed by activity class and one by service class. Each entry yields a fresh
 * nested builder that, once seeded and built, injects presenters, adapters and shared services;
 * activity subcomponents repeat this one level down with their own fragment maps.
 */
package com.evrivia.imagine.ccecentral.dependency.component;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.evrivia.imagine.ccecentral.CCEApplication;
import com.evrivia.imagine.ccecentral.CCEApplication_MembersInjector;
import com.evrivia.imagine.ccecentral.analytics.AnalyticsHelper;
import com.evrivia.imagine.ccecentral.analytics.FirebaseAnalyticsHelper;
import com.evrivia.imagine.ccecentral.analytics.FirebaseAnalyticsHelper_Factory;
import com.evrivia.imagine.ccecentral.data.AppApiHelper;
import com.evrivia.imagine.ccecentral.data.AppApiHelper_Factory;
import com.evrivia.imagine.ccecentral.data.AppDataManager;
import com.evrivia.imagine.ccecentral.data.AppDataManager_Factory;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.AppDbHelper;
import com.evrivia.imagine.ccecentral.data.database.AppDbHelper_Factory;
import com.evrivia.imagine.ccecentral.data.database.DbHelper;
import com.evrivia.imagine.ccecentral.data.database.DbOpenHelper;
import com.evrivia.imagine.ccecentral.data.database.DbOpenHelper_Factory;
import com.evrivia.imagine.ccecentral.data.network.ApiHeader;
import com.evrivia.imagine.ccecentral.data.network.ApiHeader_Factory;
import com.evrivia.imagine.ccecentral.data.network.ApiHelper;
import com.evrivia.imagine.ccecentral.data.network.ApiService;
import com.evrivia.imagine.ccecentral.data.network.HeaderInterceptor_Factory;
import com.evrivia.imagine.ccecentral.data.prefs.AppPreferencesHelper;
import com.evrivia.imagine.ccecentral.data.prefs.AppPreferencesHelper_Factory;
import com.evrivia.imagine.ccecentral.data.prefs.PreferencesHelper;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindApprovalActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindApproveUsersActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindBugReportActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindCceReportsActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindChangePasswordActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindCoobserveListActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindCoobserveStep1Activity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindCoobserveStep3Activity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindEditProfileActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindEditUserActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindFieldActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindForgotPasswordActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindForm1Activity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindHarvestActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindImagePreviewActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindLoginActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindLoginRegisterActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindMainActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindNewCoobserveActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindNewFormPartsActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindOtpActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindPersonalStatsActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindPreviewActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindProfileActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindRegisterActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindResetPasswordActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindSavedFormsActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindSeedsActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindSplashActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindSubmittedFormsActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindUserReportsActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindWeighingActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindCceFirebaseMessagingService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindGetSubmittedFormJobService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindImageUploadJobService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindLogoutJobService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindSendBugReportJobService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindSendFCMTokenJobService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindSyncCCEFormsStatsService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindSyncMasterJobService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindSyncTimeJobService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindUploadCoobserveJobService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindUploadForm2Stage2JobService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindUploadForm2Stage3JobService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindUploadForm2Stage4JobService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindUploadForm2Stage5JobService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindUploadForm2StageJobService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindUploadForms1JobService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindUploadForms2JobService;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideAnalyticsHelperFactory;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideCalligraphyDefaultConfigFactory;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideCompositeDisposableFactory;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideCompressorFactory;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideContextFactory;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideDataManagerFactory;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideDatabaseNameFactory;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideDbHelperFactory;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvidePreferenceNameFactory;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvidePreferencesHelperFactory;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideSchedulerProviderFactory;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideUserIdFactory;
import com.evrivia.imagine.ccecentral.dependency.module.NetworkModule;
import com.evrivia.imagine.ccecentral.dependency.module.NetworkModule_ProvideApiHelperFactory;
import com.evrivia.imagine.ccecentral.dependency.module.NetworkModule_ProvideApiServiceFactory;
import com.evrivia.imagine.ccecentral.dependency.module.NetworkModule_ProvideGsonFactory;
import com.evrivia.imagine.ccecentral.dependency.module.NetworkModule_ProvideLoggingInterceptorFactory;
import com.evrivia.imagine.ccecentral.dependency.module.NetworkModule_ProvideOkHttpClientFactory;
import com.evrivia.imagine.ccecentral.dependency.module.NetworkModule_ProvideRetrofitFactory;
import com.evrivia.imagine.ccecentral.job.BaseJobService_MembersInjector;
import com.evrivia.imagine.ccecentral.job.GetSubmittedFormJobService;
import com.evrivia.imagine.ccecentral.job.GetSubmittedFormJobService_MembersInjector;
import com.evrivia.imagine.ccecentral.job.ImageUploadJobService;
import com.evrivia.imagine.ccecentral.job.LogoutJobService;
import com.evrivia.imagine.ccecentral.job.SendBugReportJobService;
import com.evrivia.imagine.ccecentral.job.SendFCMTokenJobService;
import com.evrivia.imagine.ccecentral.job.SendFCMTokenJobService_MembersInjector;
import com.evrivia.imagine.ccecentral.job.SyncCCEFormsStatsService;
import com.evrivia.imagine.ccecentral.job.SyncMasterJobService;
import com.evrivia.imagine.ccecentral.job.SyncTimeJobService;
import com.evrivia.imagine.ccecentral.job.UploadCompletedFormsJobService;
import com.evrivia.imagine.ccecentral.job.UploadCompletedFormsJobService_MembersInjector;
import com.evrivia.imagine.ccecentral.job.UploadCoobserveJobService;
import com.evrivia.imagine.ccecentral.job.UploadForm2Stage2JobService;
import com.evrivia.imagine.ccecentral.job.UploadForm2Stage2JobService_MembersInjector;
import com.evrivia.imagine.ccecentral.job.UploadForm2Stage3JobService;
import com.evrivia.imagine.ccecentral.job.UploadForm2Stage3JobService_MembersInjector;
import com.evrivia.imagine.ccecentral.job.UploadForm2Stage4JobService;
import com.evrivia.imagine.ccecentral.job.UploadForm2Stage4JobService_MembersInjector;
import com.evrivia.imagine.ccecentral.job.UploadForm2Stage5JobService;
import com.evrivia.imagine.ccecentral.job.UploadForm2Stage5JobService_MembersInjector;
import com.evrivia.imagine.ccecentral.job.UploadForm2StageJobService;
import com.evrivia.imagine.ccecentral.job.UploadForm2StageJobService_MembersInjector;
import com.evrivia.imagine.ccecentral.job.UploadForms1JobService;
import com.evrivia.imagine.ccecentral.notification.CCEFirebaseMessagingService;
import com.evrivia.imagine.ccecentral.notification.CCEFirebaseMessagingService_MembersInjector;
import com.evrivia.imagine.ccecentral.notification.FCMSubscriptionHelper;
import com.evrivia.imagine.ccecentral.notification.FCMSubscriptionHelper_Factory;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.ApproveUsersActivity;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.ApproveUsersActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.ApproveUsersActivityModule_ProvideSectionsAdapterFactory;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.ApproveUsersActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers.PendingUsersFragment;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers.PendingUsersFragmentModule;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers.PendingUsersFragmentModule_ProvideLayoutInflaterFactory;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers.PendingUsersFragmentModule_ProvideLinearLayoutManagerFactory;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers.PendingUsersFragmentModule_ProvidePendingUsersMvpPresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers.PendingUsersFragmentProvider_BindPendingUsersFragment;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers.PendingUsersFragment_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers.PendingUsersListAdapter;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers.PendingUsersMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers.PendingUsersMvpView;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers.PendingUsersPresenter;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist.UserListAdapter;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist.UserListFragment;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist.UserListFragmentModule;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist.UserListFragmentModule_ProvideLayoutInflaterFactory;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist.UserListFragmentModule_ProvideLinearLayoutManagerFactory;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist.UserListFragmentModule_ProvidePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist.UserListFragmentProvider_BindUserListFragment;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist.UserListFragment_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist.UserListMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist.UserListMvpView;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist.UserListPresenter;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist.UserListPresenter_Factory;
import com.evrivia.imagine.ccecentral.userInterface.base.OTPDialogFragment;
import com.evrivia.imagine.ccecentral.userInterface.base.OTPDialogFragmentProvider_BindOtpDialogFragment;
import com.evrivia.imagine.ccecentral.userInterface.base.OTPDialogFragment_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivity;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivityModule_ProvideBugReportPagerAdapterFactory;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportPagerAdapter;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug.NewBugFragment;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug.NewBugFragmentProvider_BindNewBugFragment;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug.NewBugFragment_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug.NewBugModule;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug.NewBugModule_ProvideListAdapterFactory;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug.NewBugModule_ProvidePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug.NewBugMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug.NewBugMvpView;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug.NewBugPresenter;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug.ScreenShotsAdapter;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs.BugListAdapter;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs.SubmittedBugsFragment;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs.SubmittedBugsFragmentProvider_BindSubmittedBugsFragment;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs.SubmittedBugsFragment_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs.SubmittedBugsModule;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs.SubmittedBugsModule_ProvideLayoutInflaterFactory;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs.SubmittedBugsModule_ProvideLinearLayoutManagerFactory;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs.SubmittedBugsModule_ProvidePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs.SubmittedBugsMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs.SubmittedBugsMvpView;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs.SubmittedBugsPresenter;
import com.evrivia.imagine.ccecentral.userInterface.changepassword.ChangePasswordActivity;
import com.evrivia.imagine.ccecentral.userInterface.changepassword.ChangePasswordActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.changepassword.ChangePasswordActivityModule_ProvideChangePasswordMvpPresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.changepassword.ChangePasswordActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.changepassword.ChangePasswordMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.changepassword.ChangePasswordMvpView;
import com.evrivia.imagine.ccecentral.userInterface.changepassword.ChangePasswordPresenter;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.list.CoobserveListActivity;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.list.CoobserveListActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.list.CoobserveListAdapter;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.list.CoobserveListAdapter_Factory;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.list.CoobserveListModule;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.list.CoobserveListModule_ProvideLayoutInflaterFactory;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.list.CoobserveListModule_ProvidePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.list.CoobserveListMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.list.CoobserveListMvpView;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.list.CoobserveListPresenter;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step1.CoobserveStep1Activity;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step1.CoobserveStep1Activity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step1.CoobserveStep1Module;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step1.CoobserveStep1Module_ProvidePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step1.CoobserveStep1MvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step1.CoobserveStep1MvpView;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step1.CoobserveStep1Presenter;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step2.CoobserveStep2Activity;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step2.CoobserveStep2Activity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step2.CoobserveStep2Module;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step2.CoobserveStep2Module_ProvideNewCoobservePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step2.CoobserveStep2MvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step2.CoobserveStep2MvpView;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step2.CoobserveStep2Presenter;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3.CoobserveStep3Activity;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3.CoobserveStep3Activity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3.CoobserveStep3Module;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3.CoobserveStep3Module_ProvidePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3.CoobserveStep3MvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3.CoobserveStep3MvpView;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3.CoobserveStep3Presenter;
import com.evrivia.imagine.ccecentral.userInterface.editprofile.EditProfileActivity;
import com.evrivia.imagine.ccecentral.userInterface.editprofile.EditProfileActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.editprofile.EditProfileActivityModule_ProvideEditProfileMvpPresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.editprofile.EditProfileActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.editprofile.EditProfileMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.editprofile.EditProfileMvpView;
import com.evrivia.imagine.ccecentral.userInterface.editprofile.EditProfilePresenter;
import com.evrivia.imagine.ccecentral.userInterface.edituser.EditUserActivity;
import com.evrivia.imagine.ccecentral.userInterface.edituser.EditUserActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.edituser.EditUserModule;
import com.evrivia.imagine.ccecentral.userInterface.edituser.EditUserModule_ProvideEditUserMvpPresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.edituser.EditUserMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.edituser.EditUserMvpView;
import com.evrivia.imagine.ccecentral.userInterface.edituser.EditUserPresenter;
import com.evrivia.imagine.ccecentral.userInterface.edituser.EditUserPresenter_Factory;
import com.evrivia.imagine.ccecentral.userInterface.forgotpassword.ForgotPasswordActivity;
import com.evrivia.imagine.ccecentral.userInterface.forgotpassword.ForgotPasswordActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.forgotpassword.ForgotPasswordActivityModule_ProvidePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.forgotpassword.ForgotPasswordActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.forgotpassword.ForgotPasswordMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forgotpassword.ForgotPasswordMvpView;
import com.evrivia.imagine.ccecentral.userInterface.forgotpassword.ForgotPasswordPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsModule;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsModule_ProvideNewFormPartsMvpPresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsMvpView;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsPresenter_Factory;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsPresenter_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.forms.form1.Form1Activity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form1.Form1ActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.forms.form1.Form1ActivityModule_ProvidePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.forms.form1.Form1Activity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.forms.form1.Form1MvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form1.Form1MvpView;
import com.evrivia.imagine.ccecentral.userInterface.forms.form1.Form1Presenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval.ApprovalActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval.ApprovalActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval.ApprovalModule;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval.ApprovalModule_ProvidePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval.ApprovalMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval.ApprovalMvpView;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval.ApprovalPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval.ApprovalPresenter_Factory;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval.ApprovalPresenter_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldActivityModule_ProvideFieldMvpPresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldMvpView;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldPresenter_Factory;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldPresenter_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest.HarvestActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest.HarvestActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest.HarvestModule;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest.HarvestModule_ProvidePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest.HarvestMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest.HarvestMvpView;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest.HarvestPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest.HarvestPresenter_Factory;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest.HarvestPresenter_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds.SeedsActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds.SeedsActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds.SeedsActivityModule_ProvideSeedsMvpPresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds.SeedsActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds.SeedsMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds.SeedsMvpView;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds.SeedsPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds.SeedsPresenter_Factory;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds.SeedsPresenter_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing.WeighingActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing.WeighingActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing.WeighingActivityModule_ProvideWeighingPresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing.WeighingActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing.WeighingMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing.WeighingMvpView;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing.WeighingPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing.WeighingPresenter_Factory;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing.WeighingPresenter_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.imagepreview.ImagePreviewActivity;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginActivity;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginActivityModule_ProvideLoginPresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginMvpView;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginPresenter;
import com.evrivia.imagine.ccecentral.userInterface.loginregister.LoginRegisterActivity;
import com.evrivia.imagine.ccecentral.userInterface.loginregister.LoginRegisterActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.loginregister.LoginRegisterActivityModule_ProvideLoginRegisterPresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.loginregister.LoginRegisterActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.loginregister.LoginRegisterMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.loginregister.LoginRegisterMvpView;
import com.evrivia.imagine.ccecentral.userInterface.loginregister.LoginRegisterPresenter;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivityModule_ProvideMainPresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivityModule_ProvidePagerAdapterFactory;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivityPagerAdapter;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.main.MainMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.main.MainMvpView;
import com.evrivia.imagine.ccecentral.userInterface.main.MainPresenter;
import com.evrivia.imagine.ccecentral.userInterface.main.manageuser.ManageUserFragment;
import com.evrivia.imagine.ccecentral.userInterface.main.manageuser.ManageUserFragment_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.main.manageuser.ManageUserProvider_BindManageUserFragment;
import com.evrivia.imagine.ccecentral.userInterface.main.reports.ReportsFragment;
import com.evrivia.imagine.ccecentral.userInterface.main.reports.ReportsFragment_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.main.reports.ReportsProvider_BindReportsFragment;
import com.evrivia.imagine.ccecentral.userInterface.otp.OTPActivity;
import com.evrivia.imagine.ccecentral.userInterface.otp.OTPActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.otp.OTPActivityModule_ProvideOTPPresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.otp.OTPActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.otp.OTPMvpView;
import com.evrivia.imagine.ccecentral.userInterface.otp.OTPPresenter;
import com.evrivia.imagine.ccecentral.userInterface.otp.OtpMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.personalstats.PersonalStatsActivity;
import com.evrivia.imagine.ccecentral.userInterface.personalstats.PersonalStatsActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.personalstats.PersonalStatsModule;
import com.evrivia.imagine.ccecentral.userInterface.personalstats.PersonalStatsModule_ProvidePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.personalstats.PersonalStatsMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.personalstats.PersonalStatsMvpView;
import com.evrivia.imagine.ccecentral.userInterface.personalstats.PersonalStatsPresenter;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewActivity;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewActivityModule_ProvideLayoutInflaterFactory;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewActivityModule_ProvideLinearLayoutManagerFactory;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewActivityModule_ProvidesPreviewMvpPresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewMvpView;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewPresenter;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewPresenter_Factory;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewRecyclerAdapter;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewRecyclerAdapter_Factory;
import com.evrivia.imagine.ccecentral.userInterface.profile.ProfileActivity;
import com.evrivia.imagine.ccecentral.userInterface.profile.ProfileActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.profile.ProfileActivityModule_ProvideProfilePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.profile.ProfileActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.profile.ProfileMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.profile.ProfileMvpView;
import com.evrivia.imagine.ccecentral.userInterface.profile.ProfilePresenter;
import com.evrivia.imagine.ccecentral.userInterface.register.RegisterActivity;
import com.evrivia.imagine.ccecentral.userInterface.register.RegisterActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.register.step1.Step1Fragment;
import com.evrivia.imagine.ccecentral.userInterface.register.step1.Step1FragmentModule;
import com.evrivia.imagine.ccecentral.userInterface.register.step1.Step1FragmentModule_ProvideRegisterStep1PresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.register.step1.Step1FragmentProvider_BindStep1Fragment;
import com.evrivia.imagine.ccecentral.userInterface.register.step1.Step1Fragment_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.register.step1.Step1MvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.register.step1.Step1MvpView;
import com.evrivia.imagine.ccecentral.userInterface.register.step1.Step1Presenter;
import com.evrivia.imagine.ccecentral.userInterface.register.step2.Step2Fragment;
import com.evrivia.imagine.ccecentral.userInterface.register.step2.Step2FragmentModule;
import com.evrivia.imagine.ccecentral.userInterface.register.step2.Step2FragmentModule_ProvideRegisterStep2PresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.register.step2.Step2FragmentProvider_BindStep2Fragment;
import com.evrivia.imagine.ccecentral.userInterface.register.step2.Step2Fragment_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.register.step2.Step2MvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.register.step2.Step2MvpView;
import com.evrivia.imagine.ccecentral.userInterface.register.step2.Step2Presenter;
import com.evrivia.imagine.ccecentral.userInterface.reports.ccereports.CCEReportsActivity;
import com.evrivia.imagine.ccecentral.userInterface.reports.ccereports.CCEReportsActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.reports.ccereports.CCEReportsModule;
import com.evrivia.imagine.ccecentral.userInterface.reports.ccereports.CCEReportsModule_ProvidePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.reports.ccereports.CCEReportsMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.reports.ccereports.CCEReportsMvpView;
import com.evrivia.imagine.ccecentral.userInterface.reports.ccereports.CCEReportsPresenter;
import com.evrivia.imagine.ccecentral.userInterface.reports.userreports.UserReportAdapter;
import com.evrivia.imagine.ccecentral.userInterface.reports.userreports.UserReportsActivity;
import com.evrivia.imagine.ccecentral.userInterface.reports.userreports.UserReportsActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.reports.userreports.UserReportsModule;
import com.evrivia.imagine.ccecentral.userInterface.reports.userreports.UserReportsModule_ProvideLinearLayoutManagerFactory;
import com.evrivia.imagine.ccecentral.userInterface.reports.userreports.UserReportsModule_ProvidePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.reports.userreports.UserReportsModule_ProvideUserReportAdapterFactory;
import com.evrivia.imagine.ccecentral.userInterface.reports.userreports.UserReportsMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.reports.userreports.UserReportsMvpView;
import com.evrivia.imagine.ccecentral.userInterface.reports.userreports.UserReportsPresenter;
import com.evrivia.imagine.ccecentral.userInterface.resetpassword.ResetPasswordActivity;
import com.evrivia.imagine.ccecentral.userInterface.resetpassword.ResetPasswordActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.resetpassword.ResetPasswordModule;
import com.evrivia.imagine.ccecentral.userInterface.resetpassword.ResetPasswordModule_ProvidePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.resetpassword.ResetPasswordMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.resetpassword.ResetPasswordMvpView;
import com.evrivia.imagine.ccecentral.userInterface.resetpassword.ResetPasswordPresenter;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.SavedFormTabsAdapter;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.SavedFormsActivity;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.SavedFormsActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.SavedFormsActivityModule_ProvideSavedFormTabsAdapterFactory;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.SavedFormsActivityModule_ProvideSavedFormsMvpPresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.SavedFormsActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.SavedFormsMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.SavedFormsMvpView;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.SavedFormsPresenter;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.SavedFormsRecyclerAdapter;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist.FormListFragment;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist.FormListFragment_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist.FormListModule;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist.FormListModule_ProvideLayoutInflaterFactory;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist.FormListModule_ProvideLinearLayoutManagerFactory;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist.FormListModule_ProvidePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist.FormListMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist.FormListMvpView;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist.FormListPresenter;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist.FormListProvider_BindForm1ListFragment;
import com.evrivia.imagine.ccecentral.userInterface.splash.SplashActivity;
import com.evrivia.imagine.ccecentral.userInterface.splash.SplashActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.splash.SplashActivityModule_ProvideSplashPresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.splash.SplashActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.splash.SplashMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.splash.SplashMvpView;
import com.evrivia.imagine.ccecentral.userInterface.splash.SplashPresenter;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdDialogFragment;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdDialogFragment_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdMvpView;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdPickerModule;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdPickerModule_ProvidePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdPickerProvider_BindSssyIdDialogFragment;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdPresenter;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdPresenter_Factory;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsActivity;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsActivityModule_ProvideLayoutInflaterFactory;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsActivityModule_ProvideLinearLayoutManagerFactory;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsActivityModule_ProvideSubmittedFormsMvpPresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsMvpView;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsPresenter;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsRecyclerAdapter;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsRecyclerAdapter_Factory;
import com.evrivia.imagine.ccecentral.utils.CrashReporter;
import com.evrivia.imagine.ccecentral.utils.CrashReporter_Factory;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import id.zelory.compressor.Compressor;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Root of the object graph behind ApplicationComponent. Every dependency is held as a provider and
 * fetched on demand, so building this object does not itself create the database, HTTP client or
 * data manager.
 *
 * <p>It keeps one Provider per binding and wires them all once in initialize. Every provider
 * wrapped in DoubleCheck hands out a single shared instance for the lifetime of this component.
 *
 * <p>The inner subcomponent classes are non-static so that they can read the shared DataManager,
 * SchedulerProvider, Gson and FCMSubscriptionHelper providers through
 * DaggerApplicationComponent.this. Each activity or job service gets its own builder and
 * subcomponent.
 *
 * <p>The rawtypes and unchecked suppression covers the raw Provider casts used when filling the
 * activity, service and fragment injector maps.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Holds the same module instance the builder created or received. It is copied into this field
  // near the end of initialize, after every provider is wired. compositeDisposable() and all
  // nested subcomponents read it only later, when they build presenters at injection time, so the
  // late copy still reaches every reader.
  private ApplicationModule applicationModule;

  // Wraps the Application passed to the builder and returns that same object on every get. The
  // context, compressor and crash reporter bindings are built on top of it, so all three see one
  // Application.
  private Provider<Application> applicationProvider;

  // Cached holder for the concrete database helper, built over the single DbOpenHelper. Nothing
  // outside initialize reads this field directly; the rest of the graph sees the helper as a
  // DbHelper through provideDbHelperProvider.
  private Provider<AppDbHelper> appDbHelperProvider;

  // Cached, so the context, database name and user id that feed it are read once, when something
  // first needs the database helper. They are not read again for the life of this component.
  private Provider<DbOpenHelper> dbOpenHelperProvider;

  // Preferences as seen through the PreferencesHelper interface. The user id binding,
  // AppDataManager and the FCM subscription helper all read preferences through this one cached
  // instance, so they share a single helper object.
  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  // One SchedulerProvider for the whole component. Every presenter, every job service, the OTP
  // dialog fragments and CCEApplication are handed this same cached instance.
  private Provider<SchedulerProvider> provideSchedulerProvider;

  // Single cached Gson. Retrofit, AppDataManager, callers of gson() and every presenter or service
  // that takes a Gson all receive this same object, so they share one serialization configuration.
  private Provider<Gson> provideGsonProvider;

  // Cached logging interceptor. Its only reader in this component is the OkHttp client factory.
  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  // Kept as the factory type and not wrapped in DoubleCheck, so each get on it builds a new
  // interceptor around the cached ApiHeader. The only reader shown is the cached OkHttp client,
  // and DoubleCheck runs that client's factory just once.
  private HeaderInterceptor_Factory headerInterceptorProvider;

  // Cached ApiHeader. The same object reaches the header interceptor, AppApiHelper and
  // CCEApplication, so whatever state it holds is shared by the network stack and the application
  // class.
  private Provider<ApiHeader> apiHeaderProvider;

  // Cached client assembled from the logging interceptor and the header interceptor. Retrofit is
  // its only consumer here.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Cached Retrofit built over the shared client and the shared Gson, so request and response
  // bodies go through the same Gson instance the rest of the app uses.
  private Provider<Retrofit> provideRetrofitProvider;

  // Cached API interface created from Retrofit. CCEApplication and AppApiHelper are given this
  // same instance.
  private Provider<ApiService> provideApiServiceProvider;

  // Concrete API helper built from ApiHeader and ApiService. The graph reaches it only through the
  // ApiHelper binding below.
  private Provider<AppApiHelper> appApiHelperProvider;

  // ApiHelper interface over the cached AppApiHelper, mapped by NetworkModule and handed to
  // AppDataManager.
  private Provider<ApiHelper> provideApiHelperProvider;

  // DbHelper interface over AppDbHelper, mapped by ApplicationModule. AppDataManager is its only
  // reader.
  private Provider<DbHelper> provideDbHelperProvider;

  // Concrete analytics helper built from the application context. It is read only through the
  // AnalyticsHelper binding.
  private Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  // AnalyticsHelper interface over the Firebase helper, passed to AppDataManager.
  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

  // Cached crash reporter built from the Application. AppDataManager is its only consumer in this
  // component.
  private Provider<CrashReporter> crashReporterProvider;

  // Cached image compressor built from the Application and passed only to AppDataManager.
  private Provider<Compressor> provideCompressorProvider;

  // Cached FCM subscription helper built from preferences and the scheduler. The splash and login
  // presenters and the FCM token job read it inside their own methods, at injection time, which is
  // why it can be assigned as the very last step of initialize.
  private Provider<FCMSubscriptionHelper> fCMSubscriptionHelperProvider;

  // Concrete preferences helper built from the context and the preference name. It is cached so
  // that the interface binding above, and everything behind it, share one instance.
  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  // Concrete data manager. Its factory is given nine providers: context, database, preferences,
  // API, compressor, analytics, crash reporter, Gson and scheduler. All nine fields must be
  // assigned before this one in initialize, or the factory would store a null provider.
  private Provider<AppDataManager> appDataManagerProvider;

  // DataManager interface over the cached AppDataManager. Every presenter, fragment, activity and
  // job service wired in this component that takes a DataManager receives this one instance.
  private Provider<DataManager> provideDataManagerProvider;

  // Cached font configuration. CCEApplication is the only class injected with it.
  private Provider<CalligraphyConfig> provideCalligraphyDefaultConfigProvider;

  // Unscoped: each get asks ApplicationModule for the context again. All of its readers here are
  // cached helpers, so each of them reads it once.
  private ApplicationModule_ProvideContextFactory provideContextProvider;

  // Unscoped preference file name. It is read once, by the cached AppPreferencesHelper.
  private ApplicationModule_ProvidePreferenceNameFactory providePreferenceNameProvider;

  // Unscoped database name. It is read once, by the cached DbOpenHelper.
  private ApplicationModule_ProvideDatabaseNameFactory provideDatabaseNameProvider;

  // Unscoped: each get reads the user id again through the preferences helper. Its only reader is
  // the cached DbOpenHelper, so the id is taken once, when that helper is first built, and a later
  // change in preferences does not reach it.
  private ApplicationModule_ProvideUserIdFactory provideUserIdProvider;

  /**
   * From here on there is one builder provider per activity bound through ActivityBuilder, and
   * after that one per service bound through ServiceBuilder. Adding a Bind entry to either builder
   * class needs a matching field of this shape. Otherwise that activity or service has no builder
   * to inject it. These fields are assigned in initialize and must be set before either map method
   * runs, because each map captures the field values at the moment it is built. A provider
   * assigned later is not seen by a map already built.
   */
  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  // Builder provider for BugReportActivity. Its subcomponent carries no presenter of its own but a
  // fragment injector for the new-bug and submitted-bugs fragments.
  private Provider<ActivityBuilder_BindBugReportActivity.BugReportActivitySubcomponent.Builder>
      bugReportActivitySubcomponentBuilderProvider;

  // Builder provider for ChangePasswordActivity, whose subcomponent injects only a presenter.
  private Provider<ActivityBuilder_BindChangePasswordActivity.ChangePasswordActivitySubcomponent
          .Builder>
      changePasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent
          .Builder>
      forgotPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  // Builder provider for CoobserveListActivity. That subcomponent keeps the seeded activity
  // because the list adapter's inflater is built from it.
  private Provider<ActivityBuilder_BindCoobserveListActivity.CoobserveListActivitySubcomponent.Builder>
      coobserveListActivitySubcomponentBuilderProvider;

  /**
   * The field is named after the subcomponent (CoobserveStep2ActivitySubcomponent), not after its
   * enclosing class ActivityBuilder_BindNewCoobserveActivity. Search by the subcomponent name when
   * tracing this binding. This provider is registered under CoobserveStep2Activity in the
   * activity map, even though its builder type comes from ActivityBuilder_BindNewCoobserveActivity.
   * Renaming or removing that module changes which builder serves CoobserveStep2Activity.
   */
  private Provider<ActivityBuilder_BindNewCoobserveActivity.CoobserveStep2ActivitySubcomponent
          .Builder>
      coobserveStep2ActivitySubcomponentBuilderProvider;

  // Builder provider for CoobserveStep1Activity. Its subcomponent injects a presenter and nothing
  // else.
  private Provider<ActivityBuilder_BindCoobserveStep1Activity.CoobserveStep1ActivitySubcomponent
          .Builder>
      coobserveStep1ActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCoobserveStep3Activity.CoobserveStep3ActivitySubcomponent
          .Builder>
      coobserveStep3ActivitySubcomponentBuilderProvider;

  // Builder provider for EditProfileActivity. Its subcomponent offers one fragment entry, for
  // OTPDialogFragment.
  private Provider<ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.Builder>
      editProfileActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindEditUserActivity.EditUserActivitySubcomponent.Builder>
      editUserActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindFieldActivity.FieldActivitySubcomponent.Builder>
      fieldActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindForm1Activity.Form1ActivitySubcomponent.Builder>
      form1ActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindHarvestActivity.HarvestActivitySubcomponent.Builder>
      harvestActivitySubcomponentBuilderProvider;

  // Builder provider for ImagePreviewActivity. Its subcomponent's inject method is empty, so an
  // inject call for this activity resolves to a subcomponent that sets nothing.
  private Provider<ActivityBuilder_BindImagePreviewActivity.ImagePreviewActivitySubcomponent
          .Builder>
      imagePreviewActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindLoginRegisterActivity.LoginRegisterActivitySubcomponent
          .Builder>
      loginRegisterActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindNewFormPartsActivity.NewFormPartsActivitySubcomponent.Builder>
      newFormPartsActivitySubcomponentBuilderProvider;

  // Builder provider for OTPActivity. The binding module class spells it Otp while the
  // subcomponent and activity use OTP, so search both spellings when tracing it.
  private Provider<ActivityBuilder_BindOtpActivity.OTPActivitySubcomponent.Builder>
      oTPActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPersonalStatsActivity.PersonalStatsActivitySubcomponent
          .Builder>
      personalStatsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPreviewActivity.PreviewActivitySubcomponent.Builder>
      previewActivitySubcomponentBuilderProvider;

  // Builder provider for RegisterActivity. Its subcomponent injects nothing but a fragment
  // injector, serving three fragments.
  private Provider<ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Builder>
      registerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent
          .Builder>
      resetPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSavedFormsActivity.SavedFormsActivitySubcomponent.Builder>
      savedFormsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSeedsActivity.SeedsActivitySubcomponent.Builder>
      seedsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSubmittedFormsActivity.SubmittedFormsActivitySubcomponent
          .Builder>
      submittedFormsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent.Builder>
      profileActivitySubcomponentBuilderProvider;

  // Builder provider for WeighingActivity. Its subcomponent is the only activity one that also
  // injects the DataManager straight into the activity.
  private Provider<ActivityBuilder_BindWeighingActivity.WeighingActivitySubcomponent.Builder>
      weighingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCceReportsActivity.CCEReportsActivitySubcomponent.Builder>
      cCEReportsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindApproveUsersActivity.ApproveUsersActivitySubcomponent
          .Builder>
      approveUsersActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindApprovalActivity.ApprovalActivitySubcomponent.Builder>
      approvalActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindUserReportsActivity.UserReportsActivitySubcomponent.Builder>
      userReportsActivitySubcomponentBuilderProvider;

  // Service builder providers begin here. CCEFirebaseMessagingService is the one entry in this
  // group whose subcomponent does not use the BaseJobService member injector; it injects
  // DataManager, Gson and the scheduler through its own injector.
  private Provider<
          ServiceBuilder_BindCceFirebaseMessagingService.CCEFirebaseMessagingServiceSubcomponent
              .Builder>
      cCEFirebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindGetSubmittedFormJobService.GetSubmittedFormJobServiceSubcomponent
          .Builder>
      getSubmittedFormJobServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindImageUploadJobService.ImageUploadJobServiceSubcomponent
          .Builder>
      imageUploadJobServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindLogoutJobService.LogoutJobServiceSubcomponent.Builder>
      logoutJobServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindSendBugReportJobService.SendBugReportJobServiceSubcomponent
          .Builder>
      sendBugReportJobServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindSendFCMTokenJobService.SendFCMTokenJobServiceSubcomponent
          .Builder>
      sendFCMTokenJobServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindSyncMasterJobService.SyncMasterJobServiceSubcomponent.Builder>
      syncMasterJobServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindSyncTimeJobService.SyncTimeJobServiceSubcomponent.Builder>
      syncTimeJobServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindUploadCoobserveJobService.UploadCoobserveJobServiceSubcomponent
          .Builder>
      uploadCoobserveJobServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindUploadForm2Stage2JobService.UploadForm2Stage2JobServiceSubcomponent
          .Builder>
      uploadForm2Stage2JobServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindUploadForm2Stage3JobService.UploadForm2Stage3JobServiceSubcomponent
          .Builder>
      uploadForm2Stage3JobServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindUploadForm2Stage4JobService.UploadForm2Stage4JobServiceSubcomponent
          .Builder>
      uploadForm2Stage4JobServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindUploadForm2Stage5JobService.UploadForm2Stage5JobServiceSubcomponent
          .Builder>
      uploadForm2Stage5JobServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindUploadForm2StageJobService.UploadForm2StageJobServiceSubcomponent
          .Builder>
      uploadForm2StageJobServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindUploadForms1JobService.UploadForms1JobServiceSubcomponent.Builder>
      uploadForms1JobServiceSubcomponentBuilderProvider;

  // Bound through ServiceBuilder_BindUploadForms2JobService but named after its subcomponent, and
  // registered in the service map under UploadCompletedFormsJobService. Search by either name when
  // tracing it.
  private Provider<ServiceBuilder_BindUploadForms2JobService.UploadCompletedFormsJobServiceSubcomponent
          .Builder>
      uploadCompletedFormsJobServiceSubcomponentBuilderProvider;

  // Last service builder field. SyncCCEFormsStatsService is wired like the sync jobs: DataManager
  // and scheduler only.
  private Provider<ServiceBuilder_BindSyncCCEFormsStatsService.SyncCCEFormsStatsServiceSubcomponent
          .Builder>
      syncCCEFormsStatsServiceSubcomponentBuilderProvider;

  // Runs the whole wiring pass once. The providers it assigns create nothing yet; each object
  // appears on the first get of its provider.
  private DaggerApplicationComponent(DaggerApplicationComponent.Builder builder) {
    initialize(builder);
  }

  // Returns a fresh builder. application(...) must be called on it before build(), which throws
  // otherwise.
  public static ApplicationComponent.Builder builder() {
    return new DaggerApplicationComponent.Builder();
  }

  /**
   * Returns a map from each injectable activity class to the provider of its subcomponent builder.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // Capacity 32 matches the 32 puts, one per activity builder field. Each field is cast to the
    // raw Provider type because its declared builder type is not AndroidInjector.Factory<? extends
    // Activity> as written; every such builder extends the dagger.android builder, so the values
    // fit at runtime. A get on any entry returns a new, unseeded builder.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(32).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider).put(LoginRegisterActivity.class, (Provider) loginRegisterActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentBuilderProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentBuilderProvider).put(OTPActivity.class, (Provider) oTPActivitySubcomponentBuilderProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentBuilderProvider).put(SavedFormsActivity.class, (Provider) savedFormsActivitySubcomponentBuilderProvider).put(SubmittedFormsActivity.class, (Provider) submittedFormsActivitySubcomponentBuilderProvider).put(ApproveUsersActivity.class, (Provider) approveUsersActivitySubcomponentBuilderProvider).put(NewFormPartsActivity.class, (Provider) newFormPartsActivitySubcomponentBuilderProvider).put(Form1Activity.class, (Provider) form1ActivitySubcomponentBuilderProvider).put(ImagePreviewActivity.class, (Provider) imagePreviewActivitySubcomponentBuilderProvider).put(BugReportActivity.class, (Provider) bugReportActivitySubcomponentBuilderProvider).put(FieldActivity.class, (Provider) fieldActivitySubcomponentBuilderProvider).put(SeedsActivity.class, (Provider) seedsActivitySubcomponentBuilderProvider).put(WeighingActivity.class, (Provider) weighingActivitySubcomponentBuilderProvider).put(HarvestActivity.class, (Provider) harvestActivitySubcomponentBuilderProvider).put(ApprovalActivity.class, (Provider) approvalActivitySubcomponentBuilderProvider).put(PreviewActivity.class, (Provider) previewActivitySubcomponentBuilderProvider).put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentBuilderProvider).put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentBuilderProvider).put(CCEReportsActivity.class, (Provider) cCEReportsActivitySubcomponentBuilderProvider).put(UserReportsActivity.class, (Provider) userReportsActivitySubcomponentBuilderProvider).put(EditUserActivity.class, (Provider) editUserActivitySubcomponentBuilderProvider).put(PersonalStatsActivity.class, (Provider) personalStatsActivitySubcomponentBuilderProvider).put(CoobserveStep2Activity.class, (Provider) coobserveStep2ActivitySubcomponentBuilderProvider).put(CoobserveStep1Activity.class, (Provider) coobserveStep1ActivitySubcomponentBuilderProvider).put(CoobserveStep3Activity.class, (Provider) coobserveStep3ActivitySubcomponentBuilderProvider).put(CoobserveListActivity.class, (Provider) coobserveListActivitySubcomponentBuilderProvider).build();
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // Makes a new dispatching injector over a freshly built map on every call. To inject an
    // activity it looks up that activity's runtime class, gets a builder from the provider, seeds
    // it with the activity, builds the subcomponent and injects. An activity class with no key in
    // the map cannot be injected through it.
    return DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getMapOfClassOfAndProviderOfFactoryOf2() {
    // Capacity 17 matches the 17 service builder fields. Service builders hold no modules, but
    // they still refuse to build without a seed, so a service is injected only as the seed of its
    // own builder.
    return MapBuilder.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>newMapBuilder(17).put(ImageUploadJobService.class, (Provider) imageUploadJobServiceSubcomponentBuilderProvider).put(LogoutJobService.class, (Provider) logoutJobServiceSubcomponentBuilderProvider).put(GetSubmittedFormJobService.class, (Provider) getSubmittedFormJobServiceSubcomponentBuilderProvider).put(CCEFirebaseMessagingService.class, (Provider) cCEFirebaseMessagingServiceSubcomponentBuilderProvider).put(SendBugReportJobService.class, (Provider) sendBugReportJobServiceSubcomponentBuilderProvider).put(UploadForms1JobService.class, (Provider) uploadForms1JobServiceSubcomponentBuilderProvider).put(UploadForm2StageJobService.class, (Provider) uploadForm2StageJobServiceSubcomponentBuilderProvider).put(UploadCompletedFormsJobService.class, (Provider) uploadCompletedFormsJobServiceSubcomponentBuilderProvider).put(SendFCMTokenJobService.class, (Provider) sendFCMTokenJobServiceSubcomponentBuilderProvider).put(SyncTimeJobService.class, (Provider) syncTimeJobServiceSubcomponentBuilderProvider).put(UploadCoobserveJobService.class, (Provider) uploadCoobserveJobServiceSubcomponentBuilderProvider).put(SyncCCEFormsStatsService.class, (Provider) syncCCEFormsStatsServiceSubcomponentBuilderProvider).put(SyncMasterJobService.class, (Provider) syncMasterJobServiceSubcomponentBuilderProvider).put(UploadForm2Stage2JobService.class, (Provider) uploadForm2Stage2JobServiceSubcomponentBuilderProvider).put(UploadForm2Stage3JobService.class, (Provider) uploadForm2Stage3JobServiceSubcomponentBuilderProvider).put(UploadForm2Stage4JobService.class, (Provider) uploadForm2Stage4JobServiceSubcomponentBuilderProvider).put(UploadForm2Stage5JobService.class, (Provider) uploadForm2Stage5JobServiceSubcomponentBuilderProvider).build();
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    // Created once, when CCEApplication is injected, over the service map. Lookup works by the
    // service's runtime class, just as for activities.
    return DispatchingAndroidInjector_Factory.<Service>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
  }

  private void initialize(final DaggerApplicationComponent.Builder builder) {
    // Wiring proceeds in dependency order. Whenever a factory's create takes another provider,
    // that provider's field must already be assigned, because create stores the reference it is
    // given and a still-null field would be stored as null. The Calligraphy config needs only the
    // module, so it can go first.
    this.provideCalligraphyDefaultConfigProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCalligraphyDefaultConfigFactory.create(
                builder.applicationModule));
    // The logging interceptor comes before the client that uses it.
    this.provideLoggingInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideLoggingInterceptorFactory.create(builder.networkModule));
    // ApiHeader must exist before the header interceptor factory and, later, AppApiHelper capture
    // it.
    this.apiHeaderProvider = DoubleCheck.provider(ApiHeader_Factory.create());
    this.headerInterceptorProvider = HeaderInterceptor_Factory.create(apiHeaderProvider);
    // Needs both interceptors above; moving this before either would hand the factory a null
    // provider.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule, provideLoggingInterceptorProvider, headerInterceptorProvider));
    // Gson is independent of the client, but both must be in place before Retrofit.
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
    // Retrofit over the cached client and Gson; it waits on both.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule, provideOkHttpClientProvider, provideGsonProvider));
    // ApiService is created from Retrofit on its first get, not here.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiServiceFactory.create(
                builder.networkModule, provideRetrofitProvider));
    // The scheduler provider is set up early; the data manager, the FCM helper and every
    // subcomponent read it.
    this.provideSchedulerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSchedulerProviderFactory.create(builder.applicationModule));
    // build() has already rejected a missing Application, so this wraps a real instance.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Context, database name and preference name stay unscoped; each is read by the cached helpers
    // built after them.
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(
            builder.applicationModule, applicationProvider);
    this.provideDatabaseNameProvider =
        ApplicationModule_ProvideDatabaseNameFactory.create(builder.applicationModule);
    this.providePreferenceNameProvider =
        ApplicationModule_ProvidePreferenceNameFactory.create(builder.applicationModule);
    // The preferences helper needs the context and the preference name assigned just above.
    this.appPreferencesHelperProvider =
        DoubleCheck.provider(
            AppPreferencesHelper_Factory.create(
                provideContextProvider, providePreferenceNameProvider));
    // Interface binding over the concrete preferences helper. The user id binding below depends on
    // it.
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePreferencesHelperFactory.create(
                builder.applicationModule, appPreferencesHelperProvider));
    // The user id reads through preferences, so it must follow the preferences binding and precede
    // DbOpenHelper.
    this.provideUserIdProvider =
        ApplicationModule_ProvideUserIdFactory.create(
            builder.applicationModule, providePreferencesHelperProvider);
    // Database open helper built from context, database name and user id. Being cached, it keeps
    // the user id present at its first creation.
    this.dbOpenHelperProvider =
        DoubleCheck.provider(
            DbOpenHelper_Factory.create(
                provideContextProvider, provideDatabaseNameProvider, provideUserIdProvider));
    // Concrete database helper over the single open helper.
    this.appDbHelperProvider = DoubleCheck.provider(AppDbHelper_Factory.create(dbOpenHelperProvider));
    // DbHelper interface over it, ready for AppDataManager.
    this.provideDbHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDbHelperFactory.create(
                builder.applicationModule, appDbHelperProvider));
    // The API helper needs ApiHeader and ApiService, both assigned above.
    this.appApiHelperProvider =
        DoubleCheck.provider(AppApiHelper_Factory.create(apiHeaderProvider, provideApiServiceProvider));
    // ApiHelper interface over the concrete API helper.
    this.provideApiHelperProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiHelperFactory.create(builder.networkModule, appApiHelperProvider));
    // The compressor is built from the raw Application provider, not from the context binding.
    this.provideCompressorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCompressorFactory.create(builder.applicationModule, applicationProvider));
    // The analytics helper reads the context binding.
    this.firebaseAnalyticsHelperProvider =
        DoubleCheck.provider(FirebaseAnalyticsHelper_Factory.create(provideContextProvider));
    // AnalyticsHelper interface over the Firebase helper.
    this.provideAnalyticsHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAnalyticsHelperFactory.create(
                builder.applicationModule, firebaseAnalyticsHelperProvider));
    // The crash reporter is built from the raw Application provider.
    this.crashReporterProvider = DoubleCheck.provider(CrashReporter_Factory.create(applicationProvider));
    // Assigned only after all nine of its inputs exist. Being cached, it is constructed at most
    // once, on the first get from any reader.
    this.appDataManagerProvider =
        DoubleCheck.provider(
            AppDataManager_Factory.create(
                provideContextProvider,
                provideDbHelperProvider,
                providePreferencesHelperProvider,
                provideApiHelperProvider,
                provideCompressorProvider,
                provideAnalyticsHelperProvider,
                crashReporterProvider,
                provideGsonProvider,
                provideSchedulerProvider));
    // DataManager interface over the concrete data manager; this is the binding every subcomponent
    // reads.
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDataManagerFactory.create(
                builder.applicationModule, appDataManagerProvider));
    // From here to the end of the service group each field is an anonymous Provider whose get
    // returns a new builder object. Nothing is cached, so a seed or module set on one builder
    // never leaks into another activity's injection.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    // Main activity builder. Its subcomponent carries three fragment entries.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    // Login builder. Its presenter needs the FCM helper, which is assigned at the end of this
    // method but read only when the subcomponent injects.
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.loginRegisterActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindLoginRegisterActivity.LoginRegisterActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindLoginRegisterActivity.LoginRegisterActivitySubcomponent.Builder
              get() {
            return new LoginRegisterActivitySubcomponentBuilder();
          }
        };
    this.profileActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent.Builder get() {
            return new ProfileActivitySubcomponentBuilder();
          }
        };
    this.changePasswordActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder
              get() {
            return new ChangePasswordActivitySubcomponentBuilder();
          }
        };
    this.editProfileActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.Builder
              get() {
            return new EditProfileActivitySubcomponentBuilder();
          }
        };
    this.oTPActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindOtpActivity.OTPActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindOtpActivity.OTPActivitySubcomponent.Builder get() {
            return new OTPActivitySubcomponentBuilder();
          }
        };
    // Register builder. Its subcomponent needs no module, so the builder checks only the seed.
    this.registerActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Builder get() {
            return new RegisterActivitySubcomponentBuilder();
          }
        };
    this.savedFormsActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindSavedFormsActivity.SavedFormsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindSavedFormsActivity.SavedFormsActivitySubcomponent.Builder
              get() {
            return new SavedFormsActivitySubcomponentBuilder();
          }
        };
    this.submittedFormsActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindSubmittedFormsActivity.SubmittedFormsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindSubmittedFormsActivity.SubmittedFormsActivitySubcomponent
              .Builder
              get() {
            return new SubmittedFormsActivitySubcomponentBuilder();
          }
        };
    this.approveUsersActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindApproveUsersActivity.ApproveUsersActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindApproveUsersActivity.ApproveUsersActivitySubcomponent.Builder
              get() {
            return new ApproveUsersActivitySubcomponentBuilder();
          }
        };
    this.newFormPartsActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindNewFormPartsActivity.NewFormPartsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindNewFormPartsActivity.NewFormPartsActivitySubcomponent.Builder
              get() {
            return new NewFormPartsActivitySubcomponentBuilder();
          }
        };
    this.form1ActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindForm1Activity.Form1ActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindForm1Activity.Form1ActivitySubcomponent.Builder get() {
            return new Form1ActivitySubcomponentBuilder();
          }
        };
    // Image preview builder. Its subcomponent exists only so the activity has an entry in the map.
    this.imagePreviewActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindImagePreviewActivity.ImagePreviewActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindImagePreviewActivity.ImagePreviewActivitySubcomponent.Builder
              get() {
            return new ImagePreviewActivitySubcomponentBuilder();
          }
        };
    this.bugReportActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindBugReportActivity.BugReportActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindBugReportActivity.BugReportActivitySubcomponent.Builder get() {
            return new BugReportActivitySubcomponentBuilder();
          }
        };
    this.fieldActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindFieldActivity.FieldActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindFieldActivity.FieldActivitySubcomponent.Builder get() {
            return new FieldActivitySubcomponentBuilder();
          }
        };
    this.seedsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindSeedsActivity.SeedsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindSeedsActivity.SeedsActivitySubcomponent.Builder get() {
            return new SeedsActivitySubcomponentBuilder();
          }
        };
    // Weighing builder. Its subcomponent sets a presenter and the DataManager on the activity.
    this.weighingActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindWeighingActivity.WeighingActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindWeighingActivity.WeighingActivitySubcomponent.Builder get() {
            return new WeighingActivitySubcomponentBuilder();
          }
        };
    this.harvestActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindHarvestActivity.HarvestActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindHarvestActivity.HarvestActivitySubcomponent.Builder get() {
            return new HarvestActivitySubcomponentBuilder();
          }
        };
    this.approvalActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindApprovalActivity.ApprovalActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindApprovalActivity.ApprovalActivitySubcomponent.Builder get() {
            return new ApprovalActivitySubcomponentBuilder();
          }
        };
    this.previewActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindPreviewActivity.PreviewActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindPreviewActivity.PreviewActivitySubcomponent.Builder get() {
            return new PreviewActivitySubcomponentBuilder();
          }
        };
    this.forgotPasswordActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent
              .Builder
              get() {
            return new ForgotPasswordActivitySubcomponentBuilder();
          }
        };
    this.resetPasswordActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent
              .Builder
              get() {
            return new ResetPasswordActivitySubcomponentBuilder();
          }
        };
    this.cCEReportsActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindCceReportsActivity.CCEReportsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindCceReportsActivity.CCEReportsActivitySubcomponent.Builder
              get() {
            return new CCEReportsActivitySubcomponentBuilder();
          }
        };
    this.userReportsActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindUserReportsActivity.UserReportsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindUserReportsActivity.UserReportsActivitySubcomponent.Builder
              get() {
            return new UserReportsActivitySubcomponentBuilder();
          }
        };
    this.editUserActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindEditUserActivity.EditUserActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindEditUserActivity.EditUserActivitySubcomponent.Builder get() {
            return new EditUserActivitySubcomponentBuilder();
          }
        };
    this.personalStatsActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindPersonalStatsActivity.PersonalStatsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindPersonalStatsActivity.PersonalStatsActivitySubcomponent.Builder
              get() {
            return new PersonalStatsActivitySubcomponentBuilder();
          }
        };
    this.coobserveStep2ActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindNewCoobserveActivity.CoobserveStep2ActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindNewCoobserveActivity.CoobserveStep2ActivitySubcomponent
              .Builder
              get() {
            return new CoobserveStep2ActivitySubcomponentBuilder();
          }
        };
    this.coobserveStep1ActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindCoobserveStep1Activity.CoobserveStep1ActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindCoobserveStep1Activity.CoobserveStep1ActivitySubcomponent
              .Builder
              get() {
            return new CoobserveStep1ActivitySubcomponentBuilder();
          }
        };
    this.coobserveStep3ActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindCoobserveStep3Activity.CoobserveStep3ActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindCoobserveStep3Activity.CoobserveStep3ActivitySubcomponent
              .Builder
              get() {
            return new CoobserveStep3ActivitySubcomponentBuilder();
          }
        };
    this.coobserveListActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindCoobserveListActivity.CoobserveListActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindCoobserveListActivity.CoobserveListActivitySubcomponent
              .Builder
              get() {
            return new CoobserveListActivitySubcomponentBuilder();
          }
        };
    // Service builder providers start here, with the same new-builder-per-get pattern as the
    // activity ones.
    this.imageUploadJobServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceBuilder_BindImageUploadJobService.ImageUploadJobServiceSubcomponent.Builder>() {
          @Override
          public ServiceBuilder_BindImageUploadJobService.ImageUploadJobServiceSubcomponent.Builder
              get() {
            return new ImageUploadJobServiceSubcomponentBuilder();
          }
        };
    this.logoutJobServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceBuilder_BindLogoutJobService.LogoutJobServiceSubcomponent.Builder>() {
          @Override
          public ServiceBuilder_BindLogoutJobService.LogoutJobServiceSubcomponent.Builder get() {
            return new LogoutJobServiceSubcomponentBuilder();
          }
        };
    this.getSubmittedFormJobServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceBuilder_BindGetSubmittedFormJobService.GetSubmittedFormJobServiceSubcomponent
                .Builder>() {
          @Override
          public ServiceBuilder_BindGetSubmittedFormJobService.GetSubmittedFormJobServiceSubcomponent
              .Builder
              get() {
            return new GetSubmittedFormJobServiceSubcomponentBuilder();
          }
        };
    this.cCEFirebaseMessagingServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceBuilder_BindCceFirebaseMessagingService.CCEFirebaseMessagingServiceSubcomponent
                .Builder>() {
          @Override
          public ServiceBuilder_BindCceFirebaseMessagingService.CCEFirebaseMessagingServiceSubcomponent
              .Builder
              get() {
            return new CCEFirebaseMessagingServiceSubcomponentBuilder();
          }
        };
    this.sendBugReportJobServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceBuilder_BindSendBugReportJobService.SendBugReportJobServiceSubcomponent.Builder>() {
          @Override
          public ServiceBuilder_BindSendBugReportJobService.SendBugReportJobServiceSubcomponent
              .Builder
              get() {
            return new SendBugReportJobServiceSubcomponentBuilder();
          }
        };
    this.uploadForms1JobServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceBuilder_BindUploadForms1JobService.UploadForms1JobServiceSubcomponent.Builder>() {
          @Override
          public ServiceBuilder_BindUploadForms1JobService.UploadForms1JobServiceSubcomponent
              .Builder
              get() {
            return new UploadForms1JobServiceSubcomponentBuilder();
          }
        };
    this.uploadForm2StageJobServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceBuilder_BindUploadForm2StageJobService.UploadForm2StageJobServiceSubcomponent
                .Builder>() {
          @Override
          public ServiceBuilder_BindUploadForm2StageJobService.UploadForm2StageJobServiceSubcomponent
              .Builder
              get() {
            return new UploadForm2StageJobServiceSubcomponentBuilder();
          }
        };
    this.uploadCompletedFormsJobServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceBuilder_BindUploadForms2JobService.UploadCompletedFormsJobServiceSubcomponent
                .Builder>() {
          @Override
          public ServiceBuilder_BindUploadForms2JobService.UploadCompletedFormsJobServiceSubcomponent
              .Builder
              get() {
            return new UploadCompletedFormsJobServiceSubcomponentBuilder();
          }
        };
    // FCM token job builder. Its subcomponent is the only service one that reads the FCM helper.
    this.sendFCMTokenJobServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceBuilder_BindSendFCMTokenJobService.SendFCMTokenJobServiceSubcomponent.Builder>() {
          @Override
          public ServiceBuilder_BindSendFCMTokenJobService.SendFCMTokenJobServiceSubcomponent
              .Builder
              get() {
            return new SendFCMTokenJobServiceSubcomponentBuilder();
          }
        };
    this.syncTimeJobServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceBuilder_BindSyncTimeJobService.SyncTimeJobServiceSubcomponent.Builder>() {
          @Override
          public ServiceBuilder_BindSyncTimeJobService.SyncTimeJobServiceSubcomponent.Builder get() {
            return new SyncTimeJobServiceSubcomponentBuilder();
          }
        };
    this.uploadCoobserveJobServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceBuilder_BindUploadCoobserveJobService.UploadCoobserveJobServiceSubcomponent.Builder>() {
          @Override
          public ServiceBuilder_BindUploadCoobserveJobService.UploadCoobserveJobServiceSubcomponent
              .Builder
              get() {
            return new UploadCoobserveJobServiceSubcomponentBuilder();
          }
        };
    this.syncCCEFormsStatsServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceBuilder_BindSyncCCEFormsStatsService.SyncCCEFormsStatsServiceSubcomponent
                .Builder>() {
          @Override
          public ServiceBuilder_BindSyncCCEFormsStatsService.SyncCCEFormsStatsServiceSubcomponent
              .Builder
              get() {
            return new SyncCCEFormsStatsServiceSubcomponentBuilder();
          }
        };
    this.syncMasterJobServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceBuilder_BindSyncMasterJobService.SyncMasterJobServiceSubcomponent.Builder>() {
          @Override
          public ServiceBuilder_BindSyncMasterJobService.SyncMasterJobServiceSubcomponent.Builder
              get() {
            return new SyncMasterJobServiceSubcomponentBuilder();
          }
        };
    this.uploadForm2Stage2JobServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceBuilder_BindUploadForm2Stage2JobService.UploadForm2Stage2JobServiceSubcomponent
                .Builder>() {
          @Override
          public ServiceBuilder_BindUploadForm2Stage2JobService.UploadForm2Stage2JobServiceSubcomponent
              .Builder
              get() {
            return new UploadForm2Stage2JobServiceSubcomponentBuilder();
          }
        };
    this.uploadForm2Stage3JobServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceBuilder_BindUploadForm2Stage3JobService.UploadForm2Stage3JobServiceSubcomponent
                .Builder>() {
          @Override
          public ServiceBuilder_BindUploadForm2Stage3JobService.UploadForm2Stage3JobServiceSubcomponent
              .Builder
              get() {
            return new UploadForm2Stage3JobServiceSubcomponentBuilder();
          }
        };
    this.uploadForm2Stage4JobServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceBuilder_BindUploadForm2Stage4JobService.UploadForm2Stage4JobServiceSubcomponent
                .Builder>() {
          @Override
          public ServiceBuilder_BindUploadForm2Stage4JobService.UploadForm2Stage4JobServiceSubcomponent
              .Builder
              get() {
            return new UploadForm2Stage4JobServiceSubcomponentBuilder();
          }
        };
    this.uploadForm2Stage5JobServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceBuilder_BindUploadForm2Stage5JobService.UploadForm2Stage5JobServiceSubcomponent
                .Builder>() {
          @Override
          public ServiceBuilder_BindUploadForm2Stage5JobService.UploadForm2Stage5JobServiceSubcomponent
              .Builder
              get() {
            return new UploadForm2Stage5JobServiceSubcomponentBuilder();
          }
        };
    // Copied only now. The presenters that need it read it at injection time, after initialize has
    // returned.
    this.applicationModule = builder.applicationModule;
    // The FCM helper comes last. Its readers (the splash and login presenters and the FCM token
    // job) take it from this field when they inject, so its position is fine; any factory that
    // took it as a create argument would have to be placed after this line.
    this.fCMSubscriptionHelperProvider =
        DoubleCheck.provider(
            FCMSubscriptionHelper_Factory.create(
                providePreferencesHelperProvider, provideSchedulerProvider));
  }

  // Fills the application's fields in place through injectCCEApplication.
  @Override
  public void inject(CCEApplication mCCEApplication) {
    injectCCEApplication(mCCEApplication);
  }

  // Returns the shared DataManager; the first call from any reader constructs it.
  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  // Returns the shared scheduler provider, the same instance every presenter receives.
  @Override
  public SchedulerProvider schedulerProvider() {
    return provideSchedulerProvider.get();
  }

  // Not cached: each call invokes the module method again, exactly as each presenter built below
  // does. Callers share a disposable container through this method only if the module itself
  // returns a shared one.
  @Override
  public CompositeDisposable compositeDisposable() {
    return ApplicationModule_ProvideCompositeDisposableFactory
        .proxyProvideCompositeDisposable(applicationModule);
  }

  // Returns the shared Gson used by Retrofit and the data manager.
  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  // Sets seven members in a fixed order: Calligraphy config, ApiService, scheduler, DataManager,
  // ApiHeader, then the activity and service dispatching injectors. The two injectors are created
  // during this call, which is when the activity and service maps are read.
  private CCEApplication injectCCEApplication(CCEApplication instance) {
    CCEApplication_MembersInjector.injectMCalligraphyConfig(
        instance, provideCalligraphyDefaultConfigProvider.get());
    CCEApplication_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    CCEApplication_MembersInjector.injectSchedulerProvider(
        instance, provideSchedulerProvider.get());
    // If nothing requested the DataManager earlier, this get constructs it.
    CCEApplication_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    CCEApplication_MembersInjector.injectMApiHeader(instance, apiHeaderProvider.get());
    // Each call builds a new injector and map; the application keeps the one made here.
    CCEApplication_MembersInjector.injectActivityDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    CCEApplication_MembersInjector.injectServiceDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  // Only the Application comes from outside. The two module fields have no setter in this class,
  // so build() fills them with new instances.
  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    @Override
    public ApplicationComponent build() {
      // Module defaults are created before the Application check. A missing Application then fails
      // with IllegalStateException naming android.app.Application.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Passes itself to the component constructor, which reads the three fields during initialize
      // and does not keep the builder.
      return new DaggerApplicationComponent(this);
    }

    @Override
    public DaggerApplicationComponent.Builder application(Application application) {
      // Null is rejected here with NullPointerException through Preconditions, before build is
      // ever reached.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  // Builder for the weighing activity subcomponent. The dispatching injector calls seedInstance
  // with the activity, then build. build falls back to a new WeighingActivityModule and refuses a
  // missing seed; the seed is checked but not carried over, as nothing in the impl is built from
  // the activity.
  private final class WeighingActivitySubcomponentBuilder
      extends ActivityBuilder_BindWeighingActivity.WeighingActivitySubcomponent.Builder {

    private WeighingActivityModule weighingActivityModule;

    private WeighingActivity seedInstance;

    @Override
    public ActivityBuilder_BindWeighingActivity.WeighingActivitySubcomponent build() {
      if (weighingActivityModule == null) {
        this.weighingActivityModule = new WeighingActivityModule();
      }
      // A null seed here can only mean seedInstance was never called, because seedInstance itself
      // rejects null.
      if (seedInstance == null) {
        throw new IllegalStateException(
            WeighingActivity.class.getCanonicalName() + " must be set");
      }
      return new WeighingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WeighingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builder for user reports. The seed is required and carried into the impl, whose layout manager
  // and adapter are built from the activity.
  private final class UserReportsActivitySubcomponentBuilder
      extends ActivityBuilder_BindUserReportsActivity.UserReportsActivitySubcomponent.Builder {

    private UserReportsModule userReportsModule;

    private UserReportsActivity seedInstance;

    @Override
    public ActivityBuilder_BindUserReportsActivity.UserReportsActivitySubcomponent build() {
      if (userReportsModule == null) {
        this.userReportsModule = new UserReportsModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            UserReportsActivity.class.getCanonicalName() + " must be set");
      }
      return new UserReportsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserReportsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Service builders like this one hold no module; build only checks that a seed was given.
  private final class UploadForm2StageJobServiceSubcomponentBuilder
      extends ServiceBuilder_BindUploadForm2StageJobService.UploadForm2StageJobServiceSubcomponent
              .Builder {

    private UploadForm2StageJobService seedInstance;

    @Override
    public ServiceBuilder_BindUploadForm2StageJobService.UploadForm2StageJobServiceSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            UploadForm2StageJobService.class.getCanonicalName() + " must be set");
      }
      return new UploadForm2StageJobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UploadForm2StageJobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same shape as the other service builders: seed required, nothing else.
  private final class UploadForms1JobServiceSubcomponentBuilder
      extends ServiceBuilder_BindUploadForms1JobService.UploadForms1JobServiceSubcomponent.Builder {

    private UploadForms1JobService seedInstance;

    @Override
    public ServiceBuilder_BindUploadForms1JobService.UploadForms1JobServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            UploadForms1JobService.class.getCanonicalName() + " must be set");
      }
      return new UploadForms1JobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UploadForms1JobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injects WeighingActivity with a presenter and the shared DataManager. Only the module is kept;
  // every get method builds its object anew, so two inject calls give two presenters.
  private final class WeighingActivitySubcomponentImpl
      implements ActivityBuilder_BindWeighingActivity.WeighingActivitySubcomponent {

    private WeighingActivityModule weighingActivityModule;

    private WeighingActivitySubcomponentImpl(WeighingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Copies the module from the builder; the builder itself is not kept.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WeighingActivitySubcomponentBuilder builder) {
      this.weighingActivityModule = builder.weighingActivityModule;
    }

    @Override
    public void inject(WeighingActivity activity) {
      injectWeighingActivity(activity);
    }

    /**
     * New presenter per call, built from the shared DataManager, scheduler and Gson plus the
     * module's disposable. It then passes through injectWeighingPresenter, which sets its Gson
     * member to the same cached Gson it was constructed with.
     */
    private WeighingPresenter<WeighingMvpView> getWeighingPresenterOfWeighingMvpView() {
      return injectWeighingPresenter(
          WeighingPresenter_Factory.newWeighingPresenter(
              provideDataManagerProvider.get(),
              provideSchedulerProvider.get(),
              ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                  applicationModule),
              provideGsonProvider.get()));
    }

    /**
     * The module receives the concrete presenter and returns it as the MvpPresenter type the
     * activity field declares.
     */
    private WeighingMvpPresenter<WeighingMvpView> getWeighingMvpPresenterOfWeighingMvpView() {
      return WeighingActivityModule_ProvideWeighingPresenterFactory.proxyProvideWeighingPresenter(
          weighingActivityModule, getWeighingPresenterOfWeighingMvpView());
    }

    /**
     * Member injection for fields declared on the presenter class; the constructor arguments cover
     * the rest.
     */
    private WeighingPresenter<WeighingMvpView> injectWeighingPresenter(
        WeighingPresenter<WeighingMvpView> instance) {
      WeighingPresenter_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    /**
     * Presenter first, then the DataManager; both refer to the one shared DataManager.
     */
    private WeighingActivity injectWeighingActivity(WeighingActivity instance) {
      WeighingActivity_MembersInjector.injectPresenter(
          instance, getWeighingMvpPresenterOfWeighingMvpView());
      WeighingActivity_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  // Injects UserReportsActivity with a presenter, a layout manager, an adapter and a fragment
  // injector limited to SssyIdDialogFragment.
  private final class UserReportsActivitySubcomponentImpl
      implements ActivityBuilder_BindUserReportsActivity.UserReportsActivitySubcomponent {

    private UserReportsModule userReportsModule;

    /**
     * Kept because the module builds the layout manager and the adapter from this activity.
     */
    private UserReportsActivity seedInstance;

    /**
     * Yields builders for the dialog fragment subcomponent nested in this one. Created once per
     * activity subcomponent, it returns a new builder on each get.
     */
    private Provider<SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent.Builder>
        sssyIdDialogFragmentSubcomponentBuilderProvider;

    private UserReportsActivitySubcomponentImpl(UserReportsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserReportsActivitySubcomponentBuilder builder) {
      this.userReportsModule = builder.userReportsModule;
      this.seedInstance = builder.seedInstance;
      // Anonymous provider: each get returns a new nested builder tied to this activity
      // subcomponent, so the dialog it injects reads the same outer component state.
      this.sssyIdDialogFragmentSubcomponentBuilderProvider =
          new Provider<SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent.Builder>() {
            @Override
            public SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent.Builder get() {
              return new SssyIdDialogFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(UserReportsActivity activity) {
      injectUserReportsActivity(activity);
    }

    /**
     * Constructed directly with its four arguments; unlike the weighing presenter there is no
     * separate member-injection step.
     */
    private UserReportsPresenter<UserReportsMvpView> getUserReportsPresenterOfUserReportsMvpView() {
      return new UserReportsPresenter<UserReportsMvpView>(
          provideDataManagerProvider.get(),
          provideSchedulerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              applicationModule),
          provideGsonProvider.get());
    }

    private UserReportsMvpPresenter<UserReportsMvpView>
        getUserReportsMvpPresenterOfUserReportsMvpView() {
      return UserReportsModule_ProvidePresenterFactory.proxyProvidePresenter(
          userReportsModule, getUserReportsPresenterOfUserReportsMvpView());
    }

    /**
     * The module builds the layout manager from the seeded activity, one per injection.
     */
    private LinearLayoutManager getLinearLayoutManager() {
      return UserReportsModule_ProvideLinearLayoutManagerFactory
          .proxyProvideLinearLayoutManager(userReportsModule, seedInstance);
    }

    /**
     * The adapter also comes from the module with the seeded activity, one per injection.
     */
    private UserReportAdapter getUserReportAdapter() {
      return UserReportsModule_ProvideUserReportAdapterFactory.proxyProvideUserReportAdapter(
          userReportsModule, seedInstance);
    }

    /**
     * Singleton map: the only fragment this activity's injector can serve is SssyIdDialogFragment;
     * any other fragment class finds no entry.
     */
    private Map<Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(
                  SssyIdDialogFragment.class, (Provider) sssyIdDialogFragmentSubcomponentBuilderProvider);
    }

    /**
     * Built afresh for each activity injection, over a fresh one-entry map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Four members set in a fixed order, fragment injector last.
     */
    private UserReportsActivity injectUserReportsActivity(UserReportsActivity instance) {
      UserReportsActivity_MembersInjector.injectPresenter(
          instance, getUserReportsMvpPresenterOfUserReportsMvpView());
      UserReportsActivity_MembersInjector.injectLinearLayoutManager(
          instance, getLinearLayoutManager());
      UserReportsActivity_MembersInjector.injectUserReportAdapter(instance, getUserReportAdapter());
      UserReportsActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Nested builder for the dialog. build defaults the picker module and requires a seed; the
     * seed is only checked.
     */
    private final class SssyIdDialogFragmentSubcomponentBuilder
        extends SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent
                .Builder {

      private SssyIdPickerModule sssyIdPickerModule;

      private SssyIdDialogFragment seedInstance;

      @Override
      public SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent build() {
        if (sssyIdPickerModule == null) {
          this.sssyIdPickerModule = new SssyIdPickerModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              SssyIdDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new SssyIdDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SssyIdDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Dialog subcomponent for this activity. It reads the outer component's DataManager, scheduler
     * and application module directly through the enclosing instances.
     */
    private final class SssyIdDialogFragmentSubcomponentImpl
        implements SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent {

      private SssyIdPickerModule sssyIdPickerModule;

      private SssyIdDialogFragmentSubcomponentImpl(SssyIdDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SssyIdDialogFragmentSubcomponentBuilder builder) {
        this.sssyIdPickerModule = builder.sssyIdPickerModule;
      }

      @Override
      public void inject(SssyIdDialogFragment fragment) {
        injectSssyIdDialogFragment(fragment);
      }

      /**
       * New presenter per dialog injection with three arguments; this presenter takes no Gson.
       */
      private SssyIdPresenter<SssyIdMvpView> getSssyIdPresenterOfSssyIdMvpView() {
        return SssyIdPresenter_Factory.newSssyIdPresenter(
            provideDataManagerProvider.get(),
            provideSchedulerProvider.get(),
            ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                applicationModule));
      }

      /**
       * The picker module returns the presenter under its interface type.
       */
      private SssyIdMvpPresenter<SssyIdMvpView> getSssyIdMvpPresenterOfSssyIdMvpView() {
        return SssyIdPickerModule_ProvidePresenterFactory.proxyProvidePresenter(
            sssyIdPickerModule, getSssyIdPresenterOfSssyIdMvpView());
      }

      /**
       * Only the presenter is injected into the dialog.
       */
      private SssyIdDialogFragment injectSssyIdDialogFragment(SssyIdDialogFragment instance) {
        SssyIdDialogFragment_MembersInjector.injectPresenter(
            instance, getSssyIdMvpPresenterOfSssyIdMvpView());
        return instance;
      }
    }
  }

  // Upload-forms-1 job subcomponent. Its constructor ignores the builder because nothing it
  // provides depends on the seed or a module.
  private final class UploadForms1JobServiceSubcomponentImpl
      implements ServiceBuilder_BindUploadForms1JobService.UploadForms1JobServiceSubcomponent {

    private UploadForms1JobServiceSubcomponentImpl(UploadForms1JobServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(UploadForms1JobService service) {
      injectUploadForms1JobService(service);
    }

    /**
     * Only the two BaseJobService members; this job receives no Gson, unlike the form 2 stage
     * jobs.
     */
    private UploadForms1JobService injectUploadForms1JobService(UploadForms1JobService instance) {
      BaseJobService_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(
          instance, provideSchedulerProvider.get());
      return instance;
    }
  }

  // Form 2 stage job subcomponent; it holds no state besides access to the outer providers.
  private final class UploadForm2StageJobServiceSubcomponentImpl
      implements ServiceBuilder_BindUploadForm2StageJobService.UploadForm2StageJobServiceSubcomponent {

    private UploadForm2StageJobServiceSubcomponentImpl(
        UploadForm2StageJobServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(UploadForm2StageJobService service) {
      injectUploadForm2StageJobService(service);
    }

    /**
     * Base members first, then the Gson field declared on the job class itself.
     */
    private UploadForm2StageJobService injectUploadForm2StageJobService(
        UploadForm2StageJobService instance) {
      BaseJobService_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(
          instance, provideSchedulerProvider.get());
      UploadForm2StageJobService_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }
  }

  // Stage 5 upload job subcomponent, wired like the other stage jobs.
  private final class UploadForm2Stage5JobServiceSubcomponentImpl
      implements ServiceBuilder_BindUploadForm2Stage5JobService.UploadForm2Stage5JobServiceSubcomponent {

    private UploadForm2Stage5JobServiceSubcomponentImpl(
        UploadForm2Stage5JobServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(UploadForm2Stage5JobService service) {
      injectUploadForm2Stage5JobService(service);
    }

    /**
     * DataManager and scheduler through the base injector, Gson through the job's own injector.
     */
    private UploadForm2Stage5JobService injectUploadForm2Stage5JobService(
        UploadForm2Stage5JobService instance) {
      BaseJobService_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(
          instance, provideSchedulerProvider.get());
      UploadForm2Stage5JobService_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }
  }

  // Seed required; no module.
  private final class UploadForm2Stage5JobServiceSubcomponentBuilder
      extends ServiceBuilder_BindUploadForm2Stage5JobService.UploadForm2Stage5JobServiceSubcomponent.Builder {
    private UploadForm2Stage5JobService seedInstance;

    @Override
    public ServiceBuilder_BindUploadForm2Stage5JobService.UploadForm2Stage5JobServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UploadForm2Stage5JobService.class.getCanonicalName() + " must be set");
      }
      return new UploadForm2Stage5JobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UploadForm2Stage5JobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Stage 4 job subcomponent. It reaches the outer providers with an explicit
  // DaggerApplicationComponent.this qualifier, which resolves to the same fields the unqualified
  // form would.
  private final class UploadForm2Stage4JobServiceSubcomponentImpl implements ServiceBuilder_BindUploadForm2Stage4JobService.UploadForm2Stage4JobServiceSubcomponent {
    private UploadForm2Stage4JobServiceSubcomponentImpl(UploadForm2Stage4JobServiceSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(UploadForm2Stage4JobService uploadForm2Stage4JobService) {
      injectUploadForm2Stage4JobService(uploadForm2Stage4JobService);
    }

    /**
     * Same three members as the other stage jobs, in the same order.
     */
    private UploadForm2Stage4JobService injectUploadForm2Stage4JobService(UploadForm2Stage4JobService instance) {
      BaseJobService_MembersInjector.injectDataManager(instance, DaggerApplicationComponent.this.provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(instance, DaggerApplicationComponent.this.provideSchedulerProvider.get());
      UploadForm2Stage4JobService_MembersInjector.injectGson(instance, DaggerApplicationComponent.this.provideGsonProvider.get());
      return instance;
    }
  }

  // Stage 4 builder: seed required, no module.
  private final class UploadForm2Stage4JobServiceSubcomponentBuilder
      extends ServiceBuilder_BindUploadForm2Stage4JobService.UploadForm2Stage4JobServiceSubcomponent.Builder {
    private UploadForm2Stage4JobService seedInstance;

    @Override
    public ServiceBuilder_BindUploadForm2Stage4JobService.UploadForm2Stage4JobServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UploadForm2Stage4JobService.class.getCanonicalName() + " must be set");
      }
      return new UploadForm2Stage4JobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UploadForm2Stage4JobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Stage 3 job subcomponent; its constructor keeps nothing from the builder.
  private final class UploadForm2Stage3JobServiceSubcomponentImpl implements ServiceBuilder_BindUploadForm2Stage3JobService.UploadForm2Stage3JobServiceSubcomponent {
    private UploadForm2Stage3JobServiceSubcomponentImpl(UploadForm2Stage3JobServiceSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(UploadForm2Stage3JobService uploadForm2Stage3JobService) {
      injectUploadForm2Stage3JobService(uploadForm2Stage3JobService);
    }

    /**
     * Base members, then this job's Gson.
     */
    private UploadForm2Stage3JobService injectUploadForm2Stage3JobService(UploadForm2Stage3JobService instance) {
      BaseJobService_MembersInjector.injectDataManager(instance, DaggerApplicationComponent.this.provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(instance, DaggerApplicationComponent.this.provideSchedulerProvider.get());
      UploadForm2Stage3JobService_MembersInjector.injectGson(instance, DaggerApplicationComponent.this.provideGsonProvider.get());
      return instance;
    }
  }

  // Stage 3 builder: build refuses a missing seed.
  private final class UploadForm2Stage3JobServiceSubcomponentBuilder
      extends ServiceBuilder_BindUploadForm2Stage3JobService.UploadForm2Stage3JobServiceSubcomponent.Builder {
    private UploadForm2Stage3JobService seedInstance;

    @Override
    public ServiceBuilder_BindUploadForm2Stage3JobService.UploadForm2Stage3JobServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UploadForm2Stage3JobService.class.getCanonicalName() + " must be set");
      }
      return new UploadForm2Stage3JobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UploadForm2Stage3JobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Stage 2 job subcomponent, same wiring as stages 3 to 5.
  private final class UploadForm2Stage2JobServiceSubcomponentImpl implements ServiceBuilder_BindUploadForm2Stage2JobService.UploadForm2Stage2JobServiceSubcomponent {
    private UploadForm2Stage2JobServiceSubcomponentImpl(UploadForm2Stage2JobServiceSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(UploadForm2Stage2JobService uploadForm2Stage2JobService) {
      injectUploadForm2Stage2JobService(uploadForm2Stage2JobService);
    }

    /**
     * Base members, then this job's Gson.
     */
    private UploadForm2Stage2JobService injectUploadForm2Stage2JobService(UploadForm2Stage2JobService instance) {
      BaseJobService_MembersInjector.injectDataManager(instance, DaggerApplicationComponent.this.provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(instance, DaggerApplicationComponent.this.provideSchedulerProvider.get());
      UploadForm2Stage2JobService_MembersInjector.injectGson(instance, DaggerApplicationComponent.this.provideGsonProvider.get());
      return instance;
    }
  }

  // Stage 2 builder: build refuses a missing seed.
  private final class UploadForm2Stage2JobServiceSubcomponentBuilder
      extends ServiceBuilder_BindUploadForm2Stage2JobService.UploadForm2Stage2JobServiceSubcomponent.Builder {
    private UploadForm2Stage2JobService seedInstance;

    @Override
    public ServiceBuilder_BindUploadForm2Stage2JobService.UploadForm2Stage2JobServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UploadForm2Stage2JobService.class.getCanonicalName() + " must be set");
      }
      return new UploadForm2Stage2JobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UploadForm2Stage2JobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Co-observation upload job subcomponent; it injects only the base members.
  private final class UploadCoobserveJobServiceSubcomponentImpl implements ServiceBuilder_BindUploadCoobserveJobService.UploadCoobserveJobServiceSubcomponent {
    private UploadCoobserveJobServiceSubcomponentImpl(UploadCoobserveJobServiceSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(UploadCoobserveJobService uploadCoobserveJobService) {
      injectUploadCoobserveJobService(uploadCoobserveJobService);
    }

    /**
     * No Gson for this job, only DataManager and scheduler.
     */
    private UploadCoobserveJobService injectUploadCoobserveJobService(UploadCoobserveJobService instance) {
      BaseJobService_MembersInjector.injectDataManager(instance, DaggerApplicationComponent.this.provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(instance, DaggerApplicationComponent.this.provideSchedulerProvider.get());
      return instance;
    }
  }

  // Builder with no module; only the seed is checked.
  private final class UploadCoobserveJobServiceSubcomponentBuilder
      extends ServiceBuilder_BindUploadCoobserveJobService.UploadCoobserveJobServiceSubcomponent.Builder {
    private UploadCoobserveJobService seedInstance;

    @Override
    public ServiceBuilder_BindUploadCoobserveJobService.UploadCoobserveJobServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UploadCoobserveJobService.class.getCanonicalName() + " must be set");
      }
      return new UploadCoobserveJobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UploadCoobserveJobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Completed-forms upload job subcomponent; base members plus Gson.
  private final class UploadCompletedFormsJobServiceSubcomponentImpl implements ServiceBuilder_BindUploadForms2JobService.UploadCompletedFormsJobServiceSubcomponent {
    private UploadCompletedFormsJobServiceSubcomponentImpl(UploadCompletedFormsJobServiceSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(UploadCompletedFormsJobService uploadCompletedFormsJobService) {
      injectUploadCompletedFormsJobService(uploadCompletedFormsJobService);
    }

    /**
     * Gson is injected through the job's own member injector after the base two.
     */
    private UploadCompletedFormsJobService injectUploadCompletedFormsJobService(UploadCompletedFormsJobService instance) {
      BaseJobService_MembersInjector.injectDataManager(instance, DaggerApplicationComponent.this.provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(instance, DaggerApplicationComponent.this.provideSchedulerProvider.get());
      UploadCompletedFormsJobService_MembersInjector.injectGson(instance, DaggerApplicationComponent.this.provideGsonProvider.get());
      return instance;
    }
  }

  // Builder typed by the UploadForms2 binding module but building the completed-forms
  // subcomponent.
  private final class UploadCompletedFormsJobServiceSubcomponentBuilder
      extends ServiceBuilder_BindUploadForms2JobService.UploadCompletedFormsJobServiceSubcomponent.Builder {
    private UploadCompletedFormsJobService seedInstance;

    @Override
    public ServiceBuilder_BindUploadForms2JobService.UploadCompletedFormsJobServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UploadCompletedFormsJobService.class.getCanonicalName() + " must be set");
      }
      return new UploadCompletedFormsJobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UploadCompletedFormsJobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Time sync job subcomponent; base members only.
  private final class SyncTimeJobServiceSubcomponentImpl implements ServiceBuilder_BindSyncTimeJobService.SyncTimeJobServiceSubcomponent {
    private SyncTimeJobServiceSubcomponentImpl(SyncTimeJobServiceSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(SyncTimeJobService syncTimeJobService) {
      injectSyncTimeJobService(syncTimeJobService);
    }

    /**
     * DataManager and scheduler, the same instances every other job gets.
     */
    private SyncTimeJobService injectSyncTimeJobService(SyncTimeJobService instance) {
      BaseJobService_MembersInjector.injectDataManager(instance, DaggerApplicationComponent.this.provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(instance, DaggerApplicationComponent.this.provideSchedulerProvider.get());
      return instance;
    }
  }

  // Builder with no module; only the seed is checked.
  private final class SyncTimeJobServiceSubcomponentBuilder
      extends ServiceBuilder_BindSyncTimeJobService.SyncTimeJobServiceSubcomponent.Builder {
    private SyncTimeJobService seedInstance;

    @Override
    public ServiceBuilder_BindSyncTimeJobService.SyncTimeJobServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SyncTimeJobService.class.getCanonicalName() + " must be set");
      }
      return new SyncTimeJobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SyncTimeJobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Master sync job subcomponent; base members only.
  private final class SyncMasterJobServiceSubcomponentImpl implements ServiceBuilder_BindSyncMasterJobService.SyncMasterJobServiceSubcomponent {
    private SyncMasterJobServiceSubcomponentImpl(SyncMasterJobServiceSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(SyncMasterJobService syncMasterJobService) {
      injectSyncMasterJobService(syncMasterJobService);
    }

    /**
     * DataManager and scheduler only.
     */
    private SyncMasterJobService injectSyncMasterJobService(SyncMasterJobService instance) {
      BaseJobService_MembersInjector.injectDataManager(instance, DaggerApplicationComponent.this.provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(instance, DaggerApplicationComponent.this.provideSchedulerProvider.get());
      return instance;
    }
  }

  // Builder with no module; only the seed is checked.
  private final class SyncMasterJobServiceSubcomponentBuilder
      extends ServiceBuilder_BindSyncMasterJobService.SyncMasterJobServiceSubcomponent.Builder {
    private SyncMasterJobService seedInstance;

    @Override
    public ServiceBuilder_BindSyncMasterJobService.SyncMasterJobServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SyncMasterJobService.class.getCanonicalName() + " must be set");
      }
      return new SyncMasterJobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SyncMasterJobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Forms stats sync subcomponent; base members only.
  private final class SyncCCEFormsStatsServiceSubcomponentImpl implements ServiceBuilder_BindSyncCCEFormsStatsService.SyncCCEFormsStatsServiceSubcomponent {
    private SyncCCEFormsStatsServiceSubcomponentImpl(SyncCCEFormsStatsServiceSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(SyncCCEFormsStatsService syncCCEFormsStatsService) {
      injectSyncCCEFormsStatsService(syncCCEFormsStatsService);
    }

    /**
     * DataManager and scheduler only.
     */
    private SyncCCEFormsStatsService injectSyncCCEFormsStatsService(SyncCCEFormsStatsService instance) {
      BaseJobService_MembersInjector.injectDataManager(instance, DaggerApplicationComponent.this.provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(instance, DaggerApplicationComponent.this.provideSchedulerProvider.get());
      return instance;
    }
  }

  // Builder with no module; only the seed is checked.
  private final class SyncCCEFormsStatsServiceSubcomponentBuilder
      extends ServiceBuilder_BindSyncCCEFormsStatsService.SyncCCEFormsStatsServiceSubcomponent.Builder {
    private SyncCCEFormsStatsService seedInstance;

    @Override
    public ServiceBuilder_BindSyncCCEFormsStatsService.SyncCCEFormsStatsServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SyncCCEFormsStatsService.class.getCanonicalName() + " must be set");
      }
      return new SyncCCEFormsStatsServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SyncCCEFormsStatsService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injects SubmittedFormsActivity with a presenter, a layout manager, a recycler adapter and a
  // fragment injector that knows only SssyIdDialogFragment. Module and seed are kept because the
  // layout manager and inflater are built from the activity.
  private final class SubmittedFormsActivitySubcomponentImpl
      implements ActivityBuilder_BindSubmittedFormsActivity.SubmittedFormsActivitySubcomponent {
    private Provider<SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent.Builder>
        sssyIdDialogFragmentSubcomponentBuilderProvider;

    private SubmittedFormsActivityModule submittedFormsActivityModule;

    private SubmittedFormsActivity seedInstance;

    private SubmittedFormsActivitySubcomponentImpl(
        SubmittedFormsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * New presenter per injection from the shared DataManager and scheduler and the module's
     * disposable; it takes no Gson.
     */
    private SubmittedFormsPresenter<SubmittedFormsMvpView> getSubmittedFormsPresenterOfSubmittedFormsMvpView() {
      return new SubmittedFormsPresenter<SubmittedFormsMvpView>(DaggerApplicationComponent.this.provideDataManagerProvider.get(), DaggerApplicationComponent.this.provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * The module hands the concrete presenter back under its interface type.
     */
    private SubmittedFormsMvpPresenter<SubmittedFormsMvpView> getSubmittedFormsMvpPresenterOfSubmittedFormsMvpView() {
      return SubmittedFormsActivityModule_ProvideSubmittedFormsMvpPresenterFactory.proxyProvideSubmittedFormsMvpPresenter(submittedFormsActivityModule, getSubmittedFormsPresenterOfSubmittedFormsMvpView());
    }

    /**
     * The layout manager comes from the module and the seeded activity.
     */
    private LinearLayoutManager getLinearLayoutManager() {
      return SubmittedFormsActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(submittedFormsActivityModule, seedInstance);
    }

    /**
     * Inflater from the module and the seeded activity; only the adapter below reads it.
     */
    private LayoutInflater getLayoutInflater() {
      return SubmittedFormsActivityModule_ProvideLayoutInflaterFactory.proxyProvideLayoutInflater(submittedFormsActivityModule, seedInstance);
    }

    /**
     * The adapter wraps a fresh inflater, so each injection gets its own adapter.
     */
    private SubmittedFormsRecyclerAdapter getSubmittedFormsRecyclerAdapter() {
      return SubmittedFormsRecyclerAdapter_Factory.newSubmittedFormsRecyclerAdapter(getLayoutInflater());
    }

    /**
     * One-entry map; a fragment other than SssyIdDialogFragment cannot be injected through this
     * activity.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(SssyIdDialogFragment.class, (Provider) sssyIdDialogFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Copies the module and seed, then creates the dialog builder provider. The order among these
     * three does not matter, since the provider reads nothing until get.
     */
    private void initialize(final SubmittedFormsActivitySubcomponentBuilder builder) {
      this.submittedFormsActivityModule = builder.submittedFormsActivityModule;
      this.seedInstance = builder.seedInstance;
      this.sssyIdDialogFragmentSubcomponentBuilderProvider =
          new Provider<SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent.Builder>() {
            @Override
            public SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent.Builder get() {
              return new SssyIdDialogFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(SubmittedFormsActivity activity) {
      injectSubmittedFormsActivity(activity);
    }

    /**
     * Presenter, layout manager, adapter, then fragment injector.
     */
    private SubmittedFormsActivity injectSubmittedFormsActivity(
        SubmittedFormsActivity instance) {
      SubmittedFormsActivity_MembersInjector.injectPresenter(
          instance, getSubmittedFormsMvpPresenterOfSubmittedFormsMvpView());
      SubmittedFormsActivity_MembersInjector.injectLinearLayoutManager(
          instance, getLinearLayoutManager());
      SubmittedFormsActivity_MembersInjector.injectRecyclerAdapter(
          instance, getSubmittedFormsRecyclerAdapter());
      SubmittedFormsActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Nested dialog builder: defaults the picker module and requires a seed.
     */
    private final class SssyIdDialogFragmentSubcomponentBuilder
        extends
            SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent.Builder {
      private SssyIdPickerModule sssyIdPickerModule;

      private SssyIdDialogFragment seedInstance;

      @Override
      public SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent build() {
        if (sssyIdPickerModule == null) {
          this.sssyIdPickerModule = new SssyIdPickerModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              SssyIdDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new SssyIdDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SssyIdDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Dialog subcomponent under the submitted forms activity; it keeps only the picker module.
     */
    private final class SssyIdDialogFragmentSubcomponentImpl
        implements
            SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent {
      private SssyIdPickerModule sssyIdPickerModule;

      private SssyIdDialogFragmentSubcomponentImpl(SssyIdDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * New presenter per dialog injection, using outer shared services.
       */
      private SssyIdPresenter<SssyIdMvpView> getSssyIdPresenterOfSssyIdMvpView() {
        return SssyIdPresenter_Factory.newSssyIdPresenter(DaggerApplicationComponent.this.provideDataManagerProvider.get(), DaggerApplicationComponent.this.provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(DaggerApplicationComponent.this.applicationModule));
      }

      private SssyIdMvpPresenter<SssyIdMvpView> getSssyIdMvpPresenterOfSssyIdMvpView() {
        return SssyIdPickerModule_ProvidePresenterFactory.proxyProvidePresenter(sssyIdPickerModule, getSssyIdPresenterOfSssyIdMvpView());
      }

      private void initialize(final SssyIdDialogFragmentSubcomponentBuilder builder) {
        this.sssyIdPickerModule = builder.sssyIdPickerModule;
      }

      @Override
      public void inject(SssyIdDialogFragment fragment) {
        injectSssyIdDialogFragment(fragment);
      }

      /**
       * Sets only the dialog's presenter.
       */
      private SssyIdDialogFragment injectSssyIdDialogFragment(
          SssyIdDialogFragment instance) {
        SssyIdDialogFragment_MembersInjector.injectPresenter(
            instance, getSssyIdMvpPresenterOfSssyIdMvpView());
        return instance;
      }
    }
  }

  // Builder that defaults the submitted forms module and requires the activity as seed.
  private final class SubmittedFormsActivitySubcomponentBuilder
      extends ActivityBuilder_BindSubmittedFormsActivity.SubmittedFormsActivitySubcomponent.Builder {
    private SubmittedFormsActivityModule submittedFormsActivityModule;

    private SubmittedFormsActivity seedInstance;

    @Override
    public ActivityBuilder_BindSubmittedFormsActivity.SubmittedFormsActivitySubcomponent build() {
      if (submittedFormsActivityModule == null) {
        this.submittedFormsActivityModule = new SubmittedFormsActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            SubmittedFormsActivity.class.getCanonicalName() + " must be set");
      }
      return new SubmittedFormsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubmittedFormsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Splash subcomponent. Its presenter is one of only two activity presenters here, with login's,
  // that take the FCM subscription helper.
  private final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    private SplashActivityModule splashActivityModule;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Four arguments, including the cached FCM helper read from the outer field at this moment
     * rather than at wiring time.
     */
    private SplashPresenter<SplashMvpView> getSplashPresenterOfSplashMvpView() {
      return new SplashPresenter<SplashMvpView>(DaggerApplicationComponent.this.provideDataManagerProvider.get(), DaggerApplicationComponent.this.provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory
              .proxyProvideCompositeDisposable(DaggerApplicationComponent.this.applicationModule), DaggerApplicationComponent.this.fCMSubscriptionHelperProvider.get());
    }

    private SplashMvpPresenter<SplashMvpView>
        getSplashMvpPresenterOfSplashMvpView() {
      // The splash module returns the presenter under its interface type.
      return SplashActivityModule_ProvideSplashPresenterFactory.proxyProvideSplashPresenter(splashActivityModule, getSplashPresenterOfSplashMvpView());
    }

    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      this.splashActivityModule = builder.splashActivityModule;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Only the presenter field is set on the splash activity.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectMPresenter(
          instance, getSplashMvpPresenterOfSplashMvpView());
      return instance;
    }
  }

  // Builder that defaults the splash module and requires a seed.
  private final class SplashActivitySubcomponentBuilder
      extends ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivityModule splashActivityModule;

    private SplashActivity seedInstance;

    @Override
    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent build() {
      if (splashActivityModule == null) {
        this.splashActivityModule = new SplashActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // FCM token job subcomponent: base members plus the shared FCM subscription helper. It is the
  // only job that receives that helper.
  private final class SendFCMTokenJobServiceSubcomponentImpl
      implements
          ServiceBuilder_BindSendFCMTokenJobService.SendFCMTokenJobServiceSubcomponent {
    private SendFCMTokenJobServiceSubcomponentImpl(
        SendFCMTokenJobServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(SendFCMTokenJobService service) {
      injectSendFCMTokenJobService(service);
    }

    /**
     * DataManager and scheduler first, then the FCM helper through the job's own injector.
     */
    private SendFCMTokenJobService injectSendFCMTokenJobService(
        SendFCMTokenJobService instance) {
      BaseJobService_MembersInjector.injectDataManager(instance, DaggerApplicationComponent.this.provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(instance, DaggerApplicationComponent.this.provideSchedulerProvider.get());
      SendFCMTokenJobService_MembersInjector.injectFcmSubscriptionHelper(
          instance, fCMSubscriptionHelperProvider.get());
      return instance;
    }
  }

  // Builder with no module; only the seed is checked.
  private final class SendFCMTokenJobServiceSubcomponentBuilder
      extends ServiceBuilder_BindSendFCMTokenJobService.SendFCMTokenJobServiceSubcomponent.Builder {
    private SendFCMTokenJobService seedInstance;

    @Override
    public ServiceBuilder_BindSendFCMTokenJobService.SendFCMTokenJobServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SendFCMTokenJobService.class.getCanonicalName() + " must be set");
      }
      return new SendFCMTokenJobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SendFCMTokenJobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Bug report job subcomponent; base members only.
  private final class SendBugReportJobServiceSubcomponentImpl
      implements
          ServiceBuilder_BindSendBugReportJobService.SendBugReportJobServiceSubcomponent {
    private SendBugReportJobServiceSubcomponentImpl(
        SendBugReportJobServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(SendBugReportJobService service) {
      injectSendBugReportJobService(service);
    }

    /**
     * DataManager and scheduler only; the same instances the bug report presenters use.
     */
    private SendBugReportJobService injectSendBugReportJobService(
        SendBugReportJobService instance) {
      BaseJobService_MembersInjector.injectDataManager(instance, DaggerApplicationComponent.this.provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(
          instance, provideSchedulerProvider.get());
      return instance;
    }
  }

  // Builder with no module; only the seed is checked.
  private final class SendBugReportJobServiceSubcomponentBuilder
      extends
          ServiceBuilder_BindSendBugReportJobService.SendBugReportJobServiceSubcomponent.Builder {
    private SendBugReportJobService seedInstance;

    @Override
    public ServiceBuilder_BindSendBugReportJobService.SendBugReportJobServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SendBugReportJobService.class.getCanonicalName() + " must be set");
      }
      return new SendBugReportJobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SendBugReportJobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Seeds activity subcomponent; it injects a presenter only.
  private final class SeedsActivitySubcomponentImpl
      implements ActivityBuilder_BindSeedsActivity.SeedsActivitySubcomponent {
    private SeedsActivityModule seedsActivityModule;

    private SeedsActivitySubcomponentImpl(SeedsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Seeds presenter built with Gson as a constructor argument and then member-injected with the
     * same cached Gson.
     */
    private SeedsPresenter<SeedsMvpView> getSeedsPresenterOfSeedsMvpView() {
      return injectSeedsPresenter(SeedsPresenter_Factory.newSeedsPresenter(DaggerApplicationComponent.this.provideDataManagerProvider.get(), DaggerApplicationComponent.this.provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(DaggerApplicationComponent.this.applicationModule), DaggerApplicationComponent.this.provideGsonProvider.get()));
    }

    private SeedsMvpPresenter<SeedsMvpView> getSeedsMvpPresenterOfSeedsMvpView() {
      return SeedsActivityModule_ProvideSeedsMvpPresenterFactory.proxyProvideSeedsMvpPresenter(seedsActivityModule, getSeedsPresenterOfSeedsMvpView());
    }

    private void initialize(final SeedsActivitySubcomponentBuilder builder) {
      this.seedsActivityModule = builder.seedsActivityModule;
    }

    @Override
    public void inject(SeedsActivity activity) {
      injectSeedsActivity(activity);
    }

    /**
     * Sets the presenter's own Gson field.
     */
    private SeedsPresenter<SeedsMvpView> injectSeedsPresenter(SeedsPresenter<SeedsMvpView> instance) {
      SeedsPresenter_MembersInjector.injectGson(instance, DaggerApplicationComponent.this.provideGsonProvider.get());
      return instance;
    }

    /**
     * Only the presenter is set on the activity.
     */
    private SeedsActivity injectSeedsActivity(SeedsActivity instance) {
      SeedsActivity_MembersInjector.injectPresenter(
          instance, getSeedsMvpPresenterOfSeedsMvpView());
      return instance;
    }
  }

  // Builder that defaults the seeds module and requires a seed.
  private final class SeedsActivitySubcomponentBuilder
      extends ActivityBuilder_BindSeedsActivity.SeedsActivitySubcomponent.Builder {
    private SeedsActivityModule seedsActivityModule;

    private SeedsActivity seedInstance;

    @Override
    public ActivityBuilder_BindSeedsActivity.SeedsActivitySubcomponent build() {
      if (seedsActivityModule == null) {
        this.seedsActivityModule = new SeedsActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SeedsActivity.class.getCanonicalName() + " must be set");
      }
      return new SeedsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SeedsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Two fragment entries, for FormListFragment and SssyIdDialogFragment, plus a presenter and a
  // tabs adapter built from the seeded activity.
  private final class SavedFormsActivitySubcomponentImpl
      implements ActivityBuilder_BindSavedFormsActivity.SavedFormsActivitySubcomponent {
    private Provider<
      FormListProvider_BindForm1ListFragment.FormListFragmentSubcomponent.Builder>
        formListFragmentSubcomponentBuilderProvider;

    private Provider<
      SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent.Builder>
        sssyIdDialogFragmentSubcomponentBuilderProvider;

    private SavedFormsActivityModule savedFormsActivityModule;

    private SavedFormsActivity seedInstance;

    private SavedFormsActivitySubcomponentImpl(SavedFormsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * New presenter per injection; no Gson.
     */
    private SavedFormsPresenter<SavedFormsMvpView> getSavedFormsPresenterOfSavedFormsMvpView() {
      return new SavedFormsPresenter<SavedFormsMvpView>(DaggerApplicationComponent.this.provideDataManagerProvider.get(), DaggerApplicationComponent.this.provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory
              .proxyProvideCompositeDisposable(DaggerApplicationComponent.this.applicationModule));
    }

    private SavedFormsMvpPresenter<SavedFormsMvpView> getSavedFormsMvpPresenterOfSavedFormsMvpView(
        ) {
      return SavedFormsActivityModule_ProvideSavedFormsMvpPresenterFactory.proxyProvideSavedFormsMvpPresenter(savedFormsActivityModule, getSavedFormsPresenterOfSavedFormsMvpView());
    }

    /**
     * Capacity 2 matches the two puts.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(FormListFragment.class, (Provider) formListFragmentSubcomponentBuilderProvider).put(SssyIdDialogFragment.class, (Provider) sssyIdDialogFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The tabs adapter is built by the module from the seeded activity.
     */
    private SavedFormTabsAdapter getSavedFormTabsAdapter() {
      return SavedFormsActivityModule_ProvideSavedFormTabsAdapterFactory.proxyProvideSavedFormTabsAdapter(savedFormsActivityModule, seedInstance);
    }

    /**
     * Both fragment builder providers are created before the seed is copied; the order is free
     * because neither provider reads the seed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedFormsActivitySubcomponentBuilder builder) {
      this.savedFormsActivityModule = builder.savedFormsActivityModule;
      this.formListFragmentSubcomponentBuilderProvider = new Provider<FormListProvider_BindForm1ListFragment.FormListFragmentSubcomponent.Builder>() {


        @Override
        public FormListProvider_BindForm1ListFragment.FormListFragmentSubcomponent.Builder get() {
          return new FormListFragmentSubcomponentBuilder();
        }
      };
      this.sssyIdDialogFragmentSubcomponentBuilderProvider = new Provider<SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent.Builder>() {


        @Override
        public SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent.Builder get() {
          return new SssyIdDialogFragmentSubcomponentBuilder();
        }
      };
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SavedFormsActivity instance) {
      injectSavedFormsActivity(instance);
    }

    /**
     * Presenter, fragment injector, then tabs adapter.
     */
    private SavedFormsActivity injectSavedFormsActivity(SavedFormsActivity instance) {
      SavedFormsActivity_MembersInjector.injectPresenter(instance, getSavedFormsMvpPresenterOfSavedFormsMvpView());
      SavedFormsActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SavedFormsActivity_MembersInjector.injectTabsAdapter(instance, getSavedFormTabsAdapter());
      return instance;
    }

    /**
     * Builder for the form list fragment: defaults the module and requires a seed.
     */
    private final class FormListFragmentSubcomponentBuilder
        extends FormListProvider_BindForm1ListFragment.FormListFragmentSubcomponent.Builder {
      private FormListFragment seedInstance;

      private FormListModule formListModule;

      @Override
      public FormListProvider_BindForm1ListFragment.FormListFragmentSubcomponent build() {
        if (formListModule == null) {
          this.formListModule = new FormListModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(FormListFragment.class.getCanonicalName() + " must be set");
        }
        return new FormListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FormListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Form list fragment subcomponent. It keeps module and seed because the layout manager and
     * inflater come from the seeded fragment.
     */
    private final class FormListFragmentSubcomponentImpl
        implements FormListProvider_BindForm1ListFragment.FormListFragmentSubcomponent {
      private FormListModule formListModule;

      private FormListFragment seedInstance;

      private FormListFragmentSubcomponentImpl(FormListFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * New presenter per fragment injection, from outer shared services.
       */
      private FormListPresenter<FormListMvpView> getFormListPresenterOfFormListMvpView() {
        return new FormListPresenter<FormListMvpView>(DaggerApplicationComponent.this.provideDataManagerProvider.get(), DaggerApplicationComponent.this.provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(DaggerApplicationComponent.this.applicationModule));
      }

      private FormListMvpPresenter<FormListMvpView> getFormListMvpPresenterOfFormListMvpView() {
        return FormListModule_ProvidePresenterFactory.proxyProvidePresenter(formListModule, getFormListPresenterOfFormListMvpView());
      }

      private LinearLayoutManager getLinearLayoutManager() {
        return FormListModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(formListModule, seedInstance);
      }

      private LayoutInflater getLayoutInflater() {
        return FormListModule_ProvideLayoutInflaterFactory.proxyProvideLayoutInflater(formListModule, seedInstance);
      }

      /**
       * The adapter is constructed directly around a fresh inflater.
       */
      private SavedFormsRecyclerAdapter getSavedFormsRecyclerAdapter() {
        return new SavedFormsRecyclerAdapter(getLayoutInflater());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FormListFragmentSubcomponentBuilder builder) {
        this.formListModule = builder.formListModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(FormListFragment instance) {
        injectFormListFragment(instance);
      }

      /**
       * Presenter, layout manager, then recycler adapter.
       */
      private FormListFragment injectFormListFragment(FormListFragment instance) {
        FormListFragment_MembersInjector.injectPresenter(instance, getFormListMvpPresenterOfFormListMvpView());
        FormListFragment_MembersInjector.injectLinearLayoutManager(instance, getLinearLayoutManager());
        FormListFragment_MembersInjector.injectRecyclerAdapter(instance, getSavedFormsRecyclerAdapter());
        return instance;
      }
    }

    /**
     * Dialog builder nested under saved forms: defaults the picker module and requires a seed.
     */
    private final class SssyIdDialogFragmentSubcomponentBuilder
        extends SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent.Builder {
      private SssyIdDialogFragment seedInstance;

      private SssyIdPickerModule sssyIdPickerModule;

      @Override
      public SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent build() {
        if (sssyIdPickerModule == null) {
          this.sssyIdPickerModule = new SssyIdPickerModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(SssyIdDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new SssyIdDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SssyIdDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Dialog subcomponent under saved forms, holding only the picker module.
     */
    private final class SssyIdDialogFragmentSubcomponentImpl
        implements SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent {
      private SssyIdPickerModule sssyIdPickerModule;

      private SssyIdDialogFragmentSubcomponentImpl(SssyIdDialogFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private SssyIdPresenter<SssyIdMvpView> getSssyIdPresenterOfSssyIdMvpView() {
        return SssyIdPresenter_Factory.newSssyIdPresenter(DaggerApplicationComponent.this.provideDataManagerProvider.get(), DaggerApplicationComponent.this.provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(DaggerApplicationComponent.this.applicationModule));
      }

      private SssyIdMvpPresenter<SssyIdMvpView> getSssyIdMvpPresenterOfSssyIdMvpView() {
        return SssyIdPickerModule_ProvidePresenterFactory.proxyProvidePresenter(sssyIdPickerModule, getSssyIdPresenterOfSssyIdMvpView());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SssyIdDialogFragmentSubcomponentBuilder builder) {
        this.sssyIdPickerModule = builder.sssyIdPickerModule;
      }

      @Override
      public void inject(SssyIdDialogFragment instance) {
        injectSssyIdDialogFragment(instance);
      }

      private SssyIdDialogFragment injectSssyIdDialogFragment(SssyIdDialogFragment instance) {
        SssyIdDialogFragment_MembersInjector.injectPresenter(instance, getSssyIdMvpPresenterOfSssyIdMvpView());
        return instance;
      }
    }
  }

  // Register subcomponent. It builds no presenter itself and serves three fragments through its
  // injector.
  private final class RegisterActivitySubcomponentImpl
      implements ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent {
    private Provider<
      Step1FragmentProvider_BindStep1Fragment.Step1FragmentSubcomponent.Builder>
        step1FragmentSubcomponentBuilderProvider;

    private Provider<
      Step2FragmentProvider_BindStep2Fragment.Step2FragmentSubcomponent.Builder>
        step2FragmentSubcomponentBuilderProvider;

    private Provider<
      OTPDialogFragmentProvider_BindOtpDialogFragment.OTPDialogFragmentSubcomponent.Builder>
        oTPDialogFragmentSubcomponentBuilderProvider;

    private RegisterActivitySubcomponentImpl(RegisterActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Capacity 3 for the two registration step fragments and the OTP dialog.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(Step1Fragment.class, (Provider) step1FragmentSubcomponentBuilderProvider).put(Step2Fragment.class, (Provider) step2FragmentSubcomponentBuilderProvider).put(OTPDialogFragment.class, (Provider) oTPDialogFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Creates the three fragment builder providers; none reads anything until get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RegisterActivitySubcomponentBuilder builder) {
      this.step1FragmentSubcomponentBuilderProvider = new Provider<Step1FragmentProvider_BindStep1Fragment.Step1FragmentSubcomponent.Builder>() {


        @Override
        public Step1FragmentProvider_BindStep1Fragment.Step1FragmentSubcomponent.Builder get() {
          return new Step1FragmentSubcomponentBuilder();
        }
      };
      this.step2FragmentSubcomponentBuilderProvider = new Provider<Step2FragmentProvider_BindStep2Fragment.Step2FragmentSubcomponent.Builder>() {


        @Override
        public Step2FragmentProvider_BindStep2Fragment.Step2FragmentSubcomponent.Builder get() {
          return new Step2FragmentSubcomponentBuilder();
        }
      };
      this.oTPDialogFragmentSubcomponentBuilderProvider = new Provider<OTPDialogFragmentProvider_BindOtpDialogFragment.OTPDialogFragmentSubcomponent.Builder>() {


        @Override
        public OTPDialogFragmentProvider_BindOtpDialogFragment.OTPDialogFragmentSubcomponent.Builder get() {
          return new OTPDialogFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
      injectRegisterActivity(registerActivity);
    }

    /**
     * The fragment injector is the only member set on RegisterActivity.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      RegisterActivity_MembersInjector
          .injectFragmentDispatchingAndroidInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Step 2 fragment subcomponent; it keeps only its module.
     */
    private final class Step2FragmentSubcomponentImpl
        implements Step2FragmentProvider_BindStep2Fragment.Step2FragmentSubcomponent {

      private Step2FragmentSubcomponentImpl(Step2FragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Diamond inference; the three arguments are the shared DataManager and scheduler and the
       * module's disposable.
       */
      private Step2Presenter<Step2MvpView> getStep2PresenterOfStep2MvpView() {
        return new Step2Presenter<>(
            DaggerApplicationComponent.this.provideDataManagerProvider.get(),
            DaggerApplicationComponent.this.provideSchedulerProvider.get(),
            ApplicationModule_ProvideCompositeDisposableFactory
                .proxyProvideCompositeDisposable(
                    DaggerApplicationComponent.this.applicationModule));
      }

      /**
       * The step 2 module returns the presenter under its interface type.
       */
      private Step2MvpPresenter<Step2MvpView> getStep2MvpPresenterOfStep2MvpView() {
        return Step2FragmentModule_ProvideRegisterStep2PresenterFactory
            .proxyProvideRegisterStep2Presenter(
                step2FragmentModule, getStep2PresenterOfStep2MvpView());
      }

      private void initialize(Step2FragmentSubcomponentBuilder builder) {
        this.step2FragmentModule = builder.step2FragmentModule;
      }

      @Override
      public void inject(Step2Fragment step2Fragment) {
        injectStep2Fragment(step2Fragment);
      }

      private Step2Fragment injectStep2Fragment(Step2Fragment instance) {
        Step2Fragment_MembersInjector.injectPresenter(
            instance, getStep2MvpPresenterOfStep2MvpView());
        return instance;
      }

      /**
       * Declared after its methods; field position has no effect, since initialize sets it during
       * construction.
       */
      private Step2FragmentModule step2FragmentModule;
    }

    private final class Step2FragmentSubcomponentBuilder
        extends
        Step2FragmentProvider_BindStep2Fragment.Step2FragmentSubcomponent.Builder {

      @Override
      public
      Step2FragmentProvider_BindStep2Fragment.Step2FragmentSubcomponent
      build() {
        // Reads step2FragmentModule, declared at the bottom of this class; position does not
        // matter for fields.
        if (step2FragmentModule == null) {
          this.step2FragmentModule = new Step2FragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              Step2Fragment.class.getCanonicalName() + " must be set");
        }
        return new Step2FragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(Step2Fragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      private Step2Fragment seedInstance;
      private Step2FragmentModule step2FragmentModule;
    }

    /**
     * Step 1 fragment subcomponent, built the same way as step 2.
     */
    private final class Step1FragmentSubcomponentImpl
        implements Step1FragmentProvider_BindStep1Fragment.Step1FragmentSubcomponent {

      private Step1FragmentSubcomponentImpl(Step1FragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * New step 1 presenter per fragment injection.
       */
      private Step1Presenter<Step1MvpView> getStep1PresenterOfStep1MvpView() {
        return new Step1Presenter<>(
            DaggerApplicationComponent.this.provideDataManagerProvider.get(),
            DaggerApplicationComponent.this.provideSchedulerProvider.get(),
            ApplicationModule_ProvideCompositeDisposableFactory
                .proxyProvideCompositeDisposable(
                    DaggerApplicationComponent.this.applicationModule));
      }

      private Step1MvpPresenter<Step1MvpView> getStep1MvpPresenterOfStep1MvpView() {
        return Step1FragmentModule_ProvideRegisterStep1PresenterFactory
            .proxyProvideRegisterStep1Presenter(
                step1FragmentModule, getStep1PresenterOfStep1MvpView());
      }

      private void initialize(Step1FragmentSubcomponentBuilder builder) {
        this.step1FragmentModule = builder.step1FragmentModule;
      }

      @Override
      public void inject(Step1Fragment step1Fragment) {
        injectStep1Fragment(step1Fragment);
      }

      /**
       * Only the presenter is set on the step 1 fragment.
       */
      private Step1Fragment injectStep1Fragment(Step1Fragment instance) {
        Step1Fragment_MembersInjector.injectPresenter(
            instance, getStep1MvpPresenterOfStep1MvpView());
        return instance;
      }

      private Step1FragmentModule step1FragmentModule;
    }

    private final class Step1FragmentSubcomponentBuilder
        extends
        Step1FragmentProvider_BindStep1Fragment.Step1FragmentSubcomponent.Builder {

      @Override
      public
      Step1FragmentProvider_BindStep1Fragment.Step1FragmentSubcomponent
      build() {
        // Defaults the step 1 module before the seed check.
        if (step1FragmentModule == null) {
          this.step1FragmentModule = new Step1FragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              Step1Fragment.class.getCanonicalName() + " must be set");
        }
        return new Step1FragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(Step1Fragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      private Step1Fragment seedInstance;
      private Step1FragmentModule step1FragmentModule;
    }

    /**
     * OTP dialog subcomponent under registration. It injects only the scheduler; there is no
     * presenter.
     */
    private final class OTPDialogFragmentSubcomponentImpl
        implements
        OTPDialogFragmentProvider_BindOtpDialogFragment
            .OTPDialogFragmentSubcomponent {

      private OTPDialogFragmentSubcomponentImpl(OTPDialogFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(OTPDialogFragment otpDialogFragment) {
        injectOTPDialogFragment(otpDialogFragment);
      }

      private OTPDialogFragment injectOTPDialogFragment(OTPDialogFragment instance) {
        OTPDialogFragment_MembersInjector.injectSchedulerProvider(
            instance,
            DaggerApplicationComponent.this.provideSchedulerProvider.get());
        return instance;
      }
    }

    /**
     * Builder with no module; the seed is checked and then not used by the impl.
     */
    private final class OTPDialogFragmentSubcomponentBuilder
        extends
        OTPDialogFragmentProvider_BindOtpDialogFragment
            .OTPDialogFragmentSubcomponent.Builder {

      @Override
      public
      OTPDialogFragmentProvider_BindOtpDialogFragment
      .OTPDialogFragmentSubcomponent
      build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              OTPDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new OTPDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OTPDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      private OTPDialogFragment seedInstance;
    }
  }

  // Reset password builder: defaults the module and requires a seed.
  private final class ResetPasswordActivitySubcomponentBuilder
      extends ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Builder {
    private ResetPasswordActivity seedInstance;

    private ResetPasswordModule resetPasswordModule;

    @Override
    public ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent build() {
      if (resetPasswordModule == null) {
        this.resetPasswordModule = new ResetPasswordModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ResetPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ResetPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResetPasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Reset password subcomponent; presenter only.
  private final class ResetPasswordActivitySubcomponentImpl
      implements ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent {
    private ResetPasswordModule resetPasswordModule;

    private ResetPasswordActivitySubcomponentImpl(ResetPasswordActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * New presenter per injection; no Gson.
     */
    private ResetPasswordPresenter<ResetPasswordMvpView> getResetPasswordPresenterOfResetPasswordMvpView() {
      return new ResetPasswordPresenter<ResetPasswordMvpView>(DaggerApplicationComponent.this.provideDataManagerProvider.get(), DaggerApplicationComponent.this.provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(DaggerApplicationComponent.this.applicationModule));
    }

    private ResetPasswordMvpPresenter<ResetPasswordMvpView> getResetPasswordMvpPresenterOfResetPasswordMvpView() {
      return ResetPasswordModule_ProvidePresenterFactory.proxyProvidePresenter(resetPasswordModule, getResetPasswordPresenterOfResetPasswordMvpView());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ResetPasswordActivitySubcomponentBuilder builder) {
      this.resetPasswordModule = builder.resetPasswordModule;
    }

    @Override
    public void inject(ResetPasswordActivity instance) {
      injectResetPasswordActivity(instance);
    }

    /**
     * Sets only the presenter.
     */
    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      ResetPasswordActivity_MembersInjector.injectPresenter(instance, getResetPasswordMvpPresenterOfResetPasswordMvpView());
      return instance;
    }
  }

  // Saved forms builder: defaults the module and requires a seed, which the impl keeps for the
  // tabs adapter.
  private final class SavedFormsActivitySubcomponentBuilder
      extends ActivityBuilder_BindSavedFormsActivity.SavedFormsActivitySubcomponent.Builder {
    private SavedFormsActivity seedInstance;

    private SavedFormsActivityModule savedFormsActivityModule;

    @Override
    public ActivityBuilder_BindSavedFormsActivity.SavedFormsActivitySubcomponent build() {
      if (savedFormsActivityModule == null) {
        this.savedFormsActivityModule = new SavedFormsActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SavedFormsActivity.class.getCanonicalName() + " must be set");
      }
      return new SavedFormsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SavedFormsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Register builder with no module. The register subcomponent builds no presenter, so only the
  // seed is checked.
  private final class RegisterActivitySubcomponentBuilder
      extends ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Builder {

    @Override
    public
    ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent
    build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    private RegisterActivity seedInstance;
  }

  // Profile subcomponent; presenter only.
  private final class ProfileActivitySubcomponentImpl
      implements ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent {

    private ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * New presenter per injection; diamond inference picks ProfileMvpView.
     */
    private ProfilePresenter<ProfileMvpView> getProfilePresenterOfProfileMvpView() {
      return new ProfilePresenter<>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          DaggerApplicationComponent.this.provideSchedulerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory
              .proxyProvideCompositeDisposable(
                  DaggerApplicationComponent.this.applicationModule));
    }

    private ProfileMvpPresenter<ProfileMvpView> getProfileMvpPresenterOfProfileMvpView() {
      return ProfileActivityModule_ProvideProfilePresenterFactory
          .proxyProvideProfilePresenter(
              profileActivityModule,
              getProfilePresenterOfProfileMvpView());
    }

    private void initialize(ProfileActivitySubcomponentBuilder builder) {
      this.profileActivityModule = builder.profileActivityModule;
    }

    @Override
    public void inject(ProfileActivity profileActivity) {
      injectProfileActivity(profileActivity);
    }

    /**
     * Sets the presenter field named with an m prefix on the activity.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      ProfileActivity_MembersInjector
          .injectMPresenter(
              instance, getProfileMvpPresenterOfProfileMvpView());
      return instance;
    }

    /**
     * Declared at the end; set in initialize during construction.
     */
    private ProfileActivityModule profileActivityModule;
  }

  // Profile builder: defaults the module and requires a seed.
  private final class ProfileActivitySubcomponentBuilder
      extends ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent.Builder {

    @Override
    public
    ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent
    build() {
      if (profileActivityModule == null) {
        this.profileActivityModule = new ProfileActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            ProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    private ProfileActivity seedInstance;
    private ProfileActivityModule profileActivityModule;
  }

  // Preview subcomponent: presenter, recycler adapter and layout manager; it keeps the seed
  // because the inflater and layout manager come from the activity.
  private final class PreviewActivitySubcomponentImpl
      implements ActivityBuilder_BindPreviewActivity.PreviewActivitySubcomponent {

    private PreviewActivitySubcomponentImpl(PreviewActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(PreviewActivity previewActivity) {
      injectPreviewActivity(previewActivity);
    }

    /**
     * New presenter per injection through the factory's static method.
     */
    private PreviewPresenter<PreviewMvpView> getPreviewPresenterOfPreviewMvpView() {
      return PreviewPresenter_Factory
          .newPreviewPresenter(
              DaggerApplicationComponent.this.provideDataManagerProvider.get(),
              DaggerApplicationComponent.this.provideSchedulerProvider.get(),
              ApplicationModule_ProvideCompositeDisposableFactory
                  .proxyProvideCompositeDisposable(
                      DaggerApplicationComponent.this.applicationModule));
    }

    private
    PreviewMvpPresenter<PreviewMvpView> getPreviewMvpPresenterOfPreviewMvpView() {
      return PreviewActivityModule_ProvidesPreviewMvpPresenterFactory
          .proxyProvidesPreviewMvpPresenter(
              previewActivityModule,
              getPreviewPresenterOfPreviewMvpView());
    }

    /**
     * Inflater from the module and the seeded activity; only the adapter reads it.
     */
    private LayoutInflater getLayoutInflater() {
      return PreviewActivityModule_ProvideLayoutInflaterFactory
          .proxyProvideLayoutInflater(
              previewActivityModule,
              seedInstance);
    }

    /**
     * The adapter wraps a fresh inflater on each injection.
     */
    private PreviewRecyclerAdapter getPreviewRecyclerAdapter() {
      return PreviewRecyclerAdapter_Factory.newPreviewRecyclerAdapter(getLayoutInflater());
    }

    /**
     * Layout manager from the module and the seeded activity.
     */
    private LinearLayoutManager getLinearLayoutManager() {
      return PreviewActivityModule_ProvideLinearLayoutManagerFactory
          .proxyProvideLinearLayoutManager(previewActivityModule, seedInstance);
    }

    /**
     * Copies module and seed; both are read by the getters above.
     */
    private void initialize(PreviewActivitySubcomponentBuilder builder) {
      this.previewActivityModule = builder.previewActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    /**
     * Presenter, recycler adapter, then layout manager.
     */
    private PreviewActivity injectPreviewActivity(PreviewActivity instance) {
      PreviewActivity_MembersInjector
          .injectPresenter(instance, getPreviewMvpPresenterOfPreviewMvpView());
      PreviewActivity_MembersInjector
          .injectRecyclerAdapter(instance, getPreviewRecyclerAdapter());
      PreviewActivity_MembersInjector
          .injectLinearLayoutManager(instance, getLinearLayoutManager());
      return instance;
    }

    private PreviewActivityModule previewActivityModule;
    private PreviewActivity seedInstance;
  }

  // Preview builder: defaults the module and requires a seed.
  private final class PreviewActivitySubcomponentBuilder
      extends ActivityBuilder_BindPreviewActivity.PreviewActivitySubcomponent.Builder {

    @Override
    public
    ActivityBuilder_BindPreviewActivity.PreviewActivitySubcomponent
    build() {
      if (previewActivityModule == null) {
        this.previewActivityModule = new PreviewActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            PreviewActivity.class.getCanonicalName() + " must be set");
      }
      return new PreviewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PreviewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    private PreviewActivityModule previewActivityModule;
    private PreviewActivity seedInstance;
  }

  // Personal stats subcomponent; presenter only.
  private final class PersonalStatsActivitySubcomponentImpl
      implements ActivityBuilder_BindPersonalStatsActivity.PersonalStatsActivitySubcomponent {

    private PersonalStatsActivitySubcomponentImpl(
        PersonalStatsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Presenter with Gson as a constructor argument only; no member-injection step follows.
     */
    private
    PersonalStatsPresenter<PersonalStatsMvpView> getPersonalStatsPresenterOfPersonalStatsMvpView() {
      return new PersonalStatsPresenter<>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          DaggerApplicationComponent.this.provideSchedulerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory
              .proxyProvideCompositeDisposable(
                  DaggerApplicationComponent.this.applicationModule),
              DaggerApplicationComponent.this.provideGsonProvider.get());
    }

    private PersonalStatsMvpPresenter<PersonalStatsMvpView> getPersonalStatsMvpPresenterOfPersonalStatsMvpView() {
      return PersonalStatsModule_ProvidePresenterFactory.proxyProvidePresenter(
          personalStatsModule,
          getPersonalStatsPresenterOfPersonalStatsMvpView());
    }

    private void initialize(PersonalStatsActivitySubcomponentBuilder builder) {
      this.personalStatsModule = builder.personalStatsModule;
    }

    @Override
    public void inject(PersonalStatsActivity personalStatsActivity) {
      injectPersonalStatsActivity(personalStatsActivity);
    }

    /**
     * Sets only the presenter.
     */
    private PersonalStatsActivity injectPersonalStatsActivity(PersonalStatsActivity instance) {
      PersonalStatsActivity_MembersInjector
          .injectPresenter(instance, getPersonalStatsMvpPresenterOfPersonalStatsMvpView());
      return instance;
    }

    private PersonalStatsModule personalStatsModule;
  }

  // Personal stats builder: defaults the module and requires a seed.
  private final class PersonalStatsActivitySubcomponentBuilder
      extends ActivityBuilder_BindPersonalStatsActivity.PersonalStatsActivitySubcomponent.Builder {

    @Override
    public
    ActivityBuilder_BindPersonalStatsActivity.PersonalStatsActivitySubcomponent
    build() {
      if (personalStatsModule == null) {
        this.personalStatsModule = new PersonalStatsModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            PersonalStatsActivity.class.getCanonicalName() + " must be set");
      }
      return new PersonalStatsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PersonalStatsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    private PersonalStatsActivity seedInstance;
    private PersonalStatsModule personalStatsModule;
  }

  // Main builder: defaults the module and requires a seed, which the impl keeps for the pager
  // adapter.
  private final class MainActivitySubcomponentBuilder
      extends ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder {
    private MainActivityModule mainActivityModule;

    private MainActivity seedInstance;

    @Override
    public ActivityBuilder_BindMainActivity.MainActivitySubcomponent build() {
      if (mainActivityModule == null) {
        this.mainActivityModule = new MainActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Main subcomponent: presenter, pager adapter and a fragment injector serving three fragments.
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    private MainActivityModule mainActivityModule;

    private MainActivity seedInstance;

    private Provider<ReportsProvider_BindReportsFragment.ReportsFragmentSubcomponent.Builder>
        reportsFragmentSubcomponentBuilderProvider;

    private Provider<ManageUserProvider_BindManageUserFragment.ManageUserFragmentSubcomponent.Builder>
        manageUserFragmentSubcomponentBuilderProvider;

    private Provider<SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent.Builder>
        sssyIdDialogFragmentSubcomponentBuilderProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * New presenter per injection; no Gson.
     */
    private MainPresenter<MainMvpView> getMainPresenterOfMainMvpView() {
      return new MainPresenter<MainMvpView>(
          provideDataManagerProvider.get(),
          provideSchedulerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    private MainMvpPresenter<MainMvpView> getMainMvpPresenterOfMainMvpView() {
      return MainActivityModule_ProvideMainPresenterFactory.proxyProvideMainPresenter(
          mainActivityModule, getMainPresenterOfMainMvpView());
    }

    /**
     * Pager adapter from the module and the seeded activity.
     */
    private MainActivityPagerAdapter getMainActivityPagerAdapter() {
      return MainActivityModule_ProvidePagerAdapterFactory.proxyProvidePagerAdapter(
          mainActivityModule, seedInstance);
    }

    /**
     * Three fragment entries: ReportsFragment, ManageUserFragment and SssyIdDialogFragment.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(3)
          .put(ReportsFragment.class, (Provider) reportsFragmentSubcomponentBuilderProvider)
          .put(ManageUserFragment.class, (Provider) manageUserFragmentSubcomponentBuilderProvider)
          .put(SssyIdDialogFragment.class, (Provider) sssyIdDialogFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Module and seed first, then the three fragment builder providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.mainActivityModule = builder.mainActivityModule;
      this.seedInstance = builder.seedInstance;
      this.reportsFragmentSubcomponentBuilderProvider =
          new Provider<ReportsProvider_BindReportsFragment.ReportsFragmentSubcomponent.Builder>() {
            @Override
            public ReportsProvider_BindReportsFragment.ReportsFragmentSubcomponent.Builder get() {
              return new ReportsFragmentSubcomponentBuilder();
            }
          };
      this.manageUserFragmentSubcomponentBuilderProvider =
          new Provider<ManageUserProvider_BindManageUserFragment.ManageUserFragmentSubcomponent.Builder>() {
            @Override
            public ManageUserProvider_BindManageUserFragment.ManageUserFragmentSubcomponent.Builder get() {
              return new ManageUserFragmentSubcomponentBuilder();
            }
          };
      this.sssyIdDialogFragmentSubcomponentBuilderProvider =
          new Provider<SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent.Builder>() {
            @Override
            public SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent.Builder get() {
              return new SssyIdDialogFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    /**
     * Presenter, pager adapter, then fragment injector.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectMPresenter(instance, getMainMvpPresenterOfMainMvpView());
      MainActivity_MembersInjector.injectPagerAdapter(instance, getMainActivityPagerAdapter());
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Reports fragment builder: no module, seed required.
     */
    private final class ReportsFragmentSubcomponentBuilder
        extends ReportsProvider_BindReportsFragment.ReportsFragmentSubcomponent.Builder {
      private ReportsFragment seedInstance;

      @Override
      public ReportsProvider_BindReportsFragment.ReportsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ReportsFragment.class.getCanonicalName() + " must be set");
        }
        return new ReportsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReportsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Reports fragment subcomponent; it injects only the DataManager, with no presenter.
     */
    private final class ReportsFragmentSubcomponentImpl
        implements ReportsProvider_BindReportsFragment.ReportsFragmentSubcomponent {
      private ReportsFragmentSubcomponentImpl(ReportsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ReportsFragment instance) {
        injectReportsFragment(instance);
      }

      private ReportsFragment injectReportsFragment(ReportsFragment instance) {
        ReportsFragment_MembersInjector.injectDataManager(
            instance, DaggerApplicationComponent.this.provideDataManagerProvider.get());
        return instance;
      }
    }

    /**
     * Manage-user fragment builder: no module, seed required.
     */
    private final class ManageUserFragmentSubcomponentBuilder
        extends ManageUserProvider_BindManageUserFragment.ManageUserFragmentSubcomponent.Builder {
      private ManageUserFragment seedInstance;

      @Override
      public ManageUserProvider_BindManageUserFragment.ManageUserFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ManageUserFragment.class.getCanonicalName() + " must be set");
        }
        return new ManageUserFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ManageUserFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Manage-user fragment subcomponent; DataManager only.
     */
    private final class ManageUserFragmentSubcomponentImpl
        implements ManageUserProvider_BindManageUserFragment.ManageUserFragmentSubcomponent {
      private ManageUserFragmentSubcomponentImpl(ManageUserFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ManageUserFragment instance) {
        injectManageUserFragment(instance);
      }

      private ManageUserFragment injectManageUserFragment(ManageUserFragment instance) {
        ManageUserFragment_MembersInjector.injectDataManager(
            instance, DaggerApplicationComponent.this.provideDataManagerProvider.get());
        return instance;
      }
    }

    /**
     * Dialog builder nested under main: defaults the picker module and requires a seed.
     */
    private final class SssyIdDialogFragmentSubcomponentBuilder
        extends SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent
            .Builder {
      private SssyIdPickerModule sssyIdPickerModule;

      private SssyIdDialogFragment seedInstance;

      @Override
      public SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent build() {
        if (sssyIdPickerModule == null) {
          this.sssyIdPickerModule = new SssyIdPickerModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              SssyIdDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new SssyIdDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SssyIdDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Dialog subcomponent under main, holding only the picker module.
     */
    private final class SssyIdDialogFragmentSubcomponentImpl
        implements SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent {
      private SssyIdPickerModule sssyIdPickerModule;

      private SssyIdDialogFragmentSubcomponentImpl(
          SssyIdDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private SssyIdPresenter<SssyIdMvpView> getSssyIdPresenterOfSssyIdMvpView() {
        return SssyIdPresenter_Factory.newSssyIdPresenter(
            provideDataManagerProvider.get(),
            provideSchedulerProvider.get(),
            ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                DaggerApplicationComponent.this.applicationModule));
      }

      private SssyIdMvpPresenter<SssyIdMvpView> getSssyIdMvpPresenterOfSssyIdMvpView() {
        return SssyIdPickerModule_ProvidePresenterFactory.proxyProvidePresenter(
            sssyIdPickerModule, getSssyIdPresenterOfSssyIdMvpView());
      }

      private void initialize(final SssyIdDialogFragmentSubcomponentBuilder builder) {
        this.sssyIdPickerModule = builder.sssyIdPickerModule;
      }

      @Override
      public void inject(SssyIdDialogFragment instance) {
        injectSssyIdDialogFragment(instance);
      }

      private SssyIdDialogFragment injectSssyIdDialogFragment(SssyIdDialogFragment instance) {
        SssyIdDialogFragment_MembersInjector.injectPresenter(
            instance, getSssyIdMvpPresenterOfSssyIdMvpView());
        return instance;
      }
    }
  }

  // OTP activity builder: defaults the module and requires a seed.
  private final class OTPActivitySubcomponentBuilder
      extends ActivityBuilder_BindOtpActivity.OTPActivitySubcomponent.Builder {
    private OTPActivityModule oTPActivityModule;

    private OTPActivity seedInstance;

    @Override
    public ActivityBuilder_BindOtpActivity.OTPActivitySubcomponent build() {
      if (oTPActivityModule == null) {
        this.oTPActivityModule = new OTPActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(OTPActivity.class.getCanonicalName() + " must be set");
      }
      return new OTPActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OTPActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // OTP activity subcomponent; presenter only.
  private final class OTPActivitySubcomponentImpl
      implements ActivityBuilder_BindOtpActivity.OTPActivitySubcomponent {
    private OTPActivityModule oTPActivityModule;

    private OTPActivitySubcomponentImpl(OTPActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * New presenter per injection; no Gson.
     */
    private OTPPresenter<OTPMvpView> getOTPPresenterOfOTPMvpView() {
      return new OTPPresenter<OTPMvpView>(
          provideDataManagerProvider.get(),
          provideSchedulerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * The module method is named for OTP while the interface type spells Otp.
     */
    private OtpMvpPresenter<OTPMvpView> getOtpMvpPresenterOfOTPMvpView() {
      return OTPActivityModule_ProvideOTPPresenterFactory.proxyProvideOTPPresenter(
          oTPActivityModule, getOTPPresenterOfOTPMvpView());
    }

    private void initialize(final OTPActivitySubcomponentBuilder builder) {
      this.oTPActivityModule = builder.oTPActivityModule;
    }

    @Override
    public void inject(OTPActivity instance) {
      injectOTPActivity(instance);
    }

    /**
     * Sets only the presenter.
     */
    private OTPActivity injectOTPActivity(OTPActivity instance) {
      OTPActivity_MembersInjector.injectPresenter(instance, getOtpMvpPresenterOfOTPMvpView());
      return instance;
    }
  }

  // New form parts builder: defaults the module and requires a seed.
  private final class NewFormPartsActivitySubcomponentBuilder
      extends ActivityBuilder_BindNewFormPartsActivity.NewFormPartsActivitySubcomponent.Builder {
    private NewFormPartsModule newFormPartsModule;

    private NewFormPartsActivity seedInstance;

    @Override
    public ActivityBuilder_BindNewFormPartsActivity.NewFormPartsActivitySubcomponent build() {
      if (newFormPartsModule == null) {
        this.newFormPartsModule = new NewFormPartsModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(NewFormPartsActivity.class.getCanonicalName() + " must be set");
      }
      return new NewFormPartsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewFormPartsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // New form parts subcomponent; presenter only.
  private final class NewFormPartsActivitySubcomponentImpl
      implements ActivityBuilder_BindNewFormPartsActivity.NewFormPartsActivitySubcomponent {
    private NewFormPartsModule newFormPartsModule;

    private NewFormPartsActivitySubcomponentImpl(NewFormPartsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Presenter built with Gson in its constructor and then passed through member injection, which
     * sets the same cached Gson again.
     */
    private NewFormPartsPresenter<NewFormPartsMvpView> getNewFormPartsPresenterOfNewFormPartsMvpView() {
      return injectNewFormPartsPresenter(
          NewFormPartsPresenter_Factory.newNewFormPartsPresenter(
              provideDataManagerProvider.get(),
              provideSchedulerProvider.get(),
              ApplicationModule_ProvideCompositeDisposableFactory
                  .proxyProvideCompositeDisposable(DaggerApplicationComponent.this.applicationModule),
              provideGsonProvider.get()));
    }

    private NewFormPartsMvpPresenter<NewFormPartsMvpView> getNewFormPartsMvpPresenterOfNewFormPartsMvpView() {
      return NewFormPartsModule_ProvideNewFormPartsMvpPresenterFactory
          .proxyProvideNewFormPartsMvpPresenter(
              newFormPartsModule, getNewFormPartsPresenterOfNewFormPartsMvpView());
    }

    private void initialize(final NewFormPartsActivitySubcomponentBuilder builder) {
      this.newFormPartsModule = builder.newFormPartsModule;
    }

    @Override
    public void inject(NewFormPartsActivity instance) {
      injectNewFormPartsActivity(instance);
    }

    /**
     * Sets the presenter's own Gson field.
     */
    private NewFormPartsPresenter<NewFormPartsMvpView> injectNewFormPartsPresenter(
        NewFormPartsPresenter<NewFormPartsMvpView> instance) {
      NewFormPartsPresenter_MembersInjector.injectGson(
          instance, DaggerApplicationComponent.this.provideGsonProvider.get());
      return instance;
    }

    /**
     * Only the presenter is set on the activity.
     */
    private NewFormPartsActivity injectNewFormPartsActivity(NewFormPartsActivity instance) {
      NewFormPartsActivity_MembersInjector.injectPresenter(
          instance, getNewFormPartsMvpPresenterOfNewFormPartsMvpView());
      return instance;
    }
  }

  // Logout job subcomponent; base members only.
  private final class LogoutJobServiceSubcomponentImpl implements ServiceBuilder_BindLogoutJobService.LogoutJobServiceSubcomponent {
    private LogoutJobServiceSubcomponentImpl(LogoutJobServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(LogoutJobService service) {
      injectLogoutJobService(service);
    }

    /**
     * DataManager and scheduler only.
     */
    private LogoutJobService injectLogoutJobService(LogoutJobService instance) {
      BaseJobService_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(instance, provideSchedulerProvider.get());
      return instance;
    }
  }

  // Forgot password subcomponent; presenter only.
  private final class ForgotPasswordActivitySubcomponentImpl
      implements ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent {
    private ForgotPasswordActivityModule forgotPasswordActivityModule;

    private ForgotPasswordActivitySubcomponentImpl(
        ForgotPasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * New presenter per injection; no Gson.
     */
    private ForgotPasswordPresenter<ForgotPasswordMvpView>
        getForgotPasswordPresenterOfForgotPasswordMvpView() {
      return new ForgotPasswordPresenter<ForgotPasswordMvpView>(
          provideDataManagerProvider.get(),
          provideSchedulerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    private ForgotPasswordMvpPresenter<ForgotPasswordMvpView>
        getForgotPasswordMvpPresenterOfForgotPasswordMvpView() {
      return ForgotPasswordActivityModule_ProvidePresenterFactory.proxyProvidePresenter(
          forgotPasswordActivityModule, getForgotPasswordPresenterOfForgotPasswordMvpView());
    }

    private void initialize(final ForgotPasswordActivitySubcomponentBuilder builder) {
      this.forgotPasswordActivityModule = builder.forgotPasswordActivityModule;
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    /**
     * Sets only the presenter.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      ForgotPasswordActivity_MembersInjector.injectPresenter(
          instance, getForgotPasswordMvpPresenterOfForgotPasswordMvpView());
      return instance;
    }
  }

  // Form 1 builder: defaults the module and requires a seed.
  private final class Form1ActivitySubcomponentBuilder extends ActivityBuilder_BindForm1Activity.Form1ActivitySubcomponent.Builder {
    private Form1ActivityModule form1ActivityModule;

    private Form1Activity seedInstance;

    @Override
    public ActivityBuilder_BindForm1Activity.Form1ActivitySubcomponent build() {
      if (form1ActivityModule == null) {
        this.form1ActivityModule = new Form1ActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(Form1Activity.class.getCanonicalName() + " must be set");
      }
      return new Form1ActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(Form1Activity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Form 1 subcomponent; presenter only.
  private final class Form1ActivitySubcomponentImpl implements ActivityBuilder_BindForm1Activity.Form1ActivitySubcomponent {
    private Form1ActivityModule form1ActivityModule;

    private Form1ActivitySubcomponentImpl(Form1ActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The form 1 presenter gets Gson only through its constructor; there is no member-injection
     * step.
     */
    @SuppressWarnings("unchecked")
    private Form1Presenter<Form1MvpView> getForm1PresenterOfForm1MvpView() {
      return new Form1Presenter<Form1MvpView>(provideDataManagerProvider.get(), provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(applicationModule), provideGsonProvider.get());
    }

    @SuppressWarnings("unchecked")
    private Form1MvpPresenter<Form1MvpView> getForm1MvpPresenterOfForm1MvpView() {
      return Form1ActivityModule_ProvidePresenterFactory.proxyProvidePresenter(form1ActivityModule, getForm1PresenterOfForm1MvpView());
    }

    @SuppressWarnings("unchecked")
    private void initialize(Form1ActivitySubcomponentBuilder builder) {
      this.form1ActivityModule = builder.form1ActivityModule;
    }

    @Override
    public void inject(Form1Activity activity) {
      injectForm1Activity(activity);
    }

    /**
     * Sets only the presenter.
     */
    private Form1Activity injectForm1Activity(Form1Activity instance) {
      Form1Activity_MembersInjector.injectPresenter(instance, getForm1MvpPresenterOfForm1MvpView());
      return instance;
    }
  }

  // Submitted form fetch job builder: no module, seed required.
  private final class GetSubmittedFormJobServiceSubcomponentBuilder extends ServiceBuilder_BindGetSubmittedFormJobService.GetSubmittedFormJobServiceSubcomponent.Builder {
    private GetSubmittedFormJobService seedInstance;

    @Override
    public ServiceBuilder_BindGetSubmittedFormJobService.GetSubmittedFormJobServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GetSubmittedFormJobService.class.getCanonicalName() + " must be set");
      }
      return new GetSubmittedFormJobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GetSubmittedFormJobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Submitted form fetch job subcomponent; base members plus Gson.
  private final class GetSubmittedFormJobServiceSubcomponentImpl implements ServiceBuilder_BindGetSubmittedFormJobService.GetSubmittedFormJobServiceSubcomponent {
    private GetSubmittedFormJobServiceSubcomponentImpl(GetSubmittedFormJobServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GetSubmittedFormJobService service) {
      injectGetSubmittedFormJobService(service);
    }

    /**
     * Base members first, then the Gson field declared on this job.
     */
    private GetSubmittedFormJobService injectGetSubmittedFormJobService(
        GetSubmittedFormJobService instance) {
      BaseJobService_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(instance, provideSchedulerProvider.get());
      GetSubmittedFormJobService_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }
  }

  // Harvest builder: defaults the module and requires a seed.
  private final class HarvestActivitySubcomponentBuilder extends ActivityBuilder_BindHarvestActivity.HarvestActivitySubcomponent.Builder {
    private HarvestModule harvestModule;

    private HarvestActivity seedInstance;

    @Override
    public ActivityBuilder_BindHarvestActivity.HarvestActivitySubcomponent build() {
      if (harvestModule == null) {
        this.harvestModule = new HarvestModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(HarvestActivity.class.getCanonicalName() + " must be set");
      }
      return new HarvestActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HarvestActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Harvest subcomponent; presenter only.
  private final class HarvestActivitySubcomponentImpl implements ActivityBuilder_BindHarvestActivity.HarvestActivitySubcomponent {
    private HarvestModule harvestModule;

    private HarvestActivitySubcomponentImpl(HarvestActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Presenter built with Gson and then member-injected with the same Gson.
     */
    private HarvestPresenter<HarvestMvpView> getHarvestPresenterOfHarvestMvpView() {
      return injectHarvestPresenter(HarvestPresenter_Factory.newHarvestPresenter(
          provideDataManagerProvider.get(), 
          provideSchedulerProvider.get(), 
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(applicationModule), 
          provideGsonProvider.get()));
    }

    @SuppressWarnings("unchecked")
    private HarvestMvpPresenter<HarvestMvpView> getHarvestMvpPresenterOfHarvestMvpView() {
      return HarvestModule_ProvidePresenterFactory.proxyProvidePresenter(harvestModule, getHarvestPresenterOfHarvestMvpView());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HarvestActivitySubcomponentBuilder builder) {
      this.harvestModule = builder.harvestModule;
    }

    @Override
    public void inject(HarvestActivity activity) {
      injectHarvestActivity(activity);
    }

    /**
     * Sets the presenter's own Gson field.
     */
    private HarvestPresenter<HarvestMvpView> injectHarvestPresenter(
        HarvestPresenter<HarvestMvpView> instance) {
      HarvestPresenter_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    /**
     * Only the presenter is set on the activity.
     */
    private HarvestActivity injectHarvestActivity(HarvestActivity instance) {
      HarvestActivity_MembersInjector.injectPresenter(instance, getHarvestMvpPresenterOfHarvestMvpView());
      return instance;
    }
  }

  // Image preview builder: no module, seed required.
  private final class ImagePreviewActivitySubcomponentBuilder extends ActivityBuilder_BindImagePreviewActivity.ImagePreviewActivitySubcomponent.Builder {
    private ImagePreviewActivity seedInstance;

    @Override
    public ActivityBuilder_BindImagePreviewActivity.ImagePreviewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ImagePreviewActivity.class.getCanonicalName() + " must be set");
      }
      return new ImagePreviewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ImagePreviewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Image preview subcomponent; its constructor keeps nothing.
  private final class ImagePreviewActivitySubcomponentImpl implements ActivityBuilder_BindImagePreviewActivity.ImagePreviewActivitySubcomponent {
    private ImagePreviewActivitySubcomponentImpl(ImagePreviewActivitySubcomponentBuilder builder) {
    }

    /**
     * Sets nothing: the activity receives no members, so a call here only confirms its class was
     * registered in the activity map.
     */
    @Override
    public void inject(ImagePreviewActivity activity) {
    }
  }

  // Image upload job builder: no module, seed required.
  private final class ImageUploadJobServiceSubcomponentBuilder extends ServiceBuilder_BindImageUploadJobService.ImageUploadJobServiceSubcomponent.Builder {
    private ImageUploadJobService seedInstance;

    @Override
    public ServiceBuilder_BindImageUploadJobService.ImageUploadJobServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ImageUploadJobService.class.getCanonicalName() + " must be set");
      }
      return new ImageUploadJobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ImageUploadJobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Image upload job subcomponent; base members only.
  private final class ImageUploadJobServiceSubcomponentImpl implements ServiceBuilder_BindImageUploadJobService.ImageUploadJobServiceSubcomponent {
    private ImageUploadJobServiceSubcomponentImpl(ImageUploadJobServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ImageUploadJobService service) {
      injectImageUploadJobService(service);
    }

    /**
     * DataManager and scheduler only.
     */
    private ImageUploadJobService injectImageUploadJobService(ImageUploadJobService instance) {
      BaseJobService_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(instance, provideSchedulerProvider.get());
      return instance;
    }
  }

  // Login builder: defaults the module and requires a seed.
  private final class LoginActivitySubcomponentBuilder extends ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivityModule loginActivityModule;

    private LoginActivity seedInstance;

    @Override
    public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent build() {
      if (loginActivityModule == null) {
        this.loginActivityModule = new LoginActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Login subcomponent; presenter only.
  private final class LoginActivitySubcomponentImpl implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
    private LoginActivityModule loginActivityModule;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The fourth argument is the cached FCM helper, read from its outer field when this runs.
     */
    @SuppressWarnings("unchecked")
    private LoginPresenter<LoginMvpView> getLoginPresenterOfLoginMvpView() {
      return new LoginPresenter<LoginMvpView>(provideDataManagerProvider.get(), provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(applicationModule), fCMSubscriptionHelperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private LoginMvpPresenter<LoginMvpView> getLoginMvpPresenterOfLoginMvpView() {
      return LoginActivityModule_ProvideLoginPresenterFactory.proxyProvideLoginPresenter(loginActivityModule, getLoginPresenterOfLoginMvpView());
    }

    @SuppressWarnings("unchecked")
    private void initialize(LoginActivitySubcomponentBuilder builder) {
      this.loginActivityModule = builder.loginActivityModule;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Sets the presenter field named with an m prefix.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectMPresenter(instance, getLoginMvpPresenterOfLoginMvpView());
      return instance;
    }
  }

  // Login-or-register builder: defaults the module and requires a seed.
  private final class LoginRegisterActivitySubcomponentBuilder extends ActivityBuilder_BindLoginRegisterActivity.LoginRegisterActivitySubcomponent.Builder {
    private LoginRegisterActivityModule loginRegisterActivityModule;

    private LoginRegisterActivity seedInstance;

    @Override
    public ActivityBuilder_BindLoginRegisterActivity.LoginRegisterActivitySubcomponent build() {
      if (loginRegisterActivityModule == null) {
        this.loginRegisterActivityModule = new LoginRegisterActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(LoginRegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginRegisterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginRegisterActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Login-or-register subcomponent; presenter only.
  private final class LoginRegisterActivitySubcomponentImpl implements ActivityBuilder_BindLoginRegisterActivity.LoginRegisterActivitySubcomponent {
    private LoginRegisterActivityModule loginRegisterActivityModule;

    private LoginRegisterActivitySubcomponentImpl(LoginRegisterActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * New presenter per injection; no FCM helper and no Gson.
     */
    @SuppressWarnings("unchecked")
    private LoginRegisterPresenter<LoginRegisterMvpView> getLoginRegisterPresenterOfLoginRegisterMvpView() {
      return new LoginRegisterPresenter<LoginRegisterMvpView>(provideDataManagerProvider.get(), provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(applicationModule));
    }

    @SuppressWarnings("unchecked")
    private LoginRegisterMvpPresenter<LoginRegisterMvpView> getLoginRegisterMvpPresenterOfLoginRegisterMvpView(
        ) {
      return LoginRegisterActivityModule_ProvideLoginRegisterPresenterFactory.proxyProvideLoginRegisterPresenter(loginRegisterActivityModule, getLoginRegisterPresenterOfLoginRegisterMvpView());
    }

    @SuppressWarnings("unchecked")
    private void initialize(LoginRegisterActivitySubcomponentBuilder builder) {
      this.loginRegisterActivityModule = builder.loginRegisterActivityModule;
    }

    @Override
    public void inject(LoginRegisterActivity activity) {
      injectLoginRegisterActivity(activity);
    }

    /**
     * Sets only the presenter.
     */
    private LoginRegisterActivity injectLoginRegisterActivity(LoginRegisterActivity instance) {
      LoginRegisterActivity_MembersInjector.injectMPresenter(instance, getLoginRegisterMvpPresenterOfLoginRegisterMvpView());
      return instance;
    }
  }

  // Logout job builder: no module, seed required.
  private final class LogoutJobServiceSubcomponentBuilder extends ServiceBuilder_BindLogoutJobService.LogoutJobServiceSubcomponent.Builder {
    private LogoutJobService seedInstance;

    @Override
    public ServiceBuilder_BindLogoutJobService.LogoutJobServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LogoutJobService.class.getCanonicalName() + " must be set");
      }
      return new LogoutJobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LogoutJobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Forgot password builder: defaults the module and requires a seed.
  private final class ForgotPasswordActivitySubcomponentBuilder
      extends ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent
          .Builder {
    private ForgotPasswordActivityModule forgotPasswordActivityModule;

    private ForgotPasswordActivity seedInstance;

    @Override
    public ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent build() {
      if (forgotPasswordActivityModule == null) {
        this.forgotPasswordActivityModule = new ForgotPasswordActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            ForgotPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgotPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgotPasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Field subcomponent; presenter only.
  private final class FieldActivitySubcomponentImpl
      implements ActivityBuilder_BindFieldActivity.FieldActivitySubcomponent {
    private FieldActivityModule fieldActivityModule;

    private FieldActivitySubcomponentImpl(FieldActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Presenter built with Gson and then member-injected with the same Gson.
     */
    private FieldPresenter<FieldMvpView> getFieldPresenterOfFieldMvpView() {
      return injectFieldPresenter(
          FieldPresenter_Factory.newFieldPresenter(
              provideDataManagerProvider.get(),
              provideSchedulerProvider.get(),
              ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                  DaggerApplicationComponent.this.applicationModule),
              provideGsonProvider.get()));
    }

    private FieldMvpPresenter<FieldMvpView> getFieldMvpPresenterOfFieldMvpView() {
      return FieldActivityModule_ProvideFieldMvpPresenterFactory.proxyProvideFieldMvpPresenter(
          fieldActivityModule, getFieldPresenterOfFieldMvpView());
    }

    private void initialize(final FieldActivitySubcomponentBuilder builder) {
      this.fieldActivityModule = builder.fieldActivityModule;
    }

    @Override
    public void inject(FieldActivity activity) {
      injectFieldActivity(activity);
    }

    /**
     * Sets the presenter's own Gson field.
     */
    private FieldPresenter<FieldMvpView> injectFieldPresenter(
        FieldPresenter<FieldMvpView> instance) {
      FieldPresenter_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    /**
     * Only the presenter is set on the activity.
     */
    private FieldActivity injectFieldActivity(FieldActivity instance) {
      FieldActivity_MembersInjector.injectPresenter(instance, getFieldMvpPresenterOfFieldMvpView());
      return instance;
    }
  }

  // Field builder: defaults the module and requires a seed.
  private final class FieldActivitySubcomponentBuilder
      extends ActivityBuilder_BindFieldActivity.FieldActivitySubcomponent.Builder {
    private FieldActivityModule fieldActivityModule;

    private FieldActivity seedInstance;

    @Override
    public ActivityBuilder_BindFieldActivity.FieldActivitySubcomponent build() {
      if (fieldActivityModule == null) {
        this.fieldActivityModule = new FieldActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(FieldActivity.class.getCanonicalName() + " must be set");
      }
      return new FieldActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FieldActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Edit-user subcomponent; presenter only.
  private final class EditUserActivitySubcomponentImpl
      implements ActivityBuilder_BindEditUserActivity.EditUserActivitySubcomponent {
    private EditUserModule editUserModule;

    private EditUserActivitySubcomponentImpl(EditUserActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Built through the factory's static method rather than new; no member-injection step follows.
     */
    private EditUserPresenter<EditUserMvpView> getEditUserPresenterOfEditUserMvpView() {
      return EditUserPresenter_Factory.newEditUserPresenter(
          provideDataManagerProvider.get(),
          provideSchedulerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    private EditUserMvpPresenter<EditUserMvpView> getEditUserMvpPresenterOfEditUserMvpView() {
      return EditUserModule_ProvideEditUserMvpPresenterFactory.proxyProvideEditUserMvpPresenter(
          editUserModule, getEditUserPresenterOfEditUserMvpView());
    }

    private void initialize(final EditUserActivitySubcomponentBuilder builder) {
      this.editUserModule = builder.editUserModule;
    }

    @Override
    public void inject(EditUserActivity activity) {
      injectEditUserActivity(activity);
    }

    /**
     * Sets only the presenter.
     */
    private EditUserActivity injectEditUserActivity(EditUserActivity instance) {
      EditUserActivity_MembersInjector.injectPresenter(
          instance, getEditUserMvpPresenterOfEditUserMvpView());
      return instance;
    }
  }

  // Edit-user builder: defaults the module and requires a seed.
  private final class EditUserActivitySubcomponentBuilder
      extends ActivityBuilder_BindEditUserActivity.EditUserActivitySubcomponent.Builder {
    private EditUserModule editUserModule;

    private EditUserActivity seedInstance;

    @Override
    public ActivityBuilder_BindEditUserActivity.EditUserActivitySubcomponent build() {
      if (editUserModule == null) {
        this.editUserModule = new EditUserModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(EditUserActivity.class.getCanonicalName() + " must be set");
      }
      return new EditUserActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditUserActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Edit profile subcomponent: presenter plus a fragment injector for the OTP dialog.
  private final class EditProfileActivitySubcomponentImpl
      implements ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent {
    private EditProfileActivityModule editProfileActivityModule;

    private Provider<
            OTPDialogFragmentProvider_BindOtpDialogFragment.OTPDialogFragmentSubcomponent.Builder>
        oTPDialogFragmentSubcomponentBuilderProvider;

    private EditProfileActivitySubcomponentImpl(EditProfileActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * New presenter per injection; no Gson.
     */
    private EditProfilePresenter<EditProfileMvpView>
        getEditProfilePresenterOfEditProfileMvpView() {
      return new EditProfilePresenter<EditProfileMvpView>(
          provideDataManagerProvider.get(),
          provideSchedulerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    private EditProfileMvpPresenter<EditProfileMvpView>
        getEditProfileMvpPresenterOfEditProfileMvpView() {
      return EditProfileActivityModule_ProvideEditProfileMvpPresenterFactory
          .proxyProvideEditProfileMvpPresenter(
              editProfileActivityModule, getEditProfilePresenterOfEditProfileMvpView());
    }

    /**
     * One entry: the OTP dialog is the only fragment this activity's injector serves.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>
          singletonMap(OTPDialogFragment.class, (Provider) oTPDialogFragmentSubcomponentBuilderProvider);
    }

    /**
     * A new injector over a new map on each activity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Copies the module, then creates the OTP dialog builder provider.
     */
    private void initialize(final EditProfileActivitySubcomponentBuilder builder) {
      this.editProfileActivityModule = builder.editProfileActivityModule;
      this.oTPDialogFragmentSubcomponentBuilderProvider =
          new Provider<
              OTPDialogFragmentProvider_BindOtpDialogFragment.OTPDialogFragmentSubcomponent
                  .Builder>() {
            @Override
            public OTPDialogFragmentProvider_BindOtpDialogFragment.OTPDialogFragmentSubcomponent
                    .Builder
                get() {
              return new OTPDialogFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }

    /**
     * Presenter first, then fragment injector.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      EditProfileActivity_MembersInjector.injectMPresenter(
          instance, getEditProfileMvpPresenterOfEditProfileMvpView());
      EditProfileActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * OTP dialog builder under edit profile: no module, seed required.
     */
    private final class OTPDialogFragmentSubcomponentBuilder
        extends OTPDialogFragmentProvider_BindOtpDialogFragment.OTPDialogFragmentSubcomponent
            .Builder {
      private OTPDialogFragment seedInstance;

      @Override
      public OTPDialogFragmentProvider_BindOtpDialogFragment.OTPDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              OTPDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new OTPDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OTPDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects only the scheduler into the dialog. It is a separate class from the OTP dialog
     * subcomponent under registration, though it sets the same member.
     */
    private final class OTPDialogFragmentSubcomponentImpl
        implements OTPDialogFragmentProvider_BindOtpDialogFragment.OTPDialogFragmentSubcomponent {
      private OTPDialogFragmentSubcomponentImpl(OTPDialogFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(OTPDialogFragment fragment) {
        injectOTPDialogFragment(fragment);
      }

      private OTPDialogFragment injectOTPDialogFragment(OTPDialogFragment instance) {
        OTPDialogFragment_MembersInjector.injectSchedulerProvider(
            instance, provideSchedulerProvider.get());
        return instance;
      }
    }
  }

  // Edit profile builder: defaults the module and requires a seed.
  private final class EditProfileActivitySubcomponentBuilder
      extends ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.Builder {
    private EditProfileActivityModule editProfileActivityModule;

    private EditProfileActivity seedInstance;

    @Override
    public ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent build() {
      if (editProfileActivityModule == null) {
        this.editProfileActivityModule = new EditProfileActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(EditProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new EditProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Co-observation step 3 subcomponent; presenter only.
  private final class CoobserveStep3ActivitySubcomponentImpl
      implements ActivityBuilder_BindCoobserveStep3Activity.CoobserveStep3ActivitySubcomponent {
    private CoobserveStep3Module coobserveStep3Module;

    private CoobserveStep3ActivitySubcomponentImpl(CoobserveStep3ActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * New presenter per injection; no Gson.
     */
    private CoobserveStep3Presenter<CoobserveStep3MvpView>
        getCoobserveStep3PresenterOfCoobserveStep3MvpView() {
      return new CoobserveStep3Presenter<CoobserveStep3MvpView>(
          provideDataManagerProvider.get(),
          provideSchedulerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    private CoobserveStep3MvpPresenter<CoobserveStep3MvpView>
        getCoobserveStep3MvpPresenterOfCoobserveStep3MvpView() {
      return CoobserveStep3Module_ProvidePresenterFactory.proxyProvidePresenter(
          coobserveStep3Module, getCoobserveStep3PresenterOfCoobserveStep3MvpView());
    }

    private void initialize(final CoobserveStep3ActivitySubcomponentBuilder builder) {
      this.coobserveStep3Module = builder.coobserveStep3Module;
    }

    @Override
    public void inject(CoobserveStep3Activity activity) {
      injectCoobserveStep3Activity(activity);
    }

    /**
     * Sets only the presenter.
     */
    private CoobserveStep3Activity injectCoobserveStep3Activity(CoobserveStep3Activity instance) {
      CoobserveStep3Activity_MembersInjector.injectPresenter(
          instance, getCoobserveStep3MvpPresenterOfCoobserveStep3MvpView());
      return instance;
    }
  }

  // Step 3 builder: defaults the module and requires a seed.
  private final class CoobserveStep3ActivitySubcomponentBuilder
      extends ActivityBuilder_BindCoobserveStep3Activity.CoobserveStep3ActivitySubcomponent
          .Builder {
    private CoobserveStep3Module coobserveStep3Module;

    private CoobserveStep3Activity seedInstance;

    @Override
    public ActivityBuilder_BindCoobserveStep3Activity.CoobserveStep3ActivitySubcomponent build() {
      if (coobserveStep3Module == null) {
        this.coobserveStep3Module = new CoobserveStep3Module();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            CoobserveStep3Activity.class.getCanonicalName() + " must be set");
      }
      return new CoobserveStep3ActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CoobserveStep3Activity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Co-observation step 2 subcomponent, reached through the NewCoobserve binding module; presenter
  // only.
  private final class CoobserveStep2ActivitySubcomponentImpl implements ActivityBuilder_BindNewCoobserveActivity.CoobserveStep2ActivitySubcomponent {
    private CoobserveStep2Module coobserveStep2Module;

    private CoobserveStep2ActivitySubcomponentImpl(CoobserveStep2ActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private CoobserveStep2Presenter<CoobserveStep2MvpView> getCoobserveStep2PresenterOfCoobserveStep2MvpView(
        ) {
      return new CoobserveStep2Presenter<CoobserveStep2MvpView>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          DaggerApplicationComponent.this.provideSchedulerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
          DaggerApplicationComponent.this.applicationModule));
    }

    private CoobserveStep2MvpPresenter<CoobserveStep2MvpView> getCoobserveStep2MvpPresenterOfCoobserveStep2MvpView(
        ) {
      // The module method is named provideNewCoobservePresenter, matching the binding module name
      // rather than the step 2 class names.
      return CoobserveStep2Module_ProvideNewCoobservePresenterFactory.proxyProvideNewCoobservePresenter(coobserveStep2Module, getCoobserveStep2PresenterOfCoobserveStep2MvpView());
    }

    private void initialize(final CoobserveStep2ActivitySubcomponentBuilder builder) {
      this.coobserveStep2Module = builder.coobserveStep2Module;
    }

    @Override
    public void inject(CoobserveStep2Activity activity) {
      injectCoobserveStep2Activity(activity);
    }

    /**
     * Sets only the presenter.
     */
    private CoobserveStep2Activity injectCoobserveStep2Activity(CoobserveStep2Activity instance) {
      CoobserveStep2Activity_MembersInjector.injectPresenter(instance, getCoobserveStep2MvpPresenterOfCoobserveStep2MvpView());
      return instance;
    }
  }

  // Step 2 builder: defaults the module and requires a seed.
  private final class CoobserveStep2ActivitySubcomponentBuilder extends ActivityBuilder_BindNewCoobserveActivity.CoobserveStep2ActivitySubcomponent.Builder {
    private CoobserveStep2Module coobserveStep2Module;

    private CoobserveStep2Activity seedInstance;

    @Override
    public ActivityBuilder_BindNewCoobserveActivity.CoobserveStep2ActivitySubcomponent build() {
      if (coobserveStep2Module == null) {
        this.coobserveStep2Module = new CoobserveStep2Module();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(CoobserveStep2Activity.class.getCanonicalName() + " must be set");
      }
      return new CoobserveStep2ActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CoobserveStep2Activity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Co-observation step 1 subcomponent; presenter only.
  private final class CoobserveStep1ActivitySubcomponentImpl implements ActivityBuilder_BindCoobserveStep1Activity.CoobserveStep1ActivitySubcomponent {
    private CoobserveStep1Module coobserveStep1Module;

    private CoobserveStep1ActivitySubcomponentImpl(CoobserveStep1ActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private CoobserveStep1Presenter<CoobserveStep1MvpView> getCoobserveStep1PresenterOfCoobserveStep1MvpView(
        ) {
      return new CoobserveStep1Presenter<CoobserveStep1MvpView>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          DaggerApplicationComponent.this.provideSchedulerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
          DaggerApplicationComponent.this.applicationModule));
    }

    private CoobserveStep1MvpPresenter<CoobserveStep1MvpView> getCoobserveStep1MvpPresenterOfCoobserveStep1MvpView(
        ) {
      return CoobserveStep1Module_ProvidePresenterFactory.proxyProvidePresenter(coobserveStep1Module, getCoobserveStep1PresenterOfCoobserveStep1MvpView());
    }

    private void initialize(final CoobserveStep1ActivitySubcomponentBuilder builder) {
      this.coobserveStep1Module = builder.coobserveStep1Module;
    }

    @Override
    public void inject(CoobserveStep1Activity activity) {
      injectCoobserveStep1Activity(activity);
    }

    /**
     * Sets only the presenter.
     */
    private CoobserveStep1Activity injectCoobserveStep1Activity(CoobserveStep1Activity instance) {
      CoobserveStep1Activity_MembersInjector.injectPresenter(instance, getCoobserveStep1MvpPresenterOfCoobserveStep1MvpView());
      return instance;
    }
  }

  // Step 1 builder: defaults the module and requires a seed.
  private final class CoobserveStep1ActivitySubcomponentBuilder extends ActivityBuilder_BindCoobserveStep1Activity.CoobserveStep1ActivitySubcomponent.Builder {
    private CoobserveStep1Module coobserveStep1Module;

    private CoobserveStep1Activity seedInstance;

    @Override
    public ActivityBuilder_BindCoobserveStep1Activity.CoobserveStep1ActivitySubcomponent build() {
      if (coobserveStep1Module == null) {
        this.coobserveStep1Module = new CoobserveStep1Module();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(CoobserveStep1Activity.class.getCanonicalName() + " must be set");
      }
      return new CoobserveStep1ActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CoobserveStep1Activity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Co-observation list subcomponent: presenter plus a list adapter; it keeps the seed for the
  // inflater.
  private final class CoobserveListActivitySubcomponentImpl implements ActivityBuilder_BindCoobserveListActivity.CoobserveListActivitySubcomponent {
    private CoobserveListModule coobserveListModule;

    private CoobserveListActivity seedInstance;

    private CoobserveListActivitySubcomponentImpl(CoobserveListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private CoobserveListPresenter<CoobserveListMvpView> getCoobserveListPresenterOfCoobserveListMvpView(
        ) {
      return new CoobserveListPresenter<CoobserveListMvpView>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          DaggerApplicationComponent.this.provideSchedulerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
          DaggerApplicationComponent.this.applicationModule));
    }

    private CoobserveListMvpPresenter<CoobserveListMvpView> getCoobserveListMvpPresenterOfCoobserveListMvpView(
        ) {
      return CoobserveListModule_ProvidePresenterFactory.proxyProvidePresenter(coobserveListModule, getCoobserveListPresenterOfCoobserveListMvpView());
    }

    /**
     * Inflater from the module and the seeded activity.
     */
    private LayoutInflater getLayoutInflater() {
      return CoobserveListModule_ProvideLayoutInflaterFactory.proxyProvideLayoutInflater(coobserveListModule, seedInstance);
    }

    /**
     * The adapter wraps a fresh inflater on each injection.
     */
    private CoobserveListAdapter getCoobserveListAdapter() {
      return CoobserveListAdapter_Factory.newCoobserveListAdapter(getLayoutInflater());
    }

    /**
     * Copies module and seed, both read by the getters above.
     */
    private void initialize(final CoobserveListActivitySubcomponentBuilder builder) {
      this.coobserveListModule = builder.coobserveListModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(CoobserveListActivity activity) {
      injectCoobserveListActivity(activity);
    }

    /**
     * Presenter first, then adapter.
     */
    private CoobserveListActivity injectCoobserveListActivity(CoobserveListActivity instance) {
      CoobserveListActivity_MembersInjector.injectPresenter(instance, getCoobserveListMvpPresenterOfCoobserveListMvpView());
      CoobserveListActivity_MembersInjector.injectCoobserveListAdapter(instance, getCoobserveListAdapter());
      return instance;
    }
  }

  // List builder: defaults the module and requires a seed.
  private final class CoobserveListActivitySubcomponentBuilder extends ActivityBuilder_BindCoobserveListActivity.CoobserveListActivitySubcomponent.Builder {
    private CoobserveListModule coobserveListModule;

    private CoobserveListActivity seedInstance;

    @Override
    public ActivityBuilder_BindCoobserveListActivity.CoobserveListActivitySubcomponent build() {
      if (coobserveListModule == null) {
        this.coobserveListModule = new CoobserveListModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(CoobserveListActivity.class.getCanonicalName() + " must be set");
      }
      return new CoobserveListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CoobserveListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Change password subcomponent; presenter only.
  private final class ChangePasswordActivitySubcomponentImpl implements ActivityBuilder_BindChangePasswordActivity.ChangePasswordActivitySubcomponent {
    private ChangePasswordActivityModule changePasswordActivityModule;

    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private ChangePasswordPresenter<ChangePasswordMvpView> getChangePasswordPresenterOfChangePasswordMvpView(
        ) {
      return new ChangePasswordPresenter<ChangePasswordMvpView>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          DaggerApplicationComponent.this.provideSchedulerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
          DaggerApplicationComponent.this.applicationModule));
    }

    private ChangePasswordMvpPresenter<ChangePasswordMvpView> getChangePasswordMvpPresenterOfChangePasswordMvpView(
        ) {
      return ChangePasswordActivityModule_ProvideChangePasswordMvpPresenterFactory.proxyProvideChangePasswordMvpPresenter(changePasswordActivityModule, getChangePasswordPresenterOfChangePasswordMvpView());
    }

    private void initialize(final ChangePasswordActivitySubcomponentBuilder builder) {
      this.changePasswordActivityModule = builder.changePasswordActivityModule;
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }

    /**
     * Sets the presenter field named with an m prefix.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      ChangePasswordActivity_MembersInjector.injectMPresenter(instance, getChangePasswordMvpPresenterOfChangePasswordMvpView());
      return instance;
    }
  }

  // Change password builder: defaults the module and requires a seed.
  private final class ChangePasswordActivitySubcomponentBuilder extends ActivityBuilder_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder {
    private ChangePasswordActivityModule changePasswordActivityModule;

    private ChangePasswordActivity seedInstance;

    @Override
    public ActivityBuilder_BindChangePasswordActivity.ChangePasswordActivitySubcomponent build() {
      if (changePasswordActivityModule == null) {
        this.changePasswordActivityModule = new ChangePasswordActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangePasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangePasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Reports subcomponent: presenter plus a fragment injector for SssyIdDialogFragment.
  private final class CCEReportsActivitySubcomponentImpl implements ActivityBuilder_BindCceReportsActivity.CCEReportsActivitySubcomponent {
    private CCEReportsModule cCEReportsModule;

    private Provider<SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent.Builder> sssyIdDialogFragmentSubcomponentBuilderProvider;

    private CCEReportsActivitySubcomponentImpl(CCEReportsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * New presenter per injection; no Gson.
     */
    private CCEReportsPresenter<CCEReportsMvpView> getCCEReportsPresenterOfCCEReportsMvpView() {
      return new CCEReportsPresenter<CCEReportsMvpView>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          DaggerApplicationComponent.this.provideSchedulerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
          DaggerApplicationComponent.this.applicationModule));
    }

    private CCEReportsMvpPresenter<CCEReportsMvpView> getCCEReportsMvpPresenterOfCCEReportsMvpView(
        ) {
      return CCEReportsModule_ProvidePresenterFactory.proxyProvidePresenter(cCEReportsModule, getCCEReportsPresenterOfCCEReportsMvpView());
    }

    /**
     * One entry for SssyIdDialogFragment, cast to raw Provider as in the other maps.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(SssyIdDialogFragment.class, ((Provider) (sssyIdDialogFragmentSubcomponentBuilderProvider)));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Copies the module, then creates the dialog builder provider.
     */
    private void initialize(final CCEReportsActivitySubcomponentBuilder builder) {
      this.cCEReportsModule = builder.cCEReportsModule;

      this.sssyIdDialogFragmentSubcomponentBuilderProvider = new Provider<SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent.Builder>() {
        @Override
        public SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent.Builder get() {
          return new SssyIdDialogFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(CCEReportsActivity activity) {
      injectCCEReportsActivity(activity);
    }

    /**
     * Presenter first, then fragment injector.
     */
    private CCEReportsActivity injectCCEReportsActivity(CCEReportsActivity instance) {
      CCEReportsActivity_MembersInjector.injectPresenter(instance, getCCEReportsMvpPresenterOfCCEReportsMvpView());
      CCEReportsActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Dialog builder under reports: defaults the picker module and requires a seed.
     */
    private final class SssyIdDialogFragmentSubcomponentBuilder extends SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent.Builder {
      private SssyIdPickerModule sssyIdPickerModule;

      private SssyIdDialogFragment seedInstance;

      @Override
      public SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent build() {
        if (sssyIdPickerModule == null) {
          this.sssyIdPickerModule = new SssyIdPickerModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(SssyIdDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new SssyIdDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SssyIdDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Nesting this inside the reports activity subcomponent means a dialog fragment subcomponent
     * is only reachable through that activity's fragment injector. It keeps only the module;
     * nothing it provides is built from the seeded fragment, so the fragment is not stored.
     */
    private final class SssyIdDialogFragmentSubcomponentImpl implements SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent {
      private SssyIdPickerModule sssyIdPickerModule;

      private SssyIdDialogFragmentSubcomponentImpl(SssyIdDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SssyIdDialogFragmentSubcomponentBuilder builder) {
        this.sssyIdPickerModule = builder.sssyIdPickerModule;
      }

      @Override
      public void inject(SssyIdDialogFragment fragment) {
        injectSssyIdDialogFragment(fragment);
      }

      /**
       * New presenter per dialog injection; applicationModule here resolves to the outermost
       * component's field.
       */
      private SssyIdPresenter<SssyIdMvpView> getSssyIdPresenterOfSssyIdMvpView() {
        return SssyIdPresenter_Factory.newSssyIdPresenter(provideDataManagerProvider.get(), provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(applicationModule));
      }

      private SssyIdMvpPresenter<SssyIdMvpView> getSssyIdMvpPresenterOfSssyIdMvpView() {
        return SssyIdPickerModule_ProvidePresenterFactory.proxyProvidePresenter(sssyIdPickerModule, getSssyIdPresenterOfSssyIdMvpView());
      }

      private SssyIdDialogFragment injectSssyIdDialogFragment(SssyIdDialogFragment instance) {
        SssyIdDialogFragment_MembersInjector.injectPresenter(instance, getSssyIdMvpPresenterOfSssyIdMvpView());
        return instance;
      }
    }
  }

  // Bug report subcomponent: no presenter, but a fragment injector for two fragments and a pager
  // adapter built from the seeded activity.
  private final class BugReportActivitySubcomponentImpl implements ActivityBuilder_BindBugReportActivity.BugReportActivitySubcomponent {
    private BugReportActivityModule bugReportActivityModule;

    private BugReportActivity seedInstance;

    private Provider<NewBugFragmentProvider_BindNewBugFragment.NewBugFragmentSubcomponent.Builder> newBugFragmentSubcomponentBuilderProvider;

    private Provider<SubmittedBugsFragmentProvider_BindSubmittedBugsFragment.SubmittedBugsFragmentSubcomponent.Builder> submittedBugsFragmentSubcomponentBuilderProvider;

    private BugReportActivitySubcomponentImpl(BugReportActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Creates the two fragment builder providers before copying module and seed; neither provider
     * reads those.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BugReportActivitySubcomponentBuilder builder) {
      this.newBugFragmentSubcomponentBuilderProvider = new Provider<NewBugFragmentProvider_BindNewBugFragment.NewBugFragmentSubcomponent.Builder>() {
        @Override
      	public NewBugFragmentProvider_BindNewBugFragment.NewBugFragmentSubcomponent.Builder get() {
          return new NewBugFragmentSubcomponentBuilder();
        }
      };
;
      this.submittedBugsFragmentSubcomponentBuilderProvider = new Provider<SubmittedBugsFragmentProvider_BindSubmittedBugsFragment.SubmittedBugsFragmentSubcomponent.Builder>() {
        @Override
      	public SubmittedBugsFragmentProvider_BindSubmittedBugsFragment.SubmittedBugsFragmentSubcomponent.Builder get() {
          return new SubmittedBugsFragmentSubcomponentBuilder();
        }
      };
;
      this.bugReportActivityModule = builder.bugReportActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(BugReportActivity activity) {
      injectBugReportActivity(activity);
    }

    /**
     * Capacity 2 for the new-bug and submitted-bugs fragments.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(NewBugFragment.class, (Provider) newBugFragmentSubcomponentBuilderProvider).put(SubmittedBugsFragment.class, (Provider) submittedBugsFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Pager adapter from the module and the seeded activity.
     */
    private BugReportPagerAdapter getBugReportPagerAdapter() {
      return BugReportActivityModule_ProvideBugReportPagerAdapterFactory.proxyProvideBugReportPagerAdapter(bugReportActivityModule, seedInstance);
    }

    /**
     * Fragment injector first, then pager adapter.
     */
    private BugReportActivity injectBugReportActivity(BugReportActivity instance) {
      BugReportActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BugReportActivity_MembersInjector.injectPagerAdapter(instance, getBugReportPagerAdapter());
      return instance;
    }

    /**
     * New-bug fragment builder: defaults the module and requires a seed.
     */
    private final class NewBugFragmentSubcomponentBuilder extends NewBugFragmentProvider_BindNewBugFragment.NewBugFragmentSubcomponent.Builder {
      private NewBugModule newBugModule;

      private NewBugFragment seedInstance;

      @Override
      public NewBugFragmentProvider_BindNewBugFragment.NewBugFragmentSubcomponent build() {
        if (newBugModule == null) {
          this.newBugModule = new NewBugModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(NewBugFragment.class.getCanonicalName() + " must be set");
        }
        return new NewBugFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewBugFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * New-bug fragment subcomponent: presenter plus a screenshots adapter.
     */
    private final class NewBugFragmentSubcomponentImpl implements NewBugFragmentProvider_BindNewBugFragment.NewBugFragmentSubcomponent {
      private NewBugModule newBugModule;

      private NewBugFragment seedInstance;

      private NewBugFragmentSubcomponentImpl(NewBugFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final NewBugFragmentSubcomponentBuilder builder) {
        this.newBugModule = builder.newBugModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(NewBugFragment fragment) {
        injectNewBugFragment(fragment);
      }

      /**
       * New presenter per fragment injection; no Gson.
       */
      private NewBugPresenter<NewBugMvpView> getNewBugPresenterOfNewBugMvpView() {
        return new NewBugPresenter<NewBugMvpView>(provideDataManagerProvider.get(), provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(applicationModule));
      }

      private NewBugMvpPresenter<NewBugMvpView> getNewBugMvpPresenterOfNewBugMvpView() {
        return NewBugModule_ProvidePresenterFactory.proxyProvidePresenter(newBugModule, getNewBugPresenterOfNewBugMvpView());
      }

      /**
       * The screenshots adapter is built by the module from the seeded fragment, which is why this
       * impl keeps the seed.
       */
      private ScreenShotsAdapter getScreenShotsAdapter() {
        return NewBugModule_ProvideListAdapterFactory.proxyProvideListAdapter(newBugModule, seedInstance);
      }

      /**
       * Presenter first, then screenshots adapter.
       */
      private NewBugFragment injectNewBugFragment(NewBugFragment instance) {
        NewBugFragment_MembersInjector.injectPresenter(instance, getNewBugMvpPresenterOfNewBugMvpView());
        NewBugFragment_MembersInjector.injectScreensAdapter(instance, getScreenShotsAdapter());
        return instance;
      }
    }

    /**
     * Submitted-bugs fragment builder: defaults the module and requires a seed.
     */
    private final class SubmittedBugsFragmentSubcomponentBuilder extends SubmittedBugsFragmentProvider_BindSubmittedBugsFragment.SubmittedBugsFragmentSubcomponent.Builder {
      private SubmittedBugsModule submittedBugsModule;

      private SubmittedBugsFragment seedInstance;

      @Override
      public SubmittedBugsFragmentProvider_BindSubmittedBugsFragment.SubmittedBugsFragmentSubcomponent build() {
        if (submittedBugsModule == null) {
          this.submittedBugsModule = new SubmittedBugsModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(SubmittedBugsFragment.class.getCanonicalName() + " must be set");
        }
        return new SubmittedBugsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SubmittedBugsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Submitted-bugs fragment subcomponent: presenter, list adapter and layout manager.
     */
    private final class SubmittedBugsFragmentSubcomponentImpl implements SubmittedBugsFragmentProvider_BindSubmittedBugsFragment.SubmittedBugsFragmentSubcomponent {
      private SubmittedBugsModule submittedBugsModule;

      private SubmittedBugsFragment seedInstance;

      private SubmittedBugsFragmentSubcomponentImpl(SubmittedBugsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SubmittedBugsFragmentSubcomponentBuilder builder) {
        this.submittedBugsModule = builder.submittedBugsModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(SubmittedBugsFragment fragment) {
        injectSubmittedBugsFragment(fragment);
      }

      private SubmittedBugsPresenter<SubmittedBugsMvpView> getSubmittedBugsPresenterOfSubmittedBugsMvpView() {
        return new SubmittedBugsPresenter<SubmittedBugsMvpView>(provideDataManagerProvider.get(), provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(applicationModule));
      }

      private SubmittedBugsMvpPresenter<SubmittedBugsMvpView> getSubmittedBugsMvpPresenterOfSubmittedBugsMvpView() {
        return SubmittedBugsModule_ProvidePresenterFactory.proxyProvidePresenter(submittedBugsModule, getSubmittedBugsPresenterOfSubmittedBugsMvpView());
      }

      /**
       * Inflater from the module and the seeded fragment; only the list adapter reads it.
       */
      private LayoutInflater getLayoutInflater() {
        return SubmittedBugsModule_ProvideLayoutInflaterFactory.proxyProvideLayoutInflater(submittedBugsModule, seedInstance);
      }

      /**
       * The adapter is constructed directly around a fresh inflater.
       */
      private BugListAdapter getBugListAdapter() {
        return new BugListAdapter(getLayoutInflater());
      }

      /**
       * Layout manager from the module and the seeded fragment.
       */
      private LinearLayoutManager getLinearLayoutManager() {
        return SubmittedBugsModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(submittedBugsModule, seedInstance);
      }

      /**
       * Presenter, list adapter, then layout manager.
       */
      private SubmittedBugsFragment injectSubmittedBugsFragment(SubmittedBugsFragment instance) {
        SubmittedBugsFragment_MembersInjector.injectPresenter(instance, getSubmittedBugsMvpPresenterOfSubmittedBugsMvpView());
        SubmittedBugsFragment_MembersInjector.injectListAdapter(instance, getBugListAdapter());
        SubmittedBugsFragment_MembersInjector.injectLinearLayoutManager(instance, getLinearLayoutManager());
        return instance;
      }
    }
  }

  // Messaging service builder: no module, seed required.
  private final class CCEFirebaseMessagingServiceSubcomponentBuilder extends ServiceBuilder_BindCceFirebaseMessagingService.CCEFirebaseMessagingServiceSubcomponent.Builder {
    private CCEFirebaseMessagingService seedInstance;

    @Override
    public ServiceBuilder_BindCceFirebaseMessagingService.CCEFirebaseMessagingServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CCEFirebaseMessagingService.class.getCanonicalName() + " must be set");
      }
      return new CCEFirebaseMessagingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CCEFirebaseMessagingService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Messaging service subcomponent; its constructor keeps nothing from the builder.
  private final class CCEFirebaseMessagingServiceSubcomponentImpl implements ServiceBuilder_BindCceFirebaseMessagingService.CCEFirebaseMessagingServiceSubcomponent {
    private CCEFirebaseMessagingServiceSubcomponentImpl(CCEFirebaseMessagingServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CCEFirebaseMessagingService service) {
      injectCCEFirebaseMessagingService(service);
    }

    /**
     * Three members through the service's own injector, not BaseJobService_MembersInjector.
     */
    private CCEFirebaseMessagingService injectCCEFirebaseMessagingService(CCEFirebaseMessagingService instance) {
      CCEFirebaseMessagingService_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      CCEFirebaseMessagingService_MembersInjector.injectGson(instance, provideGsonProvider.get());
      CCEFirebaseMessagingService_MembersInjector.injectSchedulerProvider(instance, provideSchedulerProvider.get());
      return instance;
    }
  }

  // Reports builder: defaults the module and requires a seed.
  private final class CCEReportsActivitySubcomponentBuilder extends ActivityBuilder_BindCceReportsActivity.CCEReportsActivitySubcomponent.Builder {
    private CCEReportsActivity seedInstance;

    private CCEReportsModule cCEReportsModule;

    @Override
    public ActivityBuilder_BindCceReportsActivity.CCEReportsActivitySubcomponent build() {
      if (cCEReportsModule == null) {
        this.cCEReportsModule = new CCEReportsModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(CCEReportsActivity.class.getCanonicalName() + " must be set");
      }
      return new CCEReportsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CCEReportsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Bug report builder: defaults the module and requires a seed, which the impl keeps for the
  // pager adapter.
  private final class BugReportActivitySubcomponentBuilder
      extends ActivityBuilder_BindBugReportActivity.BugReportActivitySubcomponent.Builder {
    private BugReportActivity seedInstance;

    private BugReportActivityModule bugReportActivityModule;

    @Override
    public ActivityBuilder_BindBugReportActivity.BugReportActivitySubcomponent build() {
      if (bugReportActivityModule == null) {
        this.bugReportActivityModule = new BugReportActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(BugReportActivity.class.getCanonicalName() + " must be set");
      }
      return new BugReportActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BugReportActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Approve-users subcomponent: no presenter, but a fragment injector for two fragments and a
  // sections pager adapter.
  private final class ApproveUsersActivitySubcomponentImpl implements ActivityBuilder_BindApproveUsersActivity.ApproveUsersActivitySubcomponent {
    private ApproveUsersActivity seedInstance;

    private ApproveUsersActivityModule approveUsersActivityModule;

    private Provider<PendingUsersFragmentProvider_BindPendingUsersFragment.PendingUsersFragmentSubcomponent.Builder> pendingUsersFragmentSubcomponentBuilderProvider;

    private Provider<UserListFragmentProvider_BindUserListFragment.UserListFragmentSubcomponent.Builder> userListFragmentSubcomponentBuilderProvider;

    private ApproveUsersActivitySubcomponentImpl(ApproveUsersActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    /**
     * Capacity 2 for the pending-users and user-list fragments.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(PendingUsersFragment.class, ((Provider) pendingUsersFragmentSubcomponentBuilderProvider)).put(UserListFragment.class, ((Provider) userListFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Object getSectionsPagerAdapter() {
      return ApproveUsersActivityModule_ProvideSectionsAdapterFactory.proxyProvideSectionsAdapter(approveUsersActivityModule, seedInstance);
    }

    /**
     * Fragment builder providers first, then module and seed; the providers read neither.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApproveUsersActivitySubcomponentBuilder builder) {
      this.pendingUsersFragmentSubcomponentBuilderProvider = new Provider<PendingUsersFragmentProvider_BindPendingUsersFragment.PendingUsersFragmentSubcomponent.Builder>() {
        @Override
        public PendingUsersFragmentProvider_BindPendingUsersFragment.PendingUsersFragmentSubcomponent.Builder get() {
          return new PendingUsersFragmentSubcomponentBuilder();
        }
      };
      this.userListFragmentSubcomponentBuilderProvider = new Provider<UserListFragmentProvider_BindUserListFragment.UserListFragmentSubcomponent.Builder>() {
        @Override
        public UserListFragmentProvider_BindUserListFragment.UserListFragmentSubcomponent.Builder get() {
          return new UserListFragmentSubcomponentBuilder();
        }
      };
      this.approveUsersActivityModule = builder.approveUsersActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ApproveUsersActivity activity) {
      injectApproveUsersActivity(activity);
    }

    /**
     * Fragment injector first, then sections pager adapter.
     */
    private ApproveUsersActivity injectApproveUsersActivity(ApproveUsersActivity instance) {
      ApproveUsersActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ApproveUsersActivity_MembersInjector.injectMSectionsPagerAdapter(instance, getSectionsPagerAdapter());
      return instance;
    }

    /**
     * User-list fragment subcomponent: adapter, layout manager and presenter, each built anew per
     * injection.
     */
    private final class UserListFragmentSubcomponentImpl implements UserListFragmentProvider_BindUserListFragment.UserListFragmentSubcomponent {
      private UserListFragmentModule userListFragmentModule;

      private UserListFragmentSubcomponentImpl(UserListFragmentSubcomponentBuilder builder) {

        initialize(builder);

      }

      private LayoutInflater getLayoutInflater() {
        return UserListFragmentModule_ProvideLayoutInflaterFactory.proxyProvideLayoutInflater(userListFragmentModule, seedInstance);
      }

      /**
       * The adapter is constructed directly around a fresh inflater.
       */
      private UserListAdapter getUserListAdapter() {
        return new UserListAdapter(getLayoutInflater());
      }

      private LinearLayoutManager getLinearLayoutManager() {
        return UserListFragmentModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(userListFragmentModule, seedInstance);
      }

      /**
       * New presenter per fragment injection, through the factory's static method.
       */
      private UserListPresenter<UserListMvpView> getUserListPresenterOfUserListMvpView() {
        return UserListPresenter_Factory.newUserListPresenter(DaggerApplicationComponent.this.provideDataManagerProvider.get(), DaggerApplicationComponent.this.provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(DaggerApplicationComponent.this.applicationModule));
      }

      private UserListMvpPresenter<UserListMvpView> getUserListMvpPresenterOfUserListMvpView() {
        return UserListFragmentModule_ProvidePresenterFactory.proxyProvidePresenter(userListFragmentModule, getUserListPresenterOfUserListMvpView());
      }

      private void initialize(final UserListFragmentSubcomponentBuilder builder) {
        this.userListFragmentModule = builder.userListFragmentModule;
      }

      @Override
      public void inject(UserListFragment fragment) {
        injectUserListFragment(fragment);
      }

      /**
       * Adapter, layout manager, then presenter.
       */
      private UserListFragment injectUserListFragment(UserListFragment instance) {
        UserListFragment_MembersInjector.injectUserListAdapter(instance, getUserListAdapter());
        UserListFragment_MembersInjector.injectLayoutManager(instance, getLinearLayoutManager());
        UserListFragment_MembersInjector.injectPresenter(instance, getUserListMvpPresenterOfUserListMvpView());
        return instance;
      }
    }

    /**
     * The seed is checked and stored here; the impl copies only the module.
     */
    private final class UserListFragmentSubcomponentBuilder extends UserListFragmentProvider_BindUserListFragment.UserListFragmentSubcomponent.Builder {
      private UserListFragment seedInstance;

      private UserListFragmentModule userListFragmentModule;

      @Override
      public UserListFragmentProvider_BindUserListFragment.UserListFragmentSubcomponent build() {
        if (userListFragmentModule == null) {
          this.userListFragmentModule = new UserListFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(UserListFragment.class.getCanonicalName() + " must be set");
        }
        return new UserListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Pending-users fragment subcomponent: adapter, presenter and layout manager, each built anew
     * per injection.
     */
    private final class PendingUsersFragmentSubcomponentImpl implements PendingUsersFragmentProvider_BindPendingUsersFragment.PendingUsersFragmentSubcomponent {
      private PendingUsersFragmentModule pendingUsersFragmentModule;

      private PendingUsersFragmentSubcomponentImpl(PendingUsersFragmentSubcomponentBuilder builder) {

        initialize(builder);

      }

      private LayoutInflater getLayoutInflater() {
        return PendingUsersFragmentModule_ProvideLayoutInflaterFactory.proxyProvideLayoutInflater(pendingUsersFragmentModule, seedInstance);
      }

      /**
       * The adapter is constructed directly around a fresh inflater.
       */
      private PendingUsersListAdapter getPendingUsersListAdapter() {
        return new PendingUsersListAdapter(getLayoutInflater());
      }

      /**
       * New presenter per fragment injection; no Gson.
       */
      private PendingUsersPresenter<PendingUsersMvpView> getPendingUsersPresenterOfPendingUsersMvpView() {
        return new PendingUsersPresenter<PendingUsersMvpView>(DaggerApplicationComponent.this.provideDataManagerProvider.get(), DaggerApplicationComponent.this.provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(DaggerApplicationComponent.this.applicationModule));
      }

      private PendingUsersMvpPresenter<PendingUsersMvpView> getPendingUsersMvpPresenterOfPendingUsersMvpView() {
        return PendingUsersFragmentModule_ProvidePendingUsersMvpPresenterFactory.proxyProvidePendingUsersMvpPresenter(pendingUsersFragmentModule, getPendingUsersPresenterOfPendingUsersMvpView());
      }

      private LinearLayoutManager getLinearLayoutManager() {
        return PendingUsersFragmentModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(pendingUsersFragmentModule, seedInstance);
      }

      private void initialize(final PendingUsersFragmentSubcomponentBuilder builder) {
        this.pendingUsersFragmentModule = builder.pendingUsersFragmentModule;
      }

      @Override
      public void inject(PendingUsersFragment fragment) {
        injectPendingUsersFragment(fragment);
      }

      /**
       * Adapter, presenter, then layout manager.
       */
      private PendingUsersFragment injectPendingUsersFragment(PendingUsersFragment instance) {
        PendingUsersFragment_MembersInjector.injectUserListAdapter(instance, getPendingUsersListAdapter());
        PendingUsersFragment_MembersInjector.injectPresenter(instance, getPendingUsersMvpPresenterOfPendingUsersMvpView());
        PendingUsersFragment_MembersInjector.injectLayoutManager(instance, getLinearLayoutManager());
        return instance;
      }
    }

    /**
     * Pending-users builder: defaults the module and requires a seed; the impl copies only the
     * module.
     */
    private final class PendingUsersFragmentSubcomponentBuilder extends PendingUsersFragmentProvider_BindPendingUsersFragment.PendingUsersFragmentSubcomponent.Builder {
      private PendingUsersFragment seedInstance;

      private PendingUsersFragmentModule pendingUsersFragmentModule;

      @Override
      public PendingUsersFragmentProvider_BindPendingUsersFragment.PendingUsersFragmentSubcomponent build() {
        if (pendingUsersFragmentModule == null) {
          this.pendingUsersFragmentModule = new PendingUsersFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(PendingUsersFragment.class.getCanonicalName() + " must be set");
        }
        return new PendingUsersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PendingUsersFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  // Approve-users builder: defaults the module and requires a seed, which the impl keeps.
  private final class ApproveUsersActivitySubcomponentBuilder extends ActivityBuilder_BindApproveUsersActivity.ApproveUsersActivitySubcomponent.Builder {
    private ApproveUsersActivity seedInstance;

    private ApproveUsersActivityModule approveUsersActivityModule;

    @Override
    public ActivityBuilder_BindApproveUsersActivity.ApproveUsersActivitySubcomponent build() {
      if (approveUsersActivityModule == null) {
        this.approveUsersActivityModule = new ApproveUsersActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ApproveUsersActivity.class.getCanonicalName() + " must be set");
      }
      return new ApproveUsersActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ApproveUsersActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Approval subcomponent; presenter only.
  private final class ApprovalActivitySubcomponentImpl implements ActivityBuilder_BindApprovalActivity.ApprovalActivitySubcomponent {
    private ApprovalModule approvalModule;

    private ApprovalActivitySubcomponentImpl(ApprovalActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    /**
     * Presenter built with Gson and then member-injected with the same cached Gson.
     */
    private ApprovalPresenter<ApprovalMvpView> getApprovalPresenterOfApprovalMvpView() {
      return injectApprovalPresenter(ApprovalPresenter_Factory.newApprovalPresenter(DaggerApplicationComponent.this.provideDataManagerProvider.get(), DaggerApplicationComponent.this.provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(DaggerApplicationComponent.this.applicationModule), DaggerApplicationComponent.this.provideGsonProvider.get()));
    }

    private ApprovalMvpPresenter<ApprovalMvpView> getApprovalMvpPresenterOfApprovalMvpView() {
      return ApprovalModule_ProvidePresenterFactory.proxyProvidePresenter(approvalModule, getApprovalPresenterOfApprovalMvpView());
    }

    private void initialize(final ApprovalActivitySubcomponentBuilder builder) {
      this.approvalModule = builder.approvalModule;
    }

    @Override
    public void inject(ApprovalActivity activity) {
      injectApprovalActivity(activity);
    }

    /**
     * Sets the presenter's own Gson field.
     */
    private ApprovalPresenter<ApprovalMvpView> injectApprovalPresenter(ApprovalPresenter<ApprovalMvpView> instance) {
      ApprovalPresenter_MembersInjector.injectGson(instance, DaggerApplicationComponent.this.provideGsonProvider.get());
      return instance;
    }

    /**
     * Only the presenter is set on the activity.
     */
    private ApprovalActivity injectApprovalActivity(ApprovalActivity instance) {
      ApprovalActivity_MembersInjector.injectPresenter(instance, getApprovalMvpPresenterOfApprovalMvpView());
      return instance;
    }
  }

  // Approval builder: defaults the module and requires a seed.
  private final class ApprovalActivitySubcomponentBuilder extends ActivityBuilder_BindApprovalActivity.ApprovalActivitySubcomponent.Builder {
    private ApprovalActivity seedInstance;

    private ApprovalModule approvalModule;

    @Override
    public ActivityBuilder_BindApprovalActivity.ApprovalActivitySubcomponent build() {
      if (approvalModule == null) {
        this.approvalModule = new ApprovalModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ApprovalActivity.class.getCanonicalName() + " must be set");
      }
      return new ApprovalActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ApprovalActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
