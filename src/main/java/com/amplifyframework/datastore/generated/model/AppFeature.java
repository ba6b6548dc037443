package com.amplifyframework.datastore.generated.model;

/**
 * Enum class representing AppFeature entity attribute type
 */
public enum AppFeature {
    /**
     * The enum constant names are the attribute values, so renaming one changes the values this
     * type can hold.
     */
    COURSE_JOURNEY
}
