/*
 * Keeps the system splash screen up until the view model picks a starting route, then either opens
 * login or onboarding and finishes, or stays here and shows the Compose dashboard. On create it
 * also logs matching deep links, asks for notification permission on Android 13+, reads the Play
 * install referrer and watches the user to decide whether to block the app with a forced update
 * dialog. The splash flag is the shared state: it starts false, and the route or error branch sets
 * it true, which releases the splash.
 */
package io.fenmedor.features.dashboard.main.ui

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.gotoPlayStore
import io.fenmedor.core.extensions.launchActivityWithFinish
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.extensions.printProdLog
import io.fenmedor.features.auth.ui.LoginActivity
import io.fenmedor.features.dashboard.models.Routes
import io.fenmedor.features.onboarding.ui.OnboardingActivity

@AndroidEntryPoint
class DashboardActivity : Hilt_DashboardActivity() {

    private val viewModel: DashboardUIViewModel by viewModels()
    private lateinit var referrerClient: InstallReferrerClient

    /**
     * Written only from the getNextPage observer; once true it is never reset, so the splash
     * cannot come back.
     */
    private var splashScreenCompleted = false
    /**
     * Inverted because the keep-on-screen condition holds the splash while it returns true.
     */
    private val splashScreenCompletedState: Boolean
        get() {
            return !splashScreenCompleted
        }


    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the result API requires.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted: Boolean ->
            printLog("Granted", isGranted)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleDeeplink()
        // Installed before setContent so the splash covers the first frame of the dashboard.
        showSplashScreen()
        initializeNotifications()
        checkForInstallReferrer()
        changeStatusBarColor()

        initSplashScreen()
        checkForAppUpdate()

        setContent {
            DashboardScreen(viewModel)
        }
    }

    private fun checkForInstallReferrer() {
        referrerClient = InstallReferrerClient.newBuilder(this).build()
        // The listener runs asynchronously; only the OK response is handled and every other code
        // is ignored.
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // Connection established.
                        lateinit var response: ReferrerDetails
                        try {
                            // A remote call into the Play service, so it can throw
                            // RemoteException.
                            response = referrerClient.installReferrer
                        } catch (e: RemoteException) {
                            e.printStackTrace()
                            return
                        }
                        val referrerUrl = response.installReferrer
                        "referrerUrlXMen".printProdLog(referrerUrl)
                        referrerClient.endConnection()
                    }
                }
            }
            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }

    private fun handleDeeplink() {
        val intent = intent
        if (intent.action != Intent.ACTION_VIEW) {
            return
        }
        val data = intent.data
        // A missing URI becomes an empty host, so the "fenmedor" check below simply fails instead of
        // dereferencing null.
        val host = data?.host ?: ""

        // A substring test, so any host that merely contains the text counts as a match.
        val isFenmedor = host.contains("fenmedor")

        if (isFenmedor) {
            printLog("handleDeeplink", data)
            printLog("handleDeeplink path", data?.path)
            printLog("handleDeeplink lastPathSegment", data?.lastPathSegment)
        }
    }

    private fun showSplashScreen() {
        installSplashScreen().apply {
            setKeepOnScreenCondition {
                splashScreenCompletedState
            }
        }
    }

    private fun initSplashScreen() {
        viewModel.getNextPage().observe(this) { response ->
            when (response) {
                is RequestResponse.Success -> {
                    onSplashScreenRoute(response.data)
                }
                is RequestResponse.Loading -> {
                    // Loading leaves the flag false, so the splash stays up until a success or
                    // error arrives.
                    return@observe
                }
                is RequestResponse.Error -> {
                    printLog("getNextPage", response.message)
                    // On error the splash is released and the user stays on this activity's
                    // dashboard.
                    splashScreenCompleted = true
                }
            }
        }
    }

    private fun onSplashScreenRoute(route: Routes? = null) {
        // A null route falls back to login, so a success without data still leaves the splash.
        val page = route ?: Routes.LOGIN_PAGE
        // Set before launching so the splash is released even if the user stays here.
        splashScreenCompleted = true
        val context = this
        // Any other route finishes nothing and leaves the dashboard content from onCreate showing.
        when (page) {
            Routes.LOGIN_PAGE -> {
                context.launchActivityWithFinish<LoginActivity>()
            }
            Routes.ONBOARDING_PAGE -> {
                context.launchActivityWithFinish<OnboardingActivity>()
            }
            else -> {}
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun initializeNotifications() {
        // onCreate calls this on every API level, so the runtime check is what keeps older devices
        // from launching a permission they lack.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!viewModel.notificationEnabled()) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    private fun checkForAppUpdate() {
        // Runs again on each user emission, so every non-null user update re-checks the forced
        // update.
        viewModel.user.observe(this) { userModel ->
            if (userModel == null) return@observe
            if (viewModel.shouldForceUpdate()) {
                showForceUpdateDialog()
            }
        }
    }

    private fun showForceUpdateDialog() {
        AlertDialog
            .Builder(this)
            .apply {
                setTitle(getString(R.string.update_app))
                setMessage(getString(R.string.update_app_description))
                setCancelable(false)
                // The null listener plus a click listener set after show() keeps the dialog open
                // on tap; with setCancelable(false), the user cannot dismiss it.
                setPositiveButton(getString(R.string.update), null)
                show().getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                    gotoPlayStore()
                }
            }
    }
}
