/*
 * Shows social media entries in a RecyclerView. Each cell shows a name and a remotely loaded icon,
 * and a tap reports the entry to the listener. The adapter holds the list and hands the listener
 * to every holder it creates. bindData sizes each cell from the screen width.
 */
package com.calrivik.android.ui.aboutus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.util.UiUtil
import com.calrivik.android.data.remote.model.output.SocialMedia
import com.calrivik.android.databinding.ItemSocialMediaBinding
import kotlin.math.roundToInt

class SocialMediaAdapter(
    val list: List<SocialMedia>,
    val listener: SocialMediaListener,
) : RecyclerView.Adapter<SocialMediaAdapter.SocialMediaViewHolder>() {

    /**
     * Nothing in the adapter changes the list or calls notify methods, so showing different
     * entries needs a new adapter.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SocialMediaViewHolder {
        // Passes false because RecyclerView attaches item views itself.
        return SocialMediaViewHolder(
            ItemSocialMediaBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener
        )
    }

    override fun onBindViewHolder(holder: SocialMediaViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    interface SocialMediaListener {
        fun onSocialMediaClicked(socialMedia: SocialMedia)
    }

    class SocialMediaViewHolder(
        private val binding: ItemSocialMediaBinding,
        val listener: SocialMediaListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(socialMedia: SocialMedia) {
            binding.tvTitle.text = socialMedia.name
            binding.ivIcon.load(socialMedia.imageUrl)
            // Integer math: if the screen is 1080px and 64.dpToPx() is 192px, the width is (1080 -
            // 192) / 3 = 296px.
            val size = (UiUtil.getScreenWidth() - 64.dpToPx()) / 3
            // Reassigning the params object makes the view request a new layout with the new size.
            binding.root.layoutParams = binding.root.layoutParams.apply {
                // Height is 64% of width, rounded: 296 * 0.64 = 189.44, which gives 189px.
                height = (size * 0.64).roundToInt()
                width = size
            }
            // Each bind replaces the click listener, so a recycled holder reports its current
            // entry.
            binding.root.setSafeOnClickListener {
                listener.onSocialMediaClicked(socialMedia)
            }
        }
    }
}
