/*
 * Contract that turns a CMS content type into a flow of result states.
 */
package com.calrivik.android.domain.usecase.getcmscontent

import kotlinx.coroutines.flow.Flow

interface GetCMSContentUseCase {
    operator fun invoke(type: String): Flow<GetCMSContentUseCaseImpl.GetCMSContentState>
}
