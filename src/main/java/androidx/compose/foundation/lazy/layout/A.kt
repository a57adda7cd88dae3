/*
 * Dispatches one invoke(p1) call to one of sixteen unrelated bodies: branches 0 through 14, plus a
 * fallback for any other value of g. Each body casts the captured h, i, j and k, and sometimes p1,
 * to its own types. The branches group into dispose-effect setups for prefetch and swipe state (0,
 * 1, 3), layout and semantics callbacks (2, 4), lazy list builders (5, 6, 9, 11), coroutine
 * launches on a scope held in h (7, 8, 10), a search state rebuild (12), campaign join click
 * handlers (13, 14) and a type-erasure helper. Callers must pair each g with exactly the argument
 * types that its branch casts, or invoke throws ClassCastException. The branches share no state
 * beyond the captured fields.
 */
package androidx.compose.foundation.lazy.layout

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.SwipeableState
import androidx.compose.material.`SwipeableKt$rememberSwipeableStateFor$2$1$invoke$$inlined$onDispose$1`
import androidx.compose.material3.BadgeKt
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.constraintlayout.compose.carousel.CarouselSwipeableState
import androidx.constraintlayout.compose.carousel.`CarouselSwipeableKt$rememberCarouselSwipeableStateFor$2$1$invoke$$inlined$onDispose$1`
import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import com.calrivik.android.data.remote.model.output.superapp.Reason
import com.calrivik.android.ui.compose.online.basket.empty.BasketEmptyHeaderItemLambda
import com.calrivik.android.ui.compose.online.basket.empty.BasketEmptyStateViewState
import com.calrivik.android.ui.compose.online.basket.empty.PersonaLastVisitedProductsItemLambda
import com.calrivik.android.ui.compose.online.basket.empty.PersonaPopularProductsItemLambda
import com.calrivik.android.ui.compose.online.kurban.storeinformation.AddressItemContent
import com.calrivik.android.ui.compose.online.landing.components.ScrollToProductIconPage
import com.calrivik.android.ui.compose.online.order.cancel.HideSheetAndSelectReason
import com.calrivik.android.ui.compose.online.order.cancel.OnlineOrderCancelViewState
import com.calrivik.android.ui.compose.online.order.previous.`OnlinePreviousOrdersScreenKt$OnlinePreviousOrdersScreen$1$1$4$invoke$$inlined$items$default$1`
import com.calrivik.android.ui.compose.online.order.previous.`OnlinePreviousOrdersScreenKt$OnlinePreviousOrdersScreen$1$1$4$invoke$$inlined$items$default$3`
import com.calrivik.android.ui.compose.online.order.previous.`OnlinePreviousOrdersScreenKt$OnlinePreviousOrdersScreen$1$1$4$invoke$$inlined$items$default$4`
import com.calrivik.android.ui.compose.online.order.previous.OnlinePreviousOrdersViewState
import com.calrivik.android.ui.compose.online.order.refund.HideSheetAndSelectReasonReturn
import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnViewState
import com.calrivik.android.ui.compose.story.StoryList
import com.calrivik.android.ui.compose.story.StoryPairOrIdLambda
import com.calrivik.android.ui.compose.story.`StoryDialogKt$StoryComponent$6$1$invoke$$inlined$itemsIndexed$default$1`
import com.calrivik.android.ui.compose.story.`StoryDialogKt$StoryComponent$6$1$invoke$$inlined$itemsIndexed$default$2`
import com.calrivik.android.ui.compose.story.`StoryDialogKt$StoryComponent$6$1$invoke$$inlined$itemsIndexed$default$3`
import com.calrivik.android.ui.search.SearchState
import com.calrivik.android.ui.search.SearchViewModel
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.isNotNull
import com.cyrizo.a101.app.extensions.setAndPlayAnimation
import com.cyrizo.a101.app.extensions.setMargins
import com.cyrizo.a101.app.ui.common.components.campaign.A101PlusCampaignDetailComponent
import com.cyrizo.a101.app.ui.common.components.campaign.CampaignJoinStateHandler
import com.cyrizo.a101.app.ui.common.components.home.A101PlusHomeCampaignsComponent
import com.cyrizo.a101.app.ui.common.components.home.CampaignJoinListener
import com.cyrizo.a101.app.ui.common.components.home.JoinedCampaignsUpdater
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawSubstitution
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.classId
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Several one-argument lambdas merged into one class; [g] selects which body runs,
 * [h], [i], [j] and [k] hold the captured values.
 */
class A(
    val g: Int,
    val h: Any?,
    val i: Any?,
    val j: Any?,
    val k: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The result depends on the branch: a dispose object (0, 1, 3), a new SearchState (12), a
     * SimpleType or null (fallback), or Unit for the rest. Branches 0, 1, 3, 13 and 14 ignore p1.
     */
    override fun invoke(p1: Any?): Any? {
        return when (g) {
            0 -> {
                // Branch 0 builds a PrefetchHandleProvider from the content factory in i, the
                // subcompose state in j and the scheduler in k. It then installs the provider on
                // the prefetch state in h.
                val prefetchScheduler = k as PrefetchScheduler
                val itemContentFactory = i as LazyLayoutItemContentFactory
                val subcomposeLayoutState = j as SubcomposeLayoutState
                val provider = PrefetchHandleProvider(itemContentFactory, subcomposeLayoutState, prefetchScheduler)
                val lazyLayoutPrefetchState = h as LazyLayoutPrefetchState
                // Prefetch requests made through h after this point use the new provider. The
                // returned dispose object captures the same prefetch state instance.
                lazyLayoutPrefetchState.prefetchHandleProvider = provider
                `LazyLayoutKt$LazyLayout$3$1$1$invoke$$inlined$onDispose$1`(lazyLayoutPrefetchState)
            }
            1 -> {
                // Branch 1 treats h as the last seen value. When the swipe state's current value
                // differs from it, the callback in j receives the new value and the Boolean in k
                // flips. For example, with h "Closed" and current "Open", j("Open") runs and k
                // goes from false to true. When the values are equal, nothing runs, and the
                // dispose object is returned in both cases.
                val swipeableState = i as SwipeableState<Any?>
                val currentValue = swipeableState.currentValue
                if (h != currentValue) {
                    val function1 = j as (Any?) -> Unit
                    function1.invoke(swipeableState.currentValue)
                    val mutableState = k as MutableState<Boolean>
                    // Toggling writes a value different from the old one on every change, so
                    // observers of k are notified even after several changes in a row.
                    mutableState.value = !mutableState.value
                }
                `SwipeableKt$rememberSwipeableStateFor$2$1$invoke$$inlined$onDispose$1`()
            }
            2 -> {
                // Branch 2 runs with the badge's layout coordinates. It stores their window-space
                // left into h and top into i through the BadgedBox accessors.
                val layoutCoordinates = p1 as LayoutCoordinates
                val boundsInWindow = layoutCoordinates.boundsInWindow()
                val left = boundsInWindow.left
                BadgeKt.`_access$BadgedBox$lambda$2`(h as MutableFloatState, left)
                BadgeKt.`_access$BadgedBox$lambda$5`(i as MutableFloatState, boundsInWindow.top)
                // The code walks up through parentLayoutCoordinates twice and then
                // parentCoordinates. If any step is null, j and k keep their previous values.
                // Otherwise, for ancestor bounds with right 300 and top 40, j becomes 300 and k
                // becomes 40.
                val parent = layoutCoordinates.parentLayoutCoordinates
                val grandParent = parent?.parentLayoutCoordinates
                val parent2 = grandParent?.parentCoordinates
                if (parent2 != null) {
                    val parentBounds = parent2.boundsInWindow()
                    BadgeKt.`_access$BadgedBox$lambda$8`(j as MutableFloatState, parentBounds.right)
                    BadgeKt.`_access$BadgedBox$lambda$11`(k as MutableFloatState, parentBounds.top)
                }
                Unit
            }
            3 -> {
                // Branch 3 follows the same compare, notify and toggle rule as branch 1, but for
                // the carousel swipe state.
                val carouselSwipeableState = i as CarouselSwipeableState<Any?>
                val currentValue = carouselSwipeableState.currentValue
                if (h != currentValue) {
                    val function1 = j as (Any?) -> Unit
                    function1.invoke(carouselSwipeableState.currentValue)
                    val mutableState = k as MutableState<Boolean>
                    mutableState.value = !mutableState.value
                }
                `CarouselSwipeableKt$rememberCarouselSwipeableStateFor$2$1$invoke$$inlined$onDispose$1`()
            }
            4 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                // Branch 4 compares h and i as nullable strings, so two nulls count as equal.
                // Equal values append the plain price label to j; different values append the
                // discount price label. For example, h and i both "12.50" with j "12.50" gives
                // "12.50 " plus the price text. A null j is concatenated as the text "null".
                val isSamePrice = (h as String?) == (i as String?)
                val context = k as Context
                val formattedPrice = j as String?
                val value = if (isSamePrice) {
                    formattedPrice + " " + context.getString(R.string.cd_product_price_text)
                } else {
                    formattedPrice + " " + context.getString(R.string.cd_product_discount_price_text)
                }
                semantics.contentDescription = value
                Unit
            }
            5 -> {
                // Branch 5 adds exactly three items, in this order: header, popular products, last
                // visited products. That order is the on-screen order.
                val lazyListScope = p1 as LazyListScope
                val function1 = h as (Any?) -> Unit
                val context = i as Context
                lazyListScope.item(
                    content = composableLambdaInstance(
                        -477107652,
                        true,
                        BasketEmptyHeaderItemLambda(context, function1),
                    ),
                )
                // The view state in j and the callback in k go only to the two product rows; the
                // header gets only the context and h.
                val viewState = j as BasketEmptyStateViewState
                val function12 = k as (Any?) -> Unit
                lazyListScope.item(
                    content = composableLambdaInstance(
                        162625957,
                        true,
                        PersonaPopularProductsItemLambda(viewState, function1, function12),
                    ),
                )
                lazyListScope.item(
                    content = composableLambdaInstance(
                        922760196,
                        true,
                        PersonaLastVisitedProductsItemLambda(viewState, function1, function12),
                    ),
                )
                Unit
            }
            6 -> {
                // Branch 6 adds one item per element of h, so an empty list adds nothing. Each
                // item receives the whole list, the modifier i, the selected index j and the
                // callback k, and looks up its own element by index.
                val lazyListScope = p1 as LazyListScope
                val list = h as List<Any?>
                val size = list.size
                val function1 = k as (Any?) -> Unit
                val modifier = i as Modifier
                val selectedIndex = j as MutableIntState
                lazyListScope.items(
                    size,
                    itemContent = composableLambdaInstance(
                        -426907038,
                        true,
                        AddressItemContent(modifier, list, selectedIndex, function1),
                    ),
                )
                Unit
            }
            7 -> {
                // Branch 7 receives an icon URL as p1 and launches ScrollToProductIconPage on the
                // scope in h, with the landing item, pager state and list. launch returns at once,
                // so the scroll runs asynchronously after invoke returns.
                val iconUrl = p1 as String
                val landingItem = i as LandingItem
                val pagerState = j as PagerState
                val list = k as List<Any?>
                val scrollToPage = ScrollToProductIconPage(landingItem, pagerState, list, iconUrl, null)
                (h as CoroutineScope).launch(block = scrollToPage)
                Unit
            }
            8 -> {
                // Branch 8 receives the chosen cancel reason as p1 and launches
                // HideSheetAndSelectReason on the scope in h. Its outcome is not awaited.
                val reason = p1 as Reason
                val sheetState = i as SheetState
                val function1 = j as (Any?) -> Unit
                val viewState = k as OnlineOrderCancelViewState
                val hideSheet = HideSheetAndSelectReason(sheetState, function1, reason, viewState, null)
                (h as CoroutineScope).launch(block = hideSheet)
                Unit
            }
            9 -> {
                // Branch 9 shows the full previousOrderList from the view state in i when the text
                // state in h holds an empty string; any other value shows the list in j. For
                // example, h.value "" lists every order, while "abc" lists only the entries of j.
                val lazyListScope = p1 as LazyListScope
                val list = if ((h as MutableState<*>).value == "") {
                    (i as OnlinePreviousOrdersViewState).previousOrderList
                } else {
                    j as List<Any?>
                }
                val contentType = `OnlinePreviousOrdersScreenKt$OnlinePreviousOrdersScreen$1$1$4$invoke$$inlined$items$default$1`.INSTANCE
                val size = list.size
                // The content type is computed per index from the chosen list. The key argument is
                // null, so the lazy list falls back to position-based keys.
                val itemContentType = `OnlinePreviousOrdersScreenKt$OnlinePreviousOrdersScreen$1$1$4$invoke$$inlined$items$default$3`(
                    contentType,
                    list,
                )
                // Every order row gets the same callback k, together with the list it was built
                // from.
                val function1 = k as (Any?) -> Unit
                lazyListScope.items(
                    size,
                    null,
                    itemContentType,
                    composableLambdaInstance(
                        -632812321,
                        true,
                        `OnlinePreviousOrdersScreenKt$OnlinePreviousOrdersScreen$1$1$4$invoke$$inlined$items$default$4`(
                            list,
                            function1,
                        ),
                    ),
                )
                Unit
            }
            10 -> {
                // Branch 10 matches branch 8 but runs HideSheetAndSelectReasonReturn with the
                // return view state in k.
                val reason = p1 as Reason
                val sheetState = i as SheetState
                val function1 = j as (Any?) -> Unit
                val viewState = k as OnlineOrderReturnViewState
                val hideSheet = HideSheetAndSelectReasonReturn(sheetState, function1, reason, viewState, null)
                (h as CoroutineScope).launch(block = hideSheet)
                Unit
            }
            11 -> {
                val lazyListScope = p1 as LazyListScope
                // Branch 11 treats the StoryList in h as a plain list. Item keys come from
                // StoryPairOrIdLambda applied over the list, so rows keep their identity when the
                // list changes.
                val list: List<Any?> = h as StoryList
                val size = list.size
                val key = StoryPairOrIdLambda.INSTANCE
                val itemKey = if (key != null) {
                    `StoryDialogKt$StoryComponent$6$1$invoke$$inlined$itemsIndexed$default$1`(key, list)
                } else {
                    null
                }
                val itemContentType = `StoryDialogKt$StoryComponent$6$1$invoke$$inlined$itemsIndexed$default$2`(list)
                // Each story row receives the list, the callback in i, the selected index in j and
                // the state in k.
                val selectedIndex = j as MutableIntState
                val mutableState = k as MutableState<Any?>
                val function1 = i as (Any?) -> Unit
                lazyListScope.items(
                    size,
                    itemKey,
                    itemContentType,
                    composableLambdaInstance(
                        -1091073711,
                        true,
                        `StoryDialogKt$StoryComponent$6$1$invoke$$inlined$itemsIndexed$default$3`(
                            list,
                            function1,
                            selectedIndex,
                            mutableState,
                        ),
                    ),
                )
                Unit
            }
            12 -> {
                // Branch 12 returns a new SearchState rather than Unit. It takes categoryId and
                // barcode from p1, forYouList and personaTitle from the view model's current
                // state, and the product list, filter list and search text from i, j and k. It
                // also fixes the first constructor argument to false, error to null, pageName to
                // "Search" and emptyMessage to empty.
                val searchState = p1 as SearchState
                val categoryId = searchState.categoryId
                val barcode = searchState.barcode
                val searchViewModel = h as SearchViewModel
                val forYouList = (searchViewModel.currentState as SearchState).forYouList
                val personaTitle = (searchViewModel.currentState as SearchState).personaTitle
                val productList = i as List<Any?>
                val filterList = j as List<Any?>
                val searchText = k as String
                SearchState(
                    false,
                    error = null,
                    categoryId = categoryId,
                    barcode = barcode,
                    productList = productList,
                    filterList = filterList,
                    searchText = searchText,
                    pageName = "Search",
                    emptyMessage = "",
                    personaTitle = personaTitle,
                    forYouList = forYouList,
                )
            }
            13 -> {
                // Branch 13 acts only when joinedCampaignIds is non-null and does not yet contain
                // the campaign id in i. A null list or an already joined id makes the click a
                // no-op.
                val a101PlusCampaignDetailComponent = h as A101PlusCampaignDetailComponent
                val list = a101PlusCampaignDetailComponent.joinedCampaignIds
                if (list != null && !list.contains(i as String)) {
                    val campaignGradient = a101PlusCampaignDetailComponent.binding.campaignGradient
                    campaignGradient.gone()
                    val lottieAnimationView = a101PlusCampaignDetailComponent.binding.campaignJoinClickLottie
                    lottieAnimationView.setAndPlayAnimation("grid_animation.json")
                    // The gradient is already hidden and the join animation already started before
                    // this check, so a null listener skips only the callback. Otherwise the
                    // listener gets the id and a CampaignJoinStateHandler built with the component
                    // and the campaign type in k.
                    val campaignJoinListener = j as CampaignJoinListener?
                    if (campaignJoinListener != null) {
                        val handler = CampaignJoinStateHandler(a101PlusCampaignDetailComponent, k as String?)
                        campaignJoinListener.onCampaignJoinClick(i, handler)
                    }
                }
                Unit
            }
            14 -> {
                // Branch 14 applies the same joined-id guard as branch 13. It also plays a hide
                // animation on the button container.
                val a101PlusHomeCampaignsComponent = h as A101PlusHomeCampaignsComponent
                val list = a101PlusHomeCampaignsComponent.joinedCampaignIds
                if (list != null && !list.contains(i as String)) {
                    val campaignGradient = a101PlusHomeCampaignsComponent.binding.campaignGradient
                    campaignGradient.gone()
                    val lottieAnimationView2 = a101PlusHomeCampaignsComponent.binding.campaignJoinClickLottie
                    lottieAnimationView2.setAndPlayAnimation("grid_animation.json")
                    val lottieAnimationView3 = a101PlusHomeCampaignsComponent.binding.flCampaignButtonContainerLottie
                    lottieAnimationView3.setAndPlayAnimation("join_campaign_hide.json")
                    val lottieAnimationView4 = a101PlusHomeCampaignsComponent.binding.flCampaignButtonContainerLottie
                    val campaignType = k as String?
                    if (campaignType.isNotNull() && campaignType == "Sana Özel" && !campaignType.isNullOrEmpty()) {
                        val frameLayout = a101PlusHomeCampaignsComponent.binding.flCampaignButtonContainer
                        frameLayout.setMargins(top = 20, right = -10)
                        lottieAnimationView4.setAndPlayAnimation("special_for_you_short.json")
                        lottieAnimationView4.setAndPlayAnimation("special_for_you_joined.json")
                    } else {
                        lottieAnimationView4.setAndPlayAnimation("joined_campaign.json")
                    }
                    // The listener receives the id and a JoinedCampaignsUpdater built with the
                    // component and the campaign type.
                    val campaignJoinListener2 = j as CampaignJoinListener?
                    if (campaignJoinListener2 != null) {
                        val joinedCampaignsUpdater = JoinedCampaignsUpdater(a101PlusHomeCampaignsComponent, campaignType)
                        campaignJoinListener2.onCampaignJoinClick(i, joinedCampaignsUpdater)
                    }
                }
                Unit
            }
            else -> {
                // The fallback runs for any g outside 0 to 14. It resolves the classId of
                // descriptor h across module dependencies through the refiner in p1, then erases
                // the type in j using the substitution in i and the attributes in k.
                val kotlinTypeRefiner = p1 as KotlinTypeRefiner
                val classDescriptor = h as ClassDescriptor?
                var type: SimpleType? = null
                val descriptor = if (classDescriptor is ClassDescriptor) classDescriptor else null
                if (descriptor != null) {
                    val classId = descriptor.classId
                    if (classId != null) {
                        val findClassAcrossModuleDependencies = kotlinTypeRefiner.findClassAcrossModuleDependencies(classId)
                        // Erasure runs only when a descriptor is found and differs from h. A null
                        // h, a missing classId, no match or a match equal to h all return null.
                        if (findClassAcrossModuleDependencies != null && findClassAcrossModuleDependencies != classDescriptor) {
                            val attributes = k as JavaTypeAttributes
                            type = (i as RawSubstitution).eraseInflexibleBasedOnClassDescriptor(
                                j as SimpleType,
                                findClassAcrossModuleDependencies,
                                attributes,
                            ).first
                        }
                    }
                }
                type
            }
        }
    }
}
