/*
 * Tracks the Rio client's sign-in state in Session and turns asynchronous login and logout calls
 * into single completion callbacks. authenticate and signOut each store a completion, clear the
 * stored error and set the current process. The status listener registered in init then fires that
 * completion when the matching status arrives, while the call's own result fires it early on
 * failure. The public callback hears every status change instead. Only one completion is held, so
 * starting a new process replaces any pending one.
 */
package com.calrivik.android.data.util

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.selradex.rio.Rio
import com.selradex.rio.model.RioClientAuthStatus
import timber.log.Timber
import javax.inject.Inject

/**
 * An abstraction to manage user authentication with Retter.io.
 */
class RioManager @Inject constructor(val rio: Rio,
                                     var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) {

    /**
     * INITIAL lasts until the first status event, which fires any completion with a null error;
     * NONE means no process is waiting.
     */
    enum class Process {
        INITIAL, LOGIN, LOGOUT, NONE
    }

    private var currentProcess = Process.INITIAL
    var callback: ((authStatus: RioClientAuthStatus, isAnonymous: Boolean) -> Unit)? = null
    /**
     * Pending completion for the current process; it is cleared after firing, except after the
     * initial event.
     */
    private var completion: ((RioClientAuthStatus, Throwable?) -> Unit)? = null
    /**
     * Error from the Rio call's own result, held until the listener fires the completion.
     */
    private var authError: Throwable? = null

    init {
        setAuthListener()
    }

    private fun setAuthListener() {

        rio.setOnClientAuthStatusChangeListener { authStatus, rioUser ->


            Session.userId = rioUser?.uid
            // A user id starting with the nonmem prefix marks a non-member user; a null id does
            // not.
            Session.isNonMemberUser = Session.userId?.startsWith("nonmem") == true

            if (Session.isNonMemberUser){
                Session.clearAddresses()
            }

            Session.rioUser = rioUser
            // Both SIGNED_IN and a non-null id without the prefix are needed; with a null id the
            // comparison with false fails, so the result is false.
            Session.isLoggedIn = authStatus == RioClientAuthStatus.SIGNED_IN && Session.userId?.startsWith("nonmem") == false
            firebaseAnalyticsHelper.setUserProperty("login_status", Session.isLoggedIn)
            Timber.d("Dev RioManager userid ${Session.userId}")
            Timber.d("Dev RioManager authStatus $authStatus")

            // A null user counts as anonymous.
            callback?.invoke(authStatus, rioUser == null || rioUser.isAnonymous)
            if (currentProcess == Process.INITIAL) {
                currentProcess = Process.NONE
                completion?.invoke(authStatus, null)
            } else {
                when (authStatus) {
                    RioClientAuthStatus.SIGNED_IN -> {
                        // A SIGNED_IN event with no login pending, for example during a logout,
                        // fires no completion.
                        if (currentProcess == Process.LOGIN) {
                            currentProcess = Process.NONE
                            Timber.d("Dev RioManager completion $authStatus")
                            completion?.invoke(authStatus, authError)
                            completion = null
                            authError = null
                        }
                    }

                    RioClientAuthStatus.SIGNED_OUT -> {
                        if (currentProcess == Process.LOGOUT) {
                            currentProcess = Process.NONE
                            completion?.invoke(authStatus, authError)
                            completion = null
                            authError = null
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    fun authenticate(
        customToken: String,
        completion: (rioClientAuthStatus: RioClientAuthStatus, authError: Throwable?) -> Unit
    ) {
        // The auth result stores an error; completion fires later from the listener on SIGNED_IN,
        // or from the result when the authentication fails. An error of an earlier process is
        // dropped.
        this.completion = completion
        this.authError = null
        currentProcess = Process.LOGIN
        rio.authenticateWithCustomToken(customToken) { isSuccess: Boolean, authError: Throwable? ->
            Timber.d("RioManager authenticate $isSuccess")
            if (authError != null) {
                this.authError = authError
            }
            if (!isSuccess && currentProcess == Process.LOGIN) {
                currentProcess = Process.NONE
                this.completion?.invoke(RioClientAuthStatus.SIGNED_OUT, this.authError)
                this.completion = null
                this.authError = null
            }
        }
    }

    fun signOut(completion: (RioClientAuthStatus, Throwable?) -> Unit) {
        this.completion = completion
        this.authError = null
        // Completion fires from the listener on SIGNED_OUT, with any stored sign-out error, or
        // from the result when the sign-out fails.
        currentProcess = Process.LOGOUT
        rio.signOut { isSuccess: Boolean, authError: Throwable? ->
            if (authError != null) {
                this.authError = authError
            }
            if (!isSuccess && currentProcess == Process.LOGOUT) {
                currentProcess = Process.NONE
                // A failed sign-out reports the user as still SIGNED_IN.
                this.completion?.invoke(RioClientAuthStatus.SIGNED_IN, this.authError)
                this.completion = null
                this.authError = null
            }
        }
    }
}
