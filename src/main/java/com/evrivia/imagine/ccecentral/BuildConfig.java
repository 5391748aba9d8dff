package com.evrivia.imagine.ccecentral;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evrivia.imagine.ccecentral.release";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 543;
  public static final String VERSION_NAME = "1.3.44";
  public static final String BASE_URL = "https://pmfby.gov.in/";
  public static final int ITERATIONS = 10000;
  public static final int KEY_LENGTH = 64;
  public static final String PRIVACY_POLICY = "http://pmfby.gov.in/privacyPolicy";
  public static final String SALT = "YOUR_SALT_HERE";
  public static final String TnC = "http://pmfby.gov.in/t&c";
  public static final String GIT_SHA = "7d31c68a";
}
