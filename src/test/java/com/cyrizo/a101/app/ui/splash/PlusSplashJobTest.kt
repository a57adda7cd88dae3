package com.cyrizo.a101.app.ui.splash

import com.calrivik.android.testing.SystemProviders
import com.cyrizo.a101.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J36 (entry): a member taps the loyalty tab on the dashboard; the host screen gives its nav host the area's
 * graph with the member's loyalty token, the area's splash asks the account host for the member's account and
 * a member who never joined is taken on to register.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PlusSplashJobTest {
    @Test
    fun loyaltyTabOpensTheAreaForTheMember() {
        val (_, nav) = PlusFlow.openAsMember()
        assertEquals(R.id.nav_main, nav.graph.id)
        assertEquals(R.id.plus_home_fragment, nav.currentDestination?.id)
    }
}
