/*
 * Retrofit endpoints for recipes: highlights, categories, category contents, search, media detail,
 * likes and favorites. Highlights and categories each have two overloads on the same path, one
 * with an Authorization header and one without. Callers pick the overload by whether they hold a
 * token. Every call returns a Response, leaving status checks to the caller.
 */
package com.cyrizo.a101.app.data.remote.service.api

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RecipeService {

  @GET("recipe/get-highlights-recipes")
  suspend fun getRecipes(): Response<RecipesResponse>

  /**
   * Uses the same path as the overload without a token; only the Authorization header differs.
   */
  @GET("recipe/get-highlights-recipes")
  suspend fun getRecipes(
    @Header("Authorization") token: String
  ): Response<RecipesResponse>

  @POST("recipe/like-recipes")
  suspend fun postRecipeLike(
    @Header("Authorization") token: String,
    @Body request: RecipeLikeRequest?
  ): Response<RecipesLikeResponse>

  @GET("recipe/get-customer-recipe-medias")
  suspend fun getLikedRecipes(
    @Header("Authorization") token: String
  ): Response<RecipeLikeResponse>

  @GET("recipe/favorite-recipes")
  suspend fun fetchFavoriteRecipe(
    @Header("Authorization") token: String,
    @Query("page") page: Int? = 1
  ): Response<FavoriteRecipesResponse>

  /**
   * Retrofit rejects a null path value with an exception. recipeMediaId must therefore be non-null
   * at call time, despite its nullable type.
   */
  @GET("recipe/get-recipe-media-by-id/{recipeMediaId}")
  suspend fun getRecipeMedia(
    @Path("recipeMediaId") recipeMediaId: String?
  ): Response<RecipeMediaResponse>

  /**
   * Query and page are both path segments, so an omitted page puts 1 into the URL. A null for
   * either makes Retrofit throw instead of leaving the segment out.
   */
  @GET("recipe/get-recipe-medias-by-search/{query}/{page}")
  suspend fun getRecipesMediasBySearch(
    @Path("query") query: String?,
    @Path("page") page: Int? = 1
  ): Response<RecipeSearchResponse>

  @GET("recipe/get-recipe-categories")
  suspend fun getRecipeCategories(@Query("page") page: Int? = 1): Response<RecipeCategoryResponse>

  @GET("recipe/get-recipe-categories")
  suspend fun getRecipeCategories(@Header("Authorization") token: String, @Query("page") page: Int? = 1): Response<RecipeCategoryResponse>

  @GET("recipe/{recipeCategoryId}")
  suspend fun getRecipeByCategory(@Path("recipeCategoryId") id : String?, @Query("page") page: Int? = 1): Response<RecipeCategoryByIdResponse>

}
