/*
 * Converts the repository's stream of tree lookups for one id into screen-ready states, mapping
 * each Resource variant onto a matching GetTreeByIdState. Callers invoke it with an id and collect
 * the returned Flow.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.GetTreeByIdOutput
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetTreeByIdUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {

    operator fun invoke(id: String) : Flow<GetTreeByIdState> {

        // Each emitted Resource becomes exactly one state. Success holds null when data or its
        // body is null. Fail pairs a fixed title with the nested message text.
        return rioRepository.getTreeById(id).map { resource ->
            when(resource){
                is Resource.Success -> GetTreeByIdState.Success(resource.data?.body)
                is Resource.Error -> GetTreeByIdState.Error(resource.message)
                is Resource.Fail -> GetTreeByIdState.Fail("Tree Fetch Failed", resource.message?.message)
            }
        }

    }

    sealed class GetTreeByIdState{
        data object NoResult : GetTreeByIdState()
        data class Success(val tree : GetTreeByIdOutput?) : GetTreeByIdState()
        data class Fail(val title : String?, val message: String?) : GetTreeByIdState()
        data class Error(val throwable: Throwable?) : GetTreeByIdState()
    }

}
