/*
 * An API service that also exposes the shared request header holder.
 */
package com.evrivia.imagine.ccecentral.data.network;

import javax.inject.Singleton;

@Singleton
public interface ApiHelper extends ApiService {

    ApiHeader getApiHeader();
}
