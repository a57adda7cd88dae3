/*
 * A LinearLayout that inflates a data-bound layout holding a RecyclerView, reads its XML
 * attributes during construction and pushes story width, height, text size, border flag and
 * horizontal padding into the binding. The caller must then call initStoryView so the binding gets
 * a lifecycle owner and the view model; until then, LiveData expressions in the layout are not
 * observed. The view model is created lazily on that call, and storyViewAdapter reads back
 * whatever adapter the recycler view holds.
 */
package com.cyrizo.story.ui.story

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.cyrizo.story.R
import com.cyrizo.story.databinding.LayoutStoryViewBinding

class StoryCustomView @JvmOverloads constructor(
    context: Context, attEs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attEs, defStyle) {

    /**
     * Attached to this view as the layout root's parent; this initializer runs before the init
     * block below, so the binding is ready when the attributes are applied.
     */
    private val binding: LayoutStoryViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_story_view,
        this,
        true
    )

    /**
     * Built directly by its constructor rather than through a ViewModelProvider, and first touched
     * in initStoryView.
     */
    private val viewModel by lazy { StoryViewModel() }

    /**
     * Null until an adapter has been set on the recycler view.
     */
    internal val storyViewAdapter: StoryAdapter?
        get() = binding?.recyclerView?.adapter as StoryAdapter?

    var storyTextColor = 0


    /**
     * Without an owner, this falls back to the view's context, which must then be a
     * FragmentActivity or the cast throws.
     */
    internal fun initStoryView(lifecycleOwner: LifecycleOwner? = null) {
        if (lifecycleOwner != null) {
            binding.lifecycleOwner = lifecycleOwner
        } else {
            binding.lifecycleOwner = context as FragmentActivity
        }
        binding.viewModel = viewModel
    }


    /**
     * Public so callers can override the size read from XML after construction.
     */
    fun setStorySize(storyWidth: Float, storyHeight: Float) {
        binding.storyHeight = storyHeight
        binding.storyWidth = storyWidth
    }

    private fun setStoryTextSize(textSize: Float) {
        binding.storyTextSize = textSize
    }

    private fun setStoryBorderIsWhite(isWhite: Boolean) {
        binding.isWhite = isWhite
    }


    init {
        val typedArray =
            context.obtainStyledAttributes(attEs, R.styleable.StoryCustomView)
        try {
            // Example: at a density of 2.625, paddingEnd defaults to 52px, width and height to
            // 126px, and text size to 31px because 31.5 is truncated by toInt.
            val padding = typedArray.getDimensionPixelSize(
                R.styleable.StoryCustomView_paddingStart,
                0
            )

            // defaults below are dp values converted to pixels
            val paddingEnd = typedArray.getDimensionPixelSize(
                R.styleable.StoryCustomView_paddingEnd,
                (20 * Resources.getSystem().displayMetrics.density).toInt()
            )

            val width =
                typedArray.getDimension(
                    R.styleable.StoryCustomView_storyWidth,
                    (48 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
                )
            val height =
                typedArray.getDimension(
                    R.styleable.StoryCustomView_storyHeight,
                    (48 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
                )
            val textSize =
                typedArray.getDimension(
                    R.styleable.StoryCustomView_storyTextSize,
                    (12 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
                )
            val borderIsWhite =
                typedArray.getBoolean(R.styleable.StoryCustomView_storyBorderIsWhite, false)

            setStorySize(width, height)
            setStoryTextSize(textSize)
            setStoryBorderIsWhite(borderIsWhite)

            // Only start and end padding come from attributes; top and bottom are always zero.
            binding.recyclerView.setPadding(
                padding,
                0,
                paddingEnd,
                0
            )
        } finally {
            // In finally, so the typed array is recycled even if a setter above throws.
            typedArray.recycle()
        }
    }


}
