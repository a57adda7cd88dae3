/*
 * Turns each DashboardEffect into one UI action, mostly by calling the matching callback with the
 * effect's id, text or URL. A few cases instead write shared Session state, open a URL through the
 * context, or start the camera permission request. Effects with no branch fall to the empty else
 * and are dropped. None of the callbacks suspend, so each effect is fully handled before the flow
 * delivers the next one.
 */
package com.calrivik.android.ui.compose.dashboard

import android.Manifest
import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import com.calrivik.android.common.extensions.openUrl
import com.calrivik.android.data.util.Session
import kotlinx.coroutines.flow.FlowCollector

class DashboardEffectCollector(
    private val onBack: () -> Unit,
    private val onNavigateToKapida: () -> Unit,
    private val onNavigateToOnline: () -> Unit,
    private val onNearByStore: () -> Unit,
    private val onGiftCard: () -> Unit,
    private val onBanner: (String) -> Unit,
    private val onDashboardSearch: () -> Unit,
    private val onBrochure: (String) -> Unit,
    private val onCategoryList: (String) -> Unit,
    private val context: Context,
    private val onOnlineProductDetail: (String) -> Unit,
    private val onKapidaProductDetail: (String) -> Unit,
    private val onSignIn: () -> Unit,
    private val permissionLauncher: ManagedActivityResultLauncher<String, *>,
    private val onCorpRecommendation: (String) -> Unit,
    private val onA101HadiPlus: (String?) -> Unit,
    private val onPlusQr: () -> Unit,
) : FlowCollector<DashboardEffect> {

    override suspend fun emit(value: DashboardEffect) {
        when (value) {
            DashboardEffect.Back -> onBack()
            DashboardEffect.NavigateToKapida -> onNavigateToKapida()
            DashboardEffect.NavigateToOnline -> onNavigateToOnline()
            DashboardEffect.NavigateToNearByStore -> onNearByStore()
            DashboardEffect.NavigateToGiftCard -> onGiftCard()
            is DashboardEffect.NavigateToBanner -> onBanner(value.bannerId)
            DashboardEffect.NavigateToDashboardSearch -> onDashboardSearch()
            is DashboardEffect.NavigateToDeepLink -> {
                // The link is not passed on directly: it is stored in Session.deeplink and
                // navigation goes to the online screen. That same value is what the lifecycle
                // observer sends with CheckLoginStatus on each resume.
                Session.deeplink = Uri.parse(value.deepLinkUrl)
                onNavigateToOnline()
            }
            is DashboardEffect.NavigateToBrochureForDeeplink -> {
                onBrochure(value.brochureId)
                // The flag is cleared only after onBrochure returns, so it still reads true while
                // the brochure callback runs.
                Session.brochureProgressForDashboardDeeplink = false
            }
            is DashboardEffect.NavigateToProductCategoryListFromDashboard -> onCategoryList(value.deepLinkUrl)
            is DashboardEffect.NavigateToWhatsApp -> {
                // This branch and the A101HadiUrl branch skip the callbacks and open the URL
                // through the context's openUrl extension.
                context.openUrl(value.deepLinkUrl)
            }
            is DashboardEffect.NavigateToOnlineProductDetail -> onOnlineProductDetail(value.productId)
            is DashboardEffect.NavigateToKapidaProductDetail -> onKapidaProductDetail(value.productId)
            is DashboardEffect.NavigateToSignIn -> onSignIn()
            is DashboardEffect.NavigateToBarcode -> {
                val cameraPermission = Manifest.permission.CAMERA
                // This only asks for the camera permission. What follows the user's answer depends
                // on the result callback registered with permissionLauncher.
                permissionLauncher.launch(cameraPermission)
            }
            is DashboardEffect.NavigateToDashboardCorpRecommendationScreen -> {
                onCorpRecommendation(value.textValue)
            }
            is DashboardEffect.NavigateToA101HadiUrl -> context.openUrl(value.dynamicLink)
            is DashboardEffect.NavigateToA101HadiPlus -> onA101HadiPlus(value.deepLinkUrl)
            is DashboardEffect.NavigateToPlusQr -> onPlusQr()
            else -> {}
        }
    }
}
