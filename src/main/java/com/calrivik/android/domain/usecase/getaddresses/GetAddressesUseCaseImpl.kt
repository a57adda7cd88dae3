package com.calrivik.android.domain.usecase.getaddresses

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.domain.repository.RioRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class GetAddressesUseCaseImpl @Inject constructor(
    val rioRepository: RioRepository,
) : GetAddressesUseCase {
    /**
     * Returns the repository flow with no error handling added; a missing list reads as empty.
     */
    override operator fun invoke(): Flow<List<AddressOutput>> =
        rioRepository.getAddressListStateFlow().map { it.orEmpty().filterNotNull() }
}
