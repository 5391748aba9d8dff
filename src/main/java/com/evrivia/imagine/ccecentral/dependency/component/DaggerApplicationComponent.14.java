package com.evrivia.imagine.ccecentral.dependency.component;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindApprovalActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindApproveUsersActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindBugReportActivity;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideCompositeDisposableFactory;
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
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivity;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval.ApprovalActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval.ApprovalActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval.ApprovalModule;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval.ApprovalModule_ProvidePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval.ApprovalMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval.ApprovalMvpView;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval.ApprovalPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval.ApprovalPresenter_Factory;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval.ApprovalPresenter_MembersInjector;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Passed to the CompositeDisposable factory whenever a presenter is created, so it must be
   * non-null before the first fragment or activity injection.
   */
  private ApplicationModule applicationModule;

  /**
   * Read by every presenter factory in the nested subcomponents. This must be assigned before any
   * inject call, or get() on a null field throws a NullPointerException.
   */
  private Provider<DataManager> provideDataManagerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private final class BugReportActivitySubcomponentBuilder
      extends ActivityBuilder_BindBugReportActivity.BugReportActivitySubcomponent.Builder {
    private BugReportActivity seedInstance;

    private BugReportActivityModule bugReportActivityModule;

    @Override
    public ActivityBuilder_BindBugReportActivity.BugReportActivitySubcomponent build() {
      // A module that was not supplied is replaced with a default instance. This happens before
      // the seed check, so a build without a seed still fails with IllegalStateException.
      if (bugReportActivityModule == null) {
        this.bugReportActivityModule = new BugReportActivityModule();
      }
      // build() fails fast without a seed. seedInstance() already rejects null through
      // checkNotNull, so only a missing call reaches this check.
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

  private final class ApproveUsersActivitySubcomponentImpl implements ActivityBuilder_BindApproveUsersActivity.ApproveUsersActivitySubcomponent {
    private ApproveUsersActivity seedInstance;

    private ApproveUsersActivityModule approveUsersActivityModule;

    private Provider<PendingUsersFragmentProvider_BindPendingUsersFragment.PendingUsersFragmentSubcomponent.Builder> pendingUsersFragmentSubcomponentBuilderProvider;

    private Provider<UserListFragmentProvider_BindUserListFragment.UserListFragmentSubcomponent.Builder> userListFragmentSubcomponentBuilderProvider;

    private ApproveUsersActivitySubcomponentImpl(ApproveUsersActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The builder providers go through raw Provider because Provider<Builder> is not a
      // Provider<AndroidInjector.Factory<? extends Fragment>> under Java's invariant generics. The
      // map is sized for exactly its two entries, so adding a fragment binding means adding a put
      // and raising the count.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(PendingUsersFragment.class, ((Provider) pendingUsersFragmentSubcomponentBuilderProvider)).put(UserListFragment.class, ((Provider) userListFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The map and dispatcher are rebuilt on each call. They are read once per activity
      // injection, so fragments see whatever bindings exist at that moment.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Object getSectionsPagerAdapter() {
      // The adapter is built from the module and the seeded activity, and it is handed on as
      // Object.
      return ApproveUsersActivityModule_ProvideSectionsAdapterFactory.proxyProvideSectionsAdapter(approveUsersActivityModule, seedInstance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApproveUsersActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment injection creates its own
      // subcomponent. Because these are only called later, the order relative to the seed and
      // module assignments below does not matter.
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
      // The module and seed are copied from the builder once. Later changes to the builder do not
      // reach this subcomponent.
      this.approveUsersActivityModule = builder.approveUsersActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ApproveUsersActivity activity) {
      injectApproveUsersActivity(activity);
    }

    private ApproveUsersActivity injectApproveUsersActivity(ApproveUsersActivity instance) {
      // The fragment injector is injected before the pager adapter. Each call builds a new
      // dispatcher and a new adapter, so the activity holds no state shared with an earlier
      // injection.
      ApproveUsersActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ApproveUsersActivity_MembersInjector.injectMSectionsPagerAdapter(instance, getSectionsPagerAdapter());
      return instance;
    }

    private final class UserListFragmentSubcomponentImpl implements UserListFragmentProvider_BindUserListFragment.UserListFragmentSubcomponent {
      private UserListFragmentModule userListFragmentModule;

      private UserListFragmentSubcomponentImpl(UserListFragmentSubcomponentBuilder builder) {

        initialize(builder);

      }

      private LayoutInflater getLayoutInflater() {
        // seedInstance here is the enclosing ApproveUsersActivitySubcomponentImpl's field, because
        // this class declares none. The inflater is therefore built from the ApproveUsersActivity,
        // not from the UserListFragment given to the builder.
        return UserListFragmentModule_ProvideLayoutInflaterFactory.proxyProvideLayoutInflater(userListFragmentModule, seedInstance);
      }

      private UserListAdapter getUserListAdapter() {
        return new UserListAdapter(getLayoutInflater());
      }

      private LinearLayoutManager getLinearLayoutManager() {
        // The layout manager is also built from the enclosing ApproveUsersActivity. Each call
        // returns a new one, so a fragment injected twice never shares a manager with its earlier
        // instance.
        return UserListFragmentModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(userListFragmentModule, seedInstance);
      }

      /**
       * Each call makes a new presenter with a CompositeDisposable obtained from
       * applicationModule. Fragment instances therefore never share a presenter.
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

      private UserListFragment injectUserListFragment(UserListFragment instance) {
        // The adapter, layout manager and presenter are made independently, so the order of these
        // injections has no effect on their values.
        UserListFragment_MembersInjector.injectUserListAdapter(instance, getUserListAdapter());
        UserListFragment_MembersInjector.injectLayoutManager(instance, getLinearLayoutManager());
        UserListFragment_MembersInjector.injectPresenter(instance, getUserListMvpPresenterOfUserListMvpView());
        return instance;
      }
    }

    private final class UserListFragmentSubcomponentBuilder extends UserListFragmentProvider_BindUserListFragment.UserListFragmentSubcomponent.Builder {
      private UserListFragment seedInstance;

      private UserListFragmentModule userListFragmentModule;

      @Override
      public UserListFragmentProvider_BindUserListFragment.UserListFragmentSubcomponent build() {
        // This defaults the module the same way as the activity builders. Only the null check uses
        // the fragment seed below, and the built subcomponent reads no seed from this builder.
        if (userListFragmentModule == null) {
          this.userListFragmentModule = new UserListFragmentModule();
        }
        // An unseeded fragment build fails here, and the message names UserListFragment's
        // canonical class name.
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

    private final class PendingUsersFragmentSubcomponentImpl implements PendingUsersFragmentProvider_BindPendingUsersFragment.PendingUsersFragmentSubcomponent {
      private PendingUsersFragmentModule pendingUsersFragmentModule;

      private PendingUsersFragmentSubcomponentImpl(PendingUsersFragmentSubcomponentBuilder builder) {

        initialize(builder);

      }

      private LayoutInflater getLayoutInflater() {
        // seedInstance resolves to the enclosing activity subcomponent's ApproveUsersActivity,
        // since this class has no seedInstance field of its own. The fragment passed to the
        // builder is not used here.
        return PendingUsersFragmentModule_ProvideLayoutInflaterFactory.proxyProvideLayoutInflater(pendingUsersFragmentModule, seedInstance);
      }

      private PendingUsersListAdapter getPendingUsersListAdapter() {
        return new PendingUsersListAdapter(getLayoutInflater());
      }

      private PendingUsersPresenter<PendingUsersMvpView> getPendingUsersPresenterOfPendingUsersMvpView() {
        // This is constructed directly with the same three application-level dependencies as
        // UserListPresenter, and a new instance is made per injection.
        return new PendingUsersPresenter<PendingUsersMvpView>(DaggerApplicationComponent.this.provideDataManagerProvider.get(), DaggerApplicationComponent.this.provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(DaggerApplicationComponent.this.applicationModule));
      }

      private PendingUsersMvpPresenter<PendingUsersMvpView> getPendingUsersMvpPresenterOfPendingUsersMvpView() {
        return PendingUsersFragmentModule_ProvidePendingUsersMvpPresenterFactory.proxyProvidePendingUsersMvpPresenter(pendingUsersFragmentModule, getPendingUsersPresenterOfPendingUsersMvpView());
      }

      private LinearLayoutManager getLinearLayoutManager() {
        // This is built from the enclosing activity, as the inflater is, and a new manager is made
        // on every call.
        return PendingUsersFragmentModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(pendingUsersFragmentModule, seedInstance);
      }

      private void initialize(final PendingUsersFragmentSubcomponentBuilder builder) {
        this.pendingUsersFragmentModule = builder.pendingUsersFragmentModule;
      }

      @Override
      public void inject(PendingUsersFragment fragment) {
        injectPendingUsersFragment(fragment);
      }

      private PendingUsersFragment injectPendingUsersFragment(PendingUsersFragment instance) {
        // This order differs from UserListFragment's, but none of these three values depends on
        // another.
        PendingUsersFragment_MembersInjector.injectUserListAdapter(instance, getPendingUsersListAdapter());
        PendingUsersFragment_MembersInjector.injectPresenter(instance, getPendingUsersMvpPresenterOfPendingUsersMvpView());
        PendingUsersFragment_MembersInjector.injectLayoutManager(instance, getLinearLayoutManager());
        return instance;
      }
    }

    private final class PendingUsersFragmentSubcomponentBuilder extends PendingUsersFragmentProvider_BindPendingUsersFragment.PendingUsersFragmentSubcomponent.Builder {
      private PendingUsersFragment seedInstance;

      private PendingUsersFragmentModule pendingUsersFragmentModule;

      @Override
      public PendingUsersFragmentProvider_BindPendingUsersFragment.PendingUsersFragmentSubcomponent build() {
        if (pendingUsersFragmentModule == null) {
          this.pendingUsersFragmentModule = new PendingUsersFragmentModule();
        }
        // This rejects a build where seedInstance() was never called. A null argument fails
        // earlier inside checkNotNull.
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

  private final class ApproveUsersActivitySubcomponentBuilder extends ActivityBuilder_BindApproveUsersActivity.ApproveUsersActivitySubcomponent.Builder {
    private ApproveUsersActivity seedInstance;

    private ApproveUsersActivityModule approveUsersActivityModule;

    @Override
    public ActivityBuilder_BindApproveUsersActivity.ApproveUsersActivitySubcomponent build() {
      // The default module is created only when none was set, so a module supplied to the builder
      // takes precedence.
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

  private final class ApprovalActivitySubcomponentImpl implements ActivityBuilder_BindApprovalActivity.ApprovalActivitySubcomponent {
    private ApprovalModule approvalModule;

    private ApprovalActivitySubcomponentImpl(ApprovalActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    private ApprovalPresenter<ApprovalMvpView> getApprovalPresenterOfApprovalMvpView() {
      // A new presenter is built for every injection. It takes the shared DataManager,
      // SchedulerProvider and Gson providers, and asks applicationModule for a CompositeDisposable
      // each time.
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

    private ApprovalPresenter<ApprovalMvpView> injectApprovalPresenter(ApprovalPresenter<ApprovalMvpView> instance) {
      // The presenter already got Gson through its constructor. This member injection sets it a
      // second time from the same provider, so both references come from provideGsonProvider.
      ApprovalPresenter_MembersInjector.injectGson(instance, DaggerApplicationComponent.this.provideGsonProvider.get());
      return instance;
    }

    private ApprovalActivity injectApprovalActivity(ApprovalActivity instance) {
      // Only the presenter is injected. It is built fresh here, wrapped by approvalModule, and
      // carries its own Gson.
      ApprovalActivity_MembersInjector.injectPresenter(instance, getApprovalMvpPresenterOfApprovalMvpView());
      return instance;
    }
  }

  private final class ApprovalActivitySubcomponentBuilder extends ActivityBuilder_BindApprovalActivity.ApprovalActivitySubcomponent.Builder {
    private ApprovalActivity seedInstance;

    private ApprovalModule approvalModule;

    @Override
    public ActivityBuilder_BindApprovalActivity.ApprovalActivitySubcomponent build() {
      // The module defaults when it is absent. The seed must still be set, even though the built
      // subcomponent copies only the module.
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
