/*
 * Bundles several unrelated two-argument callbacks into one Function2 class, choosing the behavior
 * by the integer id given at construction. Each branch casts the stored receiver to the type it
 * needs. Branches 0 and 1 run composable content with the composer and change flags passed as p1
 * and p2. Branches 2 to 6 read values and push them into a fragment, branch 7 returns an Int score
 * for two stories, and any other id forwards a touch event. The id, receiver and arguments must
 * match, since the casts are unchecked and a mismatch throws ClassCastException.
 */
package com.calrivik.android.ui.compose.online.search.filter

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.faq.KapidaFaqFragment
import com.calrivik.android.ui.faq.KapidaFaqRoute
import com.calrivik.android.ui.home.HomeFragment
import com.calrivik.android.ui.myaddresses.MyAddressesFragment
import com.calrivik.android.ui.productdetail.ProductDetailFragment
import com.calrivik.android.ui.returnselectproduct.ReturnSelectProductFragment
import com.calrivik.android.ui.returnselectreason.SelectedReasonModel
import com.cyrizo.a101.app.ui.product.A101PlusMepProductListFragment
import com.cyrizo.story.functions.StoryDataMapAndSorting
import com.cyrizo.story.models.Story
import kotlinx.collections.immutable.PersistentList
import kotlin.jvm.internal.Lambda

// Runs a composable block with the composer and change flags handed to this callback.
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
private fun invokeComposable(content: @Composable () -> Unit, composer: Any?, changed: Any?) {
    (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
}

/**
 * The id fixes the branch for the instance's whole life, and the arity 2 given to Lambda matches
 * invoke's two parameters.
 */
class SearchFilterCallbacks(@JvmField val implicitReceiver: Any?, @JvmField val id: Int) : Lambda<Any?>(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
     override operator fun invoke(p1: kotlin.Any?, p2: kotlin.Any?): kotlin.Any? = when (this.id) {
          0 -> {
               @Suppress("UNCHECKED_CAST")
               val filters = implicitReceiver as PersistentList<Nothing>
               invokeComposable({ FilterScreen(facets = filters) }, p1, p2)
          }
         1 -> {
               val fragment = implicitReceiver as KapidaFaqFragment
               invokeComposable({
                    // Going through the activity's OnBackPressedDispatcher lets registered back
                    // callbacks run before the default back handling.
                    KapidaFaqRoute(navigateBack = { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() })
               }, p1, p2)
          }
         2 -> {
               val bundle = p2 as Bundle
               // The cart summary is refreshed only when the flag is true, the service was found
               // and the user is logged in; otherwise the branch does nothing.
               if (bundle.getBoolean("CATALOG_BACK_STATUS")) {
                    if (!Session.serviceNotFound) {
                         if (Session.isLoggedIn()) {
                              (implicitReceiver as HomeFragment).homeViewModel.getBasicCartSummary()
                         }
                    }
               }
               // Each side-effect branch yields Unit so the when expression always has a value to
               // return.
               Unit
          }
         // p1 must be the title String and p2 the description String.
         3 -> (implicitReceiver as MyAddressesFragment).showInfo(title = p1 as String, desc = p2 as String, cancellable = true)
         4 -> {
               // p2 must be a Bundle, and a non-Bundle throws here.
               val bundle = p2 as Bundle
               if (bundle.getInt("IMAGE_POSITION").isNotNull()) {
                    (implicitReceiver as ProductDetailFragment).imagePosition = bundle.getInt(
                         "IMAGE_POSITION")
               }
               Unit
          }
         5 -> {
               val bundle = p2 as Bundle
               @Suppress("DEPRECATION")
               val selectedReason : SelectedReasonModel? = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) bundle.getParcelable("SELECTED_REASON", SelectedReasonModel::class.java) else bundle.getParcelable<Parcelable>("SELECTED_REASON") as? SelectedReasonModel
               // With no reason in the bundle the fragment is left unchanged.
               if (selectedReason != null) {
                    val selectProduct = (implicitReceiver as ReturnSelectProductFragment)
                    selectProduct.setReasonByProductId(selectedReason)
                    selectProduct.selectedReason = selectedReason
               }
               Unit
          }
         6 -> {
               val filteredList = (p2 as Bundle).getParcelableArrayList<com.cyrizo.a101.app.ui.product.models.uimodels.MepProductListField>("ARG_MEP_CAMPAIGN_LIST")
               // A missing or empty list leaves the current adapter as it is.
               if (filteredList != null && filteredList.isNotEmpty()) {
                    (implicitReceiver as A101PlusMepProductListFragment).setAdapter(filteredList)
               }
               Unit
          }
          7 -> {
               // story1 comes from p2 and story2 from p1, so the sums of p2's values count
               // positively.
               val story1 = p2 as Story
               val story2 = p1 as Story
               val sorting = implicitReceiver as StoryDataMapAndSorting
               val values1 = sorting.tripleValues(story1)
               val values2 = sorting.tripleValues(story2)
               var res = 0
               res += values1.first
               res += values1.second
               res += values1.third
               // Priorities are compared as strings, so "10" counts as smaller than "9"; a missing
               // priority on either side always adds 1.
               if (story1.priority != null && story2.priority != null) {
                    res += if (story1.priority.toString().compareTo(story2.priority.toString()) > 0) -1 else 1
               } else {
                    res++
               }
               // Example: values1 (1,0,2) and values2 (0,1,1), priorities "2" and "1": 3, minus 1
               // for the priority, minus 2, gives 0.
               res -= values2.first
               res -= values2.second
               res -= values2.third
               res as kotlin.Any
          }
         else -> {
               // Forwards the touch to the root view when it lands inside the target view's visible bounds.
               (p1 as View).performClick()
               // getGlobalVisibleRect fills r with the view's visible area in screen coordinates,
               // matching the event's raw coordinates tested below.
               val r = Rect()
               (implicitReceiver as View).getGlobalVisibleRect(r)
               // The event goes to the root of the receiver's hierarchy, not to the receiver
               // itself.
               val childRoot = implicitReceiver.rootView
               if (r.contains(
                         (p2 as MotionEvent).rawX.toInt(),
                         p2.rawY.toInt()
                    )
               ) {
                    childRoot.dispatchTouchEvent(p2)
                    // Returns true when the touch was forwarded and false otherwise, whatever
                    // dispatchTouchEvent reports.
                    true
               } else false
          }
    }
}
