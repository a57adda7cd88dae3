/*
 * Shows story thumbnails and hands taps to StoryManager, which opens the content with the tapped
 * position and the whole list. Rows are sized from the adapter's dimensions and styled from
 * CustomProperties and isWhite. storyShownAtPosition records a shown story and refreshes rows
 * through callbacks. Timers sit in a companion map shared by every adapter instance.
 */
package com.cyrizo.story.ui.story

import android.graphics.Color
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cyrizo.story.databinding.ListItemStoryDataBinding
import com.cyrizo.story.functions.StoryDataMapAndSorting
import com.cyrizo.story.integration.CustomProperties
import com.cyrizo.story.integration.StoryIconListener
import com.cyrizo.story.integration.StoryInterface
import com.cyrizo.story.integration.StoryManager
import com.cyrizo.story.models.Story
import com.cyrizo.story.repository.StoryShownCaching
import com.cyrizo.story.utils.StoryViewType
import com.cyrizo.story.utils.extension.toDp

internal class StoryAdapter(var storyViewInterface: StoryInterface?,
						 var stories: ArrayList<Story>?,
						 var storyHeight: Float,
						 var storyWidth: Float,
						 var storyTextSize: Float,
						 var isWhite: Boolean) :
	androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>(){


	companion object {
		var countDownTimers = HashMap<String, CountDownTimer?>()
	}

	/**
	 * Holds only the binding most recently inflated; each holder keeps its own.
	 */
	private lateinit var listItemStoryDataBinding: ListItemStoryDataBinding

	var listener: StoryIconListener = object : StoryIconListener {
		override fun onClickStoryItem(
			view: View,
			story: Story,
			position: Int
		) {
			StoryManager.storyViewInterface?.onClickDashboardStory(view, story)
			// A null list is passed on as an empty one.
			StoryManager.navigateToStoryContent(story, position, stories ?: arrayListOf())
		}
	}

	override fun getItemCount(): Int {
		return stories?.size ?: 0
	}

	/**
	 * Linear search by id; returns (null, -1) for a null list, a null or empty id, or no match.
	 */
	internal fun getStoryFromId(id: String?): Pair<Story?, Int> {
		stories?.let { st ->
			id?.let { does ->
				if (does.isNotEmpty()) {
					st.forEachIndexed { index, story ->
						if (story.id == does) return Pair(story, index)
					}
				}
			}
		}
		return Pair(null, -1)
	}

	internal fun killAllTimer() {
		for (key in countDownTimers.keys) {
			countDownTimers[key]?.cancel()
		}
		countDownTimers.clear()
	}

	override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
		if(holder is StoryViewHolder)
			stories?.let {st ->
				holder.bindData(st[position], position)

			}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
		listItemStoryDataBinding = ListItemStoryDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return StoryViewHolder(listItemStoryDataBinding)
	}

	internal fun storyShownAtPosition(position: Int) {
		stories?.let { st ->
			if (position == -1) return

			if (position < st.size) {
				// The callback re-checks the bound so a list that has shrunk by the time it runs
				// is not notified out of range.
				StoryShownCaching.setShownStory(st[position], { if (position < st.size) notifyItemChanged(position) })
				// Runs StoryDataMapAndSorting over the list and refreshes every row from its
				// callback.
				StoryDataMapAndSorting().invoke(st){ notifyDataSetChanged() }

			}
		}
	}

	internal inner class StoryViewHolder(var binding: ListItemStoryDataBinding)
		: androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

		fun bindData(
			story: Story,
			position: Int
		) {
			binding.story = story
			binding.position = position
			binding.listener = listener
			binding.storyType = CustomProperties.storyViewType
			binding.blueBadge = CustomProperties.blueStoryBadge

			// White mode only sets the text colour; the custom thumbnail typeface is applied only
			// otherwise.
			if (isWhite) {
				binding.tvStoryName.setTextColor(Color.parseColor("#ffffff"))
			} else {
				binding.tvStoryName.typeface =
					CustomProperties.thumbnailTitleTypeFace
			}
			binding.tvStoryName.setTextSize(TypedValue.COMPLEX_UNIT_PX, storyTextSize)
			binding.isWhite = isWhite

			var storyWidth = storyWidth
			var storyHeight = storyHeight

			if (CustomProperties.storyViewType == StoryViewType.RECTANGLE) {
				val params = binding.clRoot.layoutParams as ViewGroup.MarginLayoutParams

				// Rectangle rows get a left margin of 20 converted with toDp for the first item
				// and 4 for all others.
				params.leftMargin = (if (position == 0) 20f else 4f).toDp
				binding.clRoot.layoutParams = params
			}

			// When both per-story sizes are set they override the rounded item's size, truncated
			// to Int; 72.9 becomes 72.
			if (story.itemStoryWidth != null && story.itemStoryHeight != null) {
				val params = binding.itemRounded.layoutParams as ViewGroup.MarginLayoutParams
				params.width = story.itemStoryWidth!!.toInt()
				params.height = story.itemStoryHeight!!.toInt()
				binding.itemRounded.layoutParams = params
			}

			// The thumbnail container always takes the adapter-wide size, truncated to whole
			// pixels.
			val params = LinearLayout.LayoutParams(storyWidth.toInt(), storyHeight.toInt())

			binding.llThumnail.layoutParams = params

			binding.executePendingBindings()
		}
	}
}
