/*
 * Declares the account operations as suspend functions that each return a Flow of State-wrapped
 * results instead of a plain value. A caller must run inside a coroutine and then collect the
 * returned flow to receive anything. The payload type is nullable for every method except
 * getUserConsentDefinition, so collectors must handle a null payload. The interface itself fixes
 * no order of calls.
 */
package com.cyrizo.a101.app.data.repository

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
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body

/**
 * Callers depend only on these signatures, so changing a return type here forces every
 * implementation and every collector to change with it.
 */
interface AccountRepository {
    suspend fun getAccount(): Flow<State<AccountResponse?>>
    /**
     * Emits the same AccountResponse type as getAccount, so a collector can handle a fetch result
     * and an update result the same way.
     */
    suspend fun putAccount(accountRequest: AccountRequest): Flow<State<AccountResponse?>>
    /**
     * Its type argument is non-null, unlike every other method in this interface, so an
     * implementation cannot put a null ConsentDefinitionResponse into the State it emits.
     */
    suspend fun getUserConsentDefinition(): Flow<State<ConsentDefinitionResponse>>
    suspend fun postUserConsentDefinition(
        consentDefinitionRequest: ConsentDefinitionRequest
    ): Flow<State<BaseResponse?>>


    suspend fun getRemovingAccountDetails(): Flow<State<RemoveAccountDetailResponse?>>

    suspend fun getHadiLegalText(): Flow<State<HadiLegalTextResponse?>>

    /**
     * Takes a SaveCustomerConsentDefinitionsRequest, not the ConsentDefinitionRequest used by
     * postUserConsentDefinition, although both methods emit BaseResponse.
     */
    suspend fun saveUserConsentDefinitions(
        consentDefinitionRequest: SaveCustomerConsentDefinitionsRequest
    ): Flow<State<BaseResponse?>>

    suspend fun saveRemovedAccount(
        @Body request: SaveRemovedAccountRequest
    ): Flow<State<RemovedAccountResponse?>>

    suspend fun sendOtp(): Flow<State<OtpValidationResponse?>>

    suspend fun changeUserToHadiUser(
        request: ChangeUserToHadiUserRequest
    ): Flow<State<AccountResponse?>>

    /**
     * Emits TokenResponse, the same type that refreshToken emits.
     */
    suspend fun hadiRegister(
        request: HadiRegisterRequest
    ): Flow<State<TokenResponse?>>

    suspend fun getUserLoginCount(): Flow<State<UserLoginCountResponse?>>

    /**
     * Takes no argument and emits an AccountResponse, like getAccount and putAccount.
     */
    suspend fun updateCustomerContractConsent(): Flow<State<AccountResponse?>>

    suspend fun refreshToken(
        request: RefreshTokenRequest
    ): Flow<State<TokenResponse?>>

    suspend fun checkRemovedAccountExist(): Flow<State<RemovedAccountResponse?>>

    suspend fun checkPopupForDeletedAccount(): Flow<State<CheckPopupForDeletedAccountResponse?>>

    /**
     * This method and rejectUserMatchingPermission share the same no-argument shape and
     * BaseResponse result, so the caller picks the outcome by which of the two it calls.
     */
    suspend fun approveUserMatchingPermission(): Flow<State<BaseResponse?>>

    suspend fun rejectUserMatchingPermission(): Flow<State<BaseResponse?>>

    suspend fun uploadProfileImage(
        uploadProfileImageRequest: UploadProfileImageRequest
    ): Flow<State<UploadProfileImageResponse?>>

    /**
     * Takes an EmptyRequest argument, whereas the other methods here that need no input take no
     * parameter at all.
     */
    suspend fun removeProfileImage(
        request: EmptyRequest
    ): Flow<State<RemoveProfileImageResponse?>>

    suspend fun getUserConsentVersions(): Flow<State<ConsentVersionsResponse?>>

    /**
     * otp is a non-null String, so the caller must have a value before calling; this is the only
     * method here that takes one.
     */
    suspend fun cancelDeleteAccount(otp: String): Flow<State<CancelDeleteAccountResponse?>>
}
