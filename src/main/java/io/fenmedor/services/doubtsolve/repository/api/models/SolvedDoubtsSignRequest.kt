/*
 * Flattens solved doubts into one ordered list of stored paths for a single signing call, then
 * maps the signed urls back by position.
 */
package io.fenmedor.services.doubtsolve.repository.api.models

import io.fenmedor.services.doubtsolve.models.SolvedDoubtModel

/**
 * The stored paths of solved doubts to sign: per doubt its video, question image and thumbnail.
 */
data class SolvedDoubtsSignRequest(val doubts: List<SolvedDoubtModel>) {

    /**
     * Always three entries per doubt, with a missing path kept as an empty entry so the positions
     * never shift.
     */
    fun toList(): List<String> = doubts.flatMap { listOf(it.videoID ?: "", it.questionID ?: "", it.thumbnailID ?: "") }

    /**
     * Doubt i reads indexes 3i, 3i+1 and 3i+2, so the second doubt takes 3 to 5. This needs three
     * urls per doubt.
     */
    fun toSolvedDoubts(signedUrls: ArrayList<String>): SolvedDoubtsSignRequest =
        SolvedDoubtsSignRequest(doubts.mapIndexed { index, doubt ->
            doubt.copy().apply { signUrls(signedUrls[3 * index], signedUrls[3 * index + 1], signedUrls[3 * index + 2]) }
        })
}
