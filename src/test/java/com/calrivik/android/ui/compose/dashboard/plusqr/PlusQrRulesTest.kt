/*
 * Launches the app without signing anyone in, lets it run five seconds, taps the dashboard's QR
 * button through PlusFlow, runs two more seconds, then reads where the activity's root navigation
 * controller now stands.
 */
package com.calrivik.android.ui.compose.dashboard.plusqr

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.cyrizo.a101.app.ui.splash.PlusFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Rules of the dashboard's QR button: only a member has a loyalty code, a guest is sent to sign in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PlusQrRulesTest {
    @Test
    fun guestTappingTheQrButtonIsSentToSignIn() {
        val activity = StartApp.launch() as FragmentActivity
        StartApp.runFor(5)
        PlusFlow.clickQrButton()
        StartApp.runFor(2)
        // The sign-in screen is checked by the destination of the rootNavigator host's controller
        // rather than by texts on screen; the cast throws if that fragment is not a
        // NavHostFragment.
        val root = (activity.supportFragmentManager.findFragmentById(R.id.rootNavigator) as NavHostFragment).navController
        assertEquals(R.id.signInFragment, root.currentDestination?.id)
    }
}
