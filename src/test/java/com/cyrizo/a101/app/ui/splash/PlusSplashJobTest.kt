package com.cyrizo.a101.app.ui.splash

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.cyrizo.a101.R
import com.cyrizo.a101.app.integration.AppRouteEnvironment
import com.cyrizo.a101.app.integration.PlusManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J36 (entry): from the dashboard the loyalty area is opened as the loyalty tab does it: a NavHostFragment in the
 * activity's fragment manager gets the area's graph from PlusManager (super-app route, the plus token); the area's
 * splash is created with its data-bound layout and its view model.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PlusSplashJobTest {
    @Test
    fun loyaltyAreaOpensOnItsSplash() {
        val activity = StartApp.launch() as FragmentActivity
        StartApp.runFor(5)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        PlusManager.Builder().apply {
            setAppRouteEnvironment(AppRouteEnvironment.SUPER_APP)
            setToken("plus-token")
        }.build().setGraph(host.navController)
        StartApp.runFor(3)
        assertEquals(R.id.nav_main, host.navController.graph.id)
        assertEquals(R.id.splash_fragment, host.navController.currentDestination?.id)
        val splash = host.childFragmentManager.fragments.single() as A101PlusSplashFragment
        assertTrue(splash.view != null)
        assertEquals(AppRouteEnvironment.SUPER_APP.ordinal, A101PlusSplashFragmentArgs.fromBundle(splash.requireArguments()).appRouteEnvironment)
    }
}
