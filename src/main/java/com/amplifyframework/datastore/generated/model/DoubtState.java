/*
 * Six constant values, PENDING through DROPPED, for DoubtState.
 */
package com.amplifyframework.datastore.generated.model;

/** Auto generated enum from GraphQL schema. */
@SuppressWarnings("all")
public enum DoubtState {
  PENDING,
  ASSIGNED,
  RESOLVED,
  REJECTED,
  RETRACTED,
  DROPPED
}
