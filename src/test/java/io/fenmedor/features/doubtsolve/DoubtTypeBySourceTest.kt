package io.fenmedor.features.doubtsolve

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.google.gson.JsonParser
import io.fenmedor.R
import io.fenmedor.app.FenmedorApplication
import io.fenmedor.clients.amplify.appsync.AppsyncClient
import io.fenmedor.clients.storage.StorageClientModule
import io.fenmedor.core.extensions.navigationToCropImage
import io.fenmedor.core.extensions.startSampleQuestionFlow
import io.fenmedor.features.dashboard.main.ui.DashboardActivity
import io.fenmedor.features.doubtsolve.ui.ImageCropActivity
import io.fenmedor.features.doubtsolve.ui.SearchDoubtActivity
import io.fenmedor.testing.StubBackend
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The doubt type the search screen sends for each way a question comes in, through the running app's screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = FenmedorApplication::class)
class DoubtTypeBySourceTest {

    private fun <T> await(get: () -> T?): T? {
        val end = System.currentTimeMillis() + 20_000
        var value = get()
        while (value == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); value = get() }
        return value
    }

    /** The doubt types of the questions the backend has been sent. */
    private fun sentTypes(): List<String> = runBlocking {
        val request = SimpleGraphQLRequest<String>("query { listDoubtQuestions { items { userDoubtType } } }", emptyMap(), String::class.java, GsonVariablesSerializer())
        JsonParser.parseString(AppsyncClient().query("App-release-Cognito", request)).asJsonObject
            .getAsJsonObject("listDoubtQuestions").getAsJsonArray("items")
            .mapNotNull { it.asJsonObject.get("userDoubtType")?.takeIf { t -> !t.isJsonNull }?.asString }
    }

    @Test
    fun theSampleQuestionIsSearchedAsTheSampleFlowAndAPhotoAsTheStandardOne() {
        val server = StubBackend.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val auth = StubBackend.authService(app, StorageClientModule.provideSharedPreference(app))
        runBlocking { auth.login("+923005550202"); auth.verifyOTP(server.otp("+923005550202"), "+923005550202") }
        // The app takes up the session as it starts (a new user is sent on to onboarding).
        Robolectric.buildActivity(DashboardActivity::class.java).setup()
        await { shadowOf(app).nextStartedActivity }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val photo = File(app.cacheDir, "photo.jpg").apply {
            outputStream().use { Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }

        // Each source opens the crop screen, whose continue opens the search with the question.
        fun search(source: Activity.() -> Unit): List<String> {
            shadowOf(app).clearNextStartedActivities()
            host.source()
            val crop = Robolectric.buildActivity(ImageCropActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            crop.requireViewById<View>(R.id.continueTextView).performClick()
            val sent = sentTypes().size
            Robolectric.buildActivity(SearchDoubtActivity::class.java, await { shadowOf(crop).nextStartedActivity }).setup()
            return await { sentTypes().takeIf { it.size > sent } }.orEmpty()
        }

        assertEquals(listOf("SAMPLE_FLOW"), search { startSampleQuestionFlow() })
        // A photo taken or picked, like a past paper's page, reaches the crop screen by its path alone.
        assertEquals(listOf("SAMPLE_FLOW", "STANDARD_FLOW"), search { navigationToCropImage(photo.path) }.sorted())
        server.stop()
    }
}
