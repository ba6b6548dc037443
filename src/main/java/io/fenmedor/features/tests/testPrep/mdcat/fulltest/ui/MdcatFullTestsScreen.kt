/*
 * Lists the full-length MDCAT tests under a header showing a subject and a topic name, and locks
 * the list for unsubscribed users. The route composable starts three LiveData observations once,
 * copies their latest values into remembered state, and passes that state to a stateless screen
 * composable. Tapping a test reports the selection to the view model, then opens the scoreboard,
 * the in-progress test or the start screen, always passing the test id under "fullTestTypeID". The
 * screen shows a shimmer while loading, the list on success, and nothing on error or before the
 * first value arrives.
 */
package io.fenmedor.features.tests.testPrep.mdcat.fulltest.ui

import android.content.Intent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.features.courses.coursejourney.tests.ui.AssessmentsShimmerList
import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel
import io.fenmedor.features.tests.testPrep.mdcat.fulltest.MdcatFullTestStartActivity
import io.fenmedor.features.tests.testPrep.subViews.FullTestList
import io.fenmedor.features.tests.testPrep.ui.TestPrepFullTestActivity
import io.fenmedor.features.tests.testPrep.ui.TestPrepFullTestScoreboardActivity
import io.fenmedor.services.monetization.models.PackageModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import io.fenmedor.services.tests.models.PastPaperTestYearModel

@Composable
fun MdcatFullTestsScreenRoute(navController: NavController, viewModel: MdcatFullTestsUIViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    // Holds the whole response, including Loading and Error, so the screen can choose what to
    // render; it stays null until the first emission, and the screen draws no list body for null.
    val fullTestTypes = remember { mutableStateOf<RequestResponse<List<AttemptedPastPaperTestTypeModel>>?>(null) }
    val paymentStatus: MutableState<PackageModel?> = remember { mutableStateOf(null) }
    val testYear = remember { mutableStateOf<PastPaperTestYearModel?>(null)}

    // Keyed on Unit, so the observers are registered once per entry into composition rather than
    // on every recomposition; each observer is bound to the lifecycle owner.
    LaunchedEffect(Unit) {
        viewModel.getFullTestTypes().observe(owner) {
            fullTestTypes.value = it
        }
        // Only Success changes the stored package; Error and Loading keep the previous value, so
        // while it is still null the list is shown unlocked.
        viewModel.getActivePackage().observe(owner) { response ->
            when (response) {
                is RequestResponse.Success -> {
                    paymentStatus.value = response.data
                }
                is RequestResponse.Error -> {

                }
                is RequestResponse.Loading -> {

                }
            }
        }
        // Feeds the header; until a Success arrives, both header strings fall back to empty text.
        viewModel.getFullTestYear().observe(owner) { response ->
            when (response) {
                is RequestResponse.Success -> {
                    testYear.value = response.data
                }
                is RequestResponse.Error -> {

                }
                is RequestResponse.Loading -> {

                }
            }
        }
    }
    // Recomposes whenever any of the three remembered states changes, because their values are
    // read here.
    MdcatFullTestsScreen(
        onBackPressed = { navController.navigateUp() },
        topicName = testYear.value?.name ?: "",
        subjectName = testYear.value?.subjectName ?: "",
        fullTestTypes = fullTestTypes.value,
        onFullTestClick = { fullTestType ->
            viewModel.onTestFullSelectTestEvent(fullTestType)
            if(fullTestType.isCompleted) {
                // All three branches use the same extra key, so each target activity reads the
                // test id under "fullTestTypeID".
                val intent = Intent(context, TestPrepFullTestScoreboardActivity::class.java)
                intent.putExtra("fullTestTypeID", fullTestType.id)
                context.startActivity(intent)
            } else if (fullTestType.attempted) {
                val intent = Intent(context, TestPrepFullTestActivity::class.java)
                intent.putExtra("fullTestTypeID", fullTestType.id)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, MdcatFullTestStartActivity::class.java)
                intent.putExtra("fullTestTypeID", fullTestType.id)
                context.startActivity(intent)
            }
        },
        paymentStatus = paymentStatus.value
    )
}

/**
 * Stateless: all data and callbacks come in as parameters, so it can be previewed or tested
 * without the view model.
 */
@Composable
fun MdcatFullTestsScreen(
    onBackPressed: () -> Unit,
    topicName: String,
    subjectName: String,
    fullTestTypes: RequestResponse<List<AttemptedPastPaperTestTypeModel>>?,
    onFullTestClick: (AttemptedPastPaperTestTypeModel) -> Unit,
    paymentStatus: PackageModel?
) {
    Box(modifier = Modifier.fillMaxSize(),) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Header
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                val (backButton, titleText, topicNameText, spacer) = createRefs()
                Image(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(backButton) {
                            // The back button is pinned 20dp from the top and 25dp from the start;
                            // its ripple is unbounded, and the image has no content description.
                            top.linkTo(parent.top, 20.dp)
                            start.linkTo(parent.start, 25.dp)
                        }
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = ripple(bounded = false), onClick = onBackPressed)
                )
                PrimaryMediumText(
                    text = subjectName,
                    modifier = Modifier.constrainAs(titleText) {
                        top.linkTo(parent.top, 16.dp)
                        // The title begins 50dp from the start, past the back button, and fills
                        // the width up to 25dp from the end, with its text centred in that span.
                        start.linkTo(parent.start, 50.dp)
                        end.linkTo(parent.end, 25.dp)
                        width = Dimension.fillToConstraints
                    },
                    fontSize = 17.sp,
                    color = darkGreyColor,
                    textAlign = TextAlign.Center,
                )
                PrimaryMediumText(
                    text = topicName,
                    modifier = Modifier.constrainAs(topicNameText) {
                        // The topic line sits 2dp below the title and is inset 5dp inside the
                        // title's edges on each side, so it is centred under the title.
                        top.linkTo(titleText.bottom, 2.dp)
                        start.linkTo(titleText.start, 5.dp)
                        end.linkTo(titleText.end, 5.dp)
                        width = Dimension.fillToConstraints
                    },
                    fontSize = 24.sp,
                    color = secondaryTextColor,
                    textAlign = TextAlign.Center,
                )
            }
            // A null value falls to the else branch, so nothing is drawn below the header before
            // the first response.
            when (fullTestTypes) {
                is RequestResponse.Success -> {
                    // weight(1f) gives the list all the Column height left below the header. It is
                    // locked only when userType equals UNSUBSCRIBED; a null package yields false,
                    // and null data becomes an empty list.
                    FullTestList(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        onItemClick = { onFullTestClick(it) },
                        isLocked = paymentStatus?.userType == UserPaymentStatusModel.UNSUBSCRIBED,
                        list = fullTestTypes.data ?: listOf()
                    )
                }
                is RequestResponse.Loading -> {
                    // A placeholder shimmer fills the area 20dp below the header while the request
                    // is loading.
                    AssessmentsShimmerList(Modifier.fillMaxSize().padding(top = 20.dp))
                }
                is RequestResponse.Error -> {

                }
                else -> {}
            }
        }
    }
}
