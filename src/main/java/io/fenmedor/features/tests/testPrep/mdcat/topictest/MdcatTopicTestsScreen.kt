/*
 * Collects a chapter's topic tests, the user's active package, the product and the topic from the
 * view model into Compose state. It then hands them to the shared ECAT topic test screen. Tapping
 * a test reports the selection to the view model and opens one of three activities, chosen by the
 * test's progress, with the test's ID as "topicTestID". Tapping buy opens the MDCAT package page.
 */
package io.fenmedor.features.tests.testPrep.mdcat.topictest

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.launchActivity
import io.fenmedor.features.monetisation.conversionpage.ui.MDCATPackageActivity
import io.fenmedor.features.tests.models.AttemptedTopicTestModel
import io.fenmedor.features.tests.testPrep.ecat.ui.EcatTopicTestScreen
import io.fenmedor.features.tests.testPrep.ui.TestPrepTopicalTestActivity
import io.fenmedor.features.tests.testPrep.ui.TestPrepTopicalTestScoreboardActivity
import io.fenmedor.services.monetization.models.PackageModel
import io.fenmedor.services.monetization.models.ProductModel
import io.fenmedor.services.tests.models.TestTopicModel

/**
 * An MDCAT chapter's topic tests: a completed test opens its scoreboard, one in progress resumes,
 * a new one opens its start page.
 */
@Composable
fun MdcatTopicTestsScreenRoute(
    mNavController: NavController,
    viewModel: MdcatTopicTestsUIViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    // Each holder starts as null, meaning nothing has arrived yet, and is replaced on every
    // emission, including Loading and Error.
    val tests = remember { mutableStateOf<RequestResponse<List<AttemptedTopicTestModel>>?>(null) }
    val paidStatus = remember { mutableStateOf<RequestResponse<PackageModel>?>(null) }
    val product = remember { mutableStateOf<RequestResponse<ProductModel>?>(null) }
    val topic = remember { mutableStateOf<TestTopicModel?>(null) }

    // Runs once when the route enters composition. Each view model call builds a fresh LiveData,
    // and its observer lives as long as the lifecycle owner, not the composition.
    LaunchedEffect(Unit) {
        viewModel.getTopicTests().observe(owner) { tests.value = it }
        viewModel.getActivePackage().observe(owner) { paidStatus.value = it }
        viewModel.getProduct().observe(owner) { product.value = it }
        // Only a successful load is kept, so Loading or Error leaves the previous topic in place.
        // Until a topic arrives, its name is used as an empty string.
        viewModel.getTestTopic().observe(owner) { if (it is RequestResponse.Success) topic.value = it.data }
    }

    fun onTopicTestClick(test: AttemptedTopicTestModel) {
        // The topic name is sent as empty if the topic has not loaded yet.
        viewModel.onTestTopicalSelectTestEvent(test, topic.value?.name ?: "")
        // The order of the checks decides the activity. A completed test opens its scoreboard even
        // if attempted is also true. An attempted but unfinished test resumes, and an untouched
        // test opens the start page.
        val activity = when {
            test.isCompleted -> TestPrepTopicalTestScoreboardActivity::class.java
            test.attempted -> TestPrepTopicalTestActivity::class.java
            else -> MdcatTopicalTestStartActivity::class.java
        }
        // All three activities receive the same extra key.
        context.startActivity(Intent(context, activity).putExtra("topicTestID", test.id))
    }

    // Deep links and locked tests do nothing on this screen.
    EcatTopicTestScreen(
        isListCompleted = false,
        topicName = topic.value?.name ?: "",
        onBackPressed = { mNavController.navigateUp() },
        onDeepLinkClicked = {},
        onTopicTestClick = ::onTopicTestClick,
        onLockedTestClicked = {},
        onBuyNowClick = { context.launchActivity<MDCATPackageActivity>() },
        test = tests.value,
        paymentStatus = paidStatus.value?.data,
        product = product.value
    )
}
