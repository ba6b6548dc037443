/*
 * Thin wrapper that forwards identity, super properties, people properties and events to a single
 * MixpanelAPI instance made at construction. Super properties are attached to every event tracked
 * afterwards, while people properties go to the identified user's profile.
 */
package io.fenmedor.clients.analytics.mixpanel

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

/**
 * Analytics through Mixpanel. No project token is shipped, so tracking starts opted out and no
 * event leaves the device.
 */
class MixpanelManager(context: Context) {

    /**
     * The last argument turns off Mixpanel's automatic events.
     */
    private val mixpanel: MixpanelAPI = MixpanelAPI.getInstance(context, PROJECT_TOKEN, true, false)

    fun updateUserID(userID: String) {
        // Later events and profile updates are attributed to this ID.
        mixpanel.identify(userID)
    }

    fun setSuperProperties(properties: JSONObject) {
        mixpanel.registerSuperProperties(properties)
    }

    fun setSingleSuperProperty(key: String, value: Any?) {
        // Wraps one pair in a new JSONObject; registering merges it into the existing super
        // properties instead of replacing them.
        mixpanel.registerSuperProperties(JSONObject().put(key, value))
    }

    fun setUserProperties(properties: JSONObject) {
        mixpanel.people.set(properties)
    }

    fun setSingleUserProperty(key: String, value: Any?) {
        mixpanel.people.set(key, value)
    }

    fun sendEvent(eventName: String, properties: JSONObject) {
        mixpanel.track(eventName, properties)
    }

    companion object {
        private const val PROJECT_TOKEN = "fenmedor"
    }
}
