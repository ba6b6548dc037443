/*
 * Renders lessons in a LazyColumn, which composes rows only as they scroll into view. Each row
 * hands its lesson to the caller's click handler.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.core.extensions.toMinutes
import io.fenmedor.services.academics.models.VideoLessonModel

/**
 * A test-prep subject's lessons, each with its length; locked ones say so. A click on any lesson
 * goes to onLessonItemClicked, which decides what a locked one does.
 */
@Composable
fun VideoLessonsList(
    lectures: List<VideoLessonModel>,
    onLessonItemClicked: (VideoLessonModel) -> Unit
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Rows are keyed by position, not id. The "lesson_<id>" tag lets UI tests find a row.
        // clickable comes before padding, so the padded area also takes clicks.
        items(lectures) { lesson ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onLessonItemClicked(lesson) }
                    .padding(horizontal = 20.dp, vertical = 12.dp)
                    .testTag("lesson_${lesson.id}"),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) takes the width left over, pushing the Locked label to the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = lesson.name, fontSize = 14.sp, color = Color.DarkGray)
                    // A duration of 125.0 reads "02:05 min" and null reads "0:00 min", as
                    // NumberExtensionsTest pins.
                    Text(text = lesson.duration.toMinutes(), fontSize = 12.sp, color = Color.Gray)
                }
                // The label is the only lock cue; a locked row still takes clicks.
                if (lesson.isLocked) Text(text = "Locked", fontSize = 12.sp, color = Color(0xFFC62828))
            }
        }
    }
}
