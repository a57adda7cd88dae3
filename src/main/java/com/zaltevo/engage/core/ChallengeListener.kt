/*
 * Groups the calls that keep registration and tokens current, switch the service on or off, and
 * process push data. register, unregister and changeNumber each take a handler that receives their
 * outcome, and finishRegistration accepts a null code.
 */
package com.zaltevo.engage.core

import com.zaltevo.engage.core.challenge.EngageNumberChangeHandler
import com.zaltevo.engage.core.challenge.EngageRegistrationHandler
import com.zaltevo.engage.core.challenge.EngageUnregistrationHandler

/**
 * The Engage service behind EngageApp: registration, number changes and push handling.
 */
interface ChallengeListener {
    fun refreshRegistration()
    fun refreshCustomToken(token: String)
    fun setEnabled(enabled: Boolean)
    fun handlePushMessage(pushMessageData: Map<String, String>)
    fun syncRegisteredNumbers()
    fun register(number: String, registrationHandler: EngageRegistrationHandler)
    fun unregister(number: String, handler: EngageUnregistrationHandler)
    fun changeNumber(fromOldNumber: String, toNewNumber: String, handler: EngageNumberChangeHandler)
    fun finishRegistration(code: String?)
}
