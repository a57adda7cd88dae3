/*
 * Shared zero-argument callback whose invoke does nothing and returns Unit.
 */
package com.calrivik.android.ui.compose.online.category.detail

import kotlin.jvm.internal.Lambda

object NoOpLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
