package io.fenmedor.features.doubtsolve

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.amplifyframework.datastore.generated.model.FlowState
import io.fenmedor.clients.network.AuthenticatedNetworkClient
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.doubtsolve.doubtsHistory.DoubtsViewModel
import io.fenmedor.services.Services
import io.fenmedor.services.deeplink.DeeplinkService
import io.fenmedor.services.deeplink.repository.DeeplinkRepository
import io.fenmedor.services.deeplink.repository.api.DeeplinkApiModule
import io.fenmedor.services.doubtsolve.models.DoubtSearchExceptionType
import io.fenmedor.services.doubtsolve.models.DoubtStateModel
import io.fenmedor.services.doubtsolve.models.UserDoubtTypeModel
import io.fenmedor.services.doubtsolve.models.doubtquery.SendDoubtQueryModel
import io.fenmedor.services.doubtsolve.repository.api.GraphqlRequests
import io.fenmedor.testing.StubBackend
import java.io.File
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The doubt-solve data calls over the real services and the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class DoubtSolveFlowTest {
    private val server = StubBackend.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val services = Services(context, StubBackend.amplify(context))
    private val viewModel = DoubtSolveViewModel(
        services.doubts, services.auth, services.academics, services.monetization, services.users,
        DeeplinkService(DeeplinkRepository(DeeplinkApiModule.providesDeeplinkApi(AuthenticatedNetworkClient(services.auth))))
    )
    // A JPEG by its first bytes, which is how the backend tells a photo.
    private val photo = File.createTempFile("question", ".jpg").apply { writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte()) + ByteArray(254) { it.toByte() }) }

    @After
    fun stop() = runBlocking {
        services.auth.logoutUser()
        server.stop()
    }

    private fun logIn(phone: String) = runBlocking {
        services.auth.login(phone)
        services.auth.verifyOTP(server.otp(phone), phone)
    }

    private fun <T> LiveData<T>.await(done: (T?) -> Boolean = { it !is RequestResponse.Loading<*> }): T? {
        var last: T? = null
        var seen = false
        observeForever { last = it; seen = true }
        val end = System.currentTimeMillis() + 10_000
        while (!(seen && done(last)) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return last
    }

    private fun search() = runBlocking { runCatching { viewModel.initiateDoubtSearch(photo, UserDoubtTypeModel.STANDARD_FLOW) } }

    @Test
    fun freeSearchesSpendTicketsThenTheSearchIsRefusedForThePaywall() {
        logIn("+923001110001")
        assertEquals(3, viewModel.remainingDoubtTickets.await()?.data?.remainingTickets)
        // A question the engine has no video for goes on to the teacher-query confirmation.
        repeat(3) { assertFalse(search().getOrThrow().hasResults) }
        // The search screen opens the paywall on exactly this message, with the doubt-solve products.
        assertEquals(DoubtSearchExceptionType.INELIGIBLE.name, search().exceptionOrNull()?.message)
        assertTrue(viewModel.doubtSolveProducts.await()?.data.orEmpty().isNotEmpty())
    }

    @Test
    fun aQueryToATeacherIsPendingUntilRetractedAndOnlyOldQueriesCanBe() {
        logIn("+923001110002")
        val questionID = search().getOrThrow().questionID
        val form = viewModel.doubtQueryRequestForm.await()!!.data!!
        val send = SendDoubtQueryModel(form.grades.first(), form.subjects.first(), form.boards.first(), questionID, UserDoubtTypeModel.STANDARD_FLOW)
        assertTrue(viewModel.sendDoubtQuery(send).await() is RequestResponse.Success)

        val query = viewModel.doubtQueryLiveData.await { it != null }!!
        assertEquals(DoubtStateModel.PENDING, query.queryState)
        assertTrue(query.showAsActive)
        // The cancel button shows only once two hours have passed since the query was sent (the
        // times are compared as floats, to about two minutes, so the sent time is 5 minutes further).
        assertFalse(query.isRetractable)
        assertTrue(query.copy(createdAt = Date(System.currentTimeMillis() - 2 * 3_600_000L - 300_000)).isRetractable)

        assertTrue(viewModel.cancelActiveQuery().await() is RequestResponse.Success)
        // The shown query is cleared. A retracted query is no longer active, so a new one may be asked.
        assertNull(viewModel.doubtQueryLiveData.await { it == null })
        assertFalse(runBlocking { services.doubts.observeActiveQuery(); services.doubts.activeQuery.value?.isActive == true })
        // Its realtime updates are no longer followed, so a later update of the retracted query does
        // not bring it back.
        runBlocking { services.graphql.mutation(GraphqlRequests.updateDoubtQuery(query.id, FlowState.VIEWED)) }
        Thread.sleep(1_500)
        assertNull(services.doubts.activeQuery.value)
    }

    @Test
    fun theHistoryListsTheUsersSolvedAndStarredDoubtsWhichCanBeRenamedUnstarredAndReplayed() {
        logIn("+923001234567")
        val history = DoubtsViewModel(services.doubts)
        fun solved() = runBlocking { history.getPreviousDoubts() }.doubts.map { it.id to it.name }
        fun starred() = runBlocking { history.getSavedDoubts() }.doubts.map { it.id to it.name }

        assertEquals(listOf("sd-ali-vectors" to "Resolving a vector", "sd-ali-cell" to "Where cells come from"), solved())
        assertTrue(history.renameSolvedDoubt("sd-ali-cell", "Cell theory").await() is RequestResponse.Success)
        assertEquals("sd-ali-cell" to "Cell theory", solved()[1])
        // A starred doubt shows under its bookmark's own name.
        assertEquals(listOf("sd-ali-cell" to "Cells"), starred())
        assertTrue(history.renameSolvedDoubtBookmark("My cells", "sd-ali-cell").await() is RequestResponse.Success)
        assertEquals(listOf("sd-ali-cell" to "My cells"), starred())
        // Replaying opens the doubt's signed solution video.
        assertTrue(viewModel.getSolvedDoubt("sd-ali-cell").await()!!.data!!.videoURL!!.startsWith("doubts/videos/dl-cell.m3u8?Expires="))
        assertTrue(history.removeSolvedDoubtBookmark("My cells", "sd-ali-cell").await() is RequestResponse.Success)
        assertEquals(emptyList<Any>(), starred())
    }
}
