/*
 * Empty open ComponentActivity base, marked @Stable for Compose.
 */
package io.fenmedor.core.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Stable

@Stable
open class BaseComponentActivity : ComponentActivity()
