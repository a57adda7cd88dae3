/*
 * Runs the delete-account warning screen. Two views share one listener class, told apart only by
 * an integer, and the description is shown with one fixed phrase underlined. onDestroyView unbinds
 * the binding after the base class cleanup.
 */
package com.cyrizo.a101.app.ui.deleteaccount

import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.fragment.app.viewModels
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.EmptyViewModel
import com.cyrizo.a101.databinding.FragmentA101PlusDeleteAccountWarningBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class A101PlusDeleteAccountWarningFragment :
    Hilt_A101PlusDeleteAccountWarningFragment<FragmentA101PlusDeleteAccountWarningBinding>(
        R.layout.fragment_a101_plus_delete_account_warning
    ) {
    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getBaseViewModel(): EmptyViewModel = emptyViewModel


    override fun bindScreen() {
        super.bindScreen()
        with(dataBinding) {
            // Both views get the same listener type. The second argument, 0 here and 1 below, is
            // the only difference between them.
            btnDeleteAccountWarningLogout.setOnClickListener(
                DeleteAccountWarningClickListener(this@A101PlusDeleteAccountWarningFragment, 0)
            )
            tvDeleteAccountWarningContinue.setOnClickListener(
                DeleteAccountWarningClickListener(this@A101PlusDeleteAccountWarningFragment, 1)
            )
            val deleteAccountWarningText = requireContext().getString(R.string.a101plus_delete_account_warning_desc)
            // The phrase is a fixed literal, not a resource. If the loaded string does not contain
            // it exactly, indexOf returns -1.
            val deleteAccountWarningTextStartIndex = deleteAccountWarningText.indexOf("çıkış yaparak")
            // For example, a start of 10 plus the phrase's 13 characters gives an end of 23, which
            // is exclusive, so characters 10 to 22 get the underline.
            val deleteAccountWarningTextEndIndex =
                deleteAccountWarningTextStartIndex + "çıkış yaparak".length
            SpannableString(deleteAccountWarningText).apply {
                // When the phrase is missing, start is -1 and end would be 12. This guard skips
                // the span, so the text is shown with no underline.
                if (deleteAccountWarningTextStartIndex >= 0)
                    setSpan(
                        UnderlineSpan(),
                        deleteAccountWarningTextStartIndex,
                        deleteAccountWarningTextEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
            }.also { spannableString -> tvDeleteAccountWarningDesc.text = spannableString }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        with(dataBinding) {
            unbind()
        }
    }
}
