/*
 * JSON body of the hash request, which Gson writes as a single url field.
 */
package io.fenmedor.services.deeplink.repository.api.models

data class DeeplinkRequest(val url: String)
