/*
 * A null list becomes empty and null urls become empty strings, so positions stay aligned.
 */
package io.fenmedor.services.doubtsolve.repository.api.models.doubtsearch

data class DoubtSearchSignResponse(val signedUrls: List<String>) {
    companion object {
        fun toModel(urls: List<String?>?) = DoubtSearchSignResponse(urls.orEmpty().map { it ?: "" })
    }
}
