package com.cyrizo.a101.app.ui.recipe

import com.calrivik.android.testing.SystemProviders
import com.cyrizo.a101.R
import com.cyrizo.a101.app.ui.home.A101PlusHomeFragment
import com.cyrizo.a101.app.ui.home.fragments.main.A101PlusMainFragment
import com.cyrizo.a101.app.ui.splash.PlusFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J41: the loyalty home's main tab holds the recipes the server highlights. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PlusRecipesJobTest {
    @Test
    fun mainTabShowsTheHighlightedRecipes() {
        val (activity, _) = PlusFlow.openAsMember()
        val home = PlusFlow.areaHost(activity.supportFragmentManager)!!.childFragmentManager.primaryNavigationFragment as A101PlusHomeFragment
        val main = home.childFragmentManager.findFragmentById(R.id.home_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as A101PlusMainFragment
        assertEquals(listOf("Menemen", "Pişi"), main.mainViewModel.recipeList.get()?.map { it.name })
    }
}
