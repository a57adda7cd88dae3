package com.calrivik.android.ui.compose.story

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.compose.dashboard.DashScreen
import com.calrivik.android.ui.compose.online.OnlineScreens
import com.calrivik.android.ui.compose.online.home.OnlineHomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The online home's story strip opens the story in its dialog, which plays the story's snaps one after the
 * other, closes after the last, and the strip then counts the story as viewed (kept on the device).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class StoriesJobTest {
    @Test
    fun storyPlaysItsSnapsAndIsThenViewed() {
        val activity = OnlineScreens.openOnline() as FragmentActivity
        // The home's list is composed but here laid out at no size (nothing to tap where it is drawn): the story
        // is opened through its click action.
        DashScreen.scrollUntil(steps = 20, step = 100f) { "Haftanın Fırsatları" in StartApp.descriptions() }
        val story = StartApp.nodes().first { "Haftanın Fırsatları" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        story.config[SemanticsActions.OnClick].action!!.invoke()
        // Each snap shows for five seconds (the story's progress bar), then the next; after the last one the
        // dialog closes and the strip reads the viewed snaps again.
        StartApp.runFor(12)
        assertTrue(StartApp.screenTexts().toString(), "Fırsatları gör" !in StartApp.screenTexts())
        val state = StartApp.viewModel(activity, OnlineHomeViewModel::class.java)!!.currentState
        assertEquals(
            listOf("https://cdn.shop.example/story/firsat-1.jpg", "https://cdn.shop.example/story/firsat-2.jpg"),
            state.viewedStories["story-1"],
        )
    }
}
