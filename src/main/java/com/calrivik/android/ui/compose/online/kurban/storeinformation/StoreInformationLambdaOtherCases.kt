package com.calrivik.android.ui.compose.online.kurban.storeinformation

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.LazyPagingItems
import com.calrivik.android.R
import com.calrivik.android.common.extensions.openMapWithLatLng
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.common.extensions.visibleItems
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.DeeplinkProvider
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.PreviousOrder
import com.calrivik.android.data.remote.model.output.WawlabsOnlineResDetail
import com.calrivik.android.data.remote.model.output.superapp.Facet
import com.calrivik.android.data.remote.model.output.superapp.FacetField
import com.calrivik.android.data.remote.model.output.superapp.Invoice
import com.calrivik.android.data.remote.model.output.superapp.ItemsGetListStores
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct
import com.calrivik.android.data.remote.model.output.superapp.SearchSortBy
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentOrderDetailBinding
import com.calrivik.android.ui.compose.online.product.VariantOption
import com.calrivik.android.ui.compose.online.search.OnlineSearchViewState
import com.calrivik.android.ui.compose.online.search.filter.SearchFilterCallbacks
import com.calrivik.android.ui.compose.story.Snap
import com.calrivik.android.ui.compose.story.StoryContainer
import com.calrivik.android.ui.compose.story.StoryList
import com.calrivik.android.ui.home.HomeFragment
import com.calrivik.android.ui.home.HomeViewModel
import com.calrivik.android.ui.myaddresses.DeleteAddressHandler
import com.calrivik.android.ui.myaddresses.MyAddressesFragment
import com.calrivik.android.ui.orderdetail.OrderDetailFragment
import com.calrivik.android.ui.productdetail.ProductDetailFragment
import com.calrivik.android.ui.productdetail.ProductDetailState
import com.calrivik.android.ui.root.RootFragment
import com.google.android.gms.maps.model.LatLng
import com.cyrizo.a101.app.data.model.AccountResponse
import com.cyrizo.a101.app.data.model.CampaignItem
import com.cyrizo.a101.app.data.model.YearSummaryPayload
import com.cyrizo.a101.app.domain.usecase.notification.NotificationItem
import com.cyrizo.a101.app.ui.home.fragments.main.A101PlusMainFragment
import com.cyrizo.a101.app.ui.profile.notification.A101PlusNotificationFragment
import com.cyrizo.a101.app.ui.profile.personalinfo.A101PlusPersonalInfoFragment
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlinx.collections.immutable.ImmutableList

/**
 * Cases of [StoreInformationLambda] that no caller builds: lambdas of other screens and of library internals
 * (reflection descriptors). They are kept here, apart from the case in use, and this file stays out of the build.
 */
internal class StoreInformationLambdaOtherCases(
    @JvmField val caseIndex: Int,
    @JvmField val receiver: Any?,
    @JvmField val payload: Any?,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Each case casts receiver and payload to the types it needs, so building an instance with the
     * wrong pair throws ClassCastException only when it is invoked. Any index above 28 falls to
     * the else branch.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> (receiver as (String?, String?) -> Unit).invoke(
            (payload as Store).name,
            (payload as Store).id
        )

        // This is a one-based position capped at the list size. For example, first visible index 2
        // with 5 items gives 3, and index 9 with 5 items gives 5.
        1 -> (1 + (receiver as LazyListState).firstVisibleItemIndex).coerceAtMost((payload as ImmutableList<*>).size)
        // This wraps to 0 when the value plus 2 equals the list size, and otherwise returns the
        // value unchanged. For example, with size 6, value 4 gives 0 and value 3 gives 3.
        2 -> if (2 + (payload as State<Int>).value == (receiver as ImmutableList<*>).size) 0 else (payload as State<Int>).value

        // This turns true once scrolling is within 5 items of the stored value. For example, with
        // value 20, it is true from first visible index 16.
        3 -> (receiver as LazyListState).firstVisibleItemIndex > (payload as MutableState<Int>).value - 5
        4 -> (receiver as (String, String?, String?) -> Unit).invoke(
            (payload as LandingProduct).id.orEmpty(),
            (payload as LandingProduct).baseId,
            (payload as LandingProduct).recommendedCode
        )

        5 -> (receiver as (LatLng) -> Unit).invoke(
            com.google.android.gms.maps.model.LatLng(
                (payload as ItemsGetListStores).lat,
                (payload as ItemsGetListStores).lng
            )
        )

        // A null invoice url is passed on as an empty string.
        6 -> (receiver as (String) -> Unit).invoke((payload as Invoice).url.orEmpty())
        7 -> (receiver as (String?) -> Unit).invoke((payload as PreviousOrder).orderId)
        8 -> (receiver as (VariantOption) -> Unit).invoke(payload as VariantOption)
        // When the receiver is null, no event is sent, and the case still yields Unit.
        9 -> {
            (receiver as FirebaseAnalyticsHelper?)?.sendNoSearchEvent(
                (payload as OnlineSearchViewState).query.text,
                "a101_online"
            )
            Unit
        }

        10 -> (receiver as (String?) -> Unit).invoke((payload as FacetField).name)
        11 -> (receiver as (String?, String?) -> Unit).invoke((payload as WawlabsOnlineResDetail).id, (payload as WawlabsOnlineResDetail).baseId)
        // Items are taken from visibleItems at 90f, and only the first item for each offset is
        // kept. An item maps to null when the paging snapshot is empty or shorter than its index,
        // so the result can contain nulls.
        12 -> (receiver as LazyGridState).visibleItems(90.0f)
            .distinctBy(LazyGridItemInfo::offset)
            .map { lazyGridItemInfo ->
                var wawlabsOnlineResDetail: WawlabsOnlineResDetail? = null
                if ((payload as LazyPagingItems<*>?)?.itemSnapshotList?.items?.size.orZero() > 0) {
                    // This bound keeps get from reading past the snapshot while paging is still
                    // loading.
                    if ((payload as LazyPagingItems<*>?)?.itemSnapshotList?.items?.size.orZero() > lazyGridItemInfo.index && (payload as LazyPagingItems<*>?) != null) {
                        wawlabsOnlineResDetail = ((payload as LazyPagingItems<*>?)?.itemSnapshotList
                            ?.items?.get(lazyGridItemInfo.index) as WawlabsOnlineResDetail?)
                    }
                }
                wawlabsOnlineResDetail
            }

        13 -> (receiver as (SearchSortBy) -> Unit).invoke(payload as SearchSortBy)
        14 -> (receiver as (Facet) -> Unit).invoke(payload as Facet)
        15 -> (receiver as Context).openMapWithLatLng(
            com.google.android.gms.maps.model.LatLng(
                (payload as ItemsGetListStores).lat,
                (payload as ItemsGetListStores).lng
            )
        )

        // Each visible index reads the story container at the same position in the payload items.
        16 -> (receiver as LazyListState).visibleItems(90.0f)
            .map { lazyListItemInfo ->
                ((payload as StoryList).items.get(lazyListItemInfo.index) as StoryContainer)
            }

        17 -> (receiver as (String?) -> Unit).invoke((payload as Snap).deeplinkUrl)
        // A null addressId is sent to removeAddress as an empty string.
        19 -> {
            (receiver as MyAddressesFragment).viewModelAddress.removeAddress(
                (payload as AddressOutput).addressId.orEmpty(),
                DeleteAddressHandler(receiver as MyAddressesFragment, payload as AddressOutput),
                SearchFilterCallbacks((receiver as MyAddressesFragment), 3)
            )
        }

        // Integer division: a note height of 101 gives 202 / 5 = 40.
        20 -> {
            (receiver as OrderDetailFragment).counter = ((payload as FragmentOrderDetailBinding).tvOrderNote.getHeight() * 2) / 5
            Unit
        }

        21 -> {
            // The event is sent only when there is at least one attribute. A discount of 1250 is
            // sent as 12.5, and a null discount as 0.0.
            if ((receiver as ProductDetailFragment).attributeList.isNotEmpty()) {
                (receiver as ProductDetailFragment).firebaseAnalyticsHelper.setProductDetail(
                    (receiver as ProductDetailFragment).attributeList.first(),
                    (payload as ProductDetailState).discounted?.div(100.0) ?: 0.0,
                    (receiver as ProductDetailFragment).product
                )
            }
            Unit
        }

        22 -> (receiver as A101PlusMainFragment).homeViewModel
            .navigateToYearSummaryFragment(payload as YearSummaryPayload)

        23 -> (receiver as A101PlusMainFragment).homeViewModel
            .navigateToStepCampaignDetail(payload as CampaignItem)

        // The deeplink is stored before checkDeeplink runs, so the check reads the new value.
        24 -> {
            (receiver as A101PlusNotificationFragment).findNavController().navigateUp()
            (receiver as A101PlusNotificationFragment).preferenceHelperImp.setDeeplink(
                (payload as NotificationItem).deeplinkUrl
            )
            (receiver as A101PlusNotificationFragment).homeViewModel.checkDeeplink()
        }

        // Name and surname are trimmed. A null account stores nulls, and goBack runs in either
        // case.
        25 -> {
            (receiver as A101PlusPersonalInfoFragment).preferenceHelperImp.setUserNameSurname(
                (payload as AccountResponse?)?.payload?.name?.trim()?.toString(),
                (payload as AccountResponse?)?.payload?.surname?.trim()?.toString()
            )
            (receiver as A101PlusPersonalInfoFragment).goBack()
        }

        26 -> (receiver as KFunctionImpl).container.findFunctionDescriptor(
            payload as String,
            (receiver as KFunctionImpl).g
        )

        27 -> {
            // A null class or an empty multifile name yields null.
            val kotlinClass = (receiver as kotlin.reflect.jvm.internal.O).c.getValue(
                receiver,
                kotlin.reflect.jvm.internal.O.h[0]
            ) as ReflectKotlinClass?
            val multifileClassName = kotlinClass?.classHeader?.multifileClassName
            if (multifileClassName != null && multifileClassName.length > 0) {
                (payload as KPackageImpl).jClass.classLoader.loadClass(multifileClassName.replace('/', '.'))
            } else {
                null
            }
        }

        // The output is "@", then the canonical name, then the entries joined by ", " inside
        // parentheses. canonicalName is null for local or anonymous classes, and append then
        // writes "null".
        28 -> buildString {
            append('@')
            append((receiver as Class<*>).canonicalName)
            (payload as Map<*, *>).entries.joinTo(
                this,
                ", ",
                "(",
                ")",
                transform = kotlin.reflect.jvm.internal.calls.c.g
            )
        }

        else -> ClassDescriptorImpl(
            (receiver as JvmBuiltInClassDescriptorFactory).b.invoke((receiver as JvmBuiltInClassDescriptorFactory).a) as DeclarationDescriptor,
            JvmBuiltInClassDescriptorFactory.f,
            Modality.ABSTRACT,
            ClassKind.INTERFACE,
            listOf((receiver as JvmBuiltInClassDescriptorFactory).a.builtIns.anyType),
            SourceElement.NO_SOURCE,
            false,
            payload as StorageManager
        ).apply {
            // The member scope needs this descriptor, so it is set after construction, with no
            // constructors and no primary constructor.
            initialize(CloneableClassScope((payload as StorageManager), this), emptySet(), null)
        }
    }
}
