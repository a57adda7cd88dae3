package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Dispose edildiğinde yaşam döngüsü gözlemcisini [owner]'dan kaldıran sonuç.
 *
 * @property owner Yaşam döngüsü sahibi
 * @property observer Yaşam döngüsü gözlemcisi
 */
internal class LifecycleObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {

    /**
     * [DisposableEffect] tarafından tetiklendiğinde yaşam döngüsü gözlemcisini
     * kaldır.
     */
    override fun dispose() {
        // Removing the observer on dispose stops owner's lifecycle from keeping and calling it
        // after the effect leaves composition.
        owner.lifecycle.removeObserver(observer)
    }
}
