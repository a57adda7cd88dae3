/*
 * Shows the user's saved payment cards in a list and turns taps on it into view-model events.
 * bindScreen logs the screen, then collects view-model state to toggle the loading view and
 * rebuild the adapter, and separately starts an effect observer. Removing a card first shows a
 * confirmation popup whose confirm button runs DeleteCardClickAction.
 */
package com.calrivik.android.ui.mysavedcards

import androidx.fragment.app.viewModels
import cardtek.masterpass.data.MasterPassCard
import com.calrivik.android.R
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.showPopup
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.databinding.FragmentMySavedCardsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MySavedCardsFragment :
    Hilt_MySavedCardsFragment<FragmentMySavedCardsBinding>(CardBindingInflater),
    MySavedCardsAdapter.SavedCardListener {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override val canDraggable: Boolean
        get() = true

    val viewModel by viewModels<MySavedCardsViewModel>()

    override fun bindScreen() {
        firebaseAnalyticsHelper.setScreenEvent(
            "Credit Card List",
            ""
        )

        Util.launchWhenResumed(this) {
            viewModel.state.collect { value ->
                binding.progressLottieView.visibleIf(value.isLoading)
                // Cancelling is turned off while loading is true, so the screen can't be closed
                // mid-request.
                isCancelable = !value.isLoading
                if (!value.isLoading) {
                    // The adapter is rebuilt only when loading is false; a null list sets a null
                    // adapter, which empties the list, and the selected card's uniqueId goes to
                    // the new adapter.
                    binding.rvSavedCards.adapter = value.list?.let {
                        MySavedCardsAdapter(
                            it, value.selectedCard?.uniqueId, this@MySavedCardsFragment
                        )
                    }
                }
            }
        }

        // Effects are observed in a second launch, so they run alongside the state collection
        // above instead of waiting for it to end.
        Util.launchWhenResumed(this) { MySavedCardsEffectObserver(this@MySavedCardsFragment).observe() }
    }

    override fun onNewCardClicked() {
        viewModel.setEvent(MySavedCardsEvent.AddNewCardClicked)
    }

    override fun onRemoveCard(card: MasterPassCard) {
        // The delete action sits on the left button; the right button gets no listener here.
        showPopup(
            iconId = R.drawable.ic_80_question,
            title = resString(R.string.delete_card_warning_title),
            desc = resString(R.string.delete_card_warning_desc),
            rightButtonText = resString(R.string.give_up_capital),
            leftButtonText = resString(R.string.yes_i_am_sure),
            leftSideButtonListener = DeleteCardClickAction(this, card)
        )
    }

    override fun onSelectCard(card: MasterPassCard) {
        viewModel.setEvent(MySavedCardsEvent.SelectClicked(card))
    }
}
