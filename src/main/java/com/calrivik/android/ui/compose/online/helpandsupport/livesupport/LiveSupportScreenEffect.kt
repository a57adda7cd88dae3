/*
 * Live support effects; Back, the only case, is handled by BackEffectCollector.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.livesupport

import com.calrivik.android.ui.base.Effect

sealed interface LiveSupportScreenEffect : Effect {
    data object Back : LiveSupportScreenEffect
}
