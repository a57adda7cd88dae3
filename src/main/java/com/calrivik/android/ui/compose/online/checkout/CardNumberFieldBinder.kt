/*
 * Wires a MasterPassCardNumber view: its edit text goes into the shared ref, and the three
 * constructor callbacks are attached to the view's installment, validity and focus hooks.
 */
package com.calrivik.android.ui.compose.online.checkout

import cardtek.masterpass.attributes.MasterPassEditText
import com.calrivik.android.ui.component.MasterPassCardNumber
import kotlin.jvm.internal.Ref

internal class CardNumberFieldBinder(
    private val editTextRef: Ref.ObjectRef<MasterPassEditText?>,
    private val onInstallmentChanged: (Any?) -> Unit,
    private val onValidChanged: (Boolean) -> Unit,
    private val onFocusChanged: (Boolean) -> Unit,
) : (MasterPassCardNumber) -> Unit {
    override fun invoke(view: MasterPassCardNumber) {
        // EditTextRefGetter reads this same ref and throws until this line has run.
        editTextRef.element = view.editText
        view.installmentCallback = onInstallmentChanged
        view.validCallback = onValidChanged
        view.focusCallback = onFocusChanged
    }
}
