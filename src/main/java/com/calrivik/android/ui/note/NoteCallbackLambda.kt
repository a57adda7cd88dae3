/*
 * Holds one callback class that many screens share. Each instance pairs a captured object with a
 * case number, and invoking it casts both the captured object and the argument to the types that
 * case expects. Cases update a view from the argument, return a copied state object, or run a
 * navigation, dialog or listener action. The captured object and case number are fixed at
 * construction, so one instance always runs the same branch.
 */
package com.calrivik.android.ui.note

import android.content.Intent
import android.graphics.Bitmap
import androidx.core.view.isVisible
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.showPopup
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.databinding.FragmentNoteBinding
import com.calrivik.android.ui.component.ButtonType
import com.calrivik.android.ui.ordersummary.OrderSummaryViewModel
import com.calrivik.android.ui.ordersummary.SummaryType
import com.calrivik.android.ui.otpverify.OtpVerifyFragment
import com.calrivik.android.ui.otpverify.OtpVerifyState
import com.calrivik.android.ui.removeditems.RemovedItemsFragment
import com.calrivik.android.ui.returnselectproduct.ReturnSelectProductFragment
import com.calrivik.android.ui.returnselectproduct.ReturnSelectProductState
import com.calrivik.android.ui.returnselectreason.ReturnSelectReasonFragment
import com.calrivik.android.ui.root.RootFragment
import com.calrivik.android.ui.root.RootViewModel
import com.calrivik.android.ui.search.SearchFragment
import com.calrivik.android.ui.settings.SettingsFragment
import com.calrivik.android.ui.settings.SignOutClickListener
import com.fredporciuncula.phonemoji.PhonemojiFlagTextView
import com.google.android.gms.maps.StreetViewPanoramaView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrizo.a101.app.data.model.CampaignsWithPatternResponse
import com.cyrizo.a101.app.data.model.RemoveAccountDetailResponsePayload
import com.cyrizo.a101.app.domain.usecase.notification.NotificationsState
import com.cyrizo.a101.app.ui.balance.BalanceDetailFragment
import com.cyrizo.a101.app.ui.common.components.common.HadiInfoComponentListener
import com.cyrizo.a101.app.ui.deleteaccount.A101PlusDeleteAccountStartFragment
import com.cyrizo.a101.app.ui.deleteaccount.otp.A101PlusDeleteAccountSuccessBottomSheet
import com.cyrizo.a101.app.ui.deleteaccount.reasondescription.A101PlusDeleteAccountReasonDescriptionFragment
import com.cyrizo.a101.app.ui.deleteaccount.reasonlist.DeleteAccountReasonListUIState
import com.cyrizo.a101.app.ui.home.HomeUIState
import com.cyrizo.a101.app.ui.home.HomeViewModel
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import kotlin.jvm.internal.Lambda

/**
 * Shared one-argument callback; [caseIndex] selects which callback runs against [captured]. The
 * argument and result types are those the call site expects. Cases that no caller builds and that
 * call library internals or screens of another version stand in NoteCallbackLambdaOtherCases;
 * Java callers build it as IndexedStateUpdate.
 */
@Suppress("UNCHECKED_CAST")
open class NoteCallbackLambda<in P, out R>(
    private val captured: Any,
    private val caseIndex: Int,
) : Lambda<R>(1),
    (P) -> R {
    /**
     * Picks the branch by caseIndex and casts its result to R. The cast is unchecked, so the
     * builder must choose an R that matches what that branch returns.
     */
    override fun invoke(value: P): R = when (caseIndex) {
        0 ->
            {
                // Toggles the primary button on text presence: "a" gives PRIMARY and "" gives
                // SECONDARY.
                val it = value as String
                with(captured as FragmentNoteBinding) {
                    if (it.isNotEmpty()) btnPrimary.setType(ButtonType.PRIMARY) else btnPrimary.setType(ButtonType.SECONDARY)
                }
            }
        // The argument is ignored; a fresh NoteState is built from the view model's
        // orderDetailProductNote with true as the second argument.
        1 -> with(captured as NoteViewModel) { NoteState(orderDetailProductNote, true) }
        2 ->
            {
                // The argument is unused; the new state is a copy of the view model's current
                // state with fields read from its saved state handle.
                val handle = (captured as OrderSummaryViewModel).savedStateHandle
                // A missing summary_type falls back to SUCCESS, and every other absent key becomes
                // null. Arrays become lists, and absent arrays stay null.
                with(captured.currentState) { copy(
                        summaryType = handle["summary_type"] ?: SummaryType.SUCCESS,
                        successTitle = handle["success_title"],
                        successDesc = handle["success_desc"],
                        successOrderId = handle["order_id"],
                        successOrderAmount = handle["order_amount"],
                        list = handle.get<Array<CartItem>>("list")?.toList(),
                        reasonTypeList = handle.get<Array<String>>("reasonTypeList")?.toList(),
                        successTransactionId = handle["success_transactionId"],
                        plusBalance = handle["plus_balance"],
                        paymentType = handle["paymentType"],
                    ) }
            }
        4 ->
            {
                val it = value as String
                with(captured as OtpVerifyFragment) {
                    with(binding.btnVerify) {
                        // The verify button turns primary only when exactly six characters are
                        // entered and the remaining-time row is visible: "123456" with the timer
                        // shown gives PRIMARY, while "12345", or "123456" after the timer is
                        // hidden, gives SECONDARY.
                        if (it.length == 6 && binding.llRemainingTime.isVisible) setType(ButtonType.PRIMARY) else setType(ButtonType.SECONDARY)
                    }
                }
            }
        // Comparing with true turns a missing or null is_registered_user entry into false.
        5 -> (value as OtpVerifyState).copy(isRegisteredUser = (captured as SavedStateHandle).get<Boolean>("is_registered_user") == true)
        7 ->
            {
                with(captured as RemovedItemsFragment) {
                    findNavController().navigateUp()
                }
                // Returns Unit explicitly, so the Boolean from navigateUp is not passed back to
                // the caller.
                Unit
            }
        9 ->
            {
                with(captured as ReturnSelectReasonFragment) {
                    findNavController().navigateUp()
                }
                Unit
            }
        10 ->
            {
                with(captured as RootFragment) {
                    // Whatever navBack returns is passed back as the result.
                    navBack()
                }
            }
        11 ->
            with(captured as RootViewModel) {
                // Only qty, price and removedItems are reset; all other state fields carry
                // over.
                currentState.copy(
                    qty = 0,
                    price = "",
                    removedItems = null,
                )
            }
        12 ->
            {
                val intent = value as Intent
                // Starts the fragment's registered launcher with the given intent; any result
                // arrives through that launcher's own callback.
                with(captured as SearchFragment) { resultLauncher.launch(intent) }
            }
        13 ->
            {
                with(captured as SettingsFragment) {
                    // Only the right button gets a listener here, a SignOutClickListener wrapping
                    // this fragment; the left button is given only its text.
                    showPopup(
                        iconId = R.drawable.ic_80_question,
                        title = resString(R.string.sign_out_warning_title),
                        desc = resString(R.string.sign_out_warning_desc),
                        leftButtonText = resString(R.string.give_up_capital),
                        rightButtonText = resString(R.string.yes_i_am_sure),
                        rightSideButtonListener = SignOutClickListener(captured),
                    )
                }
            }
        14 ->
            {
                val emoji = value as String
                // Puts the given emoji string into the flag view's text.
                with(captured as PhonemojiFlagTextView) { setText(emoji) }
            }
        // Ignores the argument and returns the captured view itself.
        18 -> captured as StreetViewPanoramaView
        19 ->
            {
                val notificationUiState = value as NotificationsState
                // trySend does not suspend; if the channel cannot take the state right now, that
                // state is dropped and the failed result is ignored.
                with(captured as ProducerScope<NotificationsState>) { trySend(notificationUiState) }
                Unit
            }
        // Dismisses the captured dialog whatever the argument is.
        20 -> with(captured as BottomSheetDialog) { dismiss() }
        21 ->
            {
                with(value as Compression) {
                    // Configures the given compression: 640 by 480 resolution, quality 70, JPEG
                    // format, written to the captured file.
                    resolution(640, 480)
                    quality(70)
                    format(Bitmap.CompressFormat.JPEG)
                    destination(captured as File)
                }
            }
        22 ->
            {
                with(captured as BalanceDetailFragment) {
                    findNavController().navigateUp()
                }
                Unit
            }
        // Forwards the click to the captured listener and ignores the argument.
        23 -> with(captured as HadiInfoComponentListener) { onHadiInfoClicked() }
        24 ->
            {
                with(captured as A101PlusDeleteAccountStartFragment) {
                    // Pops the back stack and discards the Boolean it returns.
                    findNavController().popBackStack()
                }
                Unit
            }
        25 ->
            {
                with(captured as A101PlusDeleteAccountSuccessBottomSheet) {
                    // The optional OK callback runs before the sheet closes;
                    // dismissAllowingStateLoss lets the dismissal go ahead even after the host has
                    // saved its state.
                    onOkClick?.invoke()
                    dismissAllowingStateLoss()
                }
            }
        26 ->
            {
                with(captured as A101PlusDeleteAccountReasonDescriptionFragment) {
                    // Advances the reason description screen to its next step.
                    goNext()
                }
            }
        // Copies the captured payload's options into the reason list state; all other fields of
        // that state are kept.
        27 -> with(captured as RemoveAccountDetailResponsePayload) { (value as DeleteAccountReasonListUIState).copy(removeAccountOptions = options) }
        28 ->
            {
                val state = value as HomeUIState
                with(captured as HomeViewModel) {
                    // Starts the account fetch, then returns the state with loading cleared. Whether
                    // the app is the super app comes from the session, not from this state.
                    getAccountForSuperApp()
                    state.copy(isLoading = false)
                }
            }
        else ->
            {
                (value as HomeUIState).copy(campaignsWithPatternListResponse = captured as CampaignsWithPatternResponse)
            }
    } as R
}
