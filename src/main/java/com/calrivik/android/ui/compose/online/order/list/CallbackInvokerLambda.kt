/*
 * Each factory wraps a callback in a new no-argument lambda, so the callback runs only when that
 * lambda is invoked, and runs again on each invocation; variants turn an Iterable result into a
 * Set or accept a null callback.
 */
package com.calrivik.android.ui.compose.online.order.list

import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

internal val emptyUnitFallbackAction: () -> Unit = {}

internal fun invokeCallbackAction(callback: () -> Unit): () -> Unit = { callback.invoke() }

internal fun <T> collectToSetAction(callback: () -> Iterable<T>): () -> Set<T> = { callback.invoke().toSet() }

/**
 * A null callback makes the returned lambda do nothing.
 */
internal fun invokeOptionalCallbackAction(callback: (() -> Unit)?): () -> Unit = { callback?.invoke() }

// Unwraps adapter scopes to the scope they delegate to.
internal fun resolveActualScopeAction(callback: () -> MemberScope): () -> MemberScope = {
    val scope = callback.invoke()
    if (scope is AbstractScopeAdapter) scope.actualScope else scope
}
