package com.zaltevo.engage.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zaltevo.engage.core.domain.repo.ComponentRegistry
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Receives phone state broadcasts and passes them on while Engage is initialized
 * and the feature is enabled.
 */
internal class PhoneStateReceiver : BroadcastReceiver(), KoinComponent {

    /**
     * Both are injected lazily, so they are resolved only on first use in onReceive.
     */
    private val repository: ComponentRegistry by inject()
    private val handler: PhoneStateHandler by inject()

    override fun onReceive(context: Context?, intent: Intent?) {

        // isInitialized is checked before repository is touched, so the lazy injection is not
        // resolved until Engage is running.
        if (context == null || intent == null || !EngageApp.isInitialized() || !repository.hasOverlayComponent)
            return

        handler.handle(context, intent)
    }
}
