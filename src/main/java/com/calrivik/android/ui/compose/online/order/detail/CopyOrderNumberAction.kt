/*
 * Sets the copied flag to true, then passes the order number to copyOnHold with the given context,
 * using an empty string when the number is null.
 */
package com.calrivik.android.ui.compose.online.order.detail

import android.content.Context

import androidx.compose.runtime.MutableState

import com.calrivik.android.common.extensions.copyOnHold

internal class CopyOrderNumberAction(
    private val orderNumber: String?,
    private val context: Context,
    private val copiedState: MutableState<Boolean>,
    private val sourceType: Int
) : () -> Unit {
    override operator fun invoke() {
        // Each source screen marks its own copied flag before copying
        when (sourceType) {
            // Every sourceType branch, including else, sets the same flag to true.
            0 -> copiedState.value = true
            1 -> {
                copiedState.value = true
            }

            else -> copiedState.value = true
        }

        orderNumber.orEmpty().copyOnHold(context)
    }
}
