package com.evrivia.imagine.ccecentral.dependency.component;

import android.app.Activity;
import android.app.Service;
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
import com.evrivia.imagine.ccecentral.userInterface.approveusers.ApproveUsersActivity;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivity;
import com.evrivia.imagine.ccecentral.userInterface.changepassword.ChangePasswordActivity;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.list.CoobserveListActivity;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step1.CoobserveStep1Activity;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step2.CoobserveStep2Activity;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3.CoobserveStep3Activity;
import com.evrivia.imagine.ccecentral.userInterface.editprofile.EditProfileActivity;
import com.evrivia.imagine.ccecentral.userInterface.edituser.EditUserActivity;
import com.evrivia.imagine.ccecentral.userInterface.forgotpassword.ForgotPasswordActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form1.Form1Activity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval.ApprovalActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest.HarvestActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds.SeedsActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing.WeighingActivity;
import com.evrivia.imagine.ccecentral.userInterface.imagepreview.ImagePreviewActivity;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginActivity;
import com.evrivia.imagine.ccecentral.userInterface.loginregister.LoginRegisterActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity;
import com.evrivia.imagine.ccecentral.userInterface.otp.OTPActivity;
import com.evrivia.imagine.ccecentral.userInterface.personalstats.PersonalStatsActivity;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewActivity;
import com.evrivia.imagine.ccecentral.userInterface.profile.ProfileActivity;
import com.evrivia.imagine.ccecentral.userInterface.register.RegisterActivity;
import com.evrivia.imagine.ccecentral.userInterface.reports.ccereports.CCEReportsActivity;
import com.evrivia.imagine.ccecentral.userInterface.reports.userreports.UserReportsActivity;
import com.evrivia.imagine.ccecentral.userInterface.resetpassword.ResetPasswordActivity;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.SavedFormsActivity;
import com.evrivia.imagine.ccecentral.userInterface.splash.SplashActivity;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the provider fields for the activity subcomponent builders and the maps that
 * register each activity and service class with its builder provider, along with the
 * dispatching injectors built from those maps.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These provider fields are not final and nothing here assigns them. They must be set before
   * either map method runs, because each map captures the field values at the moment it is built.
   * A provider assigned later is not seen by a map already built.
   */
  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindLoginRegisterActivity.LoginRegisterActivitySubcomponent.Builder> loginRegisterActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder> changePasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.Builder> editProfileActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindOtpActivity.OTPActivitySubcomponent.Builder> oTPActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Builder> registerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSavedFormsActivity.SavedFormsActivitySubcomponent.Builder> savedFormsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindApproveUsersActivity.ApproveUsersActivitySubcomponent.Builder> approveUsersActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindNewFormPartsActivity.NewFormPartsActivitySubcomponent.Builder> newFormPartsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindForm1Activity.Form1ActivitySubcomponent.Builder> form1ActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindImagePreviewActivity.ImagePreviewActivitySubcomponent.Builder> imagePreviewActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBugReportActivity.BugReportActivitySubcomponent.Builder> bugReportActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindFieldActivity.FieldActivitySubcomponent.Builder> fieldActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSeedsActivity.SeedsActivitySubcomponent.Builder> seedsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindHarvestActivity.HarvestActivitySubcomponent.Builder> harvestActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindApprovalActivity.ApprovalActivitySubcomponent.Builder> approvalActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPreviewActivity.PreviewActivitySubcomponent.Builder> previewActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Builder> resetPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCceReportsActivity.CCEReportsActivitySubcomponent.Builder> cCEReportsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindEditUserActivity.EditUserActivitySubcomponent.Builder> editUserActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPersonalStatsActivity.PersonalStatsActivitySubcomponent.Builder> personalStatsActivitySubcomponentBuilderProvider;

  /**
   * This provider is registered under CoobserveStep2Activity in the activity map, even though its
   * builder type comes from ActivityBuilder_BindNewCoobserveActivity. Renaming or removing that
   * module changes which builder serves CoobserveStep2Activity.
   */
  private Provider<ActivityBuilder_BindNewCoobserveActivity.CoobserveStep2ActivitySubcomponent.Builder> coobserveStep2ActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCoobserveStep3Activity.CoobserveStep3ActivitySubcomponent.Builder> coobserveStep3ActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCoobserveStep1Activity.CoobserveStep1ActivitySubcomponent.Builder> coobserveStep1ActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCoobserveListActivity.CoobserveListActivitySubcomponent.Builder> coobserveListActivitySubcomponentBuilderProvider;

  /**
   * Returns a map from each injectable activity class to the provider of its subcomponent builder.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // The 32 passed to newMapBuilder is the number of put calls below and only presizes the map.
    // Keep it in step when an activity is added or removed. The raw (Provider) casts are needed
    // because a Provider of a specific subcomponent Builder is not a subtype of
    // Provider<AndroidInjector.Factory<? extends Activity>>; Java generics are invariant. Keys are
    // exact classes: a subclass of a listed activity gets no entry from its parent. The map holds
    // whatever each provider field contains when this method runs.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(32).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider).put(LoginRegisterActivity.class, (Provider) loginRegisterActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentBuilderProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentBuilderProvider).put(OTPActivity.class, (Provider) oTPActivitySubcomponentBuilderProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentBuilderProvider).put(SavedFormsActivity.class, (Provider) savedFormsActivitySubcomponentBuilderProvider).put(SubmittedFormsActivity.class, (Provider) submittedFormsActivitySubcomponentBuilderProvider).put(ApproveUsersActivity.class, (Provider) approveUsersActivitySubcomponentBuilderProvider).put(NewFormPartsActivity.class, (Provider) newFormPartsActivitySubcomponentBuilderProvider).put(Form1Activity.class, (Provider) form1ActivitySubcomponentBuilderProvider).put(ImagePreviewActivity.class, (Provider) imagePreviewActivitySubcomponentBuilderProvider).put(BugReportActivity.class, (Provider) bugReportActivitySubcomponentBuilderProvider).put(FieldActivity.class, (Provider) fieldActivitySubcomponentBuilderProvider).put(SeedsActivity.class, (Provider) seedsActivitySubcomponentBuilderProvider).put(WeighingActivity.class, (Provider) weighingActivitySubcomponentBuilderProvider).put(HarvestActivity.class, (Provider) harvestActivitySubcomponentBuilderProvider).put(ApprovalActivity.class, (Provider) approvalActivitySubcomponentBuilderProvider).put(PreviewActivity.class, (Provider) previewActivitySubcomponentBuilderProvider).put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentBuilderProvider).put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentBuilderProvider).put(CCEReportsActivity.class, (Provider) cCEReportsActivitySubcomponentBuilderProvider).put(UserReportsActivity.class, (Provider) userReportsActivitySubcomponentBuilderProvider).put(EditUserActivity.class, (Provider) editUserActivitySubcomponentBuilderProvider).put(PersonalStatsActivity.class, (Provider) personalStatsActivitySubcomponentBuilderProvider).put(CoobserveStep2Activity.class, (Provider) coobserveStep2ActivitySubcomponentBuilderProvider).put(CoobserveStep1Activity.class, (Provider) coobserveStep1ActivitySubcomponentBuilderProvider).put(CoobserveStep3Activity.class, (Provider) coobserveStep3ActivitySubcomponentBuilderProvider).put(CoobserveListActivity.class, (Provider) coobserveListActivitySubcomponentBuilderProvider).build();
  }

  /**
   * A new map and a new dispatching injector are built on every call. Callers that need one shared
   * instance must keep the result themselves. An activity whose exact class is missing from the
   * map cannot be injected through this injector.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Returns a map from each injectable service class to the provider of its subcomponent builder.
   * It is the service counterpart of the activity map above.
   */
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getMapOfClassOfAndProviderOfFactoryOf2() {
    // The 17 passed to newMapBuilder is the number of put calls in this chain and only presizes
    // the map. It includes CCEFirebaseMessagingService alongside the job services because every
    // key only has to be a Service subclass. The same raw Provider casts are needed here for the
    // same generic invariance, and keys are exact classes, as in the activity map.
    return MapBuilder.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>newMapBuilder(17).put(ImageUploadJobService.class, (Provider) imageUploadJobServiceSubcomponentBuilderProvider).put(LogoutJobService.class, (Provider) logoutJobServiceSubcomponentBuilderProvider).put(GetSubmittedFormJobService.class, (Provider) getSubmittedFormJobServiceSubcomponentBuilderProvider).put(CCEFirebaseMessagingService.class, (Provider) cCEFirebaseMessagingServiceSubcomponentBuilderProvider).put(SendBugReportJobService.class, (Provider) sendBugReportJobServiceSubcomponentBuilderProvider).put(UploadForms1JobService.class, (Provider) uploadForms1JobServiceSubcomponentBuilderProvider).put(UploadForm2StageJobService.class, (Provider) uploadForm2StageJobServiceSubcomponentBuilderProvider).put(UploadCompletedFormsJobService.class, (Provider) uploadCompletedFormsJobServiceSubcomponentBuilderProvider).put(SendFCMTokenJobService.class, (Provider) sendFCMTokenJobServiceSubcomponentBuilderProvider).put(SyncTimeJobService.class, (Provider) syncTimeJobServiceSubcomponentBuilderProvider).put(UploadCoobserveJobService.class, (Provider) uploadCoobserveJobServiceSubcomponentBuilderProvider).put(SyncCCEFormsStatsService.class, (Provider) syncCCEFormsStatsServiceSubcomponentBuilderProvider).put(SyncMasterJobService.class, (Provider) syncMasterJobServiceSubcomponentBuilderProvider).put(UploadForm2Stage2JobService.class, (Provider) uploadForm2Stage2JobServiceSubcomponentBuilderProvider).put(UploadForm2Stage3JobService.class, (Provider) uploadForm2Stage3JobServiceSubcomponentBuilderProvider).put(UploadForm2Stage4JobService.class, (Provider) uploadForm2Stage4JobServiceSubcomponentBuilderProvider).put(UploadForm2Stage5JobService.class, (Provider) uploadForm2Stage5JobServiceSubcomponentBuilderProvider).build();
  }

  /**
   * Like the activity injector, this builds a new map and a new injector on every call. A service
   * can only be injected if its exact class is one of the keys registered above.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.<Service>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
  }
}
