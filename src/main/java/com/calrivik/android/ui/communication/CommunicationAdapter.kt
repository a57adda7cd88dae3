/*
 * RecyclerView adapter for a fixed list of CommunicationModel rows, each showing its title with a
 * trailing colon, either description text or a description image, and an optional icon. Images are
 * loaded through Coil's shared image loader. Taps on the icon are reported to
 * CommunicationListener with the row's description and adapter position, and the receiver uses the
 * position to choose an action.
 */
package com.calrivik.android.ui.communication

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.visibleInvisibleIf
import com.calrivik.android.data.local.model.CommunicationModel
import com.calrivik.android.databinding.ItemCommunicationBinding

class CommunicationAdapter(
        private val items: List<CommunicationModel>,
        private val listener: CommunicationListener
) : RecyclerView.Adapter<CommunicationAdapter.CommunicationViewHolder>() {

    interface CommunicationListener {
        fun onCommunicationClicked(desc: String, position: Int)
    }

    class CommunicationViewHolder(
            val binding: ItemCommunicationBinding,
            private val listener: CommunicationListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * size is the total item count, used only to tell whether this holder is the last row.
         */
        fun bindData(communicationModel: CommunicationModel, size: Int) {
            val title = "${communicationModel.title}:"
            binding.tvTitle.text = title
            binding.tvDesc.text = communicationModel.desc

            // A row without an icon hides the icon view, so it offers no tap target.
            if (communicationModel.icon != null) {
                binding.ivIcon.visible()
                Coil.imageLoader(binding.ivIcon.context).enqueue(
                    ImageRequest.Builder(binding.ivIcon.context)
                        .data(communicationModel.icon)
                        .target(binding.ivIcon)
                        .build()
                )
            } else {
                binding.ivIcon.gone()
            }
            // A description image replaces the text: when one is set, the text view is hidden, and
            // otherwise the image is. Both branches set visibility because holders are recycled
            // across rows.
            if (communicationModel.descImage != null) {
                binding.ivDesc.visible()
                Coil.imageLoader(binding.ivDesc.context).enqueue(
                    ImageRequest.Builder(binding.ivDesc.context)
                        .data(communicationModel.descImage)
                        .target(binding.ivDesc)
                        .build()
                )
                binding.tvDesc.gone()
            } else {
                binding.ivDesc.gone()
                binding.tvDesc.visible()
            }
            // The divider depends on whether this is the last row; with 10 items, only position 9
            // gets the false case.
            binding.divider.visibleInvisibleIf(absoluteAdapterPosition != size-1)
            // The position is read at click time rather than captured at bind time, so it reflects
            // the holder's current place.
            binding.ivIcon.setSafeOnClickListener {
                listener.onCommunicationClicked(communicationModel.desc, absoluteAdapterPosition)
            }
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CommunicationViewHolder, position: Int) {
        holder.bindData(items[position], itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunicationViewHolder {
        return CommunicationViewHolder(ItemCommunicationBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
    }

    /**
     * Exposes the same list the adapter was built with.
     */
    val list get() = items
}
