/*
 * Provides two shared Function2 instances that cast their arguments and then discard them. Kind 0
 * expects String and Boolean, and any other kind expects two Strings. A null or mismatched
 * argument throws.
 */
package com.calrivik.android.ui.compose.online.product.tabs.component

/** Callback that checks its argument types and otherwise does nothing. */
class NoOpLambda(private val kind: Int) :
    kotlin.jvm.functions.Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        if (kind == 0) {
            p1 as String
            p2 as Boolean
        } else {
            p1 as String
            p2 as String
        }
    }

    /**
     * Both instances are created once and reused, so callers need not allocate their own.
     */
    companion object {
        @JvmField
        val NO_OP_STRING_BOOLEAN = NoOpLambda(0)

        @JvmField
        val NO_OP_STRING_STRING = NoOpLambda(1)
    }
}
