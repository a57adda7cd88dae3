/*
 * Event handler that discards every OnlineFaqEvent; NO_OP shares a single instance.
 */
package com.calrivik.android.ui.compose.online.faq

class IgnoreEventLambda : (OnlineFaqEvent) -> Unit {
    override fun invoke(event: OnlineFaqEvent) = Unit

    companion object {
        val NO_OP = IgnoreEventLambda()
    }
}
