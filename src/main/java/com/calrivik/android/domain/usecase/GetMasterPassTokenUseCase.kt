/*
 * Maps the repository's MasterPass token flow into GetMasterPassTokenState values. A success with
 * a token becomes GetToken. A success without a token and any Resource.Fail both become Fail,
 * using the app's generic title and description rather than server text. Resource.Error becomes
 * Error.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.R
import com.calrivik.android.common.provider.StringProvider
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetMasterPassTokenUseCase @Inject constructor(
    private val rioRepository: RioRepository,
    private val stringProvider: StringProvider,
) {

    /**
     * The outcomes a collector must handle, and GetToken always holds a non-null token.
     */
    sealed class GetMasterPassTokenState {
        class GetToken(val token: String) : GetMasterPassTokenState()
        class Error(val throwable: Throwable?) : GetMasterPassTokenState()
        class Fail(val title: String?, val message: String?) : GetMasterPassTokenState()
    }

    operator fun invoke(): Flow<GetMasterPassTokenState> {
        val masterPassToken = rioRepository.getMasterPassToken()
        return masterPassToken.map {
            when (it) {
                is Resource.Success -> {
                    val token = it.data?.body?.token
                    // If the response, body or token is null, the success is treated as a failure,
                    // so GetToken is emitted only with a usable token.
                    if (token != null) {
                        GetMasterPassTokenState.GetToken(token)
                    } else {
                        GetMasterPassTokenState.Fail(
                            stringProvider.getString(R.string.general_error_title),
                            stringProvider.getString(R.string.general_error_desc)
                        )
                    }
                }
                is Resource.Error -> {
                    // Error carries the Resource's message value as its throwable, which may be
                    // null.
                    GetMasterPassTokenState.Error(it.message)
                }
                is Resource.Fail -> {
                    GetMasterPassTokenState.Fail(
                        stringProvider.getString(R.string.general_error_title),
                        stringProvider.getString(R.string.general_error_desc)
                    )
                }
            }
        }
    }
}
