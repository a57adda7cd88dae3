/*
 * A zero-argument function that always returns the singleton GoToBarcode search effect.
 */
package com.calrivik.android.ui.search

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object GoToBarcodeLambda : Lambda<SearchEffect.GoToBarcode>(0), Function0<SearchEffect.GoToBarcode> {
    override fun invoke() = SearchEffect.GoToBarcode
}
