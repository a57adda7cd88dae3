package com.cyrizo.a101.app.ui.profile.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.R
import com.cyrizo.a101.app.domain.usecase.notification.NotificationItem
import com.cyrizo.a101.app.domain.usecase.notification.NotificationStatus
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.databinding.ItemA101PlusNotificationBinding

class NotificationsAdapter(
    private val notificationList: List<NotificationItem>,
    private val clickListener: OnNotificationClickListener
) : RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder>() {

    // Ids of notifications opened in this list
    private val readIds: ArrayList<String> = arrayListOf()

    val readList: List<String>
        get() = readIds

    override fun getItemCount(): Int {
        return notificationList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        return NotificationViewHolder(
            DataBindingUtil.inflate<ItemA101PlusNotificationBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_a101_plus_notification,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.onBind(holder.binding,notificationList[position])
    }

    inner class NotificationViewHolder(val binding: ItemA101PlusNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(binding: ItemA101PlusNotificationBinding, message: NotificationItem?) {
            message?.let {
                binding.message = message
                binding.isNew =
                    it.status == NotificationStatus.UNREAD && !readList.contains(message.id)
            }
            binding.clRoot.setSafeOnClickListener { view ->
                readIds.add(message?.id ?: "")
                binding.isNew = false
                clickListener.onNotificationClick(message)
            }
            binding.executePendingBindings()
        }
    }
}
