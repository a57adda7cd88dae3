package com.calrivik.android.ui.compose.online

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.calrivik.android.testing.SystemProviders
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J25 (entry): the dashboard's online channel tab opens the online shop: its route is composed with the
 * shop's nested graphs (the product detail among them) and the dashboard's tabs leave the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class OnlineHomeJobTest {
    @Test
    fun onlineTabOpensTheShop() {
        OnlineScreens.openOnline()
        // The dashboard (its channel tabs) has left the screen for the shop's own list.
        val nodes = OnlineScreens.nodes()
        assertTrue(nodes.none { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab })
        assertTrue(nodes.any { it.config.getOrNull(SemanticsProperties.CollectionInfo) != null })
    }
}
