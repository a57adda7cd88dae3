/*
 * Accepts a string and discards it; the companion holds one shared stateless instance.
 */
package com.calrivik.android.ui.compose.online.order.component

class StringNotNullCheckLambda : Function1<kotlin.String, kotlin.Unit> {
    override fun invoke(it: kotlin.String) {
        // No-op.
    }
    companion object{
        val instance: StringNotNullCheckLambda = StringNotNullCheckLambda()
    }
}
