/*
 * Parameterless action whose invoke does nothing, usable wherever a () -> Unit is required.
 */
package com.calrivik.android.ui.compose.online.search.components

internal object NoOpAction4 : Function0<Unit> {

    override fun invoke() {
    }
}
