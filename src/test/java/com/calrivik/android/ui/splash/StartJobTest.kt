package com.calrivik.android.ui.splash

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J01: the launcher starts the app (App, its initializers, the Dagger component) and MainActivity shows the splash. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemProviders::class])
class StartJobTest {
    @Test
    fun launcherStartShowsTheSplash() {
        val activity = StartApp.launch() as FragmentActivity
        StartApp.runFor(1)
        val host = activity.supportFragmentManager.findFragmentById(R.id.rootNavigator) as NavHostFragment
        assertTrue(host.childFragmentManager.fragments.any { it is SplashFragment })
    }
}
