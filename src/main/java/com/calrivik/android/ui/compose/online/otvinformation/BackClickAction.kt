/*
 * Maps a back click to the Back screen effect, reading no state.
 */
package com.calrivik.android.ui.compose.online.otvinformation

object BackClickAction : () -> OtvInformationScreenEffect {
    override fun invoke(): OtvInformationScreenEffect {
        return OtvInformationScreenEffect.Back
    }
}
