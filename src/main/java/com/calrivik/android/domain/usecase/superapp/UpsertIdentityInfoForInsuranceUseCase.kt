/*
 * Converts the repository's stream for saving identity details used by insurance into screen
 * states. Each emitted Resource becomes one Error, Fail or Success of the nested sealed class.
 * Error keeps the throwable together with any friendly title and message. Fail adds the body's
 * code as text, and Success passes the response body through.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.UpsertIdentityInfoForInsuranceResponse
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.ui.compose.online.checkout.insurance.RadioButtonType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UpsertIdentityInfoForInsuranceUseCase @Inject constructor(
    private val rioRepository: RioRepository,
) {

    operator fun invoke(
        tckn: String,
        birthDate: String,
        type: RadioButtonType,
        taxNo: String
    ): Flow<UpsertIdentityInfoForInsuranceState> {

        // The repository takes taxNo before type, so the arguments are passed in a different order
        // from this method's own parameters.
        return rioRepository.upsertIdentityInfoForInsurance(tckn, birthDate, taxNo, type).map {
            when(it){
                is Resource.Error -> UpsertIdentityInfoForInsuranceState.Error(
                    it.message,
                    it.data?.body?.friendlyMessage?.title,
                    it.data?.body?.friendlyMessage?.message
                )
                is Resource.Fail -> UpsertIdentityInfoForInsuranceState.Fail(
                    it.data?.body?.friendlyMessage?.title,
                    it.data?.body?.friendlyMessage?.message,
                    // becomes "null" when there is no body or code
                    code = it.data?.body?.code.toString()
                )
                is Resource.Success -> UpsertIdentityInfoForInsuranceState.Success(
                    it.data?.body
                )
            }
        }

    }

    sealed class UpsertIdentityInfoForInsuranceState {
        class Error(
            val throwable: Throwable?,
            val title: String?,
            val message: String?
        ) : UpsertIdentityInfoForInsuranceState()

        /**
         * The mapping in invoke always supplies code, so it is null only when Fail is built
         * elsewhere without it.
         */
        class Fail(
            val title:String?,
            val message:String?,
            val code:String? = null
        ) : UpsertIdentityInfoForInsuranceState()

        /**
         * The response is null when the successful Resource has no data or no body.
         */
        class Success(
            val response: UpsertIdentityInfoForInsuranceResponse?
        ) : UpsertIdentityInfoForInsuranceState()
    }
}
