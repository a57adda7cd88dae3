/*
 * Packs many single-method callback interfaces into one class, and each callback forwards to the
 * object held in b. Most callbacks cast b to the one type they need, so an instance only serves
 * the callbacks that match what b holds. Media callbacks feed player listeners, download progress,
 * display timing, extractor and track-selection factories. App callbacks handle navigation, tabs,
 * fragment results, map idling, PIN input, image zoom, activity results and Graph responses. Where
 * a method has several behaviours, a chooses the branch.
 */
package androidx.lifecycle.viewmodel.compose

import android.app.Activity
import android.app.Application
import android.graphics.RectF
import android.os.Bundle
import android.view.Display
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.DeviceInfo
import androidx.media3.common.FlagSet
import androidx.media3.common.Metadata
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Log
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.decoder.DecoderOutputBuffer
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.Downloader
import androidx.media3.exoplayer.offline.ProgressiveDownloader
import androidx.media3.exoplayer.scheduler.RequirementsWatcher
import androidx.media3.exoplayer.source.BundledExtractorsAdapter
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.exoplayer.u
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.text.cea.g
import androidx.media3.extractor.text.cea.h
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import cardtek.masterpass.attributes.MasterPassEditTextListener
import coil.EventListener
import coil.request.ImageRequest
import com.calrivik.android.common.extensions.castVerificationCode
import com.calrivik.android.databinding.FragmentOtpVerifyBinding
import com.calrivik.android.ui.catalog.CatalogFragment
import com.calrivik.android.ui.checkout.CheckoutFragment
import com.calrivik.android.ui.component.LDSMap
import com.calrivik.android.ui.component.MasterPassPinView
import com.calrivik.android.ui.fullscreenimage.BigProductImageAdapter
import com.calrivik.android.ui.home.HomeFragment
import com.calrivik.android.ui.onboarding.OnboardingEvent
import com.calrivik.android.ui.onboarding.OnboardingFragment
import com.calrivik.android.ui.onboarding.OnboardingViewModel
import com.calrivik.android.ui.otpverify.OtpVerifyFragment
import com.adjust.sdk.Adjust
import com.facebook.FacebookException
import com.facebook.GraphResponse
import com.facebook.gamingservices.ContextChooseDialog
import com.facebook.gamingservices.ContextCreateDialog
import com.facebook.gamingservices.cloudgaming.DaemonRequest
import com.github.chrisbanes.photoview.OnMatrixChangedListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.abs
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Single-method callbacks acting on the target [b]; [a] selects the behaviour where a method has several.
 */
class d(@JvmField val b: Any?, @JvmField val a: Int) :
    ReadOnlyProperty<Any?, Any?>,
    ListenerSet.Event<Any?>,
    ListenerSet.IterationFinishedEvent<Any?>,
    RequirementsWatcher.Listener,
    CacheWriter.ProgressListener,
    ProgressiveMediaExtractor.Factory,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    VideoFrameReleaseHelper.DisplayHelper.Listener,
    BinarySearchSeeker.SeekTimestampConverter,
    DecoderOutputBuffer.Owner<DecoderOutputBuffer>,
    NavigationBarView.OnItemSelectedListener,
    EventListener.Factory,
    OnCompleteListener<Any?>,
    TabLayoutMediator.TabConfigurationStrategy,
    FragmentResultListener,
    GoogleMap.OnCameraIdleListener,
    MasterPassEditTextListener,
    OnMatrixChangedListener,
    ActivityResultCallback<Any?>,
    DaemonRequest.Callback {

    /**
     * Returns b unchanged and ignores both the owner and a.
     */
    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): Any? = b

    /**
     * Runs after a batch of player events, wrapping the flag set in Player.Events so each listener
     * sees the whole batch for player b.
     */
    override fun invoke(listener: Any?, flags: FlagSet) {
        (listener as Player.Listener).onEvents(b as SimpleBasePlayer, Player.Events(flags))
    }

    override fun invoke(listener: Any?) {
        // Codes 1 and 3 to 8 pick a specific listener method. Any other code, including 2, falls
        // to the device-info branch, so b must then hold DeviceInfo.
        when (a) {
            1 -> (listener as Player.Listener).onTracksChanged(b as Tracks)
            3 -> (listener as Player.Listener).onAudioAttributesChanged(b as AudioAttributes)
            4 -> (listener as Player.Listener).onTrackSelectionParametersChanged(b as TrackSelectionParameters)
            5 -> (listener as Player.Listener).onCues(b as CueGroup)
            6 -> (listener as Player.Listener).onMediaMetadataChanged((b as u).a.P)
            7 -> (listener as Player.Listener).onMetadata(b as Metadata)
            8 -> (listener as Player.Listener).onVideoSizeChanged(b as VideoSize)
            else -> (listener as Player.Listener).onDeviceInfoChanged(b as DeviceInfo)
        }
    }

    /**
     * Hands the same EventListener to every image request, whatever the request is.
     */
    override fun create(request: ImageRequest): EventListener {
        return b as EventListener
    }

    /**
     * Forwards cache progress only when b's listener f is set. It converts byte counts to a
     * percentage along the way.
     */
    override fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
        val target: Downloader.ProgressListener? = (b as ProgressiveDownloader).f
        if (target != null) {
            val percentDownloaded =
                if (requestLength == C.LENGTH_UNSET.toLong() || requestLength == 0L) {
                    C.PERCENTAGE_UNSET.toFloat()
                } else {
                    // Float arithmetic. For example, 500 bytes cached of a 2000-byte request gives
                    // 25.0.
                    bytesCached * 100f / requestLength
                }
            target.onProgress(requestLength, bytesCached, percentDownloaded)
        }
    }

    /**
     * The player id is not used, and each call wraps the extractors factory in a new adapter.
     */
    override fun createProgressiveMediaExtractor(id: PlayerId): ProgressiveMediaExtractor? {
        return BundledExtractorsAdapter(b as ExtractorsFactory?)
    }

    /**
     * Passes the watcher and the bit set of unmet requirements on to the download manager's b.
     */
    override fun onRequirementsStateChanged(requirementsWatcher: RequirementsWatcher, notMetRequirements: Int) {
        (b as DownloadManager).b(requirementsWatcher, notMetRequirements)
    }

    /**
     * Builds a random selection from the definition's group, tracks and type, plus the factory's
     * a.
     */
    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection? {
        val t = b as RandomTrackSelection.Factory
        return RandomTrackSelection(
            definition.group,
            definition.tracks,
            definition.type,
            t.a
        )
    }

    /**
     * Derives one vsync period from the display refresh rate and stores it in k. It stores 80
     * percent of that period in l.
     */
    override fun onDefaultDisplayChanged(defaultDisplay: Display?) {
        val t = b as VideoFrameReleaseHelper
        if (defaultDisplay != null) {
            // For example, 60 Hz gives 1e9 / 60 = 16666666 ns after truncation. l then becomes
            // 16666666 * 80 / 100 = 13333332 ns.
            val vsyncDurationNs = (1_000_000_000.0 / defaultDisplay.refreshRate).toLong()
            t.k = vsyncDurationNs
            t.l = vsyncDurationNs * 80 / 100
        } else {
            // Without a display there is no rate to read, so both values fall back to
            // C.TIME_UNSET.
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            t.k = C.TIME_UNSET
            t.l = C.TIME_UNSET
        }
    }

    /**
     * Binary search seeking works in FLAC sample numbers, so a time in microseconds is mapped to
     * the sample at that time.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (b as FlacStreamMetadata).getSampleNumber(timeUs)
    }

    /**
     * Gives the buffer back to its decoder b, which requires the buffer to be the decoder's own g
     * type.
     */
    override fun releaseOutputBuffer(buffer: DecoderOutputBuffer) {
        (b as h).releaseOutputBuffer(
            buffer as g
        )
    }

    /**
     * Returns NavigationUI's answer, so the item shows as selected only if navigation to its
     * destination happened.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return NavigationUI.onNavDestinationSelected(item, b as NavController)
    }

    /**
     * Passes the task result as the push token only once the task has finished successfully. A
     * failed task is ignored.
     */
    override fun onComplete(task: Task<Any?>) {
        val application = b as Application
        if (task.isComplete && task.isSuccessful) {
            Adjust.setPushToken(task.result as String, application)
        }
    }

    /**
     * The tab title and its accessibility description both come from the category at the same
     * position.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val catalogFragment = b as CatalogFragment
        // A null category list or a position past its end leaves the tab text null instead of
        // throwing.
        tab.text = catalogFragment.categories?.getOrNull(position)?.name
        tab.contentDescription = catalogFragment.categories?.getOrNull(position)?.name
    }

    /**
     * Copies the product list, shipping tier and amount out of the result Bundle into the checkout
     * fragment.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val checkoutFragment = b as CheckoutFragment
        checkoutFragment.checkProductList =
            result.getSerializable("PRODUCTSLIST") as Array<Bundle>
        // A missing SHIPPING_TIER entry makes this cast throw, while a missing AMOUNT reads as
        // 0.0.
        checkoutFragment.shippingTier =
            result.getString("SHIPPING_TIER") as String
        checkoutFragment.amount = result.getDouble("AMOUNT")
    }

    override fun onCameraIdle() {
        // b must be a no-argument function, which is handed to the map's idle handling.
        LDSMap.invokeOnCameraIdle(b as () -> Unit)
    }

    override fun onEditTextChanged() {
        val view = b as MasterPassPinView
        // Reports the current PIN length to the callback on every edit, if a callback is set.
        view.textCallback?.invoke(view.binding.etPin.length)
    }

    override fun onMatrixChanged(rect: RectF?) {
        val holder = b as BigProductImageAdapter.BannerViewHolder
        // Treats a scale within 0.01 of 1 as unzoomed. For example, 1.005 counts as unzoomed and
        // 1.5 does not.
        val isUnzoomed = abs(holder.binding.ivIcon.scale - 1.0f) < 0.01f
        // The parent may take edge drags only when the image is unzoomed, so a zoomed image keeps
        // panning at its edges.
        holder.binding.ivIcon.setAllowParentInterceptOnEdge(isUnzoomed)
    }

    override fun onActivityResult(result: Any?) {
        when (a) {
            // Registration runs only when every requested permission was granted. An empty result
            // map does nothing.
            25 -> {
                val target = b as HomeFragment
                val grantResults = result as Map<*, *>

                if (grantResults.isNotEmpty() && grantResults.values.all { it == true }) {
                    target.registerEngagePhone()
                }
            }

            26 -> {
                val target = b as OnboardingFragment
                val grantResults = result as Boolean
                // On consent, the choice is recorded as a user property before the location is
                // requested.
                if (grantResults) {
                    target.firebaseAnalyticsHelper.setUserProperty(
                        "location_consent",
                        grantResults
                    )
                    target.requestLocation()
                } else (target.viewModel as OnboardingViewModel).setEvent(
                    OnboardingEvent.ReceivedCoordinate(
                        null,
                        null
                    )
                )
            }

            else -> {
                // Handles an SMS retrieval result. Only an OK result with data and a message
                // containing the expected marker fills the PIN.
                val target = b as OtpVerifyFragment
                val result = result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    val message =
                        result.data?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                    if (message != null && message.contains("A101")) {
                        (target.getBinding() as FragmentOtpVerifyBinding).pinView.setText(
                            message.castVerificationCode()
                        )
                        // Verification is triggered automatically only when the extracted code
                        // fills all six places.
                        if ((target.getBinding() as FragmentOtpVerifyBinding).pinView.text.length == 6) {
                            (target.getBinding() as FragmentOtpVerifyBinding).btnVerify.performClick()
                        }
                    }
                }
            }
        }
    }

    override fun onCompleted(response: GraphResponse) {
        // Code 28 serves the choose dialog, and any other code serves the create dialog. Both
        // report to the dialog's f.
        when (a) {
            28 -> {
                val target = b as ContextChooseDialog
                // Without a callback f, the response is dropped.
                val f = target.f ?: return
                val error = (response.error)
                // A response error becomes a FacebookException carrying its message. Otherwise the
                // whole response is wrapped as the dialog's Result.
                if (error != null) {
                    val message = error.errorMessage
                    f.onError(FacebookException(message))
                } else {
                    f.onSuccess(ContextChooseDialog.Result(response))
                }
            }

            else -> {
                val target = b as ContextCreateDialog
                // As above, a missing f means nothing is reported.
                val f = target.f ?: return
                val error = (response.error)
                if (error != null) {
                    val message = error.errorMessage
                    f.onError(FacebookException(message))
                } else {
                    f.onSuccess(ContextCreateDialog.Result(response))
                }
            }
        }
    }

}
