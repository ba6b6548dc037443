/*
 * Builds the purchase screen for a doubt-solving package, with a scrolling list of banner,
 * features, reviews and solver profiles above a bottom card that holds the product choices and the
 * buy action. On first composition one effect subscribes to three view-model streams tied to the
 * current lifecycle owner. Each successful response is appended to a snapshot state list, and that
 * recomposes whichever part reads it. The top bar floats over the list and turns from transparent
 * with white icons to white with dark icons and a title once the first list item scrolls out of
 * view. Every user action leaves the screen through the callback parameters.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Observer
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.addCardShadow
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.features.monetisation.model.FeaturesItemModel
import io.fenmedor.services.academics.models.AppReviewModel
import io.fenmedor.services.academics.models.DoubtSolverProfileModel
import io.fenmedor.services.monetization.models.ProductModel

@Composable
fun DoubtSolvePackageScreen(
    onDoubtSolveBannerClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onInfoPressed: () -> Unit,
    onBuyNowClicked: (ProductModel) -> Unit,
    onContactUsClicked: () -> Unit,
    viewModel: MonetizationUIViewModel
) {

    // Starts empty, so the bottom card first composes with no products; only the products observer
    // below fills it.
    val products = remember {
        mutableStateListOf<ProductModel>()
    }
    // Stays null until the first successful products response, then holds the entry at the
    // selectedOption index.
    var selectedProduct = remember {
        mutableStateOf<ProductModel?>(null)
    }

    // Index into products, starting at 1 so the second entry is preselected; for products [a, b,
    // c], selectedProduct becomes b.
    var selectedOption = remember {
        mutableStateOf(1)
    }

    var reviews = remember {
        mutableStateListOf<AppReviewModel>()
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    val doubtSolverProfiles = remember { mutableStateListOf<DoubtSolverProfileModel>() }

    // With Unit as the key, the block runs once when the screen enters composition and not on
    // later recompositions. The observers are bound to lifecycleOwner, so delivery follows that
    // owner's lifecycle. Error and Loading responses change nothing, so the lists keep whatever
    // they already hold.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.getDoubtSolveProducts().observe(lifecycleOwner, Observer { response ->

            when (response) {
                is RequestResponse.Error -> {
                }
                is RequestResponse.Loading -> {
                }
                is RequestResponse.Success -> {
                    // Items are appended, not swapped in, so each Success emission adds its data
                    // after any earlier entries.
                    products.addAll(response.data!!)
                    // This read needs products to hold more than selectedOption.value entries at
                    // this moment, otherwise the list lookup throws.
                    selectedProduct.value = products[selectedOption.value]
                }
            }

        })

        viewModel.getAppReviews().observe(lifecycleOwner, Observer { response ->

            when (response) {
                is RequestResponse.Error -> {

                }
                is RequestResponse.Loading -> {

                }
                is RequestResponse.Success -> {
                    // Appending to the snapshot list is enough for the reviews section of the lazy
                    // list to pick up the new items.
                    reviews.addAll(response.data!!)
                }
            }
        })

        viewModel.getDoubtSolverProfiles().observe(lifecycleOwner, Observer{ response ->
            when (response) {
                is RequestResponse.Error -> {

                }
                is RequestResponse.Loading -> {

                }
                is RequestResponse.Success -> {
                    // Solver profiles arrive on their own stream, so this section can fill in
                    // before or after the products and reviews.
                    doubtSolverProfiles.addAll(response.data!!)
                }
            }
        })
    })

    // Fixed feature rows that pair a drawable with inline text, where each \n forces a line break
    // inside the row.
    val featuresList = arrayListOf(
        FeaturesItemModel(R.drawable.ic_feature_one, "Maheenay bhar unlimited\nDoubts poochein"),
        FeaturesItemModel(R.drawable.ic_feature_two, "Pehle se jald jawab payein"),
        FeaturesItemModel(R.drawable.ic_feature_three, "Sirf aap k liya banaya gaya\n100% match khaas solution"),
        FeaturesItemModel(R.drawable.ic_feature_four, "Behtar quality k video solution")
    )

    val scrollState: LazyListState = rememberLazyListState()
    // The top bar switches to its solid style once the list has scrolled past the first item.
    val firstVisibleItemState: State<Boolean> = remember {
        // Readers recompose only when the boolean flips: scrolling from index 3 to 4 changes
        // nothing, while going from 0 to 1 turns the bar solid.
        derivedStateOf {
            scrollState.firstVisibleItemIndex >= 1
        }
    }

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {

        // One reference for the scrolling area and one for the bottom purchase card.
        val (cardRef, upperSectionRef) = createRefs()

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(cardRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Ending the scrolling area at the card's top keeps the last list items from
                    // sitting behind the card.
                    bottom.linkTo(upperSectionRef.top)
                    width = Dimension.fillToConstraints
                    // Filling to constraints gives the list all the height left between the screen
                    // top and the card.
                    height = Dimension.fillToConstraints
                },
            contentAlignment = Alignment.TopStart
        ) {

            // Gets the state lists themselves, so sections appear once their observers add data.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content = DoubtSolveLazyColumnContent(
                    featuresList = featuresList,
                    onDoubtSolveBannerClicked = onDoubtSolveBannerClicked,
                    reviews = reviews,
                    doubtSolverProfiles = doubtSolverProfiles,
                    onContactUsClicked = onContactUsClicked
                ),
                state = scrollState,
                horizontalAlignment = Alignment.CenterHorizontally
            )

            // Declared after the list inside the same Box, so it is drawn over the list at a fixed
            // 80dp height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .background(color = if (firstVisibleItemState.value) Color.White else Color.Transparent),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {


                // Close icon. Its tint switches with the bar so it stays visible on both the
                // transparent and the white background.
                Image(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .size(30.dp)
                        .clickable(
                            indication = ripple(),
                            interactionSource = remember {
                                MutableInteractionSource()
                            },
                            onClick = onBackPressed
                    ),
                    painter = painterResource(id = R.drawable.ic_cross_new),
                    contentScale = ContentScale.Inside,
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(if (firstVisibleItemState.value) darkGreyColor else Color.White)
                )

                // The title exists only in the solid state. SpaceBetween then centres it between
                // the two icons, and otherwise pushes the icons to the two edges.
                if (firstVisibleItemState.value) {
                    PrimaryMediumText(
                        text = stringResource(id = R.string.upgradeDoubtSolve),
                        textSize = 18.sp,
                        color = darkGreyColor,
                        textAlign = TextAlign.Center
                    )
                }

                // Info icon on the right, tinted by the same rule as the close icon.
                Image(
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(30.dp)
                        .clickable(
                            indication = ripple(),
                            interactionSource = remember {
                                MutableInteractionSource()
                            },
                            onClick = onInfoPressed
                        ),
                    painter = painterResource(id = R.drawable.ic_ds_info),
                    contentScale = ContentScale.Inside,
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(if (firstVisibleItemState.value) darkGreyColor else Color.White)
                )

            }
        }

        // Pinned to the bottom with wrap-content height, so the card's own content decides how
        // much room is left for the list above.
        Card(
            modifier = Modifier
                .constrainAs(upperSectionRef) {
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
                .addCardShadow()
                .clip(RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)),
            shape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)
        ) {
            // Passes the state holders rather than their values, so the card can read the current
            // choice and write a new selectedOption or selectedProduct that recomposes it.
            cardContent(products, selectedOption, selectedProduct, onBuyNowClicked)
        }

    }
}
