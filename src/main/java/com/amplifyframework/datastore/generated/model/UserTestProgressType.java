/*
 * Enumerates the six scopes over which user test progress is tracked.
 */
package com.amplifyframework.datastore.generated.model;

/** Auto generated enum from GraphQL schema. */
@SuppressWarnings("all")
public enum UserTestProgressType {
  INDIVIDUAL_TEST,
  FULL_TEST,
  FULL_TEST_YEAR,
  SUBJECT,
  TOPIC,
  TOPIC_TESTS
}
