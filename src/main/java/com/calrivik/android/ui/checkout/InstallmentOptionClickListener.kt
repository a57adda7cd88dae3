/*
 * Click handler for one installment option that passes that installment's count and
 * per-installment price text to the callback.
 */
package com.calrivik.android.ui.checkout

import android.view.View
import com.calrivik.android.data.remote.model.output.Installment

class InstallmentOptionClickListener(
    private val callback: (Int, String) -> Unit,
    private val installment: Installment
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // A missing count is sent as 1 and a missing price as an empty string, and the clicked
        // view is ignored.
        callback(
            installment.installmentCount ?: 1,
            installment.perInstallmentPriceStr ?: ""
        )
    }
}
