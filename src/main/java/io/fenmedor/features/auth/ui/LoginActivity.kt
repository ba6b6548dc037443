/*
 * Sets the status bar color, then shows the Compose login screen bound to this activity's view
 * model.
 */
package io.fenmedor.features.auth.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.features.auth.ui.loginScreen.LoginScreen

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    /**
     * Created lazily on first access and kept across configuration changes.
     */
    private val viewModel: LoginUIViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()

        setContent {
            LoginScreen(viewModel)
        }
    }
}
