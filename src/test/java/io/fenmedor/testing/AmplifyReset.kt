/*
 * Undoes Amplify's one-time configuration by reflection just before Robolectric sets up each
 * test's application. It clears the static configuration flag, removes the API plugins and resets
 * the user agent. It also returns every category's state and initialization result to their
 * unconfigured values.
 */
package io.fenmedor.testing

import com.amplifyframework.core.Amplify
import com.amplifyframework.core.category.Category
import com.amplifyframework.util.UserAgent
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Robolectric starts a new application for every test in one process, while Amplify may be
 * configured once per process (as on a device). Before each test's application starts, this clears
 * Amplify's configuration so the application (or [StubBackend.amplify]) configures it afresh.
 */
class AmplifyReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val lock = Amplify::class.java.getDeclaredField("CONFIGURATION_LOCK").apply { isAccessible = true }
        // getAndSet reads and clears the flag in one step. When it was already false, as before
        // the first configuration in the process, nothing needs undoing.
        if (!(lock.get(null) as AtomicBoolean).getAndSet(false)) return
        Amplify.API.plugins.forEach { Amplify.removePlugin(it) }
        UserAgent.reset()
        // The nested State enum is looked up by class name, and its NOT_CONFIGURED constant is
        // matched by its text.
        val notConfigured = Class.forName(Category::class.java.name + "\$State").enumConstants.first { it.toString() == "NOT_CONFIGURED" }
        Amplify.getCategoriesMap().values.forEach { category ->
            mapOf("state" to notConfigured, "categoryInitializationResult" to null).forEach { (name, value) ->
                @Suppress("UNCHECKED_CAST")
                (Category::class.java.getDeclaredField(name).apply { isAccessible = true }.get(category) as AtomicReference<Any?>).set(value)
            }
        }
    }
}
