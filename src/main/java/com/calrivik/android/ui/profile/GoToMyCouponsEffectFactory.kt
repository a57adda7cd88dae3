/*
 * A zero-argument function that returns the profile GoToMyCoupons effect on every call; INSTANCE
 * is a shared copy built with arity 0.
 */
package com.calrivik.android.ui.profile

class GoToMyCouponsEffectFactory(arity: Int) : kotlin.jvm.internal.Lambda<Any>(arity), kotlin.jvm.functions.Function0<Any> {
    override fun invoke(): Any {
        return ProfileEffect.GoToMyCoupons
    }

    companion object {
        @JvmField
        val INSTANCE = GoToMyCouponsEffectFactory(0)
    }
}
