/*
 * Holds the names of the request headers and auth-type markers, along with a mutable access token
 * and a static language value. With @Singleton injection, all injectors share one instance, so
 * they all see the token set here.
 */
package com.evrivia.imagine.ccecentral.data.network;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ApiHeader {

    static final String PROTECTED_API = "PROTECTED_API";
    static final String PUBLIC_API = "PUBLIC_API";
    static final String API_AUTH_TYPE = "API_AUTH_TYPE";
    static final String HEADER_ACCESS_TOKEN = "token";
    static final String HEADER_LANGUAGE = "language";
    static final String HEADER_COOBSERVER = "coobserver";
    static final String HEADER_DEVICE_TYPE = "deviceType";
    static final String HEADER_APP_VERSION = "appVersion";
    static final String HEADER_DEBUG = "debug";
    static final String versionCode = "versionCode";

    private String mAccessToken;

    @Inject
    public ApiHeader() {
    }

    public String getmAccessToken() {
        return mAccessToken;
    }

    public void setmAccessToken(String mAccessToken) {
        this.mAccessToken = mAccessToken;
    }


    /**
     * Static, so it is shared outside injection. It starts as "english".
     */
    static public String language = "english";

}
