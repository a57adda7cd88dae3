/*
 * A shared singleton two-string callback that does nothing, for callers needing no reaction to
 * either value.
 */
package com.calrivik.android.ui.addressdetail

internal class NoOpStringPairAction private constructor() : (String, String) -> Unit {
    override fun invoke(firstString: String, secondString: String) = Unit

    companion object {
        val instance: NoOpStringPairAction = NoOpStringPairAction()
    }
}
