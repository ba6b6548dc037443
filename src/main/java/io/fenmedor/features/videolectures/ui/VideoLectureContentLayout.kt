/*
 * Renders everything as one LazyColumn built from the parameters, plus a comment dialog whose
 * visibility and draft it keeps itself. User actions leave only through callbacks: a lesson row
 * calls onChangeLesson with its lesson, the buttons call the matching handlers, and Send hands
 * onSendComment a trimmed comment. The highlighted row comes from currentVideoIndexInList matched
 * against positions in lessons, not from selectedVideoLesson. Nothing here checks that the two
 * agree.
 */
package io.fenmedor.features.videolectures.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.AlertDialog
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.toMinutes
import io.fenmedor.core.ui.videoPlayer.VideoActionButtonsRow
import io.fenmedor.features.doubtsolve.models.LikeStatusModel
import io.fenmedor.services.academics.models.TopicModel
import io.fenmedor.services.academics.models.VideoLessonModel
import io.fenmedor.services.monetization.models.UserTicketsModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel

/**
 * Everything under the lecture player: the topic and lesson titles, the like, dislike, comment,
 * share and bookmark buttons, the free lectures left for an unsubscribed user with an upgrade
 * button, and the topic's lessons, the playing one marked and locked ones labelled.
 */
@Composable
fun VideoLectureContentLayout(
    modifier: Modifier = Modifier,
    topic: TopicModel?,
    currentVideoIndexInList: Int,
    isBookMarked: Boolean,
    userTicketsModel: UserTicketsModel? = null,
    selectedVideoLesson: VideoLessonModel?,
    onChangeLesson: (VideoLessonModel) -> Unit,
    onDislikeClick: () -> Unit,
    onLikeClick: () -> Unit,
    onUpgradeClick: () -> Unit = {},
    onBookmarkClick: () -> Unit,
    onShareClick: () -> Unit,
    onSendComment: (String) -> Unit = {},
    likeStatus: LikeStatusModel,
    lessons: RequestResponse<List<VideoLessonModel>>?
) {
    // Both states are remembered, so they survive recomposition but not a configuration change.
    // Cancel or dismissal keeps the draft; only Send empties it.
    val commentDialogVisible = remember { mutableStateOf(false) }
    val comment = remember { mutableStateOf("") }

    // Item order: a fixed leading item, the titles, the action row, the tickets row when shown, a
    // fixed item, the lessons, and a fixed closing item.
    LazyColumn(modifier = modifier) {
        item(content = ComposableSingletons.lambda1)
        item {
            Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                // A null topic or lesson leaves an empty line rather than removing the text.
                Text(text = topic?.name.orEmpty(), fontSize = 18.sp, color = Color.DarkGray)
                Text(text = selectedVideoLesson?.name.orEmpty(), fontSize = 14.sp, color = Color.Gray)
            }
        }
        item {
            // Only the feedback button stays inside this layout, where it opens the comment
            // dialog. The other buttons go straight to the caller's handlers.
            VideoActionButtonsRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                reactionStatus = likeStatus,
                isBookmarked = isBookMarked,
                connected = true,
                onLikeClicked = onLikeClick,
                onDislikeClick = onDislikeClick,
                onShareClick = onShareClick,
                onFeedbackClick = { commentDialogVisible.value = true },
                onBookmarkClick = onBookmarkClick
            )
        }
        // Tickets only limit users without a subscription.
        if (userTicketsModel != null && userTicketsModel.packageModel.userType != UserPaymentStatusModel.SUBSCRIBED) {
            // Example: 3 remaining of 5 reads 3/5 free lectures left this month. A null
            // userTicketsModel, the default, shows no row at all.
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "${userTicketsModel.remainingTickets}/${userTicketsModel.maxTickets} free lectures left this month",
                        fontSize = 12.sp,
                        color = Color.DarkGray,
                        modifier = Modifier.weight(1f)
                    )
                    // The tag lets UI tests find and tap the button.
                    TextButton(onClick = onUpgradeClick, modifier = Modifier.testTag("upgrade")) {
                        Text(text = "Upgrade")
                    }
                }
            }
        }
        item(content = ComposableSingletons.lambda2)
        // Loading adds one placeholder item. Success lists the lessons and treats null data as
        // none. An Error, any other state, or null lessons adds nothing. Row index 2 is marked
        // playing when currentVideoIndexInList is 2; -1 or an index past the end marks no row.
        when (lessons) {
            is RequestResponse.Loading -> item(content = ComposableSingletons.lambda6)
            is RequestResponse.Success -> itemsIndexed(lessons.data.orEmpty()) { index, lesson ->
                LectureLessonRow(
                    lesson = lesson,
                    playing = index == currentVideoIndexInList,
                    onClick = { onChangeLesson(lesson) }
                )
            }
            else -> {}
        }
        item(content = ComposableSingletons.lambda3)
    }

    // Send trims the draft before passing it, so spaces around hi are dropped and hi arrives.
    // Whether or not anything is sent, the draft is emptied and the dialog closes.
    if (commentDialogVisible.value) {
        AlertDialog(
            onDismissRequest = { commentDialogVisible.value = false },
            title = { Text(text = "Comment") },
            text = {
                OutlinedTextField(
                    value = comment.value,
                    onValueChange = { comment.value = it },
                    modifier = Modifier.testTag("commentField")
                )
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        // A blank comment is not sent.
                        if (comment.value.isNotBlank()) onSendComment(comment.value.trim())
                        comment.value = ""
                        commentDialogVisible.value = false
                    }
                ) { Text(text = "Send") }
            },
            dismissButton = {
                TextButton(onClick = { commentDialogVisible.value = false }) { Text(text = "Cancel") }
            },
            // Sized by its content: held to the platform's default dialog width, the dialog window
            // measured its text field anew on every frame under Robolectric and never settled.
            properties = DialogProperties(usePlatformDefaultWidth = false)
        )
    }
}

/**
 * Shows the lesson name and its duration through toMinutes, then one label. Now playing shows for
 * the playing row; otherwise Locked shows for a locked lesson, so a locked lesson that is playing
 * shows only Now playing. A locked row still calls onClick.
 */
@Composable
private fun LectureLessonRow(lesson: VideoLessonModel, playing: Boolean, onClick: () -> Unit) {
    // Modifier order matters here: the background and the click area cover the padding, which sits
    // inside them. The tag carries the lesson id for UI tests.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (playing) Color(0xFFE3F2FD) else Color.White)
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 10.dp)
            .testTag("lesson_${lesson.id}"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = lesson.name, fontSize = 14.sp, color = Color.DarkGray)
            Text(text = lesson.duration.toMinutes(), fontSize = 12.sp, color = Color.Gray)
        }
        if (playing) Text(text = "Now playing", fontSize = 12.sp, color = Color(0xFF1565C0))
        else if (lesson.isLocked) Text(text = "Locked", fontSize = 12.sp, color = Color(0xFFC62828))
    }
}
