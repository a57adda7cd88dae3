package com.calrivik.android.app.initializers

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.calrivik.android.testing.StartApp
import com.calrivik.android.ui.compose.dashboard.DashScreen
import com.calrivik.android.testing.SystemProviders
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A push that arrives while the app runs is shown as a notification whose tap opens MainActivity with the push's link, and its page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PushJobTest {
    @Test
    fun pushIsShownAndItsTapOpensTheLink() {
        val activity = StartApp.launch() as FragmentActivity
        StartApp.runFor(5)
        // FCM hands the push to the app's messaging service as an intent with the data as extras.
        val service = Robolectric.buildService(FirebaseMessagingImplService::class.java).create().get()
        service.handleIntent(
            Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", "Haftanın fırsatları")
                .putExtra("body", "Yeni kampanyalar başladı")
                .putExtra("event", """{"type":"link","uri":"https://www.shop.example/kampanyalar"}""")
        )
        StartApp.runFor(1)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        val shown = shadowOf(manager).allNotifications
        assertEquals(1, shown.size)
        assertEquals("Haftanın fırsatları", shadowOf(shown[0]).contentTitle.toString())
        val tap = shadowOf(shown[0].contentIntent).savedIntent
        assertEquals("com.calrivik.android.ui.MainActivity", tap.component?.className)
        assertEquals("https://www.shop.example/kampanyalar", tap.dataString)
        // The tap reaches the running MainActivity (single task); the dashboard keeps the link until the member
        // opens its channel (the online one is the first channel tab), which opens the campaigns page.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, tap)
        StartApp.runFor(3)
        DashScreen.tapChannelTab(activity, 0)
        StartApp.waitFor { "Meyvede 2 al 1 öde" in StartApp.screenTexts().joinToString("|") }
        val texts = StartApp.screenTexts().joinToString("|")
        assertTrue(texts, "Meyvede 2 al 1 öde" in texts)
    }
}
