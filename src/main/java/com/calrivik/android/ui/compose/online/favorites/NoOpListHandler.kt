/*
 * A list callback that discards whatever list it is given and does nothing.
 */
package com.calrivik.android.ui.compose.online.favorites

private object NoOpListHandler : (List<Any?>) -> Unit {
    override fun invoke(p1: List<Any?>) = Unit
}
