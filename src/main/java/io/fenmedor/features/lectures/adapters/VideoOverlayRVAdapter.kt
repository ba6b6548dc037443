/*
 * Shows a fixed list of video lessons in a RecyclerView, with each row's title, duration and
 * thumbnail. The row at selectedPosition gets the now-playing layout, and taps on any other row go
 * to onItemClick with the lesson and its position. Each holder is inflated once and refilled by
 * bind every time it is reused.
 */
package io.fenmedor.features.lectures.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import io.fenmedor.core.extensions.toMinutes
import io.fenmedor.core.extensions.toggleVisibility
import io.fenmedor.databinding.PlayerOverlayNextVideosListItemBinding
import io.fenmedor.services.academics.models.VideoLessonModel

class VideoOverlayRVAdapter(
    private val list: List<VideoLessonModel>,
    private val selectedPosition: Int? = null,
    private val onItemClick: (VideoLessonModel, Int) -> Unit
) : RecyclerView.Adapter<VideoOverlayRVAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(
            PlayerOverlayNextVideosListItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position], position)
        // Setting the listener again on each bind replaces the listener from the holder's previous
        // row.
        holder.itemView.setOnClickListener {
            // Clicking the item that is already playing does nothing
            if (position != selectedPosition)
                onItemClick(list[position], position)
        }
    }

    override fun getItemCount(): Int = list.size

    inner class ItemViewHolder(
        val binding: PlayerOverlayNextVideosListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            videoLesson: VideoLessonModel,
            position: Int
        ) {
            binding.apply {
                videoLessonTitle.text = videoLesson.name
                videoLessonDuration.text = videoLesson.duration.toMinutes()
                videoThumbnail.load(videoLesson.thumbnail)
                // This is recomputed on every bind, so a recycled holder gets the value for its
                // new row. With selectedPosition 3, row 3 passes true and every other row passes
                // false.
                nowPlayingLayout.toggleVisibility(position == selectedPosition)
            }
        }
    }
}
