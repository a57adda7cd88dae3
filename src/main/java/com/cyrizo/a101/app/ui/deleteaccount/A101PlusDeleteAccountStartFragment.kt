/*
 * Runs the first screen of account deletion. bindScreen fills the description from a format string
 * with a clickable phrase inside it; tapping that phrase opens the contract dialog for the KVKK
 * consent type. The main button moves on to the warning screen, and the cancel text goes back.
 * onDestroyView clears the button listeners before it unbinds.
 */
package com.cyrizo.a101.app.ui.deleteaccount

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.EmptyViewModel
import com.cyrizo.a101.app.extensions.makeLinks
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.utils.ConsentType
import com.cyrizo.a101.databinding.FragmentA101PlusStartDeleteAccountBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class A101PlusDeleteAccountStartFragment :
    Hilt_A101PlusDeleteAccountStartFragment<FragmentA101PlusStartDeleteAccountBinding>(
        R.layout.fragment_a101_plus_start_delete_account
    ) {
    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getBaseViewModel(): EmptyViewModel = emptyViewModel


    override fun bindScreen() {
        super.bindScreen()
        // This one string is used twice: as the format argument and as the key in the link pair
        // below. That way the phrase shown and the phrase linked stay the same.
        val textClick = getString(R.string.a101plus_delete_account_text_click)
        with(dataBinding) {
            val description = getString(
                R.string.a101plus_delete_account_text,
                textClick
            )
            tvDesc.text = description

            with(tvDesc) {
                // links is a vararg, so the array is spread with *. Each Pair matches a phrase to
                // the listener run when it is tapped; there is only one pair here.
                makeLinks(
                    colorRes = R.color.turquoise,
                    fontRes = R.font.tt_fors_regular,
                    links = *arrayOf(Pair(
                        textClick,
                        View.OnClickListener {
                            // Only contractType is passed, so showOkButton stays true and
                            // participation stays an empty string, as set by the Directions
                            // defaults.
                            findNavController().navigate(
                                A101PlusDeleteAccountStartFragmentDirections.actionDeleteAccountStartFragmentToShowContractDialog(contractType = ConsentType.KVKK)
                            )
                        }
                    ))
                )
            }
            // This navigation goes through a separate listener class that keeps a reference to
            // this fragment.
            a101Button.setSafeOnClickListener(
                NavigateToDeleteAccountWarningClickListener(this@A101PlusDeleteAccountStartFragment)
            )
            // navigateUp leaves this screen for the previous destination on the back stack.
            tvCancel.setSafeOnClickListener { findNavController().navigateUp() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        with(dataBinding) {
            // These listeners capture this fragment, so they are set to null before the binding is
            // unbound.
            a101Button.setOnClickListener(null)
            tvCancel.setOnClickListener(null)
            unbind()
        }
    }
}
