package io.fenmedor.core

/**
 * A [RequestResponse] holds a response object of type [T] along with a [message] and a [customMessage] boolean to check whether custom message or default message to be shown.
 *
 */
sealed class RequestResponse<T>(
    val data: T? = null,
    val message: String? = null,
    val customMessage: Boolean? = false
) {
    /**
     * Success always carries data and never a message.
     */
    class Success<T>(data: T) : RequestResponse<T>(data)
    class Loading<T>(data: T? = null) : RequestResponse<T>(data)
    /**
     * Error always carries a message; customMessage tells the UI whether to show it instead of a
     * default.
     */
    class Error<T>(message: String, data: T? = null, customMessage: Boolean? = false) :
        RequestResponse<T>(data, message, customMessage)
}
