/*
 * Holds a shared empty lambda that does nothing when called.
 */
package com.calrivik.android.common.util

val NoOpUnitFunction: () -> Unit = {}
