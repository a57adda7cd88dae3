/*
 * Declares the account operations the app requests from the server: reading and updating the
 * profile, consent definitions and versions, the user matching permission, account removal and its
 * OTP-based cancellation, profile images, login count, token refresh and Hadi registration. Every
 * method is a suspend function returning a Retrofit Response. Callers therefore run it inside a
 * coroutine and check the HTTP status and the nullable body themselves, because the body is not
 * handed over directly. Implementations decide how each call reaches the network.
 */
package com.cyrizo.a101.app.data.remote.service.source

import com.cyrizo.a101.app.data.model.AccountRequest
import com.cyrizo.a101.app.data.model.AccountResponse
import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.ChangeUserToHadiUserRequest
import com.cyrizo.a101.app.data.model.ConsentDefinitionRequest
import com.cyrizo.a101.app.data.model.ConsentDefinitionResponse
import com.cyrizo.a101.app.data.model.HadiLegalTextResponse
import com.cyrizo.a101.app.data.model.HadiRegisterRequest
import com.cyrizo.a101.app.data.model.OtpValidationResponse
import com.cyrizo.a101.app.data.model.RefreshTokenRequest
import com.cyrizo.a101.app.data.model.RemoveAccountDetailResponse
import com.cyrizo.a101.app.data.model.RemovedAccountResponse
import com.cyrizo.a101.app.data.model.SaveRemovedAccountRequest
import com.cyrizo.a101.app.data.model.TokenResponse
import com.cyrizo.a101.app.data.model.home.ConsentVersionsResponse
import com.cyrizo.a101.app.data.model.home.SaveCustomerConsentDefinitionsRequest
import com.cyrizo.a101.app.data.model.home.UserLoginCountResponse
import com.cyrizo.a101.app.data.model.profile.CancelDeleteAccountResponse
import com.cyrizo.a101.app.data.model.profile.CheckPopupForDeletedAccountResponse
import com.cyrizo.a101.app.data.model.profile.EmptyRequest
import com.cyrizo.a101.app.data.model.profile.RemoveProfileImageResponse
import com.cyrizo.a101.app.data.model.profile.UploadProfileImageRequest
import com.cyrizo.a101.app.data.model.profile.UploadProfileImageResponse

import retrofit2.Response
import retrofit2.http.Body

interface AccountRemoteDataSource {
    suspend fun getAccount(): Response<AccountResponse>
    /**
     * Posts a ConsentDefinitionRequest. saveUserConsentDefinitions below takes a different type,
     * SaveCustomerConsentDefinitionsRequest, so the two requests are not interchangeable.
     */
    suspend fun postUserConsentDefinition(consentDefinitionRequest: ConsentDefinitionRequest): Response<BaseResponse>
    suspend fun getUserConsentDefinition(): Response<ConsentDefinitionResponse>
    suspend fun getUserConsentVersions(): Response<ConsentVersionsResponse>
    suspend fun saveUserConsentDefinitions(consentDefinitionRequest: SaveCustomerConsentDefinitionsRequest): Response<BaseResponse>
    /**
     * Reject and approve carry no arguments, so the decision is expressed only by which of the two
     * methods is called.
     */
    suspend fun rejectUserMatchingPermission(): Response<BaseResponse>
    suspend fun approveUserMatchingPermission(): Response<BaseResponse>
    suspend fun putAccount(accountRequest: AccountRequest): Response<AccountResponse>
    /**
     * Returns the same RemovedAccountResponse type as checkRemovedAccountExist, so one handler can
     * read the result of either call.
     */
    suspend fun saveRemovedAccount(@Body request: SaveRemovedAccountRequest): Response<RemovedAccountResponse>
    suspend fun sendOtp(): Response<OtpValidationResponse>
    /**
     * Takes the OTP as a plain string. sendOtp, which takes no input, is the only other OTP call
     * in this interface.
     */
    suspend fun cancelDeleteAccount(otp: String): Response<CancelDeleteAccountResponse>
    suspend fun checkRemovedAccountExist(): Response<RemovedAccountResponse>
    suspend fun getRemovingAccountDetails(): Response<RemoveAccountDetailResponse>
    suspend fun uploadProfileImage(uploadProfileImageRequest: UploadProfileImageRequest): Response<UploadProfileImageResponse>
    /**
     * Takes an EmptyRequest instead of no argument, so callers must still build one to remove the
     * image.
     */
    suspend fun removeProfileImage(request: EmptyRequest): Response<RemoveProfileImageResponse>
    suspend fun getUserLoginCount(): Response<UserLoginCountResponse>
    /**
     * Takes no input and returns a full AccountResponse, the same type that getAccount and
     * putAccount return.
     */
    suspend fun updateCustomerContractConsent(): Response<AccountResponse>
    suspend fun checkPopupForDeletedAccount(): Response<CheckPopupForDeletedAccountResponse>
    /**
     * refreshToken and hadiRegister both yield a TokenResponse.
     */
    suspend fun refreshToken(request: RefreshTokenRequest): Response<TokenResponse>
    suspend fun hadiRegister(request: HadiRegisterRequest): Response<TokenResponse>
    suspend fun hadiLegalText(): Response<HadiLegalTextResponse>
    /**
     * Returns AccountResponse, the same shape that getAccount returns for the account.
     */
    suspend fun changeUserToHadiUser(request: ChangeUserToHadiUserRequest): Response<AccountResponse>
}
