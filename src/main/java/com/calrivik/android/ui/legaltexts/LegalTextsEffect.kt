/*
 * One-off events that legal texts screens emit: going back, opening the in-app browser with a
 * title, or showing an error or failure.
 */
package com.calrivik.android.ui.legaltexts

import com.calrivik.android.ui.base.Effect

sealed class LegalTextsEffect : Effect {
    data object GoToBack : LegalTextsEffect()
    class GoToInAppBrowser(
        val title: String,
        val content: String?,
    ) : LegalTextsEffect()

    class ShowError(val throwable: Throwable?) : LegalTextsEffect()
    class ShowFail(
        val title: String? = null,
        val message: String?,
    ) : LegalTextsEffect()
}
