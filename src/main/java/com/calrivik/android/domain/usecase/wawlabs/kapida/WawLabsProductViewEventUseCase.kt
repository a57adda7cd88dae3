/*
 * Maps the repository's product-view event stream into states for its caller. Every Resource from
 * viewProduct yields exactly one Success or Error, in emission order, without retries, caching or
 * shared state.
 */
package com.calrivik.android.domain.usecase.wawlabs.kapida

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.ViewProductReq
import com.calrivik.android.data.remote.model.output.WawlabsEventRes
import com.calrivik.android.domain.repository.wawlabs.kapida.WawlabsEventRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class WawLabsProductViewEventUseCase @Inject constructor(
    private val wawlabsEventRepository: WawlabsEventRepository
) {

    /**
     * Success holds a nullable response, so a successful view event may still deliver null.
     * Error's throwable is nullable as well.
     */
    sealed class WawlabsProductViewEventState {
        class Success(val wawlabsEventRes: WawlabsEventRes?):WawlabsProductViewEventState()
        class Error(val throwable: Throwable?):WawlabsProductViewEventState()
    }

    /**
     * Resource.Error and Resource.Fail both collapse into the single Error state and pass
     * resource.message through, so collectors lose the distinction between them.
     */
    operator fun invoke(viewProductReq: ViewProductReq): Flow<WawlabsProductViewEventState> =
        wawlabsEventRepository.viewProduct(viewProductReq).map{ resource ->
            when (resource){
                is Resource.Error, is Resource.Fail -> WawlabsProductViewEventState.Error(resource.message)
                is Resource.Success -> WawlabsProductViewEventState.Success(resource.data)
            }
        }

}
