/*
 * Sets an installment row's accessibility description from one of two price strings, chosen by
 * kind.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.calrivik.android.data.remote.model.output.Installment

internal class InstallmentSemantics(
    private val installment: Installment,
    private val kind: Int,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Kind 0 uses the per-installment price, and any other kind uses the total; a null string
        // becomes an empty description.
        when (kind) {
            0 -> receiver.contentDescription = installment.perInstallmentPriceStr.orEmpty()
            else -> receiver.contentDescription = installment.totalPriceStr.orEmpty()
        }
    }
}
