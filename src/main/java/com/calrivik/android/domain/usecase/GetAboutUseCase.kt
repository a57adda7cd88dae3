/*
 * Turns the repository's about-us stream into screen states, mapping each emitted Resource to one
 * GetAboutState. Success unpacks the image URL, text and social media items from the response
 * body, and Fail carries the friendly message's title and text.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.SocialMedia
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetAboutUseCase @Inject constructor(val rioRepository: RioRepository) {

    operator fun invoke(): Flow<GetAboutState> {
        val aboutUsFlow = rioRepository.getAboutUs()
        return aboutUsFlow.map {
            // If the body is missing, the image and text stay null but the list falls back to
            // empty, so Success never holds a null list.
            when(it){
                is Resource.Success -> GetAboutState.Success(bigImageUrl = it.data?.body?.imageUrl, aboutText = it.data?.body?.content, list = it.data?.body?.socialMediaItemList ?: arrayListOf())
                is Resource.Fail -> GetAboutState.Fail(title = it.data?.body?.friendlyMessage?.title, message = it.data?.body?.friendlyMessage?.message)
                // Errors are reported as a failure carrying only the throwable's message
                is Resource.Error -> GetAboutState.Fail(message = it.message?.message)
            }
        }
    }

    sealed class GetAboutState {
        class Success(val bigImageUrl: String?, val aboutText: String?, val list: List<SocialMedia>) : GetAboutState()
        class Fail(val title: String? = null, val message: String?) : GetAboutState()
        class Error(val throwable: Throwable?) : GetAboutState()

    }
}
