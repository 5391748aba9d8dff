package com.evrivia.imagine.ccecentral.dependency.component;

import android.app.Application;
import com.evrivia.imagine.ccecentral.analytics.AnalyticsHelper;
import com.evrivia.imagine.ccecentral.analytics.FirebaseAnalyticsHelper;
import com.evrivia.imagine.ccecentral.data.AppApiHelper;
import com.evrivia.imagine.ccecentral.data.AppDataManager;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.AppDbHelper;
import com.evrivia.imagine.ccecentral.data.database.DbHelper;
import com.evrivia.imagine.ccecentral.data.database.DbOpenHelper;
import com.evrivia.imagine.ccecentral.data.network.ApiHeader;
import com.evrivia.imagine.ccecentral.data.network.ApiHelper;
import com.evrivia.imagine.ccecentral.data.network.ApiService;
import com.evrivia.imagine.ccecentral.data.network.HeaderInterceptor_Factory;
import com.evrivia.imagine.ccecentral.data.prefs.AppPreferencesHelper;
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
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideContextFactory;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideDatabaseNameFactory;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvidePreferenceNameFactory;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideUserIdFactory;
import com.evrivia.imagine.ccecentral.notification.FCMSubscriptionHelper;
import com.evrivia.imagine.ccecentral.utils.CrashReporter;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import id.zelory.compressor.Compressor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Root of the object graph behind ApplicationComponent. Every dependency is held as a provider and
 * fetched on demand, so building this object does not itself create the database, HTTP client or
 * data manager.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<Application> applicationProvider;

  /**
   * For several types the component keeps both a concrete-type provider and an interface-type
   * provider as separate fields. The pairs are AppDbHelper/DbHelper, AppApiHelper/ApiHelper,
   * FirebaseAnalyticsHelper/AnalyticsHelper, AppPreferencesHelper/PreferencesHelper and
   * AppDataManager/DataManager. Consumers can ask for either type, so renaming or removing one
   * side affects only the injections that use it.
   */
  private Provider<AppDbHelper> appDbHelperProvider;

  private Provider<DbOpenHelper> dbOpenHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  /**
   * This field and the four ApplicationModule factory fields below are typed as concrete factory
   * classes, not Provider. Changing one of them to Provider means changing every place that reads
   * it as the concrete type.
   */
  private HeaderInterceptor_Factory headerInterceptorProvider;

  private Provider<ApiHeader> apiHeaderProvider;

  /**
   * The networking fields cover the logging interceptor, header interceptor, ApiHeader,
   * OkHttpClient, Retrofit and ApiService. They are all separate providers, so each layer can be
   * fetched alone.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<AppApiHelper> appApiHelperProvider;

  private Provider<ApiHelper> provideApiHelperProvider;

  private Provider<DbHelper> provideDbHelperProvider;

  private Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

  private Provider<CrashReporter> crashReporterProvider;

  private Provider<Compressor> provideCompressorProvider;

  private Provider<FCMSubscriptionHelper> fCMSubscriptionHelperProvider;

  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private Provider<AppDataManager> appDataManagerProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private Provider<CalligraphyConfig> provideCalligraphyDefaultConfigProvider;

  /**
   * The context, preference name, database name and user id come from ApplicationModule factories.
   * They rely on the applicationModule field above being set before any of them is asked for a
   * value.
   */
  private ApplicationModule_ProvideContextFactory provideContextProvider;

  private ApplicationModule_ProvidePreferenceNameFactory providePreferenceNameProvider;

  private ApplicationModule_ProvideDatabaseNameFactory provideDatabaseNameProvider;

  private ApplicationModule_ProvideUserIdFactory provideUserIdProvider;

  /**
   * From here on there is one builder provider per activity bound through ActivityBuilder, and
   * after that one per service bound through ServiceBuilder. Adding a Bind entry to either builder
   * class needs a matching field of this shape. Otherwise that activity or service has no builder
   * to inject it.
   */
  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBugReportActivity.BugReportActivitySubcomponent.Builder>
      bugReportActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindChangePasswordActivity.ChangePasswordActivitySubcomponent
          .Builder>
      changePasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent
          .Builder>
      forgotPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCoobserveListActivity.CoobserveListActivitySubcomponent.Builder>
      coobserveListActivitySubcomponentBuilderProvider;

  /**
   * The field is named after the subcomponent (CoobserveStep2ActivitySubcomponent), not after its
   * enclosing class ActivityBuilder_BindNewCoobserveActivity. Search by the subcomponent name when
   * tracing this binding.
   */
  private Provider<ActivityBuilder_BindNewCoobserveActivity.CoobserveStep2ActivitySubcomponent
          .Builder>
      coobserveStep2ActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCoobserveStep1Activity.CoobserveStep1ActivitySubcomponent
          .Builder>
      coobserveStep1ActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCoobserveStep3Activity.CoobserveStep3ActivitySubcomponent
          .Builder>
      coobserveStep3ActivitySubcomponentBuilderProvider;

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

  private Provider<ActivityBuilder_BindImagePreviewActivity.ImagePreviewActivitySubcomponent
          .Builder>
      imagePreviewActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindLoginRegisterActivity.LoginRegisterActivitySubcomponent
          .Builder>
      loginRegisterActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindNewFormPartsActivity.NewFormPartsActivitySubcomponent.Builder>
      newFormPartsActivitySubcomponentBuilderProvider;

  /**
   * The field name starts with "oTP" because it follows the subcomponent name
   * OTPActivitySubcomponent, not the Bind class name OtpActivity.
   */
  private Provider<ActivityBuilder_BindOtpActivity.OTPActivitySubcomponent.Builder>
      oTPActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPersonalStatsActivity.PersonalStatsActivitySubcomponent
          .Builder>
      personalStatsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPreviewActivity.PreviewActivitySubcomponent.Builder>
      previewActivitySubcomponentBuilderProvider;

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

  /**
   * The first service builder provider, for CCEFirebaseMessagingServiceSubcomponent. The job
   * services that follow use the same shape.
   */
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

  /**
   * UploadForm2StageJobService and UploadForm2Stage2 to Stage5 each have their own subcomponent
   * builder. Stages are not shared, so each stage's service can be injected on its own.
   */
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

  /**
   * Named after UploadCompletedFormsJobServiceSubcomponent, which sits inside
   * ServiceBuilder_BindUploadForms2JobService. The two names differ, so a search on either one
   * alone misses this field.
   */
  private Provider<ServiceBuilder_BindUploadForms2JobService.UploadCompletedFormsJobServiceSubcomponent
          .Builder>
      uploadCompletedFormsJobServiceSubcomponentBuilderProvider;

  /**
   * SyncCCEFormsStatsService is declared last, but field order here has no effect on lookup. Each
   * field is a separate entry.
   */
  private Provider<ServiceBuilder_BindSyncCCEFormsStatsService.SyncCCEFormsStatsServiceSubcomponent
          .Builder>
      syncCCEFormsStatsServiceSubcomponentBuilderProvider;

  /**
   * The constructor is private, so builder() is the only way to get an instance. All provider
   * fields are assigned in initialize from the given builder, so none of them may be read before
   * it returns.
   */
  private DaggerApplicationComponent(DaggerApplicationComponent.Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, independent builder. Two components built from two builders do not
   * share any provider fields.
   */
  public static ApplicationComponent.Builder builder() {
    return new DaggerApplicationComponent.Builder();
  }
}
