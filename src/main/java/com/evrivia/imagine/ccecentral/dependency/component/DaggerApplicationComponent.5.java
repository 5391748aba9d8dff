package com.evrivia.imagine.ccecentral.dependency.component;

import android.view.LayoutInflater;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder_BindSubmittedFormsActivity;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindSyncCCEFormsStatsService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindSyncMasterJobService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindSyncTimeJobService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindUploadCoobserveJobService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindUploadForm2Stage2JobService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindUploadForm2Stage3JobService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindUploadForm2Stage4JobService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindUploadForm2Stage5JobService;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder_BindUploadForms2JobService;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule_ProvideCompositeDisposableFactory;
import com.evrivia.imagine.ccecentral.job.BaseJobService_MembersInjector;
import com.evrivia.imagine.ccecentral.job.SyncCCEFormsStatsService;
import com.evrivia.imagine.ccecentral.job.SyncMasterJobService;
import com.evrivia.imagine.ccecentral.job.SyncTimeJobService;
import com.evrivia.imagine.ccecentral.job.UploadCompletedFormsJobService;
import com.evrivia.imagine.ccecentral.job.UploadCompletedFormsJobService_MembersInjector;
import com.evrivia.imagine.ccecentral.job.UploadCoobserveJobService;
import com.evrivia.imagine.ccecentral.job.UploadForm2Stage2JobService;
import com.evrivia.imagine.ccecentral.job.UploadForm2Stage2JobService_MembersInjector;
import com.evrivia.imagine.ccecentral.job.UploadForm2Stage3JobService;
import com.evrivia.imagine.ccecentral.job.UploadForm2Stage3JobService_MembersInjector;
import com.evrivia.imagine.ccecentral.job.UploadForm2Stage4JobService;
import com.evrivia.imagine.ccecentral.job.UploadForm2Stage4JobService_MembersInjector;
import com.evrivia.imagine.ccecentral.job.UploadForm2Stage5JobService;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdPickerProvider_BindSssyIdDialogFragment;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsActivity;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsActivityModule_ProvideLayoutInflaterFactory;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsActivityModule_ProvideLinearLayoutManagerFactory;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsActivityModule_ProvideSubmittedFormsMvpPresenterFactory;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsMvpView;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsPresenter;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsRecyclerAdapter;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsRecyclerAdapter_Factory;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the object graph. It holds the shared providers and gives each job service and the
 * submitted-forms activity its own subcomponent, whose methods read those providers through the
 * enclosing instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Passed to the composite-disposable factory each time a SubmittedFormsPresenter is built, so
   * this module must be present before the activity's presenter is requested.
   */
  private ApplicationModule applicationModule;

  /**
   * Read only at inject time, and only by the Stage 2, 3 and 4 and completed-forms services; it
   * must be set before any of them is injected.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Every job service and every SubmittedFormsPresenter reads this at inject or build time, so it
   * must be assigned before either happens.
   */
  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * The service and presenter code reads this through DaggerApplicationComponent.this only when it
   * runs, so it must be assigned before the first service or activity is injected. If it is still
   * null, the failure is a NullPointerException inside inject, not at build time.
   */
  private Provider<DataManager> provideDataManagerProvider;

  private final class UploadForm2Stage5JobServiceSubcomponentBuilder
      extends ServiceBuilder_BindUploadForm2Stage5JobService.UploadForm2Stage5JobServiceSubcomponent.Builder {
    private UploadForm2Stage5JobService seedInstance;

    @Override
    public ServiceBuilder_BindUploadForm2Stage5JobService.UploadForm2Stage5JobServiceSubcomponent build() {
      // This is the only check that seedInstance was called. Skipping the call fails here with an
      // IllegalStateException naming the service class, instead of later inside injection.
      if (seedInstance == null) {
        throw new IllegalStateException(UploadForm2Stage5JobService.class.getCanonicalName() + " must be set");
      }
      return new UploadForm2Stage5JobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UploadForm2Stage5JobService instance) {
      // checkNotNull throws a NullPointerException on null, so a null service is rejected here at
      // seeding. The null test in build() therefore only catches a seedInstance call that never
      // happened.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class UploadForm2Stage4JobServiceSubcomponentImpl implements ServiceBuilder_BindUploadForm2Stage4JobService.UploadForm2Stage4JobServiceSubcomponent {
    /**
     * The builder, and with it the seeded service, is not kept. Injection uses only the enclosing
     * component's providers and the instance handed to inject.
     */
    private UploadForm2Stage4JobServiceSubcomponentImpl(UploadForm2Stage4JobServiceSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(UploadForm2Stage4JobService uploadForm2Stage4JobService) {
      injectUploadForm2Stage4JobService(uploadForm2Stage4JobService);
    }

    /**
     * Base-class fields go in first, then the Gson field this service adds on top of them. Each
     * call asks the providers again, so every injected instance receives whatever get() returns at
     * that moment.
     */
    private UploadForm2Stage4JobService injectUploadForm2Stage4JobService(UploadForm2Stage4JobService instance) {
      BaseJobService_MembersInjector.injectDataManager(instance, DaggerApplicationComponent.this.provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(instance, DaggerApplicationComponent.this.provideSchedulerProvider.get());
      UploadForm2Stage4JobService_MembersInjector.injectGson(instance, DaggerApplicationComponent.this.provideGsonProvider.get());
      return instance;
    }
  }

  private final class UploadForm2Stage4JobServiceSubcomponentBuilder
      extends ServiceBuilder_BindUploadForm2Stage4JobService.UploadForm2Stage4JobServiceSubcomponent.Builder {
    private UploadForm2Stage4JobService seedInstance;

    @Override
    public ServiceBuilder_BindUploadForm2Stage4JobService.UploadForm2Stage4JobServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UploadForm2Stage4JobService.class.getCanonicalName() + " must be set");
      }
      return new UploadForm2Stage4JobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UploadForm2Stage4JobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class UploadForm2Stage3JobServiceSubcomponentImpl implements ServiceBuilder_BindUploadForm2Stage3JobService.UploadForm2Stage3JobServiceSubcomponent {
    private UploadForm2Stage3JobServiceSubcomponentImpl(UploadForm2Stage3JobServiceSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(UploadForm2Stage3JobService uploadForm2Stage3JobService) {
      injectUploadForm2Stage3JobService(uploadForm2Stage3JobService);
    }

    private UploadForm2Stage3JobService injectUploadForm2Stage3JobService(UploadForm2Stage3JobService instance) {
      BaseJobService_MembersInjector.injectDataManager(instance, DaggerApplicationComponent.this.provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(instance, DaggerApplicationComponent.this.provideSchedulerProvider.get());
      UploadForm2Stage3JobService_MembersInjector.injectGson(instance, DaggerApplicationComponent.this.provideGsonProvider.get());
      return instance;
    }
  }

  private final class UploadForm2Stage3JobServiceSubcomponentBuilder
      extends ServiceBuilder_BindUploadForm2Stage3JobService.UploadForm2Stage3JobServiceSubcomponent.Builder {
    private UploadForm2Stage3JobService seedInstance;

    @Override
    public ServiceBuilder_BindUploadForm2Stage3JobService.UploadForm2Stage3JobServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UploadForm2Stage3JobService.class.getCanonicalName() + " must be set");
      }
      return new UploadForm2Stage3JobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UploadForm2Stage3JobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class UploadForm2Stage2JobServiceSubcomponentImpl implements ServiceBuilder_BindUploadForm2Stage2JobService.UploadForm2Stage2JobServiceSubcomponent {
    private UploadForm2Stage2JobServiceSubcomponentImpl(UploadForm2Stage2JobServiceSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(UploadForm2Stage2JobService uploadForm2Stage2JobService) {
      injectUploadForm2Stage2JobService(uploadForm2Stage2JobService);
    }

    private UploadForm2Stage2JobService injectUploadForm2Stage2JobService(UploadForm2Stage2JobService instance) {
      BaseJobService_MembersInjector.injectDataManager(instance, DaggerApplicationComponent.this.provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(instance, DaggerApplicationComponent.this.provideSchedulerProvider.get());
      UploadForm2Stage2JobService_MembersInjector.injectGson(instance, DaggerApplicationComponent.this.provideGsonProvider.get());
      return instance;
    }
  }

  private final class UploadForm2Stage2JobServiceSubcomponentBuilder
      extends ServiceBuilder_BindUploadForm2Stage2JobService.UploadForm2Stage2JobServiceSubcomponent.Builder {
    private UploadForm2Stage2JobService seedInstance;

    @Override
    public ServiceBuilder_BindUploadForm2Stage2JobService.UploadForm2Stage2JobServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UploadForm2Stage2JobService.class.getCanonicalName() + " must be set");
      }
      return new UploadForm2Stage2JobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UploadForm2Stage2JobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class UploadCoobserveJobServiceSubcomponentImpl implements ServiceBuilder_BindUploadCoobserveJobService.UploadCoobserveJobServiceSubcomponent {
    private UploadCoobserveJobServiceSubcomponentImpl(UploadCoobserveJobServiceSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(UploadCoobserveJobService uploadCoobserveJobService) {
      injectUploadCoobserveJobService(uploadCoobserveJobService);
    }

    private UploadCoobserveJobService injectUploadCoobserveJobService(UploadCoobserveJobService instance) {
      // Only the two base-class fields are set here. Unlike the Stage 2, 3 and 4 services, nothing
      // assigns a Gson field to this service.
      BaseJobService_MembersInjector.injectDataManager(instance, DaggerApplicationComponent.this.provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(instance, DaggerApplicationComponent.this.provideSchedulerProvider.get());
      return instance;
    }
  }

  private final class UploadCoobserveJobServiceSubcomponentBuilder
      extends ServiceBuilder_BindUploadCoobserveJobService.UploadCoobserveJobServiceSubcomponent.Builder {
    private UploadCoobserveJobService seedInstance;

    @Override
    public ServiceBuilder_BindUploadCoobserveJobService.UploadCoobserveJobServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UploadCoobserveJobService.class.getCanonicalName() + " must be set");
      }
      return new UploadCoobserveJobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UploadCoobserveJobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Implements the subcomponent nested under ServiceBuilder_BindUploadForms2JobService. The
   * binding type and the service class carry different names, so trace this one by the service
   * class.
   */
  private final class UploadCompletedFormsJobServiceSubcomponentImpl implements ServiceBuilder_BindUploadForms2JobService.UploadCompletedFormsJobServiceSubcomponent {
    private UploadCompletedFormsJobServiceSubcomponentImpl(UploadCompletedFormsJobServiceSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(UploadCompletedFormsJobService uploadCompletedFormsJobService) {
      injectUploadCompletedFormsJobService(uploadCompletedFormsJobService);
    }

    private UploadCompletedFormsJobService injectUploadCompletedFormsJobService(UploadCompletedFormsJobService instance) {
      BaseJobService_MembersInjector.injectDataManager(instance, DaggerApplicationComponent.this.provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(instance, DaggerApplicationComponent.this.provideSchedulerProvider.get());
      UploadCompletedFormsJobService_MembersInjector.injectGson(instance, DaggerApplicationComponent.this.provideGsonProvider.get());
      return instance;
    }
  }

  private final class UploadCompletedFormsJobServiceSubcomponentBuilder
      extends ServiceBuilder_BindUploadForms2JobService.UploadCompletedFormsJobServiceSubcomponent.Builder {
    private UploadCompletedFormsJobService seedInstance;

    @Override
    public ServiceBuilder_BindUploadForms2JobService.UploadCompletedFormsJobServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UploadCompletedFormsJobService.class.getCanonicalName() + " must be set");
      }
      return new UploadCompletedFormsJobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UploadCompletedFormsJobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SyncTimeJobServiceSubcomponentImpl implements ServiceBuilder_BindSyncTimeJobService.SyncTimeJobServiceSubcomponent {
    private SyncTimeJobServiceSubcomponentImpl(SyncTimeJobServiceSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(SyncTimeJobService syncTimeJobService) {
      injectSyncTimeJobService(syncTimeJobService);
    }

    private SyncTimeJobService injectSyncTimeJobService(SyncTimeJobService instance) {
      // SyncTime, SyncMaster and SyncCCEFormsStats receive the same two base fields as the
      // coobserve upload and nothing more.
      BaseJobService_MembersInjector.injectDataManager(instance, DaggerApplicationComponent.this.provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(instance, DaggerApplicationComponent.this.provideSchedulerProvider.get());
      return instance;
    }
  }

  private final class SyncTimeJobServiceSubcomponentBuilder
      extends ServiceBuilder_BindSyncTimeJobService.SyncTimeJobServiceSubcomponent.Builder {
    private SyncTimeJobService seedInstance;

    @Override
    public ServiceBuilder_BindSyncTimeJobService.SyncTimeJobServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SyncTimeJobService.class.getCanonicalName() + " must be set");
      }
      return new SyncTimeJobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SyncTimeJobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SyncMasterJobServiceSubcomponentImpl implements ServiceBuilder_BindSyncMasterJobService.SyncMasterJobServiceSubcomponent {
    private SyncMasterJobServiceSubcomponentImpl(SyncMasterJobServiceSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(SyncMasterJobService syncMasterJobService) {
      injectSyncMasterJobService(syncMasterJobService);
    }

    private SyncMasterJobService injectSyncMasterJobService(SyncMasterJobService instance) {
      BaseJobService_MembersInjector.injectDataManager(instance, DaggerApplicationComponent.this.provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(instance, DaggerApplicationComponent.this.provideSchedulerProvider.get());
      return instance;
    }
  }

  private final class SyncMasterJobServiceSubcomponentBuilder
      extends ServiceBuilder_BindSyncMasterJobService.SyncMasterJobServiceSubcomponent.Builder {
    private SyncMasterJobService seedInstance;

    @Override
    public ServiceBuilder_BindSyncMasterJobService.SyncMasterJobServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SyncMasterJobService.class.getCanonicalName() + " must be set");
      }
      return new SyncMasterJobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SyncMasterJobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SyncCCEFormsStatsServiceSubcomponentImpl implements ServiceBuilder_BindSyncCCEFormsStatsService.SyncCCEFormsStatsServiceSubcomponent {
    private SyncCCEFormsStatsServiceSubcomponentImpl(SyncCCEFormsStatsServiceSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(SyncCCEFormsStatsService syncCCEFormsStatsService) {
      injectSyncCCEFormsStatsService(syncCCEFormsStatsService);
    }

    private SyncCCEFormsStatsService injectSyncCCEFormsStatsService(SyncCCEFormsStatsService instance) {
      BaseJobService_MembersInjector.injectDataManager(instance, DaggerApplicationComponent.this.provideDataManagerProvider.get());
      BaseJobService_MembersInjector.injectSchedulerProvider(instance, DaggerApplicationComponent.this.provideSchedulerProvider.get());
      return instance;
    }
  }

  private final class SyncCCEFormsStatsServiceSubcomponentBuilder
      extends ServiceBuilder_BindSyncCCEFormsStatsService.SyncCCEFormsStatsServiceSubcomponent.Builder {
    private SyncCCEFormsStatsService seedInstance;

    @Override
    public ServiceBuilder_BindSyncCCEFormsStatsService.SyncCCEFormsStatsServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SyncCCEFormsStatsService.class.getCanonicalName() + " must be set");
      }
      return new SyncCCEFormsStatsServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SyncCCEFormsStatsService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Unlike the service subcomponents, this one keeps its seed instance, the activity, because the
   * layout manager and inflater are built from it.
   */
  private final class SubmittedFormsActivitySubcomponentImpl implements ActivityBuilder_BindSubmittedFormsActivity.SubmittedFormsActivitySubcomponent {
    private SubmittedFormsActivityModule submittedFormsActivityModule;

    private Provider<SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent.Builder> sssyIdDialogFragmentSubcomponentBuilderProvider;

    private SubmittedFormsActivity seedInstance;

    /**
     * The getters below read submittedFormsActivityModule and seedInstance, so both must be filled
     * in before any of them runs; a null module or activity reaches the module methods unchecked.
     */
    private SubmittedFormsActivitySubcomponentImpl(SubmittedFormsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Builds a fresh presenter on every call, with the data manager, scheduler provider and
     * composite disposable fetched at that moment. A caller that needs one shared presenter has to
     * keep the result itself.
     */
    private SubmittedFormsPresenter<SubmittedFormsMvpView> getSubmittedFormsPresenterOfSubmittedFormsMvpView() {
      return new SubmittedFormsPresenter<SubmittedFormsMvpView>(DaggerApplicationComponent.this.provideDataManagerProvider.get(), DaggerApplicationComponent.this.provideSchedulerProvider.get(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * The module receives the concrete presenter and returns it typed as the MVP interface.
     * Because the inner getter runs each time, every call yields a newly built presenter.
     */
    private SubmittedFormsMvpPresenter<SubmittedFormsMvpView> getSubmittedFormsMvpPresenterOfSubmittedFormsMvpView() {
      return SubmittedFormsActivityModule_ProvideSubmittedFormsMvpPresenterFactory.proxyProvideSubmittedFormsMvpPresenter(submittedFormsActivityModule, getSubmittedFormsPresenterOfSubmittedFormsMvpView());
    }

    /**
     * Built from the seeded activity, and the module is asked again on each call. A
     * LinearLayoutManager can only be attached to one RecyclerView at a time, so each list should
     * take its own.
     */
    private LinearLayoutManager getLinearLayoutManager() {
      return SubmittedFormsActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(submittedFormsActivityModule, seedInstance);
    }

    /**
     * Obtained from the seeded activity through the module on each call. The adapter below depends
     * on this inflater and nothing else.
     */
    private LayoutInflater getLayoutInflater() {
      return SubmittedFormsActivityModule_ProvideLayoutInflaterFactory.proxyProvideLayoutInflater(submittedFormsActivityModule, seedInstance);
    }

    /**
     * A new adapter is made per call, each with its own inflater from the seeded activity. Holders
     * of an earlier adapter are not updated by a later call.
     */
    private SubmittedFormsRecyclerAdapter getSubmittedFormsRecyclerAdapter() {
      return SubmittedFormsRecyclerAdapter_Factory.newSubmittedFormsRecyclerAdapter(getLayoutInflater());
    }
  }
}
