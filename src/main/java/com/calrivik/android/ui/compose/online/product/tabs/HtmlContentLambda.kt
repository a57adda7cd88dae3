/*
 * Wraps one nullable string and an integer selector in a single function object whose argument and
 * result types depend on the selector. Each call casts its argument to the type its branch
 * expects, so an argument of the wrong type throws ClassCastException. Branches differ in how they
 * treat a null text: some assert non-null, some fall back to empty text, and some store null as it
 * is. Nothing is kept between calls, so one instance can be invoked repeatedly.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import android.content.Context
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.calrivik.android.common.extensions.initWebViewWithHtml
import com.calrivik.android.ui.faq.KapidaFaqScreenViewState
import com.cyrizo.a101.app.ui.deleteaccount.reasondescription.DeleteAccountReasonDescriptionUIState
import com.cyrizo.a101.app.ui.home.HomeUIState
import com.cyrizo.a101.app.ui.register.RegisterUiState

// The variant selects the behaviour; the text is used as HTML, content description, state value or line prefix.
class HtmlContentLambda(
    private val htmlContent: String?,
    private val variant: Int,
) : (Any?) -> Any? {
    /**
     * The result type follows the variant: 0 returns the new WebView, 1 to 11 return Unit, 12 to
     * 18 return a state copy, and 19 and above, or any negative value, return a string.
     */
    override fun invoke(argument: Any?): Any? =
        when (variant) {
            // Creates a WebView. A null text reaches initWebViewWithHtml as null.
            0 -> {
                val context = argument as Context
                WebView(context).apply {
                    initWebViewWithHtml(
                        htmlContent,
                        "#333333",
                        14,
                    )
                }
            }

            // Reuses an existing WebView: it turns on the vertical scrollbar, then loads the same
            // HTML with the same styling arguments as variant 0.
            1 -> {
                val view = argument as WebView
                view.isVerticalScrollBarEnabled = true
                view.initWebViewWithHtml(
                    htmlContent,
                    "#333333",
                    14,
                )
                Unit
            }

            2, 3, 11 -> {
                val receiver = argument as SemanticsPropertyReceiver
                // Non-null assertion: a null text throws here, unlike variants 4 to 10, which fall
                // back to empty text.
                receiver.contentDescription = htmlContent!!
                Unit
            }

            4, 5, 6, 7, 8, 9, 10 -> {
                val receiver = argument as SemanticsPropertyReceiver
                receiver.contentDescription = htmlContent.orEmpty()
                Unit
            }

            // The copies below keep every other property and replace only the one at the given position.
            12 -> {
                // Sets the sixth property of the FAQ state to the text, or to empty text when it
                // is null.
                val state = argument as KapidaFaqScreenViewState
                state.copy(
                    state.component1(), state.component2(), state.component3(), state.component4(),
                    state.component5(), htmlContent.orEmpty(), state.component7(), state.component8(),
                )
            }

            13 -> {
                val state = argument as DeleteAccountReasonDescriptionUIState
                // Only one argument is passed, so it fills the first copy parameter. The other
                // parameters keep their defaults, which for a data class copy are the current
                // values.
                state.copy(htmlContent.orEmpty())
            }

            14 -> {
                val state = argument as HomeUIState
                // Variant 14 writes the text, null included, into the eleventh property; variant
                // 15 below writes it into the twelfth.
                state.copy(
                    state.component1(), state.component2(), state.component3(), state.component4(),
                    state.component5(), state.component6(), state.component7(), state.component8(),
                    state.component9(), state.component10(), htmlContent, state.component12(),
                    state.component13(), state.component14(), state.component15(), state.component16(),
                    state.component17(), state.component18(), state.component19(), state.component20(),
                    state.component21(), state.component22(), state.component23(), state.component24(),
                )
            }

            15 -> {
                val state = argument as HomeUIState
                state.copy(
                    state.component1(), state.component2(), state.component3(), state.component4(),
                    state.component5(), state.component6(), state.component7(), state.component8(),
                    state.component9(), state.component10(), state.component11(), htmlContent,
                    state.component13(), state.component14(), state.component15(), state.component16(),
                    state.component17(), state.component18(), state.component19(), state.component20(),
                    state.component21(), state.component22(), state.component23(), state.component24(),
                )
            }

            16 -> {
                val state = argument as RegisterUiState
                // Register state: variant 16 stores the raw text, possibly null, in the eighth
                // property. Variants 17 and 18 store it, empty when null, in the sixth and
                // seventh.
                state.copy(
                    state.component1(), state.component2(), state.component3(), state.component4(),
                    state.component5(), state.component6(), state.component7(), htmlContent,
                    state.component9(), state.component10(), state.component11(), state.component12(),
                )
            }

            17 -> {
                val state = argument as RegisterUiState
                state.copy(
                    state.component1(), state.component2(), state.component3(), state.component4(),
                    state.component5(), htmlContent.orEmpty(), state.component7(), state.component8(),
                    state.component9(), state.component10(), state.component11(), state.component12(),
                )
            }

            18 -> {
                val state = argument as RegisterUiState
                state.copy(
                    state.component1(), state.component2(), state.component3(), state.component4(),
                    state.component5(), state.component6(), htmlContent.orEmpty(), state.component8(),
                    state.component9(), state.component10(), state.component11(), state.component12(),
                )
            }

            19 -> {
                val line = argument as String
                // Plain concatenation with the text first: text "> " and line "abc" give "> abc".
                htmlContent + line
            }

            else -> {
                val line = argument as String
                if (line.isBlank()) {
                    // Blank lines are not prefixed; the longer of the two strings wins, and a tie
                    // goes to the line. With text "> " (length 2), a one-space line returns "> "
                    // and a three-space line returns itself. A null text throws here.
                    if (line.length < htmlContent!!.length) htmlContent else line
                } else {
                    htmlContent + line
                }
            }
        }
}
