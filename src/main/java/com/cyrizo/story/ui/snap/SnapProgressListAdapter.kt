/*
 * Renders one progress bar per snap and drives each bar from the snap's ProgressStatus. Updates go
 * through ListAdapter diffing, and every view holder gets the one OnSnapListener stored on the
 * adapter.
 */
package com.cyrizo.story.ui.snap

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.story.databinding.ItemSnapProgressBinding
import com.cyrizo.story.integration.OnSnapListener
import com.cyrizo.story.models.ProgressStatus
import com.cyrizo.story.models.Snap

internal class SnapProgressListAdapter : ListAdapter<Snap, SnapProgressListAdapter.ViewHolder>(DIFF_CALLBACK) {


    companion object {

        /**
         * Items match by id, but contents compare only snapProgressStatus, so a change in duration
         * alone does not rebind the row.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Snap> = object : DiffUtil.ItemCallback<Snap>() {

            override fun areItemsTheSame(oldItem: Snap, newItem: Snap): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Snap, newItem: Snap): Boolean {
                return oldItem.snapProgressStatus == newItem.snapProgressStatus
            }
        }
    }

    private lateinit var onSnapListener: OnSnapListener

    fun setOnSnapProgressListener(onSnapListener: OnSnapListener) {
        this.onSnapListener = onSnapListener
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // setOnSnapProgressListener must run before the first row is created; until then the
        // lateinit field throws UninitializedPropertyAccessException here.
        return ViewHolder.create(layoutInflater, parent, onSnapListener)
    }

    class ViewHolder(val binding: ItemSnapProgressBinding, val onSnapListener: OnSnapListener) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.storyProgressView.setOnSnapProgressListener(onSnapListener)
            // An empty click listener makes the row clickable, so it consumes taps itself.
            binding.root.setOnClickListener { }
        }

        companion object {
            fun create(
                layoutInflater: LayoutInflater,
                parent: ViewGroup,
                onSnapListener: OnSnapListener
            ): ViewHolder {
                val binding = ItemSnapProgressBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding, onSnapListener)
            }
        }

        fun bind(snap: Snap) {
            when (snap.snapProgressStatus) {
                ProgressStatus.PLAY -> {
                    binding.storyProgressView.play(snap.id)
                }
                ProgressStatus.PAUSE -> {
                    binding.storyProgressView.pause()
                }
                ProgressStatus.FILL -> {
                    binding.storyProgressView.fill()
                }
                // IDLE and RESET both clear the bar; any other status leaves the bar as it was.
                ProgressStatus.IDLE, ProgressStatus.RESET -> {
                    binding.storyProgressView.reset()
                }
                else -> {}
            }

            // Durations are capped at the snap's max duration; 5000 ms is used when none is given
            snap.snapProgressDuration?.let {
                // For example, a duration of 8000 with a max of 6000 sets 6000, while 3000 sets
                // 3000.
                binding.storyProgressView.setStoryDuration(Math.min(it.toLong(), snap.snapProgressMaxDuration))
            } ?: run {
                binding.storyProgressView.setStoryDuration(5000L)
            }

            // Applies pending binding changes now instead of on the next frame.
            binding.executePendingBindings()
        }

    }
}
