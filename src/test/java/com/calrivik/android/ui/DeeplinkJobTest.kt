package com.calrivik.android.ui

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.data.util.Session
import com.calrivik.android.testing.StartApp
import com.calrivik.android.ui.compose.dashboard.DashScreen
import com.calrivik.android.testing.SystemProviders
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A web link of the shop opens the app, the splash resolves it with the server (urlmanager) to the app link of
 * that page; the dashboard keeps the link until the member opens its channel, and the online channel's tab then
 * opens the campaigns page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class DeeplinkJobTest {
    @Test
    fun webLinkIsResolvedToThePagesAppLink() {
        val activity = StartApp.launch("https://www.shop.example/kampanyalar") as FragmentActivity
        StartApp.runFor(10)
        val host = activity.supportFragmentManager.findFragmentById(R.id.rootNavigator) as NavHostFragment
        println("deeplink dest: ${host.navController.currentDestination} session=${Session.deeplink} texts=${StartApp.screenTexts()}")
        assertEquals("https://www.shop.example/redirect?pageName=CAMPAIGNS", Session.deeplink.toString())
        // The channel tabs sit on top of the dashboard; the online one is the first.
        DashScreen.tapChannelTab(activity, 0)
        StartApp.waitFor { "Meyvede 2 al 1 öde" in StartApp.screenTexts().joinToString("|") }
        val shown = StartApp.screenTexts().joinToString("|")
        assertTrue(shown, "Meyvede 2 al 1 öde" in shown)
    }
}
