/*
 * Shows the ECAT chapter tests for one topic and routes each tap to the right activity. The route
 * composable asks the view model for the topic's tests, active package, product and topic details
 * as LiveData, and copies each result into remembered Compose state. It then hands that state and
 * its click handlers to the stateless screen. The screen draws a header, then a list, shimmer or
 * nothing depending on the response state, and stacks an alert card and an optional buy-now card
 * at the bottom.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.launchActivity
import io.fenmedor.core.ui.alertCard.AlertCard
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.features.courses.coursejourney.tests.ui.AssessmentsShimmerList
import io.fenmedor.features.monetisation.conversionpage.ui.ECATPackageActivity
import io.fenmedor.features.monetisation.conversionpage.ui.subviews.EcatBuyNowCard
import io.fenmedor.features.tests.models.AttemptedTopicTestModel
import io.fenmedor.features.tests.testPrep.ecat.topicTest.EcatTopicalTestStartActivity
import io.fenmedor.features.tests.testPrep.subViews.TopicalTestList
import io.fenmedor.features.tests.testPrep.ui.TestPrepTopicalTestActivity
import io.fenmedor.features.tests.testPrep.ui.TestPrepTopicalTestScoreboardActivity
import io.fenmedor.services.monetization.models.PackageModel
import io.fenmedor.services.monetization.models.ProductModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import io.fenmedor.services.tests.models.TestTopicModel

@Composable
fun EcatTopicTestRoute(
    navController: NavController,
    ecatTopicTestUIViewModel: EcatTopicTestUIViewModel = hiltViewModel(),
) {
    // The lifecycle owner is passed to every observe call, so the observers stop receiving updates
    // once this owner is destroyed.
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current

    // A null value means no response has arrived yet, and the screen draws nothing below the
    // header for null.
    val attemptedTopicTestsResponse =
        remember { mutableStateOf<RequestResponse<List<AttemptedTopicTestModel>>?>(null) }

    val paidStatusResponse =
        remember { mutableStateOf<RequestResponse<PackageModel>?>(null) }

    val product =
        remember { mutableStateOf<RequestResponse<ProductModel>?>(null) }

    // Each call registers three new observers and does not remove the old ones. That is why it is
    // only invoked from the Unit-keyed effect below rather than from the composable body.
    fun fetchData() {
        ecatTopicTestUIViewModel.getTopicTestsByTopicID().observe(owner) { response ->
            attemptedTopicTestsResponse.value = response
        }

        ecatTopicTestUIViewModel.getActivePackage().observe(owner) { data ->
            paidStatusResponse.value = data
        }

        ecatTopicTestUIViewModel.getProduct().observe(owner) { data ->
            product.value = data
        }
    }

    val testTopic =
        remember { mutableStateOf<TestTopicModel?>(null) }
    // Keyed on Unit, the effect runs once when the route enters composition. Recompositions
    // therefore never register the observers again.
    LaunchedEffect(key1 = Unit) {
        fetchData()
        // Only Success updates the topic, so Error and Loading keep the previous value. topicName
        // stays an empty string until the topic actually loads.
        ecatTopicTestUIViewModel.getTestTopic().observe(owner) { response ->
            when (response) {
                is RequestResponse.Success -> {
                    testTopic.value = response.data
                }

                is RequestResponse.Error -> {}
                is RequestResponse.Loading -> {}
            }
        }
    }

    // The unlock event is logged with the source "topic_test" before the package purchase activity
    // is opened.
    fun onBuyNowClick() {
        ecatTopicTestUIViewModel.onEcatUnlockEvent("topic_test")

        context.launchActivity<ECATPackageActivity>()
    }

    // The selection event is sent first, using an empty topic name if the topic has not loaded
    // yet.
    fun onTopicTestClick(topicalTest: AttemptedTopicTestModel) {
        ecatTopicTestUIViewModel.onTestTopicalSelectTestEvent(
            topicalTest,
            testTopic.value?.name ?: ""
        )

        // The order of the checks sets precedence: isCompleted is tested before attempted, so a
        // test flagged both ways opens the scoreboard. Every branch passes the test id under the
        // "topicTestID" extra.
        if (topicalTest.isCompleted) {
            val intent = Intent(context, TestPrepTopicalTestScoreboardActivity::class.java)
            intent.putExtra("topicTestID", topicalTest.id)
            context.startActivity(intent, null)
        } else if (topicalTest.attempted) {
            val intent = Intent(context, TestPrepTopicalTestActivity::class.java)
            intent.putExtra("topicTestID", topicalTest.id)
            context.startActivity(intent, null)
        } else {
            val intent = Intent(context, EcatTopicalTestStartActivity::class.java)
            intent.putExtra("topicTestID", topicalTest.id)
            context.startActivity(intent, null)
        }
    }

    // isListCompleted is fixed to false here, so the screen always shows the bottom alert card.
    // paymentStatus is only the data of the package response and stays null until that response
    // arrives.
    EcatTopicTestScreen(
        isListCompleted = false,
        topicName = testTopic.value?.name ?: "",
        onBackPressed = { navController.navigateUp() },
        onDeepLinkClicked = {},
        onTopicTestClick = { model ->
            onTopicTestClick(model)
        },
        onLockedTestClicked = {

        },
        onBuyNowClick = {
            onBuyNowClick()
        },
        test = attemptedTopicTestsResponse.value,
        paymentStatus = paidStatusResponse.value?.data,
        product = product.value
    )
}

/**
 * Holds no state of its own, so it redraws purely from its parameters. The list, payment status
 * and product can each be null independently.
 */
@Composable
fun EcatTopicTestScreen(
    isListCompleted: Boolean,
    topicName: String,
    onBackPressed: () -> Unit,
    onDeepLinkClicked: () -> Unit,
    onTopicTestClick: (AttemptedTopicTestModel) -> Unit,
    onLockedTestClicked: () -> Unit,
    onBuyNowClick: () -> Unit,
    test: RequestResponse<List<AttemptedTopicTestModel>>?,
    paymentStatus: PackageModel?,
    product: RequestResponse<ProductModel>?,
) {
    // The Box lets the alert and buy-now cards overlay the column, anchored to its bottom edge.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Each reference returned here ties one child composable to its constraints inside
                // this layout.
                val (ibBack, tvPractice, tvSubject, btnTrial) = createRefs()

                Image(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(ibBack) {
                            // The back icon sits 25dp from the start, and the 50dp start margin on
                            // the title below keeps the title clear of it.
                            top.linkTo(parent.top, margin = 20.dp)
                            start.linkTo(parent.start, margin = 25.dp)
                        }
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false),
                            onClick = onBackPressed
                        )
                )

                // The title's width fills the space between its start and end links, and the
                // centered text uses that whole span.
                PrimaryMediumText(
                    text = stringResource(id = R.string.chapterTests),
                    textAlign = TextAlign.Center,
                    fontSize = 17.sp,
                    color = darkGreyColor,
                    modifier = Modifier.constrainAs(tvPractice) {
                        top.linkTo(parent.top, margin = 16.dp)
                        start.linkTo(parent.start, margin = 50.dp)
                        end.linkTo(parent.end, margin = 25.dp)
                        width = Dimension.fillToConstraints
                    }
                )

                // The topic name is anchored under the title and inset 5dp inside the title's
                // horizontal bounds. An empty name leaves only that spacing.
                PrimaryMediumText(
                    text = topicName,
                    textAlign = TextAlign.Center,
                    fontSize = 24.sp,
                    color = secondaryTextColor,
                    modifier = Modifier.constrainAs(tvSubject) {
                        top.linkTo(tvPractice.bottom, margin = 2.dp)
                        start.linkTo(tvPractice.start, margin = 5.dp)
                        end.linkTo(tvPractice.end, margin = 5.dp)
                        width = Dimension.fillToConstraints
                    }
                )
            }

            // Error and null responses render nothing under the header. Only Loading shows the
            // shimmer placeholder.
            when (test) {
                is RequestResponse.Success -> {
                    // weight(1f) gives the list whatever height the column has left after the
                    // header. A Success response with null data becomes an empty list, and
                    // isListCompleted is passed positionally.
                    TopicalTestList(modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f), onTestClick = {
                        onTopicTestClick(it)
                    }, isListCompleted, test.data ?: emptyList())
                }

                is RequestResponse.Error -> {

                }

                is RequestResponse.Loading -> {
                    AssessmentsShimmerList(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 20.dp)
                    )
                }

                null -> {}
            }
        }

        // The alert is aligned to the bottom center and pushed 50dp up from the edge.
        if (!isListCompleted) {
            AlertCard(
                text = "Hum apke liye mazeed tests bana rahay hain",
                modifier = Modifier
                    .padding(top = 10.dp, bottom = 50.dp)
                    .padding(horizontal = 30.dp)
                    .align(Alignment.BottomCenter)
            )
        }

        // The buy-now card appears only when userType equals UNSUBSCRIBED, so a null payment
        // status hides it. It is drawn after the alert at the same bottom-center spot, so it
        // layers above the alert.
        if (paymentStatus?.userType == UserPaymentStatusModel.UNSUBSCRIBED) {
            EcatBuyNowCard(
                modifier = Modifier.align(Alignment.BottomCenter),
                onBuyNowClick = onBuyNowClick,
                product = product?.data,
            )
        }
    }
}
