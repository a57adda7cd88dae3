/*
 * Adapts AccountService to the account data source interface: every method forwards to one service
 * call, and all but hadiRegister first fetch the stored access token from PreferenceHelperImp and
 * pass it as the first argument. No method catches errors or changes results. Return types are
 * inferred from AccountService, so the service's responses and exceptions reach callers unchanged.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.model.AccountRequest
import com.cyrizo.a101.app.data.model.ChangeUserToHadiUserRequest
import com.cyrizo.a101.app.data.model.ConsentDefinitionRequest
import com.cyrizo.a101.app.data.model.HadiRegisterRequest
import com.cyrizo.a101.app.data.model.RefreshTokenRequest
import com.cyrizo.a101.app.data.model.SaveRemovedAccountRequest
import com.cyrizo.a101.app.data.model.home.SaveCustomerConsentDefinitionsRequest
import com.cyrizo.a101.app.data.model.profile.EmptyRequest
import com.cyrizo.a101.app.data.model.profile.UploadProfileImageRequest
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.data.remote.service.api.AccountService
import com.cyrizo.a101.app.data.remote.service.source.AccountRemoteDataSource
import javax.inject.Inject

/**
 * Each call reads preferenceHelper.getAccessToken() when it runs rather than capturing it once, so a
 * token stored after construction is used on the next call.
 */
class AccountRemoteDataSourceImpl @Inject constructor(
    private val accountService: AccountService,
    private val preferenceHelper: PreferenceHelperImp,
) : AccountRemoteDataSource {
    /**
     * The refresh request goes out with whatever access token is stored at that moment, alongside
     * the request body.
     */
    override suspend fun refreshToken(request: RefreshTokenRequest) =
        accountService.refreshToken(preferenceHelper.getAccessToken(), request)

    /**
     * The token is passed exactly as returned, even when empty; unlike the homepage source,
     * nothing here turns an empty token into null.
     */
    override suspend fun sendOtp() = accountService.sendOtp(preferenceHelper.getAccessToken())

    override suspend fun putAccount(accountRequest: AccountRequest) =
        accountService.putAccount(preferenceHelper.getAccessToken(), accountRequest)

    /**
     * Registration is the only call in this class that passes no access token; the service
     * receives just the request.
     */
    override suspend fun hadiRegister(request: HadiRegisterRequest) =
        accountService.hadiRegister(request)

    /**
     * Session.current.isSuperAppEnvironment is read on every call, so a change of environment
     * between calls switches which endpoint the next call uses. The if expression is the function
     * body, so the common type of both service results must match the interface's return type.
     */
    override suspend fun getAccount() = if (Session.current.isSuperAppEnvironment) {
        accountService.getAccountForSuperApp(preferenceHelper.getAccessToken())
    } else {
        accountService.getAccountForHadi(preferenceHelper.getAccessToken())
    }

    override suspend fun approveUserMatchingPermission() =
        accountService.approveUserMatchingPermission(preferenceHelper.getAccessToken())

    override suspend fun rejectUserMatchingPermission() =
        accountService.rejectUserMatchingPermission(preferenceHelper.getAccessToken())

    override suspend fun changeUserToHadiUser(request: ChangeUserToHadiUserRequest) =
        accountService.changeUserToHadiUser(preferenceHelper.getAccessToken(), request)

    override suspend fun getUserLoginCount() =
        accountService.getUserLoginCount(preferenceHelper.getAccessToken())

    override suspend fun hadiLegalText() =
        accountService.hadiLegalText(preferenceHelper.getAccessToken())

    override suspend fun getUserConsentVersions() =
        accountService.getUserConsentVersions(preferenceHelper.getAccessToken())

    override suspend fun getUserConsentDefinition() =
        accountService.getUserConsentDefinition(preferenceHelper.getAccessToken())

    override suspend fun getRemovingAccountDetails() =
        accountService.getRemovingAccountDetails(preferenceHelper.getAccessToken())

    override suspend fun saveRemovedAccount(request: SaveRemovedAccountRequest) =
        accountService.saveRemovedAccount(preferenceHelper.getAccessToken(), request)

    override suspend fun checkRemovedAccountExist() =
        accountService.checkRemovedAccountExist(preferenceHelper.getAccessToken())

    override suspend fun postUserConsentDefinition(consentDefinitionRequest: ConsentDefinitionRequest) =
        accountService.postUserConsentDefinition(
            preferenceHelper.getAccessToken(),
            consentDefinitionRequest
        )

    override suspend fun saveUserConsentDefinitions(consentDefinitionRequest: SaveCustomerConsentDefinitionsRequest) =
        accountService.saveUserConsentDefinitions(
            preferenceHelper.getAccessToken(),
            consentDefinitionRequest
        )

    /**
     * The EmptyRequest is forwarded unchanged as the body of the removal call.
     */
    override suspend fun removeProfileImage(request: EmptyRequest) =
        accountService.removeProfileImage(preferenceHelper.getAccessToken(), request)

    override suspend fun checkPopupForDeletedAccount() =
        accountService.checkPopupForDeletedAccount(preferenceHelper.getAccessToken())

    /**
     * The OTP string is forwarded as given, with no trimming or length check in this class.
     */
    override suspend fun cancelDeleteAccount(otp: String) =
        accountService.cancelDeleteAccount(preferenceHelper.getAccessToken(), otp)

    override suspend fun uploadProfileImage(uploadProfileImageRequest: UploadProfileImageRequest) =
        accountService.uploadProfileImage(preferenceHelper.getAccessToken(), uploadProfileImageRequest)

    override suspend fun updateCustomerContractConsent() =
        accountService.updateCustomerContractConsent(preferenceHelper.getAccessToken())
}
