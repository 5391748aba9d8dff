package com.evrivia.imagine.ccecentral.dependency.component;
import android.app.Application;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindBugReportActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindCceReportsActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindCceFirebaseMessagingService;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideCompositeDisposableFactory;
import com.evrivia.imagine.ccecentral.dependency.module.NetworkModule;
import com.evrivia.imagine.ccecentral.notification.CCEFirebaseMessagingService;
import com.evrivia.imagine.ccecentral.notification.CCEFirebaseMessagingService_MembersInjector;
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
import com.evrivia.imagine.ccecentral.userInterface.reports.ccereports.CCEReportsActivity;
import com.evrivia.imagine.ccecentral.userInterface.reports.ccereports.CCEReportsModule;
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

/*
 * Wires the application's dependency graph: subcomponent implementations and builders for the
 * CCE reports activity, the CCE Firebase messaging service, and the bug report activity with its fragments.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {

  // Read by the nested fragment subcomponents to get a CompositeDisposable for each presenter they
  // construct.
  private ApplicationModule applicationModule;

  // These providers are shared by every subcomponent below; the inner classes are non-static so
  // they can read them directly.
  private Provider<DataManager> provideDataManagerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    @Override
    public ApplicationComponent build() {
      // Modules left unset fall back to their no-arg constructors, but the Application has no
      // default, so a build without it fails with IllegalStateException naming the class.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    @Override
    public DaggerApplicationComponent.Builder application(Application application) {
      // Null is rejected here, when the value is passed in, rather than surfacing later at
      // build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  // Subcomponent for one BugReportActivity; it holds the seeded activity so activity-bound objects
  // such as the pager adapter can be built from it.
  private final class BugReportActivitySubcomponentImpl implements ActivityBuilder_BindBugReportActivity.BugReportActivitySubcomponent {
    private BugReportActivityModule bugReportActivityModule;

    private BugReportActivity seedInstance;

    private Provider<NewBugFragmentProvider_BindNewBugFragment.NewBugFragmentSubcomponent.Builder> newBugFragmentSubcomponentBuilderProvider;

    private Provider<SubmittedBugsFragmentProvider_BindSubmittedBugsFragment.SubmittedBugsFragmentSubcomponent.Builder> submittedBugsFragmentSubcomponentBuilderProvider;

    private BugReportActivitySubcomponentImpl(BugReportActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BugReportActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder, so every fragment injection builds its own
      // subcomponent instead of sharing state from an earlier fragment.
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

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Keys are the fragment classes this activity can inject; a fragment class not in this
      // two-entry map has no injector factory to dispatch to. The raw Provider cast is needed
      // because a provider of a subcomponent builder is not, by Java generics, a provider of
      // AndroidInjector.Factory, though the builder is used as one.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(NewBugFragment.class, (Provider) newBugFragmentSubcomponentBuilderProvider).put(SubmittedBugsFragment.class, (Provider) submittedBugsFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A new map and dispatching injector are built on every call; the activity receives one per
     * inject().
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Unscoped: each activity injection gets its own adapter, built by the module from the seeded
     * activity.
     */
    private BugReportPagerAdapter getBugReportPagerAdapter() {
      return BugReportActivityModule_ProvideBugReportPagerAdapterFactory.proxyProvideBugReportPagerAdapter(bugReportActivityModule, seedInstance);
    }

    /**
     * Sets the fragment injector and pager adapter on the given instance and returns that same
     * instance.
     */
    private BugReportActivity injectBugReportActivity(BugReportActivity instance) {
      BugReportActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BugReportActivity_MembersInjector.injectPagerAdapter(instance, getBugReportPagerAdapter());
      return instance;
    }

    private final class NewBugFragmentSubcomponentBuilder extends NewBugFragmentProvider_BindNewBugFragment.NewBugFragmentSubcomponent.Builder {
      private NewBugModule newBugModule;

      private NewBugFragment seedInstance;

      @Override
      public NewBugFragmentProvider_BindNewBugFragment.NewBugFragmentSubcomponent build() {
        // A module left unset is created with its no-arg constructor; only the fragment itself is
        // required.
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
        // Null is rejected immediately, so build() only throws when seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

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
       * A new presenter is constructed on every call, taking the data manager and scheduler from
       * the application-level providers and a CompositeDisposable from applicationModule.
       */
      private NewBugPresenter<NewBugMvpView> getNewBugPresenterOfNewBugMvpView() {
        return new NewBugPresenter<NewBugMvpView>(provideDataManagerProvider.get(), provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(applicationModule));
      }

      /**
       * The fragment receives whatever the module returns for the MVP presenter interface, given
       * the concrete presenter above.
       */
      private NewBugMvpPresenter<NewBugMvpView> getNewBugMvpPresenterOfNewBugMvpView() {
        return NewBugModule_ProvidePresenterFactory.proxyProvidePresenter(newBugModule, getNewBugPresenterOfNewBugMvpView());
      }

      /**
       * The screenshots adapter is built by the module from the seeded fragment, not from the
       * fragment passed to inject().
       */
      private ScreenShotsAdapter getScreenShotsAdapter() {
        return NewBugModule_ProvideListAdapterFactory.proxyProvideListAdapter(newBugModule, seedInstance);
      }

      /**
       * Presenter is injected before the screenshots adapter; each call builds both afresh.
       */
      private NewBugFragment injectNewBugFragment(NewBugFragment instance) {
        NewBugFragment_MembersInjector.injectPresenter(instance, getNewBugMvpPresenterOfNewBugMvpView());
        NewBugFragment_MembersInjector.injectScreensAdapter(instance, getScreenShotsAdapter());
        return instance;
      }
    }

    private final class SubmittedBugsFragmentSubcomponentBuilder extends SubmittedBugsFragmentProvider_BindSubmittedBugsFragment.SubmittedBugsFragmentSubcomponent.Builder {
      private SubmittedBugsModule submittedBugsModule;

      private SubmittedBugsFragment seedInstance;

      @Override
      public SubmittedBugsFragmentProvider_BindSubmittedBugsFragment.SubmittedBugsFragmentSubcomponent build() {
        // As with the new-bug builder, only the fragment must be supplied; the module defaults.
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

      /**
       * Built per call like the new-bug presenter, with the same three application-level inputs.
       */
      private SubmittedBugsPresenter<SubmittedBugsMvpView> getSubmittedBugsPresenterOfSubmittedBugsMvpView() {
        return new SubmittedBugsPresenter<SubmittedBugsMvpView>(provideDataManagerProvider.get(), provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(applicationModule));
      }

      private SubmittedBugsMvpPresenter<SubmittedBugsMvpView> getSubmittedBugsMvpPresenterOfSubmittedBugsMvpView() {
        return SubmittedBugsModule_ProvidePresenterFactory.proxyProvidePresenter(submittedBugsModule, getSubmittedBugsPresenterOfSubmittedBugsMvpView());
      }

      /**
       * The inflater comes from the seeded fragment, so it follows that fragment's context.
       */
      private LayoutInflater getLayoutInflater() {
        return SubmittedBugsModule_ProvideLayoutInflaterFactory.proxyProvideLayoutInflater(submittedBugsModule, seedInstance);
      }

      /**
       * A new list adapter is made for each injection, wrapping the inflater from the seeded
       * fragment.
       */
      private BugListAdapter getBugListAdapter() {
        return new BugListAdapter(getLayoutInflater());
      }

      /**
       * Also derived from the seeded fragment; a new layout manager is built for each injection.
       */
      private LinearLayoutManager getLinearLayoutManager() {
        return SubmittedBugsModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(submittedBugsModule, seedInstance);
      }

      private SubmittedBugsFragment injectSubmittedBugsFragment(SubmittedBugsFragment instance) {
        SubmittedBugsFragment_MembersInjector.injectPresenter(instance, getSubmittedBugsMvpPresenterOfSubmittedBugsMvpView());
        SubmittedBugsFragment_MembersInjector.injectListAdapter(instance, getBugListAdapter());
        SubmittedBugsFragment_MembersInjector.injectLinearLayoutManager(instance, getLinearLayoutManager());
        return instance;
      }
    }
  }

  // This subcomponent takes no module; the service instance is the only required input.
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

  // The builder is not read: everything injected into the service comes from the application-level
  // providers.
  private final class CCEFirebaseMessagingServiceSubcomponentImpl implements ServiceBuilder_BindCceFirebaseMessagingService.CCEFirebaseMessagingServiceSubcomponent {
    private CCEFirebaseMessagingServiceSubcomponentImpl(CCEFirebaseMessagingServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CCEFirebaseMessagingService service) {
      injectCCEFirebaseMessagingService(service);
    }

    /**
     * Data manager, Gson and scheduler are each fetched from the outer providers on every
     * injection.
     */
    private CCEFirebaseMessagingService injectCCEFirebaseMessagingService(CCEFirebaseMessagingService instance) {
      CCEFirebaseMessagingService_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      CCEFirebaseMessagingService_MembersInjector.injectGson(instance, provideGsonProvider.get());
      CCEFirebaseMessagingService_MembersInjector.injectSchedulerProvider(instance, provideSchedulerProvider.get());
      return instance;
    }
  }

  // The reports module defaults when unset; the activity must be seeded or build() throws.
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

  private final class CCEReportsActivitySubcomponentImpl implements ActivityBuilder_BindCceReportsActivity.CCEReportsActivitySubcomponent {
    private CCEReportsActivitySubcomponentImpl(CCEReportsActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(CCEReportsActivity activity) {
    }

    /**
     * As an inner class of the reports activity subcomponent, this builder can only be created
     * through an instance of that subcomponent.
     */
    private final class SssyIdDialogFragmentSubcomponentBuilder extends SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent.Builder {
      private SssyIdPickerModule sssyIdPickerModule;

      private SssyIdDialogFragment seedInstance;

      @Override
      public SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent build() {
        // The picker module defaults when unset; the dialog fragment must be seeded before
        // build().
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
     * Keeps only the module; nothing it provides is built from the seeded fragment, so the
     * fragment is not stored.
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
       * Presenter created through its factory with the application-level data manager and
       * scheduler and a CompositeDisposable from applicationModule, new on each call.
       */
      private SssyIdPresenter<SssyIdMvpView> getSssyIdPresenterOfSssyIdMvpView() {
        return SssyIdPresenter_Factory.newSssyIdPresenter(provideDataManagerProvider.get(), provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(applicationModule));
      }

      private SssyIdMvpPresenter<SssyIdMvpView> getSssyIdMvpPresenterOfSssyIdMvpView() {
        // The fragment is given the module's result for the MVP presenter interface, not the
        // concrete presenter directly.
        return SssyIdPickerModule_ProvidePresenterFactory.proxyProvidePresenter(sssyIdPickerModule, getSssyIdPresenterOfSssyIdMvpView());
      }

      private SssyIdDialogFragment injectSssyIdDialogFragment(SssyIdDialogFragment instance) {
        SssyIdDialogFragment_MembersInjector.injectPresenter(instance, getSssyIdMvpPresenterOfSssyIdMvpView());
        return instance;
      }
    }
  }
}
