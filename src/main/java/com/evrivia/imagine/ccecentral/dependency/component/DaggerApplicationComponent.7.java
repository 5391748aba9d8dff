package com.evrivia.imagine.ccecentral.dependency.component;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindRegisterActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindResetPasswordActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindSavedFormsActivity;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideCompositeDisposableFactory;
import com.evrivia.imagine.ccecentral.userInterface.base.OTPDialogFragment;
import com.evrivia.imagine.ccecentral.userInterface.base.OTPDialogFragmentProvider_BindOtpDialogFragment;
import com.evrivia.imagine.ccecentral.userInterface.register.step1.Step1Fragment;
import com.evrivia.imagine.ccecentral.userInterface.register.step1.Step1FragmentProvider_BindStep1Fragment;
import com.evrivia.imagine.ccecentral.userInterface.register.step2.Step2Fragment;
import com.evrivia.imagine.ccecentral.userInterface.register.step2.Step2FragmentProvider_BindStep2Fragment;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component holding the shared data-manager and scheduler providers and the application
 * module that every nested activity and fragment subcomponent reads when it builds a presenter.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<DataManager> provideDataManagerProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private ApplicationModule applicationModule;

  /**
   * Subcomponent for the register activity that maps its three fragment types to their own
   * subcomponent builders.
   */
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

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The 3 passed to newMapBuilder is the expected number of entries and matches the three
      // puts. The raw Provider casts are needed because a Provider of a concrete subcomponent
      // Builder is not a subtype of Provider<AndroidInjector.Factory<...>> under Java generics.
      // They are unchecked, so each Builder type must really be an AndroidInjector.Factory.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(Step1Fragment.class, (Provider) step1FragmentSubcomponentBuilderProvider).put(Step2Fragment.class, (Provider) step2FragmentSubcomponentBuilderProvider).put(OTPDialogFragment.class, (Provider) oTPDialogFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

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
  }

  /**
   * Builder for the reset-password subcomponent. The activity must be seeded before build(), and
   * the module is optional.
   */
  private final class ResetPasswordActivitySubcomponentBuilder
      extends ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Builder {
    private ResetPasswordActivity seedInstance;

    private ResetPasswordModule resetPasswordModule;

    @Override
    public ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent build() {
      // Falls back to a default module when none was supplied, so callers only ever have to seed
      // the activity.
      if (resetPasswordModule == null) {
        this.resetPasswordModule = new ResetPasswordModule();
      }
      // The module fallback runs before this check. If the seed is missing, build() still throws
      // after the default module has been created.
      if (seedInstance == null) {
        throw new IllegalStateException(ResetPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ResetPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResetPasswordActivity instance) {
      // A null activity is rejected here with a NullPointerException, so build() only ever sees
      // null when seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ResetPasswordActivitySubcomponentImpl
      implements ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent {
    private ResetPasswordModule resetPasswordModule;

    private ResetPasswordActivitySubcomponentImpl(ResetPasswordActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Builds a new presenter on every call, with nothing cached. The outer component's providers
     * are read at call time, so they must already be set before any injection happens. Each
     * presenter also gets the composite disposable the application module returns for that call.
     */
    private ResetPasswordPresenter<ResetPasswordMvpView> getResetPasswordPresenterOfResetPasswordMvpView() {
      return new ResetPasswordPresenter<ResetPasswordMvpView>(DaggerApplicationComponent.this.provideDataManagerProvider.get(), DaggerApplicationComponent.this.provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(DaggerApplicationComponent.this.applicationModule));
    }

    private ResetPasswordMvpPresenter<ResetPasswordMvpView> getResetPasswordMvpPresenterOfResetPasswordMvpView() {
      // The module may wrap or replace the concrete presenter. The activity receives whatever this
      // method returns, typed as the MVP interface.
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

    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      ResetPasswordActivity_MembersInjector.injectPresenter(instance, getResetPasswordMvpPresenterOfResetPasswordMvpView());
      return instance;
    }
  }

  /**
   * Builder for the saved-forms subcomponent. It follows the same rules as the reset-password
   * builder: the module defaults when unset, and the activity seed is mandatory.
   */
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

  /**
   * Subcomponent for the saved-forms activity. It also acts as the parent for the form-list and
   * SSSY-id dialog fragment subcomponents, which are declared inside it.
   */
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

    private SavedFormsMvpPresenter<SavedFormsMvpView> getSavedFormsMvpPresenterOfSavedFormsMvpView(
        ) {
      return SavedFormsActivityModule_ProvideSavedFormsMvpPresenterFactory.proxyProvideSavedFormsMvpPresenter(savedFormsActivityModule, getSavedFormsPresenterOfSavedFormsMvpView());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size is 2 and matches the two puts below. The raw casts carry the same
      // unchecked assumption as in the register map.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(FormListFragment.class, (Provider) formListFragmentSubcomponentBuilderProvider).put(SssyIdDialogFragment.class, (Provider) sssyIdDialogFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector is made for each call. The activity receives it so that its
      // fragments can be injected through this activity's map.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private SavedFormTabsAdapter getSavedFormTabsAdapter() {
      // The tabs adapter is built from the seeded activity, not from the instance passed to
      // inject(). The two normally refer to the same activity.
      return SavedFormsActivityModule_ProvideSavedFormTabsAdapterFactory.proxyProvideSavedFormTabsAdapter(savedFormsActivityModule, seedInstance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedFormsActivitySubcomponentBuilder builder) {
      // seedInstance is copied in this method. Every getter that reads it runs only at inject
      // time, after this method has finished.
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

    private SavedFormsActivity injectSavedFormsActivity(SavedFormsActivity instance) {
      // The presenter is injected first, then the fragment injector, then the tabs adapter. Each
      // getter creates a new object, so calling inject() twice replaces all three fields with new
      // instances.
      SavedFormsActivity_MembersInjector.injectPresenter(instance, getSavedFormsMvpPresenterOfSavedFormsMvpView());
      SavedFormsActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SavedFormsActivity_MembersInjector.injectTabsAdapter(instance, getSavedFormTabsAdapter());
      return instance;
    }

    /**
     * Builder for the form-list fragment subcomponent. The module defaults when unset, and the
     * fragment seed is mandatory.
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
     * Per-fragment subcomponent. The layout manager and inflater are both derived from the seeded
     * fragment.
     */
    private final class FormListFragmentSubcomponentImpl
        implements FormListProvider_BindForm1ListFragment.FormListFragmentSubcomponent {
      private FormListModule formListModule;

      private FormListFragment seedInstance;

      private FormListFragmentSubcomponentImpl(FormListFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private FormListPresenter<FormListMvpView> getFormListPresenterOfFormListMvpView() {
        // A new presenter is created on every call, built from the same shared outer providers as
        // the reset-password presenter.
        return new FormListPresenter<FormListMvpView>(DaggerApplicationComponent.this.provideDataManagerProvider.get(), DaggerApplicationComponent.this.provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(DaggerApplicationComponent.this.applicationModule));
      }

      private FormListMvpPresenter<FormListMvpView> getFormListMvpPresenterOfFormListMvpView() {
        return FormListModule_ProvidePresenterFactory.proxyProvidePresenter(formListModule, getFormListPresenterOfFormListMvpView());
      }

      private LinearLayoutManager getLinearLayoutManager() {
        // The layout manager is tied to the seeded fragment. A new one is made on every call,
        // because a RecyclerView cannot share a layout manager with another RecyclerView.
        return FormListModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(formListModule, seedInstance);
      }

      private LayoutInflater getLayoutInflater() {
        return FormListModule_ProvideLayoutInflaterFactory.proxyProvideLayoutInflater(formListModule, seedInstance);
      }

      private SavedFormsRecyclerAdapter getSavedFormsRecyclerAdapter() {
        // The recycler adapter gets its own inflater from the module on each call, and it is not
        // the inflater used anywhere else.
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

      private FormListFragment injectFormListFragment(FormListFragment instance) {
        // The presenter, layout manager and adapter are injected in this order. All three are
        // newly created for each inject() call.
        FormListFragment_MembersInjector.injectPresenter(instance, getFormListMvpPresenterOfFormListMvpView());
        FormListFragment_MembersInjector.injectLinearLayoutManager(instance, getLinearLayoutManager());
        FormListFragment_MembersInjector.injectRecyclerAdapter(instance, getSavedFormsRecyclerAdapter());
        return instance;
      }
    }

    /**
     * Builder for the SSSY-id dialog subcomponent. The module defaults when unset, and the dialog
     * seed is mandatory, even though the subcomponent keeps only the module.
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

    private final class SssyIdDialogFragmentSubcomponentImpl
        implements SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent {
      private SssyIdPickerModule sssyIdPickerModule;

      private SssyIdDialogFragmentSubcomponentImpl(SssyIdDialogFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private SssyIdPresenter<SssyIdMvpView> getSssyIdPresenterOfSssyIdMvpView() {
        // Built through the presenter's factory method, not a direct constructor call. It takes
        // the same three shared dependencies, and a new presenter is created on each call.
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
        // Only the presenter is injected into the dialog, and the seeded instance is never read.
        SssyIdDialogFragment_MembersInjector.injectPresenter(instance, getSssyIdMvpPresenterOfSssyIdMvpView());
        return instance;
      }
    }
  }
}
