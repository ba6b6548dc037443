/*
 * Starts CourseJourneyPackageActivity for one subject, passing the subject ID as an intent extra.
 */
package io.fenmedor.core.extensions

import android.content.Context
import android.content.Intent
import io.fenmedor.features.monetisation.conversionpage.ui.CourseJourneyPackageActivity

// Kept apart from ActivityExtensions.kt, whose other extensions the package screen itself uses.
fun Context.openCoursePackageScreen(subjectId: String) {
    Intent(this, CourseJourneyPackageActivity::class.java).apply {
        // The key "subjectID" has to match the one CourseJourneyPackageActivity reads.
        putExtra("subjectID", subjectId)
        // Inside apply, this is the Intent; startActivity resolves to the Context receiver's
        // startActivity(Intent, Bundle), with no options.
        startActivity(this, null)
    }
}

