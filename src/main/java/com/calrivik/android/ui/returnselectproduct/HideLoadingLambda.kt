/*
 * Usable wherever a no-argument function is expected; the HideLoading event is sent to the view
 * model first, and the fragment flag is cleared right after.
 */
package com.calrivik.android.ui.returnselectproduct

// Loading'i kapatır ve isScreenBound işaretini temizler.
class HideLoadingLambda(private val fragment: ReturnSelectProductFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(ReturnSelectProductEvent.HideLoading)
        fragment.isScreenBound = false
    }
}
