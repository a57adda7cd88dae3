/*
 * Dialog that lets the user pick a value from a spinner, accept terms through a checkbox whose
 * text holds a clickable link, and confirm. bindScreen wires everything up, and the checkbox
 * callback, the spinner selection and onResume all route into updateSubmitButton, which restyles
 * the primary button from the checkbox and Session state. Confirming hands the spinner's selected
 * key to clickListener and then dismisses, while the secondary and close buttons only dismiss. A
 * LifecycleCollectJob is launched in lifecycleScope against the binding, and the window is
 * stretched to full width in onStart.
 */
package com.calrivik.android.ui.orderdetail

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.UiUtil
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.DialogDropdownSelectionBinding
import com.calrivik.android.ui.component.ButtonType
import com.calrivik.android.ui.component.CustomViewListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DialogFragmentWithSpinner() : Hilt_DialogFragmentWithSpinner<DialogDropdownSelectionBinding>(DialogInflaterReference), CustomViewListener {
   /**
    * Set by the host before showing; while it is null the primary button does nothing, not even
    * dismiss.
    */
   var clickListener: OnDialogClickListener? =null

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    val viewModel: DialogFragmentWithSpinnerViewModel by viewModels()

    /**
     * Calls updateSubmitButton first so the button style is correct before any callback fires.
     */
    override fun bindScreen(){
        updateSubmitButton()
        binding.spinner.customViewListener = (this)
        lifecycleScope.launch {
            LifecycleCollectJob(this@DialogFragmentWithSpinner, binding).invoke()
        }

        // Makes the highlighted part of the terms text clickable
        val fullText = resString(R.string.cancel_and_return_terms_checkbox)
        // clickableText must occur inside fullText; if it starts at index 10 and has length 5, the
        // span covers 10 to 15.
        val clickableText = resString(R.string.cancel_and_return_terms_checkbox_color)
        val termsClickAction = TermsClickAction(this@DialogFragmentWithSpinner)
        val builder = SpannableStringBuilder()
        val spannable = SpannableString(fullText)
        val context = requireContext()
        val span: ClickableSpan = UiUtil.getSpan(context, R.color.blue, termsClickAction)
        spannable.setSpan(
            span,
            fullText.indexOf(clickableText),
            clickableText.length + fullText.indexOf(clickableText),
            0
        )
        builder.append(spannable)
        binding.cbOrderCancellation.setTextBySpan(builder)

        // Each checkbox toggle re-evaluates the primary button style.
        binding.cbOrderCancellation.callback = {
            updateSubmitButton()
        }

        binding.btnSecondary.setSafeOnClickListener {
            dismiss()

        }

        binding.btnPrimary.setSafeOnClickListener {
            clickListener?.let {
                // Passes whatever key the spinner currently holds; the button style is not checked
                // here.
                it.onPositiveButtonClick(binding.spinner.selectedKey)
                dismiss()
            }
        }

        binding.ivClose.setSafeOnClickListener {
            dismiss()
        }
    }

    // Primary style only when the terms are accepted and a session value exists
    fun updateSubmitButton() {
        // Only checks that the session value is non-null, not what it contains.
        val isLoggedIn = Session.valueFlow.value.isNotNull()
        val isChecked = binding.cbOrderCancellation.isChecked()
        binding.btnPrimary.setType(if (isChecked && isLoggedIn) ButtonType.PRIMARY else ButtonType.SECONDARY)
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluates the button on return to the foreground, so it reflects the current session
        // and checkbox state.
        updateSubmitButton()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists once super.onStart has run, so the full-width layout is applied
        // here.
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
    }

    /**
     * The selected value itself is not used; only the button style is refreshed.
     */
    override fun onValueSelected(value: String) {
        updateSubmitButton()
    }

    /**
     * Implemented by the host: it receives the confirmed key and the terms link action.
     */
    interface OnDialogClickListener {
        fun onPositiveButtonClick(key: String)
        fun termsOfReturnButtonListener()
    }
}
