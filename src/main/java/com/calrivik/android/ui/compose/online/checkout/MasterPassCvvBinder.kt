/*
 * Binds a created CVV view by storing it in the shared reference that CvvEditTextGetter reads. It
 * also routes validity changes to onValid and makes popup clicks set popupState to true.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.runtime.MutableState
import com.calrivik.android.ui.component.MasterPassCvv
import kotlin.jvm.internal.Ref

internal class MasterPassCvvBinder(
    private val cvvRef: Ref.ObjectRef<MasterPassCvv?>,
    private val onValid: (Boolean) -> Unit,
    private val popupState: MutableState<Boolean>
) : (MasterPassCvv) -> Unit {
    override fun invoke(cvv: MasterPassCvv) {
        cvvRef.element = cvv
        cvv.validCallback = onValid
        cvv.popupClickCallback = { popupState.value = true }
    }
}
