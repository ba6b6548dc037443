/**
 * Automatically generated file. DO NOT MODIFY
 */
package io.fenmedor;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "io.fenmedor";
  public static final String BUILD_TYPE = "debug";
}
