package com.zaltevo.engage.core.challenge

import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.ServiceLocator
import com.zaltevo.engage.core.util.log.L
import kotlin.jvm.JvmStatic

/**
 * This class is used to complete a challenge for registration.
 */
object EngageSmsRegistration {
    /**
     * Completes a challenge using a code value.
     *
     * @param code The code value obtained from the user.
     */
    @JvmStatic
    fun completeWithCode(code: String) {
        L.v("completeWithCode")
        // Before EngageApp is initialized the code is dropped silently and not queued for later.
        if (EngageApp.isInitialized()) {
            L.d("finishing challenge")
            // With no challengeListener set, the safe call makes this a no-op.
            ServiceLocator.challengeListenerOrNull?.finishRegistration(code)
        }
    }
}
