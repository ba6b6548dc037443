/*
 * Holds the settings for an upgrade bottom sheet: whether it shows, whether it is the limit kind,
 * which subject and content type it concerns, and the upgrade, not-now and optional dismiss
 * handlers, each taking a state of this type.
 */
package io.fenmedor.features.courses.coursejourney.subViews

data class CourseUpgradeBottomSheetState(
    var visible: Boolean,
    var isLimitPopup: Boolean,
    var subjectName: String,
    var type: Type,
    var onUpgradeClick: (CourseUpgradeBottomSheetState) -> Unit,
    var onNotNowClick: (CourseUpgradeBottomSheetState) -> Unit,
    var onDismiss: ((CourseUpgradeBottomSheetState) -> Unit)? = null
) {

    /**
     * Builds a hidden or shown state with an empty subject, LIMIT_UP type, no-op upgrade and
     * not-now handlers, and no dismiss handler.
     */
    constructor(visible: Boolean) : this(visible, false, "", Type.LIMIT_UP, {}, {}, null)

    enum class Type(val text: String) {
        LIMIT_UP("Limit up"), NOTES("notes"), VIDEO_LECTURES("videos"), TESTS("tests"),
    }

    // Keeps the popup kind and type; clears the subject and all callbacks.
    fun hide() = CourseUpgradeBottomSheetState(false, isLimitPopup, "", type, {}, {}, null)
}
