package com.calrivik.android.ui.compose.online.favorites

import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.compose.online.OnlineScreens
import com.calrivik.android.ui.compose.online.basket.OnlineMember
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.home.ShopFlow
import com.calrivik.android.ui.signin.AccServer
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A member hearts a product in the online search, and the server holds it among the member's online
 * favourites (User.manageFavoriteProducts); in the same visit the profile's "My favorites" lists it, and its heart
 * there takes it off.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class], qualifiers = "w411dp-h891dp")
class OnlineFavoritesJobTest {
    @Test
    fun aHeartInTheSearchShowsInMyFavorites() {
        val activity = OnlineMember.openOnline("532" + (1000000..9999999).random()) as androidx.activity.ComponentActivity
        OnlineScreens.search("süt")
        val heart = "Süt 1 LCd favorite icon button"
        OnlineScreens.tap(heart)
        StartApp.waitFor { favourites() == listOf("2001") }
        assertEquals(listOf("2001"), favourites())
        activity.onBackPressedDispatcher.onBackPressed()
        StartApp.runFor(2)
        OnlineScreens.tap("Menu item my profile")
        StartApp.runFor(3)
        StartApp.click("My favorites")
        StartApp.waitFor { "Süt 1 L" in StartApp.screenTexts() }
        assertTrue(StartApp.screenTexts().toString(), "Süt 1 L" in StartApp.screenTexts())
        OnlineScreens.tap(heart)
        StartApp.waitFor { favourites().isEmpty() }
        assertEquals(emptyList<String>(), favourites())
    }

    /** The member's online favourites as the server holds them. */
    private fun favourites(): List<String> = AccServer.post("state", JsonObject().apply {
        addProperty("classId", "User"); addProperty("instanceId", Session.userId)
    }, ShopFlow.token).getAsJsonArray("favorites").map { it.asJsonObject }.filter { it.get("channel").asString == "ECOM" }
        .flatMap { it.getAsJsonArray("items").map { sku -> sku.asString } }
}
