/*
 * Shows a fixed list of promotions in a RecyclerView. onCreateViewHolder inflates one item binding
 * per holder and hands it the shared listener. onBindViewHolder passes the promotion at that
 * position to bindData, which fills the views and routes row taps back to the listener. The list
 * is read only through the constructor, so showing new data needs a new adapter.
 */
package com.calrivik.android.ui.campaigns

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.databinding.ItemCampaignBinding

class CampaignsAdapter(
    val list: List<Promotion>,
    private val campaignsListener: CampaignsListener
) :
    RecyclerView.Adapter<CampaignsAdapter.CampaignsViewHolder>() {

    class CampaignsViewHolder(
        val binding: ItemCampaignBinding,
        val campaignsListener: CampaignsListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(promotion: Promotion) = binding.run {
            // Coil loads the image asynchronously, and a recycled holder starts a new request for
            // its new promotion.
            ivCampaign.load(promotion.listImageUrl)
            // A null name shows as empty text rather than "null".
            tvDesc.text = promotion.name.orEmpty()

            root.setSafeOnClickListener {
                campaignsListener.onCampaignClicked(promotion)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignsViewHolder {
        val binding = ItemCampaignBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return CampaignsViewHolder(binding, campaignsListener)
    }

    override fun onBindViewHolder(holder: CampaignsViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    interface CampaignsListener {
        fun onCampaignClicked(promotion: Promotion)
    }
}
