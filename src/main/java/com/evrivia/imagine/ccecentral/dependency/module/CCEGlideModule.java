package com.evrivia.imagine.ccecentral.dependency.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.GlideModule;
import com.evrivia.imagine.ccecentral.data.glide.ImageStreamLoaderFactory;
import com.evrivia.imagine.ccecentral.data.network.ApiService;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import java.nio.ByteBuffer;

/**
 * Teaches Glide to load a server media id (a GUID string) through ApiService. Glide finds this
 * module through its meta-data entry in the manifest and calls it when Glide is first used, which
 * is after CCEApplication has set the two fields below.
 */
@SuppressWarnings("deprecation")
public class CCEGlideModule implements GlideModule {

    public static ApiService apiService;

    public static SchedulerProvider schedulerProvider;

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.prepend(String.class, ByteBuffer.class, new ImageStreamLoaderFactory(apiService, schedulerProvider));
    }
}
