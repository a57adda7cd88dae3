/*
 * A zero-argument function that always returns the singleton GoToSignIn search effect.
 */
package com.calrivik.android.ui.search

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object GoToSignInLambda : Lambda<SearchEffect.GoToSignIn>(0), Function0<SearchEffect.GoToSignIn> {
    override fun invoke() = SearchEffect.GoToSignIn
}
