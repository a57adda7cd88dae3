/*
 * Adapts the repository's Resource flow for one content type into GetCMSContentState values. Each
 * Resource emission is mapped by its subclass and pushed into a callbackFlow. The flow stays open
 * until its collector cancels.
 */
package com.calrivik.android.domain.usecase.getcmscontent

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GetCMSContentUseCaseImpl @Inject constructor(
    val rioRepository: RioRepository
) : GetCMSContentUseCase {
    override operator fun invoke(type: String): Flow<GetCMSContentState> {
        return callbackFlow {
            rioRepository.getCMSContentType(type)
                .collect {
                    when (it) {
                        is Resource.Success -> {
                            // Only the agreement content is read from a success body, and a null
                            // anywhere along that chain yields ContentState(null).
                            val content=  it.data?.body?.agreement?.content
                            trySend(GetCMSContentState.ContentState(content))
                        }
                        is Resource.Error -> {
                            val throwable =  it.message
                            // ErrorState passes on the Resource's message value unchanged as its
                            // throwable.
                            trySend(GetCMSContentState.ErrorState(throwable))
                        }
                        is Resource.Fail -> {
                            val title=  it.data?.body?.friendlyMessage?.title
                            val message=  it.data?.body?.friendlyMessage?.message
                            // Fail responses surface the friendly message's title and text
                            // separately, and each is null when it is absent from the body.
                            trySend(GetCMSContentState.FailState(title,message))
                        }
                    }
                }
            // Reached only after the repository flow completes, this keeps the channel open until
            // the collector cancels and then cancels this producer scope.
            awaitClose { cancel() }
        }
    }

    sealed class GetCMSContentState {
        class ContentState(val content: String?) : GetCMSContentState()
        class ErrorState(val throwable: Throwable?) : GetCMSContentState()
        class FailState(val title: String?,val message:String?) : GetCMSContentState()
    }
}
