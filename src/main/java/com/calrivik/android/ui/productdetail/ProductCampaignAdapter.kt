/*
 * Shows a fixed list of Campaign objects in a RecyclerView, one row per campaign.
 * onCreateViewHolder inflates a row binding for each holder, and onBindViewHolder passes the
 * campaign at that position to CampaignViewHolder.bindData, which writes only its description into
 * tvValue.
 */
package com.calrivik.android.ui.productdetail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.data.remote.model.output.Campaign
import com.calrivik.android.databinding.ItemProductCampaignsBinding

class ProductCampaignAdapter(val list: List<Campaign>) :
    RecyclerView.Adapter<ProductCampaignAdapter.CampaignViewHolder>() {

    override fun onBindViewHolder(holder: CampaignViewHolder, position: Int) {
        val data = list[position]
        holder.bindData(data)

    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignViewHolder {
        // The parent is passed for layout parameters, but the view is not attached because
        // RecyclerView adds the holder's view itself; attaching here would make that later add
        // throw.
        val binding = ItemProductCampaignsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CampaignViewHolder(binding)
    }

    class CampaignViewHolder(val binding: ItemProductCampaignsBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("ClickableViewAccessibility")
        fun bindData(campaign: Campaign) {
            binding.apply {
                tvValue.text = campaign.description
            }
        }
    }
}
