/*
 * Adds batch drop-down analytics to the ECAT courses view model. The academics, user and video
 * lecture services go to the parent constructor, and the analytics service is kept here only to
 * send events.
 */
package io.fenmedor.features.videolectures.testprep.subjects.ecat.ui

import io.fenmedor.features.tests.testPrep.ecat.ui.events.BatchDropDownEvent
import io.fenmedor.features.videolectures.testprep.subjects.ecat.EcatCoursesViewModel
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.doubtsolve.DoubtSolveService
import io.fenmedor.services.user.UserService
import io.fenmedor.services.videolectures.VideoLecturesService
import javax.inject.Inject

class EcatCoursesUIViewModel @Inject constructor(
    private val academicsService: AcademicsService,
    private val userService: UserService,
    private val videoLecturesService: VideoLecturesService,
    doubtSolveService: DoubtSolveService,
    private val analyticsService: AnalyticsService
) : EcatCoursesViewModel(academicsService, userService, videoLecturesService) {

    /**
     * Wraps the chosen batch and its source in a BatchDropDownEvent and sends it at once, with no
     * check on either string first.
     */
    fun onBatchDrownEvent(batch: String, source:String){
        analyticsService.sendEvent(BatchDropDownEvent(batch, source))
    }
}
