/*
 * Three constants with no extra state; their order here sets their ordinal() values.
 */
package com.amplifyframework.datastore.generated.model;

/** Auto generated enum from GraphQL schema. */
@SuppressWarnings("all")
public enum AppFlowType {
  COURSE_JOURNEY,
  TRADITIONAL,
  TEST_PREP
}
