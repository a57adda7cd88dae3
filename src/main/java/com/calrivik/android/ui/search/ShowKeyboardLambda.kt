/*
 * A zero-argument function that always returns the singleton ShowKeyboard search effect.
 */
package com.calrivik.android.ui.search

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object ShowKeyboardLambda : Lambda<SearchEffect.ShowKeyboard>(0), Function0<SearchEffect.ShowKeyboard> {
    override fun invoke() = SearchEffect.ShowKeyboard
}
