/*
 * A singleton function object whose every call returns the GoToBack effect.
 */
package com.calrivik.android.ui.legaltexts

internal object GoToBackLambda : () -> LegalTextsEffect.GoToBack {
    override fun invoke() = LegalTextsEffect.GoToBack
}
