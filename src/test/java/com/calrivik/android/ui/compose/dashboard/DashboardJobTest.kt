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
        StartApp.launch()
        val wanted = listOf("Aktüel Ürünler", "Haftanın Yıldızları", "Yakındaki Mağazalar")
        // The start and the server's answer take a few seconds, more on a busy machine.
        var texts = emptyList<String>()
        for (second in 1..20) {
            StartApp.runFor(1)
            texts = StartApp.screenTexts()
            if (texts.containsAll(wanted)) break
        }
        println("dashboard texts: $texts")
        assertTrue(texts.toString(), texts.containsAll(wanted))
    }
}
