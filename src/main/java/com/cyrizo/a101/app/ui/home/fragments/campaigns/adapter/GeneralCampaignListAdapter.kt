/*
 * Lists campaign cards in a RecyclerView with a single view holder type, binding each card through
 * data binding. Row clicks go through CampaignClickAction to
 * campaignClickListener.onCampaignClick. Join and detail taps go to campaignJoinListener when one
 * is given; otherwise they go to this adapter, which forwards them to campaignClickListener. List
 * updates are diffed first by id and then by equality.
 */
package com.cyrizo.a101.app.ui.home.fragments.campaigns.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.CampaignItem
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.data.remote.service.joinedCampaignsContains
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.ui.common.components.home.CampaignJoinListener
import com.cyrizo.a101.databinding.ItemA101PlusCampaignBinding

class GeneralCampaignListAdapter(val campaignClickListener: OnCampaignClickListener, private val campaignJoinListener: CampaignJoinListener? = null) :
    ListAdapter<CampaignItem, RecyclerView.ViewHolder>(GeneralCampaignListItemDiffUtil()),
    CampaignJoinListener {
    private var layoutInflater: LayoutInflater? = null

    /**
     * Implemented by the screen that hosts the list; this adapter calls onCampaignClick and
     * onCampaignJoinClick on it.
     */
    interface OnCampaignClickListener {
        fun onCampaignClick(campaignItem: CampaignItem)
        fun onCampaignJoinClick(campaignCode: String?, callBack: (Boolean) -> Unit)
        fun onCampaignListSeen(campaignItem: CampaignItem?)
    }

    inner class CampaignItemViewHolder(val binding: ItemA101PlusCampaignBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(campaignItem: CampaignItem) {
            // Recomputed on every bind from the session's joined codes, because a recycled holder
            // would otherwise keep the previous row's flag.
            if (Session.current.joinedCampaignsContains(campaignItem.code)) {
                binding.isJoinedCampaign = true
            } else {
                binding.isJoinedCampaign = false
            }
            // The layout's listener receives detail and join taps. A listener passed to the
            // constructor takes them in place of the adapter.
            if (campaignJoinListener != null) {
                binding.listener = campaignJoinListener
            } else {
                binding.listener = this@GeneralCampaignListAdapter
            }

            // 2 = big image, 1 = small image
            binding.positionType = if (campaignItem.useBigImage == true) 2 else 1
            binding.model = campaignItem
            // Each card gets its campaign id as its transition name, so shared-element transitions
            // can be matched to a campaign by id.
            binding.campaign.transitionName = campaignItem.id
            binding.clRoot.setSafeOnClickListener(CampaignClickAction(this@GeneralCampaignListAdapter, campaignItem))
            // Applies the pending bindings now rather than on the next frame, so the row is laid
            // out with this item's data.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        return CampaignItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_a101_plus_campaign,
                parent,
                false
            ),
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Any other holder type is left unbound.
        when (holder) {
            is CampaignItemViewHolder -> {
                holder.onBind(getItem(position))
            }
            else -> {
            }
        }
    }

    /**
     * A null item is ignored.
     */
    override fun onCampaignDetailClick(campaignItem: CampaignItem?) {
        campaignItem?.let {
            campaignClickListener.onCampaignClick(it)
        }
    }

    override fun onCampaignJoinClick(campaignCode: String?, callBack: (Boolean) -> Unit) {
        campaignClickListener.onCampaignJoinClick(campaignCode, callBack)
    }

    /**
     * areItemsTheSame matches rows by id and areContentsTheSame uses equals, so a row with the
     * same id rebinds only when its item is no longer equal.
     */
    class GeneralCampaignListItemDiffUtil() : DiffUtil.ItemCallback<CampaignItem>() {
        override fun areContentsTheSame(oldItem: CampaignItem, newItem: CampaignItem): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: CampaignItem,
            newItem: CampaignItem,
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
