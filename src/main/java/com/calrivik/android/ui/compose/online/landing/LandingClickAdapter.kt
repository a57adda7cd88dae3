/*
 * Adapts one incoming value to a callback, choosing the behaviour by a `type` integer fixed at
 * construction. Each branch casts the value to the class that branch expects, so a caller must
 * pair each `type` with matching values, or the cast throws ClassCastException. Most branches call
 * the callback, or navigate, and then return Unit. Branch 3 builds and returns a configured
 * MasterPassWebView, branches 15 and 16 return the callback's result, and any other type calls the
 * callback and returns the value itself.
 */
package com.calrivik.android.ui.compose.online.landing

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import cardtek.masterpass.attributes.MasterPassWebView
import com.calrivik.android.data.remote.model.output.superapp.Facet
import com.calrivik.android.data.remote.model.output.superapp.ItemsGetListStores
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct
import com.calrivik.android.ui.compose.online.masterpass.MasterPassWebChromeClient
import com.calrivik.android.ui.compose.online.otvinformation.UseType
import com.cyrizo.a101.app.data.model.home.UserExperienceResponsePayload
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Maps a passed value to the callback for the pre-bound case.
 *
 * The lambda discriminates by a pre-bound type discriminator and forwards a corresponding
 * value to the callback. For some branches it performs side effects (e.g. calling
 * deeplink navigation or creating/configuring a WebView); most branches return `Unit`.
 */
internal class LandingClickAdapter(
    private val type: Int,
    private val callback: (Any?) -> Any?
) : (Any?) -> Any? {
    /**
     * Callback-only branches return Unit so that every branch fits the single (Any?) -> Any?
     * signature.
     */
    override fun invoke(value: Any?): Any? {
        return when (type) {
            0 -> {
                // Types 0 and 1 behave the same, reading deeplinkUrl from a LandingDetailItem;
                // type 2 reads it from a LandingProduct instead.
                navigateToDeeplink((value as LandingDetailItem).deeplinkUrl, callback)
                Unit
            }
            1 -> {
                navigateToDeeplink((value as LandingDetailItem).deeplinkUrl, callback)
                Unit
            }
            2 -> {
                navigateToDeeplink((value as LandingProduct).deeplinkUrl, callback)
                Unit
            }
            // The new view is built from the passed Context and returned to the caller; the
            // callback reaches only the chrome client.
            3 ->
                MasterPassWebView((value as Context)).apply {
                    settings.javaScriptEnabled = true
                    settings.useWideViewPort = false
                    settings.loadWithOverviewMode = false
                    settings.builtInZoomControls = true
                    settings.displayZoomControls = false
                    webChromeClient = MasterPassWebChromeClient(callback)
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            4 -> {
                callback(value as ItemsGetListStores)
                Unit
            }
            5 -> {
                callback(value as String)
                Unit
            }
            6 -> {
                // A false value skips the callback, and only true sends UseType.PERSONAL; type 7
                // does the same with CORPORATE.
                if (value as Boolean) callback(UseType.PERSONAL)
                Unit
            }
            7 -> {
                if (value as Boolean) callback(UseType.CORPORATE)
                Unit
            }
            8 -> {
                callback(value as String)
                Unit
            }
            9 -> {
                callback(value as String)
                Unit
            }
            10 -> {
                callback(value as Facet)
                Unit
            }
            11 -> {
                callback(value as Boolean)
                Unit
            }
            12 -> {
                callback(value as Boolean)
                Unit
            }
            13 -> {
                callback(value as View)
                Unit
            }
            14 -> {
                // The nullable cast accepts null without throwing, and a null value skips the
                // callback.
                val response = value as UserExperienceResponsePayload?
                if (response != null) callback(response)
                Unit
            }
            // The callback's result is cast to ViewModel, so a callback that returns anything else
            // throws here.
            15 -> callback(value) as ViewModel
            16 -> callback(value as KotlinType).toString()
            else -> {
                // For example, type 20 with value "x" calls the callback with "x" and then returns
                // "x".
                callback(value)
                value
            }
        }
    }
}
