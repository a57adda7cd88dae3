package com.calrivik.android.ui.addressdetail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.calrivik.android.data.remote.model.output.CityDistrictNeighborhoodModel
import com.calrivik.android.databinding.FragmentAddressDetailBinding

/**
 * Fragment sonuç dinleyicisi — CDN seçimi sonrası çağrılır
 */
class CdnSelectedResultListener(
    private val fragment: AddressDetailFragment,
    private val binding: FragmentAddressDetailBinding
) : (String, Bundle) -> Unit {
    override fun invoke(resultKey: String, bundle: Bundle) {
        // Reads the value that ConfirmCdnSelectionAction stores under SELECTED_CDN. A missing or
        // differently typed value ends up null, and the model is then skipped.
        val cdnModel: CityDistrictNeighborhoodModel? = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("SELECTED_CDN", CityDistrictNeighborhoodModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("SELECTED_CDN") as? CityDistrictNeighborhoodModel
        }

        cdnModel?.let { model ->
            // CDNType ordinals: 0 city, 1 district, 2 neighborhood
            when (model.type.ordinal) {
                0 -> {
                    // Picking the same city again changes nothing, so the district and
                    // neighborhood already chosen are kept.
                    if (binding.btvCity.text != model.selectedName) {
                        binding.btvCity.setInputText(model.selectedName)
                        fragment.viewModel.setEvent(
                            AddressDetailEvent.CDNSelected(model.selectedName),
                        )
                        binding.btvCity.setInputColor(com.calrivik.android.R.color.black)
                        // A new city invalidates the district, neighborhood and street, so they go
                        // back to the grey placeholder or empty.
                        binding.btvDistrict.setInputText(fragment.getString(com.calrivik.android.R.string.please_select))
                        binding.btvDistrict.setInputColor(com.calrivik.android.R.color.dark_gray)
                        binding.btvNeighborhood.setInputText(fragment.getString(com.calrivik.android.R.string.please_select))
                        binding.btvNeighborhood.setInputColor(com.calrivik.android.R.color.dark_gray)
                        binding.etStreet.setInputText(null)
                    }
                }

                1 -> {
                    if (binding.btvDistrict.text != model.selectedName) {
                        binding.btvDistrict.setInputText(model.selectedName)
                        // The event takes the city as currently displayed, so a city must have
                        // been chosen first.
                        fragment.viewModel.setEvent(
                            AddressDetailEvent.CDNSelected(
                                binding.btvCity.text,
                                model.selectedName,
                            ),
                        )
                        binding.btvDistrict.setInputColor(com.calrivik.android.R.color.black)
                        binding.btvNeighborhood.setInputText(fragment.getString(com.calrivik.android.R.string.please_select))
                        binding.btvNeighborhood.setInputColor(com.calrivik.android.R.color.dark_gray)
                        // Clears any earlier district validation error now that a value is chosen.
                        binding.btvDistrict.setBlackBorder()
                        binding.btvDistrict.setInputError(null)
                        binding.btvDistrict.setInputVisible(false)
                        binding.etStreet.setInputText(null)
                    }
                }

                2 -> {
                    if (binding.btvNeighborhood.text != model.selectedName) {
                        binding.btvNeighborhood.setInputText(model.selectedName)
                        // The city and district come from the screen text, so both must already be
                        // filled.
                        fragment.viewModel.setEvent(
                            AddressDetailEvent.CDNSelected(
                                binding.btvCity.text,
                                binding.btvDistrict.text,
                                model.selectedName,
                            ),
                        )
                        binding.btvNeighborhood.setInputColor(com.calrivik.android.R.color.black)
                    }
                }
            }

            // Runs for any parsed model, even when the name was unchanged.
            fragment.refreshAddressFields()
        }
        // The navigation flag is set even when nothing could be read from the bundle.
        fragment.viewModel.navigate = (true)
    }
}
