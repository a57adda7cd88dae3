/*
 * Defines the one-off events the kurban information screen can receive: going back, or showing an
 * error or fail message that may be followed by going back.
 */
package com.calrivik.android.ui.compose.online.kurban

import com.calrivik.android.ui.base.Effect

sealed interface KurbanInformationScreenEffect : Effect {
    data object Back : KurbanInformationScreenEffect

    data class ShowError(
        val throwable: Throwable?,
        val shouldBack: Boolean,
    ) : KurbanInformationScreenEffect

    data class ShowFail(
        val title: String?,
        val message: String?,
        val shouldBack: Boolean,
    ) : KurbanInformationScreenEffect
}
