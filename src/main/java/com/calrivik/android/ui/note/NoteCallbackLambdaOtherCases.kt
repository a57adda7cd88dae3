/*
 * Runs one callback body chosen by caseIndex, casting captured to the type that case expects and
 * value to its argument type. A caseIndex with no branch returns Unit. The casts are unchecked, so
 * pairing an index with the wrong captured object or argument type throws ClassCastException at
 * invoke time. Results differ by case: 17 yields a found node or null, 6 yields a new state copy,
 * and the others end in calls whose value is passed back as it is.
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
import com.calrivik.android.ui.productdetail.ProductDetailViewModel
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
import com.fredporciuncula.phonemoji.PhonemojiTextInputLayout
import com.fredporciuncula.phonemoji.internal.TextDrawable
import com.google.accompanist.permissions.MutablePermissionState
import com.google.android.gms.maps.StreetViewPanoramaView
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MarkerNode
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
 * Cases of [NoteCallbackLambda] that no caller builds: lambdas of library internals (permission
 * state, map applier, phone text drawable) and screens of another version. They are kept here,
 * apart from the cases in use, and this file stays out of the build.
 */
internal class NoteCallbackLambdaOtherCases(
    private val captured: Any,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * The return type is Any? because each case returns something different; a caller has to know
     * which case it built before casting the result.
     */
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        8 ->
            {
                // The button state comes from the view model's current state, not from the Boolean
                // argument. For example, with 2 products selected and isContinueButtonEnabled
                // false, the button is updated to disabled.
                val isValid = value as Boolean
                with(captured as ReturnSelectProductFragment) {
                    // With zero products selected the continue button is left unchanged.
                    if ((viewModel.state.value as ReturnSelectProductState).selectedProductCount > 0) {
                        updateContinueButton((viewModel.state.value as ReturnSelectProductState).isContinueButtonEnabled)
                    }
                }
            }
        15 ->
            {
                val emoji = value as String
                // The emoji string becomes the layout's start icon through a TextDrawable built
                // with F0.
                with(captured as PhonemojiTextInputLayout) { setStartIconDrawable(TextDrawable(emoji, F0)) }
            }
        16 ->
            {
                val isGranted = value as Boolean
                // The status is refreshed through the permission state itself rather than set from
                // the Boolean argument.
                with(captured as MutablePermissionState) { refreshPermissionStatus() }
            }
        17 ->
            {
                val marker = value as Marker
                // Markers are compared with ==, and find stops at the first match, so the earliest
                // matching MarkerNode in decorations order is the one returned.
                with(captured as MapApplier) {
                    // Yields the MarkerNode that wraps this marker, or null when no decoration
                    // matches.
                    decorations.find { it is MarkerNode && it.marker == marker }
                }
            }
        // Returns a copy of the current state with isLoading set and leaves currentState itself
        // unchanged, so loading shows only once the caller applies the copy.
        6 -> with(captured as ProductDetailViewModel) { currentState.copy(isLoading = true) }
        else -> Unit
    }
}
