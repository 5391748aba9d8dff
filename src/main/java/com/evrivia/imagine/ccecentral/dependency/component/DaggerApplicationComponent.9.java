package com.evrivia.imagine.ccecentral.dependency.component;

import androidx.fragment.app.Fragment;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindMainActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindNewFormPartsActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindOtpActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindLogoutJobService;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideCompositeDisposableFactory;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsModule;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsModule_ProvideNewFormPartsMvpPresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsMvpView;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsPresenter_Factory;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsPresenter_MembersInjector;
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
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * This is the root component, which holds the application-level providers. The activity and
 * fragment subcomponents are inner classes that read these fields through
 * DaggerApplicationComponent.this, so every feature draws DataManager, SchedulerProvider and Gson
 * from the same provider objects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  private Provider<DataManager> provideDataManagerProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Passed to the CompositeDisposable factory on every presenter creation in the subcomponents.
   */
  private ApplicationModule applicationModule;

  private final class MainActivitySubcomponentBuilder
      extends ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder {
    private MainActivityModule mainActivityModule;

    private MainActivity seedInstance;

    @Override
    public ActivityBuilder_BindMainActivity.MainActivitySubcomponent build() {
      // With no module supplied, a default MainActivityModule is used. The seed has no default, so
      // build fails fast with IllegalStateException until seedInstance has been called.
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
      // A null activity is rejected here, with a NullPointerException, rather than at build time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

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

    /**
     * The constructor calls initialize before the instance can be used, because the fragment
     * builder providers are read whenever inject runs.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private MainPresenter<MainMvpView> getMainPresenterOfMainMvpView() {
      // Every call builds a new MainPresenter, so each injected MainActivity gets its own
      // presenter rather than a shared one.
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
     * The adapter is built from the seeded activity, so it is bound to the instance this
     * subcomponent was created for.
     */
    private MainActivityPagerAdapter getMainActivityPagerAdapter() {
      return MainActivityModule_ProvidePagerAdapterFactory.proxyProvidePagerAdapter(
          mainActivityModule, seedInstance);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The initial size of 3 matches the three put calls below. Keys are exact fragment classes,
      // so a fragment type missing from this map has no injector to dispatch to. Adding a fragment
      // type means adding a put and raising the count.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(3)
          .put(ReportsFragment.class, reportsFragmentSubcomponentBuilderProvider)
          .put(ManageUserFragment.class, manageUserFragmentSubcomponentBuilderProvider)
          .put(SssyIdDialogFragment.class, sssyIdDialogFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatching injector and map are built on every MainActivity injection. The providers
     * they hold are the fields set in initialize, so initialize must run before any inject call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.mainActivityModule = builder.mainActivityModule;
      this.seedInstance = builder.seedInstance;
      // Each get() returns a new builder, so the seed set for one fragment never carries over to
      // the next fragment of the same type.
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
     * Sets the presenter, then the pager adapter, then the fragment dispatcher. Each one is built
     * fresh for this activity instance.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectMPresenter(instance, getMainMvpPresenterOfMainMvpView());
      MainActivity_MembersInjector.injectPagerAdapter(instance, getMainActivityPagerAdapter());
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class ReportsFragmentSubcomponentBuilder
        extends ReportsProvider_BindReportsFragment.ReportsFragmentSubcomponent.Builder {
      private ReportsFragment seedInstance;

      @Override
      public ReportsProvider_BindReportsFragment.ReportsFragmentSubcomponent build() {
        // build requires a seed even though the subcomponent below keeps nothing from the builder;
        // the seed is only checked for presence.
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

    private final class ReportsFragmentSubcomponentImpl
        implements ReportsProvider_BindReportsFragment.ReportsFragmentSubcomponent {
      /**
       * No state is kept. The only dependency, DataManager, is fetched from the outer component
       * each time inject runs.
       */
      private ReportsFragmentSubcomponentImpl(ReportsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ReportsFragment instance) {
        injectReportsFragment(instance);
      }

      private ReportsFragment injectReportsFragment(ReportsFragment instance) {
        // Fetched on each injection from the application-level provider shared with the activity
        // presenters.
        ReportsFragment_MembersInjector.injectDataManager(
            instance, DaggerApplicationComponent.this.provideDataManagerProvider.get());
        return instance;
      }
    }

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

    private final class ManageUserFragmentSubcomponentImpl
        implements ManageUserProvider_BindManageUserFragment.ManageUserFragmentSubcomponent {
      private ManageUserFragmentSubcomponentImpl(ManageUserFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ManageUserFragment instance) {
        injectManageUserFragment(instance);
      }

      private ManageUserFragment injectManageUserFragment(ManageUserFragment instance) {
        // Uses the same application-level DataManager provider as ReportsFragment.
        ManageUserFragment_MembersInjector.injectDataManager(
            instance, DaggerApplicationComponent.this.provideDataManagerProvider.get());
        return instance;
      }
    }

    private final class SssyIdDialogFragmentSubcomponentBuilder
        extends SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent
            .Builder {
      private SssyIdPickerModule sssyIdPickerModule;

      private SssyIdDialogFragment seedInstance;

      @Override
      public SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent build() {
        // With no module supplied, a default SssyIdPickerModule is created. The seed is still
        // mandatory.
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

      private SssyIdDialogFragmentSubcomponentImpl(
          SssyIdDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A new presenter is created per dialog injection. It is wired to the same DataManager and
       * SchedulerProvider providers as the activity presenters.
       */
      private SssyIdPresenter<SssyIdMvpView> getSssyIdPresenterOfSssyIdMvpView() {
        return SssyIdPresenter_Factory.newSssyIdPresenter(
            provideDataManagerProvider.get(),
            provideSchedulerProvider.get(),
            ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                DaggerApplicationComponent.this.applicationModule));
      }

      /**
       * The concrete presenter is handed to the module's provider method, and the dialog receives
       * whatever that method returns as SssyIdMvpPresenter.
       */
      private SssyIdMvpPresenter<SssyIdMvpView> getSssyIdMvpPresenterOfSssyIdMvpView() {
        return SssyIdPickerModule_ProvidePresenterFactory.proxyProvidePresenter(
            sssyIdPickerModule, getSssyIdPresenterOfSssyIdMvpView());
      }

      /**
       * Copies the module that build() either received or defaulted, so it is never null here.
       */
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

  private final class OTPActivitySubcomponentBuilder
      extends ActivityBuilder_BindOtpActivity.OTPActivitySubcomponent.Builder {
    private OTPActivityModule oTPActivityModule;

    private OTPActivity seedInstance;

    @Override
    public ActivityBuilder_BindOtpActivity.OTPActivitySubcomponent build() {
      // With no module supplied, a default OTPActivityModule is created. A missing seed makes
      // build throw IllegalStateException.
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

  private final class OTPActivitySubcomponentImpl
      implements ActivityBuilder_BindOtpActivity.OTPActivitySubcomponent {
    private OTPActivityModule oTPActivityModule;

    private OTPActivitySubcomponentImpl(OTPActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Creates a new presenter per OTPActivity injection, with the CompositeDisposable coming from
     * the application module factory.
     */
    private OTPPresenter<OTPMvpView> getOTPPresenterOfOTPMvpView() {
      return new OTPPresenter<OTPMvpView>(
          provideDataManagerProvider.get(),
          provideSchedulerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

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

    private OTPActivity injectOTPActivity(OTPActivity instance) {
      OTPActivity_MembersInjector.injectPresenter(instance, getOtpMvpPresenterOfOTPMvpView());
      return instance;
    }
  }

  private final class NewFormPartsActivitySubcomponentBuilder
      extends ActivityBuilder_BindNewFormPartsActivity.NewFormPartsActivitySubcomponent.Builder {
    private NewFormPartsModule newFormPartsModule;

    private NewFormPartsActivity seedInstance;

    @Override
    public ActivityBuilder_BindNewFormPartsActivity.NewFormPartsActivitySubcomponent build() {
      // With no module supplied, a default NewFormPartsModule is created. Only the seed is
      // mandatory.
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

  private final class NewFormPartsActivitySubcomponentImpl
      implements ActivityBuilder_BindNewFormPartsActivity.NewFormPartsActivitySubcomponent {
    private NewFormPartsModule newFormPartsModule;

    private NewFormPartsActivitySubcomponentImpl(NewFormPartsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Gson reaches this presenter twice: once as a constructor argument and again through
     * injectNewFormPartsPresenter. Field injection runs only after the constructor returns, so the
     * value left in the injected member is the one from the second provideGsonProvider.get() call.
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

    /**
     * The module's provider method receives the fully injected presenter, meaning its Gson member
     * is already set.
     */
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
     * Sets the presenter's injected Gson member on an already constructed instance. Nothing here
     * can be read by the presenter's constructor, because it runs after construction.
     */
    private NewFormPartsPresenter<NewFormPartsMvpView> injectNewFormPartsPresenter(
        NewFormPartsPresenter<NewFormPartsMvpView> instance) {
      NewFormPartsPresenter_MembersInjector.injectGson(
          instance, DaggerApplicationComponent.this.provideGsonProvider.get());
      return instance;
    }

    private NewFormPartsActivity injectNewFormPartsActivity(NewFormPartsActivity instance) {
      NewFormPartsActivity_MembersInjector.injectPresenter(
          instance, getNewFormPartsMvpPresenterOfNewFormPartsMvpView());
      return instance;
    }
  }

  /**
   * Holds no state, and the builder argument is not kept.
   */
  private final class LogoutJobServiceSubcomponentImpl
      implements ServiceBuilder_BindLogoutJobService.LogoutJobServiceSubcomponent {
    private LogoutJobServiceSubcomponentImpl(LogoutJobServiceSubcomponentBuilder builder) {}
  }
}
