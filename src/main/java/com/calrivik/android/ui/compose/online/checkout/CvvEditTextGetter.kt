/*
 * Returns the CVV view's edit text from a shared reference that MasterPassCvvBinder can fill. It
 * throws UninitializedPropertyAccessException if read before a view is stored.
 */
package com.calrivik.android.ui.compose.online.checkout

import cardtek.masterpass.attributes.MasterPassEditText
import com.calrivik.android.ui.component.MasterPassCvv
import kotlin.jvm.internal.Ref

internal class CvvEditTextGetter(
    private val cvvRef: Ref.ObjectRef<MasterPassCvv?>
) : () -> MasterPassEditText {
    override fun invoke(): MasterPassEditText {
        val cvv = cvvRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property view has not been initialized")
        return cvv.editText
    }
}
