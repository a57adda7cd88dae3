/*
 * Yields the same Back screen effect as BackEffect each time it is invoked.
 */
package com.calrivik.android.ui.compose.online.kurban

internal object DismissBackEffect : () -> KurbanInformationScreenEffect {
    override operator fun invoke(): KurbanInformationScreenEffect {
        return KurbanInformationScreenEffect.Back
    }
}
