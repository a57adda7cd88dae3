/*
 * A process-wide singleton holds the story list live data, the attached StoryCustomView, the host
 * callbacks and the display settings that the rest of the module reads. Builder collects settings,
 * and build() copies them onto the singleton, initializes StoryShownCaching and the view, then
 * registers a lifecycle observer that detaches the view on destroy. Styling setters on Builder
 * write CustomProperties immediately, and showStoryWithId and setStoryWithAndHeight act at once on
 * whatever view the singleton already holds. Timer, navigation and shown-position calls go through
 * the attached view's adapter and do nothing when no view is attached.
 */
package com.cyrizo.story.integration

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.cyrizo.story.models.Story
import com.cyrizo.story.repository.StoryShownCaching
import com.cyrizo.story.ui.story.StoryCustomView
import com.cyrizo.story.ui.storycontent.StoryContentActivity
import com.cyrizo.story.utils.StoryViewType

object StoryManager : StoryManagerInterface {

    internal var storyLiveData: MutableLiveData<ArrayList<Story>>? = null
        set(value) {
            field = value
        }

    /**
     * Throws rather than returning null, so callers must run after build() has set storyLiveData
     * from a StoryInterface that supplies one.
     */
    fun getStoryLiveData(): MutableLiveData<ArrayList<Story>> =
        storyLiveData ?: throw IllegalStateException("StoryLiveData should be initialized")


    /**
     * Every build() overwrites these fields from its Builder; the defaults here apply only before
     * the first build.
     */
    internal var storyViewInterface: StoryInterface? = null
    var storyView: StoryCustomView? = null
    internal var storyNavId: Int = 0
    internal var closeableStoryContent: Boolean = true
    var isZoomActive: Boolean = false
    internal var storyWidth: Float? = null
    internal var storyHeight: Float? = null

    /**
     * Delegates to the attached view's adapter; it does nothing when no view or adapter is
     * present.
     */
    override fun killAllTimer() {
        storyView?.storyViewAdapter?.killAllTimer()
    }

    /**
     * Does nothing while no view is attached, since the context comes from storyView. The list,
     * story and position reach StoryContentActivity as Serializable extras under these keys.
     */
    override fun navigateToStoryContent(story: Story, position: Int, stories: ArrayList<Story>) {
        storyView?.context?.let { context ->
            val bundle  = Bundle().apply {
                putSerializable("STORY_LIST_KEY", stories)
                putSerializable("STORY_KEY", story)
                putInt("STORY_POSITION_KEY", position)
            }
            val intent = Intent(context, StoryContentActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    internal fun storyShownAtPosition(position: Int) {
        storyView?.storyViewAdapter?.storyShownAtPosition(position)
    }

    /**
     * Looks the id up in the attached view's adapter, which returns a story and its position. Only
     * a non-null story at a position other than -1 opens the content screen, and storyLiveData
     * must already hold a list at that point, because of the !! below.
     */
    internal fun storyShownWithId(id: String?) {
        storyView?.let {
            it.storyViewAdapter?.getStoryFromId(id)?.let { (story, currentPosition) ->
                if (story != null && currentPosition != -1) {
                    navigateToStoryContent(
                        story,
                        position = currentPosition,
                        storyLiveData?.value!!
                    )
                }
            }
        }
    }

    /**
     * Writes the size straight into the adapter of the currently attached view; nothing is stored
     * if no view is attached.
     */
    internal fun storyWithAndHeight(with: Float, height: Float) {
        storyView?.storyViewAdapter?.storyWidth = with
        storyView?.storyViewAdapter?.storyHeight = height
    }


    /**
     * The Builder's own storyView is used only by build(); until then the singleton keeps its
     * previous view.
     */
    class Builder(private val storyView: StoryCustomView?) {

        private var storyViewInterface: StoryInterface? = null
        private var storyNavId: Int = 0
        private var closeableStoryContent = true
        private var zoomActive: Boolean = false
        private var storyWidth: Float? = null
        private var storyHeight: Float? = null
        /**
         * Must be set through setStoryLifeCycleOwner before build() when storyView is non-null,
         * since build() reads it to initialize the view and add an observer.
         */
        lateinit var lifecycleOwner: LifecycleOwner

        fun setStoryNavId(storyNavId: Int): Builder {
            this.storyNavId = storyNavId
            return this
        }

        fun isZoomActive(active: Boolean): Builder {
            zoomActive = active
            return this
        }

        fun setCloseableStoryContent(closeable: Boolean): Builder {
            closeableStoryContent = closeable
            return this
        }

        fun setStoryLifeCycleOwner(lifecycleOwner: LifecycleOwner): Builder {
            this.lifecycleOwner = lifecycleOwner
            return this
        }

        /**
         * This setter and the style setters below write CustomProperties at once, so they take
         * effect even if build() is never called and they persist for later builders.
         */
        fun setBlueStoryBadge(status: Boolean): Builder {
            CustomProperties.blueStoryBadge = status
            return this
        }

        fun setProgressBarColor(color: Int): Builder {
            CustomProperties.progressBarColor = color
            return this
        }

        fun setStoryBackgroundColor(color: Int): Builder {
            CustomProperties.storyBackgroundColor = color
            return this
        }

        fun setStoryTitleTypeFace(tf: Typeface): Builder {
            CustomProperties.storyTitleTypeFace = tf
            return this
        }

        fun setThumbnailTypeFace(tf: Typeface): Builder {
            CustomProperties.thumbnailTitleTypeFace = tf
            return this
        }

        fun setStoryType(viewType: StoryViewType): Builder {
            CustomProperties.storyViewType = viewType
            return this
        }

        /**
         * Runs immediately against StoryManager's current view and live data, not this builder's
         * view, so calling it before build() uses whatever a previous build attached.
         */
        fun showStoryWithId(id: String?): Builder {
            storyShownWithId(id)
            return this
        }

        /**
         * Stores the size for build() and also pushes it at once to the currently attached view's
         * adapter.
         */
        fun setStoryWithAndHeight(with: Float, height: Float) : Builder {
            storyWidth = with
            storyHeight = height
            storyWithAndHeight(with, height)
            return this
        }

        fun storyViewImp(storyViewInterface: StoryInterface): Builder {
            this.storyViewInterface = storyViewInterface
            return this
        }

        /**
         * Overwrites every singleton field, and sets storyLiveData to null when no StoryInterface
         * was given.
         */
        fun build(): StoryManager {
            StoryManager.storyViewInterface = storyViewInterface
            StoryManager.storyView = storyView
            StoryManager.storyNavId = storyNavId
            StoryManager.closeableStoryContent = closeableStoryContent
            StoryManager.isZoomActive = zoomActive
            StoryManager.storyWidth = storyWidth
            StoryManager.storyHeight = storyHeight
            storyLiveData = (storyViewInterface)?.storyLiveData
            // With a null view, the cache init, the view setup and the lifecycle observer are all
            // skipped.
            storyView?.let {
                StoryShownCaching.init(it.context)
                it.initStoryView(lifecycleOwner)
                lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && StoryManager.storyView === it) {
                        StoryManager.storyView = null
                        StoryManager.storyViewInterface = null
                    }
                })
            }
            return StoryManager
        }
    }

}
