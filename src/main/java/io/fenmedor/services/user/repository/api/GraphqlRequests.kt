/*
 * Builds hand-written GraphQL documents for the user service as SimpleGraphQLRequests. Each
 * request pairs a document string with a variables map, which Gson serializes, and with the model
 * class the response decodes into. The selection set in each document decides which User or
 * UserCoins properties get filled. Map keys must match the document's $ variable names exactly. In
 * raw strings, ${"$"} produces a literal dollar sign, because a bare $ would start a Kotlin
 * template.
 */
package io.fenmedor.services.user.repository.api

import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.api.graphql.GraphQLRequest
import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.amplifyframework.datastore.generated.model.User
import com.amplifyframework.datastore.generated.model.UserCoins

object GraphqlRequests{
    /**
     * The id variable is declared ID!, so the server rejects the query without it. The nested
     * coins block fills only the three coin totals.
     */
    fun getUser(
        id: String,
    ): GraphQLRequest<User> = SimpleGraphQLRequest(
        "query MyQuery(\$id: ID!) {\n  getUser(id: \$id) {\n    boardID\n    createdAt\n    deviceToken\n    email\n    fName\n    id\n    isActive\n    isDeleted\n    isOnboarded\n    academicGroupID\n    lName\n    location\n    number\n    updatedAt\n    userGradeGroupID\n    coins {\n      availableCoins\n      coinsUsed\n      totalCoins\n    }\n  }\n}",
        mapOf(
            "id" to id
        ),
        User::class.java,
        GsonVariablesSerializer()
    )

    /**
     * Every variable in this document declares a server-side default, but the map always sends all
     * five keys. Because isOnboarded defaults to true here as well, callers that omit it mark the
     * user onboarded.
     */
    fun updateUserGradeGroupID(
        userID: String,
        gradeGroupID: String,
        academicGroupID: String? = null,
        boardID: String? = null,
        isOnboarded: Boolean = true,
    ): GraphQLRequest<User> = SimpleGraphQLRequest(
        """mutation MyMutation(${"$"}id: ID = "", ${"$"}userGradeGroupID: String = "", ${"$"}academicGroupID: ID = "", ${"$"}boardID: String = "", ${"$"}isOnboarded:Boolean = true) {
  updateUser(input: {id: ${"$"}id, userGradeGroupID: ${"$"}userGradeGroupID, academicGroupID: ${"$"}academicGroupID, boardID: ${"$"}boardID, isOnboarded: ${"$"}isOnboarded}) {
    boardID
    createdAt
    deviceToken
    email
    fName
    id
    isActive
    isDeleted
    academicGroupID
    isOnboarded
    lName
    location
    number
    updatedAt
    userGradeGroupID
    coins {
      availableCoins
      coinsUsed
      totalCoins
    }
  }
}""".trimIndent(),
        mapOf(
            "id" to userID,
            "userGradeGroupID" to gradeGroupID,
            "academicGroupID" to academicGroupID,
            "boardID" to boardID,
            "isOnboarded" to isOnboarded
        ),
        User::class.java,
        GsonVariablesSerializer()
    )

    /**
     * The server pushes one UserCoins entry per created ledger record whose userID matches. Here
     * userID is typed String!, not ID!, so the variable's type must stay in line with the server
     * schema.
     */
    fun onUserCoinsCreated(
        userID: String,
    ): GraphQLRequest<UserCoins> = SimpleGraphQLRequest(
        """subscription MySubscription(${"$"}userID: String!) {
  onUserCoinsCreated(userID: ${"$"}userID) {
    id
    userID
    totalCoins
    ledgerAction
    coinsUsed
    actionCoins
    availableCoins
    actionType
    ledgerActionType{
          action
          coins
          id
       }
  }
}""".trimIndent(),
        mapOf(
            "userID" to userID,
        ),
        UserCoins::class.java,
        GsonVariablesSerializer()
    )
}
