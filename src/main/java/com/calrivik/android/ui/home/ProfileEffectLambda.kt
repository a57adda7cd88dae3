/*
 * Supplier returning the GoToProfile effect; as an object, one shared instance serves every
 * caller.
 */
package com.calrivik.android.ui.home

import kotlin.jvm.internal.Lambda

object ProfileEffectLambda : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return HomeEffect.GoToProfile
    }
}
