/*
 * Converts between the generated User record and a model with nullable text fields, nesting coin
 * counts through UserCoinsModel and building a display name.
 */
package io.fenmedor.services.user.models

import com.amplifyframework.datastore.generated.model.User

data class UserModel(
    val id: String,
    val fName: String? = null,
    val lName: String? = null,
    val number: String,
    val email: String? = null,
    val isOnboarded: Boolean,
    var userGradeGroupID: String? = null,
    var academicGradeID: String? = null,
    var boardID: String? = null,
    var coins: UserCoinsModel? = null
) {
    /**
     * A missing number becomes an empty string, and a user counts as onboarded only when the flag
     * is true and a grade group id exists.
     */
    constructor(model: User) : this(
        id = model.id,
        fName = model.getFName(),
        lName = model.getLName(),
        number = model.number ?: "",
        email = model.email,
        isOnboarded = (model.getIsOnboarded() ?: false) && model.userGradeGroupId != null,
        userGradeGroupID = model.userGradeGroupId,
        academicGradeID = model.academicGroupId,
        boardID = model.boardId,
        coins = model.coins?.let { UserCoinsModel(it) }
    )

    /**
     * Null names, email and ids are written as empty strings, so converting back does not restore
     * nulls; absent coins stay null.
     */
    fun toUser(): User {
        return User.builder()
            .id(this.id)
            .fName(this.fName ?: "")
            .lName(this.lName ?: "")
            .number(this.number)
            .email(this.email ?: "")
            .isOnboarded(this.isOnboarded)
            .userGradeGroupId(this.userGradeGroupID ?: "")
            .academicGroupId(this.academicGradeID ?: "")
            .boardId(this.boardID ?: "")
            .coins(coins?.toCoins())
            .build()
    }

    fun getName(): String? {
        if(this.fName == null && this.lName == null) {
            return null
        }
        // Returns null only when both names are null; otherwise it joins and trims, so "Ann" with
        // no last name gives "Ann".
        return "${this.fName ?: ""} ${this.lName ?: ""}".trim()
    }
}
