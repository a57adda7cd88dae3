package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J11: after the start the dashboard shows the server's dashboard components (brochures, nearby stores, subscription). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class DashboardJobTest {
    @Test
    fun dashboardShowsTheServersComponents() {
        val activity = StartApp.launch()
        StartApp.runFor(8)
        val texts = DashScreen.texts(activity)
        println("dashboard texts: $texts")
        assertTrue(texts.toString(), texts.containsAll(listOf("Aktüel Ürünler", "Haftanın Yıldızları", "Yakındaki Mağazalar")))
    }
}
