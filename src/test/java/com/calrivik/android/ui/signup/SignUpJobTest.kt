package com.calrivik.android.ui.signup

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.data.util.Session
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.signin.SignInSteps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J06: a phone number the shop does not know gets the code, the app opens the sign-up form, the user fills it in
 * and accepts the membership agreement, and the server makes the member that the app then shows as signed in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class SignUpJobTest {
    @Test
    fun newNumberSignsUpAsMember() {
        val activity = StartApp.launch() as FragmentActivity
        StartApp.runFor(5)
        val host = activity.supportFragmentManager.findFragmentById(R.id.rootNavigator) as NavHostFragment
        SignInSteps.enterPhoneAndCode(host, "5321110006")
        assertEquals(R.id.signUpFragment, host.navController.currentDestination?.id)
        val signUp = host.childFragmentManager.primaryNavigationFragment as SignUpFragment
        signUp.binding.etName.setInputText("Deniz")
        signUp.binding.etSurname.setInputText("Yilmaz")
        signUp.binding.etEmail.setInputText("deniz@example.com")
        signUp.binding.chkMembership.setChecked(true)
        signUp.binding.btnAccept.performClick()
        StartApp.runFor(6)
        assertEquals("Deniz Yilmaz", Session.fullName)
        assertEquals(R.id.composeFragment, host.navController.currentDestination?.id)
    }
}
