/*
 * Shows the grade string resource through PrimaryMediumText at 14 sp in the secondary text colour;
 * as an AnimatedVisibilityScope extension, it is only callable within AnimatedVisibility content.
 */
package io.fenmedor.features.dashboard.profile.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import io.fenmedor.R
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.theme.secondaryTextColor

@Composable
fun AnimatedVisibilityScope.GradeText() {
    PrimaryMediumText(
        text = stringResource(id = R.string.grade),
        fontSize = 14.sp,
        color = secondaryTextColor
    )
}
