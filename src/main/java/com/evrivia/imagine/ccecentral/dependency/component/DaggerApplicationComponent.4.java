package com.evrivia.imagine.ccecentral.dependency.component;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrivia.imagine.ccecentral.CCEApplication;
import com.evrivia.imagine.ccecentral.CCEApplication_MembersInjector;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.network.ApiHeader;
import com.evrivia.imagine.ccecentral.data.network.ApiService;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindUserReportsActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindWeighingActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindUploadForm2Stage5JobService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindUploadForm2StageJobService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindUploadForms1JobService;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideCompositeDisposableFactory;
import com.evrivia.imagine.ccecentral.job.BaseJobService_MembersInjector;
import com.evrivia.imagine.ccecentral.job.UploadForm2Stage5JobService;
import com.evrivia.imagine.ccecentral.job.UploadForm2Stage5JobService_MembersInjector;
import com.evrivia.imagine.ccecentral.job.UploadForm2StageJobService;
import com.evrivia.imagine.ccecentral.job.UploadForm2StageJobService_MembersInjector;
import com.evrivia.imagine.ccecentral.job.UploadForms1JobService;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing.WeighingActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing.WeighingActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing.WeighingActivityModule_ProvideWeighingPresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing.WeighingActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing.WeighingMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing.WeighingMvpView;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing.WeighingPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing.WeighingPresenter_Factory;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing.WeighingPresenter_MembersInjector;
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
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdDialogFragment;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdDialogFragment_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdMvpView;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdPickerModule;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdPickerModule_ProvidePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdPickerProvider_BindSssyIdDialogFragment;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdPresenter;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdPresenter_Factory;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Root component for the application. Each subcomponent below is an inner class, so all of them
 * read the same application-wide providers and module held here rather than keeping copies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  private ApplicationModule applicationModule;

  private Provider<DataManager> provideDataManagerProvider;

  private Provider<ApiHeader> apiHeaderProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<CalligraphyConfig> provideCalligraphyDefaultConfigProvider;

  private Provider<Gson> provideGsonProvider;

  @Override
  public void inject(CCEApplication mCCEApplication) {
    injectCCEApplication(mCCEApplication);
  }

  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  @Override
  public SchedulerProvider schedulerProvider() {
    return provideSchedulerProvider.get();
  }

  /**
   * This is not cached here. Each call goes straight to the module method, so whether callers
   * share one CompositeDisposable depends only on what that method returns.
   */
  @Override
  public CompositeDisposable compositeDisposable() {
    return ApplicationModule_ProvideCompositeDisposableFactory
        .proxyProvideCompositeDisposable(applicationModule);
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  /**
   * Each of these values is fetched from its provider at injection time. The two dispatching
   * injectors are built anew on every call, so injecting the application twice gives it fresh
   * injector instances.
   */
  private CCEApplication injectCCEApplication(CCEApplication instance) {
    CCEApplication_MembersInjector.injectMCalligraphyConfig(
        instance, provideCalligraphyDefaultConfigProvider.get());
    CCEApplication_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    CCEApplication_MembersInjector.injectSchedulerProvider(
        instance, provideSchedulerProvider.get());
    CCEApplication_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    CCEApplication_MembersInjector.injectMApiHeader(instance, apiHeaderProvider.get());
    CCEApplication_MembersInjector.injectActivityDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    CCEApplication_MembersInjector.injectServiceDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  private final class WeighingActivitySubcomponentBuilder
      extends ActivityBuilder_BindWeighingActivity.WeighingActivitySubcomponent.Builder {

    private WeighingActivityModule weighingActivityModule;

    private WeighingActivity seedInstance;

    @Override
    public ActivityBuilder_BindWeighingActivity.WeighingActivitySubcomponent build() {
      // The module is optional and falls back to a default instance. The seed is mandatory, so
      // build() throws IllegalStateException if seedInstance was never called.
      if (weighingActivityModule == null) {
        this.weighingActivityModule = new WeighingActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            WeighingActivity.class.getCanonicalName() + " must be set");
      }
      return new WeighingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WeighingActivity instance) {
      // checkNotNull rejects null here. That means the null check in build() can only fail when
      // seedInstance was never called, never when it was called with null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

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

  /**
   * This builder has no module to default. Only the seed is required, and build() throws if it is
   * missing.
   */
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

  private final class WeighingActivitySubcomponentImpl
      implements ActivityBuilder_BindWeighingActivity.WeighingActivitySubcomponent {

    private WeighingActivityModule weighingActivityModule;

    /**
     * Only the module is copied from the builder. The seeded activity is not kept because nothing
     * in this subcomponent is built from it.
     */
    private WeighingActivitySubcomponentImpl(WeighingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WeighingActivitySubcomponentBuilder builder) {
      this.weighingActivityModule = builder.weighingActivityModule;
    }

    @Override
    public void inject(WeighingActivity activity) {
      injectWeighingActivity(activity);
    }

    /**
     * A new presenter is built on every call. Gson goes into the constructor, and
     * injectWeighingPresenter then sets it again as a member field after construction.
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

    private WeighingMvpPresenter<WeighingMvpView> getWeighingMvpPresenterOfWeighingMvpView() {
      // The module method takes the concrete presenter and returns it as the MVP interface the
      // activity field expects.
      return WeighingActivityModule_ProvideWeighingPresenterFactory.proxyProvideWeighingPresenter(
          weighingActivityModule, getWeighingPresenterOfWeighingMvpView());
    }

    private WeighingPresenter<WeighingMvpView> injectWeighingPresenter(
        WeighingPresenter<WeighingMvpView> instance) {
      WeighingPresenter_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    private WeighingActivity injectWeighingActivity(WeighingActivity instance) {
      // Each inject call builds a new presenter, so injecting the same activity twice replaces its
      // presenter with a separate instance.
      WeighingActivity_MembersInjector.injectPresenter(
          instance, getWeighingMvpPresenterOfWeighingMvpView());
      WeighingActivity_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  private final class UserReportsActivitySubcomponentImpl
      implements ActivityBuilder_BindUserReportsActivity.UserReportsActivitySubcomponent {

    private UserReportsModule userReportsModule;

    /**
     * The activity is kept, unlike in the weighing subcomponent, because the layout manager and
     * adapter are both created from it.
     */
    private UserReportsActivity seedInstance;

    private Provider<SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent.Builder>
        sssyIdDialogFragmentSubcomponentBuilderProvider;

    private UserReportsActivitySubcomponentImpl(UserReportsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserReportsActivitySubcomponentBuilder builder) {
      this.userReportsModule = builder.userReportsModule;
      this.seedInstance = builder.seedInstance;
      // Each get() returns a new builder. Every SssyIdDialogFragment injection therefore gets its
      // own builder and its own subcomponent instance.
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
     * The presenter is constructed directly, with no member-injection step afterwards. Gson
     * arrives only through the constructor.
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
     * A new LinearLayoutManager is made per call. It is built from the seeded activity, so it is
     * tied to that activity instance.
     */
    private LinearLayoutManager getLinearLayoutManager() {
      return UserReportsModule_ProvideLinearLayoutManagerFactory
          .proxyProvideLinearLayoutManager(userReportsModule, seedInstance);
    }

    private UserReportAdapter getUserReportAdapter() {
      return UserReportsModule_ProvideUserReportAdapterFactory.proxyProvideUserReportAdapter(
          userReportsModule, seedInstance);
    }

    private Map<Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The map holds exactly one entry. A fragment of any other class has no factory in the
      // resulting injector. The raw Provider cast is needed because a Provider of the builder type
      // is not assignable to Provider<AndroidInjector.Factory<? extends Fragment>>.
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(
                  SssyIdDialogFragment.class, (Provider) sssyIdDialogFragmentSubcomponentBuilderProvider);
    }

    /**
     * A new dispatching injector, with a new map, is created each time the activity is injected.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Fields are set in this order: presenter, layout manager, adapter, fragment injector. Each
     * value is freshly created for this call.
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
     * This builder is nested inside the activity subcomponent, so fragments it builds can reach
     * both the activity's state and the application-wide providers.
     */
    private final class SssyIdDialogFragmentSubcomponentBuilder
        extends SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent
                .Builder {

      private SssyIdPickerModule sssyIdPickerModule;

      private SssyIdDialogFragment seedInstance;

      @Override
      public SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent build() {
        // As with the activity builders, a missing module is replaced by a default instance, while
        // a missing seed makes build() throw.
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
       * This presenter gets the data manager, scheduler and disposable container, but no Gson,
       * unlike the weighing and report presenters.
       */
      private SssyIdPresenter<SssyIdMvpView> getSssyIdPresenterOfSssyIdMvpView() {
        return SssyIdPresenter_Factory.newSssyIdPresenter(
            provideDataManagerProvider.get(),
            provideSchedulerProvider.get(),
            ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                applicationModule));
      }

      private SssyIdMvpPresenter<SssyIdMvpView> getSssyIdMvpPresenterOfSssyIdMvpView() {
        return SssyIdPickerModule_ProvidePresenterFactory.proxyProvidePresenter(
            sssyIdPickerModule, getSssyIdPresenterOfSssyIdMvpView());
      }

      private SssyIdDialogFragment injectSssyIdDialogFragment(SssyIdDialogFragment instance) {
        SssyIdDialogFragment_MembersInjector.injectPresenter(
            instance, getSssyIdMvpPresenterOfSssyIdMvpView());
        return instance;
      }
    }
  }

  private final class UploadForms1JobServiceSubcomponentImpl
      implements ServiceBuilder_BindUploadForms1JobService.UploadForms1JobServiceSubcomponent {

    /**
     * The builder is ignored. Its seed is only checked for presence in build() and is not stored,
     * because injection needs nothing from it.
     */
    private UploadForms1JobServiceSubcomponentImpl(UploadForms1JobServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(UploadForms1JobService service) {
      injectUploadForms1JobService(service);
    }

    private UploadForms1JobService injectUploadForms1JobService(UploadForms1JobService instance) {
      // These are the only fields this job service receives, both set through the shared
      // BaseJobService injector.
      BaseJobService_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(
          instance, provideSchedulerProvider.get());
      return instance;
    }
  }

  private final class UploadForm2StageJobServiceSubcomponentImpl
      implements ServiceBuilder_BindUploadForm2StageJobService.UploadForm2StageJobServiceSubcomponent {

    /**
     * As with the Forms1 service, the builder carries no state this subcomponent needs.
     */
    private UploadForm2StageJobServiceSubcomponentImpl(
        UploadForm2StageJobServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(UploadForm2StageJobService service) {
      injectUploadForm2StageJobService(service);
    }

    private UploadForm2StageJobService injectUploadForm2StageJobService(
        UploadForm2StageJobService instance) {
      // The base fields are set first, then the Gson member that this service has in addition to
      // them.
      BaseJobService_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(
          instance, provideSchedulerProvider.get());
      UploadForm2StageJobService_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }
  }

  private final class UploadForm2Stage5JobServiceSubcomponentImpl
      implements ServiceBuilder_BindUploadForm2Stage5JobService.UploadForm2Stage5JobServiceSubcomponent {

    /**
     * The builder is ignored here as well. Injection relies only on the application-wide
     * providers.
     */
    private UploadForm2Stage5JobServiceSubcomponentImpl(
        UploadForm2Stage5JobServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(UploadForm2Stage5JobService service) {
      injectUploadForm2Stage5JobService(service);
    }

    private UploadForm2Stage5JobService injectUploadForm2Stage5JobService(
        UploadForm2Stage5JobService instance) {
      // This follows the same order as the stage service: base fields first, then the service's
      // own Gson member.
      BaseJobService_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(
          instance, provideSchedulerProvider.get());
      UploadForm2Stage5JobService_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }
  }
}
