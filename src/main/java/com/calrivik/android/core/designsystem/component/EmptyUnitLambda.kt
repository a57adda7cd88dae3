/*
 * A no-argument lambda whose invoke does nothing and holds no state.
 */
package com.calrivik.android.core.designsystem.component

import kotlin.jvm.internal.Lambda

/**
 * An empty `() -> Unit` lambda.
 */
public object EmptyUnitLambda : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
  }
}
