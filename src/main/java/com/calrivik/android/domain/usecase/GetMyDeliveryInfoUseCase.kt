/*
 * Turns the repository's address-list stream into a flow of delivery and invoice address pairs.
 * Each non-null list the repository emits produces one Success. Its delivery address is always
 * Session.selectedAddress. Its invoice address is looked up by id in that list, or is the same
 * selected address when no id is given.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository

import javax.inject.Inject

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GetMyDeliveryInfoUseCase @Inject constructor(
  val rioRepository: RioRepository,
) {

  operator fun invoke(invoiceAddressId: String?): Flow<GetMyDeliveryInfoState> {
    return callbackFlow {
      rioRepository.getAddressListStateFlow().collect {
        // Null lists are skipped, so nothing is emitted until the repository holds a list.
        if (it != null) {
          trySend(
            GetMyDeliveryInfoState.Success(
              deliveryAddress = Session.selectedAddress,
              invoiceAddress = if (invoiceAddressId != null) {
                // find returns the first address whose id matches, or null when none matches, so
                // the invoice address can be null while the delivery address is set.
                it.find {
                  it?.addressId == invoiceAddressId
                }
              } else {
                Session.selectedAddress
              }
            )
          )
        }
      }
      awaitClose {
        cancel()
      }
    }
  }

  sealed class GetMyDeliveryInfoState {

    class Success(val deliveryAddress: AddressOutput?, val invoiceAddress: AddressOutput?) :
      GetMyDeliveryInfoState()
  }
}
