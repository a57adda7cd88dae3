/*
 * Reaches the personal-info screen from the profile tab and puts a one-letter name into its name
 * field. It then checks the error two ways: as the field shows it, and as the fragment's name
 * check reports it. No save is attempted.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo

import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.cyrizo.a101.R
import com.cyrizo.a101.app.ui.home.A101PlusHomeFragment
import com.cyrizo.a101.app.ui.splash.PlusFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Rules of the loyalty personal info: a one-letter name shows the name error as it is typed, and the form holds it invalid. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PlusPersonalInfoRulesTest {
    @Test
    fun oneLetterNameIsRefused() {
        val (activity, _) = PlusFlow.openAsMember()
        val home = PlusFlow.areaHost(activity.supportFragmentManager)!!.childFragmentManager.primaryNavigationFragment as A101PlusHomeFragment
        home.dataBinding.bottomNavigation.selectedItemId = R.id.profileFragment
        StartApp.runFor(2)
        PlusFlow.clickView(R.id.component_personal_info)
        StartApp.runFor(2)
        // The personal-info screen takes the home's place in the area host, so it is found at the
        // same level the home was, not inside the home's tabs.
        val info = PlusFlow.areaHost(activity.supportFragmentManager)!!.childFragmentManager.primaryNavigationFragment as A101PlusPersonalInfoFragment
        // Setting the text alone must raise the field's error; no submit follows.
        info.dataBinding.etName.text = "A"
        StartApp.runFor(1)
        assertTrue(info.dataBinding.etName.isError())
        assertEquals(info.getString(R.string.a101plus_register_complete_name_error), info.dataBinding.etName.getDatabinding().errorText)
        // The form's own check agrees with the field and reports the name invalid.
        assertEquals(false, info.validateNameFields())
    }
}
