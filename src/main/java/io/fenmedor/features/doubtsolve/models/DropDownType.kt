/*
 * There are only two values, so a when over it can omit else.
 */
package io.fenmedor.features.doubtsolve.models

/** Which list the subject picker's drop-down shows. */
enum class DropDownType {
    Board,
    Grade
}
