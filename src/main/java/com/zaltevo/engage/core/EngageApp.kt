package com.zaltevo.engage.core

import android.content.Context
import com.zaltevo.engage.core.challenge.EngageNumberChangeHandler
import com.zaltevo.engage.core.challenge.EngageRegistrationError
import com.zaltevo.engage.core.challenge.EngageRegistrationHandler
import com.zaltevo.engage.core.challenge.EngageUnregistrationError
import com.zaltevo.engage.core.challenge.EngageUnregistrationHandler
import com.zaltevo.engage.core.di.KoinStarter
import com.zaltevo.engage.core.util.EngageRestriction
import com.zaltevo.engage.core.util.exception.EngageIllegalOperationException
import com.zaltevo.engage.core.util.exception.EngageInitException
import com.zaltevo.engage.core.util.log.L
import org.koin.core.error.KoinAppAlreadyStartedException
import java.io.Serializable

class EngageApp {

    /**
     * Both logging settings write to L and so apply to all Engage logging at once.
     */
    object Settings {
        @JvmStatic
        fun setLoggingInterceptor(interceptor: IEngageLoggingInterceptor) {
            L.setInterceptor(interceptor)
        }

        @JvmStatic
        fun setMinimumLoggingLevel(level: Int) {
            L.setLevel(level)
        }

        @JvmStatic
        fun putCustomMetadata(key: String, value: Any) {
            ServiceLocator.config.setExtraMetadata(key, value)
        }
    }

    /**
     * Serializable, so all fields, including the optional image bytes, must stay serializable.
     */
    data class EngagePushedContent(
        val contactName: String?,
        val phoneNumbers: List<String>,
        val activationDate: Long,
        val expirationDate: Long
    ) : Serializable {
        var contactImage: ByteArray? = null
        var largeOverlayImage: ByteArray? = null
        var smallOverlayImage: ByteArray? = null
    }

    class EngageDisplayedContent(
        val phoneNumber: String,
        val callerName: String?,
        val callTime: Long
    ) {
        var imageData: ByteArray? = null

        override fun toString(): String {
            return "number: $phoneNumber - name: $callerName - callTime: $callTime - image is ${if (imageData == null) "" else "not"} null"
        }
    }

    /**
     * EngageSDK unregisters user from receiving Engage content displayed in the backend system.
     *
     * Callback for currently stopped (unregister) phone number specified as parameter @number
     *
     * @param handler callback to be notified about unregistering process.
     */

    @Throws(EngageIllegalOperationException::class)
    fun unregister(number: String, handler: EngageUnregistrationHandler) {

        if (!isEngageRestricted()) {
            // The !! throws NullPointerException if the Engage service is absent, so
            // initializeEngage must have run first.
            ServiceLocator.challengeListenerOrNull!!.unregister(number, handler)
        } else {
            handler.onUnregistrationFailure(number, EngageUnregistrationError.RESTRICTED)
            L.w(restrictedErrorMessage("EngageApp.unregister"))
        }
    }

    /**
     * Reports a failure of the host app's Engage setup (e.g. the push token request) to the Engage log.
     */
    fun handleException(e: Exception) {
        L.e(e)
    }

    /**
     * EngageSDK data callback Interface for currently displayed Engage content
     */
    interface OnEngageContentDisplayedListener {
        /**
         * Called when Engage content is displayed.
         *
         * @param content Engage content data that is related to the call which was currently
         * displayed
         */
        fun onDisplayed(content: EngageDisplayedContent)
    }

    /**
     * EngageSDK data callback Interface for currently pushed Engage content
     */
    interface OnEngageContentPushedListener {
        /**
         * Called when Engage content is pushed.
         *
         * @param content Engage content data that is related to the call which was currently
         * pushed
         */
        fun onPushed(content: EngagePushedContent)
    }

    /**
     * EngageSDK change one phone number for another in the backend.
     *
     * @param fromOldNumber The old (current) phone number to use when looking up user data for the migration
     * @param toNewNumber   The new phone number to use as replacement
     * @param handler       Callback to notify user of change status - success, failure or retry
     */

    @Throws(EngageIllegalOperationException::class)
    fun changeNumber(
        fromOldNumber: String,
        toNewNumber: String,
        handler: EngageNumberChangeHandler
    ) {
        // Unlike register and unregister, a restricted SDK only logs here; the handler is never
        // called.
        if (!isEngageRestricted()) {
            ServiceLocator.challengeListenerOrNull!!.changeNumber(fromOldNumber, toNewNumber, handler)
        } else {
            L.w(restrictedErrorMessage("EngageApp.changeNumber"))
        }
    }

    /**
     * Handles payload from received push message. Intended to be used for push messages that were
     * **not** sent by Engage to deliver Engage metadata to SDK.
     * Call [isEngageMessage] before calling this.
     *
     * @param pushMessageData Push payload key value pairs
     */


    fun handlePushMessage(pushMessageData: Map<String, String>) {
        // As in the other non-registration methods, a restricted SDK only writes a warning and
        // does nothing else.
        if (!isEngageRestricted()) {
            ServiceLocator.challengeListenerOrNull!!.handlePushMessage(pushMessageData)
        } else {
            L.w(restrictedErrorMessage("EngageApp.handlePushMessage"))
        }
    }

    /**
     * Method should be called when custom token is refreshed.
     */


    fun onCustomTokenRefreshed(token: String) {
        if (!isEngageRestricted()) {
            ServiceLocator.challengeListenerOrNull!!.refreshCustomToken(token)
        } else {
            L.w(restrictedErrorMessage("EngageApp.onCustomTokenRefreshed"))
        }
    }

    fun onDeletedMessages() {
        if (!isEngageRestricted()) {
            ServiceLocator.challengeListenerOrNull!!.syncRegisteredNumbers()
        } else {
            L.w(restrictedErrorMessage("EngageApp.onDeletedMessages"))
        }
    }

    /**
     * Method should be called when a permission is changed.
     */


    fun onPermissionChanged() {
        if (!isEngageRestricted()) {
            ServiceLocator.challengeListenerOrNull!!.refreshRegistration()
        } else {
            L.w(restrictedErrorMessage("EngageApp.onPermissionChanged"))
        }
    }

    /**
     * EngageSDK registers user to receive Engage content displayed in the backend system.
     *
     *
     * Callback for currently registered phone number specified as parameter @number
     *
     * @param registrationHandler callback to be notified about display service registering process.
     */

    fun register(number: String, registrationHandler: EngageRegistrationHandler) {
        if (!isEngageRestricted()) {
            ServiceLocator.challengeListenerOrNull!!.register(number, registrationHandler)
        } else {
            // The failure is reported before logging, so the handler is always told of the
            // restriction.
            registrationHandler.onRegistrationFailure(number, EngageRegistrationError.RESTRICTED)
            L.w(restrictedErrorMessage("EngageApp.register"))
        }
    }

    /**
     * Turns Engage content display on or off.
     *
     * @param isEnabled true - Engage content display enabled, false - Engage content display is disabled
     */

    fun setEnabled(isEnabled: Boolean) {
        if (!isEngageRestricted()) {
            ServiceLocator.challengeListenerOrNull!!.setEnabled(isEnabled)
        } else {
            L.w(restrictedErrorMessage("EngageApp.setEnabled"))
        }
    }

    companion object {

        /**
         * Placeholder for a registered phone number that is not known. Check registered numbers
         * by calling [getRegisteredPhoneNumbers].
         */
        const val UNKNOWN_NUMBER = "UNKNOWN_REGISTERED_NUMBER"

        /**
         * A single shared instance; getInstance returns it whatever the state, so its checks only
         * log.
         */
        internal val instance = EngageApp()

        /**
         * Built only on the restricted paths, where the utilities' restriction message explains
         * why.
         */
        private fun restrictedErrorMessage(methodName: String) =
            "Method: $methodName is unavailable. " + ServiceLocator.getUtilities().restrictionMessage + " All Engage functionality is switched off."

        /**
         * Returns an App instance. Ensure that the system is initialised before calling.
         *
         * @return EngageSDK instance with all public API methods
         */
        @JvmStatic
        fun getInstance(): EngageApp {

            // An initialized, unrestricted SDK logs nothing; the other two states only log, never
            // throw.
            if (isEngageRestricted()) {
                L.w(restrictedErrorMessage("EngageApp.getInstance"))
            } else if (isInitialized()) {
            } else {
                L.e(EngageInitException("Engage is not initialized."))
            }

            return instance
        }

        /**
         * Get currently registered phone number for this application to receive Engage content
         *
         * @return Current phone numbers subscribed for displaying or an empty list
         */
        @Suppress("MemberVisibilityCanBePrivate")
        @JvmStatic
        fun getRegisteredPhoneNumbers(context: Context): List<String> =
            if (!isEngageRestricted()) {
                // A restricted SDK returns an empty list, which callers cannot tell apart from
                // having no registered numbers.
                ServiceLocator.getEngageApi().getRegistrationStatusNames(context)
            } else {
                L.w(restrictedErrorMessage("EngageApp.getRegisteredPhoneNumbers"))
                emptyList()
            }

        @JvmStatic
        fun getRestrictionLevel(): EngageRestriction = ServiceLocator.getUtilities()

        @JvmStatic
        fun getSdkVersion(): String =
            if (!isEngageRestricted()) {
                "4.0.1"
            } else {
                L.w(restrictedErrorMessage("EngageApp.getSdkVersion"))
                ""
            }


        /**
         * Initializes Engage display service.
         */

        @JvmStatic
        @Throws(KoinAppAlreadyStartedException::class)
        fun initializeEngage(context: Context) {
            // Restriction is checked first so a restricted SDK never starts Koin.
            if (isEngageRestricted()) {
                L.w("EngageSdk is restricted.")
                return
            }

            // A second call, including one after EngageInitProvider has run at startup, returns
            // here once the Engage service exists, rather than starting Koin again.
            if (isInitialized()) {
                L.w("Engage SDK instance has been initialized before. Please check if you are initializing it twice")
                return
            }

            // Can throw KoinAppAlreadyStartedException if Koin was started but the Engage service
            // is still absent.
            KoinStarter(context)
        }

        /**
         * Method used for checking information about display service subscription for this application
         *
         * @return information is display service started or not
         */

        @JvmStatic
        fun isEnabled(context: Context) =
            !isEngageRestricted() && ServiceLocator.getEngageApi().isEngageActive(context)


        /**
         * Determines if a push message is targeted to Engage.
         *
         * @param messageData Push payload
         * @return True if the message is for Engage, false otherwise.
         */
        @JvmStatic
        fun isEngageMessage(messageData: Map<String, String>?): Boolean {
            // A null payload returns before the restriction check, so it never logs a warning.
            if (messageData == null) {
                return false
            }
            if (isEngageRestricted()) {
                L.w(restrictedErrorMessage("EngageApp.isEngageMessage"))
                return false
            }
            return ServiceLocator.getEngageApi().isEngageMessage(messageData)
        }

        /**
         * Checks status of usability of Engage SDK. If SDK is restricted, Engage functionality is switched off
         * and calling Engage methods does nothing.
         *
         * @return Restricted status of SDK.
         */
        @JvmStatic
        fun isEngageRestricted() =
            try {
                ServiceLocator.getUtilities().isRestricted
            } catch (e: Exception) {
                L.w("EngageSdk is restricted. $e")
                false
            }

        /**
         * Checks whether Engage is not restricted and its service is available.
         *
         * @return True if Engage is initialized, false otherwise
         */
        @JvmStatic
        fun isInitialized(): Boolean = !isEngageRestricted() && ServiceLocator.challengeListenerOrNull != null

        /**
         * Checks if the provided phone number is registered or not.
         *
         * @param number The phone number to check registered status for
         * @return True if subscription is enabled for the phone number or false otherwise
         */
        @JvmStatic
        fun isPhoneNumberRegistered(context: Context, number: String): Boolean =
            if (!isEngageRestricted()) {
                ServiceLocator.getEngageApi().isPhoneVerified(context, number)
            } else {
                L.w(restrictedErrorMessage("EngageApp.isPhoneNumberRegistered"))
                false
            }

        @JvmStatic
        fun setContentDisplayedListener(listener: OnEngageContentDisplayedListener?) {
            // While restricted the listener is not stored, so it will not be called even after the
            // restriction lifts.
            if (!isEngageRestricted()) {
                ServiceLocator.getListenerApi().setDisplayedListener(listener)
            } else {
                L.w(restrictedErrorMessage("EngageApp.setContentDisplayedListener"))
            }
        }

        @JvmStatic
        fun setContentPushedListener(listener: OnEngageContentPushedListener?) {
            if (!isEngageRestricted()) {
                ServiceLocator.getListenerApi().setPushedListener(listener)
            } else {
                L.w(restrictedErrorMessage("EngageApp.setContentPushedListener"))
            }
        }
    }
}
