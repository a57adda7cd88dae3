/*
 * Declares recipe listing, search, categories, media and like calls. Paged methods default page to
 * 1. Kotlin keeps these defaults on the interface, and an overriding implementation may not
 * declare its own defaults.
 */
package com.cyrizo.a101.app.data.remote.service.source

import com.cyrizo.a101.app.data.model.FavoriteRecipesResponse
import com.cyrizo.a101.app.data.model.RecipeCategoryByIdResponse
import com.cyrizo.a101.app.data.model.RecipeCategoryResponse
import com.cyrizo.a101.app.data.model.RecipeLikeRequest
import com.cyrizo.a101.app.data.model.RecipeLikeResponse
import com.cyrizo.a101.app.data.model.RecipeMediaResponse
import com.cyrizo.a101.app.data.model.RecipeSearchResponse
import com.cyrizo.a101.app.data.model.RecipesLikeResponse
import com.cyrizo.a101.app.data.model.RecipesResponse

import retrofit2.Response

interface RecipeRemoteDataSource {
    suspend fun getRecipes(): Response<RecipesResponse>
    /**
     * Omitting page sends 1. Because the type is Int?, a caller can still pass null explicitly,
     * and that bypasses the default.
     */
    suspend fun fetchFavoriteRecipe(page: Int? = 1): Response<FavoriteRecipesResponse>
    suspend fun getRecipeMedia(recipeMediaId: String?): Response<RecipeMediaResponse>
    suspend fun getRecipesMediasBySearch(query: String?, page: Int? = 1): Response<RecipeSearchResponse>
    suspend fun getRecipeCategories(page: Int? = 1): Response<RecipeCategoryResponse>
    suspend fun getRecipeByCategory(id: String?, page: Int? = 1): Response<RecipeCategoryByIdResponse>
    /**
     * postRecipeLike returns RecipesLikeResponse while getLikedRecipes returns RecipeLikeResponse.
     * The two type names differ by one letter.
     */
    suspend fun postRecipeLike(request: RecipeLikeRequest?): Response<RecipesLikeResponse>
    suspend fun getLikedRecipes(): Response<RecipeLikeResponse>
}
