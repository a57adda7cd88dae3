/*
 * Custom layout that inflates the Hadi info banner and fills it from a cashback payload. onBind
 * chooses visibility and the title from login and membership state. It uses createStyledSpannable
 * to bold a fragment of the title or underline part of the description, and it forwards banner
 * taps to the listener. The views exist after construction but show no data until onBind runs.
 */
package com.cyrizo.a101.app.ui.common.components.common

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.HadiBannerResponsePayload
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.databinding.ComponentA101PlusHadiInfoBinding

class A101PlusHadiInfoComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout as soon as it is constructed.
     */
    val binding: ComponentA101PlusHadiInfoBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_a101_plus_hadi_info, this, true)

    /**
     * Styles only the first occurrence of highlightText, and returns the text plain if that
     * fragment is absent. For "Get 5% back" with the highlight "5%", the span covers indices 4 to
     * 6.
     */
    fun createStyledSpannable(fullText: String, highlightText: String, isBold: Boolean): SpannableString {
        val spannable = SpannableString(fullText)
        val startIndex = fullText.indexOf(highlightText)
        if (startIndex != -1) {
            val endIndex = startIndex + highlightText.length
            val style = if (isBold) {
                StyleSpan(Typeface.BOLD)
            } else {
                UnderlineSpan()
            }
            spannable.setSpan(style, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    fun onBind(
        cashbackInfo: HadiBannerResponsePayload?,
        isLogin: Boolean,
        hasHadiMembership: Boolean,
        listener: HadiInfoComponentListener
    ) {
        binding?.let { binding ->

            if (cashbackInfo != null) {

                // Logged-in members see no banner. Logged-in non-members get a title with a bold
                // fragment, and hasCashback picks which title; a null hasCashback counts as false.
                if (isLogin) {
                    if (hasHadiMembership) {
                        binding.root.gone()
                    } else {
                        val title = if (cashbackInfo.hasCashback == true) {
                            createStyledSpannable(
                                fullText = cashbackInfo.frameworkDashboard?.cashbackTitle ?: "",
                                highlightText = cashbackInfo.frameworkDashboard?.cashbackTitleBoldParts ?: "",
                                isBold = true
                            )
                        } else {
                            createStyledSpannable(
                                fullText = cashbackInfo.frameworkDashboard?.noCashbackTitle ?: "",
                                highlightText = cashbackInfo.frameworkDashboard?.noCashbackTitleBoldParts ?: "",
                                isBold = true
                            )
                        }
                        binding.tvTitle.text = title
                        binding.root.visible()
                    }
                } else {
                    // Logged-out users see the no-cashback title with no styling.
                    binding.tvTitle.text = cashbackInfo.frameworkDashboard?.noCashbackTitle ?: ""
                    binding.root.visible()
                }

                binding.componentHadiInfo.setSafeOnClickListener {
                    listener.onHadiInfoClicked()
                }
            } else {
                binding.root.gone()
            }
            // Pushes pending data binding changes to the views now rather than on the next frame.
            binding.executePendingBindings()


            // Runs even when cashbackInfo is null or the root is hidden, so a null payload leaves
            // the description empty.
            val desc = createStyledSpannable(
                cashbackInfo?.frameworkDashboard?.attributedText ?: "",
                cashbackInfo?.frameworkDashboard?.attributedTextUnderLine ?: "",
                false
            )
            binding.tvBannerDesc.text = desc
        }
    }
}
