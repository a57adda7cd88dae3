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
 * J15 (online): a member hearts a product in the online search (User.manageFavoriteProducts), a second tap takes
 * it off again and a third puts it back; the profile's "My favorites" lists it, and its heart there takes it off.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class], qualifiers = "w411dp-h891dp")
class OnlineFavoritesJobTest {
    @Test
    fun heartsInTheSearchShowInMyFavorites() {
        val activity = OnlineMember.openOnline("532" + (1000000..9999999).random()) as androidx.activity.ComponentActivity
        OnlineScreens.search("süt")
        val heart = "Süt 1 LCd favorite icon button"
        OnlineScreens.tap(heart)
        StartApp.runFor(3)
        assertEquals(listOf("2001"), favourites())
        // The heart turns blue once the member's state (its favourites) comes back from the server.
        for (i in 1..8) if (Session.favListStateFlow.value?.any { "2001" in it.favorites } != true) StartApp.runFor(1)
        OnlineScreens.tap(heart)
        StartApp.runFor(3)
        assertEquals(emptyList<String>(), favourites())
        OnlineScreens.tap(heart)
        StartApp.runFor(3)

        activity.onBackPressedDispatcher.onBackPressed()
        StartApp.runFor(2)
        OnlineScreens.tap("Menu item my profile")
        StartApp.runFor(3)
        StartApp.click("My favorites")
        var shown = StartApp.screenTexts()
        for (i in 1..8) if ("Süt 1 L" !in shown) { StartApp.runFor(1); shown = StartApp.screenTexts() }
        assertTrue(shown.toString(), "Süt 1 L" in shown)
        OnlineScreens.tap(heart)
        StartApp.runFor(3)
        assertEquals(emptyList<String>(), favourites())
    }

    /** The member's online favourites as the server holds them. */
    private fun favourites(): List<String> = AccServer.post("state", JsonObject().apply {
        addProperty("classId", "User"); addProperty("instanceId", Session.userId)
    }, ShopFlow.token).getAsJsonArray("favorites").map { it.asJsonObject }.filter { it.get("channel").asString == "ECOM" }
        .flatMap { it.getAsJsonArray("items").map { sku -> sku.asString } }
}
