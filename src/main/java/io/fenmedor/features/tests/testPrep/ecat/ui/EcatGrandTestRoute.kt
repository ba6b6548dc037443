/*
 * Builds the ECAT grand-test list screen: a route composable connects a view model and navigation
 * to a screen that shows a searchable list of tests, a shimmer placeholder while loading, an empty
 * state, and a buy-now card for unsubscribed users. The route holds four pieces of Compose state.
 * On first composition it registers lifecycle-bound observers that copy each view-model result
 * into its state, and the screen recomposes as each result arrives, in whatever order. The search
 * query lives inside the screen and filters the loaded list by test name on every recomposition.
 * Each row's look depends on whether its test is locked, coming soon, or open.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.extensions.getSerialNumberString
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.extensions.shimmer2
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.core.search.Searcher
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.ColorPrimary
import io.fenmedor.core.ui.theme.getBackgroundColor
import io.fenmedor.core.ui.theme.getDarkGreyColor
import io.fenmedor.core.ui.theme.getGreyColor
import io.fenmedor.core.ui.theme.getGreyColor2
import io.fenmedor.core.ui.theme.getHomeIconsColor
import io.fenmedor.core.ui.theme.getSecondaryColor
import io.fenmedor.core.ui.theme.getSecondaryTextColor
import io.fenmedor.core.ui.topbar.ComposeTopBar
import io.fenmedor.features.monetisation.conversionpage.ui.ECATPackageActivity
import io.fenmedor.features.monetisation.conversionpage.ui.subviews.EcatBuyNowCard
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.features.tests.testPrep.ecat.grandtests.ui.EcatGrandTestUIViewModel
import io.fenmedor.features.tests.testPrep.ecat.router.EcatSubjectArguments
import io.fenmedor.features.tests.testPrep.ecat.router.route.EcatPageRouter
import io.fenmedor.services.monetization.models.PackageModel
import io.fenmedor.services.monetization.models.ProductModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import io.fenmedor.services.tests.models.PastPaperTestYearModel
import io.fenmedor.services.tests.models.TestUniversityModel

/**
 * Stateful entry point: it owns the loaded data and side effects, then hands plain values and
 * callbacks to EcatGrandTestScreen, so the screen never touches the view model or NavController
 * directly.
 */
@Composable
fun EcatGrandTestRoute(
        navController: NavController,
        viewModel: EcatGrandTestUIViewModel = hiltViewModel()
) {


    val context = LocalContext.current
    // The observers below are bound to this owner's lifecycle rather than to the composition.
    val lifecycleOwner = LocalLifecycleOwner.current

    // Null means no response has arrived yet; the screen treats it like the unhandled cases and
    // draws nothing in the list area.
    val grandTestState = remember {
        mutableStateOf<RequestResponse<List<PastPaperTestYearModel>>?>(null)
    }

    val paidStatus = remember {
        mutableStateOf<RequestResponse<PackageModel>?>(null)
    }
    val productState = remember {
        mutableStateOf<RequestResponse<ProductModel>?>(null)
    }

    // Unlike the other three states, this holds only the data part of the response, so loading and
    // error both look like null here.
    val university = remember {
        mutableStateOf<TestUniversityModel?>(null)
    }

    // Keyed on Unit, so the observers are registered once each time this composable enters
    // composition, not on every recomposition, which would stack duplicate observers. The four
    // calls only register; their results arrive independently.
    LaunchedEffect(Unit) {
        getTestUniversity(viewModel, lifecycleOwner, university)
        fetchEcatGrandTest(viewModel, lifecycleOwner, grandTestState)
        getPaidStatus(viewModel, lifecycleOwner, paidStatus)
        fetchProduct(viewModel, lifecycleOwner, productState)
    }

    // Buying reports an unlock event tagged grand_test to the view model, then starts
    // ECATPackageActivity from the current context; tapping an open test navigates to the chapter
    // page with the test's id as its argument.
    EcatGrandTestScreen(
            university = university.value,
            grandTest = grandTestState.value,
            onBackPressed = { navController.navigateUp() },
            onBuyNowClick = {
                viewModel.onEcatUnlockEvent("grand_test")
                val buyNowIntent = Intent(context, ECATPackageActivity::class.java)
                context.startActivity(buyNowIntent, null)
            },

            onGrandTestItemClick = { test ->
                if (test.isLocked) {
                    // Locked tests show this toast and return only from the click lambda, so the
                    // navigation below never runs for them.
                    context.shortToast("Unlock karnay k liye buy karein")
                    return@EcatGrandTestScreen
                }
                navController.navigate(EcatPageRouter.ecatChapterPage.getRoute(EcatSubjectArguments(test.id)))
            },
            paidStatus = paidStatus.value,
            product = productState.value

    )

}

/**
 * Copies it.data from every emission into university, dropping the response wrapper.
 */
private fun getTestUniversity(model: EcatGrandTestUIViewModel, lifecycleOwner: LifecycleOwner, university: MutableState<TestUniversityModel?>) {
    model.getTestUniversity().observe(lifecycleOwner
    ) {
        university.value = it.data
    }
}
/**
 * Passes each response through unchanged so the screen can switch on Success, Loading and Error.
 */
private fun fetchEcatGrandTest(model: EcatGrandTestUIViewModel, lifecycleOwner: LifecycleOwner, grandTest: MutableState<RequestResponse<List<PastPaperTestYearModel>>?>) {
    model.ecatGrandTest.observe(lifecycleOwner
    ) {
        grandTest.value = it
    }
}
/**
 * The screen reads data.userType from this response to decide whether to show the buy-now card.
 */
private fun getPaidStatus(model: EcatGrandTestUIViewModel, lifecycleOwner: LifecycleOwner, paidStatus: MutableState<RequestResponse<PackageModel>?>) {
    model.getActivePackage().observe(lifecycleOwner
    ) {
        paidStatus.value = it
    }
}
/**
 * The product is forwarded to the buy-now card; until a response with data arrives, the card
 * receives null.
 */
private fun fetchProduct(model: EcatGrandTestUIViewModel, lifecycleOwner: LifecycleOwner, product: MutableState<RequestResponse<ProductModel>?>) {
    model.getProduct().observe(lifecycleOwner
    ) {
        product.value = it
    }
}

/**
 * Renders from its parameters alone, apart from the search state kept below; the list area fills
 * the height left between the top bar and the optional buy-now card.
 */
@Composable
fun EcatGrandTestScreen(
        university: TestUniversityModel?,
        grandTest: RequestResponse<List<PastPaperTestYearModel>>?,
        onBackPressed: () -> Unit,
        onBuyNowClick: () -> Unit,
        onGrandTestItemClick: (PastPaperTestYearModel) -> Unit,
        paidStatus: RequestResponse<PackageModel>?,
        product: RequestResponse<ProductModel>?
) {


    // Search state is local to the screen, so it resets when the screen leaves composition; the
    // top bar drives visibility and focus through these holders.
    val topicsSearchBarVisibility = remember {
        mutableStateOf(false)
    }
    val topicsSearchBarFocusRequester = remember {
        FocusRequester()
    }
    val topicsSearchBarSearchQueryState = remember {
        mutableStateOf("")
    }


    Column(modifier = Modifier.fillMaxSize()) {
        // The title stays empty until the university arrives, and the question count falls back to
        // orDefault while it is null.
        ComposeTopBar(
                modifier = Modifier,
                title = university?.name.orEmpty(),
                subtitle = "${university?.questionCount.orDefault()} questions",
                isSearchOpen = topicsSearchBarVisibility,
                focusRequester = topicsSearchBarFocusRequester,
                onBackPressed = onBackPressed,
                onTextSearched = remember(topicsSearchBarSearchQueryState) {
                    {
                        topicsSearchBarSearchQueryState.value = it
                    }
                }

        )
        // weight(1f) gives this box all the height not taken by the top bar and the buy-now card,
        // which keeps the card at the bottom.
        Box(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)) {
            // Error and null (nothing received yet) leave the box empty; only Success and Loading
            // draw content.
            when (grandTest) {
                is RequestResponse.Success -> {
                    // Null and empty lists both fall through to the empty-state text.
                    if (!grandTest.data.isNullOrEmpty()) {
                        // A new Searcher over a copy of the list is built on every recomposition.
                        // It matches the current query against each test's name via
                        // searchCompareFunctionForGrandTest, and an empty query goes through the
                        // same search call.
                        val subjects = grandTest.data.toMutableList()
                        val searcher = Searcher(subjects, ::searchCompareFunctionForGrandTest)
                        val filteredList = searcher.search(topicsSearchBarSearchQueryState.value)
                        EcatTopicsList(modifier = Modifier.fillMaxSize(), onItemClick = onGrandTestItemClick, list = filteredList)
                    } else TestsChaptersEmptyState("Is subject k chapter tests bohot jald arahay hain!")

                }

                is RequestResponse.Loading -> {
                    // Shown while loading, with the same row geometry as the real items.
                    TopicsShimmerList(modifier = Modifier.fillMaxSize())

                }

                is RequestResponse.Error -> {
                }
                else -> {}
            }
        }
        // The card appears only when userType is UNSUBSCRIBED; a null response, null data or any
        // other user type shows nothing. Product data may still be null while the card is visible.
        when (paidStatus?.data?.userType) {
            UserPaymentStatusModel.UNSUBSCRIBED -> EcatBuyNowCard(
                    onBuyNowClick = onBuyNowClick,
                    product = product?.data
            )

            else -> {}
        }
    }
}

/**
 * Supplies the text each test is searched by: its name alone.
 */
fun searchCompareFunctionForGrandTest(model: PastPaperTestYearModel): String {
    return model.name
}


/**
 * Lists tests after a 12dp top spacer. Each row gets its position in the given list, so after
 * filtering, rows are numbered by their place in the filtered result rather than in the full list.
 */
@Composable

fun EcatTopicsList(
        modifier: Modifier = Modifier,
        onItemClick: (PastPaperTestYearModel) -> Unit,
        list: List<PastPaperTestYearModel>

) {

    LazyColumn(modifier = modifier) {
        item {
            Spacer(
                    modifier = Modifier
                            .fillMaxWidth()
                            .height(12.dp)
                            .background(color = getBackgroundColor()))
        }
        // Keys are positions, not test ids, so when the filter changes, any per-item state stays
        // with the slot rather than the test. Both gradient stops use the same colour, giving a
        // flat background. For example, sectionCount 5 yields the subtitle "5 subjects".
        itemsIndexed(list, key = { index, _ -> index }) { index, item ->
            EcatChapterItem(
                    modifier = Modifier
                            .fillMaxWidth()
                            .background(Brush.verticalGradient(listOf(getBackgroundColor(), getBackgroundColor()))),
                    name = item.name,
                    position = index,
                    progress = item.progress,
                    isLocked = item.isLocked,
                    isComingSoon = item.availabilityModel == AvailabilityModel.COMING_SOON,
                    sectionCountString = "${item.sectionCount} subjects",
                    onItemClick = { onItemClick(item) }
            )


        }
    }
}

/**
 * Draws one row in three modes. Coming soon takes precedence over locked, and locked over open;
 * only open rows show the progress colour, dark title text and a chevron.
 */
@Composable
fun EcatChapterItem(
        modifier: Modifier,
        name: String,
        position: Int,
        progress: Float,
        isLocked: Boolean,
        isComingSoon: Boolean,
        sectionCountString: String,
        onItemClick: () -> Unit

) {
    ConstraintLayout(modifier = modifier.customClickable(onItemClick, !isComingSoon, isLocked, true)) {
        // progressIndicator and progressIndicator1 share identical constraints, so the coloured
        // arc draws over the grey ring. Other elements anchor to progressIndicator1 because it is
        // always composed, while the other indicator is not.
        val (progressIndicator, progressIndicator1, itemIconText, divider, itemTitleText, chevronIcon) = createRefs()

        // A full grey ring (progress 1f) acts as the track behind the progress arc.
        CircularProgressIndicator(
                progress = 1f,
                modifier = Modifier
                        .size(46.dp)
                        .constrainAs(progressIndicator1) {
                            start.linkTo(parent.start, 12.dp)
                            top.linkTo(parent.top, 12.dp)
                            bottom.linkTo(parent.bottom, 12.dp)


                        },
                color = getGreyColor2(),
                strokeWidth = 2.dp
        )

        // Progress is a fraction from 0 to 1; for example, 0.25 draws a quarter arc. Locked and
        // coming-soon rows show only the grey track.
        if (!isLocked && !isComingSoon)
            CircularProgressIndicator(
                    progress = progress,
                    modifier = Modifier
                            .size(46.dp)
                            .constrainAs(progressIndicator) {
                                start.linkTo(parent.start, 12.dp)
                                top.linkTo(parent.top, 12.dp)
                                bottom.linkTo(parent.bottom, 12.dp)
                            },
                    color = ColorPrimary,
                    strokeWidth = 2.dp
            )


        // All three branches reuse the itemIconText reference, and only one composes, centred in
        // the ring. Coming-soon rows show the serial number in grey; open rows show it in the
        // secondary colour.
        if (isComingSoon) {
            PrimarySemiBoldText(text = position.getSerialNumberString(),
                    modifier = Modifier.constrainAs(itemIconText) {
                        centerTo(progressIndicator1)
                    },
                    fontSize = 16.sp,
                    color = getGreyColor())

        } else if (isLocked) {
            // Rows that are locked but not coming soon replace the number with a tinted lock icon.
            val lockIconPainter = painterResource(id = io.fenmedor.R.drawable.ic_lock)
            Image(
                    painter = lockIconPainter,
                    contentDescription = null,
                    modifier = Modifier.constrainAs(itemIconText) {
                        centerTo(progressIndicator1)
                    },
                    colorFilter = ColorFilter.tint(getHomeIconsColor())
            )
        } else {
            PrimarySemiBoldText(text = position.getSerialNumberString(),
                    modifier = Modifier.constrainAs(itemIconText) {
                        centerTo(progressIndicator1)
                    },
                    fontSize = 16.sp,
                    color = getSecondaryColor())
        }



        // Constrained between the ring and the chevron box with 16dp gaps, and centred vertically
        // on the ring.
        Column(
                modifier = Modifier.constrainAs(itemTitleText) {
                    start.linkTo(progressIndicator1.end, 16.dp)
                    end.linkTo(chevronIcon.start, 16.dp)
                    centerVerticallyTo(progressIndicator1)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            // The title dims to dark grey unless the row is open.
            PrimaryMediumText(text = name, fontSize = 14.sp, color = if (!isComingSoon && !isLocked) getSecondaryTextColor() else getDarkGreyColor(), overflow = TextOverflow.Ellipsis)
            Spacer(modifier = Modifier.height(2.dp))
            // Coming-soon rows swap the section count for a fixed label.
            PrimaryRegularText(text = if (isComingSoon) "Coming soon" else sectionCountString, fontSize = 12.sp, color = getGreyColor())
        }

        // The box is composed even when empty, so the title's end constraint always has an anchor.
        Box(
                modifier = Modifier.constrainAs(chevronIcon) {
                    centerVerticallyTo(parent)
                    end.linkTo(parent.end, 16.dp)
                }
        ) {
            if (!isComingSoon && !isLocked) {
                val arrowIconPainter = painterResource(id = io.fenmedor.R.drawable.ic_arrow_right)
                Image(
                        painter = arrowIconPainter,
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(color = getDarkGreyColor())
                )
            }
        }
        // A half-transparent separator, inset 16dp on each side and sitting 4dp above the row
        // bottom.
        Divider(
                color = getGreyColor2(),
                thickness = 1.dp,
                modifier = Modifier
                        .alpha(0.5f)
                        .constrainAs(divider) {
                            start.linkTo(parent.start, 16.dp)
                            end.linkTo(parent.end, 16.dp)
                            bottom.linkTo(parent.bottom, 4.dp)
                        })
    }

}


/**
 * Centres a looping animation above the given message; the screen above uses it when a successful
 * response holds no tests.
 */
@Composable
fun TestsChaptersEmptyState(text: String) {
    // Never set to false in this code, so the animation plays for as long as it is shown.
    val lottieProgress = remember {
        mutableStateOf(true)
    }
    // The composition's value is null until the raw resource has been parsed; the text below does
    // not wait for it.
    val lottieAnimation = rememberLottieComposition(LottieCompositionSpec.RawRes(io.fenmedor.R.raw.tests_under_construction))

    Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LottieAnimation(
                composition = lottieAnimation.value,
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp)
                        .height(260.dp),
                iterations = LottieConstants.IterateForever,
                isPlaying = lottieProgress.value,
        )

        PrimaryRegularText(text = text,
                fontSize = 14.sp,
                color = getDarkGreyColor(),
                textAlign = TextAlign.Center,
                modifier = Modifier
                        .padding(horizontal = 60.dp)
                        .padding(top = 35.dp))

    }
}


/**
 * A fixed count of ten placeholders, independent of how many tests later load.
 */
@Composable
fun TopicsShimmerList(modifier: Modifier = Modifier) {
    LazyColumn(modifier = modifier) {

        items(10) {
            TopicShimmerItem()
        }
    }
}

/**
 * Mirrors EcatChapterItem's geometry: a 46dp circle with the same 12dp offsets, a title block 16dp
 * to its right and the same divider, so rows keep their positions when real data replaces the
 * placeholders.
 */
@Composable
fun TopicShimmerItem() {
    // shimmer2 wraps the whole row rather than each grey block.
    ConstraintLayout(modifier = Modifier
            .fillMaxWidth()
            .shimmer2()) {
        val (progressIndicator, itemTitleText, divider) = createRefs()

        // A corner radius of 23dp is half of 46dp, which turns the square into a circle.
        Spacer(
                modifier = Modifier
                        .size(46.dp)
                        .background(shape = RoundedCornerShape(23.dp), color = getGreyColor())
                        .constrainAs(progressIndicator) {
                            start.linkTo(parent.start, 12.dp)
                            top.linkTo(parent.top, 12.dp)
                            bottom.linkTo(parent.bottom, 12.dp)
                        })
        Column(
                modifier = Modifier.constrainAs(itemTitleText) {
                    start.linkTo(progressIndicator.end, 16.dp)
                    centerVerticallyTo(progressIndicator)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            // Two bars stand in for the title and subtitle: 15dp by 120dp, a 5dp gap, then 10dp by
            // 80dp.
            Spacer(modifier = Modifier
                    .height(15.dp)
                    .width(120.dp)
                    .background(color = getGreyColor()))
            Spacer(modifier = Modifier.height(5.dp))
            Spacer(modifier = Modifier
                    .height(10.dp)
                    .width(80.dp)
                    .background(color = getGreyColor()))
        }
        // Unlike the real row's divider, this one uses getGreyColor instead of getGreyColor2.
        Divider(
                color = getGreyColor(),
                thickness = 1.dp,
                modifier = Modifier
                        .alpha(0.5f)
                        .constrainAs(divider) {
                            start.linkTo(parent.start, 16.dp)
                            end.linkTo(parent.end, 16.dp)
                            bottom.linkTo(parent.bottom, 4.dp)
                        })


    }
}
