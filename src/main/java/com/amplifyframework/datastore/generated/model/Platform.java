package com.amplifyframework.datastore.generated.model;

/** Auto generated enum from GraphQL schema. */
@SuppressWarnings("all")
public enum Platform {
  /**
   * ALL is a separate value, not a combination of ANDROID and IOS.
   */
  ANDROID,
  IOS,
  ALL
}
