package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.calrivik.android.data.remote.model.output.CommitPaymentOutput
import com.calrivik.android.data.remote.model.output.EOrderOutput
import com.calrivik.android.data.util.RioClient
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.selradex.rio.Rio
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObjectOptions
import com.selradex.rio.util.RioHttpMethod
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

/**
 * Each method returns a callbackFlow that stays open after its first emission, so collectors must
 * cancel it or take only the first item.
 */
@Singleton
class RioRepositoryImpl @Inject constructor(
    private val rio: Rio

) : RioRepository {

    override fun commitCraftgateOrder(orderId: String, amount: Double, installmentCount: Int?, cardNo : String?, couponCode : String?, shipmentAddressId: String?, invoiceAddressId : String?, retirementCouponCode: String?): Flow<Resource<RioResponse<BaseOutput>>> =
          callbackFlow {
              // Only the exact value "ECOM" selects getEOrderClient; any other channel, including
              // null, goes through getOrderClient.
              val instance = if(Session.channel == "ECOM") getEOrderClient(orderId) else getOrderClient(orderId)
              // Null arguments stay in the body as null entries rather than being dropped.
              val options = RioCallMethodOptions(
                  method = "commit",
                  httpMethod = RioHttpMethod.POST,
                  body = mapOf(
                      "amount" to amount,
                      "installmentCount" to installmentCount,
                      "cardNo" to cardNo,
                      "couponCode" to couponCode,
                      "retirementCouponCode" to retirementCouponCode,
                      "shipmentAddressId" to shipmentAddressId,
                      "invoiceAddressId" to invoiceAddressId
                  )
              )
              // Use the client's cloud object if it exists, otherwise fetch it first and then call
              instance.cloudObject?.call<BaseOutput>(
                  options,
                  onSuccess = { response ->
                      trySend(Resource.Success(response))
                  },
                  onError = { error ->
                      trySend(Resource.Error(error))
                  }
              ) ?: instance.rio.getCloudObject(
                  ResponseHelper.getHeaderCloudOptions(instance),
                  onSuccess = { cloudObject ->
                      instance.cloudObject = cloudObject
                      cloudObject.call<BaseOutput>(
                          options,
                          onSuccess = { response ->
                              trySend(Resource.Success(response))
                          },
                          onError = { error ->
                              trySend(Resource.Error(error))
                          }
                      )
                  },
                  onError = { error ->
                      trySend(Resource.Error(error))
                  }
              )
              // callbackFlow requires awaitClose; without it, the asynchronous callbacks would
              // fire after the producer block returned and the flow would fail. Results arrive
              // later through trySend.
              awaitClose { close() }
        }

    override fun commitPayment( orderId: String, purchaseToken: String, transactionId: String, is3D: Boolean, commitPaymentToken : String ): Flow<Resource<RioResponse<CommitPaymentOutput>>> =
        callbackFlow{
            // Once fetched, the cloud object is kept on this client, so later calls with the same
            // client skip getCloudObject.
            val instance = getBillingClient(orderId)
            val options = RioCallMethodOptions(
                method = "commitPayment",
                body = mapOf(
                    "purchaseToken" to purchaseToken,
                    "transactionId" to transactionId,
                    "token" to commitPaymentToken
                )
            )
            // Use the client's cloud object if it exists, otherwise fetch it first and then call
            instance.cloudObject?.call<CommitPaymentOutput>(
                options,
                onSuccess = { response ->
                    trySend(Resource.Success(response))
                },
                onError = { error ->
                    trySend(Resource.Error(error))
                }
            ) ?: instance.rio.getCloudObject(
                ResponseHelper.getHeaderCloudOptions(instance),
                onSuccess = { cloudObject ->
                    instance.cloudObject = cloudObject
                    cloudObject.call<CommitPaymentOutput>(
                        options,
                        onSuccess = { response ->
                            trySend(Resource.Success(response))
                        },
                        onError = { error ->
                            trySend(Resource.Error(error))
                        }
                    )
                },
                onError = { error ->
                    trySend(Resource.Error(error))
                }
            )
            // Keeps the flow open until the collector cancels; no emission closes it.
            awaitClose { close() }
        }


    /**
     * The amount is truncated toward zero by toInt(), so 149.99 is sent as 149, and null stays
     * null. The same value goes into the payment option and the top-level amount.
     */
    override fun createEOrder(storeId: String, paymentMethod: String, providerType : String?, shipmentAddressId: String, invoiceAddressId: String, priceAfterPromotions: Double?, cardNo: String?, cardName: String?, installmentCount : Int?): Flow<Resource<RioResponse<EOrderOutput>>> =
            callbackFlow {
                // A fresh RioClient is built on each call, so no cloud object is reused. Each
                // collection issues its own PUT on EOrder.
                val instance = RioClient(rio)
                // The coupon codes come from Session rather than from the parameters.
                instance.setOptions(
                    RioCloudObjectOptions(
                        classId = "EOrder",
                        httpMethod = RioHttpMethod.PUT,
                        body = mapOf("paymentOptions" to arrayOf(mapOf("amount" to priceAfterPromotions?.toInt() , "cardName" to cardName, "cardNo" to cardNo, "paymentMethod" to paymentMethod, "providerType" to providerType, "installmentCount" to installmentCount)), "couponCode" to Session.couponCode, "retirementCouponCode" to Session.retirementCouponCode, "shipmentAddressId" to shipmentAddressId, "invoiceAddressId" to invoiceAddressId, "amount" to priceAfterPromotions?.toInt())
                    ),
                )
                // On success, the created cloud object itself is emitted, not a method call
                // result.
                instance.rio.getCloudObject(
                    ResponseHelper.getHeaderCloudOptions(instance),
                    onSuccess =  { response  ->
                        trySend(Resource.Success(response))
                    },
                    onError = { error ->
                        trySend(Resource.Error(error))
                    }
                )
                awaitClose { close() }
            }
}
