/*
 * Stand-in for androidx.hilt:hilt-navigation-compose's hiltViewModel(). The one version the registry
 * serves (1.2.0) calls a Hilt factory method that the Hilt version of the app's generated component
 * (2.43.2) does not have, so the screens get their view models here: from Hilt's view-model factory
 * where the owner is a navigation destination, else from the owner's own factory (which Hilt's
 * activity and fragment bases already provide).
 */
package androidx.hilt.navigation.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null
): VM = viewModel(viewModelStoreOwner, key, factory = hiltViewModelFactory(viewModelStoreOwner, LocalContext.current))

fun hiltViewModelFactory(owner: ViewModelStoreOwner, context: Context): ViewModelProvider.Factory? {
    if (owner !is NavBackStackEntry) return null
    var activity = context
    while (activity !is Activity && activity is ContextWrapper) activity = activity.baseContext
    return HiltViewModelFactory.createInternal(activity as Activity, owner, owner.arguments, owner.defaultViewModelProviderFactory)
}
