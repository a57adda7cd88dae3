package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.getHeaderCloudOptions
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.UpsertIdentityInfoForInsuranceResponse
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanDonationInfoRequestModel
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanResponseModel
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanSalesRequestModel
import com.calrivik.android.data.util.RioClient
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.ui.compose.online.checkout.insurance.RadioButtonType
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.util.RioHttpMethod
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Repository for the Rio cloud calls. Each method returns a callbackFlow that makes one call and
 * turns the outcome into a Resource.
 */
@Singleton
class RioRepositoryImpl(
    private val cartClient: RioClient,
) : RioRepository {

    /**
     * Sends identity data for insurance through cartClient. A corporate type sends only the tax
     * number; any other type sends the TC number and birth date.
     */
    override fun upsertIdentityInfoForInsurance(
        tckn: String,
        birthdate: String,
        taxNo: String,
        type: RadioButtonType
    ): Flow<Resource<RioResponse<UpsertIdentityInfoForInsuranceResponse>>> {
        // Nothing here closes the channel after a result is sent. The flow stays open until the
        // collector cancels, so callers should take the first value or cancel.
        return callbackFlow {
            // The cart client is set up only when it has no options yet, using the current
            // Session.channel. Later calls reuse that setup.
            if (cartClient.options == null) this@RioRepositoryImpl.initCart(Session.channel)
            val parameters = mutableMapOf<String, String?>()
            // For corporate customers the tax number goes under the "tckn" key and no "birthDate"
            // is sent.
            if (type == RadioButtonType.CORPARATE) {
                parameters["tckn"] = taxNo
            } else {
                parameters["tckn"] = tckn
                parameters["birthDate"] = birthdate
            }
            // toMap() makes a read-only copy of the parameters that the call options then hold.
            val options = RioCallMethodOptions(
                methodName = "upsertIdentityInfoForInsurance",
                httpMethod = RioHttpMethod.POST,
                parameters = parameters.toMap()
            )
            // The property is read once so that a fetched cloud object is stored on the same
            // client the call uses.
            val thisClient = cartClient
            // When cloudObject is null the safe call yields null, so the elvis branch fetches one
            // first. The success and error handlers are repeated in both paths, so any change must
            // go into both.
            thisClient.cloudObject?.call(
                callMethodOptions = options,
                onSuccess = invoke1@{
                    val result = try {
                        when {
                            // If a successful result has null data, the !! throws inside the try.
                            // The catch below then turns it into an Error with that status code.
                            it.isSuccess -> Resource.Success(
                                adapter<RioResponse<UpsertIdentityInfoForInsuranceResponse>>().fromJson(
                                    it.data!!
                                )
                            )
                            (it.data?.length ?: 0) > 0 -> {
                                // Only non-success results with a non-empty body reach this
                                // branch. A body that fails to parse is also caught below.
                                val responseBody = adapter<ErrorResponse>().fromJson(it.data!!)
                                // errorCode wins unless it is null or empty. For example,
                                // errorCode "" with code "E1" gives "E1", and errorCode null with
                                // code null gives null.
                                val code =
                                    responseBody?.error?.errorCode.takeUnless { it.isNullOrEmpty() }
                                        ?: responseBody?.error?.code
                                trySend(Resource.Error(ErrorDTO(code, it.statusCode)))
                                // The early return skips the trailing trySend, so each outcome
                                // emits exactly one value.
                                return@invoke1
                            }
                            else -> {
                                // A non-success result with a null or empty body emits nothing.
                                // The collector keeps waiting.
                                return@invoke1
                            }
                        }
                    } catch (e: Exception) {
                        // The status code is kept. The message falls back to "" when the exception
                        // has no localized message.
                        Resource.Error(
                            ErrorDTO(statusCode = it.statusCode, message = e.localizedMessage ?: "")
                        )
                    }
                    // trySend does not suspend. If the channel is already closed, the value is
                    // dropped.
                    trySend(result)
                },
                onError = {
                    trySend(
                        Resource.Error(
                            ErrorDTO(
                                statusCode = it.errorCode?.toIntOrNull(),
                                message = it.error
                            )
                        )
                    )
                }
            ) ?: thisClient.rio.getCloudObject(
                // No cloud object yet: fetch one, then make the call on it
                getHeaderCloudOptions(thisClient),
                { cloudObject ->
                    thisClient.cloudObject = cloudObject
                    // The fetched object is stored before the call, so later calls on this client
                    // take the direct path.
                    cloudObject.call(
                        callMethodOptions = options,
                        onSuccess = invoke1@{
                            val result = try {
                                when {
                                    it.isSuccess -> Resource.Success(
                                        adapter<RioResponse<UpsertIdentityInfoForInsuranceResponse>>().fromJson(
                                            it.data!!
                                        )
                                    )
                                    (it.data?.length ?: 0) > 0 -> {
                                        val responseBody = adapter<ErrorResponse>().fromJson(it.data!!)
                                        val code =
                                            responseBody?.error?.errorCode.takeUnless { it.isNullOrEmpty() }
                                                ?: responseBody?.error?.code
                                        trySend(Resource.Error(ErrorDTO(code, it.statusCode)))
                                        return@invoke1
                                    }
                                    else -> {
                                        return@invoke1
                                    }
                                }
                            } catch (e: Exception) {
                                Resource.Error(
                                    ErrorDTO(statusCode = it.statusCode, message = e.localizedMessage ?: "")
                                )
                            }
                            trySend(result)
                        },
                        onError = {
                            trySend(
                                Resource.Error(
                                    ErrorDTO(
                                        statusCode = it.errorCode?.toIntOrNull(),
                                        message = it.error
                                    )
                                )
                            )
                        }
                    )
                },
                {
                    // A failed fetch emits an Error with no status code and the throwable's
                    // message, or "" when there is none.
                    trySend(
                        Resource.Error(
                            ErrorDTO(statusCode = null, message = it?.message ?: "")
                        )
                    )
                }
            )
            // callbackFlow requires awaitClose. Without it, the block would return and the flow
            // would fail instead of waiting for the callbacks.
            awaitClose {
                close()
            }
        }
    }

    /**
     * Uses the client from getAvailablePaymentOptionClient() and sends the channel as a header.
     * Unlike the insurance call, this method does no options check or initCart.
     */
    override fun upsertKurbanDonationInfo(requestModel: UpsertKurbanDonationInfoRequestModel): Flow<Resource<RioResponse<UpsertKurbanResponseModel>>> {
        return callbackFlow {
            val thisClient = getAvailablePaymentOptionClient()
            val options = RioCallMethodOptions(
                methodName = "upsertKurbanDonationInfo",
                httpMethod = RioHttpMethod.POST,
                parameters = requestModel,
                headers = mapOf("channel" to Session.channel)
            )
            // The handlers follow the same rules as the insurance call: one emission per outcome,
            // errorCode preferred over code, and nothing emitted for a non-success empty body.
            thisClient.cloudObject?.call(
                callMethodOptions = options,
                onSuccess = invoke2@{
                    val result = try {
                        when {
                            it.isSuccess -> Resource.Success(
                                adapter<RioResponse<UpsertKurbanResponseModel>>().fromJson(
                                    it.data!!
                                )
                            )
                            (it.data?.length ?: 0) > 0 -> {
                                val responseBody = adapter<ErrorResponse>().fromJson(it.data!!)
                                val code =
                                    responseBody?.error?.errorCode.takeUnless { it.isNullOrEmpty() }
                                        ?: responseBody?.error?.code
                                trySend(Resource.Error(ErrorDTO(code, it.statusCode)))
                                return@invoke2
                            }
                            else -> {
                                return@invoke2
                            }
                        }
                    } catch (e: Exception) {
                        Resource.Error(
                            ErrorDTO(statusCode = it.statusCode, message = e.localizedMessage ?: "")
                        )
                    }
                    trySend(result)
                },
                onError = {
                    trySend(
                        Resource.Error(
                            ErrorDTO(
                                statusCode = it.errorCode?.toIntOrNull(),
                                message = it.error
                            )
                        )
                    )
                }
            ) ?: thisClient.rio.getCloudObject(
                // No cloud object yet: fetch one, then make the call on it
                getHeaderCloudOptions(thisClient),
                { cloudObject ->
                    thisClient.cloudObject = cloudObject
                    cloudObject.call(
                        callMethodOptions = options,
                        onSuccess = invoke2@{
                            val result = try {
                                when {
                                    it.isSuccess -> Resource.Success(
                                        adapter<RioResponse<UpsertKurbanResponseModel>>().fromJson(
                                            it.data!!
                                        )
                                    )
                                    (it.data?.length ?: 0) > 0 -> {
                                        val responseBody = adapter<ErrorResponse>().fromJson(it.data!!)
                                        val code =
                                            responseBody?.error?.errorCode.takeUnless { it.isNullOrEmpty() }
                                                ?: responseBody?.error?.code
                                        trySend(Resource.Error(ErrorDTO(code, it.statusCode)))
                                        return@invoke2
                                    }
                                    else -> {
                                        return@invoke2
                                    }
                                }
                            } catch (e: Exception) {
                                Resource.Error(
                                    ErrorDTO(statusCode = it.statusCode, message = e.localizedMessage ?: "")
                                )
                            }
                            trySend(result)
                        },
                        onError = {
                            trySend(
                                Resource.Error(
                                    ErrorDTO(
                                        statusCode = it.errorCode?.toIntOrNull(),
                                        message = it.error
                                    )
                                )
                            )
                        }
                    )
                },
                {
                    trySend(
                        Resource.Error(
                            ErrorDTO(statusCode = null, message = it?.message ?: "")
                        )
                    )
                }
            )
            awaitClose {
                close()
            }
        }
    }

    /**
     * Same flow as upsertKurbanDonationInfo except for the method name and request model. Changes
     * to one usually belong in both.
     */
    override fun upsertKurbanSalesInfo(requestModel: UpsertKurbanSalesRequestModel): Flow<Resource<RioResponse<UpsertKurbanResponseModel>>> {
        return callbackFlow {
            val thisClient = getAvailablePaymentOptionClient()
            val options = RioCallMethodOptions(
                methodName = "upsertKurbanSalesInfo",
                httpMethod = RioHttpMethod.POST,
                parameters = requestModel,
                headers = mapOf("channel" to Session.channel)
            )
            thisClient.cloudObject?.call(
                callMethodOptions = options,
                onSuccess = invoke3@{
                    val result = try {
                        when {
                            it.isSuccess -> Resource.Success(
                                adapter<RioResponse<UpsertKurbanResponseModel>>().fromJson(
                                    it.data!!
                                )
                            )
                            (it.data?.length ?: 0) > 0 -> {
                                val responseBody = adapter<ErrorResponse>().fromJson(it.data!!)
                                val code =
                                    responseBody?.error?.errorCode.takeUnless { it.isNullOrEmpty() }
                                        ?: responseBody?.error?.code
                                trySend(Resource.Error(ErrorDTO(code, it.statusCode)))
                                return@invoke3
                            }
                            else -> {
                                return@invoke3
                            }
                        }
                    } catch (e: Exception) {
                        Resource.Error(
                            ErrorDTO(statusCode = it.statusCode, message = e.localizedMessage ?: "")
                        )
                    }
                    trySend(result)
                },
                onError = {
                    trySend(
                        Resource.Error(
                            ErrorDTO(
                                statusCode = it.errorCode?.toIntOrNull(),
                                message = it.error
                            )
                        )
                    )
                }
            ) ?: thisClient.rio.getCloudObject(
                // No cloud object yet: fetch one, then make the call on it
                getHeaderCloudOptions(thisClient),
                { cloudObject ->
                    thisClient.cloudObject = cloudObject
                    cloudObject.call(
                        callMethodOptions = options,
                        onSuccess = invoke3@{
                            val result = try {
                                when {
                                    it.isSuccess -> Resource.Success(
                                        adapter<RioResponse<UpsertKurbanResponseModel>>().fromJson(
                                            it.data!!
                                        )
                                    )
                                    (it.data?.length ?: 0) > 0 -> {
                                        val responseBody = adapter<ErrorResponse>().fromJson(it.data!!)
                                        val code =
                                            responseBody?.error?.errorCode.takeUnless { it.isNullOrEmpty() }
                                                ?: responseBody?.error?.code
                                        trySend(Resource.Error(ErrorDTO(code, it.statusCode)))
                                        return@invoke3
                                    }
                                    else -> {
                                        return@invoke3
                                    }
                                }
                            } catch (e: Exception) {
                                Resource.Error(
                                    ErrorDTO(statusCode = it.statusCode, message = e.localizedMessage ?: "")
                                )
                            }
                            trySend(result)
                        },
                        onError = {
                            trySend(
                                Resource.Error(
                                    ErrorDTO(
                                        statusCode = it.errorCode?.toIntOrNull(),
                                        message = it.error
                                    )
                                )
                            )
                        }
                    )
                },
                {
                    trySend(
                        Resource.Error(
                            ErrorDTO(statusCode = null, message = it?.message ?: "")
                        )
                    )
                }
            )
            awaitClose {
                close()
            }
        }
    }
}
