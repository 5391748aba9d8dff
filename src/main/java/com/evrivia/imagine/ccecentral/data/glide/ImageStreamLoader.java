/*
 * Glide model loader that takes media-ID strings shaped like a GUID and gives each one a fetcher
 * that downloads the image through the API service.
 */
package com.evrivia.imagine.ccecentral.data.glide;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import com.evrivia.imagine.ccecentral.data.network.ApiService;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import java.nio.ByteBuffer;

public class ImageStreamLoader implements ModelLoader<String, ByteBuffer> {

    private ApiService apiService;
    private SchedulerProvider schedulerProvider;

    public ImageStreamLoader(ApiService apiService, SchedulerProvider schedulerProvider) {
        this.apiService = apiService;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public LoadData<ByteBuffer> buildLoadData(String mediaID, int width, int height, Options options) {
        // The key depends only on the media ID, because width, height and options are not used.
        Key key = new ObjectKey(mediaID);
        return new LoadData<>(key, new ImageStreamDataFetcher(apiService, mediaID, schedulerProvider));
    }

    /**
     * Accepts a string only if its length is 36 and its first '-' is at index 8. Nothing else is
     * checked, and a null ID throws.
     */
    @Override
    public boolean handles(String mediaID) {
        // Check for GUID
        return (mediaID.length() == 36 && mediaID.indexOf("-") == 8);
    }

}
