/*
 * Shows campaigns in a RecyclerView with a single row layout, marking each row as joined or
 * joinable from the session's joined campaigns. setCampaign fills the rows, either appending or
 * replacing, and updateJoinedCampaigns refreshes them after joins change. A tap on a row goes
 * straight to campaignClickListener. The row binding's listener is either this adapter, which
 * forwards to campaignClickListener, or campaignJoinListener when one is set.
 */
package com.cyrizo.a101.app.ui.home.fragments.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.CampaignItem
import com.cyrizo.a101.app.data.model.updateJoinCampaignStatus
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.data.remote.service.joinedCampaignsContains
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.ui.common.components.home.CampaignJoinListener
import com.cyrizo.a101.databinding.ItemA101PlusCampaignBinding

/**
 * Implements CampaignJoinListener so it can stand in as the row binding's listener when no
 * campaignJoinListener is given.
 */
class CampaignListAdapter(
    var campaignList: ArrayList<CampaignItem> = arrayListOf(),
    var campaignClickListener: OnCampaignClickListener? = null,
    var campaignJoinListener: CampaignJoinListener? = null
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), CampaignJoinListener {
    fun getItem(position: Int) = campaignList[position]

    override fun getItemCount() = campaignList.size

    /**
     * Every position uses the one view type, so the error branch in onCreateViewHolder is reached
     * only for a type this adapter never returns.
     */
    override fun getItemViewType(position: Int) = CampaignViewTypes.VIEW_TYPE_GENERAL_CAMPAIGN.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val campaign = campaignList[position]
        when (holder) {
            is CampaignItemViewHolder -> campaign?.let {
                holder.onBind(holder.binding, it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CampaignViewTypes.VIEW_TYPE_GENERAL_CAMPAIGN.ordinal -> {
                CampaignItemViewHolder(
                    DataBindingUtil.inflate<ItemA101PlusCampaignBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_a101_plus_campaign,
                        parent,
                        false
                    )
                )
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    /**
     * A null list changes nothing and triggers no redraw. With fromPullToRefresh true the stored
     * list is replaced. With false the items are appended after the current ones, with no check
     * for duplicates. Either way every row is redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setCampaign(list: List<CampaignItem>?, fromPullToRefresh: Boolean) {
        if (list != null) {
            if (fromPullToRefresh) {
                campaignList.clear()
            }
            campaignList.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * A null argument is ignored, so this cannot clear a listener already set.
     */
    fun setClickListener(campaignClickListener: OnCampaignClickListener?) {
        if (campaignClickListener != null) {
            this.campaignClickListener = campaignClickListener
        }
    }

    /**
     * Reached only while this adapter is the binding's listener; a null item is dropped.
     */
    override fun onCampaignDetailClick(campaignItem: CampaignItem?) {
        campaignItem?.let {
            campaignClickListener?.onCampaignClick(it)
        }
    }

    /**
     * Passes the code and callback on unchanged; with no click listener set, the callback is never
     * invoked.
     */
    override fun onCampaignJoinClick(campaignCode: String?, callBack: ((Boolean) -> Unit)) {
        campaignClickListener?.onCampaignJoinClick(campaignCode, callBack)
    }

    inner class CampaignItemViewHolder(val binding: ItemA101PlusCampaignBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(binding: ItemA101PlusCampaignBinding, campaignItem: CampaignItem) {
            // Writes the join state back onto the item itself. A campaign found in the session can
            // no longer be joined. Any other has canJoinCampaign recomputed by
            // updateJoinCampaignStatus.
            if (Session.current.joinedCampaignsContains(campaignItem.code)) {
                campaignItem.canJoinCampaign = false
                binding.isJoinedCampaign = true
            } else {
                binding.isJoinedCampaign = false
                campaignItem.updateJoinCampaignStatus()
            }
            // Set first so the row always has a listener. It is replaced below when
            // campaignJoinListener is non-null, and then binding clicks skip this adapter.
            binding.listener = this@CampaignListAdapter
            // 2 = big image layout, 1 = regular layout
            binding.positionType = if(campaignItem.useBigImage == true) 2 else 1
            binding.model = campaignItem
            // Uses the item's id as the view's transition name so a shared-element transition can
            // match it.
            binding.campaign.transitionName = campaignItem.id

            campaignJoinListener?.let { listener ->
                binding.listener = listener
            }

            // A row tap reports the item directly, not through onCampaignDetailClick.
            binding.clRoot.setSafeOnClickListener {
                campaignClickListener?.onCampaignClick(campaignItem)
            }

            // Applies the bound values now rather than on the next frame, so a recycled row does
            // not briefly show the previous campaign.
            binding.executePendingBindings()
        }
    }

    /**
     * Repeats onBind's join check on every stored item, then redraws all rows. Rows already bound
     * are not otherwise updated when the session's joined campaigns change.
     */
    fun updateJoinedCampaigns() {
        campaignList.forEach { campaignItem ->
            if (Session.current.joinedCampaignsContains(campaignItem.code)) {
                campaignItem.canJoinCampaign = false
            } else {
                campaignItem.updateJoinCampaignStatus()
            }
        }
        notifyDataSetChanged()
    }


    /**
     * Implemented by the screen hosting the list; also used by DynamicSliderPagerAdapter pages.
     */
    interface OnCampaignClickListener {
        fun onCampaignClick(campaignItem: CampaignItem)
        fun onCampaignJoinClick(campaignCode: String?, callBack: ((Boolean) -> Unit))
    }
}
