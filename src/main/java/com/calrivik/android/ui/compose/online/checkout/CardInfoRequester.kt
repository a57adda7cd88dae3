/*
 * Acts as a callback that takes the card number and CVV MasterPass fields. It then sends them,
 * with a new checkbox, to the checkout handler as a GetCardInfo event.
 */
package com.calrivik.android.ui.compose.online.checkout

import android.content.Context
import android.widget.CheckBox
import cardtek.masterpass.attributes.MasterPassEditText

internal class CardInfoRequester(
    private val context: Context,
    private val viewState: OnlineCheckoutViewState,
    private val onEvent: (OnlineCheckoutEvent.GetCardInfo) -> Unit,
) : (MasterPassEditText, MasterPassEditText) -> Unit {
    override fun invoke(
        cardNoEditText: MasterPassEditText,
        cvvEditText: MasterPassEditText
    ) {
        // The checkbox is built on each call and is checked from the save-card flag in the view
        // state passed at construction.
        val customCheckbox = CheckBox(context).apply {
            isChecked = viewState.masterPassState.saveCardChecked
        }

        onEvent(
            OnlineCheckoutEvent.GetCardInfo(
                cardNoMasterPassEditText = cardNoEditText,
                cvvMasterPassEditText = cvvEditText,
                termsCheckBox = customCheckbox
            )
        )
    }
}
