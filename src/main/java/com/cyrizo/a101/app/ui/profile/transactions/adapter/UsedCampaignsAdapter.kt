/*
 * Shows used campaigns in a RecyclerView through data binding. The static binding adapter builds
 * an adapter only for a non-null, non-empty list given from the layout. Rows inflate one layout
 * each, and each view holder pushes the campaign and its position into its binding. A campaign
 * without an image gets a default image from the session settings.
 */
package com.cyrizo.a101.app.ui.profile.transactions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.app.data.model.Campaigns
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.databinding.ItemA101PlusUsedCampaignBinding

class UsedCampaignsAdapter(
    private val usedCampaigns: ArrayList<Campaigns>?,
) :
    RecyclerView.Adapter<UsedCampaignsAdapter.UsedCampaignViewHolder>() {
    override fun getItemCount(): Int {
        // The list is asserted non-null here; setUsedCampaignList only builds this adapter with a
        // non-empty list.
        return usedCampaigns!!.size
    }

    override fun onBindViewHolder(holder: UsedCampaignViewHolder, position: Int) {
        // The holder's own binding is passed back in, so onBind always writes to the row it
        // belongs to.
        holder.onBind(holder.binding, usedCampaigns?.get(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsedCampaignViewHolder {
        return UsedCampaignViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                com.cyrizo.a101.R.layout.item_a101_plus_used_campaign,
                parent,
                false,
            )
        )
    }

    inner class UsedCampaignViewHolder(val binding: ItemA101PlusUsedCampaignBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(
            binding: ItemA101PlusUsedCampaignBinding,
            campaign: Campaigns?,
            position: Int
        ) {
            // A null or empty image URL is replaced on the campaign object itself, so the default
            // stays on that item for later binds.
            if (campaign?.imageUrl.isNullOrEmpty() && campaign != null) {
                campaign.imageUrl =
                    Session.current.settings["shopping-history-default-image"] as String?
            }
            binding.campaign = campaign
            binding.position = position
            // Applies the bindings now rather than on the next frame, so the row shows the new
            // campaign before it is measured.
            binding.executePendingBindings()
        }
    }

    companion object {
        @BindingAdapter("setUsedCampaignList")
        @JvmStatic
        fun setUsedCampaignList(
            recyclerView: RecyclerView,
            usedCampaignList: ArrayList<Campaigns>?,
        ) {
            // A null or empty list leaves the RecyclerView's current adapter unchanged.
            if (usedCampaignList != null && usedCampaignList.isNotEmpty()) {
                recyclerView.adapter =
                    UsedCampaignsAdapter(
                        usedCampaignList,
                    )
            }
        }
    }
}
