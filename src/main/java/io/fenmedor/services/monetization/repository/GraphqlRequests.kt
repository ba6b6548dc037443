/*
 * Builds the conversion page's GraphQL requests for Amplify. Each has fixed query text and a Gson
 * TypeToken, so the reply is read as a typed list. The TypeToken is an anonymous subclass because
 * a plain Class cannot carry the List element type. Only the conversion-page query takes a
 * variable.
 */
package io.fenmedor.services.monetization.repository

import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.api.graphql.GraphQLRequest
import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.amplifyframework.datastore.generated.model.AppStoreReview
import com.amplifyframework.datastore.generated.model.ConversionPage
import com.amplifyframework.datastore.generated.model.DoubtSolverProfile
import com.google.gson.reflect.TypeToken

/**
 * The conversion page's GraphQL documents; each selects the fields its model's constructor reads.
 */
object GraphqlRequests {

    fun listAppStoreReviews(): GraphQLRequest<List<AppStoreReview>> = SimpleGraphQLRequest(
        "query MyQuery {\n  listAppStoreReviews {\n    items {\n      id\n      name\n      availability\n      position\n      rating\n      text\n    }\n  }\n}",
        object : TypeToken<List<AppStoreReview>>() {}.type,
        GsonVariablesSerializer()
    )

    /**
     * resourceID is sent as the $resourceID variable, typed ID!. Each page's nested reviews select
     * the same six fields as listAppStoreReviews, so both paths fill AppStoreReview alike.
     */
    fun listConversionPagesByResourceID(resourceID: String): GraphQLRequest<List<ConversionPage>> = SimpleGraphQLRequest(
        "query MyQuery(\$resourceID: ID!) {\n  listConversionPagesByResourceID(resourceID: \$resourceID) {\n    items {\n      id\n      resourceID\n      banner\n      reviews {\n        items {\n          id\n          name\n          availability\n          position\n          rating\n          text\n        }\n      }\n    }\n  }\n}",
        mapOf("resourceID" to resourceID),
        object : TypeToken<List<ConversionPage>>() {}.type,
        GsonVariablesSerializer()
    )

    /**
     * Profiles select only id, name, availability and photo; any other field is absent from the
     * reply.
     */
    fun listDoubtSolverProfiles(): GraphQLRequest<List<DoubtSolverProfile>> = SimpleGraphQLRequest(
        "query MyQuery {\n  listDoubtSolverProfiles {\n    items {\n      id\n      name\n      availability\n      photo\n    }\n  }\n}",
        object : TypeToken<List<DoubtSolverProfile>>() {}.type,
        GsonVariablesSerializer()
    )
}
