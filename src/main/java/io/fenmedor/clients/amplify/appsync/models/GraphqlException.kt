package io.fenmedor.clients.amplify.appsync.models

/**
 * A failed GraphQL call: the API's error, or the errors the response carried.
 */
class GraphqlException(message: String?, cause: Throwable? = null) : Exception(message, cause)
