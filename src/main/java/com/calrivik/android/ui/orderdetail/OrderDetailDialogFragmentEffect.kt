/*
 * One-off effects for the order detail dialog: an error with an optional throwable, or a failure
 * with an optional title and message.
 */
package com.calrivik.android.ui.orderdetail

import com.calrivik.android.ui.base.Effect

sealed class OrderDetailDialogFragmentEffect : Effect {
    class ShowError(val throwable: Throwable?) : OrderDetailDialogFragmentEffect()

    class ShowFail(val title: String?, val message: String?) : OrderDetailDialogFragmentEffect()
}
