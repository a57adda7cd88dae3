/*
 * Declares Retrofit endpoints under the account/ path for the signed-in user's account: fetching
 * and updating it, registration and token refresh, consent checks and updates, profile image
 * changes, and the account-removal flow. Each function suspends and returns a retrofit2 Response,
 * so callers must check the HTTP status and a possibly null body themselves instead of relying on
 * exceptions for error codes. Almost every call takes the Authorization header value as a plain
 * string, so the caller supplies the full header text; hadiRegister is the only one sent without
 * it.
 */
package com.cyrizo.a101.app.data.remote.service.api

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
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retrofit builds the implementation; the paths are relative, so they resolve against the base URL
 * of the Retrofit instance that creates it.
 */
interface AccountService {
    /**
     * Same response type as getAccountForSuperApp; only the path differs.
     */
    @GET("account/get-account-for-hadi")
    suspend fun getAccountForHadi(@Header("Authorization") token: String): Response<AccountResponse>

    @GET("account/get-account-for-superapp")
    suspend fun getAccountForSuperApp(@Header("Authorization") token: String): Response<AccountResponse>

    @PUT("account/update-account-for-hadi")
    suspend fun putAccount(
        @Header("Authorization") token: String,
        @Body accountRequest: AccountRequest
    ): Response<AccountResponse>

    /**
     * Sent with no Authorization header; it returns the same TokenResponse type that refreshToken
     * yields.
     */
    @POST("account/hadi-register")
    suspend fun hadiRegister(@Body request: HadiRegisterRequest): Response<TokenResponse>

    @POST("account/refresh-token")
    suspend fun refreshToken(
        @Header("Authorization") token: String,
        @Body request: RefreshTokenRequest
    ): Response<TokenResponse>

    @GET("account/check-user-consent-for-hadi")
    suspend fun hadiLegalText(
        @Header("Authorization") token: String
    ): Response<HadiLegalTextResponse>

    @GET("account/user-consent-definition")
    suspend fun getUserConsentDefinition(@Header("Authorization") token: String): Response<ConsentDefinitionResponse>


    /**
     * Shares its path with getUserConsentDefinition; Retrofit tells the two apart only by the HTTP
     * method.
     */
    @POST("account/user-consent-definition")
    suspend fun postUserConsentDefinition(
        @Header("Authorization") token: String,
        @Body consentDefinitionRequest: ConsentDefinitionRequest
    ): Response<BaseResponse>

    @GET("account/check-user-consent-versions")
    suspend fun getUserConsentVersions(@Header("Authorization") token: String): Response<ConsentVersionsResponse>

    /**
     * Sends a POST with no body parameter at all, yet returns a full AccountResponse.
     */
    @POST("account/update-customer-contract-consent")
    suspend fun updateCustomerContractConsent(@Header("Authorization") token: String): Response<AccountResponse>

    @POST("account/change-user-to-hadi-user")
    suspend fun changeUserToHadiUser(
        @Header("Authorization") token: String,
        @Body request: ChangeUserToHadiUserRequest
    ): Response<AccountResponse>

    @POST("account/upload-profile-image")
    suspend fun uploadProfileImage(
        @Header("Authorization") token: String,
        @Body uploadProfileImageRequest: UploadProfileImageRequest
    ): Response<UploadProfileImageResponse>

    /**
     * Passes an EmptyRequest so the POST carries a body built from that object.
     */
    @POST("account/remove-profile-image")
    suspend fun removeProfileImage(
        @Header("Authorization") token: String,
        @Body request: EmptyRequest
    ): Response<RemoveProfileImageResponse>

    /**
     * Check and save both return RemovedAccountResponse, so callers read the same shape before and
     * after saving.
     */
    @GET("account/check-removed-account-exist")
    suspend fun checkRemovedAccountExist(@Header("Authorization") token: String): Response<RemovedAccountResponse>

    @POST("account/save-removed-account")
    suspend fun saveRemovedAccount(
        @Header("Authorization") token: String,
        @Body request: SaveRemovedAccountRequest
    ): Response<RemovedAccountResponse>

    @GET("account/get-removing-account-details")
    suspend fun getRemovingAccountDetails(@Header("Authorization") token: String): Response<RemoveAccountDetailResponse>

    @POST("account/removing-account-otp")
    suspend fun sendOtp(@Header("Authorization") token: String): Response<OtpValidationResponse>

    /**
     * The otp goes out as the removingAccountOtp query parameter, not in a body; its type is
     * non-null, so a null cannot be passed.
     */
    @POST("account/disable-removed-account")
    suspend fun cancelDeleteAccount(
        @Header("Authorization") token: String,
        @Query("removingAccountOtp") otp: String
    ): Response<CancelDeleteAccountResponse>

    @GET("account/check-removed-account-for-popup")
    suspend fun checkPopupForDeletedAccount(@Header("Authorization") token: String): Response<CheckPopupForDeletedAccountResponse>

    /**
     * The function name and the path differ; this call reads account/is-show-user-experience-popup
     * into a UserLoginCountResponse.
     */
    @GET("account/is-show-user-experience-popup")
    suspend fun getUserLoginCount(@Header("Authorization") token: String): Response<UserLoginCountResponse>

    /**
     * Uses a different path and body type from postUserConsentDefinition, though both return
     * BaseResponse.
     */
    @POST("account/save-customer-consent-definitions")
    suspend fun saveUserConsentDefinitions(
        @Header("Authorization") token: String,
        @Body consentDefinitionRequest: SaveCustomerConsentDefinitionsRequest
    ): Response<BaseResponse>

    /**
     * Approve and reject are separate bodiless POSTs that differ only in path; both return
     * BaseResponse.
     */
    @POST("account/approve-user-matching-permission")
    suspend fun approveUserMatchingPermission(
        @Header("Authorization") token: String
    ): Response<BaseResponse>


    @POST("account/reject-user-matching-permission")
    suspend fun rejectUserMatchingPermission(
        @Header("Authorization") token: String
    ): Response<BaseResponse>

}
