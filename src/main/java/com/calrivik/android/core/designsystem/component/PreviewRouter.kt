/*
 * Maps an integer to a single preview composable, so one parameterized entry can render any of the
 * design-system and screen previews. The mapping is fixed by position in the when, so inserting or
 * reordering cases changes what an existing index shows.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composable
import com.calrivik.android.ui.aboutus.AboutUsScreenPreview
import com.calrivik.android.ui.campaigns.compose.CampaignsComposeViewPreview
import com.calrivik.android.ui.communicationpreferences.CommunicationPreferencesScreenAnonymousPreview
import com.calrivik.android.ui.communicationpreferences.CommunicationPreferencesScreenLoggedInPreview
import com.calrivik.android.ui.component.PolicyDetailDialogPreview
import com.calrivik.android.ui.component.PolicyReminderDialogPreview
import com.calrivik.android.ui.compose.a101hadi.onboarding.OnboardingContentPreview
import com.calrivik.android.ui.compose.dashboard.A101HadiComponentPreview
import com.calrivik.android.ui.compose.dashboard.CustobTabRowPreview
import com.calrivik.android.ui.compose.dashboard.DashBoardPreview
import com.calrivik.android.ui.compose.dashboard.NavigateA101HadiDialogPreview
import com.calrivik.android.ui.compose.dashboard.banner.EmailTextFieldPreview
import com.calrivik.android.ui.compose.dashboard.banner.SubscribeBannerPreview
import com.calrivik.android.ui.compose.dashboard.bottombar.BottomBarItemPreview
import com.calrivik.android.ui.compose.dashboard.bottombar.BottomBarPreview
import com.calrivik.android.ui.compose.dashboard.giftcard.CardScreenPreview
import com.calrivik.android.ui.compose.dashboard.giftcard.InfoMessagePreview
import com.calrivik.android.ui.compose.dashboard.plusqr.PlusQrScreenPreview
import com.calrivik.android.ui.compose.dashboard.profile.OnlineProfileItemPreview

// Dispatches to one of the preview composables by its index.
class PreviewRouter(private val caseIndex: Int) {
    /**
     * As a composable operator, an instance is called like a function, router(), and renders
     * exactly one preview per composition.
     */
    @Composable
    operator fun invoke() {
        // Indices 0 to 28 each pick one branch; any other value, including negatives, renders
        // OnlineProfileItemPreview.
        when (caseIndex) {
            // Cases 0 to 10 call previews from this same package, so they need no import.
            0 -> PreviewMinimaSearchBarSearchAndBarcodeState()
            1 -> A101SwitchPreview()
            2 -> A101SwitchWithBorderPreview()
            // Indices 3, 4 and 9 all render BodyPreview.
            3 -> BodyPreview()
            4 -> BodyPreview()
            5 -> A101TitleAreaPreview()
            6 -> A101TopButtonAreaPreview()
            7 -> ItemCounterHasMoreItemPreview()
            8 -> ItemCounterPreview()
            9 -> BodyPreview()
            10 -> TextWithIconPreview()
            // From 11 on, each case calls a preview imported from a screen package, so adding a
            // case there needs a matching import.
            11 -> AboutUsScreenPreview()
            12 -> CampaignsComposeViewPreview()
            13 -> CommunicationPreferencesScreenAnonymousPreview()
            14 -> CommunicationPreferencesScreenLoggedInPreview()
            15 -> PolicyDetailDialogPreview()
            16 -> PolicyReminderDialogPreview()
            17 -> OnboardingContentPreview()
            18 -> A101HadiComponentPreview()
            19 -> CustobTabRowPreview()
            20 -> DashBoardPreview()
            21 -> NavigateA101HadiDialogPreview()
            22 -> EmailTextFieldPreview()
            23 -> SubscribeBannerPreview()
            24 -> BottomBarItemPreview()
            25 -> BottomBarPreview()
            26 -> CardScreenPreview()
            27 -> InfoMessagePreview()
            28 -> PlusQrScreenPreview()
            else -> OnlineProfileItemPreview()
        }
    }
}
