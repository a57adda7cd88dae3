/*
 * Supplier that returns the NavigateToOnline effect each time it is invoked.
 */
package com.calrivik.android.ui.home

import kotlin.jvm.internal.Lambda

object NavigateToOnlineLambda : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return HomeEffect.NavigateToOnline
    }
}
