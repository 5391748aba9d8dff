/*
 * Dagger factory for ApiHeader. get, provideInstance and newApiHeader each build a new ApiHeader,
 * while create always returns the one shared factory.
 */
package com.evrivia.imagine.ccecentral.data.network;

import dagger.internal.Factory;

public final class ApiHeader_Factory implements Factory<ApiHeader> {

    private static final ApiHeader_Factory INSTANCE = new ApiHeader_Factory();

    @Override
    public ApiHeader get() {
        return provideInstance();
    }

    public static ApiHeader provideInstance() {
        return new ApiHeader();
    }

    public static ApiHeader_Factory create() {
        return INSTANCE;
    }

    public static ApiHeader newApiHeader() {
        return new ApiHeader();
    }

}
