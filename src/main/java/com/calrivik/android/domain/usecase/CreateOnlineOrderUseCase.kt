/*
 * Turns the repository's order-creation stream into states a caller can render. Each emitted
 * result is mapped to exactly one state. Transport errors pass their message through. Server
 * failures get a title and text, using bundled defaults where needed, and are split by response
 * code. Successes are reduced to the order id and the first transaction's details.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.R
import com.calrivik.android.common.provider.StringProvider
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CreateOnlineOrderUseCase @Inject constructor(
    val rioRepository: RioRepository,
    val stringProvider: StringProvider
) {
    /**
     * Returns a cold mapped flow, so nothing is requested until it is collected. Each upstream
     * emission yields one state.
     */
    operator fun invoke(
        priceAfterPromotions: Double?,
        shipmentAddressId: String,
        invoiceAddressId: String,
        paymentMethod: String,
        cardNo: String?,
        cardName: String? = null
    ): Flow<CreateEOrderState> {
        // The session store id and installment count are read when invoke runs, not when the flow
        // is collected.
        return rioRepository.createEOrder(
            Session.storeId,
            paymentMethod,
            null,
            shipmentAddressId,
            invoiceAddressId,
            priceAfterPromotions,
            cardNo,
            cardName,
            Session.installmentCount
        ).map {
            when (it) {
                is Resource.Error -> CreateEOrderState.Error(it.message)
                is Resource.Fail -> {
                    val friendlyMessage = it.data?.body?.response?.friendlyMessage
                    // Title and message fall back independently. A failure body with only a
                    // friendly title still gets the general error description as its message.
                    val title = friendlyMessage?.title ?: run { stringProvider.getString(R.string.general_error_title) }
                    val message = friendlyMessage?.message ?: run { stringProvider.getString(R.string.general_error_desc) }
                    
                    // Only code 1007 yields FailRemovedItems. Any other code, or a missing body,
                    // yields Fail.
                    when (it.data?.body?.response?.code) {
                        1007 -> {
                            CreateEOrderState.FailRemovedItems(title, message)
                        }
                        else -> {
                            CreateEOrderState.Fail(title, message)
                        }
                    }
                }
                is Resource.Success -> {
                    // Only the first transaction is read, and an empty list leaves transactionId,
                    // amount, token and deeplink null. Missing ids become "" and a missing amount
                    // becomes 0.
                    val orderId = it.data?.body?.instanceId
                    val transactionId =
                        it.data?.body?.response?.transactions?.getOrNull(0)?.transactionId
                    val amount = it.data?.body?.response?.transactions?.getOrNull(0)?.amount
                    val redirectUrl = it.data?.body?.response?.redirectUrl
                    val token = it.data?.body?.response?.transactions?.getOrNull(0)?.token
                    val deeplink = it.data?.body?.response?.transactions?.firstOrNull()?.deepLink

                    CreateEOrderState.Success(
                        orderId ?: "",
                        transactionId ?: "",
                        amount ?: 0,
                        redirectUrl,
                        token,
                        deeplink
                    )
                }
            }
        }
    }

    /**
     * Success, Fail, FailRemovedItems and Error cover every Resource branch mapped above.
     */
    sealed class CreateEOrderState {
        class Success(
            val orderId: String,
            val transactionId: String,
            val amount: Int,
            val redirectUrl: String?,
            val token: String?,
            val deeplink: String?
        ) :
            CreateEOrderState()

        class Fail(val title: String?, val message: String?) : CreateEOrderState()
        class FailRemovedItems(val title: String?, val message: String?) : CreateEOrderState()
        class Error(val throwable: Throwable?) : CreateEOrderState()
    }
}
