/*
 * Shows an upgrade prompt as a bottom-anchored popup driven entirely by a
 * CourseUpgradeBottomSheetState. Its visible flag shows or hides the sheet, isLimitPopup picks the
 * title and body wording, and type and subjectName fill in the body. getNotesAnnotatedString
 * builds that body as styled text, and the Type extension properties give a boolean check for
 * single enum constants. Each user action (dismiss, upgrade, not now) calls the matching callback
 * with the same state object; the composable never changes visible itself, so closing the sheet is
 * up to the caller.
 */
package io.fenmedor.features.courses.coursejourney.subViews

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.fenmedor.R
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.ui.button.PrimaryButton
import io.fenmedor.core.ui.popup.PopupBaseLayout
import io.fenmedor.core.ui.texts.AnnotatedStringToken
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimaryRegularTextAnnotated
import io.fenmedor.core.ui.texts.getAnnotatedString
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.secondaryColor

@Composable
fun CourseUpgradeBottomSheet(
    modifier: Modifier = Modifier,
    state: CourseUpgradeBottomSheetState
) {
    // visible is passed to both PopupBaseLayout and the inner AnimatedVisibility, so the content
    // slides up from a full content height below (offset it) and slides back down when hidden.
    // onDismiss is nullable and is simply skipped when unset.
    PopupBaseLayout(
        visible = state.visible,
        onDismiss = { state.onDismiss?.invoke(state) },
        contentAlignment = Alignment.BottomCenter,
        content = {
            AnimatedVisibility(
                visible = state.visible,
                enter = slideInVertically(initialOffsetY = { it }),
                exit = slideOutVertically(targetOffsetY = { it }),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The 25 dp downward offset moves the drawing without changing layout, so the
                    // picture overlaps the card below and appears to rest on its rounded top edge.
                    Image(
                        painter = painterResource(R.drawable.ic_miss_huma_upgrade_package),
                        contentDescription = null,
                        modifier = Modifier
                            .height(190.dp)
                            .width(210.dp)
                            .offset(y = 25.dp)
                    )
                    // Only the top corners are rounded, so the card reads as a sheet rising from
                    // the bottom edge.
                    Card(
                        modifier = Modifier
                            .padding(top = 0.dp)
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
                    ) {
                        Column(
                            modifier = Modifier.padding(top = 20.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The title depends on isLimitPopup alone, not on type: a NOTES type
                            // shown with isLimitPopup true still gets the limit title.
                            PrimaryMediumText(
                                text = if (state.isLimitPopup) "Limit up? Ghabrana nahi hai!" else "Notes say parhai mukamal karein!",
                                fontSize = 18.sp,
                                color = Color.Black,
                                modifier = Modifier.padding(bottom = 12.dp)
                            )
                            // subjectName is always passed here, so the "Physics" default of
                            // getNotesAnnotatedString never applies from this call.
                            PrimaryRegularTextAnnotated(
                                textAnnotatedString = getNotesAnnotatedString(
                                    isLimitPopup = state.isLimitPopup,
                                    type = state.type,
                                    subjectName = state.subjectName
                                ),
                                fontSize = 14.sp,
                                color = darkGreyColor,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.padding(horizontal = 40.dp)
                            )
                            PrimaryButton(
                                text = "Upgrade package",
                                onClick = { state.onUpgradeClick.invoke(state) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 30.dp, vertical = 10.dp)
                            )
                            // This underlined text works as a secondary link, made clickable
                            // through customClickable with debounce enabled. The upgrade button
                            // above instead calls onUpgradeClick through its own onClick.
                            PrimaryRegularText(
                                text = "Not now",
                                fontSize = 14.sp,
                                color = secondaryColor,
                                textDecoration = TextDecoration.Underline,
                                modifier = Modifier
                                    .padding(bottom = 25.dp)
                                    .customClickable(
                                        onClick = { state.onNotNowClick.invoke(state) },
                                        debounce = true
                                    )
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Builds the body from a list of tokens joined by getAnnotatedString, with the subject and content
 * words set in FontWeight.Medium. Each token carries its own trailing space, so dropping one would
 * glue neighbouring words together.
 */
fun getNotesAnnotatedString(
    isLimitPopup: Boolean,
    type: CourseUpgradeBottomSheetState.Type,
    subjectName: String = "Physics"
): AnnotatedString {
    return if (isLimitPopup) {
        // The limit branch names the used-up item via type.text. For example, with a type whose
        // text is "notes" and subject "Chemistry", the bold parts read "notes", "Chemistry",
        // "videos, notes" and "tests".
        getAnnotatedString(
            listOf(
                AnnotatedStringToken("Apke iss maheenay ke free "),
                AnnotatedStringToken("${type.text} ", FontWeight.Medium),
                AnnotatedStringToken("khatam hogaye hain, package mei "),
                AnnotatedStringToken("$subjectName ", FontWeight.Medium),
                AnnotatedStringToken("ki "),
                AnnotatedStringToken("videos, notes ", FontWeight.Medium),
                AnnotatedStringToken("aur "),
                AnnotatedStringToken("tests ", FontWeight.Medium),
                AnnotatedStringToken("shaamil hain")
            ),
            fontSize = 14.sp
        )
    } else {
        // This branch ignores type entirely, so every type gives the same message apart from
        // subjectName. Its last token has no trailing space because nothing follows it.
        getAnnotatedString(
            listOf(
                AnnotatedStringToken("Ye ek premium feature hai, package khareedein aur payein "),
                AnnotatedStringToken("$subjectName ", FontWeight.Medium),
                AnnotatedStringToken("ki "),
                AnnotatedStringToken("videos, notes ", FontWeight.Medium),
                AnnotatedStringToken("aur "),
                AnnotatedStringToken("tests", FontWeight.Medium)
            ),
            fontSize = 14.sp
        )
    }
}

/**
 * True only for LIMIT_UP. Like the three properties below it, this is a plain equality check
 * against a single Type constant.
 */
val CourseUpgradeBottomSheetState.Type.limitUp: Boolean
    get() = this == CourseUpgradeBottomSheetState.Type.LIMIT_UP

val CourseUpgradeBottomSheetState.Type.notes: Boolean
    get() = this == CourseUpgradeBottomSheetState.Type.NOTES

val CourseUpgradeBottomSheetState.Type.videoLectures: Boolean
    get() = this == CourseUpgradeBottomSheetState.Type.VIDEO_LECTURES

/**
 * The TESTS constant maps to a property named test, singular, unlike the enum name.
 */
val CourseUpgradeBottomSheetState.Type.test: Boolean
    get() = this == CourseUpgradeBottomSheetState.Type.TESTS
