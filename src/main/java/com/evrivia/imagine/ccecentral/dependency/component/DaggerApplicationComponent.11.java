package com.evrivia.imagine.ccecentral.dependency.component;

import androidx.fragment.app.Fragment;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindCoobserveStep3Activity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindEditProfileActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindEditUserActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindFieldActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindForgotPasswordActivity;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideCompositeDisposableFactory;
import com.evrivia.imagine.ccecentral.userInterface.base.OTPDialogFragment;
import com.evrivia.imagine.ccecentral.userInterface.base.OTPDialogFragmentProvider_BindOtpDialogFragment;
import com.evrivia.imagine.ccecentral.userInterface.base.OTPDialogFragment_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3.CoobserveStep3Activity;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3.CoobserveStep3Activity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3.CoobserveStep3Module;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3.CoobserveStep3Module_ProvidePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3.CoobserveStep3MvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3.CoobserveStep3MvpView;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3.CoobserveStep3Presenter;
import com.evrivia.imagine.ccecentral.userInterface.editprofile.EditProfileActivity;
import com.evrivia.imagine.ccecentral.userInterface.editprofile.EditProfileActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.editprofile.EditProfileActivityModule_ProvideEditProfileMvpPresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.editprofile.EditProfileActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.editprofile.EditProfileMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.editprofile.EditProfileMvpView;
import com.evrivia.imagine.ccecentral.userInterface.editprofile.EditProfilePresenter;
import com.evrivia.imagine.ccecentral.userInterface.edituser.EditUserActivity;
import com.evrivia.imagine.ccecentral.userInterface.edituser.EditUserActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.edituser.EditUserModule;
import com.evrivia.imagine.ccecentral.userInterface.edituser.EditUserModule_ProvideEditUserMvpPresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.edituser.EditUserMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.edituser.EditUserMvpView;
import com.evrivia.imagine.ccecentral.userInterface.edituser.EditUserPresenter;
import com.evrivia.imagine.ccecentral.userInterface.edituser.EditUserPresenter_Factory;
import com.evrivia.imagine.ccecentral.userInterface.forgotpassword.ForgotPasswordActivity;
import com.evrivia.imagine.ccecentral.userInterface.forgotpassword.ForgotPasswordActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.forgotpassword.ForgotPasswordActivityModule_ProvidePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.forgotpassword.ForgotPasswordActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.forgotpassword.ForgotPasswordMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forgotpassword.ForgotPasswordMvpView;
import com.evrivia.imagine.ccecentral.userInterface.forgotpassword.ForgotPasswordPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldActivityModule_ProvideFieldMvpPresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldMvpView;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldPresenter_Factory;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldPresenter_MembersInjector;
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
 * Application-level component that every activity subcomponent below reads from. The subcomponents
 * are inner, non-static classes, so each one reaches the application module and the three
 * providers through the enclosing instance instead of holding its own copies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read directly by every presenter getter to get a CompositeDisposable, so it must be set before
   * any subcomponent's inject() runs.
   */
  private ApplicationModule applicationModule;

  /**
   * Shared by all subcomponents. FieldActivity is the only screen below that asks for Gson.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private final class ForgotPasswordActivitySubcomponentImpl
      implements ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent {
    private ForgotPasswordActivityModule forgotPasswordActivityModule;

    private ForgotPasswordActivitySubcomponentImpl(
        ForgotPasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a new presenter on every call. The CompositeDisposable comes from a direct call on
     * the application module, not from a Provider, so each presenter gets whatever that method
     * returns on that call.
     */
    private ForgotPasswordPresenter<ForgotPasswordMvpView>
        getForgotPasswordPresenterOfForgotPasswordMvpView() {
      return new ForgotPasswordPresenter<ForgotPasswordMvpView>(
          provideDataManagerProvider.get(),
          provideSchedulerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * The activity module receives the concrete presenter and returns it as the Mvp interface
     * type. The activity's field is typed to that interface.
     */
    private ForgotPasswordMvpPresenter<ForgotPasswordMvpView>
        getForgotPasswordMvpPresenterOfForgotPasswordMvpView() {
      return ForgotPasswordActivityModule_ProvidePresenterFactory.proxyProvidePresenter(
          forgotPasswordActivityModule, getForgotPasswordPresenterOfForgotPasswordMvpView());
    }

    /**
     * Only the module is copied over. build() has already replaced a null module with a default
     * one, so this field is never null here.
     */
    private void initialize(final ForgotPasswordActivitySubcomponentBuilder builder) {
      this.forgotPasswordActivityModule = builder.forgotPasswordActivityModule;
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    /**
     * Field injection only. The activity must already exist, and it receives a presenter built for
     * this one call.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      ForgotPasswordActivity_MembersInjector.injectPresenter(
          instance, getForgotPasswordMvpPresenterOfForgotPasswordMvpView());
      return instance;
    }
  }

  private final class ForgotPasswordActivitySubcomponentBuilder
      extends ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent
          .Builder {
    private ForgotPasswordActivityModule forgotPasswordActivityModule;

    private ForgotPasswordActivity seedInstance;

    @Override
    public ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent build() {
      // A caller may leave the module unset. A default instance is created so the presenter lookup
      // below never gets a null module.
      if (forgotPasswordActivityModule == null) {
        this.forgotPasswordActivityModule = new ForgotPasswordActivityModule();
      }
      // The seed is required even though only its presence is checked. Building without calling
      // seedInstance() fails with IllegalStateException naming the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ForgotPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgotPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgotPasswordActivity instance) {
      // A null seed is rejected here with NullPointerException, so a null never reaches build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FieldActivitySubcomponentImpl
      implements ActivityBuilder_BindFieldActivity.FieldActivitySubcomponent {
    private FieldActivityModule fieldActivityModule;

    private FieldActivitySubcomponentImpl(FieldActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Gson reaches this presenter twice. It is passed to the constructor, then set again through
     * member injection. The two come from separate provideGsonProvider.get() calls, and this order
     * means the injected field is written after construction.
     */
    private FieldPresenter<FieldMvpView> getFieldPresenterOfFieldMvpView() {
      return injectFieldPresenter(
          FieldPresenter_Factory.newFieldPresenter(
              provideDataManagerProvider.get(),
              provideSchedulerProvider.get(),
              ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                  DaggerApplicationComponent.this.applicationModule),
              provideGsonProvider.get()));
    }

    private FieldMvpPresenter<FieldMvpView> getFieldMvpPresenterOfFieldMvpView() {
      return FieldActivityModule_ProvideFieldMvpPresenterFactory.proxyProvideFieldMvpPresenter(
          fieldActivityModule, getFieldPresenterOfFieldMvpView());
    }

    private void initialize(final FieldActivitySubcomponentBuilder builder) {
      this.fieldActivityModule = builder.fieldActivityModule;
    }

    @Override
    public void inject(FieldActivity activity) {
      injectFieldActivity(activity);
    }

    /**
     * Runs after the constructor, so anything the presenter's constructor does with Gson sees only
     * the constructor argument, not this field.
     */
    private FieldPresenter<FieldMvpView> injectFieldPresenter(
        FieldPresenter<FieldMvpView> instance) {
      FieldPresenter_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    private FieldActivity injectFieldActivity(FieldActivity instance) {
      FieldActivity_MembersInjector.injectPresenter(instance, getFieldMvpPresenterOfFieldMvpView());
      return instance;
    }
  }

  private final class FieldActivitySubcomponentBuilder
      extends ActivityBuilder_BindFieldActivity.FieldActivitySubcomponent.Builder {
    private FieldActivityModule fieldActivityModule;

    private FieldActivity seedInstance;

    @Override
    public ActivityBuilder_BindFieldActivity.FieldActivitySubcomponent build() {
      // Same defaulting rule as the other builders. A missing module becomes a fresh
      // FieldActivityModule.
      if (fieldActivityModule == null) {
        this.fieldActivityModule = new FieldActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(FieldActivity.class.getCanonicalName() + " must be set");
      }
      return new FieldActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FieldActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class EditUserActivitySubcomponentImpl
      implements ActivityBuilder_BindEditUserActivity.EditUserActivitySubcomponent {
    private EditUserModule editUserModule;

    private EditUserActivitySubcomponentImpl(EditUserActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Unlike the ForgotPassword and EditProfile screens, this presenter is created through its
     * factory's static method. It still gets the same three dependencies: data manager, scheduler
     * provider and disposable.
     */
    private EditUserPresenter<EditUserMvpView> getEditUserPresenterOfEditUserMvpView() {
      return EditUserPresenter_Factory.newEditUserPresenter(
          provideDataManagerProvider.get(),
          provideSchedulerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    private EditUserMvpPresenter<EditUserMvpView> getEditUserMvpPresenterOfEditUserMvpView() {
      return EditUserModule_ProvideEditUserMvpPresenterFactory.proxyProvideEditUserMvpPresenter(
          editUserModule, getEditUserPresenterOfEditUserMvpView());
    }

    private void initialize(final EditUserActivitySubcomponentBuilder builder) {
      this.editUserModule = builder.editUserModule;
    }

    @Override
    public void inject(EditUserActivity activity) {
      injectEditUserActivity(activity);
    }

    private EditUserActivity injectEditUserActivity(EditUserActivity instance) {
      EditUserActivity_MembersInjector.injectPresenter(
          instance, getEditUserMvpPresenterOfEditUserMvpView());
      return instance;
    }
  }

  private final class EditUserActivitySubcomponentBuilder
      extends ActivityBuilder_BindEditUserActivity.EditUserActivitySubcomponent.Builder {
    private EditUserModule editUserModule;

    private EditUserActivity seedInstance;

    @Override
    public ActivityBuilder_BindEditUserActivity.EditUserActivitySubcomponent build() {
      if (editUserModule == null) {
        this.editUserModule = new EditUserModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(EditUserActivity.class.getCanonicalName() + " must be set");
      }
      return new EditUserActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditUserActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class EditProfileActivitySubcomponentImpl
      implements ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent {
    private EditProfileActivityModule editProfileActivityModule;

    /**
     * Assigned in initialize(). It must be set before getMapOfClassOfAndProviderOfFactoryOf() is
     * called, or the map would hold a null provider.
     */
    private Provider<
            OTPDialogFragmentProvider_BindOtpDialogFragment.OTPDialogFragmentSubcomponent.Builder>
        oTPDialogFragmentSubcomponentBuilderProvider;

    private EditProfileActivitySubcomponentImpl(EditProfileActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private EditProfilePresenter<EditProfileMvpView>
        getEditProfilePresenterOfEditProfileMvpView() {
      return new EditProfilePresenter<EditProfileMvpView>(
          provideDataManagerProvider.get(),
          provideSchedulerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    private EditProfileMvpPresenter<EditProfileMvpView>
        getEditProfileMvpPresenterOfEditProfileMvpView() {
      return EditProfileActivityModule_ProvideEditProfileMvpPresenterFactory
          .proxyProvideEditProfileMvpPresenter(
              editProfileActivityModule, getEditProfilePresenterOfEditProfileMvpView());
    }

    /**
     * Maps OTPDialogFragment, and only that class, to its subcomponent builder.
     * Collections.singletonMap gives an immutable one-entry map. The raw Provider cast is needed
     * because Java generics are invariant: Provider of the OTP builder is not a subtype of
     * Provider of AndroidInjector.Factory. To inject another fragment class from this activity, it
     * must be added here as a separate entry.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>
          singletonMap(OTPDialogFragment.class, (Provider) oTPDialogFragmentSubcomponentBuilderProvider);
    }

    /**
     * A new dispatching injector is created for each activity injection, backed by the one-entry
     * map above.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final EditProfileActivitySubcomponentBuilder builder) {
      this.editProfileActivityModule = builder.editProfileActivityModule;
      // Each get() returns a new builder. Every OTPDialogFragment injection therefore seeds its
      // own builder, and no seed carries over between fragments.
      this.oTPDialogFragmentSubcomponentBuilderProvider =
          new Provider<
              OTPDialogFragmentProvider_BindOtpDialogFragment.OTPDialogFragmentSubcomponent
                  .Builder>() {
            @Override
            public OTPDialogFragmentProvider_BindOtpDialogFragment.OTPDialogFragmentSubcomponent
                    .Builder
                get() {
              return new OTPDialogFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }

    /**
     * The activity receives both its presenter and the fragment injector. Fragments it hosts can
     * be injected only through the second one.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      EditProfileActivity_MembersInjector.injectMPresenter(
          instance, getEditProfileMvpPresenterOfEditProfileMvpView());
      EditProfileActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Declares no module, so build() checks only the seed.
     */
    private final class OTPDialogFragmentSubcomponentBuilder
        extends OTPDialogFragmentProvider_BindOtpDialogFragment.OTPDialogFragmentSubcomponent
            .Builder {
      private OTPDialogFragment seedInstance;

      @Override
      public OTPDialogFragmentProvider_BindOtpDialogFragment.OTPDialogFragmentSubcomponent build() {
        // A fragment must be seeded before build(). Otherwise an IllegalStateException names
        // OTPDialogFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(
              OTPDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new OTPDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OTPDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class OTPDialogFragmentSubcomponentImpl
        implements OTPDialogFragmentProvider_BindOtpDialogFragment.OTPDialogFragmentSubcomponent {
      /**
       * The builder is accepted but nothing is read from it. The fragment's only dependency comes
       * from the application component.
       */
      private OTPDialogFragmentSubcomponentImpl(OTPDialogFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(OTPDialogFragment fragment) {
        injectOTPDialogFragment(fragment);
      }

      private OTPDialogFragment injectOTPDialogFragment(OTPDialogFragment instance) {
        // provideSchedulerProvider resolves to the outermost component's field, through two levels
        // of enclosing instances.
        OTPDialogFragment_MembersInjector.injectSchedulerProvider(
            instance, provideSchedulerProvider.get());
        return instance;
      }
    }
  }

  private final class EditProfileActivitySubcomponentBuilder
      extends ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.Builder {
    private EditProfileActivityModule editProfileActivityModule;

    private EditProfileActivity seedInstance;

    @Override
    public ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent build() {
      // A missing EditProfileActivityModule is replaced with a default instance before the
      // subcomponent is created.
      if (editProfileActivityModule == null) {
        this.editProfileActivityModule = new EditProfileActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(EditProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new EditProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CoobserveStep3ActivitySubcomponentImpl
      implements ActivityBuilder_BindCoobserveStep3Activity.CoobserveStep3ActivitySubcomponent {
    private CoobserveStep3Module coobserveStep3Module;

    private CoobserveStep3ActivitySubcomponentImpl(CoobserveStep3ActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private CoobserveStep3Presenter<CoobserveStep3MvpView>
        getCoobserveStep3PresenterOfCoobserveStep3MvpView() {
      // Same construction as the other screens. Each injection gets a fresh presenter, and the
      // disposable is taken directly from the application module.
      return new CoobserveStep3Presenter<CoobserveStep3MvpView>(
          provideDataManagerProvider.get(),
          provideSchedulerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    private CoobserveStep3MvpPresenter<CoobserveStep3MvpView>
        getCoobserveStep3MvpPresenterOfCoobserveStep3MvpView() {
      return CoobserveStep3Module_ProvidePresenterFactory.proxyProvidePresenter(
          coobserveStep3Module, getCoobserveStep3PresenterOfCoobserveStep3MvpView());
    }

    private void initialize(final CoobserveStep3ActivitySubcomponentBuilder builder) {
      this.coobserveStep3Module = builder.coobserveStep3Module;
    }

    @Override
    public void inject(CoobserveStep3Activity activity) {
      injectCoobserveStep3Activity(activity);
    }

    private CoobserveStep3Activity injectCoobserveStep3Activity(CoobserveStep3Activity instance) {
      CoobserveStep3Activity_MembersInjector.injectPresenter(
          instance, getCoobserveStep3MvpPresenterOfCoobserveStep3MvpView());
      return instance;
    }
  }

  private final class CoobserveStep3ActivitySubcomponentBuilder
      extends ActivityBuilder_BindCoobserveStep3Activity.CoobserveStep3ActivitySubcomponent
          .Builder {
    private CoobserveStep3Module coobserveStep3Module;

    private CoobserveStep3Activity seedInstance;

    @Override
    public ActivityBuilder_BindCoobserveStep3Activity.CoobserveStep3ActivitySubcomponent build() {
      // Defaults the module when the caller supplied none. The seed check that follows still
      // throws if the activity was never set.
      if (coobserveStep3Module == null) {
        this.coobserveStep3Module = new CoobserveStep3Module();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            CoobserveStep3Activity.class.getCanonicalName() + " must be set");
      }
      return new CoobserveStep3ActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CoobserveStep3Activity instance) {
      // Fails fast with NullPointerException on a null activity, as all the builders here do.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
