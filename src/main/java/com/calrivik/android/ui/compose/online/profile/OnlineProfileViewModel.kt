/*
 * Drives the online profile screen. Events arrive through handleEvents and become one-shot
 * navigation effects, Session flag updates, or an analytics screen report. On construction it
 * launches ProfileStateCollector2 with itself inside viewModelScope, so that work is cancelled
 * when the view model is cleared. The screen consumes the effects through EffectCollector and
 * EffectHandler.
 */
package com.calrivik.android.ui.compose.online.profile

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.ProfileUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class OnlineProfileViewModel @Inject constructor(
    internal val profileUseCase: ProfileUseCase,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
) : BaseViewModel<OnlineProfileEvent, OnlineProfileViewState, OnlineProfileEffect>() {

    /**
     * Init runs after the constructor properties are assigned, so the collector sees
     * profileUseCase and firebaseAnalyticsHelper already set.
     */
    init {
        viewModelScope.launch {
            ProfileStateCollector2(this@OnlineProfileViewModel)()
        }
    }

    override fun setInitialState() = OnlineProfileViewState()

    override fun handleEvents(event: OnlineProfileEvent) {
        when (event) {
            OnlineProfileEvent.Back -> setEffect { OnlineProfileEffect.Back }

            OnlineProfileEvent.OnMyPersonalInfoClicked -> setEffect { OnlineProfileEffect.NavigateToMyPersonalInfo }

            // Both Session flags are set before the effect is queued, so code that reacts to
            // NavigateToMyOrders already sees them as true; no other branch here resets them.
            OnlineProfileEvent.OnMyOrdersClicked -> {
                Session.signInLaterIsActive = true
                Session.signInNavigateFromOnlineProfileScreen = true
                setEffect { OnlineProfileEffect.NavigateToMyOrders }
            }

            OnlineProfileEvent.OnMyCouponsClicked -> setEffect { OnlineProfileEffect.NavigateToMyCoupons }

            OnlineProfileEvent.OnMyAddressesClicked -> setEffect { OnlineProfileEffect.NavigateToMyAddresses }

            OnlineProfileEvent.OnMyFavoritesClicked -> setEffect { OnlineProfileEffect.NavigateToMyFavorites }

            OnlineProfileEvent.OnNotificationsClicked -> setEffect { OnlineProfileEffect.NavigateToNotifications }

            OnlineProfileEvent.OnHelpAndSupportClicked -> setEffect { OnlineProfileEffect.NavigateToHelpAndSupport }

            OnlineProfileEvent.OnSettingsClicked -> setEffect { OnlineProfileEffect.NavigateToSettings }

            is OnlineProfileEvent.FirebaseSendScreenEvent -> {
                // Both names get the analytics app suffix, and setScreenEvent takes the screen
                // class first and the screen name second.
                val screenName = "Profil".addAnalyticAppSuffix()
                val screenClass = "Profil Genel".addAnalyticAppSuffix()
                firebaseAnalyticsHelper.setScreenEvent(screenClass, screenName)
            }
        }
    }
}
