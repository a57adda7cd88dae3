package com.calrivik.android.ui.myfavorites

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.profile.ProfileFragment
import com.calrivik.android.ui.signin.AccServer
import com.calrivik.android.ui.signin.SignInSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J15: a member who marked a product as favourite (on another device) signs in, opens the profile and its
 * favourites, and sees the product.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class MyFavoritesJobTest {
    @Test
    fun memberSeesTheFavouriteProducts() {
        val phone = "5321110015"
        val session = AccServer.session(AccServer.signUpMember(phone, "Arda", "Yilmaz", "arda@example.com"))
        AccServer.call("User", "manageFavoriteProducts", session.get("uid").asString,
            mapOf("id" to "2001", "action" to "add", "channel" to "SLOT"), session.get("accessToken").asString)
        val activity = StartApp.launch() as FragmentActivity
        StartApp.runFor(5)
        val host = activity.supportFragmentManager.findFragmentById(R.id.rootNavigator) as NavHostFragment
        SignInSteps.enterPhoneAndCode(host, phone)
        host.navController.navigate(R.id.navigate_to_profile)
        StartApp.runFor(2)
        (host.childFragmentManager.primaryNavigationFragment as ProfileFragment).binding.btnMyFavorites.performClick()
        StartApp.runFor(4)
        assertEquals(R.id.myFavoritesFragment, host.navController.currentDestination?.id)
        val texts = StartApp.screenTexts()
        assertTrue(texts.toString(), texts.any { it.contains("Süt 1 L") })
    }
}
