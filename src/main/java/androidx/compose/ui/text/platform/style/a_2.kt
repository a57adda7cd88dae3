package androidx.compose.ui.text.platform.style

import com.calrivik.android.common.extensions.gone
import com.calrivik.android.databinding.FragmentAddressDetailBinding
import com.calrivik.android.ui.home.HomeViewModel
import com.calrivik.android.ui.productdetail.ProductDetailAttrFragment

/**
 * The store screens' shared actions that run later or on a dialog's button; [id] picks what [target] does.
 */
class a_2(private val target: Any?, private val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            // Address detail: the corporate fields just shown are scrolled into view.
            10 -> (target as FragmentAddressDetailBinding).scrollView.smoothScrollTo(0, target.clCorporate.bottom)
            // Store home: the error dialog's "try again" loads the home again.
            24 -> (target as HomeViewModel).getHome()
            // Product video: once the player has been tapped, its still image and loader go.
            29 -> (target as ProductDetailAttrFragment).binding.run {
                ivVideoTransition.gone()
                progressLottieView.gone()
            }
        }
    }
}
