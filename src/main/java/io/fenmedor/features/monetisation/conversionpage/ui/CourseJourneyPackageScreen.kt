/*
 * Renders a sales page for one subject's bundle. The page is a scrollable column with a banner, a
 * title, an MCQ price card, ratings, reviews and usage figures, plus a close bar laid over the top
 * and a buy card pinned to the bottom. On first composition, a LaunchedEffect subscribes to four
 * view-model LiveData streams (products, subject, grade/board name and page content), each tied to
 * the current lifecycle owner. Every Success result is copied into remembered Compose state, and
 * that state drives recomposition; Error and Loading results are ignored. The buy card reads the
 * product list and selection and writes the user's choice back into the same state, and its buy
 * action logs an event before passing a product id to onBuyClick.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Observer
import coil.compose.AsyncImage
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.addCardShadow
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greyColor2
import io.fenmedor.features.home.traditional.models.UserGradeBoardNameModel
import io.fenmedor.features.monetisation.conversionpage.ui.subviews.CourseBuyNowCard
import io.fenmedor.features.monetisation.conversionpage.ui.subviews.ReviewLazyRowItem
import io.fenmedor.features.monetisation.ui.MdcatFeaturedInfo
import io.fenmedor.features.monetisation.ui.RatingCard
import io.fenmedor.services.academics.models.SubjectModel
import io.fenmedor.services.monetization.models.ConversationPageModel
import io.fenmedor.services.monetization.models.ProductModel

/**
 * Shows the bundle page for subjectID, and calls onBackPressed from the close icon and onBuyClick
 * with the chosen product's id, or an empty string when no product is selected.
 */
@Composable
fun CourseJourneyPackageScreen(
    onBuyClick: (String) -> Unit,
    onBackPressed: () -> Unit,
    viewModel : MonetizationUIViewModel,
    subjectID: String
) {

    // A snapshot state list, so adding products recomposes the buy card; each Success emission
    // appends its list to what is already here.
    val products = remember {
        mutableStateListOf<ProductModel>()
    }
    var selectedProduct by remember {
        mutableStateOf<ProductModel?>(null)
    }
    // Index into products of the option shown as selected in the buy card; it stays 0 until
    // products arrive.
    var selectedOption by remember {
        mutableStateOf(0)
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Holds the whole response rather than its data, so readers go through .data to reach the
    // grade.
    val gradeBoardName = remember {
        mutableStateOf<RequestResponse<UserGradeBoardNameModel>?>(null)
    }

    val subject = remember {
        mutableStateOf<SubjectModel?>(null)
    }

    val conversionPage = remember {
        mutableStateOf<ConversationPageModel?>(null)
    }

    // Keyed on Unit, so the subscriptions are made once per entry into composition; LiveData drops
    // each observer when lifecycleOwner is destroyed.
    LaunchedEffect(key1 = Unit  ){
        viewModel.getSubjectProduct(subjectID).observe(lifecycleOwner, Observer{ response ->
            when (response) {
                is RequestResponse.Error -> {

                }

                is RequestResponse.Loading -> {

                }

                is RequestResponse.Success -> {
                    // The non-null assertion throws if a Success arrives with null data.
                    products.addAll(response.data!!)
                    // The second product is preselected when there is more than one: with three
                    // products the index is 1, and with one product it is 0; an empty list leaves
                    // the index at 0, and the lookup below would then throw.
                    selectedOption = if (products.size > 1) {
                        1
                    } else {
                        0
                    }
                    selectedProduct =
                        products[selectedOption]
                }
            }
        })

        viewModel.getSubject(subjectID).observe(lifecycleOwner) { it ->
            when (it) {

                is RequestResponse.Error -> {

                }

                is RequestResponse.Loading -> {
                }

                is RequestResponse.Success -> {
                    // Supplies the subject name for the title and the subject id for the buy
                    // events.
                    subject.value = it.data
                }
            }
        }

        viewModel.getGradeGroupName().observe(lifecycleOwner) { it ->
            when (it) {
                is RequestResponse.Error -> {

                }

                is RequestResponse.Loading -> {}
                is RequestResponse.Success -> {
                    gradeBoardName.value = it
                }
            }
        }

        viewModel.getConversationPage(subjectID).observe(lifecycleOwner) { it ->
            when (it) {
                is RequestResponse.Error -> {

                }

                is RequestResponse.Loading -> {}
                is RequestResponse.Success -> {
                    // Supplies the banner image and the reviews rendered below.
                    conversionPage.value = it.data
                }
            }
        }


        // The event name is built from whatever gradeBoardName and subject hold when this line
        // runs, with an empty string for either one still null, so at worst it reads " " followed
        // by "Bundle".
        viewModel.onCourseConversionPageEvent(
            "${gradeBoardName.value?.data?.grade ?: ""} ${subject.value?.name ?: ""} Bundle",
            subjectID
        )

    }

    val density = LocalDensity.current

    // The scroll position is measured in pixels, so the 240dp threshold is converted first; at a
    // density of 2.75, for example, it becomes 660px.
    val bannerHeightInPixels = with(density) { 240.dp.toPx() }

    val scrollState = rememberScrollState()

    // True once the banner has been scrolled past
    val isFirstVisibleItem = remember {
        // derivedStateOf lets readers recompose only when the boolean flips, not on every pixel of
        // scrolling.
        derivedStateOf {
            scrollState.value >= bannerHeightInPixels
        }
    }

    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {

        // banner is the scrolling area and footer is the pinned buy card.
        val (banner, footer) = createRefs()

        Box(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .constrainAs(banner) {
                    top.linkTo(parent.top)
                    // Ending the banner at the footer's top, with fillToConstraints, makes the
                    // scroll area stop above the buy card instead of running under it.
                    bottom.linkTo(footer.top)
                    height = Dimension.fillToConstraints
                }
        ) {
            // This column owns scrollState, so its offset is what isFirstVisibleItem compares
            // against the banner threshold.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White.copy(alpha = 0.4f))
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                AsyncImage(
                    model = conversionPage.value?.bannerImage,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(180.dp),
                    contentScale = ContentScale.FillWidth
                )

                // The negative offset pulls the white, rounded card 20dp up over the bottom of the
                // banner image.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(y = (-20).dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color.White),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // Uses the same format as the analytics event, so a grade of "Grade 11" and a
                    // subject of "Biology" read "Grade 11 Biology Bundle".
                    PrimaryMediumText(
                        text = "${gradeBoardName.value?.data?.grade ?: ""} ${subject.value?.name ?: ""} Bundle",
                        modifier = Modifier.padding(top = 16.dp),
                        textAlign = TextAlign.Center,
                        fontSize = 16.sp,
                        color = darkGreyColor
                    )

                    PrimaryRegularText(
                        text = "Trusted by over 20,000 students",
                        modifier = Modifier.padding(horizontal = 40.dp, vertical = 2.dp),
                        textAlign = TextAlign.Center,
                        fontSize = 10.sp,
                        color = darkGreyColor
                    )

                    Card(
                        shape = RoundedCornerShape(16.dp),
                        backgroundColor = Color.White,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 25.dp, vertical = 16.dp)
                            .addCardShadow()
                            .clip(RoundedCornerShape(16.dp))
                    ) {
                        Column (horizontalAlignment = Alignment.CenterHorizontally){
                            RoundedBoxView(
                                text = "MCQs Practice",
                                modifier = Modifier.padding(horizontal =0.dp, vertical = 0.dp)
                            )

                            PriceCardForMcqs()
                        }
                    }
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(bottom = 0.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // The rating, review count and statistics below are fixed literals, not values
                    // from the page model.
                    RatingCard(
                        modifier = Modifier.padding(top = 0.dp),
                        rating = 4.4
                    )

                    PrimarySemiBoldText(
                        text = "21k Reviews",
                        modifier = Modifier.padding(top = 8.dp),
                        fontSize = 14.sp,
                        color = darkGreyColor
                    )

                    // Each review is emitted as its own lazy item; when the page or its reviews
                    // are null, the row is empty.
                    LazyRow(modifier = Modifier.padding(start = 20.dp, top = 10.dp)) {
                        conversionPage.value?.reviews?.forEach {
                            item {
                               ReviewLazyRowItem(it)
                            }
                        }
                    }

                    Row (
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 30.dp)
                            .padding(top = 25.dp, bottom = 15.dp),
                        horizontalArrangement = Arrangement.SpaceAround,
                        verticalAlignment = Alignment.Top
                    ) {
                        MdcatFeaturedInfo(
                            title = "60k",
                            description = "Questions solved\nevery day",
                            image = R.drawable.ic_conversion_question_solved
                        )

                        MdcatFeaturedInfo(
                            title = "25k",
                            description = "Studying for their\nexam every day",
                            image = R.drawable.ic_conversion_exam
                        )
                    }
                }

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(30.dp)
                        .background(greyColor2.copy(alpha = 0.4f))
                )
            }

            // Placed after the scrolling column in the same Box, this bar is drawn on top of it.
            // It is transparent with a white icon over the banner and turns white with a dark icon
            // once the scroll passes the threshold.
            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .background(if (isFirstVisibleItem.value) Color.White else Color.Transparent),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Image(
                    painter = painterResource(id = R.drawable.ic_cross_new),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .size(30.dp)
                        .customClickable(onBackPressed),
                    contentScale = ContentScale.Inside,
                    colorFilter = ColorFilter.tint(if (isFirstVisibleItem.value) darkGreyColor else Color.White),
                )

                // An empty slot the same size as the close icon, so SpaceBetween keeps the bar's
                // layout balanced.
                Spacer(modifier = Modifier
                    .padding(end = 10.dp)
                    .size(30.dp))
            }
        }

        // The selection callback updates selectedOption and selectedProduct together, so the
        // highlighted option and the product used for purchase stay in step.
        CourseBuyNowCard(
            modifier = Modifier.constrainAs(footer) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            selectedOption = selectedOption,
            options = products.toList(),
            subjectName = subject.value?.name ?: "", onSelectProductOption = { product: ProductModel, i: Int ->
                selectedOption = i
                selectedProduct = product
            },
            onBuyNowClick = {
                val model = selectedProduct
                if (model == null) {
                    // With no product selected, the event is logged as "Browse Notes Clicked" and
                    // the caller receives an empty id.
                    viewModel.onCourseConversionPageEvent("Browse Notes Clicked", subject.value?.id ?: "")
                    onBuyClick("")
                } else {
                    viewModel.onCourseConversionPageEvent("Buy Now Clicked", subject.value?.id ?: "")
                    // A product without an id is passed on as an empty string.
                    onBuyClick(model.id ?: "")
                }
            },
        )
    }
}
