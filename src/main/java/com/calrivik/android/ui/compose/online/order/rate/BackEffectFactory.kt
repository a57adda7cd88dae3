/*
 * A zero-argument function object, shared as INSTANCE, whose every call returns the
 * OnlineOrderRateEffect.Back object.
 */
package com.calrivik.android.ui.compose.online.order.rate

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class BackEffectFactory : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE = BackEffectFactory()
    }

    override fun invoke(): Any = OnlineOrderRateEffect.Back
}
