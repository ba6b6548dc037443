/*
 * Builds the MDCAT sales screen in Compose: a scrollable column of banner, feature icons, feature
 * list, university logos, rating, reviews, usage figures and a WhatsApp contact button, with a
 * toolbar drawn over its top and a product card pinned beneath it by ConstraintLayout.
 * MDCATConversionPage just forwards to MDCATPackageScreenExperiment with isGateOpen set to true.
 * On first composition a LaunchedEffect observes the view model's product and review results with
 * the current lifecycle owner, filling a product state and a review list that the bottom card and
 * the review row read. The scroll offset is compared with the 240dp banner height to switch the
 * toolbar between its transparent and white looks.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.addCardShadow
import io.fenmedor.core.ui.texts.AnnotatedStringToken
import io.fenmedor.core.ui.texts.IconText
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimaryRegularTextAnnotated
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.texts.getAnnotatedString
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.whatsappGreenColor
import io.fenmedor.features.monetisation.model.FeaturesItemModel
import io.fenmedor.features.monetisation.ui.ConversionFeature
import io.fenmedor.features.monetisation.ui.MdcatFeaturedInfo
import io.fenmedor.features.monetisation.ui.RatingCard
import io.fenmedor.features.monetisation.ui.UniversityLogo
import io.fenmedor.services.academics.models.AppReviewModel
import io.fenmedor.services.monetization.models.ProductModel

/**
 * Always passes isGateOpen = true, so this entry point only shows the gate-open heading and
 * description from headingText and descriptionText.
 */
@Composable
fun MDCATConversionPage(
	onBannerClicked: () -> Unit,
	onBackPressed: () -> Unit,
	onInfoPressed: () -> Unit,
	onBuyNowClicked: (String) -> Unit,
	onContactUsClicked: () -> Unit,
	viewModel: MonetizationUIViewModel,
) =
	MDCATPackageScreenExperiment(
		onBannerClicked = onBannerClicked,
		onBackPressed = onBackPressed,
		onInfoPressed = onInfoPressed,
		onBuyNowClicked = onBuyNowClicked,
		onContactUsClicked = onContactUsClicked,
		isGateOpen = true,
		viewModel = viewModel,
	)

/**
 * isGateOpen only picks between the two heading and description texts; every callback is handed
 * straight to a clickable element or to the product card.
 */
@Composable
fun MDCATPackageScreenExperiment(
	onBannerClicked: () -> Unit,
	onBackPressed: () -> Unit,
	onInfoPressed: () -> Unit,
	onBuyNowClicked: (String) -> Unit,
	onContactUsClicked: () -> Unit,
	isGateOpen: Boolean,
	viewModel: MonetizationUIViewModel,
) {
	// Stays null until a Success result arrives; the state holder itself, not its value, is passed
	// to productCardContent, so the card can read it and update when the product loads.
	val productModel = remember { mutableStateOf<ProductModel?>(null) }
	// Used as the owner for both observe calls, so the observers are tied to the lifecycle of
	// whatever hosts this composition.
	val lf = LocalLifecycleOwner.current
	// A snapshot state list, so each addAll triggers recomposition of the review row that reads
	// it.
	val reviews = remember {
		mutableStateListOf<AppReviewModel>()
	}

	// Keyed on Unit, so the observers are registered once when the screen enters composition, not
	// on every recomposition.
	LaunchedEffect(Unit) {
		viewModel.getTestPrepProduct().observe(lf){
			// Loading and Error leave productModel unchanged, so the card keeps showing null or
			// the last product it received.
			when(it){
				is RequestResponse.Success -> { productModel.value = it.data }
				is RequestResponse.Loading,
				is RequestResponse.Error ->{}
			}
		}

		viewModel.getAppReviews().observe(lf){
			if (it is RequestResponse.Success){
				// Appends to what the list already holds without clearing it; a Success whose data
				// is null throws a NullPointerException at the !! operator.
				reviews.addAll(it.data!!)
			}
		}
	}

	/**The below code decides what things can be
	 * shown at what height of the scroll from top */
	val density = LocalDensity.current
	// Scroll offsets are measured in pixels, so the banner's 240dp is converted with the current
	// density; at a density of 2.75 this gives 660px.
	val bannerHeightInPixels = with(density) { 240.dp.toPx() }
	val scrollState = rememberScrollState()
	// derivedStateOf means readers recompose only when the boolean flips at the banner edge, not
	// on every scrolled pixel.
	val firstVisibleItemState by remember {
		derivedStateOf {
			// True once the content has scrolled at least the banner's height; for example, with a
			// 660px threshold, an offset of 659 gives false and 660 gives true.
			scrollState.value >= bannerHeightInPixels
		}
	}

	ConstraintLayout(modifier = Modifier
		.fillMaxSize()) {
		// cstPackage holds the scrolling content plus the toolbar, and cardInfoAndButton is the
		// pinned product card that the content is constrained against.
		val (cstPackage, cardInfoAndButton) = createRefs()
		Box(
			modifier = Modifier
				.fillMaxWidth()
				.constrainAs(cstPackage) {
					AboveBuyNowCardConstraints(cardInfoAndButton)(this)
				}, contentAlignment = Alignment.TopStart
		) {
			// Declared before the toolbar Row in the same Box, so the toolbar is drawn on top of
			// this scrolling content.
			Column(
				modifier = Modifier
					.fillMaxSize()
					.verticalScroll(scrollState),
				horizontalAlignment = Alignment.CenterHorizontally
			) {
				// Its height has to stay equal to the 240dp used for bannerHeightInPixels, or the
				// toolbar would switch before or after the banner has fully scrolled away.
				Image(
					painter = painterResource(id = R.drawable.ic_mdcat_background),
					contentDescription = null,
					modifier = Modifier
						.fillMaxWidth()
						.height(240.dp),
					contentScale = ContentScale.FillBounds
				)

				Image(
					painter = painterResource(id = R.drawable.ic_limited_time_offer),
					contentDescription = null,
					modifier = Modifier.padding(top = 25.dp)
				)

				PrimarySemiBoldText(
					headingText(isGateOpen),
					modifier = Modifier.padding(top = 20.dp),
					fontSize = 16.sp,
					color = darkGreyColor,
					textAlign = TextAlign.Center
				)

				PrimaryRegularTextAnnotated(
					descriptionText(isGateOpen),
					modifier = Modifier.padding(horizontal = 40.dp, vertical = 5.dp),
					fontSize = 12.sp,
					color = darkGreyColor,
					textAlign = TextAlign.Center
				)

				Row(
					modifier = Modifier
						.padding(horizontal = 20.dp)
						.fillMaxWidth(),
					horizontalArrangement = Arrangement.SpaceAround,
					verticalAlignment = Alignment.Top
				) {
					IconText(
						icon = R.drawable.ic_conversion_tests,
						iconSize = 40.dp,
						horizontalSpacing = 6.dp,
						alignment = Alignment.Start,
					) { ComposableSingletonsMDCATConversionPage.lambda_1() }

					IconText(
						icon = R.drawable.ic_conversion_qb,
						iconSize = 40.dp,
						horizontalSpacing = 6.dp,
						alignment = Alignment.Start,
					) { ComposableSingletonsMDCATConversionPage.lambda_2() }
				}

				Spacer(modifier = Modifier.height(20.dp))

				Row(
					modifier = Modifier
						.padding(horizontal = 20.dp)
						.fillMaxWidth(),
					horizontalArrangement = Arrangement.SpaceAround,
					verticalAlignment = Alignment.Top
				) {
					IconText(
						icon = R.drawable.ic_conversion_lectuers,
						iconSize = 40.dp,
						horizontalSpacing = 6.dp,
						alignment = Alignment.Start,
					) { ComposableSingletonsMDCATConversionPage.lambda_3() }

					// Shifted 6dp left so it lines up with the item above it in the first row.
					IconText(
						modifier = Modifier.offset(x = (-6).dp),
						icon = R.drawable.ic_conversion_ds,
						iconSize = 40.dp,
						horizontalSpacing = 6.dp,
						alignment = Alignment.Start,
					) { ComposableSingletonsMDCATConversionPage.lambda_4() }
				}

				Spacer(modifier = Modifier.height(20.dp))

				// The feature list is rebuilt as a new ArrayList on each recomposition of this
				// column.
				ConversionFeature(
					modifier = Modifier.padding(horizontal = 40.dp),
					title = "Ab ayengay MDCAT mein 190+ with",
					list = arrayListOf(
						FeaturesItemModel(
							R.drawable.ic_conversion_pencil,
							"10,000+ MCQs aur unke Video Solutions aur Special Report Card"
						),
						FeaturesItemModel(
							R.drawable.ic_conversion_cap,
							"Repeaters ke liay special strategies and live sessions with experts"
						),
						FeaturesItemModel(
							R.drawable.ic_conversion_video,
							"Crash courses, lecture videos, tips & tricks & MDCAT Advice"
						),
						FeaturesItemModel(
							R.drawable.ic_conversion_calender, "30 days mein mukammal tayyari"
						),
						FeaturesItemModel(
							R.drawable.ic_conversion_clock,
							"DoubtSolve se pao kisi bhi MDCAT sawal ka fauri jawaab"
						)
					)
				)

				PrimaryMediumText(
					"MDCAT mein kamiyabi warna paisay wapis",
					modifier = Modifier.padding(top = 35.dp, bottom = 20.dp),
					fontSize = 14.sp,
					color = darkGreyColor
				)

				Row(
					modifier = Modifier
						.fillMaxWidth()
						.padding(horizontal = 40.dp),
					horizontalArrangement = Arrangement.SpaceBetween,
					verticalAlignment = Alignment.Top
				) {
					// Six fixed logos spread across the row by SpaceBetween within the 40dp side
					// padding.
					UniversityLogo(image = R.drawable.ic_agha_khan)
					UniversityLogo(image = R.drawable.ic_king_edward)
					UniversityLogo(image = R.drawable.ic_jinnah_uni)
					UniversityLogo(image = R.drawable.ic_ziauddin)
					UniversityLogo(image = R.drawable.ic_kmdc)
					UniversityLogo(image = R.drawable.ic_dow)
				}

				RatingCard(Modifier.padding(top = 15.dp), 4.0)

				PrimarySemiBoldText(
					"Reviews",
					modifier = Modifier.padding(top = 8.dp),
					fontSize = 14.sp,
					color = darkGreyColor
				)

				// The row has no items until the review observer adds them, so it takes no visible
				// space at first.
				LazyRow(modifier = Modifier.padding(start = 20.dp, top = 10.dp)) {
					// The LazyListScope content built from the review list is applied to this
					// row's scope.
					ReviewsLazyRowContent(reviews)(this)
				}

				Row(
					modifier = Modifier
						.fillMaxWidth()
						.padding(horizontal = 30.dp)
						.padding(top = 25.dp, bottom = 10.dp),
					horizontalArrangement = Arrangement.SpaceAround,
					verticalAlignment = Alignment.Top
				) {
					MdcatFeaturedInfo(
						title = "60k+",
						description = "Questions Solved\nEvery Day",
						image = R.drawable.ic_conversion_question_solved
					)

					MdcatFeaturedInfo(
						title = "25k+",
						description = "Studying for Their\nExam Every Day",
						image = R.drawable.ic_conversion_exam
					)
				}
				// The hotline section: the top row splits its width between the text and the image
				// at a 0.6 to 0.4 ratio.
				Column(horizontalAlignment = Alignment.CenterHorizontally) {
					Row(
						modifier = Modifier.fillMaxWidth(),
						horizontalArrangement = Arrangement.Start,
						verticalAlignment = Alignment.Top
					) {
						Column(
							modifier = Modifier
								.weight(0.6f)
								.padding(bottom = 20.dp),
							horizontalAlignment = Alignment.Start,
						) {
							PrimarySemiBoldText(
								"MDCAT Whatsapp Hotline",
								modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 10.dp),
								fontSize = 14.sp,
								color = darkGreyColor,
								textAlign = TextAlign.Center
							)

							PrimaryRegularText(
								"MDCAT Bundle ke fawaid ki mazeed maloomaat ke liay humein whatsapp karein",
								modifier = Modifier.padding(start = 20.dp, top = 8.dp),
								fontSize = 12.sp,
								color = darkGreyColor
							)
						}
						Image(
							painter = painterResource(id = R.drawable.ic_miss_huma_answer),
							contentDescription = null,
							modifier = Modifier
								.fillMaxHeight()
								.weight(0.4f)
								.padding(top = 20.dp, end = 30.dp, bottom = 20.dp)
						)
					}
					// The whole 45dp green row is the tap target for onContactUsClicked, not only
					// the icon or the label.
					Row(
						modifier = Modifier
							.fillMaxWidth()
							.height(45.dp)
							.padding(horizontal = 20.dp)
							.background(
								color = whatsappGreenColor,
								shape = RoundedCornerShape(8.dp)
							)
							.clickable(onClick = onContactUsClicked),
						horizontalArrangement = Arrangement.Center,
						verticalAlignment = Alignment.CenterVertically
					) {
						Image(painter = painterResource(id = R.drawable.ic_whatsapp), contentDescription = null)
						Box(contentAlignment = Alignment.Center) {
							PrimaryMediumText(
								"Hamari team se baat karein",
								fontSize = 14.sp
							)
						}
					}

					Spacer(modifier = Modifier.height(40.dp))
				}

			}

			// An 80dp toolbar over the top of the scroll content; it is transparent over the
			// banner and turns white once firstVisibleItemState is true.
			Row(
				modifier = Modifier
					.fillMaxWidth()
					.height(80.dp)
					.background(
						color = if (firstVisibleItemState) Color.White else Color.Transparent,
					),
				horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.CenterVertically
			) {
				// Remembered so the unbounded ripple on the close icon keeps its interaction state
				// across recompositions.
				val interactionSource = remember { MutableInteractionSource() }
				Image(
					painter = painterResource(id = R.drawable.ic_cross_new),
					contentDescription = null,
					modifier = Modifier
						.padding(start = 10.dp)
						.size(30.dp)
						.clickable(
							interactionSource = interactionSource,
							indication = ripple(bounded = false),
							onClick = onBackPressed
						),
					contentScale = ContentScale.Inside,
					colorFilter = ColorFilter.tint(if (firstVisibleItemState) darkGreyColor else Color.White)
				)

				// The title appears only after the banner has scrolled out of view.
				if (firstVisibleItemState) {
					PrimaryMediumText(
						"MDCAT package 2023",
						fontSize = 18.sp,
						color = darkGreyColor,
						textAlign = TextAlign.Center
					)
				}

				// Takes the same 30dp plus 10dp as the close icon, so SpaceBetween leaves the
				// title centred between equal-width ends.
				Spacer(modifier = Modifier
					.padding(end = 10.dp)
					.size(30.dp))
			}
		}

		// Pinned at the bottom through BottomConstraints; it is clipped with the same top-rounded
		// shape it is given, so the rounded corners also cut off the shadow and the content.
		Card(
			modifier = Modifier
				.constrainAs(cardInfoAndButton) { BottomConstraints(this) }
				.addCardShadow()
				.clip(RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)),
			shape = RoundedCornerShape(
				topStart = 14.dp,
				topEnd = 14.dp
			)
		) {
            // Gets the state holder and the buy callback, so the product and the click handler are
            // both taken from this screen.
            productCardContent(productModel, onBuyNowClicked)
        }
	}
}

/**
 * The gate-open heading is split over two lines with a newline; the other heading contains the
 * braces literally, since this is a plain string with no template.
 */
private fun headingText(isGateOpen: Boolean): String {
	return if (isGateOpen) "Complete MDCAT Preparation\nin 30 days"
	else "{30}% Off MDCAT Bundle 2023"
}

/**
 * Builds an annotated string from tokens; in the gate-open case only the middle token is set to
 * medium weight, and the other case is a single token in the default weight.
 */
private fun descriptionText(isGateOpen: Boolean): AnnotatedString {
	return if (isGateOpen) getAnnotatedString(
		listOf(
			AnnotatedStringToken("Humaray "),
			AnnotatedStringToken("30-Day MDCAT Timetable ", fontWeight = FontWeight.Medium),
			AnnotatedStringToken("ke saath karein 30 din mein mukammal tayyari")
		)
	) else
		getAnnotatedString(listOf(AnnotatedStringToken("1 saal ka unlimited access to all\nMDCAT Bundle features")))
}
