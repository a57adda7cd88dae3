/*
 * Walks one member through the address list of the profile, end to end under Robolectric. The
 * member and an unlocated address are created on the stub server before the app starts. The member
 * then signs in through the app's screens, deletes that address in the app, and adds a new one
 * from the map search. After the delete and after the save, the test reads the User state straight
 * from the server with the member's own token, so each step is checked where it lands and not only
 * on screen.
 */
package com.calrivik.android.ui.myaddresses

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.addressdetail.AddressDetailFragment
import com.calrivik.android.ui.home.ShopFlow
import com.calrivik.android.ui.map.MapFragment
import com.calrivik.android.ui.signin.AccServer
import com.calrivik.android.ui.signin.SignInSteps
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A member who saved a delivery address (on another device) signs in, opens the profile and its address
 * list, and sees the address the server holds; they open it to edit and delete it, and the server no longer
 * holds it. Then they add one on the map: they type words in its search, pick the place the server suggests,
 * and the form opens filled with it; they give the rest and save, the server says it is saved and holds it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class MyAddressesJobTest {
    @Test
    fun memberSeesTheSavedAddresses() {
        val phone = "5321110008"
        // Returns the new member's session, whose uid and accessToken are used for every server
        // call below.
        val session = AccServer.session(AccServer.signUpMember(phone, "Ece", "Demir", "ece@example.com"))
        // The uid and token are passed in because ShopFlow.token is not set in this test. located
        // = false leaves the location out, and the building keeps its default of "12".
        ShopFlow.saveAddress("Evim", "Bahariye Cd.", located = false, instanceId = session.get("uid").asString,
            token = session.get("accessToken").asString)
        val activity = StartApp.launch() as FragmentActivity
        StartApp.runFor(5)
        val host = activity.supportFragmentManager.findFragmentById(R.id.rootNavigator) as NavHostFragment
        // Signs in through the app's own phone and code screens, so the app knows the member only
        // from this sign-in.
        SignInSteps.enterPhoneAndCode(host, phone)
        host.navController.navigate(R.id.navigate_to_profile)
        StartApp.runFor(2)
        host.navController.navigate(R.id.profile_to_address_list)
        StartApp.runFor(3)
        assertEquals(R.id.myAddressesFragment, host.navController.currentDestination?.id)
        val texts = StartApp.screenTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.any { it.contains("Evim") })
        val list = host.childFragmentManager.primaryNavigationFragment as MyAddressesFragment
        // Position 0 is the address saved above. The !! fails if the list has no row bound at that
        // position.
        list.binding.rvAddressList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_edit).performClick()
        StartApp.runFor(3)
        assertEquals(R.id.addressDetailFragment, host.navController.currentDestination?.id)
        (host.childFragmentManager.primaryNavigationFragment as AddressDetailFragment).binding.ivTrash.performClick()
        StartApp.runFor(1)
        // Deleting needs this confirmation before anything reaches the server.
        StartApp.click(activity.getString(R.string.yes_i_am_sure))
        StartApp.runFor(3)
        val state = AccServer.post("state", JsonObject().apply {
            addProperty("classId", "User"); addProperty("instanceId", session.get("uid").asString)
        }, session.get("accessToken").asString)
        // An empty addresses array shows the delete reached the server, not only the list on
        // screen.
        assertEquals(state.toString(), 0, state.getAsJsonArray("addresses").size())

        host.navController.navigate(MyAddressesFragmentDirections.myAddressesToMap())
        StartApp.runFor(2)
        val map = host.childFragmentManager.primaryNavigationFragment as MapFragment
        // Typing is enough to bring up suggestions. Unlike the product search in ShopFlow, no
        // keyboard search action is sent.
        map.binding.etSearch.a101TextInputEditText!!.apply { requestFocus(); setText("moda cd") }
        StartApp.runFor(2)
        // The suggestion is clicked by its exact text, so it must match the stub server's wording
        // character for character.
        val place = "Moda Cd. No:45, Caferağa, Kadıköy/İstanbul"
        assertTrue(StartApp.screenTexts().toString(), place in StartApp.screenTexts())
        StartApp.click(place)
        StartApp.runFor(2)
        map.binding.btnUseAddress.performClick()
        StartApp.runFor(1)
        // Using the picked place asks for confirmation as well, and the form opens only after it.
        StartApp.click(activity.getString(R.string.yes_i_am_sure))
        StartApp.runFor(3)
        val form = host.childFragmentManager.primaryNavigationFragment as AddressDetailFragment
        // The neighbourhood comes from the picked place, not from anything typed. This shows the
        // form was filled from the suggestion.
        assertEquals("Caferağa", form.binding.btvNeighborhood.text)
        form.binding.etFloorNo.setInputText("3")
        form.binding.etDoorNo.setInputText("7")
        form.binding.etName.setInputText("Ece")
        form.binding.etSurname.setInputText("Demir")
        form.binding.btnSave.performClick()
        StartApp.runFor(3)
        assertTrue(StartApp.screenTexts().toString(), "\"My home address\" adresiniz kaydedildi." in StartApp.screenTexts())
        val saved = AccServer.post("state", JsonObject().apply {
            addProperty("classId", "User"); addProperty("instanceId", session.get("uid").asString)
        }, session.get("accessToken").asString).getAsJsonArray("addresses")
        // single() also proves the deleted address did not come back. The street is taken from the
        // picked suggestion.
        assertEquals(saved.toString(), "Moda Cd.", saved.single().asJsonObject.get("street").asString)
    }
}
