/*
 * Runs one of many unrelated deferred actions, chosen by a selector. The constructor stores a
 * target object in b and a selector in a. run() casts b to the type that the selector's branch
 * expects and does that branch's work. Because each selector value is tied to one target type,
 * pairing a value with the wrong target makes the cast throw ClassCastException when the task
 * runs. The branches flush queued soft-keyboard commands, finish a carousel transition, recreate
 * an activity, release service, media, DRM and codec resources, and commit or cancel pending
 * basket quantities from product list items; each branch touches only its own target's state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.text.input

import android.app.Activity
import android.location.Location
import android.os.Build
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.app.h
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.d0
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper.Callback
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import androidx.paging.LivePagedList
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.databinding.FragmentFullScreenImageBinding
import com.calrivik.android.ui.basket.BasketAdapter
import com.calrivik.android.ui.basket.BasketPersonaAdapter
import com.calrivik.android.ui.basket.BasketSpecialDiscountAdapter
import com.calrivik.android.ui.component.A101SearchEditText
import com.calrivik.android.ui.component.LDSLocationProvider
import com.calrivik.android.ui.component.PersonaProductAdapter
import com.calrivik.android.ui.component.datepicker.A101DatePickerView
import com.calrivik.android.ui.component.datepicker.DatePickerView
import com.calrivik.android.ui.fullscreenimage.FullScreenImageFragment
import com.calrivik.android.ui.home.HomePersonaAdapter
import com.calrivik.android.ui.home.HomeSpecialDiscountAdapter
import com.calrivik.android.ui.myfavorites.ProductsAdapter

/**
 * Values 0 through 28 have their own branches. Every other value, negatives included, falls to the
 * last branch, which expects a ProductsAdapter.ProductsViewHolder.
 */
class k(@JvmField val b: Any, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                val adapter = b as TextInputServiceAndroid
                adapter.n = null
                val inputMethodManager = adapter.b
                val affectedArr = adapter.m
                // The queued commands are folded in order into two tri-state flags, where null
                // means no request. With ordinals [0, 1] the later 1 wins, giving startIme=false
                // and showIme=false. With only ShowKeyboard, startIme stays null and showIme
                // becomes true.
                val affectedInput = affectedArr.asMutableList()
                var startIme: Boolean? = null
                var showIme: Boolean? = null
                val affectedInputSize = affectedInput.size
                if (affectedInputSize > 0) {
                    var i = 0
                    do {
                        val command: l = affectedInput[i]
                        when (command.ordinal) {
                            0 -> {
                                startIme = true
                                showIme = true
                            }

                            1 -> {
                                startIme = false
                                showIme = false
                            }

                            2, 3 -> {
                                // A show or hide command counts only while the last start/stop
                                // command was not ordinal 1. For [1, ShowKeyboard] the keyboard
                                // command is ignored and showIme stays false; a later ordinal 0
                                // sets both flags to true again.
                                if (startIme != false) {
                                    showIme = (command == l.ShowKeyboard)
                                }
                            }
                        }
                    } while (++i < affectedInputSize)
                }
                // Emptied after the fold so the next run starts with no pending commands.
                affectedArr.clear()
                // Order matters: a start restarts input before showing the keyboard, while a stop
                // hides the keyboard first and restarts input afterwards. If startIme stays null,
                // neither restart happens and only show or hide may run.
                val restartInput = (startIme == true)
                if (restartInput) {
                    inputMethodManager.restartInput()
                }
                if (showIme != null) {
                    if (showIme) {
                        inputMethodManager.showSoftInput()
                    } else {
                        inputMethodManager.hideSoftInput()
                    }
                }
                if (startIme == false) {
                    inputMethodManager.restartInput()
                }
            }

            // The same v is set as the default duration and passed to the transition. When u
            // equals h the else branch runs, so a tie goes to state o.
            1 -> {
                val view = b as Carousel
                view.i.setTransitionDuration(view.v)
                if (view.u < view.h) {
                    view.i.transitionToState(view.n, view.v)
                } else {
                    view.i.transitionToState(view.o, view.v)
                }
            }

            2 -> {
                val activity = b as Activity
                // A finishing activity is left alone and nothing is recreated.
                if (activity.isFinishing) return
                val version = Build.VERSION.SDK_INT
                // From API 28 on, a plain recreate() is used and the reflective path below is
                // skipped.
                if (version >= 28) {
                    activity.recreate()
                    return
                }
                // On API 26 and 27 the reflective path needs h.f to be non-null; other versions
                // below 28 need only one of h.e or h.d.
                val narrowedApi: Int = if (version == 26 || version == 27) 1 else 0
                val requestFinish = h.f
                // Continue only if we have a compatible mechanism or none needed
                if ((narrowedApi == 0 || requestFinish != null) && (h.e != null || h.d != null)) {
                    // Any Throwable thrown inside this block, including from the reflective reads
                    // or the invoke, makes relaunched false, so control falls through to the plain
                    // recreate() at the end.
                    val relaunched = try {
                        val token: Any? = h.c.get(activity)
                        // The second reflective read is only tried once the first has returned a
                        // value; if either is null, the result is false and the fallback runs.
                        val activityThread: Any? = if (token != null) h.b.get(activity) else null
                        if (token != null && activityThread != null) {
                            val application = activity.application
                            val callbacks = androidx.core.app.g(activity)
                            // The callbacks are registered before the relaunch starts, so they can
                            // observe the activity being recreated.
                            application.registerActivityLifecycleCallbacks(callbacks)
                            // Posted through h.g instead of run here, so it runs after this method
                            // has returned.
                            h.g.post(androidx.camera.core.impl.utils.futures.f(3, callbacks, token))
                            try {
                                // Only 26 and 27 reach the reflective invoke. Versions below 26
                                // that get this far call recreate() while the callbacks are
                                // registered.
                                if (version == 26 || version == 27) {
                                    // API 26 and 27 relaunch through the reflected method
                                    requestFinish!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                } else {
                                    activity.recreate()
                                }
                            } finally {
                                // In finally, so this second post is queued even when the relaunch
                                // call throws.
                                h.g.post(androidx.camera.core.impl.utils.futures.f(4, application, callbacks))
                            }
                            true
                        } else {
                            false
                        }
                    } catch (throwable: Throwable) {
                        false
                    }
                    // true means a relaunch already ran, so the fallback recreate() must not run a
                    // second time.
                    if (relaunched) return
                }
                activity.recreate()
            }

            3 -> {
                val connection = b as androidx.core.content.i
                // d is cleared before unbinding, so running this task again takes the throwing
                // branch instead of unbinding twice.
                if (connection.d) {
                    connection.d = false
                    connection.c.unbindService(connection)
                } else {
                    throw IllegalStateException("bindService must be called before unbind")
                }
            }

            4 -> {
                // f is set to null before the callback, and the listener then receives null as the
                // location.
                val locationListenerCompat = b as androidx.core.location.i
                locationListenerCompat.f = null
                locationListenerCompat.onLocationChanged(null as Location?)
            }

            5 -> {
                // Pause is dispatched before stop, so observers see the lifecycle events in that
                // order.
                val processLifecycleOwner = b as ProcessLifecycleOwner
                processLifecycleOwner.dispatchPauseIfNeeded()
                processLifecycleOwner.dispatchStopIfNeeded()
            }

            6 -> {
                val player = b as d0
                player.d()
            }

            7 -> {
                val defaultAnalyticsCollector = b as DefaultAnalyticsCollector
                // The event time is generated once and shared by sendEvent and the r(...) value,
                // so both carry the same time.
                val generatedEventTime =
                    defaultAnalyticsCollector.generateCurrentPlayerMediaPeriodEventTime()
                defaultAnalyticsCollector.sendEvent(
                    generatedEventTime,
                    1028,
                    androidx.media3.exoplayer.analytics.r(generatedEventTime, 5)
                )
                // Runs only after the event has been sent.
                defaultAnalyticsCollector.f.release()
            }

            8 -> {
                val sessionReference = b as androidx.media3.exoplayer.drm.g
                // c makes this branch run at most once per sessionReference: it is set true at the
                // end, and later runs do nothing. A null b skips the release, but the reference is
                // still removed from d.m.
                if (!sessionReference.c) {
                    val session = sessionReference.b
                    if (session != null) {
                        session.release(sessionReference.a)
                    }
                    sessionReference.d.m.remove(sessionReference)
                    sessionReference.c = true
                }
            }

            9 -> {
                val handler = b as androidx.media3.exoplayer.drm.d
                handler.release(null)
            }

            10 -> {
                val callback = b as Callback
                callback.onPrepared()
            }

            11 -> {
                val codecCallback = b as androidx.media3.exoplayer.mediacodec.f
                // k is changed only while holding the lock on a, and only when l is false.
                synchronized(codecCallback.a) {
                    if (!codecCallback.l) {
                        // Example: k=1 becomes 0 and calls a(); k=0 becomes -1 and passes an
                        // IllegalStateException to b().
                        codecCallback.k -= 1
                        if (codecCallback.k <= 0L) {
                            if (codecCallback.k < 0L)
                                codecCallback.b(IllegalStateException())
                            else
                                codecCallback.a()
                        }
                    }
                }
            }

            12 -> {
                val downloadHelper = b as DownloadHelper
                // checkNotNull throws if i is null, so this branch needs i to be set before the
                // task runs.
                Assertions.checkNotNull(downloadHelper.i).onPrepared(downloadHelper)
            }

            13 -> {
                (b as androidx.media3.exoplayer.offline.r).a()
            }

            14 -> {
                val sphericalGLSurfaceView = b as SphericalGLSurfaceView
                // Listeners are told the surface is going away before it is released. No listener
                // is called when h is null.
                val surface = sphericalGLSurfaceView.h
                if (surface != null) {
                    val listeners = sphericalGLSurfaceView.a
                    listeners.forEach { listener ->
                        listener.onVideoSurfaceDestroyed(surface)
                    }
                }
                val surfaceTexture = sphericalGLSurfaceView.g
                if (surfaceTexture != null) {
                    surfaceTexture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                // Both fields are set to null, so a later run finds nothing to notify or release.
                sphericalGLSurfaceView.g = null
                sphericalGLSurfaceView.h = null
            }

            15 -> {
                val defaultTimeBar = b as DefaultTimeBar
                defaultTimeBar.d(false)
            }

            16 -> {
                val playerControlView = b as PlayerControlView
                playerControlView.k()
            }

            17 -> {
                val livePagingList = b as LivePagedList
                livePagingList.d(true)
            }

            18 -> {
                // Basket commit pattern, repeated in the persona and special-discount branches
                // below. If the quantity changed, the button shows loading and the listener
                // receives the selected id and the new quantity.
                val basketViewHolder = b as BasketAdapter.BasketViewHolder
                val binding = basketViewHolder.binding
                val addToBasketListener = basketViewHolder.listener
                // When the quantity is unchanged, the button is reset, the pending change is
                // dropped and the listener is told basket editing ended.
                if (binding.btnBasket.isQtyChanged) {
                    binding.btnBasket.setLoading()
                    addToBasketListener.setItem(
                        BasketAdapter.selectedId.toString(),
                        binding.btnBasket.qty
                    )
                } else {
                    binding.btnBasket.reset()
                    // selectedId is read and written through the adapter class, not the holder, so
                    // clearing it here affects every holder of this adapter.
                    BasketAdapter.selectedId = null
                    addToBasketListener.onBasketChanging(false)
                }
            }

            19 -> {
                val productsViewHolder = b as BasketPersonaAdapter.ProductsViewHolder
                val item = productsViewHolder.binding.itemProduct
                val addToBasketListener = productsViewHolder.listener
                if (item.btnBasket.isQtyChanged) {
                    item.btnBasket.setLoading()
                    // The recommended code falls back to an empty string when product or its
                    // recommendedCode is null; selectedId does the same.
                    addToBasketListener.setItem(
                        BasketPersonaAdapter.selectedId.orEmpty(),
                        item.btnBasket.qty,
                        productsViewHolder.product?.recommendedCode.orEmpty()
                    )
                } else {
                    item.btnBasket.reset()
                    BasketPersonaAdapter.selectedId = null
                    addToBasketListener.onBasketChanging(false)
                }
            }

            20 -> {
                val productsViewHolder = b as BasketSpecialDiscountAdapter.ProductsViewHolder
                val binding = productsViewHolder.binding
                val addToBasketListener = productsViewHolder.listener
                if (binding.btnBasket.isQtyChanged) {
                    binding.btnBasket.setLoading()
                    // Same commit pattern, keyed by this adapter's own class-level selectedId.
                    addToBasketListener.setItem(
                        BasketSpecialDiscountAdapter.selectedId.orEmpty(),
                        binding.btnBasket.qty,
                        productsViewHolder.product?.recommendedCode.orEmpty()
                    )
                } else {
                    binding.btnBasket.reset()
                    BasketSpecialDiscountAdapter.selectedId = null
                    addToBasketListener.onBasketChanging(false)
                }
            }

            21 -> {
                val a101SearchEditText = b as A101SearchEditText
                val textListener = a101SearchEditText.textCallback
                // The current text is passed only when a callback is set; otherwise this branch
                // does nothing.
                if (textListener != null) {
                    textListener(a101SearchEditText.text)
                }
            }

            22 -> {
                val ldsLocationProvider = b as LDSLocationProvider
                // Location updates are removed between the stop-loading and failure callbacks.
                // Each optional callback is skipped when it is null.
                ldsLocationProvider.onStopLoading?.invoke()
                ldsLocationProvider.fusedLocationClient.removeLocationUpdates(ldsLocationProvider.locationCallback)
                ldsLocationProvider.onFail?.invoke()
            }

            23 -> {
                val personaProductViewHolder = b as PersonaProductAdapter.PersonaProductViewHolder
                val item = personaProductViewHolder.binding.itemProduct
                val addToBasketListener = personaProductViewHolder.onProductClickListener
                if (item.btnBasket.isQtyChanged) {
                    item.btnBasket.setLoading()
                    // Same commit pattern; the listener here comes from onProductClickListener.
                    addToBasketListener.setItem(
                        PersonaProductAdapter.selectedId.orEmpty(),
                        item.btnBasket.qty,
                        personaProductViewHolder.product?.recommendedCode.orEmpty()
                    )
                } else {
                    item.btnBasket.reset()
                    PersonaProductAdapter.selectedId = null
                    addToBasketListener.onBasketChanging(false)
                }
            }

            24 -> {
                val a101DatePickerView = b as A101DatePickerView
                // Recomputes the picker's current position from its present state.
                a101DatePickerView.pickerView.refreshCurrentPosition()
            }

            25 -> {
                val datePickerView = b as DatePickerView
                datePickerView.pickerView.refreshCurrentPosition()
            }

            26 -> {
                val myFullScreenImageFragment = b as FullScreenImageFragment
                val binding = myFullScreenImageFragment.binding as FragmentFullScreenImageBinding
                // Jumps to the selected page without a smooth scroll before the pager is made
                // visible, so the first page shown is the selected one.
                binding.viewPager.setCurrentItem(
                    myFullScreenImageFragment.navArgs.value.selectedPos,
                    false
                )
                binding.viewPager.visible()
            }

            27 -> {
                val productsViewHolder = b as HomePersonaAdapter.ProductsViewHolder
                val item = productsViewHolder.binding.itemProduct
                val addToBasketListener = productsViewHolder.listener
                if (item.btnBasket.isQtyChanged) {
                    item.btnBasket.setLoading()
                    // Same commit pattern, keyed by HomePersonaAdapter's class-level selectedId.
                    addToBasketListener.setItem(
                        HomePersonaAdapter.selectedId.orEmpty(),
                        item.btnBasket.qty,
                        productsViewHolder.product?.recommendedCode.orEmpty()
                    )
                } else {
                    item.btnBasket.reset()
                    HomePersonaAdapter.selectedId = null
                    addToBasketListener.onBasketChanging(false)
                }
            }

            28 -> {
                val productsViewHolder = b as HomeSpecialDiscountAdapter.ProductsViewHolder
                val binding = productsViewHolder.binding
                val addToBasketListener = productsViewHolder.listener
                if (binding.btnBasket.isQtyChanged) {
                    binding.btnBasket.setLoading()
                    // The changed path calls onProductBasketClicked instead of setItem. The
                    // unchanged path only resets the button and clears selectedId, with no
                    // onBasketChanging call.
                    addToBasketListener.onProductBasketClicked(
                        HomeSpecialDiscountAdapter.selectedId.toString(),
                        binding.btnBasket.qty
                    )
                } else {
                    binding.btnBasket.reset()
                    HomeSpecialDiscountAdapter.selectedId = null
                }
            }

            else -> {
                // Fallback for every selector not matched above. It follows the same two paths as
                // case 28 but uses ProductsAdapter's shared selectedId.
                val productsViewHolder = b as ProductsAdapter.ProductsViewHolder
                val binding = productsViewHolder.binding
                val addToBasketListener = productsViewHolder.listener
                if (binding.btnBasket.isQtyChanged) {
                    binding.btnBasket.setLoading()
                    addToBasketListener.onProductBasketClicked(
                        ProductsAdapter.selectedId.toString(),
                        binding.btnBasket.qty
                    )
                } else {
                    binding.btnBasket.reset()
                    ProductsAdapter.selectedId = null
                }
            }
        }
    }

}
