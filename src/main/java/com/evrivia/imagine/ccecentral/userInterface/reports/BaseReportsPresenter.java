/*
 * Base presenter for screens that download reports: it turns a download response into a file on
 * external storage and reports the outcome to the view. The Single passed in is subscribed at
 * once. The file is written on the io scheduler, and then control switches to the UI scheduler to
 * notify the view. Loading is shown when the subscription starts and hidden when the stream ends,
 * fails or is disposed, but only if a view is still attached.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.network.model.DownloadReportResponse;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.utils.ImageUtils;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;

import javax.inject.Inject;

public class BaseReportsPresenter<V extends BaseReportsMvpView> extends BasePresenter<V> {

    @Inject
    public BaseReportsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Subscribes immediately and hands back the Disposable. It is not added to the composite here,
     * so disposing it is up to the caller.
     */
    protected Disposable downloadReports(Single<DownloadReportResponse> observable){
        return observable
                .observeOn(getSchedulerProvider().io())
                .map(new Function<DownloadReportResponse, File>() {
                    @Override
                    public File apply(DownloadReportResponse response) throws Exception {
                        // Runs on the io scheduler because of the observeOn above, which keeps the
                        // file write off the main thread. The storage path is still read from the
                        // view on that thread.
                        return ImageUtils.writeReportFile(getMvpView().getExternalStoragePath(),
                                response.getData().getFileName(),
                                response.getData().getStream());
                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs on the subscribing thread at subscription time, before the source
                        // emits, so loading appears as soon as the download starts.
                        getMvpView().showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after success, after an error and on disposal. The check
                        // skips the view call whenever no view is attached at that moment.
                        if (isViewAttached()) {
                            getMvpView().hideLoading();
                        }
                    }
                })
                .subscribe(new Consumer<File>() {

                    @Override
                    public void accept(File file) throws Exception {
                        getMvpView().showMessage(R.string.file_saved);
                        getMvpView().showNotification(file);
                        // The notification is shown even when no app can open the file; in that
                        // case the dialog follows it.
                        if(!getMvpView().hasHandlerForFile(file)){
                            getMvpView().showFileNotSupportedDialog(file);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error goes first to RxJava's global error hook, then to the
                        // presenter's API-error handler, then to its evaluation handler, in that
                        // order.
                        RxJavaPlugins.onError(throwable);
                        handleApiError(throwable);
                        handleEvaluationException(throwable);
                    }
                });
    }
}
