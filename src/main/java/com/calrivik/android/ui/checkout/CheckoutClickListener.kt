/*
 * One click listener serves two checkout views, chosen by bindingIndex. Index 0 turns the selected
 * payment option into an OnPaymentOptionSelected event. Any other index toggles the Tompay
 * section, and the open flag is kept in the fragment's isExpanded field.
 */
package com.calrivik.android.ui.checkout

import android.view.View
import com.calrivik.android.R

class CheckoutClickListener(
    private val fragment: CheckoutFragment,
    private val bindingIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (bindingIndex) {
            0 -> {
                // Payment option selection
                val selectedView = fragment.binding.rgPaymentOptions.selectedItem ?: return
                val currentState = fragment.viewModel.state.value as CheckoutState
                val options = currentState.availablePaymentOptions ?: return
                
                // An option matches when its hashCode, as a string, equals the selected view's id;
                // if nothing matches, no event is sent.
                val selectedOption = options.find { it.hashCode().toString() == selectedView.id }
                if (selectedOption != null) {
                    fragment.viewModel.setEvent(CheckoutEvent.OnPaymentOptionSelected(selectedOption))
                }
            }
            else -> {
                // Tompay expand
                val binding = fragment.binding
                // The flag is flipped before the views change, so false becomes true and the web
                // view, divider and down chevron are shown.
                fragment.isExpanded = !fragment.isExpanded
                if (fragment.isExpanded) {
                    binding.tompayWebview.visibility = View.VISIBLE
                    binding.dividerTompay.visibility = View.VISIBLE
                    binding.expandButton.setImageResource(R.drawable.ic_chevron_down_black)
                } else {
                    binding.tompayWebview.visibility = View.GONE
                    binding.dividerTompay.visibility = View.GONE
                    binding.expandButton.setImageResource(R.drawable.ic_chevron_up_black)
                }
                binding.tomPay.setBackgroundResource(R.drawable.tom_bg)
            }
        }
    }
}
