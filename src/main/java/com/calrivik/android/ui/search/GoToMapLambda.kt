/*
 * A zero-argument function returning the singleton GoToMap search effect each time.
 */
package com.calrivik.android.ui.search

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object GoToMapLambda : Lambda<SearchEffect.GoToMap>(0), Function0<SearchEffect.GoToMap> {
    override fun invoke() = SearchEffect.GoToMap
}
