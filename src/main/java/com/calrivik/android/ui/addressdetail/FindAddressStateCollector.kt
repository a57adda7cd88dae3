/*
 * Applies each state from the find-address flow to AddressDetailViewModel. A Success clears
 * loading, refills the city, district and neighborhood lists, copies the found city, district and
 * neighborhood onto addressOutput and may push an address into state. Fail and Error clear loading
 * and post a fail or error-popup effect built from the state itself. Values of any other type
 * match no branch and are dropped.
 */
package com.calrivik.android.ui.addressdetail

import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.findaddress.FindAddressUseCaseImpl
import kotlinx.coroutines.flow.FlowCollector

class FindAddressStateCollector(
    private val viewModel: AddressDetailViewModel,
    private val districtName: String,
    private val skipNavigation: Boolean
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
            when (value) {
                is FindAddressUseCaseImpl.FindAddressState.Success -> {
                    viewModel.setState(ResetStateForSuccessAction(viewModel))
                    // Lists are cleared first so entries from an earlier search never mix with the
                    // new result; a null cities or districts list leaves that list empty.
                    viewModel.cities.clear()
                    viewModel.districts.clear()
                    viewModel.neighborhoods.clear()
                    value.findAddressOutput.cities?.forEach { city ->
                        viewModel.cities.add(city)
                    }
                    value.findAddressOutput.districts?.forEach {
                        // Districts without a name are skipped, so districts can end up shorter
                        // than the output's list.
                        if (it.name != null) {
                            viewModel.districts.add(it.name)
                        }
                    }
                    // districtName controls which neighborhood names will be displayed
                    value.findAddressOutput.districts?.find { it.name == districtName }
                        ?.neighborhoods?.filterNotNull()?.forEach { neighborhood ->
                            viewModel.neighborhoods.add(neighborhood)
                        }
                    // These writes go through safe calls, so nothing is stored when addressOutput
                    // is null; a null foundAddress writes null into all three fields.
                    viewModel.addressOutput?.city = value.findAddressOutput.foundAddress?.city
                    viewModel.addressOutput?.district = value.findAddressOutput.foundAddress?.district
                    viewModel.addressOutput?.neighborhood = value.findAddressOutput.foundAddress?.neighborhood

                    // The session flag picks the source: Session.createdAddress or the view
                    // model's own addressOutput; in both branches a null addressOutput or a true
                    // skipNavigation leaves the state's addressOutput untouched.
                    if (Session.isAddressCreationComingFromEkstra) {
                        if (viewModel.addressOutput != null && !skipNavigation)
                            viewModel.setState(
                                SetCreatedAddressStateAction(viewModel)
                            )
                    } else {
                        if (viewModel.addressOutput != null && !skipNavigation)
                            viewModel.setState(
                                SetAddressOutputStateAction(viewModel, viewModel.addressOutput!!)
                            )
                    }
                }

                is FindAddressUseCaseImpl.FindAddressState.Fail -> {
                    viewModel.setState(ResetStateForFailAction(viewModel))
                    viewModel.setEffect(ShowFailEffectFactory(value))
                }

                is FindAddressUseCaseImpl.FindAddressState.Error -> {
                    viewModel.setState(ResetStateForErrorAction(viewModel))
                    viewModel.setEffect(ErrorPopupEffectFactory(value))
                }
            }
    }
}
