/*
 * Mirrors app state into an analytics client: the constructor starts five coroutines that collect
 * login state, the current user and three free-ticket counters, and each change is pushed to the
 * client. User changes are resolved through the academics and user services into super and user
 * property models. Those models become JSON by taking each field's SerializedName value as the key
 * and the Kotlin property with the same name as the value. Events go through sendEvent, which
 * keeps only String and primitive properties and adds a timestamp.
 */
package io.fenmedor.services.analytics

import com.google.gson.annotations.SerializedName
import io.fenmedor.clients.analytics.mixpanel.MixpanelManager
import io.fenmedor.core.extensions.launchWithExceptionHandler
import io.fenmedor.core.extensions.printLog
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.analytics.models.EventModel
import io.fenmedor.services.analytics.models.SuperPropertiesModel
import io.fenmedor.services.analytics.models.UserPropertiesModel
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.user.UserService
import io.fenmedor.services.user.models.UserModel
import java.util.Date
import javax.inject.Inject
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.jvm.javaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject

class AnalyticsService @Inject constructor(
    private val client: MixpanelManager,
    private val authService: AuthService,
    private val userService: UserService,
    private val academicsService: AcademicsService,
    private val monetizationService: MonetizationService
) {

    init {
        // The scope is local and never cancelled, so the collectors live as long as their flows
        // emit. Each collector gets its own launch because collectLatest suspends until its flow
        // completes, so running them one after another in a single coroutine would never reach the
        // later ones.
        val scope = CoroutineScope(Dispatchers.IO)

        scope.launchWithExceptionHandler {
            onUpdateUserID()
        }
        scope.launchWithExceptionHandler {
            onUserUpdate()
        }
        scope.launchWithExceptionHandler {
            lectureTicketsUpdate()
        }
        scope.launchWithExceptionHandler {
            doubtsTicketsUpdate()
        }
        scope.launchWithExceptionHandler {
            testsTicketsUpdate()
        }
    }


    private suspend fun lectureTicketsUpdate() {
        monetizationService.getFreeLectures().collectLatest {
            // Counts above 3 are skipped, so the property is only set once 3 or fewer remain: an
            // emission of 5 sends nothing, while 2 sends 2. The backslash keeps the dollar sign
            // literal in the key.
            if (it > 3) return@collectLatest
            setSingleUserProperty("\$free_lecture_video_left", it)
        }
    }

    private suspend fun testsTicketsUpdate() {
        monetizationService.getFreeTests().collectLatest {
            // Same rule as the lecture counter: only values of 3 or less are sent.
            if (it > 3) return@collectLatest
            setSingleUserProperty("\$free_test_left", it)
        }
    }

    private suspend fun doubtsTicketsUpdate() {
        monetizationService.getFreeDoubts().collectLatest {
            // Same rule as the lecture counter: only values of 3 or less are sent.
            if (it > 3) return@collectLatest
            setSingleUserProperty("\$free_doubts_left", it)
        }
    }


    private suspend fun onUserUpdate() {
        userService.user.collectLatest {
            printLog("Updating user properties", it)

            // Users without a grade group are skipped, because both log methods force-unwrap
            // userGradeGroupID.
            if (it === null || it.userGradeGroupID == null) {
                return@collectLatest
            }

            // Super properties are set before user properties, and each method fetches the grade
            // group again on its own.
            logSuperProperties(it)

            logUserProperties(it)
        }
    }

    private fun setSuperProperties(properties: SuperPropertiesModel) {

        // Only fields annotated with SerializedName yield a non-null key. The value comes from the
        // Kotlin property whose name equals the field name, or null if none matches.
        val properties = properties.javaClass.declaredFields.associate { field ->
            val key = field.getAnnotation(SerializedName::class.java)?.value

            key to key?.let {

                val value =
                    properties.javaClass.kotlin.declaredMemberProperties.firstOrNull { it.name == field.name }
                        ?.get(properties)

                return@let value
            }
        }

        val jsonProperties = JSONObject()

        properties.forEach {
            jsonProperties.put(it.key, it.value)
        }

        client.setSuperProperties(jsonProperties)

    }

    fun setSingleUserProperty(key: String, value: Any?) {
        client.setSingleUserProperty(key, value)
    }

    fun setSingleSuperProperty(key: String, value: Any?) {
        client.setSingleSuperProperty(key, value)
    }


    private fun setUserProperties(properties: UserPropertiesModel) {

        // Same annotation-to-key mapping as setSuperProperties, but the result goes to the
        // client's user properties.
        val properties = properties.javaClass.declaredFields.associate { field ->
            val key = field.getAnnotation(SerializedName::class.java)?.value

            key to key?.let {

                val value =
                    properties.javaClass.kotlin.declaredMemberProperties.firstOrNull { it.name == field.name }
                        ?.get(properties)

                return@let value
            }
        }

        val jsonProperties = JSONObject()

        properties.forEach {
            jsonProperties.put(it.key, it.value)
        }

        client.setUserProperties(jsonProperties)

    }

    private suspend fun logSuperProperties(userModel: UserModel) {

        val gradeGroupModel = academicsService.getGradeGroup(userModel.userGradeGroupID!!)

        // A null or empty boardID skips the board lookup, so the board name and board id passed on
        // are null.
        val boardModel =
            if (userModel.boardID.isNullOrEmpty()) null else academicsService.getBoard(
                userModel.boardID!!
            )

        // The flow type depends on the grade group id and the optional board id.
        val userFlow =
            userService.getFlowType(gradeGroupModel.id, boardModel?.id)

        // The academic group is matched by id inside the grade group. If nothing matches, its name
        // is passed as null.
        val academicGroupModel =
            gradeGroupModel.academicGroupModels.firstOrNull { it.id == userModel.academicGradeID }

        val superProperties = SuperPropertiesModel(
            userModel,
            gradeGroupModel.name,
            boardModel?.name,
            academicGroupModel?.name,
            userFlow.name,
            gradeGroupModel.id
        )

        setSuperProperties(
            superProperties
        )
    }

    private suspend fun logUserProperties(userModel: UserModel) {

        val gradeGroupModel = academicsService.getGradeGroup(userModel.userGradeGroupID!!)

        val boardModel =
            if (userModel.boardID.isNullOrEmpty()) null else academicsService.getBoard(
                userModel.boardID!!
            )

        val academicGroupModel =
            gradeGroupModel.academicGroupModels.firstOrNull { it.id == userModel.academicGradeID }

        // Unlike the super properties, this uses the grade group's friendlyName and leaves out the
        // flow type and the grade group id.
        val userProperties = UserPropertiesModel(
            userModel,
            gradeGroupModel.friendlyName,
            boardModel?.name,
            academicGroupModel?.name
        )

        setUserProperties(
            userProperties
        )

    }

    private suspend fun onUpdateUserID() {
        authService.isLoggedIn.collectLatest {
            // Only a true login state sets the ID, so a false emission leaves the client's user ID
            // as it was. getUserID is force-unwrapped here.
            if (it) {
                client.updateUserID(authService.getUserID()!!)
            }
        }
    }

    fun <T : Any> getData(
        data: T,
    ): JSONObject {
        // Only string and primitive properties are sent with an event
        val allowedTypes: List<String> = listOf(
            String::class.java.toString(),
            Int::class.java.toString(),
            Boolean::class.java.toString(),
            Long::class.java.toString(),
            Double::class.java.toString(),
            Float::class.java.toString(),
            "string"
        )
        // Keys here are Kotlin property names, not SerializedName values. A property is kept only
        // if its Java type string is in the list. A non-null Int has type "int" and is kept, while
        // an Int? maps to java.lang.Integer and is dropped, as are lists and nested objects.
        val props: JSONObject = JSONObject()
        data.javaClass.kotlin.declaredMemberProperties.forEach {
            if (allowedTypes.contains(
                    it.returnType.javaType.toString()
                )
            ) {
                val value = it.get(data)
                props.put(it.name, value)
            }
        }
        return addDefaultProperties(props)
    }

    private fun addDefaultProperties(props: JSONObject): JSONObject {
        // This overwrites any property already named time_stamp.
        props.put("time_stamp", Date())
        return props
    }

    companion object {
        /**
         * Returns null both when no property has this name and when the property's value is null.
         */
        fun <T : Any> getValue(name: String, data: T): Any? {
            val property = data.javaClass.kotlin.declaredMemberProperties.firstOrNull {
                it.name == name
            } ?: return null
            return property.get(data)
        }

        /**
         * Same SerializedName-keyed mapping as the private setters, but the JSON is returned
         * instead of sent.
         */
        fun <T : Any> getProperties(data: T): JSONObject {

            val properties = data.javaClass.declaredFields.associate { field ->
                val key = field.getAnnotation(SerializedName::class.java)?.value

                key to key?.let {

                    val value =
                        data.javaClass.kotlin.declaredMemberProperties.firstOrNull { it.name == field.name }
                            ?.get(data)

                    return@let value
                }
            }

            val jsonProperties = JSONObject()

            properties.forEach {
                jsonProperties.put(it.key, it.value)
            }

            return jsonProperties
        }
    }

    fun <T : EventModel> sendEvent(data: T) {
        val props = getData(
            data = data
        )
        printLog("data", props)
        // The event name comes from the model's getEventName. The props already include the
        // timestamp from getData.
        return client.sendEvent(data.getEventName(), props)
    }

}
