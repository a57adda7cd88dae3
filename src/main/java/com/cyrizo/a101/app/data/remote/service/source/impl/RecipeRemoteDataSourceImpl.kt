/*
 * Adapts the recipe Retrofit service to the RecipeRemoteDataSource contract by forwarding each
 * call unchanged and returning its result as is. Calls tied to the user's own data (favorites,
 * liked recipes, posting a like) first read the access token from PreferenceHelperImp and pass it
 * as the first argument. Category, media, search and plain list calls go out without a token.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.model.RecipeLikeRequest
import com.cyrizo.a101.app.data.remote.service.api.RecipeService
import com.cyrizo.a101.app.data.remote.service.source.RecipeRemoteDataSource
import javax.inject.Inject

class RecipeRemoteDataSourceImpl @Inject constructor(
    private val recipeService: RecipeService,
    private val preferenceHelper: PreferenceHelperImp
) : RecipeRemoteDataSource {

    /**
     * The token is read on every call, not stored at construction, so a token saved after this
     * object is created is still used; page is passed through as is, null included.
     */
    override suspend fun fetchFavoriteRecipe(page: Int?) =
        recipeService.fetchFavoriteRecipe(preferenceHelper.getAccessToken(), page)


    override suspend fun getLikedRecipes() =
        recipeService.getLikedRecipes(preferenceHelper.getAccessToken())

    override suspend fun getRecipeByCategory(id: String?, page: Int?) =
        recipeService.getRecipeByCategory(id, page)

    override suspend fun getRecipeCategories(page: Int?) = recipeService.getRecipeCategories(page)

    override suspend fun getRecipeMedia(recipeMediaId: String?) = recipeService.getRecipeMedia(recipeMediaId)

    override suspend fun getRecipes() = recipeService.getRecipes()

    override suspend fun getRecipesMediasBySearch(query: String?, page: Int?) =
        recipeService.getRecipesMediasBySearch(query, page)

    override suspend fun postRecipeLike(request: RecipeLikeRequest?) = recipeService.postRecipeLike(
        preferenceHelper.getAccessToken(),
        request
    )
}
