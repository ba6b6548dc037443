/*
 * Builds bookmark fields from a lesson that was just solved, from a stored solved doubt, or from a
 * fetched DataStore record. The ids are derived so that the first two paths address the same
 * record.
 */
package io.fenmedor.services.doubtsolve.models

import com.amplifyframework.datastore.generated.model.SolvedDoubtBookmark

/**
 * A starred solved doubt. Ids are built from the user: a solved doubt is userID + lessonID and its
 * bookmark userID + solvedDoubtID, so one bookmark exists per user and doubt.
 */
data class SolvedDoubtBookmarkModel(
    val id: String,
    val solvedDoubtID: String,
    val userID: String,
    val name: String,
    val isActive: Boolean
) {
    /**
     * The solved doubt's id is built here as userID + lesson id. For example, user u1 and lesson
     * l9 give solvedDoubtID u1l9 and bookmark id u1u1l9.
     */
    constructor(model: DoubtLessonModel, userID: String, isActive: Boolean) :
            this(userID + userID + model.id, userID + model.id, userID, model.name, isActive)

    /**
     * model.id already holds the user prefix, so only one prefix is added. A solved doubt u1l9
     * gives u1u1l9, the same as the lesson path.
     */
    constructor(model: SolvedDoubtModel, userID: String, isActive: Boolean) :
            this(userID + model.id, model.id, userID, model.name, isActive)

    /**
     * A null record gives an inactive model whose text fields are all empty.
     */
    constructor(model: SolvedDoubtBookmark?) : this(
        model?.id ?: "",
        model?.solvedDoubt ?: "",
        model?.userId ?: "",
        model?.name ?: "",
        model?.isActive ?: false
    )
}
