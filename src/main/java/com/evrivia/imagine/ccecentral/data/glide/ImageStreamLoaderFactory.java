/*
 * Builds the ImageStreamLoader that Glide uses, passing on the API service and scheduler provider
 * given here. The factory keeps no per-loader state, so teardown has nothing to free.
 */
package com.evrivia.imagine.ccecentral.data.glide;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.evrivia.imagine.ccecentral.data.network.ApiService;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import java.nio.ByteBuffer;

public class ImageStreamLoaderFactory implements ModelLoaderFactory<String, ByteBuffer> {

    private ApiService apiService;
    private SchedulerProvider schedulerProvider;

    public ImageStreamLoaderFactory(ApiService apiService, SchedulerProvider schedulerProvider) {
        this.apiService = apiService;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ModelLoader<String, ByteBuffer> build(MultiModelLoaderFactory multiFactory) {
        // A new loader is made on each call, and multiFactory goes unused.
        return new ImageStreamLoader(apiService, schedulerProvider);
    }

    @Override
    public void teardown() {
        // No-op
    }
}
