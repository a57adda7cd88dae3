/*
 * Turns each recipe call on RecipeRemoteDataSource into a cold Flow of State values for a caller
 * to collect. Every method takes the same path: onStart emits State.loading(true), the flow body
 * makes the remote call, and the response is sorted into success, apiFail or apiIdentity by its
 * HTTP outcome and by the flags on its BaseResponse body. Any Exception thrown in the body becomes
 * State.error in the catch stage, and other Throwables pass through. The methods share no mutable
 * state beyond the injected data source.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.FavoriteRecipesResponse
import com.cyrizo.a101.app.data.model.RecipeCategoryByIdResponse
import com.cyrizo.a101.app.data.model.RecipeCategoryResponse
import com.cyrizo.a101.app.data.model.RecipeLikeRequest
import com.cyrizo.a101.app.data.model.RecipeLikeResponse
import com.cyrizo.a101.app.data.model.RecipeMediaResponse
import com.cyrizo.a101.app.data.model.RecipeSearchResponse
import com.cyrizo.a101.app.data.model.RecipesLikeResponse
import com.cyrizo.a101.app.data.model.RecipesResponse
import com.cyrizo.a101.app.data.remote.service.source.RecipeRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.RecipeRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * All eight overrides below are built from the same three-stage chain, so a change to the sorting
 * rules has to be repeated in each to keep them consistent.
 */
internal class RecipeRepositoryImpl @Inject constructor(
    internal val remoteDataSource: RecipeRemoteDataSource,
) : RecipeRepository {

    /**
     * Calling this only builds the flow. The remote request runs each time the returned flow is
     * collected, so two collectors trigger two requests. On a successful call a collector sees two
     * states: loading(true), then success.
     */
    override suspend fun getRecipes(): Flow<State<RecipesResponse>> = flow {
            // This runs inside the flow builder, so it executes after onStart's loading emission,
            // and any exception it throws reaches the catch stage below.
            val response = remoteDataSource.getRecipes()
            // The body is read once and bound as it, so the null check and the flag checks below
            // test the same value.
            response.body().let {
                if (response.isSuccessful && it != null) {
                    // A 2xx status alone is not enough. The body must also be a BaseResponse with
                    // at least one of isSuccess, isMajorUpdate or isMinorUpdate set. For example,
                    // a body with isSuccess false but isMinorUpdate true still counts as success.
                    // The whole response, not just its body, is wrapped.
                    if (it is BaseResponse && (it.isSuccess || it.isMajorUpdate || it.isMinorUpdate)) {
                        emit(State.success(response))
                    } else {
                        // Reached when the HTTP call succeeded but all three flags are false. A
                        // new BaseResponse is built, and only the body's processStatus and
                        // friendlyMessage are copied into it.
                        emit(
                            State.apiFail(
                                BaseResponse(
                                    processStatus = (it as BaseResponse).processStatus,
                                    friendlyMessage = it.friendlyMessage
                                )
                            )
                        )
                    }
                } else {
                    // The unsuccessful path. The status code chooses between an identity failure
                    // and a general failure. The text used is the response's status message, and
                    // nothing is read from the error body itself.
                    if (response.errorBody() != null) {
                        val message: String = response.message()
                        when (response.code()) {
                            // A 401 is reported as State.apiIdentity, so callers can tell it apart
                            // from other failures. Any other code, such as 404 or 500, becomes
                            // apiFail with the status message as processStatus and no
                            // friendlyMessage set here.
                            401 -> emit(State.apiIdentity(message))
                            else -> emit(
                                State.apiFail(
                                    BaseResponse(
                                        processStatus = message
                                    )
                                )
                            )
                        }
                    }
                }
            }
    }.catch { e ->
        if (e !is Exception) throw e
        // Only Exception subclasses reach this line; the line above rethrows other Throwables.
        // Because catch sits before onStart in the chain, it covers the flow body but not the
        // loading emission.
        emit(State.error(e))
    }.onStart {
        // onStart's action runs before the flow body starts, so loading(true) is the first value
        // collected. If the call then throws, error follows it.
        emit(State.loading(true))
    }

    /**
     * The request may be null and is passed to the data source unchanged, with no check here. The
     * result is sorted by the same rules as getRecipes, with RecipesLikeResponse as the success
     * type.
     */
    override suspend fun postRecipeLike(request: RecipeLikeRequest?): Flow<State<RecipesLikeResponse>> = flow {
            val response = remoteDataSource.postRecipeLike(request)
            response.body().let {
                if (response.isSuccessful && it != null) {
                    // The same three-flag test applies here. A like whose body reports only
                    // isMajorUpdate is treated as success, just like one reporting isSuccess.
                    if (it is BaseResponse && (it.isSuccess || it.isMajorUpdate || it.isMinorUpdate)) {
                        emit(State.success(response))
                    } else {
                        emit(
                            State.apiFail(
                                BaseResponse(
                                    processStatus = (it as BaseResponse).processStatus,
                                    friendlyMessage = it.friendlyMessage
                                )
                            )
                        )
                    }
                } else {
                    if (response.errorBody() != null) {
                        val message: String = response.message()
                        when (response.code()) {
                            // For an unsuccessful like call, only 401 is singled out. A 403, for
                            // example, ends as apiFail carrying the status message.
                            401 -> emit(State.apiIdentity(message))
                            else -> emit(
                                State.apiFail(
                                    BaseResponse(
                                        processStatus = message
                                    )
                                )
                            )
                        }
                    }
                }
            }
    }.catch { e ->
        if (e !is Exception) throw e
        // Exceptions from the data source call are wrapped here, so a collector gets error instead
        // of having the flow fail.
        emit(State.error(e))
    }.onStart {
        emit(State.loading(true))
    }

    /**
     * Takes no arguments. Its success type is RecipeLikeResponse, a different model from the
     * RecipesLikeResponse returned by postRecipeLike.
     */
    override suspend fun getLikedRecipes(): Flow<State<RecipeLikeResponse>> = flow {
            val response = remoteDataSource.getLikedRecipes()
            response.body().let {
                if (response.isSuccessful && it != null) {
                    if (it is BaseResponse && (it.isSuccess || it.isMajorUpdate || it.isMinorUpdate)) {
                        emit(State.success(response))
                    } else {
                        emit(
                            State.apiFail(
                                BaseResponse(
                                    processStatus = (it as BaseResponse).processStatus,
                                    friendlyMessage = it.friendlyMessage
                                )
                            )
                        )
                    }
                } else {
                    if (response.errorBody() != null) {
                        // Holds the HTTP status message of the failed call, and both branches
                        // below reuse it.
                        val message: String = response.message()
                        when (response.code()) {
                            401 -> emit(State.apiIdentity(message))
                            else -> emit(
                                State.apiFail(
                                    BaseResponse(
                                        processStatus = message
                                    )
                                )
                            )
                        }
                    }
                }
            }
    }.catch { e ->
        if (e !is Exception) throw e
        emit(State.error(e))
    }.onStart {
        // This loading state is emitted before getLikedRecipes on the data source is invoked.
        emit(State.loading(true))
    }

    /**
     * recipeMediaId is nullable and is forwarded as it is, with no check made here.
     */
    override suspend fun getRecipeMedia(recipeMediaId: String?): Flow<State<RecipeMediaResponse>> = flow {
            val response = remoteDataSource.getRecipeMedia(recipeMediaId)
            response.body().let {
                if (response.isSuccessful && it != null) {
                    if (it is BaseResponse && (it.isSuccess || it.isMajorUpdate || it.isMinorUpdate)) {
                        // A media lookup whose body fails the flag test goes to apiFail below
                        // rather than success, even with a 2xx status.
                        emit(State.success(response))
                    } else {
                        emit(
                            State.apiFail(
                                BaseResponse(
                                    processStatus = (it as BaseResponse).processStatus,
                                    friendlyMessage = it.friendlyMessage
                                )
                            )
                        )
                    }
                } else {
                    if (response.errorBody() != null) {
                        val message: String = response.message()
                        when (response.code()) {
                            // Example: a 401 on a media lookup yields loading(true) followed by
                            // apiIdentity(message).
                            401 -> emit(State.apiIdentity(message))
                            else -> emit(
                                State.apiFail(
                                    BaseResponse(
                                        processStatus = message
                                    )
                                )
                            )
                        }
                    }
                }
            }
    }.catch { e ->
        if (e !is Exception) throw e
        emit(State.error(e))
    }.onStart {
        emit(State.loading(true))
    }

    /**
     * page is forwarded unchanged, so the caller drives paging. Each page is a separate request
     * with its own flow and its own loading state.
     */
    override suspend fun getRecipeCategories(page: Int?): Flow<State<RecipeCategoryResponse>> = flow {
            val response = remoteDataSource.getRecipeCategories(page)
            response.body().let {
                if (response.isSuccessful && it != null) {
                    if (it is BaseResponse && (it.isSuccess || it.isMajorUpdate || it.isMinorUpdate)) {
                        emit(State.success(response))
                    } else {
                        emit(
                            State.apiFail(
                                BaseResponse(
                                    processStatus = (it as BaseResponse).processStatus,
                                    friendlyMessage = it.friendlyMessage
                                )
                            )
                        )
                    }
                } else {
                    // Non-2xx category responses are handled only in this branch.
                    if (response.errorBody() != null) {
                        val message: String = response.message()
                        when (response.code()) {
                            401 -> emit(State.apiIdentity(message))
                            else -> emit(
                                State.apiFail(
                                    BaseResponse(
                                        processStatus = message
                                    )
                                )
                            )
                        }
                    }
                }
            }
    }.catch { e ->
        if (e !is Exception) throw e
        // A failure while fetching one page affects only that page's flow, not flows for other
        // pages.
        emit(State.error(e))
    }.onStart {
        emit(State.loading(true))
    }

    /**
     * Both query and page go straight to the data source. A null or empty query is not filtered
     * out here, and each collection repeats the search.
     */
    override suspend fun getRecipesMediasBySearch(query: String?, page: Int?): Flow<State<RecipeSearchResponse>> = flow {
            val response = remoteDataSource.getRecipesMediasBySearch(query, page)
            response.body().let {
                if (response.isSuccessful && it != null) {
                    if (it is BaseResponse && (it.isSuccess || it.isMajorUpdate || it.isMinorUpdate)) {
                        emit(State.success(response))
                    } else {
                        emit(
                            State.apiFail(
                                BaseResponse(
                                    processStatus = (it as BaseResponse).processStatus,
                                    friendlyMessage = it.friendlyMessage
                                )
                            )
                        )
                    }
                } else {
                    if (response.errorBody() != null) {
                        val message: String = response.message()
                        when (response.code()) {
                            // A search rejected with 401 is reported the same way as every other
                            // call here.
                            401 -> emit(State.apiIdentity(message))
                            else -> emit(
                                State.apiFail(
                                    BaseResponse(
                                        processStatus = message
                                    )
                                )
                            )
                        }
                    }
                }
            }
    }.catch { e ->
        if (e !is Exception) throw e
        // Exceptions thrown during the search are emitted as error after loading.
        emit(State.error(e))
    }.onStart {
        emit(State.loading(true))
    }

    /**
     * id selects the category and page selects the slice within it. Both are nullable and passed
     * through unchanged.
     */
    override suspend fun getRecipeByCategory(id: String?, page: Int?): Flow<State<RecipeCategoryByIdResponse>> = flow {
            val response = remoteDataSource.getRecipeByCategory(id, page)
            response.body().let {
                if (response.isSuccessful && it != null) {
                    if (it is BaseResponse && (it.isSuccess || it.isMajorUpdate || it.isMinorUpdate)) {
                        emit(State.success(response))
                    } else {
                        // In this branch, apiFail carries the category lookup's own processStatus
                        // and friendlyMessage taken from the body.
                        emit(
                            State.apiFail(
                                BaseResponse(
                                    processStatus = (it as BaseResponse).processStatus,
                                    friendlyMessage = it.friendlyMessage
                                )
                            )
                        )
                    }
                } else {
                    if (response.errorBody() != null) {
                        val message: String = response.message()
                        when (response.code()) {
                            401 -> emit(State.apiIdentity(message))
                            else -> emit(
                                State.apiFail(
                                    BaseResponse(
                                        processStatus = message
                                    )
                                )
                            )
                        }
                    }
                }
            }
    }.catch { e ->
        if (e !is Exception) throw e
        // Only Exceptions are turned into State here.
        emit(State.error(e))
    }.onStart {
        emit(State.loading(true))
    }

    /**
     * The same sorting is applied to the favourites page. Unlike getLikedRecipes, this takes a
     * page, and its success type is FavoriteRecipesResponse.
     */
    override suspend fun fetchFavoriteRecipe(page: Int?): Flow<State<FavoriteRecipesResponse>> = flow {
            val response = remoteDataSource.fetchFavoriteRecipe(page)
            response.body().let {
                if (response.isSuccessful && it != null) {
                    if (it is BaseResponse && (it.isSuccess || it.isMajorUpdate || it.isMinorUpdate)) {
                        emit(State.success(response))
                    } else {
                        emit(
                            State.apiFail(
                                BaseResponse(
                                    processStatus = (it as BaseResponse).processStatus,
                                    friendlyMessage = it.friendlyMessage
                                )
                            )
                        )
                    }
                } else {
                    if (response.errorBody() != null) {
                        val message: String = response.message()
                        when (response.code()) {
                            // Example: a 401 yields loading(true) then apiIdentity(message), with
                            // no success or error state.
                            401 -> emit(State.apiIdentity(message))
                            else -> emit(
                                State.apiFail(
                                    BaseResponse(
                                        processStatus = message
                                    )
                                )
                            )
                        }
                    }
                }
            }
    }.catch { e ->
        if (e !is Exception) throw e
        // A call that throws yields loading(true) followed by error(e). Nothing further is emitted
        // from the body after the point of failure.
        emit(State.error(e))
    }.onStart {
        // As in every method here, loading(true) is emitted before the remote call runs.
        emit(State.loading(true))
    }

}
