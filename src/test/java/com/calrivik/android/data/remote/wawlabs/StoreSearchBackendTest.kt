package com.calrivik.android.data.remote.wawlabs

import android.view.View
import android.view.inputmethod.EditorInfo
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.home.ShopFlow
import com.calrivik.android.ui.search.SearchFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Store side: in the shop's search tab a member types words (the suggestions list the server's products), searches, and the screen lists the products the
 * search vendor's server finds for them; a word typed after the search gets its own suggestions. The store search builds whole URLs (with the store's location filter,
 * whose '^' goes unencoded, as real servers take it); like every service of NetworkModule it asks the server
 * that the backend.url setting names.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class StoreSearchBackendTest {
    @Test
    fun typedWordsListTheServersResults() {
        val (activity, _) = ShopFlow.openShopAsMember("5321110044")
        activity.findViewById<View>(R.id.item_search).performClick()
        StartApp.runFor(3)
        val search = StartApp.fragments(activity.supportFragmentManager).filterIsInstance<SearchFragment>().single()
        assertTrue(StartApp.screenTexts().toString(), StartApp.screenTexts().none { "için diğer sonuçlar" in it })
        val field = search.binding.searchEditText.a101TextInputEditText!!
        field.requestFocus()
        field.setText("süt")
        StartApp.runFor(2)
        assertTrue("typed words list the suggestions", "Süt 1 L" in StartApp.screenTexts())
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StartApp.runFor(5)

        val texts = StartApp.screenTexts()
        assertTrue(texts.toString(), "Süt 1 L" in texts && "1 ürün bulundu" in texts)
        // The member clears the word and types another: the suggestions follow it.
        field.requestFocus()
        field.setText("")
        field.setText("peynir")
        StartApp.runFor(2)
        assertTrue(StartApp.screenTexts().toString(), "Beyaz Peynir" in StartApp.screenTexts())
    }
}
