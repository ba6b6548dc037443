/*
 * Renders a scrollable ECAT package sales page in Jetpack Compose: a header image, four feature
 * icons, four feature lists, a clickable banner, a row of reviews, a contact section and a
 * WhatsApp button. A top bar with a close icon floats over the content, and a buy card is pinned
 * to the bottom. On first composition, LiveData sources from the view model are observed: the
 * product goes into a MutableState and the reviews go into a snapshot list, so data that arrives
 * later recomposes the buy card and the review row. The scroll offset is compared with the header
 * height to switch the top bar from transparent to white. Navigation and purchase actions are
 * passed out through the callback parameters.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.addCardShadow
import io.fenmedor.core.ui.texts.IconText
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.fonts
import io.fenmedor.core.ui.theme.whatsappGreenColor
import io.fenmedor.features.monetisation.model.FeaturesItemModel
import io.fenmedor.features.monetisation.ui.ConversionFeature
import io.fenmedor.services.academics.models.AppReviewModel
import io.fenmedor.services.monetization.models.ProductModel

/**
 * Holds no state of its own beyond what it remembers here; every user action calls one of the
 * lambda parameters, and onBuyNowClicked is passed on to productCardContent together with the
 * product state.
 */
@Composable
fun ECATPackageScreen(
    viewModel: MonetizationUIViewModel,
    onBannerClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onInfoPressed: () -> Unit,
    onBuyNowClicked: (String) -> Unit,
    onContactUsClicked: () -> Unit,
) {
    // Stays null until fetchProduct's Success branch assigns it. The state object itself, not its
    // value, is handed to productCardContent, so a later assignment reaches the card through
    // recomposition.
    val product: MutableState<ProductModel?> = remember { mutableStateOf(null) }
    // The observers in fetchProduct and fetchReviews are bound to this owner's lifecycle, not to
    // this composable, so LiveData delivers only while the owner is at least started.
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember keeps the same list across recompositions. fetchReviews appends to it, and because
    // it is a snapshot list, each append recomposes the LazyRow that reads it.
    val reviews = remember {
        mutableStateListOf<AppReviewModel>()
    }


    // Keyed on Unit, so the block runs once each time this composable enters composition. It only
    // registers the two observers and returns; the data arrives later through the callbacks.
    LaunchedEffect(key1 = Unit, block = {
        fetchProduct(viewModel, lifecycleOwner, product)
        fetchReviews(viewModel, lifecycleOwner, reviews)
    })

    val density = LocalDensity.current
    // scrollState.value is in pixels, so the 240.dp header height is converted with the current
    // density. For example, at a density of 2.75 this gives 660f, and the bar turns white once the
    // user has scrolled 660 px.
    val bannerHeightInPixels = with(density) { 240.dp.toPx() }
    // Shared by the scrolling Column, which writes the offset, and the derived state below, which
    // reads it.
    val scrollState = rememberScrollState()
    // true once the header banner has been scrolled out of view
    val firstVisibleItemState = remember {
        // derivedStateOf means the top bar recomposes only when the boolean flips, not on every
        // scrolled pixel.
        derivedStateOf { scrollState.value >= bannerHeightInPixels }
    }
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // mainContentBox spans from the parent top to the top of buyNowCard, and fillToConstraints
        // gives it exactly that height. The scrolling area therefore ends above the card instead
        // of running underneath it.
        val (mainContentBox, buyNowCard) = createRefs()
        Box(modifier = Modifier
            .fillMaxWidth()
            .constrainAs(mainContentBox) {
                top.linkTo(parent.top)
                bottom.linkTo(buyNowCard.top)
                height = Dimension.fillToConstraints
            }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Its 240.dp height must match the value converted into bannerHeightInPixels
                // above; otherwise the top bar would switch colour before or after the header has
                // actually left the screen.
                Image(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(240.dp),
                    painter = painterResource(id = R.drawable.ic_ecat_background),
                    contentScale = ContentScale.FillBounds,
                    contentDescription = null,
                )
                // The same title string is shown again in the top bar once the header has scrolled
                // away, so both places must be changed together.
                PrimarySemiBoldText(
                    modifier = Modifier.padding(top = 20.dp),
                    text = "ECAT package 2023",
                    fontSize = 16.sp,
                    color = darkGreyColor,
                )
                PrimaryRegularText(
                    modifier = Modifier.padding(horizontal = 30.dp, vertical = 15.dp),
                    text =
                    "FUNGAT (NUST, FAST, GIKI, UET) ki " +
                            "mukammal tayyari k liye bundle unlock " +
                            "karein aur 1 year k liye " +
                            "saray features ki subscription payein!",
                    fontSize = 12.sp,
                    color = darkGreyColor,
                    textAlign = TextAlign.Center,
                )
                // Four icon tiles with identical sizing. Only the icon and the string resource
                // differ, and those strings are reused as the titles of the feature lists below.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    IconText(
                        icon = R.drawable.ic_conversion_tests,
                        iconSize = 40.dp,
                        iconPadding = 6.dp,
                        alignment = Alignment.Top,
                        secondaryText = {
                            PrimaryRegularText(
                                text = stringResource(id = R.string.testBundle),
                                fontSize = 12.sp,
                                color = darkGreyColor,
                            )
                        }
                    )
                    Spacer(modifier = Modifier.width(20.dp))
                    IconText(
                        icon = R.drawable.ic_conversion_ds,
                        iconSize = 40.dp,
                        iconPadding = 6.dp,
                        alignment = Alignment.Top,
                        secondaryText = {
                            PrimaryRegularText(
                                text = stringResource(id = R.string.doubtSolve),
                                fontSize = 12.sp,
                                color = darkGreyColor,
                            )
                        }
                    )
                    Spacer(modifier = Modifier.width(20.dp))
                    IconText(
                        icon = R.drawable.ic_conversion_lectuers,
                        iconSize = 40.dp,
                        iconPadding = 6.dp,
                        alignment = Alignment.Top,
                        secondaryText = {
                            PrimaryRegularText(
                                text = stringResource(id = R.string.lectureVideos),
                                fontSize = 12.sp,
                                color = darkGreyColor,
                            )
                        }
                    )
                    Spacer(modifier = Modifier.width(20.dp))
                    IconText(
                        icon = R.drawable.ic_conversion_qb,
                        iconSize = 40.dp,
                        iconPadding = 6.dp,
                        alignment = Alignment.Top,
                        secondaryText = {
                            PrimaryRegularText(
                                text = stringResource(id = R.string.questionBank),
                                fontSize = 12.sp,
                                color = darkGreyColor,
                            )
                        }
                    )
                }

                Spacer(modifier = Modifier.height(20.dp))
                // Each item pairs a drawable with its text. The second item uses
                // getBoldTextTestDescription so that the count inside the sentence is shown in
                // semi-bold.
                ConversionFeature(
                    modifier = Modifier.padding(horizontal = 40.dp),
                    title = stringResource(id = R.string.testBundle),
                    list = arrayListOf(
                        FeaturesItemModel(
                            R.drawable.ic_conversion_hat,
                            "University specific Grand Tests available"
                        ),
                        FeaturesItemModel(
                            R.drawable.ic_feature_5,
                            getBoldTextTestDescription()
                        ),
                        FeaturesItemModel(R.drawable.ic_feature_9, "Special report card se rakhein apni tayyari ka track"),
                        FeaturesItemModel(R.drawable.ic_feature_10, "Har sawal k answer aur video solution say concepts clear karein"),
                    )
                )

                Spacer(modifier = Modifier.height(20.dp))
                ConversionFeature(
                    modifier = Modifier.padding(horizontal = 40.dp),
                    title = stringResource(id = R.string.lectureVideos),
                    list = arrayListOf(
                        FeaturesItemModel(R.drawable.ic_conversion_video, "Advanced Math, Chemistry, Physics, IQ, Basic Math, English, Guide to ECAT k complete crash course"),
                        FeaturesItemModel(R.drawable.ic_conversion_arrow, "Study routine, ECAT Advice aur ECAT ki aazmaye hue tips ki detailed videos"),
                    )
                )

                Spacer(modifier = Modifier.height(20.dp))
                ConversionFeature(
                    modifier = Modifier.padding(horizontal = 40.dp),
                    title = stringResource(id = R.string.doubtSolve),
                    list = arrayListOf(
                        FeaturesItemModel(R.drawable.ic_feature_one, "Taswir kheencho aur unlimited sawal poocho"),
                        FeaturesItemModel(R.drawable.ic_feature_two, "Payein kisi bhi sawal ka foran jawab"),
                        FeaturesItemModel(R.drawable.ic_conversion_capture, "Sirf aap k liye banaya gaya 100% match khaas solution "),
                    )
                )

                Spacer(modifier = Modifier.height(20.dp))
                // The first item takes its styled text from getBoldTextQuestionBankDescription,
                // with the number in semi-bold like the test bundle list.
                ConversionFeature(
                    modifier = Modifier.padding(horizontal = 40.dp),
                    title = stringResource(id = R.string.questionBank),
                    list = arrayListOf(
                        FeaturesItemModel(R.drawable.ic_conversion_pencil, getBoldTextQuestionBankDescription()),
                        FeaturesItemModel(R.drawable.ic_feature_10, "Har sawal k detailed video solutions"),
                    )
                )

                // A second banner, which calls onBannerClicked when tapped.
                Image(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp)
                        .height(160.dp)
                        .clickable { onBannerClicked.invoke() },
                    painter = painterResource(id = R.drawable.ic_buy_now_ecat_banner),
                    contentScale = ContentScale.FillBounds,
                    contentDescription = null,
                )

                // The result of ReviewsLazyRowContent(reviews) is invoked with this LazyRow's
                // scope. The row's items therefore come from the reviews snapshot list and
                // recompose whenever fetchReviews adds to it.
                LazyRow(modifier = Modifier.padding(start = 20.dp, top = 10.dp)) {
                    ReviewsLazyRowContent(reviews)(this)
                }

                Column(
                    modifier = Modifier,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The 0.6f and 0.4f weights split the row width between the text column
                        // and the image on the right.
                        Column(
                            modifier = Modifier
                                .weight(0.6f)
                                .padding(bottom = 20.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            PrimarySemiBoldText(
                                modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 10.dp),
                                text = "Contact us",
                                fontSize = 14.sp,
                                color = darkGreyColor,
                                textAlign = TextAlign.Center
                            )
                            PrimaryRegularText(
                                modifier = Modifier.padding(start = 20.dp, top = 8.dp),
                                text = "Mazeed details k liye\nhumein contact karein",
                                fontSize = 12.sp,
                                color = darkGreyColor
                            )
                        }

                        Image(
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(0.4f)
                                .padding(top = 20.dp, end = 30.dp, bottom = 20.dp),
                            painter = painterResource(id = R.drawable.ic_miss_huma_answer),
                            contentDescription = null,
                        )
                    }
                }

                // The modifier order matters here. Padding comes before background, so the green
                // rounded shape is inset 20.dp on each side, and clickable comes after, so taps
                // register only inside that inset shape.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(45.dp)
                        .padding(horizontal = 20.dp)
                        .background(whatsappGreenColor, RoundedCornerShape(8.dp))
                        .clickable { onContactUsClicked.invoke() },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Image(
                        painter = painterResource(id = R.drawable.ic_whatsapp),
                        contentDescription = null
                    )

                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.Center
                    ) {
                        PrimaryMediumText(text = "Hamari team se baat karein", fontSize = 14.sp)
                    }

                }

                // Bottom spacing that lets the last button scroll clear of the edge of the scroll
                // area.
                Spacer(modifier = Modifier.height(40.dp))
            }
        }

        // This row has no constrainAs, so ConstraintLayout places it at the top start. Because it
        // is declared after the main content box, it draws over the header. Once
        // firstVisibleItemState is true, its background turns white, the close icon tint changes
        // from white to dark grey, and the title appears.
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .background(color = if (firstVisibleItemState.value) Color.White else Color.Transparent)
            ,horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            // Uses its own interaction source and an unbounded ripple, so the press ripple can
            // spread beyond the 30.dp icon bounds.
            Image(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(30.dp)
                    .clickable(
                        onClick = { onBackPressed.invoke() },
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false)
                    ),
                painter = painterResource(id = R.drawable.ic_cross_new),
                contentDescription = null,
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(color = if (firstVisibleItemState.value) darkGreyColor else Color.White)
            )
            // Shown only after the header has scrolled out of view. When it is hidden,
            // SpaceBetween lays out just the icon and the trailing spacer at the two ends.
            if (firstVisibleItemState.value) PrimaryMediumText(
                text = "ECAT package 2023",
                fontSize = 18.sp,
                color = darkGreyColor,
                textAlign = TextAlign.Center
            )
            // A 30.dp spacer that mirrors the 30.dp close icon, so SpaceBetween keeps the title
            // centred between two equal-width ends.
            Spacer(modifier = Modifier.padding(end = 10.dp).size(30.dp))

        }

        // Pinned to the parent bottom, with the main content box constrained to end at its top.
        // The same top-rounded shape is used for both the clip and the card's shape, so the
        // rounded outline stays consistent.
        Card(
            modifier = Modifier
                .constrainAs(buyNowCard) { bottom.linkTo(parent.bottom) }
                .addCardShadow()
                .clip(
                    RoundedCornerShape(
                        topStart = 14.dp,
                        topEnd = 14.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    )
                ),
            shape = RoundedCornerShape(
                topStart = 14.dp,
                topEnd = 14.dp,
                bottomStart = 0.dp,
                bottomEnd = 0.dp
            )
        ) {
            // Receives the product state and the buy callback; the card's content follows updates
            // to the product state.
            productCardContent(product, onBuyNowClicked)
        }
    }

}

/**
 * Ignores the Error and Loading results and handles only Success. Every Success emission appends
 * to the list rather than replacing it, so if the same list is emitted twice, those reviews appear
 * twice in the row.
 */
private fun fetchReviews(
    viewModel: MonetizationUIViewModel,
    lifecycleOwner: LifecycleOwner,
    reviews: SnapshotStateList<AppReviewModel>
) {

    viewModel.getAppReviews().observe(lifecycleOwner, Observer { response ->
        when(response) {
            is RequestResponse.Error -> {
            }
            is RequestResponse.Loading -> {
            }
            is RequestResponse.Success -> {
                // Success is expected to carry non-null data; a null payload makes the !! operator
                // throw a NullPointerException here.
                reviews.addAll(response.data!!)
            }
        }
    })

}

/**
 * Unlike fetchReviews, each Success result replaces the product state rather than accumulating, so
 * the latest emission wins. A Success result with null data sets the state back to null.
 */
private fun fetchProduct(
    viewModel: MonetizationUIViewModel,
    lifecycleOwner: LifecycleOwner,
    product: MutableState<ProductModel?>,
) {
    // The Error and Loading results leave the current product value untouched.
    viewModel.getTestPrepProduct().observe(lifecycleOwner) { response ->
        when (response) {
            is RequestResponse.Error -> {}
            is RequestResponse.Loading -> {}
            is RequestResponse.Success -> { product.value = response.data}
        }
    }
}

/**
 * Builds a single line of text from three spans that share the same colour, size and font family;
 * only the middle span, holding the number, is SemiBold. withStyle pushes a style, appends the
 * text inside the block and pops the style again, so the spans do not overlap. The trailing spaces
 * inside the strings keep the words separated, giving "Bharpur practice 10,000+ Topical Questions
 * and Grand Tests k sath."
 */
private fun getBoldTextTestDescription(): AnnotatedString {
    val builder = AnnotatedString.Builder()
    builder.withStyle(style = SpanStyle(
        color = darkGreyColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fonts
    )){
        append("Bharpur practice ")
    }
    builder.withStyle(style = SpanStyle(
        color = darkGreyColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fonts
    )){
        append("10,000+ ")
    }
    builder.withStyle(style = SpanStyle(
        color = darkGreyColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fonts
    )){
        append("Topical Questions and Grand Tests k sath.")
    }

    // Turns the builder into an immutable AnnotatedString that can be stored in a
    // FeaturesItemModel.
    return builder.toAnnotatedString()
}

/**
 * Follows the same three-span pattern as getBoldTextTestDescription and yields "Karein mazeed
 * tayyari 5000+ bonus ECAT questions se", with only "5000+ " in SemiBold.
 */
private fun getBoldTextQuestionBankDescription(): AnnotatedString {
    val builder = AnnotatedString.Builder()
    builder.withStyle(style = SpanStyle(
        color = darkGreyColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fonts
    )){
        append("Karein mazeed tayyari ")
    }
    builder.withStyle(style = SpanStyle(
        color = darkGreyColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fonts
    )){
        append("5000+ ")
    }
    builder.withStyle(style = SpanStyle(
        color = darkGreyColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fonts
    )){
        append("bonus ECAT questions se")
    }

    // Returns the immutable AnnotatedString used by the first question bank item.
    return builder.toAnnotatedString()
}
