package io.fenmedor.services.doubtsolve.models

/**
 * One page of solved doubts; nextToken is null on the last page.
 */
data class SolvedDoubtListModel(
    val nextToken: String?,
    val doubts: List<SolvedDoubtModel>
)
