/*
 * Exposes the three lecture route objects as companion properties, so callers reach the lecture
 * page and both video lesson screens through one class.
 */
package io.fenmedor.features.videolectures

import io.fenmedor.features.videolectures.router.EcatVideoLessonRoute
import io.fenmedor.features.videolectures.router.LectureScreenRoute
import io.fenmedor.features.videolectures.router.MdcatVideoLessonRoute

class LecturePageRouter {
    companion object {
        val lecturePage = LectureScreenRoute

        val mdcatVideoLessonScreen = MdcatVideoLessonRoute

        val ecatVideoLessonScreen = EcatVideoLessonRoute
    }
}
