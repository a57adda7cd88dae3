/*
 * Plays a vertical, full-screen pager of recipe videos, one video per page. bindScreen takes the
 * recipe list from Session and flags from the intent extras and passes them to ReelsViewModel. It
 * then collects the combined UI state and list, building a new ReelsAdapter on each non-empty
 * emission. The adapter reports each prepared player through OnVideoListener, and those players
 * pile up in reelsViewModel.exoPlayerItems. The page-change callbacks, the tap handler and the
 * pause, resume and destroy methods all find players in that list by page position. The shared
 * mute flag sets each player's volume.
 */
package com.cyrizo.a101.app.ui.recipe.activity

import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.ExoPlayerItem
import com.cyrizo.a101.app.data.model.RecipeLikeResponsePayload
import com.cyrizo.a101.app.data.model.RecipeMedia
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.findViewHolderForAdapterPosition
import com.cyrizo.a101.app.extensions.handler
import com.cyrizo.a101.app.extensions.hideStatusBarFlag
import com.cyrizo.a101.app.extensions.merge
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.profile.favoriterecipes.A101PlusFavoriteRecipesFragment
import com.cyrizo.a101.app.ui.recipe.adapter.ReelsAdapter
import com.cyrizo.a101.app.ui.recipe.viewmodel.ReelsUIState
import com.cyrizo.a101.app.ui.recipe.viewmodel.ReelsViewModel
import com.cyrizo.a101.app.utils.transition.ActivityTransition
import com.cyrizo.a101.databinding.ActivityA101PlusReelsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusReelsActivity :
    Hilt_A101PlusReelsActivity<ActivityA101PlusReelsBinding>(R.layout.activity_a101_plus_reels) {
    /**
     * Flipped on every video tap and applied as volume 0 or 1 each time a page is selected, so the
     * mute choice carries over to later pages.
     */
    private var muted = false
    /**
     * Null until the first non-empty list arrives; bindScreen checks it to choose between the
     * saved position and the page now showing.
     */
    internal var adapter: ReelsAdapter? = null
    /**
     * Registered once in bindScreen and unregistered in onDestroy.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Kept so setAdapter can unregister the previous pagination callback before it adds a new one;
     * otherwise every rebuild would stack another callback and request pages more than once.
     */
    private var paginationCallback: ViewPager2.OnPageChangeCallback? = null
    var position: Int = 0
    /**
     * Together with fromFavorite, turns off pagination and the wrap-around to the first page;
     * fromFavorite is also passed into the adapter.
     */
    var fromHome: Boolean = false
    var fromFavorite: Boolean = false
    internal val reelsViewModel by viewModels<ReelsViewModel>()
    /**
     * Set to false after the first settled scroll has been handled as a page selection, so that
     * path runs only once.
     */
    private var initialScrollPending = true

    /**
     * Builds a fresh adapter from the list, the login flag and fromFavorite, then jumps to the
     * given page without animation.
     */
    internal fun setAdapter(recipeList: ArrayList<RecipeMedia>, position: Int) {
        adapter = ReelsAdapter(
            this,
            recipeList,
            preferenceHelperImp.isUserLoggedIn,
            fromFavorite,
            object : ReelsAdapter.OnVideoListener {
                override fun onBackClicked() {
                    // Sets RESULT_OK and opens the recipes screen, then sends message 0 to each of
                    // the three other screens' handlers, skipping any that are null, and finishes
                    // this activity.
                    setResult(RESULT_OK)
                    ActivityTransition.Builder(
                        this@A101PlusReelsActivity,
                        A101PlusRecipesActivity::class.java
                    ).build().startWithResult(1005)
                    A101PlusFavoriteRecipesFragment.h?.sendEmptyMessage(0)
                    A101PlusRecipeCategoryActivity.h?.sendEmptyMessage(0)
                    A101PlusRecipeSearchActivity.h?.sendEmptyMessage(0)
                    finish()
                    firebaseInterface.event("PLS_click_see_all_recipes")
                }

                override fun onVideoClick(position: Int) {
                    muted = !muted
                    // Looks up the player by the page currently shown, not by the tapped position
                    // argument; it gets -1 when that page's player has not been prepared yet, and
                    // then only the icon changes.
                    val playerPosition =
                        reelsViewModel.exoPlayerItems.indexOfFirst { t -> t != null && t.position == dataBinding.reelsPager.currentItem }
                    if (playerPosition != -1) {
                        val exoPlayerItem = reelsViewModel.exoPlayerItems[playerPosition]
                        exoPlayerItem?.exoPlayer?.volume = if (muted) 0f else 1f
                    }
                    if (muted) dataBinding.ivSpeaker.setImageResource(R.drawable.plus_ic_speaker_muted)
                    else dataBinding.ivSpeaker.setImageResource(R.drawable.plus_ic_speaker_normal)
                    dataBinding.ivSpeaker.visible()
                    // Shows the speaker icon briefly; the delayed block hides it again.
                    handler(1000) {
                        dataBinding.ivSpeaker.visibility = View.GONE
                    }
                }

                // removeIf needs API 24, which is why this callback carries the annotation.
                @RequiresApi(Build.VERSION_CODES.N)
                override fun onVideoLikeChanged(recipe: RecipeMedia, position: Int) {
                    // recipe.isLiked already holds the new state, so it is both sent to the server
                    // and mirrored into the session's liked list; a null likedRecipes skips the
                    // local update.
                    reelsViewModel.sendRecipeLike(recipe.id, recipe.isLiked)
                    if (recipe.isLiked) {
                        Session.current.likedRecipes?.add(
                            RecipeLikeResponsePayload(
                                recipe.id,
                                recipe.isLiked
                            )
                        )
                    } else {
                        Session.current.likedRecipes?.removeIf {
                            it.recipeMediaId == recipe.id
                        }
                    }
                    // Each toggle is stored as a one-entry map from page position to recipe, so
                    // toggling the same page twice adds two entries.
                    val postedIdPosition = HashMap<Int, RecipeMedia>()
                    postedIdPosition[position] = recipe
                    reelsViewModel.likeChangedList.add(postedIdPosition)
                }

                override fun onVideoPrepared(exoPlayerItem: ExoPlayerItem) {
                    // Players are added in the order they finish preparing; later lookups match on
                    // ExoPlayerItem.position, not on list index.
                    reelsViewModel.exoPlayerItems.add(exoPlayerItem)
                }

                override fun onVideoShared(recipeId: String?, recipeName: String?) {
                    firebaseInterface.event(
                        "PLS_click_recipe_video_share",
                        listOf(Pair("PLS_videoId", recipeId), Pair("PLS_videoName", recipeName))
                    )
                }

            })
        dataBinding.reelsPager.adapter = adapter
        dataBinding.reelsPager.setCurrentItem(position, false)
        // Keeps one page on each side attached, so the neighbouring videos can be prepared before
        // the user swipes to them.
        dataBinding.reelsPager.offscreenPageLimit = 1

        paginationCallback?.let { dataBinding.reelsPager.unregisterOnPageChangeCallback(it) }
        dataBinding.reelsPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (!fromFavorite && !fromHome) {
                    // With 20 items, reaching page 17 while hasNextPage is true asks for
                    // currentPage + 1. With no next page, reaching page 19 jumps back to page 0.
                    if (position == adapter!!.itemCount - 3 && (reelsViewModel.uiState.value as ReelsUIState).hasNextPage) {
                        reelsViewModel.onUpdateCurrentPage((reelsViewModel.uiState.value as ReelsUIState).currentPage + 1)
                        reelsViewModel.getRecipeCategories(true)
                    } else if (
                        position == adapter!!.itemCount - 1 && !(reelsViewModel.uiState.value as ReelsUIState).hasNextPage
                    ) {
                        dataBinding.reelsPager.setCurrentItem(0, false)
                    }
                }
            }

        }.also { paginationCallback = it })

    }

    override fun bindScreen() {
        super.bindScreen()
        this@A101PlusReelsActivity.hideStatusBarFlag()
        intent?.extras?.let { bundle ->
            reelsViewModel.onUpdateRecipeList(ArrayList(Session.current.reelsToWatch))
            Session.current.reelsToWatch = listOf()
            position = bundle.getInt("ARG_MEP_RECIPE_POSITION")
            fromHome = bundle.getBoolean("ARG_MEP_RECIPE_FROM_HOME")
            fromFavorite = bundle.getBoolean("ARG_MEP_RECIPE_FROM_FAV")
            val hasNextPageForLoading = bundle.getBoolean(REELS_ACTIVITY_HAS_NEXT_PAGE)
            reelsViewModel.onUpdateHasNextPage(hasNextPageForLoading)
        }
        lifecycleScope.launch {
            // Collection restarts each time the activity returns to STARTED, and combine emits the
            // current values again, so the adapter is rebuilt after every restart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Emits whenever either the state or the list changes. Each non-empty emission
                // builds a new adapter; the first one jumps to the saved position, later ones keep
                // the current page.
                reelsViewModel.uiState.combine(reelsViewModel.recipeMediaList) { uiState, list ->
                    Pair(uiState, list)
                }.collect { (uiState, list) ->
                    if (list.isNotEmpty()) {
                        // Example: on the first emission the adapter is null, so the page from the
                        // extras (say 5) is used; after that, the pager's current item is kept.
                        setAdapter(ArrayList(list), adapter?.let { dataBinding.reelsPager.currentItem } ?: position)
                    } else if (list.isEmpty() && !uiState.hasNextPage) {
                        // An empty list with no further page leaves nothing to show, so the
                        // recipes screen is opened with the task cleared.
                        ActivityTransition.Builder(
                            this@A101PlusReelsActivity, A101PlusRecipesActivity::class.java
                        ).setClearTask(true).build().start()
                    }
                }
            }
        }

        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // The first settled scroll stands in for the initial page selection
                if (initialScrollPending && positionOffset == 0f && positionOffsetPixels == 0) {
                    // A scroll that has settled on a page with zero offset is handled as that
                    // page's selection, so the first video starts playing.
                    onPageSelected(position)
                    initialScrollPending = false
                }
            }

            override fun onPageSelected(position: Int) {
                // Collapses the newly selected page's view only when its holder is attached; the
                // cast assumes the holder is a ReelsViewHolder.
                if (reelsViewModel.currentState.recipeList.isNotEmpty() && position != reelsViewModel.currentState.recipeList.size) {
                    if (dataBinding.reelsPager.findViewHolderForAdapterPosition(position) != null) {
                        (dataBinding.reelsPager.findViewHolderForAdapterPosition(position) as ReelsAdapter.ReelsViewHolder).collapseView()
                    }
                }
                // Every player that is playing or loading is paused, rewound to 0 and told not to
                // autoplay, so only the selected page plays.
                val prePauseVideo =
                    reelsViewModel.exoPlayerItems.filter { t -> t?.exoPlayer?.isPlaying == true }
                val preLoadingVideo =
                    reelsViewModel.exoPlayerItems.filter { t -> t?.exoPlayer?.isLoading == true }
                val allPlayingVideos = merge(prePauseVideo, preLoadingVideo)
                if (allPlayingVideos.isNotEmpty()) {
                    allPlayingVideos.forEach {
                        it?.exoPlayer?.let { exoPlayer ->
                            exoPlayer.pause()
                            exoPlayer.seekTo(0)
                            exoPlayer.playWhenReady = false
                        }
                    }
                }
                // If the selected page already has a player, it is prepared, started with the
                // current mute volume and logged with that recipe's id and name. If not, nothing
                // starts here.
                val playerPosition =
                    reelsViewModel.exoPlayerItems.indexOfFirst { t -> t != null && t.position == position }
                if (playerPosition != -1) {
                    val exoPlayerItem = reelsViewModel.exoPlayerItems[playerPosition]
                    exoPlayerItem?.exoPlayer?.prepare()
                    exoPlayerItem?.exoPlayer?.playWhenReady = true
                    exoPlayerItem?.exoPlayer?.volume = if (muted) 0f else 1f
                    firebaseInterface.event(
                        "PLS_scroll_video_up_down",
                        listOf(
                            Pair("PLS_videoId", reelsViewModel.currentState.recipeList[position].id),
                            Pair("PLS_videoName", reelsViewModel.currentState.recipeList[position].name)
                        )
                    )
                }
            }
        }
        // Registered only once; setAdapter replaces only the pagination callback, so this one
        // stays in place across adapter rebuilds.
        dataBinding.reelsPager.registerOnPageChangeCallback(pageChangeCallback as ViewPager2.OnPageChangeCallback)
    }

    override val baseViewModel: BaseViewModel<ReelsUIState> get() {
        // Hands the reels view model to the base class as the screen's view model.
        return reelsViewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player collected by the adapter, then detaches the adapter and the page
        // callback before unbinding.
        if (reelsViewModel.exoPlayerItems.isNotEmpty()) {
            reelsViewModel.exoPlayerItems.forEach {
                it?.exoPlayer?.release()
            }
        }
        adapter = null
        dataBinding.reelsPager.adapter = null
        pageChangeCallback?.let { dataBinding.reelsPager.unregisterOnPageChangeCallback(it) }
        dataBinding.unbind()
    }

    override fun onPause() {
        super.onPause()
        // Only the current page's player is paused; the other players were already paused when the
        // page changed.
        val playerPosition =
            reelsViewModel.exoPlayerItems.indexOfFirst { t -> t != null && t.position == dataBinding.reelsPager.currentItem }
        if (playerPosition != -1) {
            val exoPlayerItem = reelsViewModel.exoPlayerItems[playerPosition]
            exoPlayerItem?.exoPlayer?.pause()
            exoPlayerItem?.exoPlayer?.playWhenReady = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the same player that onPause stopped, found again by the current item.
        val playerPosition =
            reelsViewModel.exoPlayerItems.indexOfFirst { t -> t != null && t.position == dataBinding.reelsPager.currentItem }
        if (playerPosition != -1) {
            val exoPlayerItem = reelsViewModel.exoPlayerItems[playerPosition]
            exoPlayerItem?.exoPlayer?.playWhenReady = true
            exoPlayerItem?.exoPlayer?.play()
        }
    }

    companion object {
        /**
         * Intent extra key telling bindScreen whether more pages can be loaded.
         */
        const val REELS_ACTIVITY_HAS_NEXT_PAGE = "REELS_ACTIVITY_HAS_NEXT_PAGE"
    }
}
