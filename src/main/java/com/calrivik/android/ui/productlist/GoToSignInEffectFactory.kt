/*
 * A zero-argument function that returns the GoToSignIn effect on every call; INSTANCE is a shared
 * copy built with arity 0.
 */
package com.calrivik.android.ui.productlist

class GoToSignInEffectFactory(arity: Int) : kotlin.jvm.internal.Lambda<Any>(arity), kotlin.jvm.functions.Function0<Any> {
    override fun invoke(): Any {
        return ProductListEffect.GoToSignIn
    }

    companion object {
        @JvmField
        val INSTANCE = GoToSignInEffectFactory(0)
    }
}
