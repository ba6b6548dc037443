/*
 * Enumerates the five flow kinds a user doubt can belong to.
 */
package com.amplifyframework.datastore.generated.model;

/** Auto generated enum from GraphQL schema. */
@SuppressWarnings("all")
public enum UserDoubtType {
  SAMPLE_FLOW,
  STANDARD_FLOW,
  PAST_PAPER_FLOW,
  QUESTION_BANK_FLOW,
  PAID_FLOW
}
