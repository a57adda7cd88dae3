/*
 * Looks up address data through the repository and turns each Resource it emits into one
 * FindAddressState, keeping the repository's order.
 */
package com.calrivik.android.domain.usecase.findaddress

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.FindAddressOutput
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FindAddressUseCaseImpl @Inject constructor(private val rioRepository: RioRepository) :
    FindAddressUseCase {

    override operator fun invoke(
        city: String?,
        district: String?,
        neighborhood: String?
    ): Flow<FindAddressState> {
        // The nullable arguments go to the repository unchanged; nothing is checked or defaulted
        // here.
        return rioRepository.findAddress(city, district, neighborhood).map {
            // Success copies foundAddress, districts and cities from the body, and each is null if
            // data or body is null. Fail takes the friendlyMessage title and message. Error passes
            // only a message, so its title keeps the null default.
            when (it) {
                is Resource.Success -> FindAddressState.Success(
                    findAddressOutput = FindAddressOutput(
                        foundAddress = it.data?.body?.foundAddress,
                        districts = it.data?.body?.districts,
                        cities = it.data?.body?.cities
                    )
                )
                is Resource.Fail -> FindAddressState.Fail(
                    title = it.data?.body?.friendlyMessage?.title,
                    message = it.data?.body?.friendlyMessage?.message
                )
                is Resource.Error -> FindAddressState.Error(message = it.message?.message)
            }
        }
    }

    sealed class FindAddressState {
        class Error(val title: String? = null, val message: String?) : FindAddressState()
        class Fail(val title: String?, val message: String?) : FindAddressState()
        class Success(val findAddressOutput: FindAddressOutput) : FindAddressState()

    }
}
