/*
 * Turns the taps of the favourites list into MyFavoritesEvent values sent to the view model, and
 * shows a guest only the sign-in prompt. bindScreen branches once on the session: a signed-in user
 * gets the adapter's cart callbacks and a state collector, while a guest gets the prompt. An
 * effect collector starts in both branches. keepOnPause and viewModel.isNavigate work together so
 * that product clicks can navigate again after returning from product detail.
 */
package com.calrivik.android.ui.myfavorites

import androidx.fragment.app.viewModels
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentMyFavoritesBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The favourite products of the signed-in user, with their basket quantities. A guest sees the
 * sign-in prompt instead.
 */
@AndroidEntryPoint
class MyFavoritesFragment :
    Hilt_MyFavoritesFragment<FragmentMyFavoritesBinding>(FragmentMyFavoritesBindingInflater()),
    ProductsAdapter.OnProductClickListener {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    val viewModel: MyFavoritesViewModel by viewModels()

    /**
     * The adapter is built with the fragment, before any view exists, so its cart listeners are
     * attached later in bindScreen.
     */
    val adapter = ProductsAdapter(false, this)

    /**
     * The products last shown, in list order; product detail reports the clicked one's position.
     */
    var products: List<Product> = emptyList()

    /**
     * Set when product detail opens, so returning to this screen lets a product click navigate
     * again.
     */
    var keepOnPause = false

    override fun bindScreen() {
        binding.toolbar.backCallback = BackClickListener(this)
        // The login check runs only at bind time, so a sign-in while this view exists does not
        // switch branches until the screen is bound again.
        if (Session.isLoggedIn) {
            binding.clAnonymous.gone()
            binding.btnExplore.setSafeOnClickListener(ExploreClickListener(this))
            adapter.productsAddedToCart = AddToCartListener(this)
            adapter.productsRemovedFromCart = RemoveFromCartListener(this)
            Util.launchWhenResumed(this) { StateCollectorJob(this@MyFavoritesFragment, binding).invoke() }
        } else {
            binding.rvProductList.gone()
            binding.clNoFav.gone()
            binding.clAnonymous.visible()
            binding.btnSignIn.setSafeOnClickListener { viewModel.setEvent(MyFavoritesEvent.SignInClicked) }
        }
        // Unlike the state collector, which only signed-in users get, the effect collector starts
        // for guests as well.
        Util.launchWhenResumed(this) { EffectCollectorJob(this@MyFavoritesFragment).invoke() }
    }

    override fun onResume() {
        super.onResume()
        // The flag is consumed once, so a later resume with no new product detail visit leaves
        // isNavigate as it is.
        if (keepOnPause) {
            keepOnPause = false
            viewModel.isNavigate = true
        }
    }

    override fun onProductClicked(productId: String) {
        viewModel.setEvent(MyFavoritesEvent.ProductClicked(productId))
    }

    override fun onProductBasketClicked(productId: String, qty: Int) {
        viewModel.setEvent(MyFavoritesEvent.AddBasketClicked(productId, qty))
    }

    override fun onProductAddedToCart(
        differenceValue: Int,
        currentValue: Int,
        product: Product?,
        price: Double,
        assortedProduct: Boolean?
    ) {
        // An assorted product added for the first time asks for its note.
        if (differenceValue == currentValue && assortedProduct == true) {
            // For example, going from 0 to 3 gives a difference of 3 and a current value of 3, so
            // the note is asked for; going from 3 to 4 gives 1 and 4, so it is not. A null product
            // id sends no note event.
            product?.id?.let { viewModel.setEvent(MyFavoritesEvent.NoteClicked(it, true)) }
        }
        // This event is sent on every add, whether or not a note was asked for. Missing product
        // fields become empty strings, and the discounted price string is sent rather than the
        // price argument.
        viewModel.setEvent(
            MyFavoritesEvent.FacebookAddedToCartEvent(
                product?.id.orEmpty(),
                product?.attributes?.name.orEmpty(),
                currentValue,
                product?.price?.discountedStr.orEmpty()
            )
        )
    }

    override fun onProductRemovedFromCart(
        differenceValue: Int,
        currentValue: Int,
        product: Product?,
        price: Double
    ) = Unit

    /**
     * A new AddressSelectionAction is built for each call.
     */
    override fun showPopup() {
        AddressSelectionAction(this).invoke()
    }
}
