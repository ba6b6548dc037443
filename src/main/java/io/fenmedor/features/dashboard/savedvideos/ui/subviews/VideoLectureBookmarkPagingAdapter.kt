/*
 * Shows bookmarked video lessons in a paged list, inflating each row from the starred-item layout.
 * Paging supplies the items, and onBindViewHolder hands each one, which may be null, to the
 * holder's bind. bind sends a row tap to onItemClick and a star tap to onItemRemoved with the
 * row's current adapter position. The comparator judges both identity and content by id alone.
 */
package io.fenmedor.features.dashboard.savedvideos.ui.subviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.fenmedor.core.extensions.gone
import io.fenmedor.core.extensions.loadImage
import io.fenmedor.core.extensions.toMinutes
import io.fenmedor.core.extensions.visible
import io.fenmedor.databinding.StarredDoubtsListItemBinding
import io.fenmedor.services.academics.models.VideoLessonModel

class VideoLectureBookmarkPagingAdapter(
    private val onItemClick: (VideoLessonModel) -> Unit,
    private val onItemRemoved: (VideoLessonModel, Int) -> Unit
) : PagingDataAdapter<VideoLessonModel, RecyclerView.ViewHolder>(REPO_COMPARATOR) {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as? MyBookmarksViewHolder)?.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = StarredDoubtsListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyBookmarksViewHolder(binding)
    }

    inner class MyBookmarksViewHolder(private val binding: StarredDoubtsListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bookmark: VideoLessonModel?) {
            bookmark?.also {
                itemView.setOnClickListener { _ -> onItemClick(it) }
                binding.ivOptions.gone()
                binding.starredImageView.visible()
                // bindingAdapterPosition is read when the star is tapped, not when the row is
                // bound, so it follows moves made since binding; it is RecyclerView.NO_POSITION
                // (-1) while the row is being removed.
                binding.starredImageView.setOnClickListener { _ ->
                    onItemRemoved(it, bindingAdapterPosition)
                }
                binding.title.text = it.name
                binding.subjectName.text = it.name
                binding.duration.text = it.duration.toMinutes()
                binding.videoThumbnail.loadImage(it.thumbnail)
            }
        }
    }

    companion object {
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<VideoLessonModel>() {
            override fun areItemsTheSame(
                oldItem: VideoLessonModel,
                newItem: VideoLessonModel
            ) =
                oldItem.id == newItem.id

            // Contents count as the same whenever ids match, so a lesson whose name or thumbnail
            // changes under the same id is not rebound by a diff.
            override fun areContentsTheSame(
                oldItem: VideoLessonModel,
                newItem: VideoLessonModel
            ) =
                oldItem.id == newItem.id
        }
    }
}
