/*
 * Wraps the repository's autocomplete stream for a query and reduces each response to either a
 * short prediction list or NoList. Fail, Error, a missing body, missing results and an empty list
 * all become NoList. Callers therefore never receive error details.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AutoCompleteOutput
import com.calrivik.android.data.remote.model.output.AutoCompleteResult
import com.calrivik.android.domain.repository.RioRepository
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class AutoCompleteUseCase @Inject constructor(private  val rioRepository: RioRepository) {
    operator fun invoke(
        query: String,
    ) = rioRepository.autoComplete(query).map { it.mapState() }

    private fun Resource<RioResponse<AutoCompleteOutput?>>.mapState(): AutoCompleteState =
        when (this) {
            is Resource.Success -> this.data?.body?.results?.let {
                // An empty result list goes to NoList, so GetList never holds an empty list.
                if (it.isNotEmpty()) {
                    // Keep at most five predictions
                    val listSize = if (5 > it.size) it.size else 5
                    // For example, 8 results keep indices 0 to 4 and 3 results are kept whole.
                    // listSize never exceeds the size, so subList stays in range.
                    AutoCompleteState.GetList(it.subList(0, listSize))
                } else AutoCompleteState.NoList
            } ?: AutoCompleteState.NoList

            is Resource.Fail -> AutoCompleteState.NoList
            is Resource.Error -> AutoCompleteState.NoList
        }

    sealed class AutoCompleteState {
        class GetList(val predictions: List<AutoCompleteResult>) : AutoCompleteState()
        /**
         * As a data object there is one shared instance, which callers can match with is or
         * equality.
         */
        data object NoList : AutoCompleteState()
    }
}
