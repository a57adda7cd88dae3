/*
 * Turns one-off UI events from the Plus screen into navigation or a popup on behalf of the
 * fragment. Events that are none of the three handled kinds are ignored.
 */
package com.cyrizo.a101.app.ui.profile.plus

import androidx.navigation.fragment.findNavController
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.arch.UIEvent
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.PopupIcon
import com.cyrizo.a101.app.extensions.navigateSafe
import com.cyrizo.a101.app.extensions.showPopup
import kotlinx.coroutines.flow.FlowCollector

class PlusUiEventCollector(
    private val fragment: A101PlusGladPlusFragment
) : FlowCollector<UIEvent> {
    override suspend fun emit(event: UIEvent) {
        // A UIEvent that is not a PlusUIEvent makes this cast throw ClassCastException.
        val plusUiEvent = event as PlusUIEvent
        when (plusUiEvent) {
            PlusUIEvent.YearSummaryToPlusFragmentBackStack -> {
                // The session flag picks the exit route: when it is set, the user goes to the home
                // fragment with three false arguments; otherwise the fragment just navigates up.
                if (Session.current.isNavigateYearSummaryToPlusFragment) {
                    fragment.navigateSafe(
                        A101PlusGladPlusFragmentDirections.actionPlusFragmentToHomeFragment(
                            false,
                            false,
                            false
                        ),
                        R.id.plusFragment
                    )
                    // Returning here keeps navigateUp from also running after the home navigation.
                    return
                }
                fragment.findNavController().navigateUp()
            }

            is PlusUIEvent.NavigateToYearSummaryFragment -> {
                fragment.navigateSafe(
                    A101PlusGladPlusFragmentDirections.actionPlusFragmentToYearSummaryActivity(
                        plusUiEvent.yearSummaryPayload
                    ),
                    R.id.plusFragment
                )
            }

            is PlusUIEvent.ShowEmptyPageDialog -> {
                val context = fragment.requireContext()
                // All three callbacks pop the back stack, so each of them leaves this screen.
                context.showPopup(
                    plusUiEvent.friendlyMessage,
                    PopupIcon.ERROR,
                    true,
                    {
                        fragment.findNavController().popBackStack()
                    },
                    {
                        fragment.findNavController().popBackStack()
                    },
                    {
                        fragment.findNavController().popBackStack()
                    }
                )
            }

            else -> {}
        }
    }
}
