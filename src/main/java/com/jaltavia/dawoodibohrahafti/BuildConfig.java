package com.jaltavia.dawoodibohrahafti;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jaltavia.dawoodibohrahafti";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 90308;
  public static final String VERSION_NAME = "9.3.8";
}
