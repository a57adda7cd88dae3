/*
 * Sets an order's accessibility description to its creation date, read aloud as day, month name
 * and year.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrder
import java.util.Locale

internal class OnlineOrderDateSemantics(
    private val order: OnlineOrder?
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // A null order gives Util.getDateTimeByPattern a null createdAt; the month name follows
        // the device's default locale, and the parts are separated by spaces.
        val dateTime = Util.getDateTimeByPattern(order?.createdAt)
        receiver.contentDescription = "${dateTime.dayOfMonth} ${dateTime.monthOfYear()?.getAsText(Locale.getDefault())} ${dateTime.year}"
    }
}
