/*
 * Turns each LegalTextsEffect into an action on the fragment. It can go back, open the in-app
 * browser with the effect's title and content, pass a throwable to the fragment's error handling,
 * or show a cancellable info dialog.
 */
package com.calrivik.android.ui.legaltexts

import androidx.navigation.fragment.findNavController

import com.calrivik.android.common.extensions.navigateSafe

import kotlinx.coroutines.flow.FlowCollector

class EffectHandler(private val fragment: LegalTextsFragment) :
    FlowCollector<LegalTextsEffect> {
    override suspend fun emit(value: LegalTextsEffect) {
        when (value) {
            LegalTextsEffect.GoToBack -> {
                fragment.onBackClicked()
            }
            is LegalTextsEffect.GoToInAppBrowser -> {
                // The first direction argument is null, so the destination receives only the
                // content, plus the title set afterwards.
                fragment.findNavController().navigateSafe(
                    LegalTextsFragmentDirections.legalTextsToInApp(null, value.content)
                        .setTitle(value.title)
                )
            }
            is LegalTextsEffect.ShowError -> {
                fragment.handleError(value.throwable)
            }
            is LegalTextsEffect.ShowFail -> {
                // With no dismiss callback, closing the dialog starts nothing more from here.
                fragment.showInfo(
                    title = value.title,
                    desc = value.message,
                    cancellable = true,
                    dismissCallback = null
                )
            }
        }
    }
}
