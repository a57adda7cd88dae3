/*
 * Serves as the story viewer's callback and data holder. setStories pushes a list into
 * storyLiveData for observers, and a tapped snap link is opened in the browser. Snap changes and
 * story openings are reported to both the event tracker and Firebase. The injected eventTracker
 * and firebaseInterface are lateinit, so calling onSnapChange or storyShowing before injection
 * throws UninitializedPropertyAccessException.
 */
package com.cyrizo.a101.app.ui.common.components.story

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.extensions.openWebPage
import com.cyrizo.a101.app.extensions.toString
import com.cyrizo.a101.app.integration.FirebaseInterface
import com.cyrizo.a101.app.utils.event.EventTracker
import com.cyrizo.story.integration.StoryInterface
import com.cyrizo.story.models.Snap
import com.cyrizo.story.models.Story

import javax.inject.Inject

class StoryImp : StoryInterface {
    var context: Context? = null
    @Inject
    lateinit var eventTracker: EventTracker
    @Inject
    lateinit var firebaseInterface: FirebaseInterface
    var preferenceHelperImp: PreferenceHelperImp? = null
    override val storyLiveData = MutableLiveData<ArrayList<Story>>()
    override fun onClickCloseButton(story: Story) {
    }

    override fun onCloseStory(story: Story) {
    }

    override fun onClickDashboardStory(view: View, story: Story) {
    }

    override fun onClickStoryContentButton(view: View, snap: Snap) {
        if (!snap.link?.link.toString()
                .contains("a101plus://")
        ) context.openWebPage(snap.link?.link.toString())
    }

    override fun onSnapChange(snap: Snap, story: Story, snapPosition: Int) {
        eventTracker.trackEvent("view_snap", mapOf("id" to snap.id.toString()))
        firebaseInterface.setScreen("PLS_afisDetay", StoryImp::class.java.simpleName)
    }

    override fun setStories(stories: ArrayList<Story>) {
        // setValue dispatches to observers synchronously and is only allowed on the main thread.
        storyLiveData.value = stories
    }

    override fun storyShowing(story: Story) {
        eventTracker.trackEvent("click_story", mapOf("id" to story.id.toString(), "name" to story.title.toString()))
        firebaseInterface.event("PLS_click_story", listOf("PLS_storyId" to story.id, "PLS_name" to story.title))
    }

}
