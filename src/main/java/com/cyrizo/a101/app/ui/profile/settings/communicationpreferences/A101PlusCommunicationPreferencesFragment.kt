package com.cyrizo.a101.app.ui.profile.settings.communicationpreferences

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.extensions.makeLinks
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
			LifecycleUiStateCollector(this@A101PlusCommunicationPreferencesFragment)()
		}

		// Each switch gets its own handler, keyed by its channel constant.
		dataBinding.swEmail.setOnTouchListener(ConsentToggleClickHandler(this, ConsentToggleClickHandler.EMAIL).toTouchListener())
		dataBinding.swSms.setOnTouchListener(ConsentToggleClickHandler(this, ConsentToggleClickHandler.SMS).toTouchListener())
		dataBinding.swCall.setOnTouchListener(ConsentToggleClickHandler(this, ConsentToggleClickHandler.CALL).toTouchListener())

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

	override fun onResume() {
		super.onResume()
		// The screen name is reported on every resume, not only the first.
		A101PlusCommunicationPreferencesFragment::class.java.firebaseScreenName(firebaseInterface, "PLS_iletisimTercihleri")
	}

}
