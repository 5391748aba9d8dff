package com.evrivia.imagine.ccecentral.dependency.component;
import android.app.Application;
import com.evrivia.imagine.ccecentral.analytics.AnalyticsHelper;
import com.evrivia.imagine.ccecentral.analytics.FirebaseAnalyticsHelper;
import com.evrivia.imagine.ccecentral.analytics.FirebaseAnalyticsHelper_Factory;
import com.evrivia.imagine.ccecentral.data.AppApiHelper;
import com.evrivia.imagine.ccecentral.data.AppApiHelper_Factory;
import com.evrivia.imagine.ccecentral.data.AppDataManager;
import com.evrivia.imagine.ccecentral.data.AppDataManager_Factory;
import com.evrivia.imagine.ccecentral.data.database.AppDbHelper;
import com.evrivia.imagine.ccecentral.data.database.AppDbHelper_Factory;
import com.evrivia.imagine.ccecentral.data.database.DbOpenHelper;
import com.evrivia.imagine.ccecentral.data.database.DbOpenHelper_Factory;
import com.evrivia.imagine.ccecentral.data.network.ApiHeader;
import com.evrivia.imagine.ccecentral.data.network.ApiHeader_Factory;
import com.evrivia.imagine.ccecentral.data.network.ApiHelper;
import com.evrivia.imagine.ccecentral.data.network.HeaderInterceptor_Factory;
import com.evrivia.imagine.ccecentral.data.prefs.AppPreferencesHelper;
import com.evrivia.imagine.ccecentral.data.prefs.AppPreferencesHelper_Factory;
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
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideCompressorFactory;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideContextFactory;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideDataManagerFactory;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideDatabaseNameFactory;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideDbHelperFactory;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvidePreferenceNameFactory;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvidePreferencesHelperFactory;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideSchedulerProviderFactory;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideUserIdFactory;
import com.evrivia.imagine.ccecentral.dependency.module.NetworkModule_ProvideApiHelperFactory;
import com.evrivia.imagine.ccecentral.dependency.module.NetworkModule_ProvideApiServiceFactory;
import com.evrivia.imagine.ccecentral.dependency.module.NetworkModule_ProvideGsonFactory;
import com.evrivia.imagine.ccecentral.dependency.module.NetworkModule_ProvideLoggingInterceptorFactory;
import com.evrivia.imagine.ccecentral.dependency.module.NetworkModule_ProvideOkHttpClientFactory;
import com.evrivia.imagine.ccecentral.dependency.module.NetworkModule_ProvideRetrofitFactory;
import com.evrivia.imagine.ccecentral.notification.FCMSubscriptionHelper;
import com.evrivia.imagine.ccecentral.notification.FCMSubscriptionHelper_Factory;
import com.evrivia.imagine.ccecentral.utils.CrashReporter;
import com.evrivia.imagine.ccecentral.utils.CrashReporter_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Root component for the application. It keeps one Provider per binding and wires them all once in
 * initialize. Every provider wrapped in DoubleCheck hands out a single shared instance for the
 * lifetime of this component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ApiHeader> apiHeaderProvider;
  private Provider<Application> applicationProvider;
  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;
  private Provider<DbOpenHelper> dbOpenHelperProvider;
  private Provider<AppDbHelper> appDbHelperProvider;
  private Provider<AppApiHelper> appApiHelperProvider;
  private Provider<ApiHelper> provideApiHelperProvider;
  private Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;
  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;
  private Provider<CrashReporter> crashReporterProvider;
  private Provider<AppDataManager> appDataManagerProvider;
  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;
  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;
  private Provider<ActivityBuilder_BindLoginRegisterActivity.LoginRegisterActivitySubcomponent.Builder>
      loginRegisterActivitySubcomponentBuilderProvider;
  private Provider<ActivityBuilder_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder>
      changePasswordActivitySubcomponentBuilderProvider;
  private Provider<ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.Builder>
      editProfileActivitySubcomponentBuilderProvider;
  private Provider<ActivityBuilder_BindApproveUsersActivity.ApproveUsersActivitySubcomponent.Builder>
      approveUsersActivitySubcomponentBuilderProvider;
  private Provider<ActivityBuilder_BindForm1Activity.Form1ActivitySubcomponent.Builder>
      form1ActivitySubcomponentBuilderProvider;
  private Provider<ActivityBuilder_BindImagePreviewActivity.ImagePreviewActivitySubcomponent.Builder>
      imagePreviewActivitySubcomponentBuilderProvider;
  private Provider<ActivityBuilder_BindBugReportActivity.BugReportActivitySubcomponent.Builder>
      bugReportActivitySubcomponentBuilderProvider;
  private Provider<ActivityBuilder_BindFieldActivity.FieldActivitySubcomponent.Builder>
      fieldActivitySubcomponentBuilderProvider;
  private Provider<ActivityBuilder_BindHarvestActivity.HarvestActivitySubcomponent.Builder>
      harvestActivitySubcomponentBuilderProvider;
  private Provider<ActivityBuilder_BindApprovalActivity.ApprovalActivitySubcomponent.Builder>
      approvalActivitySubcomponentBuilderProvider;
  private Provider<ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder>
      forgotPasswordActivitySubcomponentBuilderProvider;
  private Provider<ActivityBuilder_BindCceReportsActivity.CCEReportsActivitySubcomponent.Builder>
      cCEReportsActivitySubcomponentBuilderProvider;
  private Provider<ActivityBuilder_BindEditUserActivity.EditUserActivitySubcomponent.Builder>
      editUserActivitySubcomponentBuilderProvider;
  private Provider<ActivityBuilder_BindNewCoobserveActivity.CoobserveStep2ActivitySubcomponent.Builder>
      coobserveStep2ActivitySubcomponentBuilderProvider;
  private Provider<ActivityBuilder_BindCoobserveStep1Activity.CoobserveStep1ActivitySubcomponent.Builder>
      coobserveStep1ActivitySubcomponentBuilderProvider;
  private Provider<ActivityBuilder_BindCoobserveStep3Activity.CoobserveStep3ActivitySubcomponent.Builder>
      coobserveStep3ActivitySubcomponentBuilderProvider;
  private Provider<ActivityBuilder_BindCoobserveListActivity.CoobserveListActivitySubcomponent.Builder>
      coobserveListActivitySubcomponentBuilderProvider;
  private Provider<ServiceBuilder_BindImageUploadJobService.ImageUploadJobServiceSubcomponent.Builder>
      imageUploadJobServiceSubcomponentBuilderProvider;
  private Provider<ServiceBuilder_BindLogoutJobService.LogoutJobServiceSubcomponent.Builder>
      logoutJobServiceSubcomponentBuilderProvider;
  private Provider<ServiceBuilder_BindGetSubmittedFormJobService.GetSubmittedFormJobServiceSubcomponent.Builder>
      getSubmittedFormJobServiceSubcomponentBuilderProvider;
  private Provider<ServiceBuilder_BindCceFirebaseMessagingService.CCEFirebaseMessagingServiceSubcomponent.Builder>
      cCEFirebaseMessagingServiceSubcomponentBuilderProvider;
  private ApplicationModule applicationModule;
  private Provider<FCMSubscriptionHelper> fCMSubscriptionHelperProvider;
  private HeaderInterceptor_Factory headerInterceptorProvider;
  /**
   * Assignment order matters. Each create(...) call captures the Provider objects it is given at
   * that moment. A field passed in before it has been assigned is captured as null, and the
   * failure shows up only on the first get(). Any new binding must be assigned after every
   * provider it takes.
   */
  private void initialize(final DaggerApplicationComponent.Builder builder) {
    // Memoized, so the module builds the configuration once, on first request.
    this.provideCalligraphyDefaultConfigProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCalligraphyDefaultConfigFactory.create(
                builder.applicationModule));
    // Memoized. Its only consumer here is the OkHttpClient factory.
    this.provideLoggingInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideLoggingInterceptorFactory.create(builder.networkModule));
    // The one memoized ApiHeader goes both to the header interceptor below and to AppApiHelper.
    // Header values set through AppApiHelper's instance are therefore the ones the interceptor
    // sees.
    this.apiHeaderProvider = DoubleCheck.provider(ApiHeader_Factory.create());
    // This interceptor provider is not memoized, so each get() builds a new interceptor. All of
    // them share the single ApiHeader above. In practice it is read only when the memoized
    // OkHttpClient is first built.
    this.headerInterceptorProvider = HeaderInterceptor_Factory.create(apiHeaderProvider);
    // Memoized, so the logging and header interceptors are fixed when the client is first built.
    // Changing either provider afterwards has no effect on the existing client.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule, provideLoggingInterceptorProvider, headerInterceptorProvider));
    // The single Gson instance is used both by Retrofit and by AppDataManager, so both parse and
    // write JSON with the same configuration.
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
    // Built on the first request from the shared OkHttpClient and Gson. Requests made through this
    // component all go through this one Retrofit.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule, provideOkHttpClientProvider, provideGsonProvider));
    // The API service is created once from the single Retrofit. AppApiHelper below holds this same
    // memoized provider.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiServiceFactory.create(
                builder.networkModule, provideRetrofitProvider));
    // One scheduler provider is shared by AppDataManager and FCMSubscriptionHelper.
    this.provideSchedulerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSchedulerProviderFactory.create(builder.applicationModule));
    // Wraps the Application passed to the builder. Every get() returns that same object.
    // InstanceFactory.create rejects a null instance, so the builder's application must be set
    // before this runs.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Not memoized: each get() calls the module method. The Application it receives is always the
    // one instance wrapped above.
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(
            builder.applicationModule, applicationProvider);
    // Not memoized. The module is asked for the name each time, but DbOpenHelper reads it only
    // once, when it is first built.
    this.provideDatabaseNameProvider =
        ApplicationModule_ProvideDatabaseNameFactory.create(builder.applicationModule);
    // Not memoized. It is read when AppPreferencesHelper is first built.
    this.providePreferenceNameProvider =
        ApplicationModule_ProvidePreferenceNameFactory.create(builder.applicationModule);
    // Memoized, so every consumer reads and writes preferences through one helper.
    this.appPreferencesHelperProvider =
        DoubleCheck.provider(
            AppPreferencesHelper_Factory.create(
                provideContextProvider, providePreferenceNameProvider));
    // Exposes the same preferences helper under the module's binding. The user id, FCM and data
    // manager bindings all take this provider rather than the concrete one.
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePreferencesHelperFactory.create(
                builder.applicationModule, appPreferencesHelperProvider));
    // Not memoized: each get() calls the module method again with the single preferences helper.
    // The id therefore reflects the preferences at the moment of the call.
    this.provideUserIdProvider =
        ApplicationModule_ProvideUserIdFactory.create(
            builder.applicationModule, providePreferencesHelperProvider);
    // DbOpenHelper is memoized, so the context, database name and user id it receives are the
    // values returned when it is first requested. A user id that changes later does not reach this
    // helper through this component.
    this.dbOpenHelperProvider =
        DoubleCheck.provider(
            DbOpenHelper_Factory.create(
                provideContextProvider, provideDatabaseNameProvider, provideUserIdProvider));
    // Wraps the single DbOpenHelper, so all database access through this helper shares one open
    // helper.
    this.appDbHelperProvider = DoubleCheck.provider(AppDbHelper_Factory.create(dbOpenHelperProvider));
    // The module binding for the database helper is memoized on top of the memoized AppDbHelper.
    // Both layers return one instance each for the component's lifetime.
    this.provideDbHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDbHelperFactory.create(
                builder.applicationModule, appDbHelperProvider));
    // Receives the same memoized ApiHeader as the interceptor, and the single API service.
    this.appApiHelperProvider =
        DoubleCheck.provider(AppApiHelper_Factory.create(apiHeaderProvider, provideApiServiceProvider));
    // The outer DoubleCheck memoizes whatever the module method returns, so that method runs at
    // most once even though AppApiHelper is already memoized.
    this.provideApiHelperProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiHelperFactory.create(builder.networkModule, appApiHelperProvider));
    // Takes the Application directly rather than the context binding. It is memoized like the
    // other helpers.
    this.provideCompressorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCompressorFactory.create(builder.applicationModule, applicationProvider));
    // One analytics helper, built from the context binding on first use.
    this.firebaseAnalyticsHelperProvider =
        DoubleCheck.provider(FirebaseAnalyticsHelper_Factory.create(provideContextProvider));
    // AppDataManager receives this module-level binding, not FirebaseAnalyticsHelper directly.
    this.provideAnalyticsHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAnalyticsHelperFactory.create(
                builder.applicationModule, firebaseAnalyticsHelperProvider));
    // Takes the Application directly. One reporter per component.
    this.crashReporterProvider = DoubleCheck.provider(CrashReporter_Factory.create(applicationProvider));
    // Takes nine providers, and each of them must already be assigned above. That is why this
    // binding comes after the whole database, network, preference, analytics and crash chain.
    // Memoized, so every consumer shares one AppDataManager and one set of the helpers it holds.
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
    // The module binding for the data manager sits on top of the single AppDataManager and is
    // itself memoized.
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDataManagerFactory.create(
                builder.applicationModule, appDataManagerProvider));
    // Each subcomponent builder provider returns a new builder on every get() and is never
    // memoized. Every injected activity or service therefore gets its own builder and
    // subcomponent. Creating these anonymous providers here builds nothing until get() is called.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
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
    // The CoobserveStep2 subcomponent builder is reached through the
    // ActivityBuilder_BindNewCoobserveActivity binding, so its field and builder class carry the
    // Step2 name.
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
    // Service subcomponent builders follow the same rule as the activity ones: a new builder on
    // each get(), with nothing shared between service instances except the memoized bindings of
    // this component.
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
    // The UploadCompletedForms subcomponent builder is reached through the
    // ServiceBuilder_BindUploadForms2JobService binding, so its field and builder class carry that
    // name.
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
    // Keeps the builder's module in a field. It is the same module instance the factories above
    // were given.
    this.applicationModule = builder.applicationModule;
    // Assigned last. It depends only on the preferences helper and the scheduler provider, both of
    // which are set earlier. Memoized, so one subscription helper is shared by all of its
    // consumers.
    this.fCMSubscriptionHelperProvider =
        DoubleCheck.provider(
            FCMSubscriptionHelper_Factory.create(
                providePreferencesHelperProvider, provideSchedulerProvider));
  }
}
