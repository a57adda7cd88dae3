/*
 * Turns an invocation into the Back effect of the kurban information screen.
 */
package com.calrivik.android.ui.compose.online.kurban

internal object BackEffect : () -> KurbanInformationScreenEffect {
    override operator fun invoke(): KurbanInformationScreenEffect {
        return KurbanInformationScreenEffect.Back
    }
}
