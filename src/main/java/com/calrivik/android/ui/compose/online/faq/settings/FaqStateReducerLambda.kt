/*
 * Packs several unrelated one-argument functions into one class, chosen by kind: four screen-state
 * reducers, a string converter and a factory for a styled ClickableHtmlTextView. Each branch casts
 * its untyped argument to the type it expects, so callers must pass a matching value. The
 * companion exposes one shared instance per kind.
 */
package com.calrivik.android.ui.compose.online.faq.settings

import android.content.Context
import android.text.util.Linkify

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.calrivik.android.R
import com.calrivik.android.ui.component.ClickableHtmlTextView

class FaqStateReducerLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> (p as SettingsFaqScreenViewState).copy(isLoading = true)
        1 -> (p as SettingsFaqScreenViewState).copy(isLoading = false)
        // Unlike FaqFailStateReducer, this leaves friendlyMessage as it was.
        2 -> (p as SettingsFaqScreenViewState).copy(isLoading = false, isShowFail = true)
        // Hides the failure, while the loading flag and the content stay untouched.
        3 -> (p as SettingsFaqScreenViewState).copy(isShowFail = false, friendlyMessage = null)
        // A null input gives the string "null", not an empty string.
        4 -> (p as String?).toString()
        else -> {
            // Every kind other than 0 to 4 lands here, and the view gets web-URL autolinking, text
            // size 12F, resource colors and a resource font.
            val context = p as Context
            ClickableHtmlTextView(context).apply {
                autoLinkMask = Linkify.WEB_URLS
                setLinksClickable(true)
                textSize = 12F
                setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
                setLinkTextColor(ContextCompat.getColor(context, R.color.blue))
                isClickable = true
                isFocusable = true
                typeface = ResourcesCompat.getFont(context, R.font.tt_fors_regular)
            }
        }
    }

    companion object {
        val startLoading = FaqStateReducerLambda(kind = 0)
        val stopLoading = FaqStateReducerLambda(kind = 1)
        val showNetworkError = FaqStateReducerLambda(kind = 2)
        val clearFailure = FaqStateReducerLambda(kind = 3)

        val stringifier = FaqStateReducerLambda(kind = 4)

        val htmlTextViewFactory = FaqStateReducerLambda(kind = 5)
    }
}
