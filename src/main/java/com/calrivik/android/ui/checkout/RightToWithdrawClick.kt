/*
 * A click handler that sends its stored text to the fragment's view model as a right-to-withdraw
 * event.
 */
package com.calrivik.android.ui.checkout

class RightToWithdrawClick(
	private val fragment: CheckoutFragment,
	private val text: String
) : () -> Unit {

	override fun invoke() {
		fragment.viewModel.setEvent(CheckoutEvent.OnRightToWithdrawClicked(text))
	}

}
