package com.amplifyframework.datastore.generated.model;

/**
 * This is an auto generated class representing the UserGradeGroupType type in your schema.
 */
@SuppressWarnings("all")
public enum UserGradeGroupType {
  /**
   * Constant names must match the schema enum values, since they are stored by name.
   */
  CLASS_1_TO_5,
  CLASS_6_TO_8,
  CLASS_9,
  CLASS_10,
  FIRST_YEAR,
  SECOND_YEAR,
  MDCAT,
  ECAT,
  OTHER
}
