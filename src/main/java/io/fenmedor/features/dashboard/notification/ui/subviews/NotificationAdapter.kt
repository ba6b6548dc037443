/*
 * Shows one day's notifications as a flat RecyclerView list, one row per NotificationModel, from a
 * list fixed at construction. onCreateViewHolder inflates a row binding, and onBindViewHolder
 * passes the model at the given position to MyViewHolder.bind, which copies the title, message and
 * time into the row's text views.
 */
package io.fenmedor.features.dashboard.notification.ui.subviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.fenmedor.databinding.NotificationItemBinding
import io.fenmedor.services.notifications.models.NotificationModel

class NotificationAdapter(private val notificationsList: List<NotificationModel>) :
    RecyclerView.Adapter<NotificationAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: NotificationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(notification: NotificationModel) {
            binding.let {
                it.notificationTitle.text = notification.title
                it.notificationDescription.text = notification.message
                it.notificationTimeTitle.text = notification.time
            }
        }
    }

    override fun getItemCount(): Int {
        return notificationsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            NotificationItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // position always lies in 0 until size, because getItemCount reports the same list's size.
        holder.bind(notificationsList[position])
    }
}
