package com.evrivia.imagine.ccecentral.dependency.component;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindPersonalStatsActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindPreviewActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindProfileActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindRegisterActivity;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideCompositeDisposableFactory;
import com.evrivia.imagine.ccecentral.userInterface.base.OTPDialogFragment;
import com.evrivia.imagine.ccecentral.userInterface.base.OTPDialogFragmentProvider_BindOtpDialogFragment;
import com.evrivia.imagine.ccecentral.userInterface.base.OTPDialogFragment_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.personalstats.PersonalStatsActivity;
import com.evrivia.imagine.ccecentral.userInterface.personalstats.PersonalStatsActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.personalstats.PersonalStatsModule;
import com.evrivia.imagine.ccecentral.userInterface.personalstats.PersonalStatsModule_ProvidePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.personalstats.PersonalStatsMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.personalstats.PersonalStatsMvpView;
import com.evrivia.imagine.ccecentral.userInterface.personalstats.PersonalStatsPresenter;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewActivity;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewActivityModule_ProvideLayoutInflaterFactory;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewActivityModule_ProvideLinearLayoutManagerFactory;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewActivityModule_ProvidesPreviewMvpPresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewMvpView;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewPresenter;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewPresenter_Factory;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewRecyclerAdapter;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewRecyclerAdapter_Factory;
import com.evrivia.imagine.ccecentral.userInterface.profile.ProfileActivity;
import com.evrivia.imagine.ccecentral.userInterface.profile.ProfileActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.profile.ProfileActivityModule_ProvideProfilePresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.profile.ProfileActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.profile.ProfileMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.profile.ProfileMvpView;
import com.evrivia.imagine.ccecentral.userInterface.profile.ProfilePresenter;
import com.evrivia.imagine.ccecentral.userInterface.register.RegisterActivity;
import com.evrivia.imagine.ccecentral.userInterface.register.RegisterActivity_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.register.step1.Step1Fragment;
import com.evrivia.imagine.ccecentral.userInterface.register.step1.Step1FragmentModule;
import com.evrivia.imagine.ccecentral.userInterface.register.step1.Step1FragmentModule_ProvideRegisterStep1PresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.register.step1.Step1FragmentProvider_BindStep1Fragment;
import com.evrivia.imagine.ccecentral.userInterface.register.step1.Step1Fragment_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.register.step1.Step1MvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.register.step1.Step1MvpView;
import com.evrivia.imagine.ccecentral.userInterface.register.step1.Step1Presenter;
import com.evrivia.imagine.ccecentral.userInterface.register.step2.Step2Fragment;
import com.evrivia.imagine.ccecentral.userInterface.register.step2.Step2FragmentModule;
import com.evrivia.imagine.ccecentral.userInterface.register.step2.Step2FragmentModule_ProvideRegisterStep2PresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.register.step2.Step2FragmentProvider_BindStep2Fragment;
import com.evrivia.imagine.ccecentral.userInterface.register.step2.Step2Fragment_MembersInjector;
import com.evrivia.imagine.ccecentral.userInterface.register.step2.Step2MvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.register.step2.Step2MvpView;
import com.evrivia.imagine.ccecentral.userInterface.register.step2.Step2Presenter;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root graph for the app's screens. Each private inner builder/impl pair serves one activity or
 * fragment. The four fields are read by every subcomponent, so they must be assigned before any
 * screen is injected; otherwise the first get() or module access throws a NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private ApplicationModule applicationModule;
    private Provider<Gson> provideGsonProvider;
    private Provider<DataManager> provideDataManagerProvider;
    private Provider<SchedulerProvider> provideSchedulerProvider;

    /**
     * Scope for one RegisterActivity. It holds no state of its own, and its nested Step1, Step2
     * and OTP dialog subcomponents reach straight through to the root fields.
     */
    private final class RegisterActivitySubcomponentImpl
            implements ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent {

        private RegisterActivitySubcomponentImpl(RegisterActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(RegisterActivity registerActivity) {
            injectRegisterActivity(registerActivity);
        }

        /**
         * Only the fragment dispatching injector goes into the activity. The register steps and
         * the OTP dialog are injected later through it, when each fragment attaches.
         */
        private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
            RegisterActivity_MembersInjector
                    .injectFragmentDispatchingAndroidInjector(
                            instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }

        /**
         * Per-fragment scope for Step2Fragment. It keeps only the module taken from its builder;
         * the fragment instance itself is not retained.
         */
        private final class Step2FragmentSubcomponentImpl
                implements Step2FragmentProvider_BindStep2Fragment.Step2FragmentSubcomponent {

            private Step2FragmentSubcomponentImpl(Step2FragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Builds a new presenter on every call, so each Step2Fragment gets its own instance.
             * The composite disposable is requested from the application module on each call as
             * well, rather than cached here.
             */
            private Step2Presenter<Step2MvpView> getStep2PresenterOfStep2MvpView() {
                return new Step2Presenter<>(
                        DaggerApplicationComponent.this.provideDataManagerProvider.get(),
                        DaggerApplicationComponent.this.provideSchedulerProvider.get(),
                        ApplicationModule_ProvideCompositeDisposableFactory
                                .proxyProvideCompositeDisposable(
                                        DaggerApplicationComponent.this.applicationModule));
            }

            /**
             * The module method receives the concrete presenter and decides what is exposed under
             * the MVP presenter type.
             */
            private Step2MvpPresenter<Step2MvpView> getStep2MvpPresenterOfStep2MvpView() {
                return Step2FragmentModule_ProvideRegisterStep2PresenterFactory
                        .proxyProvideRegisterStep2Presenter(
                                step2FragmentModule, getStep2PresenterOfStep2MvpView());
            }

            private void initialize(Step2FragmentSubcomponentBuilder builder) {
                this.step2FragmentModule = builder.step2FragmentModule;
            }

            @Override
            public void inject(Step2Fragment step2Fragment) {
                injectStep2Fragment(step2Fragment);
            }

            private Step2Fragment injectStep2Fragment(Step2Fragment instance) {
                Step2Fragment_MembersInjector.injectPresenter(
                        instance, getStep2MvpPresenterOfStep2MvpView());
                return instance;
            }

            private Step2FragmentModule step2FragmentModule;
        }

        private final class Step2FragmentSubcomponentBuilder
                extends
                Step2FragmentProvider_BindStep2Fragment.Step2FragmentSubcomponent.Builder {

            @Override
            public
            Step2FragmentProvider_BindStep2Fragment.Step2FragmentSubcomponent
            build() {
                // A module the caller did not supply is created with its no-arg constructor. That
                // step only runs once the seed check below passes, since both happen before
                // construction.
                if (step2FragmentModule == null) {
                    this.step2FragmentModule = new Step2FragmentModule();
                }
                // The fragment must be seeded before build(). seedInstance already rejects null,
                // so this catches a seed that was never supplied.
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            Step2Fragment.class.getCanonicalName() + " must be set");
                }
                return new Step2FragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(Step2Fragment instance) {
                // Null is rejected here, at seeding time, instead of surfacing later at build().
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            private Step2Fragment seedInstance;
            private Step2FragmentModule step2FragmentModule;
        }

        /**
         * Same shape as the Step2 scope: module kept, fragment instance not retained.
         */
        private final class Step1FragmentSubcomponentImpl
                implements Step1FragmentProvider_BindStep1Fragment.Step1FragmentSubcomponent {

            private Step1FragmentSubcomponentImpl(Step1FragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * A fresh Step1Presenter is made for each injection. It is never shared with Step2 or
             * with the activity.
             */
            private Step1Presenter<Step1MvpView> getStep1PresenterOfStep1MvpView() {
                return new Step1Presenter<>(
                        DaggerApplicationComponent.this.provideDataManagerProvider.get(),
                        DaggerApplicationComponent.this.provideSchedulerProvider.get(),
                        ApplicationModule_ProvideCompositeDisposableFactory
                                .proxyProvideCompositeDisposable(
                                        DaggerApplicationComponent.this.applicationModule));
            }

            private Step1MvpPresenter<Step1MvpView> getStep1MvpPresenterOfStep1MvpView() {
                return Step1FragmentModule_ProvideRegisterStep1PresenterFactory
                        .proxyProvideRegisterStep1Presenter(
                                step1FragmentModule, getStep1PresenterOfStep1MvpView());
            }

            private void initialize(Step1FragmentSubcomponentBuilder builder) {
                this.step1FragmentModule = builder.step1FragmentModule;
            }

            @Override
            public void inject(Step1Fragment step1Fragment) {
                injectStep1Fragment(step1Fragment);
            }

            private Step1Fragment injectStep1Fragment(Step1Fragment instance) {
                Step1Fragment_MembersInjector.injectPresenter(
                        instance, getStep1MvpPresenterOfStep1MvpView());
                return instance;
            }

            private Step1FragmentModule step1FragmentModule;
        }

        private final class Step1FragmentSubcomponentBuilder
                extends
                Step1FragmentProvider_BindStep1Fragment.Step1FragmentSubcomponent.Builder {

            @Override
            public
            Step1FragmentProvider_BindStep1Fragment.Step1FragmentSubcomponent
            build() {
                // Falls back to a default module when none was set, matching the Step2 builder.
                if (step1FragmentModule == null) {
                    this.step1FragmentModule = new Step1FragmentModule();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            Step1Fragment.class.getCanonicalName() + " must be set");
                }
                return new Step1FragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(Step1Fragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            private Step1Fragment seedInstance;
            private Step1FragmentModule step1FragmentModule;
        }

        /**
         * The OTP dialog needs no module and nothing from its builder. Only the root scheduler
         * provider is injected.
         */
        private final class OTPDialogFragmentSubcomponentImpl
                implements
                OTPDialogFragmentProvider_BindOtpDialogFragment
                        .OTPDialogFragmentSubcomponent {

            private OTPDialogFragmentSubcomponentImpl(OTPDialogFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(OTPDialogFragment otpDialogFragment) {
                injectOTPDialogFragment(otpDialogFragment);
            }

            /**
             * The fragment receives the SchedulerProvider itself, not a presenter. Whatever the
             * root provider returns is handed over on each injection.
             */
            private OTPDialogFragment injectOTPDialogFragment(OTPDialogFragment instance) {
                OTPDialogFragment_MembersInjector.injectSchedulerProvider(
                        instance,
                        DaggerApplicationComponent.this.provideSchedulerProvider.get());
                return instance;
            }
        }

        private final class OTPDialogFragmentSubcomponentBuilder
                extends
                OTPDialogFragmentProvider_BindOtpDialogFragment
                        .OTPDialogFragmentSubcomponent.Builder {

            @Override
            public
            OTPDialogFragmentProvider_BindOtpDialogFragment
            .OTPDialogFragmentSubcomponent
            build() {
                // No module to default here, so the only rule in build() is that the dialog was
                // seeded.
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

            private OTPDialogFragment seedInstance;
        }
    }

    /**
     * Builder for the register screen. It carries no module, only the required activity seed.
     */
    private final class RegisterActivitySubcomponentBuilder
            extends ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Builder {

        @Override
        public
        ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent
        build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        RegisterActivity.class.getCanonicalName() + " must be set");
            }
            return new RegisterActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RegisterActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        private RegisterActivity seedInstance;
    }

    /**
     * Per-activity scope for ProfileActivity. Like the register steps, it keeps the module but
     * drops the activity after construction.
     */
    private final class ProfileActivitySubcomponentImpl
            implements ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent {

        private ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * A new ProfilePresenter is built per injection from the root DataManager, the scheduler
         * and the application module's composite disposable.
         */
        private ProfilePresenter<ProfileMvpView> getProfilePresenterOfProfileMvpView() {
            return new ProfilePresenter<>(
                    DaggerApplicationComponent.this.provideDataManagerProvider.get(),
                    DaggerApplicationComponent.this.provideSchedulerProvider.get(),
                    ApplicationModule_ProvideCompositeDisposableFactory
                            .proxyProvideCompositeDisposable(
                                    DaggerApplicationComponent.this.applicationModule));
        }

        private ProfileMvpPresenter<ProfileMvpView> getProfileMvpPresenterOfProfileMvpView() {
            return ProfileActivityModule_ProvideProfilePresenterFactory
                    .proxyProvideProfilePresenter(
                            profileActivityModule,
                            getProfilePresenterOfProfileMvpView());
        }

        private void initialize(ProfileActivitySubcomponentBuilder builder) {
            this.profileActivityModule = builder.profileActivityModule;
        }

        @Override
        public void inject(ProfileActivity profileActivity) {
            injectProfileActivity(profileActivity);
        }

        /**
         * Only the presenter field is injected. A second inject() on the same activity would
         * replace it with another new presenter.
         */
        private ProfileActivity injectProfileActivity(ProfileActivity instance) {
            ProfileActivity_MembersInjector
                    .injectMPresenter(
                            instance, getProfileMvpPresenterOfProfileMvpView());
            return instance;
        }

        private ProfileActivityModule profileActivityModule;
    }

    private final class ProfileActivitySubcomponentBuilder
            extends ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent.Builder {

        @Override
        public
        ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent
        build() {
            // A missing ProfileActivityModule is created with its default constructor before the
            // seed check.
            if (profileActivityModule == null) {
                this.profileActivityModule = new ProfileActivityModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        ProfileActivity.class.getCanonicalName() + " must be set");
            }
            return new ProfileActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ProfileActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        private ProfileActivity seedInstance;
        private ProfileActivityModule profileActivityModule;
    }

    /**
     * This is the only activity scope that keeps its seeded activity. The layout inflater and the
     * LinearLayoutManager are both derived from it.
     */
    private final class PreviewActivitySubcomponentImpl
            implements ActivityBuilder_BindPreviewActivity.PreviewActivitySubcomponent {

        private PreviewActivitySubcomponentImpl(PreviewActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @Override
        public void inject(PreviewActivity previewActivity) {
            injectPreviewActivity(previewActivity);
        }

        /**
         * The presenter is built through its factory method, not a direct constructor, but it is
         * still new on every call.
         */
        private PreviewPresenter<PreviewMvpView> getPreviewPresenterOfPreviewMvpView() {
            return PreviewPresenter_Factory
                    .newPreviewPresenter(
                            DaggerApplicationComponent.this.provideDataManagerProvider.get(),
                            DaggerApplicationComponent.this.provideSchedulerProvider.get(),
                            ApplicationModule_ProvideCompositeDisposableFactory
                                    .proxyProvideCompositeDisposable(
                                            DaggerApplicationComponent.this.applicationModule));
        }

        private
        PreviewMvpPresenter<PreviewMvpView> getPreviewMvpPresenterOfPreviewMvpView() {
            return PreviewActivityModule_ProvidesPreviewMvpPresenterFactory
                    .proxyProvidesPreviewMvpPresenter(
                            previewActivityModule,
                            getPreviewPresenterOfPreviewMvpView());
        }

        /**
         * The inflater comes from the module and the retained activity. It therefore depends on
         * initialize() having copied seedInstance first.
         */
        private LayoutInflater getLayoutInflater() {
            return PreviewActivityModule_ProvideLayoutInflaterFactory
                    .proxyProvideLayoutInflater(
                            previewActivityModule,
                            seedInstance);
        }

        /**
         * Each call creates a new adapter with a new inflater, so the adapter injected below is
         * not shared with anything else.
         */
        private PreviewRecyclerAdapter getPreviewRecyclerAdapter() {
            return PreviewRecyclerAdapter_Factory.newPreviewRecyclerAdapter(getLayoutInflater());
        }

        /**
         * The layout manager is built from the same activity instance, giving one new manager per
         * injection.
         */
        private LinearLayoutManager getLinearLayoutManager() {
            return PreviewActivityModule_ProvideLinearLayoutManagerFactory
                    .proxyProvideLinearLayoutManager(previewActivityModule, seedInstance);
        }

        /**
         * The seed must be copied here because the inflater and layout manager getters read this
         * field, not the builder's.
         */
        private void initialize(PreviewActivitySubcomponentBuilder builder) {
            this.previewActivityModule = builder.previewActivityModule;
            this.seedInstance = builder.seedInstance;
        }

        /**
         * Three separate fields are filled, in order: presenter, adapter, layout manager. Each
         * getter builds its object anew, so nothing links the adapter to the presenter through the
         * graph.
         */
        private PreviewActivity injectPreviewActivity(PreviewActivity instance) {
            PreviewActivity_MembersInjector
                    .injectPresenter(instance, getPreviewMvpPresenterOfPreviewMvpView());
            PreviewActivity_MembersInjector
                    .injectRecyclerAdapter(instance, getPreviewRecyclerAdapter());
            PreviewActivity_MembersInjector
                    .injectLinearLayoutManager(instance, getLinearLayoutManager());
            return instance;
        }

        private PreviewActivityModule previewActivityModule;
        private PreviewActivity seedInstance;
    }

    private final class PreviewActivitySubcomponentBuilder
            extends ActivityBuilder_BindPreviewActivity.PreviewActivitySubcomponent.Builder {

        @Override
        public
        ActivityBuilder_BindPreviewActivity.PreviewActivitySubcomponent
        build() {
            // A default PreviewActivityModule is created when none was supplied.
            if (previewActivityModule == null) {
                this.previewActivityModule = new PreviewActivityModule();
            }
            // Without a seed the inflater and layout manager could not be built, so build() fails
            // early with IllegalStateException.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        PreviewActivity.class.getCanonicalName() + " must be set");
            }
            return new PreviewActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PreviewActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        private PreviewActivityModule previewActivityModule;
        private PreviewActivity seedInstance;
    }

    /**
     * Per-activity scope for PersonalStatsActivity. This is the only presenter here that also
     * receives the root Gson instance.
     */
    private final class PersonalStatsActivitySubcomponentImpl
            implements ActivityBuilder_BindPersonalStatsActivity.PersonalStatsActivitySubcomponent {

        private PersonalStatsActivitySubcomponentImpl(
                PersonalStatsActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Besides the usual DataManager, scheduler and composite disposable, a Gson is taken from
         * the root provider on each call.
         */
        private
        PersonalStatsPresenter<PersonalStatsMvpView> getPersonalStatsPresenterOfPersonalStatsMvpView() {
            return new PersonalStatsPresenter<>(
                    DaggerApplicationComponent.this.provideDataManagerProvider.get(),
                    DaggerApplicationComponent.this.provideSchedulerProvider.get(),
                    ApplicationModule_ProvideCompositeDisposableFactory
                            .proxyProvideCompositeDisposable(
                                    DaggerApplicationComponent.this.applicationModule),
                            DaggerApplicationComponent.this.provideGsonProvider.get());
        }

        private PersonalStatsMvpPresenter<PersonalStatsMvpView> getPersonalStatsMvpPresenterOfPersonalStatsMvpView() {
            return PersonalStatsModule_ProvidePresenterFactory.proxyProvidePresenter(
                    personalStatsModule,
                    getPersonalStatsPresenterOfPersonalStatsMvpView());
        }

        private void initialize(PersonalStatsActivitySubcomponentBuilder builder) {
            this.personalStatsModule = builder.personalStatsModule;
        }

        @Override
        public void inject(PersonalStatsActivity personalStatsActivity) {
            injectPersonalStatsActivity(personalStatsActivity);
        }

        /**
         * Only the presenter is injected, through the module's MVP presenter binding.
         */
        private PersonalStatsActivity injectPersonalStatsActivity(PersonalStatsActivity instance) {
            PersonalStatsActivity_MembersInjector
                    .injectPresenter(instance, getPersonalStatsMvpPresenterOfPersonalStatsMvpView());
            return instance;
        }

        private PersonalStatsModule personalStatsModule;
    }

    private final class PersonalStatsActivitySubcomponentBuilder
            extends ActivityBuilder_BindPersonalStatsActivity.PersonalStatsActivitySubcomponent.Builder {

        @Override
        public
        ActivityBuilder_BindPersonalStatsActivity.PersonalStatsActivitySubcomponent
        build() {
            // A missing PersonalStatsModule is replaced by a new default instance before the seed
            // is checked.
            if (personalStatsModule == null) {
                this.personalStatsModule = new PersonalStatsModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        PersonalStatsActivity.class.getCanonicalName() + " must be set");
            }
            return new PersonalStatsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PersonalStatsActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        private PersonalStatsActivity seedInstance;
        private PersonalStatsModule personalStatsModule;
    }
}
