package com.cyrizo.a101.app.ui.profile.settings.communicationpreferences

import android.view.MotionEvent
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.extensions.makeLinks
import com.cyrizo.a101.app.extensions.openWebPage
import com.cyrizo.a101.app.extensions.resString
import com.cyrizo.a101.app.utils.DialogUtils
import com.cyrizo.a101.databinding.FragmentA101PlusCommunicationPreferencesBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import com.cyrizo.a101.app.extensions.firebaseScreenName

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusCommunicationPreferencesFragment:
	Hilt_A101PlusCommunicationPreferencesFragment<FragmentA101PlusCommunicationPreferencesBinding>(R.layout.fragment_a101_plus_communication_preferences) {

	internal val viewModel by viewModels<CommunicationPreferencesViewModel>()

	override fun getBaseViewModel(): BaseViewModel<CommunicationPreferencesUIState> = viewModel

	// Asks for confirmation before a consent preference is changed.
	internal fun showChangePermissionDialog(function: () -> Unit) {
		// The cancel action does nothing, so the change runs only after the user confirms.
		DialogUtils.areYouSureDialog(
			requireContext(),
			resString(R.string.a101plus_txt_are_you_sure),
			resString(R.string.a101plus_change_communication),
			{ function() },
			{}
		)
	}

	override fun bindScreen() {
		lifecycleScope.launch {
			collectUiStateWhileResumed(this@A101PlusCommunicationPreferencesFragment)
		}

		// Each switch gets its own handler, keyed by its channel's toggle kind: 1 EMAIL, 3 SMS, 5 CALL.
		dataBinding.swEmail.setOnTouchListener(ConsentToggleClickHandler(this, 1).toTouchListener())
		dataBinding.swSms.setOnTouchListener(ConsentToggleClickHandler(this, 3).toTouchListener())
		dataBinding.swCall.setOnTouchListener(ConsentToggleClickHandler(this, 5).toTouchListener())

		val clarificationText = getString(R.string.a101plus_communication_clarification)
		// The same clarificationText is placed in the sentence and passed to makeLinks, so the
		// linked span matches text that is really in tvLinks.
		val text = getString(R.string.a101plus_communication_clarification_text, clarificationText)
		dataBinding.tvLinks.text = text
		// The link text gets the turquoise colour and medium font.
		dataBinding.tvLinks.makeLinks(
			R.color.turquoise, R.font.tt_fors_medium,
			clarificationText to openLinkListener(R.string.a101plus_communication_clarification_link)
		)
		// Consent definitions are requested on every bindScreen call, after state collection has
		// been launched.
		viewModel.getUserConsentDefinition()
	}

	// The switch does not flip itself: a finished touch runs the handler, which changes the
	// consent and the state then sets the switch.
	private fun (() -> Unit).toTouchListener() = View.OnTouchListener { _, event ->
		if (event.action == MotionEvent.ACTION_UP) invoke()
		true
	}

	// Opens the web page whose address is the given string resource.
	private fun openLinkListener(@StringRes linkRes: Int) = View.OnClickListener {
		context.openWebPage(getString(linkRes))
	}

	override fun onResume() {
		super.onResume()
		// The screen name is reported on every resume, not only the first.
		A101PlusCommunicationPreferencesFragment::class.java.firebaseScreenName(firebaseInterface, "PLS_iletisimTercihleri")
	}

}
