package com.gartenix.matitech;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.gartenix.matitech";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "production";

  public static final int VERSION_CODE = 91;

  public static final String VERSION_NAME = "6.1.0.10";

  public static final String BASE_URL = "https://app.example:443/smart-vending-webapp/";

  public static final boolean MOCK = false;

  public static final boolean PINNING_ACTIVE = false;

  public static final boolean REPORT_CRASHES = true;

  public static final boolean TRUST_SELF_SIGNED_CERT = false;

  public static final String HOST = "app.example";
}
