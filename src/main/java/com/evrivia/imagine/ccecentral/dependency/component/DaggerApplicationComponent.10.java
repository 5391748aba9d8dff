package com.evrivia.imagine.ccecentral.dependency.component;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindForgotPasswordActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindForm1Activity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindHarvestActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindImagePreviewActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindLoginActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindLoginRegisterActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindGetSubmittedFormJobService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindImageUploadJobService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindLogoutJobService;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideCompositeDisposableFactory;
import com.evrivia.imagine.ccecentral.job.BaseJobService_MembersInjector;
import com.evrivia.imagine.ccecentral.job.GetSubmittedFormJobService;
import com.evrivia.imagine.ccecentral.job.GetSubmittedFormJobService_MembersInjector;
import com.evrivia.imagine.ccecentral.job.ImageUploadJobService;
import com.evrivia.imagine.ccecentral.job.LogoutJobService;
import com.evrivia.imagine.ccecentral.notification.FCMSubscriptionHelper;
import com.evrivia.imagine.ccecentral.userInterface.forgotpassword.ForgotPasswordActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.forms.form1.Form1Activity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form1.Form1ActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.forms.form1.Form1ActivityModule_ProvidePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.forms.form1.Form1Activity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.forms.form1.Form1MvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form1.Form1MvpView;
import com.evrivia.imagine.ccecentral.userInterface.forms.form1.Form1Presenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest.HarvestActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest.HarvestActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest.HarvestModule;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest.HarvestModule_ProvidePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest.HarvestMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest.HarvestMvpView;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest.HarvestPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest.HarvestPresenter_Factory;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest.HarvestPresenter_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.imagepreview.ImagePreviewActivity;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginActivity;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginActivityModule_ProvideLoginPresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginMvpView;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginPresenter;
import com.evrivia.imagine.ccecentral.userInterface.loginregister.LoginRegisterActivity;
import com.evrivia.imagine.ccecentral.userInterface.loginregister.LoginRegisterActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.loginregister.LoginRegisterActivityModule_ProvideLoginRegisterPresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.loginregister.LoginRegisterActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.loginregister.LoginRegisterMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.loginregister.LoginRegisterMvpView;
import com.evrivia.imagine.ccecentral.userInterface.loginregister.LoginRegisterPresenter;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent. The inner subcomponents are non-static so they can read this
 * component's module and providers when they inject. Each activity or job service gets its own
 * builder and subcomponent.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Passed to the CompositeDisposable provision each time a presenter is built, so it must be
   * assigned before any activity subcomponent injects.
   */
  private ApplicationModule applicationModule;

  /**
   * The providers below are read on every inject call, not copied into the subcomponents. They
   * must be set before the first inject, or injection fails with a NullPointerException.
   */
  private Provider<DataManager> provideDataManagerProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<FCMSubscriptionHelper> fCMSubscriptionHelperProvider;

  private Provider<Gson> provideGsonProvider;


  private final class ForgotPasswordActivitySubcomponentImpl implements ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent {
    private ForgotPasswordActivityModule forgotPasswordActivityModule;

    private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }

  /**
   * Collects the module and the activity for one Form1Activity subcomponent. build() checks that
   * the activity was seeded and supplies a default module if none was set.
   */
  private final class Form1ActivitySubcomponentBuilder extends ActivityBuilder_BindForm1Activity.Form1ActivitySubcomponent.Builder {
    private Form1ActivityModule form1ActivityModule;

    private Form1Activity seedInstance;

    @Override
    public ActivityBuilder_BindForm1Activity.Form1ActivitySubcomponent build() {
      // An unset module is replaced by a fresh one, so the subcomponent's module is never null
      // after build().
      if (form1ActivityModule == null) {
        this.form1ActivityModule = new Form1ActivityModule();
      }
      // The activity is required even though the subcomponent never reads it. A builder whose
      // seedInstance was never called fails here with IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(Form1Activity.class.getCanonicalName() + " must be set");
      }
      return new Form1ActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(Form1Activity instance) {
      // Rejects null right away with a NullPointerException, so build() only sees null when
      // seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Nothing is cached here. Each inject builds a new presenter and asks the CompositeDisposable
   * provision again, so two activities never share one presenter.
   */
  private final class Form1ActivitySubcomponentImpl implements ActivityBuilder_BindForm1Activity.Form1ActivitySubcomponent {
    private Form1ActivityModule form1ActivityModule;

    private Form1ActivitySubcomponentImpl(Form1ActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Form1Presenter<Form1MvpView> getForm1PresenterOfForm1MvpView() {
      // Argument order must match the Form1Presenter constructor: data manager, schedulers,
      // disposables, Gson.
      return new Form1Presenter<Form1MvpView>(provideDataManagerProvider.get(), provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(applicationModule), provideGsonProvider.get());
    }

    @SuppressWarnings("unchecked")
    private Form1MvpPresenter<Form1MvpView> getForm1MvpPresenterOfForm1MvpView() {
      // The module receives the concrete presenter and returns it as the MVP interface type that
      // the activity field expects.
      return Form1ActivityModule_ProvidePresenterFactory.proxyProvidePresenter(form1ActivityModule, getForm1PresenterOfForm1MvpView());
    }

    @SuppressWarnings("unchecked")
    private void initialize(Form1ActivitySubcomponentBuilder builder) {
      // Runs once in the constructor. The builder has already replaced a null module.
      this.form1ActivityModule = builder.form1ActivityModule;
    }

    @Override
    public void inject(Form1Activity activity) {
      injectForm1Activity(activity);
    }

    private Form1Activity injectForm1Activity(Form1Activity instance) {
      Form1Activity_MembersInjector.injectPresenter(instance, getForm1MvpPresenterOfForm1MvpView());
      return instance;
    }
  }

  /**
   * Same contract as the activity builders but with no module. Only the seeded service is
   * required.
   */
  private final class GetSubmittedFormJobServiceSubcomponentBuilder extends ServiceBuilder_BindGetSubmittedFormJobService.GetSubmittedFormJobServiceSubcomponent.Builder {
    private GetSubmittedFormJobService seedInstance;

    @Override
    public ServiceBuilder_BindGetSubmittedFormJobService.GetSubmittedFormJobServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GetSubmittedFormJobService.class.getCanonicalName() + " must be set");
      }
      return new GetSubmittedFormJobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GetSubmittedFormJobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The builder is accepted but not read, and the seeded service is not kept.
   */
  private final class GetSubmittedFormJobServiceSubcomponentImpl implements ServiceBuilder_BindGetSubmittedFormJobService.GetSubmittedFormJobServiceSubcomponent {
    private GetSubmittedFormJobServiceSubcomponentImpl(GetSubmittedFormJobServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GetSubmittedFormJobService service) {
      injectGetSubmittedFormJobService(service);
    }

    /**
     * Base-class fields are set before the subclass's Gson field. Every job service here gets the
     * data manager and scheduler provider through BaseJobService_MembersInjector.
     */
    private GetSubmittedFormJobService injectGetSubmittedFormJobService(
        GetSubmittedFormJobService instance) {
      BaseJobService_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(instance, provideSchedulerProvider.get());
      GetSubmittedFormJobService_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }
  }

  private final class HarvestActivitySubcomponentBuilder extends ActivityBuilder_BindHarvestActivity.HarvestActivitySubcomponent.Builder {
    private HarvestModule harvestModule;

    private HarvestActivity seedInstance;

    @Override
    public ActivityBuilder_BindHarvestActivity.HarvestActivitySubcomponent build() {
      if (harvestModule == null) {
        this.harvestModule = new HarvestModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(HarvestActivity.class.getCanonicalName() + " must be set");
      }
      return new HarvestActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HarvestActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Unlike the other presenters, HarvestPresenter is created through its factory and then gets
   * member injection. A new presenter is built on every inject.
   */
  private final class HarvestActivitySubcomponentImpl implements ActivityBuilder_BindHarvestActivity.HarvestActivitySubcomponent {
    private HarvestModule harvestModule;

    private HarvestActivitySubcomponentImpl(HarvestActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Gson is requested twice per presenter, once for the constructor and once for the injected
     * field. Whether both are the same instance depends on provideGsonProvider.
     */
    private HarvestPresenter<HarvestMvpView> getHarvestPresenterOfHarvestMvpView() {
      // Construction happens before injectHarvestPresenter, so the Gson field is still unset while
      // the constructor runs.
      return injectHarvestPresenter(HarvestPresenter_Factory.newHarvestPresenter(
          provideDataManagerProvider.get(), 
          provideSchedulerProvider.get(), 
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(applicationModule), 
          provideGsonProvider.get()));
    }

    @SuppressWarnings("unchecked")
    private HarvestMvpPresenter<HarvestMvpView> getHarvestMvpPresenterOfHarvestMvpView() {
      return HarvestModule_ProvidePresenterFactory.proxyProvidePresenter(harvestModule, getHarvestPresenterOfHarvestMvpView());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HarvestActivitySubcomponentBuilder builder) {
      this.harvestModule = builder.harvestModule;
    }

    @Override
    public void inject(HarvestActivity activity) {
      injectHarvestActivity(activity);
    }

    private HarvestPresenter<HarvestMvpView> injectHarvestPresenter(
        HarvestPresenter<HarvestMvpView> instance) {
      HarvestPresenter_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    private HarvestActivity injectHarvestActivity(HarvestActivity instance) {
      HarvestActivity_MembersInjector.injectPresenter(instance, getHarvestMvpPresenterOfHarvestMvpView());
      return instance;
    }
  }

  private final class ImagePreviewActivitySubcomponentBuilder extends ActivityBuilder_BindImagePreviewActivity.ImagePreviewActivitySubcomponent.Builder {
    private ImagePreviewActivity seedInstance;

    @Override
    public ActivityBuilder_BindImagePreviewActivity.ImagePreviewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ImagePreviewActivity.class.getCanonicalName() + " must be set");
      }
      return new ImagePreviewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ImagePreviewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Has no dependencies to supply. The builder still requires a seeded activity.
   */
  private final class ImagePreviewActivitySubcomponentImpl implements ActivityBuilder_BindImagePreviewActivity.ImagePreviewActivitySubcomponent {
    private ImagePreviewActivitySubcomponentImpl(ImagePreviewActivitySubcomponentBuilder builder) {
    }

    /**
     * Leaves the activity unchanged. Callers can still go through the usual inject path without a
     * special case.
     */
    @Override
    public void inject(ImagePreviewActivity activity) {
    }
  }

  private final class ImageUploadJobServiceSubcomponentBuilder extends ServiceBuilder_BindImageUploadJobService.ImageUploadJobServiceSubcomponent.Builder {
    private ImageUploadJobService seedInstance;

    @Override
    public ServiceBuilder_BindImageUploadJobService.ImageUploadJobServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ImageUploadJobService.class.getCanonicalName() + " must be set");
      }
      return new ImageUploadJobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ImageUploadJobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ImageUploadJobServiceSubcomponentImpl implements ServiceBuilder_BindImageUploadJobService.ImageUploadJobServiceSubcomponent {
    private ImageUploadJobServiceSubcomponentImpl(ImageUploadJobServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ImageUploadJobService service) {
      injectImageUploadJobService(service);
    }

    /**
     * Only the BaseJobService fields are set. Unlike GetSubmittedFormJobService, this service gets
     * no Gson.
     */
    private ImageUploadJobService injectImageUploadJobService(ImageUploadJobService instance) {
      BaseJobService_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(instance, provideSchedulerProvider.get());
      return instance;
    }
  }

  private final class LoginActivitySubcomponentBuilder extends ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivityModule loginActivityModule;

    private LoginActivity seedInstance;

    @Override
    public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent build() {
      if (loginActivityModule == null) {
        this.loginActivityModule = new LoginActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Login is the only presenter here that takes an FCMSubscriptionHelper. A new presenter is
   * created per inject.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
    private LoginActivityModule loginActivityModule;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private LoginPresenter<LoginMvpView> getLoginPresenterOfLoginMvpView() {
      // Argument order must match the LoginPresenter constructor, with the subscription helper
      // last in place of Gson.
      return new LoginPresenter<LoginMvpView>(provideDataManagerProvider.get(), provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(applicationModule), fCMSubscriptionHelperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private LoginMvpPresenter<LoginMvpView> getLoginMvpPresenterOfLoginMvpView() {
      return LoginActivityModule_ProvideLoginPresenterFactory.proxyProvideLoginPresenter(loginActivityModule, getLoginPresenterOfLoginMvpView());
    }

    @SuppressWarnings("unchecked")
    private void initialize(LoginActivitySubcomponentBuilder builder) {
      this.loginActivityModule = builder.loginActivityModule;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // The setter name follows the activity's field name, which differs from the Form1 and
      // Harvest activities.
      LoginActivity_MembersInjector.injectMPresenter(instance, getLoginMvpPresenterOfLoginMvpView());
      return instance;
    }
  }

  private final class LoginRegisterActivitySubcomponentBuilder extends ActivityBuilder_BindLoginRegisterActivity.LoginRegisterActivitySubcomponent.Builder {
    private LoginRegisterActivityModule loginRegisterActivityModule;

    private LoginRegisterActivity seedInstance;

    @Override
    public ActivityBuilder_BindLoginRegisterActivity.LoginRegisterActivitySubcomponent build() {
      if (loginRegisterActivityModule == null) {
        this.loginRegisterActivityModule = new LoginRegisterActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(LoginRegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginRegisterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginRegisterActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds LoginRegisterPresenter with three arguments: no Gson and no subscription helper.
   */
  private final class LoginRegisterActivitySubcomponentImpl implements ActivityBuilder_BindLoginRegisterActivity.LoginRegisterActivitySubcomponent {
    private LoginRegisterActivityModule loginRegisterActivityModule;

    private LoginRegisterActivitySubcomponentImpl(LoginRegisterActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private LoginRegisterPresenter<LoginRegisterMvpView> getLoginRegisterPresenterOfLoginRegisterMvpView() {
      return new LoginRegisterPresenter<LoginRegisterMvpView>(provideDataManagerProvider.get(), provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(applicationModule));
    }

    @SuppressWarnings("unchecked")
    private LoginRegisterMvpPresenter<LoginRegisterMvpView> getLoginRegisterMvpPresenterOfLoginRegisterMvpView(
        ) {
      return LoginRegisterActivityModule_ProvideLoginRegisterPresenterFactory.proxyProvideLoginRegisterPresenter(loginRegisterActivityModule, getLoginRegisterPresenterOfLoginRegisterMvpView());
    }

    @SuppressWarnings("unchecked")
    private void initialize(LoginRegisterActivitySubcomponentBuilder builder) {
      this.loginRegisterActivityModule = builder.loginRegisterActivityModule;
    }

    @Override
    public void inject(LoginRegisterActivity activity) {
      injectLoginRegisterActivity(activity);
    }

    private LoginRegisterActivity injectLoginRegisterActivity(LoginRegisterActivity instance) {
      LoginRegisterActivity_MembersInjector.injectMPresenter(instance, getLoginRegisterMvpPresenterOfLoginRegisterMvpView());
      return instance;
    }
  }

  private final class LogoutJobServiceSubcomponentBuilder extends ServiceBuilder_BindLogoutJobService.LogoutJobServiceSubcomponent.Builder {
    private LogoutJobService seedInstance;

    @Override
    public ServiceBuilder_BindLogoutJobService.LogoutJobServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LogoutJobService.class.getCanonicalName() + " must be set");
      }
      return new LogoutJobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LogoutJobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LogoutJobServiceSubcomponentImpl implements ServiceBuilder_BindLogoutJobService.LogoutJobServiceSubcomponent {
    private LogoutJobServiceSubcomponentImpl(LogoutJobServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(LogoutJobService service) {
      injectLogoutJobService(service);
    }

    /**
     * Same base-class injection as ImageUploadJobService. Keep the three job services in step if
     * BaseJobService gains a field.
     */
    private LogoutJobService injectLogoutJobService(LogoutJobService instance) {
      BaseJobService_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(instance, provideSchedulerProvider.get());
      return instance;
    }
  }
}
