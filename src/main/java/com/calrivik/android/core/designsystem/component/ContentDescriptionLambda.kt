/*
 * Implements many small one-argument callbacks in one class. Each instance captures one nullable
 * string and a branch number, and invoke casts its untyped argument to the type that branch
 * expects. Most branches set a semantics content description, while others load the string into a
 * WebView, build a TextView from it, or copy a screen state with a message made from it. If the
 * argument does not match the branch, the cast throws ClassCastException.
 */
package com.calrivik.android.core.designsystem.component

import android.content.Context
import android.os.Build
import android.text.Html
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.core.text.HtmlCompat
import com.calrivik.android.common.extensions.initWebViewWithHtml
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.ui.campaigndetail.CampaignDetailState
import com.calrivik.android.ui.compose.dashboard.giftcard.GiftCardViewState
import com.calrivik.android.ui.compose.online.checkout.OnlineCheckoutViewState

// Shared body for several one-argument lambdas that capture a single string; the branch selects the lambda.
class ContentDescriptionLambda(private val text: String?, private val branch: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        // A branch number with no case of its own, such as 29 or -1, falls to else and behaves
        // like branch 1.
        when (branch) {
            // Branches using !! throw NullPointerException when text is null, while branches using
            // ?: "" set an empty description instead.
            0 -> (argument as SemanticsPropertyReceiver).contentDescription = text!!
            1 -> (argument as SemanticsPropertyReceiver).contentDescription = text ?: ""
            2 -> (argument as SemanticsPropertyReceiver).contentDescription = text!!
            // Turns on the vertical scroll bar and then passes the string to initWebViewWithHtml.
            // Branch 24 makes the same call with an extra 20 and leaves the scroll bar setting
            // unchanged.
            3 -> {
                val view = argument as WebView
                view.isVerticalScrollBarEnabled = true
                view.initWebViewWithHtml(text, "#333333", 14)
            }
            4 -> return (argument as CampaignDetailState).copy(friendlyMessage = FriendlyMessage(null, text), showFail = true)
            5 -> {
                val view = TextView(argument as Context)
                // Html.fromHtml with a flags argument exists only from API 24, so older devices go
                // through HtmlCompat, which needs text to be non-null here.
                view.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
                else
                    HtmlCompat.fromHtml(text!!, HtmlCompat.FROM_HTML_MODE_COMPACT)
                return view
            }
            6 -> (argument as SemanticsPropertyReceiver).contentDescription = text!!
            7 -> (argument as SemanticsPropertyReceiver).contentDescription = text!!
            // Branches 8 and 9 give the same result: loading stops, the error is shown, and the
            // message comes from the string.
            8 -> return (argument as GiftCardViewState).copy(isLoading = false, friendlyMessage = FriendlyMessage(null, text), showError = true)
            9 -> return (argument as GiftCardViewState).copy(isLoading = false, friendlyMessage = FriendlyMessage(null, text), showError = true)
            // Branches 10 to 12 use string concatenation rather than !!, so they do not throw on
            // null text.
            10 -> (argument as SemanticsPropertyReceiver).contentDescription = text + " Metni"
            11 -> (argument as SemanticsPropertyReceiver).contentDescription = text + " Metni"
            12 -> (argument as SemanticsPropertyReceiver).contentDescription = "-" + text
            13 -> (argument as SemanticsPropertyReceiver).contentDescription = text!!
            14 -> (argument as SemanticsPropertyReceiver).contentDescription = text!!
            15 -> (argument as SemanticsPropertyReceiver).contentDescription = text!!
            16 -> (argument as SemanticsPropertyReceiver).contentDescription = text!!
            17 -> (argument as SemanticsPropertyReceiver).contentDescription = text!!
            18 -> (argument as SemanticsPropertyReceiver).contentDescription = text!!
            19 -> (argument as SemanticsPropertyReceiver).contentDescription = text!!
            20 -> (argument as SemanticsPropertyReceiver).contentDescription = text!!
            21 -> (argument as SemanticsPropertyReceiver).contentDescription = text!!
            22 -> (argument as SemanticsPropertyReceiver).contentDescription = text!!
            23 -> (argument as SemanticsPropertyReceiver).contentDescription = text!!
            24 -> (argument as WebView).initWebViewWithHtml(text, "#333333", 14, 20)
            25 -> {
                val state = argument as OnlineCheckoutViewState
                // Only the message changes; the rest of the checkout state is kept.
                return state.copy(friendlyMessage = FriendlyMessage(null, text))
            }
            26 -> (argument as SemanticsPropertyReceiver).contentDescription = text ?: ""
            27 -> (argument as SemanticsPropertyReceiver).contentDescription = text ?: ""
            28 -> (argument as SemanticsPropertyReceiver).contentDescription = text!!
            else -> (argument as SemanticsPropertyReceiver).contentDescription = text ?: ""
        }
        // Branches that only set a property or configure a view reach this line, so those
        // callbacks yield Unit, while copy and TextView branches return their new object.
        return Unit
    }
}
