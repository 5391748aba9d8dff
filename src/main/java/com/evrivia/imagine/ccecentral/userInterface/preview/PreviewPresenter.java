/*
 * Loads one saved form and pushes it to the preview view. onAttach registers the view through the
 * base class, then requests the form from DataManager on the io scheduler and handles the result
 * on the ui scheduler. The subscription is kept in the CompositeDisposable. On success the form is
 * stored in cceFormData, and updateViews sends it to the view together with values from the
 * current configuration. On failure the error goes to RxJavaPlugins and a generic message is
 * shown.
 */
package com.evrivia.imagine.ccecentral.userInterface.preview;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import javax.inject.Inject;

public class PreviewPresenter<V extends PreviewMvpView> extends BasePresenter<V>
        implements PreviewMvpPresenter<V> {

    private final static String TAG = PreviewPresenter.class.getSimpleName();

    private CceFormData cceFormData;

    @Inject
    PreviewPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V view,String formId) {
        super.onAttach(view);
        // The lookup runs on the io scheduler so it stays off the main thread, and its results
        // arrive on the ui scheduler so the callbacks may touch views.
        getCompositeDisposable().add(getDataManager().getCCEForm(formId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<CceFormData>() {
                    @Override
                    public void accept(CceFormData formData) throws Exception {
                        // The field is assigned before updateViews because updateViews reads
                        // cceFormData instead of taking the form as a parameter.
                        cceFormData = formData;
                        updateViews();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RxJavaPlugins.onError(throwable);
                        getMvpView().showMessage(R.string.generic_error_text);
                    }
                }));
    }

    private void updateViews(){
        // Each configuration value is read through getCurrentConfigData separately; the configured
        // area text fills the view's cceType argument.
        getMvpView().setData(cceFormData,
                getCurrentConfigData().getCceAreaText(),
                getCurrentConfigData().getPickerData(),
                getCurrentConfigData().getAreaUnits(),
                getCurrentConfigData().getWeightUnits(),
                getCurrentConfigData().getAreaShapes(),
                getCurrentConfigData().getGreenWeightUnit());
        // The experiment number comes from the same loaded form and is sent after the list data.
        getMvpView().setExperimentNo(cceFormData.getExperimentNumber());
    }
}
