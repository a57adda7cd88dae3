/*
 * Maps the repository's home slider stream into states, one for each Resource it emits. Success
 * carries the slider list, Error forwards the resource's message, and Fail pulls out the friendly
 * title and message. Unlike the gift card use case, it logs no analytics.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.GetHomeSlidersPageOutput
import com.calrivik.android.data.remote.model.output.Slider
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetHomeSlidersUseCase @Inject constructor(
    private val rioRepository: RioRepository
)
{
    operator fun invoke(): Flow<GetHomeSlidersState> {
        return rioRepository.getHomeSliders().map { state ->
            when (state) {
                is Resource.Success -> {
                    // If data, body or sliders is missing, the result is an empty list, so a
                    // Success built here never holds null even though the field type allows it.
                    GetHomeSlidersState.Success(
                        state.data?.body?.sliders ?: listOf()
                    )
                }
                is Resource.Error -> {
                    GetHomeSlidersState.Error(state.message)
                }
                is Resource.Fail -> {
                    GetHomeSlidersState.Fail(
                        state.data?.body?.friendlyMessage?.title,
                        state.data?.body?.friendlyMessage?.message,
                    )
                }
            }
        }
    }

    sealed class GetHomeSlidersState {
        /**
         * Because this is a data class, two Success states with equal lists are equal; Error and
         * Fail are plain classes and compare by identity.
         */
        data class Success(val sliderList: List<Slider>? = listOf()) : GetHomeSlidersState()
        class Error(val throwable: Throwable?) : GetHomeSlidersState()
        /**
         * The title defaults to null but the message has no default, so every caller must pass a
         * message argument, even if it is null.
         */
        class Fail(val title: String? = null, val message: String?) : GetHomeSlidersState()
    }
}
