/*
 * Renders the subjects of the selected batch from a request state. While loading it shows a
 * shimmer grid. On success it shows a grid of the subjects whose batchID matches the selected
 * batch's id. When the data is null or empty, or the request failed, it shows a change-board empty
 * state. Subject clicks go to onSubjectClick, and the empty state's button calls
 * onGradeChangeClick.
 */
package io.fenmedor.features.videolectures.testprep.lectures.ecat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import io.fenmedor.core.RequestResponse
import io.fenmedor.features.videolectures.testprep.lectures.mdcat.ui.ChangeBoardEmptyState
import io.fenmedor.features.videolectures.testprep.lectures.mdcat.ui.LectureSubjectsListGrid
import io.fenmedor.features.videolectures.testprep.lectures.mdcat.ui.LectureSubjectsShimmerGrid
import io.fenmedor.services.videolectures.models.VideoOnDemandBatchModel
import io.fenmedor.services.videolectures.models.VideoOnDemandSubjectModel

@Composable
fun SubjectList(
    modifier : Modifier = Modifier,
    selectedBatch: VideoOnDemandBatchModel?,
    subjects: RequestResponse<List<VideoOnDemandSubjectModel>>?,
    onSubjectClick : (VideoOnDemandSubjectModel?) -> Unit,
    onGradeChangeClick: () -> Unit,
){
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        when (subjects) {
            is RequestResponse.Success -> {
                // Null or empty data becomes an empty mutable list, so the non-null assertion
                // below cannot throw.
                val data = if (subjects.data.isNullOrEmpty()) {
                    mutableListOf()
                } else {
                    subjects.data
                }

                if (data!!.isNotEmpty()) {
                    /* filter according to batch id */
                    val batchSubjects = data.filter {
                            // The filter runs again on every recomposition. When selectedBatch is
                            // null, selectedBatch?.id is null, so a subject is kept only if its
                            // batchID equals null. If no subject matches, the grid gets an empty
                            // list rather than the empty state.
                            subject ->
                        subject.batchID == selectedBatch?.id
                    }
                    /* display subjects grid */
                    LectureSubjectsListGrid(
                        modifier = Modifier
                            .fillMaxSize(),
                        list = batchSubjects,
                        onSubjectClick = {
                            onSubjectClick(it)
                        }
                    )
                } else {
                    // Reached only when the response held no subjects at all; the text and action
                    // are the same as in the error branch.
                    ChangeBoardEmptyState(
                        modifier = Modifier.fillMaxSize(),
                        title = "Humare pas dusray board ki videos maujood hain. Dekhnay k liye board change karein.",
                        onChangeBoardClick = {
                            onGradeChangeClick()
                        },
                        verticalArrangement = Arrangement.Center
                    )
                }
            }

            is RequestResponse.Loading -> {
                LectureSubjectsShimmerGrid(
                    modifier = Modifier
                        .fillMaxSize()
                )
            }

            is RequestResponse.Error -> {
                ChangeBoardEmptyState(
                    modifier = Modifier.fillMaxSize(),
                    title = "Humare pas dusray board ki videos maujood hain. Dekhnay k liye board change karein.",
                    onChangeBoardClick = {
                        onGradeChangeClick()
                    },
                    verticalArrangement = Arrangement.Center
                )
            }
            // A null response draws nothing inside the Box.
            null -> {}
            else -> {}
        }
    }
}
