/*
 * Shows recipe videos as full-page reels followed by one closing page, and plays each reel through
 * its own ExoPlayer. The adapter holds the recipe list and reports clicks, shares, likes, back
 * presses and newly built players to one OnVideoListener. Each bind builds a player, attaches it
 * to the view and hands it out. Player state changes decide which overlays show, and a repeat
 * count on each recipe decides when looping stops. The description switches between a two-line
 * collapsed view and a scrollable full text, with the flag kept on the view holder.
 */
package com.cyrizo.a101.app.ui.recipe.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.ExoPlayerItem
import com.cyrizo.a101.app.data.model.RecipeMedia
import com.cyrizo.a101.app.extensions.toString
import com.cyrizo.a101.app.extensions.getMediaSource
import com.cyrizo.a101.app.extensions.dip
import com.cyrizo.a101.app.extensions.loadGlideImageCache
import com.cyrizo.a101.app.extensions.fromHtml
import com.cyrizo.a101.app.extensions.changeHeight
import com.cyrizo.a101.app.extensions.invisible
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.databinding.ItemA101PlusReelsBinding
import com.cyrizo.a101.databinding.ItemA101PlusReelsLastItemBinding

/**
 * addItems replaces the list rather than merging it; isUserLoggedIn hides the like button and
 * fromHome swaps the closing page texts.
 */
class ReelsAdapter(
    val context: Context,
    var reelsList: ArrayList<RecipeMedia>,
    val isUserLoggedIn: Boolean,
    val fromHome: Boolean,
    val videoListener: OnVideoListener
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * View type 0 marks the closing page; DEFAULT_INDEX is both the start seek position and the
     * repeat count of a first play.
     */
    companion object {
        const val VIEW_TYPE_LAST_ITEM = 0
        const val VIEW_TYPE_NORMAL = 1
        private const val DEFAULT_INDEX = 0
    }

    interface OnVideoListener {
        fun onVideoPrepared(exoPlayerItem: ExoPlayerItem)
        fun onVideoClick(position: Int)
        fun onVideoShared(id: String?, name: String?)
        fun onVideoLikeChanged(recipe: RecipeMedia, position: Int)
        fun onBackClicked()
    }

    fun addItems(list: ArrayList<RecipeMedia>) {
        // An empty new list is ignored.
        if (list.isNotEmpty()) {
            // Example: 5 items replaced by 8 rebinds positions 0-4 and inserts 5-7, moving the
            // closing page from 5 to 8; 8 replaced by 5 rebinds 0-4 and removes 5-7.
            val oldSize = reelsList.size
            reelsList = list
            // Pages both lists hold are rebound; the rest is reported as inserted or removed, so
            // the closing page moves to the new end.
            notifyItemRangeChanged(0, minOf(oldSize, list.size))
            if (list.size > oldSize) notifyItemRangeInserted(oldSize, list.size - oldSize)
            else notifyItemRangeRemoved(list.size, oldSize - list.size)
        }
    }

    /**
     * One extra slot for the closing page: 3 reels give a count of 4, with position 3 as the
     * closing page.
     */
    override fun getItemCount() = reelsList.size + 1

    override fun getItemViewType(position: Int): Int {
        return if (position == reelsList.size) {
            VIEW_TYPE_LAST_ITEM
        } else {
            VIEW_TYPE_NORMAL
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ReelsViewHolder) {
            // Only positions below the list size get a ReelsViewHolder, so this index is always in
            // range.
            holder.onBind(holder.binding, reelsList[position], position)
        } else if (holder is ReelsLastItemViewHolder) {
            holder.onBind(holder.binding)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == VIEW_TYPE_LAST_ITEM) {
            val itemBinding: ItemA101PlusReelsLastItemBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_a101_plus_reels_last_item,
                    parent,
                    false
                )
            ReelsLastItemViewHolder(itemBinding)
        } else {
            val itemBinding: ItemA101PlusReelsBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_a101_plus_reels,
                parent,
                false
            )
            ReelsViewHolder(itemBinding)
        }
    }

    inner class ReelsViewHolder(
        val binding: ItemA101PlusReelsBinding
    ) : ViewHolder(binding.root) {

        /**
         * Replaced on every bind; collapseView and the replay button act on whichever player this
         * holder bound last.
         */
        lateinit var exoPlayer: ExoPlayer
        private var isPrepared: Boolean = false
        /**
         * Lives on the holder, not the recipe, so a recycled holder carries its collapsed state
         * into the next recipe it binds.
         */
        internal var isCollapsed: Boolean = true

        @SuppressLint("ClickableViewAccessibility")
        fun onBind(binding: ItemA101PlusReelsBinding, recipe: RecipeMedia?, position: Int) {
            binding.isLiked = recipe?.isLiked

            if (!isUserLoggedIn) {
                binding.ivLike.invisible()
            }

            binding.tvTitle.text = recipe?.name?.fromHtml()
            binding.tvRecipeDesc.text = recipe?.description?.fromHtml()

            binding.ivBackground.loadGlideImageCache(
                context,
                recipe?.coverImageUrl.toString(),
                null
            )

            // A fresh player per bind; nothing in onBind prepares or plays it, it only reaches the
            // caller through onVideoPrepared.
            exoPlayer = ExoPlayer.Builder(context).build()
            exoPlayer.addListener(object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    Log.i("ERROR", error.toString())
                }

                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    when (playbackState) {
                        ExoPlayer.STATE_BUFFERING -> {
                            // Spinner and cover show only while the first play buffers (count 0),
                            // so later loops rebuffer without the cover flashing back.
                            if (recipe?.videoRepeatCount == DEFAULT_INDEX) {
                                this@ReelsViewHolder.binding.reelsProgress.visible()
                                this@ReelsViewHolder.binding.ivBackground.visible()
                            }
                        }
                        ExoPlayer.STATE_READY -> {
                            this@ReelsViewHolder.binding.ivBackground.gone()
                            this@ReelsViewHolder.binding.reelsProgress.gone()
                            this@ReelsViewHolder.binding.ivReplay.gone()
                        }
                        ExoPlayer.STATE_ENDED -> {
                            // Trace: the ends seen with count 0 and count 1 restart from the
                            // start; the end with count 2 shows the replay button instead, so a
                            // video plays three times unaided.
                            if (recipe?.videoRepeatCount!! >= 2) {
                                this@ReelsViewHolder.binding.ivReplay.visible()
                            } else {
                                exoPlayer.seekTo(DEFAULT_INDEX.toLong())
                                exoPlayer.playWhenReady = true
                            }
                            // The count is stored on the RecipeMedia, so it survives rebinding;
                            // after a manual replay it is already past 2, and the replay button
                            // returns at the next end.
                            recipe.videoRepeatCount += 1
                        }
                    }
                }
            })

            val mediaSource = context.getMediaSource(recipe?.videoUrl.toString())

            // The player starts at 0 with its own repeat turned off, because looping is handled in
            // the STATE_ENDED branch above.
            this.binding.playerView.player = exoPlayer
            exoPlayer.seekTo(0)
            exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
            exoPlayer.setMediaSource(mediaSource)

            // Sends the player out with the position captured at bind time.
            videoListener.onVideoPrepared(ExoPlayerItem(exoPlayer, position))

            this.binding.clRoot.setSafeOnClickListener {
                // Reads adapterPosition when the click happens, whereas the like handler uses the
                // position captured at bind.
                videoListener.onVideoClick(adapterPosition)
            }

            this.binding.ivReplay.setSafeOnClickListener {
                exoPlayer.seekTo(0L)
                exoPlayer.playWhenReady = true
                exoPlayer.play()
            }

            this.binding.clRoot.setOnLongClickListener {
                collapseView()
                true
            }

            // Any finger lift on the root collapses the description; returning false lets the
            // click and long-click handlers still run.
            this.binding.clRoot.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    isCollapsed = true
                    collapseView()
                }
                false
            }

            // Restores the layout for this holder's flag: expanded means unlimited lines with
            // scrolling, collapsed means two lines without scrolling.
            if (!isCollapsed) {
                binding.scrollview.setScrollingEnabled(true)

                binding.tvRecipeDesc.maxLines = Integer.MAX_VALUE
                val layoutParams = binding.tvRecipeDesc.layoutParams

                if (layoutParams is ViewGroup.MarginLayoutParams) {
                }
            } else {
                binding.scrollview.setScrollingEnabled(false)
                binding.tvRecipeDesc.maxLines = 2
            }

            binding.clDescContainer.setOnClickListener {
                // Expanding also sets 8dp side margins on the description; collapsing goes through
                // collapseView, which also resets height and scroll.
                isCollapsed = !isCollapsed

                if (!isCollapsed) {
                    binding.tvRecipeDesc.maxLines = Integer.MAX_VALUE
                    binding.scrollview.setScrollingEnabled(true)

                    val layoutParams = binding.tvRecipeDesc.layoutParams

                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        layoutParams.leftMargin = context.dip(8)
                        layoutParams.rightMargin = context.dip(8)
                    }
                } else {
                    collapseView()
                }
            }

            binding.ivShare.setSafeOnClickListener {
                videoListener.onVideoShared(
                    recipe?.id,
                    recipe?.name
                )
            }

            binding.ivLike.apply {
                setOnClickListener {
                    // Toggles the flag, treating null as not liked: null or false becomes true,
                    // and true becomes false; the binding and the listener then get the new value.
                    recipe?.isLiked = recipe?.isLiked != true
                    binding.isLiked = recipe?.isLiked
                    recipe?.let { recipes ->
                        videoListener.onVideoLikeChanged(
                            recipes,
                            position
                        )
                    }
                }
            }
            // Applies isLiked and the other binding values now instead of on the next frame.
            binding.executePendingBindings()
        }

        /**
         * Shrinks the scroll area to 80dp, scrolls to the top and locks scrolling; if the replay
         * button is showing, the finished video restarts from 0.
         */
        fun collapseView() {
            isCollapsed = true
            binding.scrollview.changeHeight(context.dip(80))
            binding.scrollview.scrollTo(0, 0)
            binding.scrollview.setScrollingEnabled(false)
            binding.tvRecipeDesc.maxLines = 2

            if (binding.ivReplay.isVisible) {
                exoPlayer.seekTo(0)
                exoPlayer.playWhenReady = true
                exoPlayer.play()
            }
        }
    }

    inner class ReelsLastItemViewHolder(val binding: ItemA101PlusReelsLastItemBinding) :
        ViewHolder(binding.root) {
        fun onBind(binding: ItemA101PlusReelsLastItemBinding) {
            // Only reels opened from home swap in the favorite-page title and description.
            if (fromHome) {
                binding.tvLastItemTitle.text =
                    context.getString(R.string.a101plus_favorite_last_item_title)
                binding.tvLastItemDesc.text =
                    context.getString(R.string.a101plus_favorite_last_item_desc)
            }

            binding.rlGoBack.setSafeOnClickListener {
                videoListener.onBackClicked()
            }
        }
    }
}
