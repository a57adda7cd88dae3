/*
 * Wraps each account call of AccountRemoteDataSource in a cold Flow of State values for the
 * AccountRepository interface. Each method follows the same path when collected: it makes one
 * remote call, checks the Retrofit response, and emits at most one State. That State is success
 * with the whole response, apiFail with a server or HTTP message, apiIdentity on HTTP 401, or
 * error for a thrown exception. The methods share nothing but the injected data source. Nothing
 * runs until a collector starts a flow, so every collection repeats the network request.
 */
package com.cyrizo.a101.app.data.repository.impl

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
import com.cyrizo.a101.app.data.remote.service.source.AccountRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.AccountRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Built by constructor injection, and the data source is its only dependency. The field is
 * internal, not private, so code in the same module can reach the data source directly.
 */
class AccountRepositoryImpl @Inject constructor(
    internal val accountRemoteDataSource: AccountRemoteDataSource
): AccountRepository {

    /**
     * Returning a flow builder means this suspend function does no I/O itself. The approve request
     * goes out only when the returned flow is collected, and again on each new collection. The
     * empty onStart and onCompletion hooks run no code, so the flow behaves as the plain builder
     * would.
     */
    override suspend fun approveUserMatchingPermission(): Flow<State<BaseResponse>> = flow {
        // Records whether an emit has begun. It is set just before each emit, so if the emit call
        // itself throws (for example because the collector failed), the catch block knows the
        // exception did not come from the network step.
        var emitted = false
        try {
            // Any exception from the remote call, such as an I/O failure or a body that cannot be
            // converted, skips every check below and lands in the catch.
            val response = accountRemoteDataSource.approveUserMatchingPermission()
            val body = response.body()
            // Retrofit reports isSuccessful for codes 200 to 299. A 2xx with a null body, such as
            // a 204, fails this test and falls to the else branch. There errorBody is null as
            // well, so the flow completes without emitting anything.
            if (response.isSuccessful && body != null) {
                // The is check smart-casts the generic body so its flags can be read. Any one of
                // the three flags counts as success: a body with isSuccess false but isMajorUpdate
                // true still yields State.success, and reading those flags is left to the
                // collector.
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emitted = true
                    // Wraps the whole Retrofit Response, not just the body, so collectors can
                    // still read the status code and headers along with the typed body.
                    emit(State.success(response))
                } else {
                    // Reached when a 2xx body has all three flags false. Only processStatus and
                    // friendlyMessage are copied into a new BaseResponse, so any other fields of
                    // the body are dropped.
                    val failedBody = body as BaseResponse
                    emitted = true
                    emit(State.apiFail(BaseResponse(failedBody.processStatus, failedBody.friendlyMessage)))
                }
            } else {
                // For an unsuccessful code, only whether an error body exists matters here; its
                // content is never read. If there is no error body, no State is emitted.
                response.errorBody()?.let {
                    emitted = true
                    // A 401 is kept apart as apiIdentity. Every other code, for example 404 or
                    // 500, becomes apiFail carrying the HTTP reason phrase from
                    // response.message().
                    when (response.code()) {
                        401 -> emit(State.apiIdentity(response.message()))
                        else -> emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            }
        } catch (exception: Exception) {
            // Rethrows when the failure happened at or after an emit. Kotlin flows forbid emitting
            // again from a catch that caught an exception thrown by emit, because such exceptions
            // come from downstream. Rethrowing keeps that rule and hands the collector its own
            // error back. Only failures before any emit become State.error.
            if (emitted) throw exception
            // Emitted once, for a failure before any emit, for example a timeout while waiting for
            // the approve response.
            emit(State.error(exception))
        }
    }.onStart { }.onCompletion { }

    /**
     * The otp string goes to the data source unchanged, with no format or emptiness check here, so
     * even an empty code produces a request. This flow keeps no emitted flag, so its catch emits
     * State.error for any exception that reaches it.
     */
    override suspend fun cancelDeleteAccount(otp: String): Flow<State<CancelDeleteAccountResponse>> = flow {
        try {
            val response = accountRemoteDataSource.cancelDeleteAccount(otp)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    // Success carries the full Response typed with CancelDeleteAccountResponse, so
                    // the caller reads the typed body from it.
                    emit(State.success(response))
                } else {
                    val failedBody = body as BaseResponse
                    emit(State.apiFail(BaseResponse(failedBody.processStatus, failedBody.friendlyMessage)))
                }
            } else {
                // Two conditions must both hold to emit here: the code is outside 200 to 299, and
                // the error body is non-null. A 2xx with an empty body meets neither branch, and
                // the flow ends with no State.
                response.errorBody()?.let {
                    when (response.code()) {
                        401 -> emit(State.apiIdentity(response.message()))
                        else -> emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            }
        } catch (exception: Exception) {
            emit(State.error(exception))
        }
    }.onStart { }.onCompletion { }

    /**
     * Sends the request object as given. The result type is AccountResponse, the same one
     * getAccount, putAccount and updateCustomerContractConsent return.
     */
    override suspend fun changeUserToHadiUser(request: ChangeUserToHadiUserRequest): Flow<State<AccountResponse>> = flow {
        try {
            val response = accountRemoteDataSource.changeUserToHadiUser(request)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emit(State.success(response))
                } else {
                    val failedBody = body as BaseResponse
                    // The failure keeps no typed AccountResponse, only the status and friendly
                    // message, so a collector cannot read account fields from an apiFail.
                    emit(State.apiFail(BaseResponse(failedBody.processStatus, failedBody.friendlyMessage)))
                }
            } else {
                response.errorBody()?.let {
                    when (response.code()) {
                        401 -> emit(State.apiIdentity(response.message()))
                        else -> emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            }
        } catch (exception: Exception) {
            emit(State.error(exception))
        }
    }.onStart { }.onCompletion { }

    /**
     * Takes no arguments, so each collection sends the same request, and the result depends only
     * on the server's answer.
     */
    override suspend fun checkPopupForDeletedAccount(): Flow<State<CheckPopupForDeletedAccountResponse>> = flow {
        try {
            val response = accountRemoteDataSource.checkPopupForDeletedAccount()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                // Worked case: status 200 with isSuccess true gives State.success. Status 200 with
                // all flags false gives apiFail holding that body's processStatus and
                // friendlyMessage.
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emit(State.success(response))
                } else {
                    val failedBody = body as BaseResponse
                    emit(State.apiFail(BaseResponse(failedBody.processStatus, failedBody.friendlyMessage)))
                }
            } else {
                response.errorBody()?.let {
                    when (response.code()) {
                        401 -> emit(State.apiIdentity(response.message()))
                        else -> emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            }
        } catch (exception: Exception) {
            emit(State.error(exception))
        }
    }.onStart { }.onCompletion { }

    /**
     * Same pipeline as the other no-argument queries. Its result type, RemovedAccountResponse, is
     * also what saveRemovedAccount returns.
     */
    override suspend fun checkRemovedAccountExist(): Flow<State<RemovedAccountResponse>> = flow {
        try {
            val response = accountRemoteDataSource.checkRemovedAccountExist()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emit(State.success(response))
                } else {
                    val failedBody = body as BaseResponse
                    emit(State.apiFail(BaseResponse(failedBody.processStatus, failedBody.friendlyMessage)))
                }
            } else {
                // Worked case: status 401 with an error body emits apiIdentity. Status 503 with an
                // error body emits apiFail with the reason phrase. Status 503 with no error body
                // emits nothing.
                response.errorBody()?.let {
                    when (response.code()) {
                        401 -> emit(State.apiIdentity(response.message()))
                        else -> emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            }
        } catch (exception: Exception) {
            emit(State.error(exception))
        }
    }.onStart { }.onCompletion { }

    /**
     * Fetches the account with no parameters. The flow emits a single State and then completes, so
     * a collector that wants fresh data must collect again.
     */
    override suspend fun getAccount(): Flow<State<AccountResponse>> = flow {
        try {
            val response = accountRemoteDataSource.getAccount()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emit(State.success(response))
                } else {
                    val failedBody = body as BaseResponse
                    emit(State.apiFail(BaseResponse(failedBody.processStatus, failedBody.friendlyMessage)))
                }
            } else {
                response.errorBody()?.let {
                    when (response.code()) {
                        401 -> emit(State.apiIdentity(response.message()))
                        else -> emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            }
        } catch (exception: Exception) {
            // The catch covers the data-source call and both emit branches. For example, a
            // malformed JSON body that the converter rejects arrives here as State.error.
            emit(State.error(exception))
        }
    }.onStart { }.onCompletion { }

    /**
     * The repository name differs from the data-source call hadiLegalText, but the mapping is one
     * to one and adds no parameters.
     */
    override suspend fun getHadiLegalText(): Flow<State<HadiLegalTextResponse>> = flow {
        try {
            val response = accountRemoteDataSource.hadiLegalText()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emit(State.success(response))
                } else {
                    val failedBody = body as BaseResponse
                    emit(State.apiFail(BaseResponse(failedBody.processStatus, failedBody.friendlyMessage)))
                }
            } else {
                response.errorBody()?.let {
                    when (response.code()) {
                        401 -> emit(State.apiIdentity(response.message()))
                        else -> emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            }
        } catch (exception: Exception) {
            emit(State.error(exception))
        }
    }.onStart { }.onCompletion { }

    override suspend fun getRemovingAccountDetails(): Flow<State<RemoveAccountDetailResponse>> = flow {
        try {
            val response = accountRemoteDataSource.getRemovingAccountDetails()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                // Only the three flags decide success. The rest of the RemoveAccountDetailResponse
                // payload is not inspected at this layer.
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emit(State.success(response))
                } else {
                    val failedBody = body as BaseResponse
                    emit(State.apiFail(BaseResponse(failedBody.processStatus, failedBody.friendlyMessage)))
                }
            } else {
                response.errorBody()?.let {
                    when (response.code()) {
                        401 -> emit(State.apiIdentity(response.message()))
                        else -> emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            }
        } catch (exception: Exception) {
            emit(State.error(exception))
        }
    }.onStart { }.onCompletion { }

    override suspend fun getUserConsentDefinition(): Flow<State<ConsentDefinitionResponse>> = flow {
        try {
            val response = accountRemoteDataSource.getUserConsentDefinition()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emit(State.success(response))
                } else {
                    val failedBody = body as BaseResponse
                    // The rebuilt failure replaces the typed ConsentDefinitionResponse with a
                    // plain BaseResponse, so a failed result carries no definitions.
                    emit(State.apiFail(BaseResponse(failedBody.processStatus, failedBody.friendlyMessage)))
                }
            } else {
                response.errorBody()?.let {
                    when (response.code()) {
                        401 -> emit(State.apiIdentity(response.message()))
                        else -> emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            }
        } catch (exception: Exception) {
            emit(State.error(exception))
        }
    }.onStart { }.onCompletion { }

    /**
     * Read-only query. Nothing is cached in this repository, so each collection issues a new
     * request.
     */
    override suspend fun getUserConsentVersions(): Flow<State<ConsentVersionsResponse>> = flow {
        try {
            val response = accountRemoteDataSource.getUserConsentVersions()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emit(State.success(response))
                } else {
                    val failedBody = body as BaseResponse
                    emit(State.apiFail(BaseResponse(failedBody.processStatus, failedBody.friendlyMessage)))
                }
            } else {
                response.errorBody()?.let {
                    when (response.code()) {
                        401 -> emit(State.apiIdentity(response.message()))
                        else -> emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            }
        } catch (exception: Exception) {
            emit(State.error(exception))
        }
    }.onStart { }.onCompletion { }

    override suspend fun getUserLoginCount(): Flow<State<UserLoginCountResponse>> = flow {
        try {
            val response = accountRemoteDataSource.getUserLoginCount()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emit(State.success(response))
                } else {
                    val failedBody = body as BaseResponse
                    emit(State.apiFail(BaseResponse(failedBody.processStatus, failedBody.friendlyMessage)))
                }
            } else {
                response.errorBody()?.let {
                    when (response.code()) {
                        // response.code() and response.message() come from the HTTP status line. A
                        // 401 therefore yields apiIdentity whatever the error body contains.
                        401 -> emit(State.apiIdentity(response.message()))
                        else -> emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            }
        } catch (exception: Exception) {
            emit(State.error(exception))
        }
    }.onStart { }.onCompletion { }

    /**
     * Returns a TokenResponse, the same type refreshToken yields. The token is read by the caller
     * from the body of the wrapped Response.
     */
    override suspend fun hadiRegister(request: HadiRegisterRequest): Flow<State<TokenResponse>> = flow {
        try {
            val response = accountRemoteDataSource.hadiRegister(request)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emit(State.success(response))
                } else {
                    val failedBody = body as BaseResponse
                    emit(State.apiFail(BaseResponse(failedBody.processStatus, failedBody.friendlyMessage)))
                }
            } else {
                response.errorBody()?.let {
                    when (response.code()) {
                        401 -> emit(State.apiIdentity(response.message()))
                        else -> emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            }
        } catch (exception: Exception) {
            // Any exception from the register call is turned into State.error rather than thrown
            // to the collector.
            emit(State.error(exception))
        }
    }.onStart { }.onCompletion { }

    override suspend fun postUserConsentDefinition(consentDefinitionRequest: ConsentDefinitionRequest): Flow<State<BaseResponse>> = flow {
        try {
            // The consent request is forwarded unchanged. Success is judged only by the flags of
            // the returned body.
            val response = accountRemoteDataSource.postUserConsentDefinition(consentDefinitionRequest)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emit(State.success(response))
                } else {
                    val failedBody = body as BaseResponse
                    emit(State.apiFail(BaseResponse(failedBody.processStatus, failedBody.friendlyMessage)))
                }
            } else {
                response.errorBody()?.let {
                    when (response.code()) {
                        401 -> emit(State.apiIdentity(response.message()))
                        else -> emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            }
        } catch (exception: Exception) {
            emit(State.error(exception))
        }
    }.onStart { }.onCompletion { }

    override suspend fun putAccount(accountRequest: AccountRequest): Flow<State<AccountResponse>> = flow {
        try {
            // The request object is forwarded unchanged, with no field checks at this layer.
            // Invalid data is rejected only through the server's apiFail flags or an HTTP error
            // code.
            val response = accountRemoteDataSource.putAccount(accountRequest)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emit(State.success(response))
                } else {
                    val failedBody = body as BaseResponse
                    emit(State.apiFail(BaseResponse(failedBody.processStatus, failedBody.friendlyMessage)))
                }
            } else {
                response.errorBody()?.let {
                    when (response.code()) {
                        401 -> emit(State.apiIdentity(response.message()))
                        else -> emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            }
        } catch (exception: Exception) {
            emit(State.error(exception))
        }
    }.onStart { }.onCompletion { }

    override suspend fun refreshToken(request: RefreshTokenRequest): Flow<State<TokenResponse>> = flow {
        try {
            val response = accountRemoteDataSource.refreshToken(request)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emit(State.success(response))
                } else {
                    val failedBody = body as BaseResponse
                    emit(State.apiFail(BaseResponse(failedBody.processStatus, failedBody.friendlyMessage)))
                }
            } else {
                response.errorBody()?.let {
                    when (response.code()) {
                        // A 401 on the refresh call itself also maps to apiIdentity. This method
                        // makes exactly one attempt, with no retry and no further refresh.
                        401 -> emit(State.apiIdentity(response.message()))
                        else -> emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            }
        } catch (exception: Exception) {
            emit(State.error(exception))
        }
    }.onStart { }.onCompletion { }

    /**
     * Same endpoint shape as the approve call but without its emitted flag. Every exception caught
     * here, wherever it arises, becomes State.error.
     */
    override suspend fun rejectUserMatchingPermission(): Flow<State<BaseResponse>> = flow {
        try {
            val response = accountRemoteDataSource.rejectUserMatchingPermission()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emit(State.success(response))
                } else {
                    val failedBody = body as BaseResponse
                    emit(State.apiFail(BaseResponse(failedBody.processStatus, failedBody.friendlyMessage)))
                }
            } else {
                response.errorBody()?.let {
                    when (response.code()) {
                        401 -> emit(State.apiIdentity(response.message()))
                        else -> emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            }
        } catch (exception: Exception) {
            emit(State.error(exception))
        }
    }.onStart { }.onCompletion { }

    override suspend fun removeProfileImage(request: EmptyRequest): Flow<State<RemoveProfileImageResponse>> = flow {
        try {
            // The EmptyRequest argument is passed through as is. Callers must still supply an
            // instance, although this layer reads nothing from it.
            val response = accountRemoteDataSource.removeProfileImage(request)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emit(State.success(response))
                } else {
                    val failedBody = body as BaseResponse
                    emit(State.apiFail(BaseResponse(failedBody.processStatus, failedBody.friendlyMessage)))
                }
            } else {
                response.errorBody()?.let {
                    when (response.code()) {
                        401 -> emit(State.apiIdentity(response.message()))
                        else -> emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            }
        } catch (exception: Exception) {
            emit(State.error(exception))
        }
    }.onStart { }.onCompletion { }

    override suspend fun saveRemovedAccount(request: SaveRemovedAccountRequest): Flow<State<RemovedAccountResponse>> = flow {
        try {
            // Saves the removal request and returns a RemovedAccountResponse. Its failures lose
            // that type and become plain BaseResponse values inside apiFail.
            val response = accountRemoteDataSource.saveRemovedAccount(request)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emit(State.success(response))
                } else {
                    val failedBody = body as BaseResponse
                    emit(State.apiFail(BaseResponse(failedBody.processStatus, failedBody.friendlyMessage)))
                }
            } else {
                response.errorBody()?.let {
                    when (response.code()) {
                        401 -> emit(State.apiIdentity(response.message()))
                        else -> emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            }
        } catch (exception: Exception) {
            emit(State.error(exception))
        }
    }.onStart { }.onCompletion { }

    override suspend fun saveUserConsentDefinitions(consentDefinitionRequest: SaveCustomerConsentDefinitionsRequest): Flow<State<BaseResponse>> = flow {
        try {
            // Forwards the SaveCustomerConsentDefinitionsRequest under the parameter name
            // consentDefinitionRequest. The success test is the same three-flag check.
            val response = accountRemoteDataSource.saveUserConsentDefinitions(consentDefinitionRequest)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emit(State.success(response))
                } else {
                    val failedBody = body as BaseResponse
                    emit(State.apiFail(BaseResponse(failedBody.processStatus, failedBody.friendlyMessage)))
                }
            } else {
                response.errorBody()?.let {
                    when (response.code()) {
                        401 -> emit(State.apiIdentity(response.message()))
                        else -> emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            }
        } catch (exception: Exception) {
            emit(State.error(exception))
        }
    }.onStart { }.onCompletion { }

    /**
     * Requests an OTP with no input, and the OtpValidationResponse comes back inside
     * State.success. Collecting the flow twice sends two OTP requests.
     */
    override suspend fun sendOtp(): Flow<State<OtpValidationResponse>> = flow {
        try {
            val response = accountRemoteDataSource.sendOtp()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emit(State.success(response))
                } else {
                    val failedBody = body as BaseResponse
                    emit(State.apiFail(BaseResponse(failedBody.processStatus, failedBody.friendlyMessage)))
                }
            } else {
                response.errorBody()?.let {
                    when (response.code()) {
                        401 -> emit(State.apiIdentity(response.message()))
                        else -> emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            }
        } catch (exception: Exception) {
            emit(State.error(exception))
        }
    }.onStart { }.onCompletion { }

    override suspend fun updateCustomerContractConsent(): Flow<State<AccountResponse>> = flow {
        try {
            // No arguments; the returned AccountResponse follows the same success, apiFail,
            // apiIdentity and error mapping as getAccount.
            val response = accountRemoteDataSource.updateCustomerContractConsent()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emit(State.success(response))
                } else {
                    val failedBody = body as BaseResponse
                    emit(State.apiFail(BaseResponse(failedBody.processStatus, failedBody.friendlyMessage)))
                }
            } else {
                response.errorBody()?.let {
                    when (response.code()) {
                        401 -> emit(State.apiIdentity(response.message()))
                        else -> emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            }
        } catch (exception: Exception) {
            emit(State.error(exception))
        }
    }.onStart { }.onCompletion { }

    override suspend fun uploadProfileImage(uploadProfileImageRequest: UploadProfileImageRequest): Flow<State<UploadProfileImageResponse>> = flow {
        try {
            // The upload request is not inspected or transformed here before it reaches the data
            // source.
            val response = accountRemoteDataSource.uploadProfileImage(uploadProfileImageRequest)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emit(State.success(response))
                } else {
                    val failedBody = body as BaseResponse
                    emit(State.apiFail(BaseResponse(failedBody.processStatus, failedBody.friendlyMessage)))
                }
            } else {
                response.errorBody()?.let {
                    when (response.code()) {
                        401 -> emit(State.apiIdentity(response.message()))
                        else -> emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            }
        } catch (exception: Exception) {
            // A failed upload, for example a socket timeout during transfer, appears as
            // State.error. No progress is reported, because the flow emits only once.
            emit(State.error(exception))
        }
    }.onStart { }.onCompletion { }
}
