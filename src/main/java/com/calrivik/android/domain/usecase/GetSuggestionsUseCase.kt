/*
 * Maps search text to suggestion states by collecting the repository's getSuggestions flow inside
 * a callbackFlow. A successful response becomes either NoSuggestions or GetSuggestions, with each
 * suggested product rebuilt as a Product that holds its id, its name and a single image. Errors
 * and failures also become NoSuggestions. The repository flow is collected to its end before
 * awaitClose holds the channel open until the collector cancels.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.Attributes
import com.calrivik.android.data.remote.model.output.CategorySuggestion
import com.calrivik.android.data.remote.model.output.Image
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GetSuggestionsUseCase @Inject constructor(
    val rioRepository: RioRepository
) {

    operator fun invoke(text: String): Flow<GetSuggestionsState> {

        return callbackFlow {
            rioRepository
                .getSuggestions(text)
                .collect {
                    when (it) {
                        is Resource.Success -> {
                            // NoSuggestions is sent only when both lists are present and empty. If
                            // either list is null (for example, categories empty and products
                            // null), the else branch sends GetSuggestions with two empty lists.
                            if (it.data?.categories?.isEmpty() == true && it.data.products?.isEmpty() == true) {
                                this@callbackFlow.trySend(GetSuggestionsState.NoSuggestions)
                            } else {
                                // Each product gets one image, tagged with type "product" and
                                // using the suggestion's picture as its URL.
                                this@callbackFlow.trySend(
                                    GetSuggestionsState.GetSuggestions(
                                        it.data?.categories ?: arrayListOf(),
                                        it.data?.products?.map { sp ->
                                            Product(
                                                sp.id,
                                                attributes = Attributes(name = sp.name),
                                                images = listOf(
                                                    Image(
                                                        imgUrl = sp.picture,
                                                        type = "product"
                                                    )
                                                )
                                            )
                                        } ?: arrayListOf()
                                    )
                                )
                            }
                        }

                        is Resource.Error, is Resource.Fail -> {
                            // Error and Fail are not told apart, so the caller sees the same state
                            // as for an empty result.
                            trySend(GetSuggestionsState.NoSuggestions)
                        }
                    }
                }

            awaitClose {
                cancel()
            }
        }
    }

    sealed class GetSuggestionsState {
        class GetSuggestions(val categories: List<CategorySuggestion>, val products: List<Product>) :
            GetSuggestionsState()
        object NoSuggestions : GetSuggestionsState()
    }
}
