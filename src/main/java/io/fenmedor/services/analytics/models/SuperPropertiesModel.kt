/*
 * Holds a user's identity and profile fields as one record. Gson's SerializedName maps each
 * property to a JSON key such as $user_id or Email. The secondary constructor fills the record
 * from a UserModel.
 */
package io.fenmedor.services.analytics.models

import com.google.gson.annotations.SerializedName
import io.fenmedor.services.user.models.UserModel

/**
 * Every field defaults to an empty string, so the primary constructor can also be called with no
 * arguments.
 */
data class SuperPropertiesModel(
    @SerializedName("\$user_id")
    var userID: String? = "",
    @SerializedName("Email")
    var email: String? = "",
    @SerializedName("\$phone_number")
    var number: String? = "",
    @SerializedName("\$full_name")
    var name: String? = "",
    @SerializedName("\$profile_grade")
    var profileGrade: String? = "",
    @SerializedName("\$profile_board")
    var profileBoard: String? = "",
    @SerializedName("\$profile_group")
    var profileGroup: String? = "",
    @SerializedName("\$app_type")
    var appType: String? = "",
    @SerializedName("\$user_grade_group_id")
    var gradeGroupID: String? = "",
) {
    /**
     * Takes id, email, number and name from the UserModel and the other profile values from the
     * caller; gradeGroupID is the only parameter here that must be non-null.
     */
    constructor(
        model: UserModel,
        grade: String?,
        board: String?,
        group: String?,
        appType:String?,
        gradeGroupID: String,
    ) : this(
        userID = model.id,
        email = model.email,
        number = model.number,
        name = model.getName(),
        profileGrade = grade,
        profileBoard = board,
        profileGroup = group,
        appType = appType,
        gradeGroupID = gradeGroupID,
    )
}
