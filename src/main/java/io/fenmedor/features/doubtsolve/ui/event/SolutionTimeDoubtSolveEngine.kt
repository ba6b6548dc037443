/*
 * Bundles the whole seconds a response took with ds_paid, the file, video, subject, chapter,
 * exercise, question, grade, doubt_source and a sample_question Boolean, reported under one
 * constant event name.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class SolutionTimeDoubtSolveEngine(
    val ds_paid: String,
    val file_name: String,
    val seconds_taken_for_response: Int,
    val video_name: String,
    val sample_question: Boolean,
    val subject: String,
    val chapter_name: String,
    val exercise_number: String,
    val question_number: String,
    val grade_name: String,
    val doubt_source: String
) : EventModel() {
    override fun getEventName(): String = "solution_time_doubt_solve_engine"
}
