/*
 * A zero-argument function that returns the singleton GoToSelectAddress effect on every call.
 */
package com.calrivik.android.ui.search

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object GoToSelectAddressLambda : Lambda<SearchEffect.GoToSelectAddress>(0), Function0<SearchEffect.GoToSelectAddress> {
    override fun invoke() = SearchEffect.GoToSelectAddress
}
