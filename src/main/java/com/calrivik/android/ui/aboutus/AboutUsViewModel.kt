/*
 * Drives the about page. On creation it shows loading, hands itself to AboutStateObserver, and
 * clears loading once that returns. UI events then become state changes, one-shot effects or an
 * analytics screen event. Failures appear as a modal through showError. Dismissing that modal
 * clears it and can also emit a back effect, which the screen collects along with social media
 * link effects.
 */
package com.calrivik.android.ui.aboutus

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.GetAboutUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch

@HiltViewModel
class AboutUsViewModel @Inject constructor(
    val getAboutUseCase: GetAboutUseCase,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
) : BaseViewModel<AboutUsEvent, AboutUsUIState, AboutUsEffect>() {

    init {
        // Loads the about page content as soon as the view model is created.
        viewModelScope.launch {
            // Set before observing so the screen shows loading while the observer runs.
            setState { copy(isLoading = true) }
            AboutStateObserver(this@AboutUsViewModel).observe()
            // Reached once the flow completes, so isLoading is reset either way.
            setState(clearContentState)
        }
    }

    /**
     * Sets the message and the visibility flag in one state update, so the modal never appears
     * without its text.
     */
    fun showError(title: String?, message: String?) {
        setState { copy(friendlyMessage = FriendlyMessage(title, message), isShowFail = true) }
    }

    override fun setInitialState() = AboutUsUIState()

    /**
     * Back and social media taps only emit effects, failure events only change state, and
     * dismissal can do both.
     */
    override fun handleEvents(event: AboutUsEvent) {
        when (event) {
            is AboutUsEvent.Back -> setEffect(BackEffectFactory)
            is AboutUsEvent.SocialMediaClicked -> setEffect(SocialMediaEffectFactory(event))
            is AboutUsEvent.FirebaseSendScreenEvent -> {
                // Both labels go through addAnalyticAppSuffix before the event is sent, with the
                // screen name passed first.
                val categoryName = "Ayarlar".addAnalyticAppSuffix()
                val screenName = "Hakkımızda".addAnalyticAppSuffix()
                firebaseAnalyticsHelper.setScreenEvent(screenName, categoryName)
            }

            is AboutUsEvent.ShowFail -> {
                showError(event.title, event.message)
            }

            is AboutUsEvent.OnFailModalDismiss -> {
                // The error is cleared before any back effect is emitted, so the modal is already
                // gone from state when the screen leaves.
                setState(clearErrorState)
                // AboutUsFailDismissAction passes true; a false flag only closes the modal and
                // stays on the page.
                if (event.isTriggerBack) {
                    setEffect(BackEffectFactory)
                }
            }
        }
    }
}
