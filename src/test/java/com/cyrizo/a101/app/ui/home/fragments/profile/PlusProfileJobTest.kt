package com.cyrizo.a101.app.ui.home.fragments.profile

import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.cyrizo.a101.R
import com.cyrizo.a101.app.ui.splash.PlusFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J40: in the loyalty area the profile tab shows the member's name from the account host; its personal-info row
 * opens the personal-info screen, and its settings row the settings screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PlusProfileJobTest {
    @Test
    fun profileShowsTheMemberAndOpensPersonalInfoAndSettings() {
        val (activity, nav) = PlusFlow.openAsMember()
        val home = PlusFlow.areaHost(activity.supportFragmentManager)!!.childFragmentManager.primaryNavigationFragment as com.cyrizo.a101.app.ui.home.A101PlusHomeFragment
        home.dataBinding.bottomNavigation.selectedItemId = R.id.profileFragment
        StartApp.runFor(2)
        val profile = home.childFragmentManager.findFragmentById(R.id.home_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as A101PlusProfileFragment
        assertEquals("Deniz Arslan", profile.dataBinding.nameSurname?.trim())
        PlusFlow.clickView(R.id.component_personal_info)
        StartApp.runFor(2)
        assertEquals(R.id.personalInfoFragment, nav.currentDestination?.id)
        nav.popBackStack()
        StartApp.runFor(2)
        PlusFlow.clickView(R.id.component_settings)
        StartApp.runFor(2)
        assertEquals(R.id.settings_fragment, nav.currentDestination?.id)
    }
}
