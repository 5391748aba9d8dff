package com.evrivia.imagine.ccecentral.dependency.component;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindCceReportsActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindChangePasswordActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindCoobserveListActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindCoobserveStep1Activity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindNewCoobserveActivity;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideCompositeDisposableFactory;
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
import com.evrivia.imagine.ccecentral.userInterface.reports.ccereports.CCEReportsActivity;
import com.evrivia.imagine.ccecentral.userInterface.reports.ccereports.CCEReportsActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.reports.ccereports.CCEReportsModule;
import com.evrivia.imagine.ccecentral.userInterface.reports.ccereports.CCEReportsModule_ProvidePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.reports.ccereports.CCEReportsMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.reports.ccereports.CCEReportsMvpView;
import com.evrivia.imagine.ccecentral.userInterface.reports.ccereports.CCEReportsPresenter;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdDialogFragment;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdPickerModule;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdPickerProvider_BindSssyIdDialogFragment;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The rawtypes and unchecked suppression covers the raw Provider cast used when filling the
 * fragment injector map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // The subcomponent classes reach these three fields through DaggerApplicationComponent.this. All
  // of them must be assigned before any activity subcomponent builds a presenter, or injection
  // fails with a NullPointerException.
  private ApplicationModule applicationModule;

  private Provider<DataManager> provideDataManagerProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  // Subcomponent for CoobserveStep2Activity. Its presenter is resolved through the step two module
  // from application-level dependencies.
  private final class CoobserveStep2ActivitySubcomponentImpl implements ActivityBuilder_BindNewCoobserveActivity.CoobserveStep2ActivitySubcomponent {
    private CoobserveStep2Module coobserveStep2Module;

    private CoobserveStep2ActivitySubcomponentImpl(CoobserveStep2ActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private CoobserveStep2Presenter<CoobserveStep2MvpView> getCoobserveStep2PresenterOfCoobserveStep2MvpView(
        ) {
      // A new presenter is constructed on every call, so each injection gets its own instance. The
      // data manager and scheduler come from the application-level providers, which decide their
      // sharing. The composite disposable comes straight from the module method on each call, with
      // no caching here.
      return new CoobserveStep2Presenter<CoobserveStep2MvpView>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          DaggerApplicationComponent.this.provideSchedulerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
          DaggerApplicationComponent.this.applicationModule));
    }

    private CoobserveStep2MvpPresenter<CoobserveStep2MvpView> getCoobserveStep2MvpPresenterOfCoobserveStep2MvpView(
        ) {
      // The module method receives the concrete presenter and decides what is handed out as the
      // MvpPresenter. A new module is used per subcomponent unless the builder was given one.
      return CoobserveStep2Module_ProvideNewCoobservePresenterFactory.proxyProvideNewCoobservePresenter(coobserveStep2Module, getCoobserveStep2PresenterOfCoobserveStep2MvpView());
    }

    private void initialize(final CoobserveStep2ActivitySubcomponentBuilder builder) {
      this.coobserveStep2Module = builder.coobserveStep2Module;
    }

    @Override
    public void inject(CoobserveStep2Activity activity) {
      injectCoobserveStep2Activity(activity);
    }

    private CoobserveStep2Activity injectCoobserveStep2Activity(CoobserveStep2Activity instance) {
      // The presenter is created fresh inside this call, so injecting the same activity twice
      // replaces the first presenter with a new one.
      CoobserveStep2Activity_MembersInjector.injectPresenter(instance, getCoobserveStep2MvpPresenterOfCoobserveStep2MvpView());
      return instance;
    }
  }

  private final class CoobserveStep2ActivitySubcomponentBuilder extends ActivityBuilder_BindNewCoobserveActivity.CoobserveStep2ActivitySubcomponent.Builder {
    private CoobserveStep2Module coobserveStep2Module;

    private CoobserveStep2Activity seedInstance;

    @Override
    public ActivityBuilder_BindNewCoobserveActivity.CoobserveStep2ActivitySubcomponent build() {
      // Passing a module is optional: when none was supplied, a default one is created. The seed
      // instance is mandatory, and build fails with IllegalStateException naming the activity
      // class when it was never set.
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
      // checkNotNull rejects a null activity here, so the seed field is either unset or non-null.
      // The null check in build therefore only catches a builder that was never seeded.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same shape as the step two subcomponent, resolving the step one presenter through
  // CoobserveStep1Module.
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

    private CoobserveStep1Activity injectCoobserveStep1Activity(CoobserveStep1Activity instance) {
      CoobserveStep1Activity_MembersInjector.injectPresenter(instance, getCoobserveStep1MvpPresenterOfCoobserveStep1MvpView());
      return instance;
    }
  }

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

  // This is the only activity subcomponent that injects an adapter in addition to the presenter.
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

    private LayoutInflater getLayoutInflater() {
      // The inflater comes from the activity seeded at build time, not from the activity later
      // passed to inject. The builder must be seeded with the same activity that is then injected.
      return CoobserveListModule_ProvideLayoutInflaterFactory.proxyProvideLayoutInflater(coobserveListModule, seedInstance);
    }

    private CoobserveListAdapter getCoobserveListAdapter() {
      return CoobserveListAdapter_Factory.newCoobserveListAdapter(getLayoutInflater());
    }

    private void initialize(final CoobserveListActivitySubcomponentBuilder builder) {
      this.coobserveListModule = builder.coobserveListModule;
      // Only this subcomponent keeps the seed instance, because the adapter's layout inflater is
      // derived from the activity. The other activity subcomponents check the seed at build time
      // and then drop it.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(CoobserveListActivity activity) {
      injectCoobserveListActivity(activity);
    }

    private CoobserveListActivity injectCoobserveListActivity(CoobserveListActivity instance) {
      CoobserveListActivity_MembersInjector.injectPresenter(instance, getCoobserveListMvpPresenterOfCoobserveListMvpView());
      // The presenter is injected before the adapter. Each injection creates a new adapter around
      // an inflater obtained from the module, so no adapter is shared between two activity
      // instances.
      CoobserveListActivity_MembersInjector.injectCoobserveListAdapter(instance, getCoobserveListAdapter());
      return instance;
    }
  }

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

  // Injects the change password presenter through ChangePasswordActivityModule. The presenter is
  // built per injection like the others.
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

    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      ChangePasswordActivity_MembersInjector.injectMPresenter(instance, getChangePasswordMvpPresenterOfChangePasswordMvpView());
      return instance;
    }
  }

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

  // Besides the presenter, this subcomponent supplies a fragment injector so the
  // SssyIdDialogFragment hosted by the reports activity can be injected.
  private final class CCEReportsActivitySubcomponentImpl implements ActivityBuilder_BindCceReportsActivity.CCEReportsActivitySubcomponent {
    private CCEReportsModule cCEReportsModule;

    private Provider<SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent.Builder> sssyIdDialogFragmentSubcomponentBuilderProvider;

    private CCEReportsActivitySubcomponentImpl(CCEReportsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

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
     * The map holds exactly one entry, keyed by SssyIdDialogFragment.class. The fragment injector
     * built from it can therefore only inject that fragment class, and any other fragment class
     * finds no factory here.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The raw Provider cast lets a provider of the fragment subcomponent builder sit in a map
      // typed by AndroidInjector.Factory, because Java generics are invariant and a Provider of
      // the builder type is not a Provider of the factory type.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(SssyIdDialogFragment.class, ((Provider) (sssyIdDialogFragmentSubcomponentBuilderProvider)));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final CCEReportsActivitySubcomponentBuilder builder) {
      this.cCEReportsModule = builder.cCEReportsModule;

      // Each get returns a fresh builder, so every SssyIdDialogFragment injection builds its own
      // subcomponent rather than sharing one across fragment instances.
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

    private CCEReportsActivity injectCCEReportsActivity(CCEReportsActivity instance) {
      CCEReportsActivity_MembersInjector.injectPresenter(instance, getCCEReportsMvpPresenterOfCCEReportsMvpView());
      // The fragment injector is rebuilt from the single-entry map on every injection, so each
      // reports activity gets its own DispatchingAndroidInjector.
      CCEReportsActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Nesting this inside the reports activity subcomponent means a dialog fragment subcomponent
     * is only reachable through that activity's fragment injector.
     */
    private final class SssyIdDialogFragmentSubcomponentImpl implements SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent {
      private SssyIdPickerModule sssyIdPickerModule;

      private SssyIdDialogFragmentSubcomponentImpl(SssyIdDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

    }
  }
}
