/*
 * Gathers the course feature's four route objects in a companion, so callers reach each screen's
 * route as CoursePageRouter.name without creating a router instance.
 */
package io.fenmedor.features.courses.router

import io.fenmedor.features.courses.router.route.CourseChaptersRoute
import io.fenmedor.features.courses.router.route.CourseLectureRoute
import io.fenmedor.features.courses.router.route.CoursePastPaperRoute
import io.fenmedor.features.courses.router.route.CourseScreenRoute

class CoursePageRouter {
    companion object {
        val coursePage = CourseScreenRoute

        val courseChapters = CourseChaptersRoute

        val courseLectureScreen = CourseLectureRoute

        val coursePastPaper = CoursePastPaperRoute
    }
}
