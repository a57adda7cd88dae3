/*
 * Drives one member through the loyalty area's recipe screens with the PlusFlow and StartApp
 * helpers, and checks the result both on screen and in the stub server's member record. Each
 * screen is an activity started by the one before it. PlusFlow.opened brings up the next one from
 * its predecessor, so the steps must run in the order the screens start.
 */
package com.cyrizo.a101.app.ui.recipe

import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.R
import com.cyrizo.a101.app.ui.recipe.viewmodel.ReelsViewModel
import com.cyrizo.a101.app.ui.splash.PlusFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The loyalty home shows the recipes the server highlights; a member plays one, goes on from its reels to all
 * recipes, searches "sütlaç", opens the recipe found, favourites it (the server keeps the like) and it plays.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PlusRecipesJobTest {
    @Test
    fun memberFindsARecipeFavouritesAndPlaysIt() {
        val phone = PlusFlow.newPhone()
        // openAsMember registers the member in the area by default, so the tab opens the home
        // rather than the register step.
        val (activity, _) = PlusFlow.openAsMember(phone)
        StartApp.click("Menemen")
        val highlights = PlusFlow.opened(activity)
        assertTrue(StartApp.screenTexts(highlights.window.decorView).containsAll(listOf("Menemen", "Domates ve biberle")))
        PlusFlow.swipeUp(highlights)
        PlusFlow.swipeUp(highlights)
        StartApp.click(activity.getString(R.string.a101plus_reels_see_all_recipes))
        // Each opened call reads the next started activity of the given screen, so passing an
        // earlier activity would fail with "nothing started".
        val recipes = PlusFlow.opened(highlights)
        PlusFlow.typeInto(activity.getString(R.string.a101plus_recipes_search_hint), "sütlaç", search = true)
        val search = PlusFlow.opened(recipes)
        // Search results arrive asynchronously, so this polls until "Sütlaç" is shown before
        // asserting it is the only one of the three names listed.
        StartApp.waitFor { "Sütlaç" in StartApp.screenTexts(search.window.decorView) }
        assertEquals(listOf("Sütlaç"), StartApp.screenTexts(search.window.decorView).filter { it in listOf("Menemen", "Pişi", "Sütlaç") })
        StartApp.click("Sütlaç")
        val reels = PlusFlow.opened(search) as androidx.fragment.app.FragmentActivity
        assertTrue(StartApp.screenTexts(reels.window.decorView).containsAll(listOf("Sütlaç", "Fırında sütlaç")))
        StartApp.click(activity.getString(R.string.a101plus_reels_like))
        // The like is stored by the server, so this polls the member record until exactly one
        // liked recipe appears.
        StartApp.waitFor { PlusFlow.member(phone).getAsJsonArray("likedRecipes").size() == 1 }
        assertEquals("r-sutlac", PlusFlow.member(phone).getAsJsonArray("likedRecipes")[0].asJsonObject["recipeMediaId"].asString)
        // The last player item at position 0 belongs to the opened reel, and !! fails the test if
        // the view model or item is missing.
        val player = StartApp.viewModel(reels, ReelsViewModel::class.java)!!.exoPlayerItems.last { it?.position == 0 }!!.exoPlayer
        assertTrue(player.playWhenReady)
        assertEquals("https://cdn.shop.example/plus/r-sutlac.mp4", player.currentMediaItem?.localConfiguration?.uri.toString())
    }
}
