/*
 * Drives the splash screen: when built it starts settings loading and device-info saving, then
 * logs the user in or registers them and fetches the account to decide where to go. Account
 * results fill preferences and the session, then emit one navigation event for the fragment to
 * collect. All work runs in viewModelScope, so it ends with the view model, and the two init jobs
 * run independently of each other.
 */
package com.cyrizo.a101.app.ui.splash

import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.model.AccountResponsePayload
import com.cyrizo.a101.app.data.model.DeeplinkOuterObject
import com.cyrizo.a101.app.data.model.HadiRegisterRequest
import com.cyrizo.a101.app.data.model.HadiRequestHeader
import com.cyrizo.a101.app.data.model.HadiRequestPhoneNumber
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.AccountRepository
import com.cyrizo.a101.app.data.repository.PublicRepository
import com.cyrizo.a101.app.integration.PlusInterface
import com.cyrizo.a101.app.integration.SessionManager
import com.cyrizo.a101.app.utils.Constants
import com.cyrizo.a101.app.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    internal val accountRepository: AccountRepository,
    val preferenceHelperImp: PreferenceHelperImp,
    val plusInterface: PlusInterface,
    internal val publicRepository: PublicRepository,
    internal val sessionManager: SessionManager
) : BaseViewModel<SplashUIState>() {

    init {
        viewModelScope.launch {
            SettingsLoadCoroutine(this@SplashViewModel).invoke()
        }
        // Device info saving runs on the IO dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            DeviceInfoSaver(this@SplashViewModel).invoke()
        }
    }

    /**
     * Collects the account flow and routes on the payload; routeQr is only passed on to the
     * register event.
     */
    fun getAccountForHadi(routeQr: Boolean = false) {
        viewModelScope.launch {
            val response = accountRepository.getAccount()

            response.collect { response ->
                when (response) {
                    is State.Success -> {
                        // toggleFragmentLoading(false) is called only on success; a null body or
                        // payload ends the branch with no event.
                        toggleFragmentLoading(false)
                        response.data.body()?.let { accountResponse ->
                            accountResponse.payload?.let { payload ->
                                initUserFields(payload)

                                // Branches are checked in order, so a new user goes to register
                                // even if a contract update is needed; for example isNewUser
                                // false, hasWallet true and a contract update needed opens the
                                // legal documents with the update flag. A null isNewUser skips the
                                // first two branches.
                                when {
                                    payload.isNewUser == true -> {
                                        setEvent(SplashUiEvent.NavigateToRegisterFragment(payload, routeQr))
                                    }

                                    payload.isNewUser == false && payload.hasWallet == false -> {
                                        setEvent(SplashUiEvent.NavigateToLegalDoc())
                                    }

                                    payload.isCustomerContractUpdateNecessary == true -> {
                                        setEvent(SplashUiEvent.NavigateToLegalDoc(isUpdateCustomerContractUpdateNecessary = true))
                                    }

                                    else -> {
                                        // Only users reaching home get these matching fields in
                                        // the session; if the permission is null, toString stores
                                        // the text "null".
                                        Session.current.approveUserMatchingPermission = payload.approveUserMatchingPermission.toString()
                                        Session.current.userMatchingPopupDisplayDate = payload.userMatchingPopupDisplayDate
                                        navigateHome()
                                    }
                                }
                            }
                        }
                    }

                    is State.Fail -> {
                        // Fail and Error both call dismissA101, while IdentityError logs out; any
                        // other state is ignored.
                        plusInterface.dismissA101()
                    }

                    is State.Error -> {
                        plusInterface.dismissA101()
                    }

                    is State.IdentityError -> {
                        logOut(true)
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Copies the account fields to preferences and the session before any navigation event is
     * emitted.
     */
    fun initUserFields(payload: AccountResponsePayload) {
        preferenceHelperImp.setCustomerId(payload.id)

        // A missing cdhCode is stored as -1, and missing membership or blacklist flags as false;
        // names are trimmed but may stay null.
        val cdhCode = payload.cdhCode ?: -1
        preferenceHelperImp.setCdhCode(cdhCode)

        val profileImageUrl = payload.profileImageUrl
        preferenceHelperImp.setProfileImageUrl(profileImageUrl)

        val name = payload.name?.trim()
        val surname = payload.surname?.trim()
        preferenceHelperImp.setUserNameSurname(name, surname)

        Session.current.phoneNumber = payload.phoneNumber

        Session.current.isUserHasHadiMembership = payload.hasHadiMembership ?: false

        Session.current.isUserBlackListed = payload.blackListedUser ?: false
    }

    fun navigateHome() {
        setEvent(SplashUiEvent.NavigateToHomeFragment)

        // The logged-in mode is saved after the home event is emitted.
        preferenceHelperImp.setCurrentUserLoggedInMode(Constants.App.LoggedInMode.LOGGED_IN_MODE_SERVER)
    }

    /**
     * Without a stored refresh token, the stored value read at call time is sent as it is.
     */
    private fun refreshToken() {
        viewModelScope.launch {
            // New tokens are stored and the account fetched by the collector; a failure logs out.
            RefreshTokenCoroutine(this@SplashViewModel).invoke()
        }
    }

    /**
     * Builds the register request from the given values, with a default header.
     */
    private fun registerHadiUser(msisdn: String?, token: String?, checksum: String?, routeQr: Boolean, deviceId: String?) {
        val payload = HadiRegisterRequest(
            checksum = checksum,
            deviceId = deviceId,
            header = HadiRequestHeader(),
            phoneNumber = HadiRequestPhoneNumber(phoneNumber = msisdn),
            token = token
        )
        viewModelScope.launch {
            // A stored deeplink, if any, is attached as deeplinkData; with none, the request keeps
            // the deeplinkData it was built with.
            preferenceHelperImp.getDeeplink()?.let {
                payload.deeplinkData = DeeplinkOuterObject(
                    deeplink = it
                )
            }

            // The tokens are stored before the account fetch decides where to navigate.
            HadiRegisterCoroutine(this@SplashViewModel, payload, routeQr).invoke()
        }
    }

    /**
     * A logged-in user without an OTP code refreshes the token; every other case, including any
     * logged-out user, registers with routeQr false. For example, logged in with a null otpCode
     * refreshes, while logged in with a code registers again.
     */
    fun checkUserLoggedIn(phoneNumber: String?, otpCode: String?, checksum: String?, deviceId: String?) {
        viewModelScope.launch {
            if (preferenceHelperImp.isUserLoggedIn) {
                if (otpCode.isNullOrEmpty()) {
                    refreshToken()
                } else {
                    registerHadiUser(phoneNumber, otpCode, checksum, false, deviceId)
                }
            } else {
                registerHadiUser(phoneNumber, otpCode, checksum, false, deviceId)
            }
        }
    }

    fun handleDeeplink(deeplink: String?) {
        // Stores the deeplink so registerHadiUser can attach it to a later register request; null
        // is passed through as it is.
        preferenceHelperImp.setDeeplink(deeplink)
    }

    fun startAppRouteEnv(phoneNumber: String?, otpCode: String?, checksum: String?, deviceId: String?) {
        // Registers with routeQr true whatever the login state, unlike checkUserLoggedIn.
        registerHadiUser(phoneNumber, otpCode, checksum,true, deviceId)
    }

    fun startWithSuperApp(token: String, deeplink: String?) {
        viewModelScope.launch {
            // The token is stored before the account request is launched.
            DeeplinkSessionHandler(token, this@SplashViewModel, deeplink).invoke()
            // Runs only after the session handler's invoke returns, since both run in order in one
            // coroutine.
            Utils.hadiConfirm("", "")
        }
    }

    /**
     * The account is fetched with the stored token; a found account goes home.
     */
    fun getAccountForSuperApp() {
        viewModelScope.launch {
            AccountLoadCoroutine(this@SplashViewModel).invoke()
        }
    }

    /**
     * The screen starts with loading and blacklist flags both false.
     */
    override fun createInitialState(): SplashUIState = SplashUIState()
}
