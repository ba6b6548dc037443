/*
 * Carries a user's identity and profile as a Gson-mapped record, with JSON keys such as $user_id,
 * Email and $grade. It can be built field by field or from a UserModel.
 */
package io.fenmedor.services.analytics.models

import com.google.gson.annotations.SerializedName
import io.fenmedor.services.user.models.UserModel

data class UserPropertiesModel(
    @SerializedName("\$user_id")
    var userID: String? = "",
    @SerializedName("Email")
    var email: String? = "",
    @SerializedName("\$phone_number")
    var phoneNumber: String? = "",
    @SerializedName("\$phone")
    var phone: String? = "",
    @SerializedName("\$name")
    var name: String? = "",
    @SerializedName("\$grade")
    var grade: String? = "",
    @SerializedName("\$profile_group")
    var profile_group: String? = "",
    @SerializedName("\$board")
    var board: String? = ""
) {
    /**
     * The UserModel's number goes into both phoneNumber and phone, so JSON holds it under
     * $phone_number and $phone; grade, board and group come from the caller.
     */
    constructor(
        model: UserModel,
        grade: String?,
        board: String?,
        group:String?,
    ) : this(
        userID = model.id,
        email = model.email,
        phoneNumber = model.number,
        phone = model.number,
        name = model.getName(),
        grade = grade,
        board = board,
        profile_group = group,
    )
}
