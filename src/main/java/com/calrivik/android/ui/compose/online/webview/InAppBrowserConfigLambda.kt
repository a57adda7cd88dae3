/*
 * Packs several unrelated one-argument callbacks into one function type. The caseIndex, fixed per
 * instance, picks the body, and the companion holds one shared instance per index. Callers pass an
 * argument of the type that case casts to, such as a NavArgumentBuilder, a Context or an
 * InAppBrowserViewState. They cast the Any? result back themselves, as InAppBrowserContent does
 * for the WebView.
 */
package com.calrivik.android.ui.compose.online.webview

import android.content.Context
import android.webkit.WebView
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import kotlin.jvm.internal.Lambda

class InAppBrowserConfigLambda(arity: Int, private val caseIndex: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    /**
     * Passing the wrong argument type for the chosen case throws ClassCastException. Index 9 and
     * any higher index fall to the else branch, which clears the failure modal fields.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> (p1 as NavArgumentBuilder).run {
                type = NavType.StringType
            }

            1 -> (p1 as NavArgumentBuilder).run {
                type = NavType.StringType; nullable = true
            }

            2 -> (p1 as NavArgumentBuilder).run {
                type = NavType.StringType; nullable = true
            }

            3 -> (p1 as NavArgumentBuilder).run {
                type = NavType.StringType; nullable = true
            }

            4 -> (p1 as NavArgumentBuilder).run {
                type = NavType.StringType; nullable = true
            }

            5 -> WebView(p1 as Context)
            // Checks that the argument is an event, then discards it.
            6 -> { p1 as InAppBrowserEvent; Unit }
            7 -> (p1 as InAppBrowserViewState).copy(isLoading = true)
            8 -> (p1 as InAppBrowserViewState).copy(isLoading = true)
            else -> (p1 as InAppBrowserViewState).copy(
                friendlyMessage = null,
                showFail = false
            )
        }
    }

    companion object {
        val stringArgument = InAppBrowserConfigLambda(1, 0)
        val nullableStringArgument1 = InAppBrowserConfigLambda(1, 1)
        val nullableStringArgument2 = InAppBrowserConfigLambda(1, 2)
        val nullableStringArgument3 = InAppBrowserConfigLambda(1, 3)
        val nullableStringArgument4 = InAppBrowserConfigLambda(1, 4)
        val webViewFactory = InAppBrowserConfigLambda(1, 5)
        val ignoreEvents = InAppBrowserConfigLambda(1, 6)
        val configureWebViewClient = InAppBrowserConfigLambda(1, 7)
        val configureWebSettings = InAppBrowserConfigLambda(1, 8)
        val webClient = InAppBrowserConfigLambda(1, 9)
    }
}
