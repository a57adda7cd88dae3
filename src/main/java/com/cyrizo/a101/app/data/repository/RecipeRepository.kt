/*
 * Declares recipe operations as suspend functions that return Flows of State-wrapped nullable
 * results; the paged lookups default page to 1 when it is omitted.
 */
package com.cyrizo.a101.app.data.repository

import com.cyrizo.a101.app.data.model.FavoriteRecipesResponse
import com.cyrizo.a101.app.data.model.RecipeCategoryByIdResponse
import com.cyrizo.a101.app.data.model.RecipeCategoryResponse
import com.cyrizo.a101.app.data.model.RecipeLikeRequest
import com.cyrizo.a101.app.data.model.RecipeLikeResponse
import com.cyrizo.a101.app.data.model.RecipeMediaResponse
import com.cyrizo.a101.app.data.model.RecipeSearchResponse
import com.cyrizo.a101.app.data.model.RecipesLikeResponse
import com.cyrizo.a101.app.data.model.RecipesResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.Flow

interface RecipeRepository {

    suspend fun fetchFavoriteRecipe(page: Int? = 1): Flow<State<FavoriteRecipesResponse?>>

    /**
     * request is nullable, and the method emits RecipesLikeResponse, which is a different type
     * from the RecipeLikeResponse that getLikedRecipes emits.
     */
    suspend fun postRecipeLike(request: RecipeLikeRequest? ): Flow<State<RecipesLikeResponse?>>

    suspend fun getLikedRecipes(): Flow<State<RecipeLikeResponse?>>

    /**
     * Only page has a default, so query must always be passed, though it may be null; page falls
     * back to 1 only when it is left out.
     */
    suspend fun getRecipesMediasBySearch(query : String?,page: Int? = 1) : Flow<State<RecipeSearchResponse?>>


    suspend fun getRecipeCategories(page: Int? = 1): Flow<State<RecipeCategoryResponse?>>
    /**
     * id is nullable, and a call such as getRecipeByCategory(id) fetches page 1.
     */
    suspend fun getRecipeByCategory(id:String?, page: Int? = 1): Flow<State<RecipeCategoryByIdResponse?>>

    suspend fun getRecipeMedia(recipeMediaId:String?): Flow<State<RecipeMediaResponse?>>

    /**
     * Takes no paging argument, unlike the other list lookups here.
     */
    suspend fun getRecipes(): Flow<State<RecipesResponse?>>
}
