package com.calrivik.android.domain.usecase.getaddresses

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.domain.repository.RioRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetAddressesUseCaseImpl @Inject constructor(
    val rioRepository: RioRepository,
) : GetAddressesUseCase {
    /**
     * Returns the repository flow unchanged, with no filtering, mapping or error handling added.
     */
    override operator fun invoke(): Flow<List<AddressOutput>> =
        rioRepository.getAddressListStateFlow()
}
