/*
 * Shows a settings screen that lists five legal texts and opens the chosen one in a contract
 * screen. bindScreen registers the fragment as the click listener of all five components, so it
 * must run before any tap can reach onClick. onClick maps the tapped view's id to a ConsentType,
 * logs a fixed screen name through firebaseScreenName, and then navigates with that type.
 * EmptyViewModel is handed to the base class through getBaseViewModel.
 */
package com.cyrizo.a101.app.ui.profile.settings.legaltext

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.EmptyViewModel
import com.cyrizo.a101.app.utils.ConsentType
import com.cyrizo.a101.databinding.FragmentA101PlusLegalTextBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import com.cyrizo.a101.app.extensions.firebaseScreenName

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusLegalTextFragment :
    Hilt_A101PlusLegalTextFragment<FragmentA101PlusLegalTextBinding>(
        R.layout.fragment_a101_plus_legal_text
    ), View.OnClickListener {


    /**
     * Created lazily by viewModels() and scoped to this fragment, so it survives configuration
     * changes along with it.
     */
    private val viewModel: EmptyViewModel by viewModels()

    override fun getBaseViewModel(): EmptyViewModel {
        return this@A101PlusLegalTextFragment.viewModel
    }

    /**
     * Without these registrations onClick is never called, since the fragment itself is the shared
     * listener.
     */
    override fun bindScreen() {
        dataBinding.componentMembership.setOnClickListener(this)
        dataBinding.componentClarification.setOnClickListener(this)
        dataBinding.componentTradingMessage.setOnClickListener(this)
        dataBinding.componentAcquiescenceText.setOnClickListener(this)
        dataBinding.componentTomText.setOnClickListener(this)
    }

    /**
     * A null view or an unknown id makes type null, so nothing is logged and no navigation
     * happens.
     */
    override fun onClick(v: View?) {
        // Each legal text logs its analytics event before opening its contract
        val type =  when(v?.id){
            R.id.component_membership->{
                A101PlusLegalTextFragment::class.java.firebaseScreenName(firebaseInterface, "PLS_uyelikSozlesmesi")
                ConsentType.MEMBERSHIP
            }
            R.id.component_clarification->{
                A101PlusLegalTextFragment::class.java.firebaseScreenName(firebaseInterface, "PLS_aydinlatmaMetni")
                ConsentType.KVKK
            }
            R.id.component_trading_message->{
                A101PlusLegalTextFragment::class.java.firebaseScreenName(firebaseInterface, "PLS_ticariElektronikIletiOnayMetni")
                ConsentType.SMS
            }
            R.id.component_acquiescence_text->{
                A101PlusLegalTextFragment::class.java.firebaseScreenName(firebaseInterface, "PLS_acikRizaMetni")
                ConsentType.ACQUIESCENCE_TEXT
            }
            R.id.component_tom_text->{
                A101PlusLegalTextFragment::class.java.firebaseScreenName(firebaseInterface, "PLS_tomPayIzni")
                ConsentType.TOM
            }
            else -> null
        }
         // Navigation is reached only for the five known ids; participation keeps its default
         // empty string here.
         type?.let {
             findNavController().navigate(
                 A101PlusLegalTextFragmentDirections.actionLegalTextToShowContract(
                     type
                 )
             )
         }
    }
}
