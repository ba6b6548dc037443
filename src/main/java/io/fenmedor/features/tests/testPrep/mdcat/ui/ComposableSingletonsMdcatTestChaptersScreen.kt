package io.fenmedor.features.tests.testPrep.mdcat.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import io.fenmedor.R
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.greyColor

/**
 * Grey "search" hint shown inside the chapter search text field.
 */
internal val `lambda-1`: @Composable BoxScope.() -> Unit = { PrimaryRegularText(text = stringResource(R.string.search), fontSize = 14.sp, color = greyColor,) }
