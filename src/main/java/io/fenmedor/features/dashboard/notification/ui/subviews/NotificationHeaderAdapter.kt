/*
 * Lists notifications grouped by day. Each outer row shows a group's date as a header and holds a
 * nested vertical RecyclerView that lists that group's items through NotificationAdapter. The
 * outer list is fixed at construction, and bind looks up its group by position.
 */
package io.fenmedor.features.dashboard.notification.ui.subviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.fenmedor.core.extensions.addCardViewShadow
import io.fenmedor.databinding.NotificationDayItemBinding
import io.fenmedor.features.dashboard.notification.models.NotificationGroupModel

class NotificationHeaderAdapter(private val notificationList: List<NotificationGroupModel>) :
    RecyclerView.Adapter<NotificationHeaderAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(val binding: NotificationDayItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Runs on every bind, including rebinds of recycled rows.
            binding.notificationDayCardView.addCardViewShadow()
            binding.notificationHeader.text = notificationList[position].date
            // A new LinearLayoutManager and NotificationAdapter are set on each bind. A recycled
            // row therefore drops the previous group's items and shows only the current group's
            // items.
            binding.notificationListRV.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = NotificationAdapter(notificationList[position].items)
            }
        }
    }

    override fun getItemCount(): Int {
        return notificationList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            NotificationDayItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(position)
    }

}
