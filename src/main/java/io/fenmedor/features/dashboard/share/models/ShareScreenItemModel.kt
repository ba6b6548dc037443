/*
 * A title, a detail and an Int image for one item on the share screen.
 */
package io.fenmedor.features.dashboard.share.models

data class ShareScreenItemModel(
    val image: Int,
    val title :String,
    val detail :String
)
