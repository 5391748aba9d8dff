/*
 * Fetches one image for Glide by downloading it from the API service by media ID, decoding the
 * response's Base64 stream data and passing the bytes to Glide's callback as a ByteBuffer.
 * loadData starts the request and stores its subscription, so that cancel can stop it later, and
 * cleanup has nothing to release.
 */
package com.evrivia.imagine.ccecentral.data.glide;

import android.util.Base64;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.evrivia.imagine.ccecentral.data.network.ApiService;
import com.evrivia.imagine.ccecentral.data.network.model.images.ImageResponse;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.nio.ByteBuffer;

public class ImageStreamDataFetcher implements DataFetcher<ByteBuffer> {

    private String mediaID;
    private ApiService apiService;
    private SchedulerProvider schedulerProvider;
    /**
     * Null until loadData runs, which is why cancel checks for null.
     */
    private Disposable disposable;

    public ImageStreamDataFetcher(ApiService apiService, String mediaID, SchedulerProvider schedulerProvider) {
        this.apiService = apiService;
        this.mediaID = mediaID;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void loadData(Priority priority, final DataCallback<? super ByteBuffer> callback) {
        // The download runs on the io scheduler, while decoding and both callbacks run on the
        // computation scheduler. Any failure, such as a network error, a null getData() or an
        // invalid Base64 string, ends in onLoadFailed.
        disposable = apiService.downloadImage(mediaID)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .map(new Function<ImageResponse, ByteBuffer>() {
                    @Override
                    public ByteBuffer apply(@io.reactivex.annotations.NonNull ImageResponse s) {
                        return ByteBuffer.wrap(Base64.decode(s.getData().getStreamData(),Base64.DEFAULT));
                    }
                })
                .subscribe(new Consumer<ByteBuffer>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ByteBuffer byteBuffer) {
                        callback.onDataReady(byteBuffer);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) {
                        // Glide's onLoadFailed takes an Exception, and the Throwable may not be
                        // one, so it is wrapped.
                        callback.onLoadFailed(new Exception(throwable));
                    }
                });
    }

    @Override
    public void cleanup() {
        // just ignore this
    }

    @Override
    public void cancel() {
        // Skips the dispose when loadData never ran or the subscription has already ended. After
        // disposal neither callback is called.
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public DataSource getDataSource() {
        // REMOTE marks the bytes as coming over the network, which Glide uses when making its
        // caching choices.
        return DataSource.REMOTE;
    }
}
