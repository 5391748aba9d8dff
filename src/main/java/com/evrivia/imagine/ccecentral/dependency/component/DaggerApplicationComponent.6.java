package com.evrivia.imagine.ccecentral.dependency.component;

import androidx.fragment.app.Fragment;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindSavedFormsActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindSeedsActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindSplashActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindSubmittedFormsActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindSendBugReportJobService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindSendFCMTokenJobService;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideCompositeDisposableFactory;
import com.evrivia.imagine.ccecentral.job.BaseJobService_MembersInjector;
import com.evrivia.imagine.ccecentral.job.SendBugReportJobService;
import com.evrivia.imagine.ccecentral.job.SendFCMTokenJobService;
import com.evrivia.imagine.ccecentral.job.SendFCMTokenJobService_MembersInjector;
import com.evrivia.imagine.ccecentral.notification.FCMSubscriptionHelper;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds.SeedsActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds.SeedsActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds.SeedsActivityModule_ProvideSeedsMvpPresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds.SeedsActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds.SeedsMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds.SeedsMvpView;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds.SeedsPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds.SeedsPresenter_Factory;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds.SeedsPresenter_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.SavedFormsActivity;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.SavedFormsActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.SavedFormsMvpView;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.SavedFormsPresenter;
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
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide graph. The inner subcomponent classes are non-static so that they can read the
 * shared DataManager, SchedulerProvider, Gson and FCMSubscriptionHelper providers through
 * DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<DataManager> provideDataManagerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<FCMSubscriptionHelper> fCMSubscriptionHelperProvider;

  /**
   * Passed to the CompositeDisposable factory each time a presenter is built, so every presenter
   * receives a CompositeDisposable of its own.
   */
  private ApplicationModule applicationModule;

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

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Each activity's fragment injector can inject only SssyIdDialogFragment; any other fragment
      // class has no entry here. The raw Provider cast is needed because the map's value type is
      // Provider of AndroidInjector.Factory, while the field is typed as Provider of the
      // subcomponent Builder, which dagger.android builders implement as a Factory.
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(SssyIdDialogFragment.class, (Provider) sssyIdDialogFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final SubmittedFormsActivitySubcomponentBuilder builder) {
      this.submittedFormsActivityModule = builder.submittedFormsActivityModule;
      this.seedInstance = builder.seedInstance;
      // get() returns a new builder on every call, so each SssyIdDialogFragment gets its own
      // subcomponent and presenter, and no state is shared between dialogs.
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
     * Fills the presenter, layout manager, recycler adapter and fragment injector fields on the
     * given activity and returns the same instance.
     */
    private SubmittedFormsActivity injectSubmittedFormsActivity(
        SubmittedFormsActivity instance) {
      SubmittedFormsActivity_MembersInjector.injectPresenter(
          instance, getSubmittedFormsMvpPresenterOfSubmittedFormsMvpView());
      SubmittedFormsActivity_MembersInjector.injectLinearLayoutManager(
          instance, getLinearLayoutManager());
      SubmittedFormsActivity_MembersInjector.injectRecyclerAdapter(
          instance, getSubmittedFormsRecyclerAdapter());
      // A new dispatching injector is built from the single-entry map on each injection, so this
      // activity can dispatch only to SssyIdDialogFragment.
      SubmittedFormsActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class SssyIdDialogFragmentSubcomponentBuilder
        extends
            SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent.Builder {
      private SssyIdPickerModule sssyIdPickerModule;

      private SssyIdDialogFragment seedInstance;

      @Override
      public SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent build() {
        // A missing module is replaced with a default one, but a missing seed instance is fatal.
        // build() therefore fails unless seedInstance() was called first.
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
        // A null instance is rejected here with a NullPointerException, before build() ever runs.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SssyIdDialogFragmentSubcomponentImpl
        implements
            SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent {
      private SssyIdPickerModule sssyIdPickerModule;

      private SssyIdDialogFragmentSubcomponentImpl(SssyIdDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private SssyIdPresenter<SssyIdMvpView> getSssyIdPresenterOfSssyIdMvpView() {
        // Every call builds a new presenter with a new CompositeDisposable from applicationModule,
        // so two injections never share a presenter or its disposables.
        return SssyIdPresenter_Factory.newSssyIdPresenter(DaggerApplicationComponent.this.provideDataManagerProvider.get(), DaggerApplicationComponent.this.provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(DaggerApplicationComponent.this.applicationModule));
      }

      private SssyIdMvpPresenter<SssyIdMvpView> getSssyIdMvpPresenterOfSssyIdMvpView() {
        // The concrete presenter is built first and then passed through the module, which returns
        // it as the MVP interface type that the fragment field expects.
        return SssyIdPickerModule_ProvidePresenterFactory.proxyProvidePresenter(sssyIdPickerModule, getSssyIdPresenterOfSssyIdMvpView());
      }

      private void initialize(final SssyIdDialogFragmentSubcomponentBuilder builder) {
        this.sssyIdPickerModule = builder.sssyIdPickerModule;
      }

      @Override
      public void inject(SssyIdDialogFragment fragment) {
        injectSssyIdDialogFragment(fragment);
      }

      private SssyIdDialogFragment injectSssyIdDialogFragment(
          SssyIdDialogFragment instance) {
        SssyIdDialogFragment_MembersInjector.injectPresenter(
            instance, getSssyIdMvpPresenterOfSssyIdMvpView());
        return instance;
      }
    }
  }

  private final class SubmittedFormsActivitySubcomponentBuilder
      extends ActivityBuilder_BindSubmittedFormsActivity.SubmittedFormsActivitySubcomponent.Builder {
    private SubmittedFormsActivityModule submittedFormsActivityModule;

    private SubmittedFormsActivity seedInstance;

    @Override
    public ActivityBuilder_BindSubmittedFormsActivity.SubmittedFormsActivitySubcomponent build() {
      // Falls back to a default SubmittedFormsActivityModule when none was supplied. Only the seed
      // instance is mandatory.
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

  /**
   * Per-activity graph for SplashActivity. It builds a new SplashPresenter for each inject call.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    private SplashActivityModule splashActivityModule;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private SplashPresenter<SplashMvpView> getSplashPresenterOfSplashMvpView() {
      // Besides the shared DataManager and SchedulerProvider, this presenter is the only one shown
      // that also takes the FCMSubscriptionHelper.
      return new SplashPresenter<SplashMvpView>(DaggerApplicationComponent.this.provideDataManagerProvider.get(), DaggerApplicationComponent.this.provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory
              .proxyProvideCompositeDisposable(DaggerApplicationComponent.this.applicationModule), DaggerApplicationComponent.this.fCMSubscriptionHelperProvider.get());
    }

    private SplashMvpPresenter<SplashMvpView>
        getSplashMvpPresenterOfSplashMvpView() {
      return SplashActivityModule_ProvideSplashPresenterFactory.proxyProvideSplashPresenter(splashActivityModule, getSplashPresenterOfSplashMvpView());
    }

    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      this.splashActivityModule = builder.splashActivityModule;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectMPresenter(
          instance, getSplashMvpPresenterOfSplashMvpView());
      return instance;
    }
  }

  private final class SplashActivitySubcomponentBuilder
      extends ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivityModule splashActivityModule;

    private SplashActivity seedInstance;

    @Override
    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent build() {
      // Falls back to a default SplashActivityModule when none was supplied, and throws when the
      // seed activity is missing.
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

  private final class SendFCMTokenJobServiceSubcomponentImpl
      implements
          ServiceBuilder_BindSendFCMTokenJobService.SendFCMTokenJobServiceSubcomponent {
    /**
     * The builder is ignored because this service needs no module. All of its dependencies come
     * from the application graph.
     */
    private SendFCMTokenJobServiceSubcomponentImpl(
        SendFCMTokenJobServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(SendFCMTokenJobService service) {
      injectSendFCMTokenJobService(service);
    }

    private SendFCMTokenJobService injectSendFCMTokenJobService(
        SendFCMTokenJobService instance) {
      // The BaseJobService fields are set before the subclass's FCM helper, the same order used
      // for base-class members in the bug-report service.
      BaseJobService_MembersInjector.injectDataManager(instance, DaggerApplicationComponent.this.provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(instance, DaggerApplicationComponent.this.provideSchedulerProvider.get());
      SendFCMTokenJobService_MembersInjector.injectFcmSubscriptionHelper(
          instance, fCMSubscriptionHelperProvider.get());
      return instance;
    }
  }

  private final class SendFCMTokenJobServiceSubcomponentBuilder
      extends ServiceBuilder_BindSendFCMTokenJobService.SendFCMTokenJobServiceSubcomponent.Builder {
    private SendFCMTokenJobService seedInstance;

    @Override
    public ServiceBuilder_BindSendFCMTokenJobService.SendFCMTokenJobServiceSubcomponent build() {
      // Although the seed instance goes unused by the subcomponent, build() still requires it to
      // be set.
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

  private final class SendBugReportJobServiceSubcomponentImpl
      implements
          ServiceBuilder_BindSendBugReportJobService.SendBugReportJobServiceSubcomponent {
    private SendBugReportJobServiceSubcomponentImpl(
        SendBugReportJobServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(SendBugReportJobService service) {
      injectSendBugReportJobService(service);
    }

    private SendBugReportJobService injectSendBugReportJobService(
        SendBugReportJobService instance) {
      // Only the two BaseJobService fields are injected. This service has no fields of its own to
      // fill.
      BaseJobService_MembersInjector.injectDataManager(instance, DaggerApplicationComponent.this.provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(
          instance, provideSchedulerProvider.get());
      return instance;
    }
  }

  private final class SendBugReportJobServiceSubcomponentBuilder
      extends
          ServiceBuilder_BindSendBugReportJobService.SendBugReportJobServiceSubcomponent.Builder {
    private SendBugReportJobService seedInstance;

    @Override
    public ServiceBuilder_BindSendBugReportJobService.SendBugReportJobServiceSubcomponent build() {
      // As with the other service builders, build() throws unless seedInstance() received a
      // non-null service.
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

  private final class SeedsActivitySubcomponentImpl
      implements ActivityBuilder_BindSeedsActivity.SeedsActivitySubcomponent {
    private SeedsActivityModule seedsActivityModule;

    private SeedsActivitySubcomponentImpl(SeedsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private SeedsPresenter<SeedsMvpView> getSeedsPresenterOfSeedsMvpView() {
      // The constructor receives a Gson, and injectSeedsPresenter then sets the Gson field from
      // the same provider, so the presenter is fully set up before the module wraps it.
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
     * Field injection on the presenter runs after construction. Members set here are therefore not
     * yet available inside the SeedsPresenter constructor.
     */
    private SeedsPresenter<SeedsMvpView> injectSeedsPresenter(SeedsPresenter<SeedsMvpView> instance) {
      SeedsPresenter_MembersInjector.injectGson(instance, DaggerApplicationComponent.this.provideGsonProvider.get());
      return instance;
    }

    private SeedsActivity injectSeedsActivity(SeedsActivity instance) {
      SeedsActivity_MembersInjector.injectPresenter(
          instance, getSeedsMvpPresenterOfSeedsMvpView());
      return instance;
    }
  }

  private final class SeedsActivitySubcomponentBuilder
      extends ActivityBuilder_BindSeedsActivity.SeedsActivitySubcomponent.Builder {
    private SeedsActivityModule seedsActivityModule;

    private SeedsActivity seedInstance;

    @Override
    public ActivityBuilder_BindSeedsActivity.SeedsActivitySubcomponent build() {
      // Falls back to a default SeedsActivityModule when none was supplied. The seed activity is
      // still required.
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

  private final class SavedFormsActivitySubcomponentImpl implements ActivityBuilder_BindSavedFormsActivity.SavedFormsActivitySubcomponent {
    private Provider<FormListProvider_BindForm1ListFragment.FormListFragmentSubcomponent.Builder>
        formListFragmentSubcomponentBuilderProvider;

    private Provider<SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent.Builder>
        sssyIdDialogFragmentSubcomponentBuilderProvider;

    private SavedFormsActivityModule savedFormsActivityModule;

    private SavedFormsActivity seedInstance;

    private SavedFormsActivitySubcomponentImpl(SavedFormsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each call creates a new SavedFormsPresenter with a new CompositeDisposable drawn from
     * applicationModule.
     */
    private SavedFormsPresenter<SavedFormsMvpView> getSavedFormsPresenterOfSavedFormsMvpView() {
      return new SavedFormsPresenter<SavedFormsMvpView>(DaggerApplicationComponent.this.provideDataManagerProvider.get(), DaggerApplicationComponent.this.provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory
              .proxyProvideCompositeDisposable(DaggerApplicationComponent.this.applicationModule));
    }
  }
}
