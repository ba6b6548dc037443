/*
 * Checks how AnalyticsService turns an event into a property object and a super-properties model
 * into user properties. No server is started, because only these conversions run.
 */
package io.fenmedor.services.analytics

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.clients.analytics.mixpanel.MixpanelManager
import io.fenmedor.services.Services
import io.fenmedor.services.analytics.models.EventModel
import io.fenmedor.services.analytics.models.SuperPropertiesModel
import io.fenmedor.services.user.models.UserModel
import io.fenmedor.testing.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsServiceTest {
    /**
     * The property names are written with underscores because the test expects them as event keys
     * exactly as written.
     */
    data class LessonRatedEvent(val lesson_id: String, val position: Int, val liked: Boolean, val tags: List<String>) : EventModel() {
        override fun getEventName() = "lesson_rated"
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun eventsSendTheirPlainPropertiesAndUserPropertiesTheirSerializedNames() {
        val services = Services(context, StubBackend.authService(context))
        val analytics = AnalyticsService(MixpanelManager(context), services.auth, services.users, services.academics, services.monetization)

        // Plain values come through under their names. The list field tags is left out, and a
        // time_stamp key is added.
        val props = analytics.getData(LessonRatedEvent("lesson-1", 2, true, listOf("bio")))
        assertEquals("lesson-1", props.get("lesson_id"))
        assertEquals(2, props.get("position"))
        assertEquals(true, props.get("liked"))
        assertFalse(props.has("tags"))
        assertTrue(props.has("time_stamp"))

        val user = UserModel(id = "user-ali", fName = "Ali", lName = "Khan", number = "+923001234567", isOnboarded = true)
        // User properties use $-prefixed names. The full name is the first and last name joined by
        // a space, and this model writes no $profile_group key.
        val superProps = AnalyticsService.getProperties(SuperPropertiesModel(user, "First Year", "Punjab Board", null, "COURSE_JOURNEY", "ugg-11"))
        assertEquals("Ali Khan", superProps.get("\$full_name"))
        assertEquals("ugg-11", superProps.get("\$user_grade_group_id"))
        assertFalse(superProps.has("\$profile_group"))
    }
}
