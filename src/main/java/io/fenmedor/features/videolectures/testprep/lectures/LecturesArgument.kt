package io.fenmedor.features.videolectures.testprep.lectures

/**
 * Argument of the MDCAT and ECAT video lesson routes: the subject whose lessons the screen lists.
 * The property name is the navigation argument's key.
 */
data class LecturesArgument(
    val subjectId: String
)
