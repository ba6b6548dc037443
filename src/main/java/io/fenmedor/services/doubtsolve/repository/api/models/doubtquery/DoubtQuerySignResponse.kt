/*
 * A null list becomes empty and null urls become empty strings, so positions stay aligned.
 */
package io.fenmedor.services.doubtsolve.repository.api.models.doubtquery

data class DoubtQuerySignResponse(val signedUrls: List<String>) {
    companion object {
        fun toModel(urls: List<String?>?) = DoubtQuerySignResponse(urls.orEmpty().map { it ?: "" })
    }
}
