/*
 * Gathers small stateless callbacks for CameraX, Compose, ConstraintLayout, data binding and
 * Media3 behind one class. The constructor value [a] is the only state, and each interface method
 * switches on it independently. The same number means different things in different methods, so an
 * instance is meaningful only for the interface its value was chosen for.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.camera.camera2.internal

import android.hardware.camera2.TotalCaptureResult
import android.net.Uri
import android.os.Bundle
import android.view.SurfaceView
import androidx.arch.core.util.Function
import androidx.camera.core.ImageProxy
import androidx.camera.core.internal.utils.RingBuffer
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.absRcpResponse
import androidx.compose.ui.graphics.colorspace.absResponse
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.c
import androidx.databinding.w
import androidx.media3.common.AdPlaybackState
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Bundleable
import androidx.media3.common.ColorInfo
import androidx.media3.common.DebugViewProvider
import androidx.media3.common.DeviceInfo
import java.lang.ref.ReferenceQueue

// Implements several callback interfaces; [a] selects the behaviour of each.
class G(@JvmField val a: Int) : Function<Any?, Any?>,
    RingBuffer.OnRemoveCallback<Any?>,
    DoubleFunction,
    TextInclusionStrategy,
    Interpolator,
    c,
    Bundleable.Creator<Bundleable>,
    DebugViewProvider {

    override fun getDebugPreviewSurfaceView(width: Int, height: Int): SurfaceView? {
        return null
    }

    override fun g(binding: ViewDataBinding, index: Int,
                   referenceQueue: ReferenceQueue<Any?>): w? {
        // Creates a StateFlowListener bound to the binding, index and reference queue, and returns
        // only its listener.
        return ViewDataBindingKtx.StateFlowListener(binding, index, referenceQueue).listener
    }

    override fun fromBundle(bundleable: Bundle): Bundleable {
        when (this.a) {
            24 -> {
                // A missing ad-group list yields zero groups; the other missing keys fall back to
                // the values in AdPlaybackState.NONE.
                val adGroupBundleList = bundleable.getParcelableArrayList<Bundle>(AdPlaybackState.c)
                val adGroups: Array<AdPlaybackState.AdGroup>
                if (adGroupBundleList == null) {
                    adGroups = arrayOf<AdPlaybackState.AdGroup>()
                } else {
                    adGroups = Array(adGroupBundleList.size) { AdPlaybackState.AdGroup.CREATOR.fromBundle(adGroupBundleList[it]) }
                }
                val defaults: AdPlaybackState = AdPlaybackState.NONE
                val adResumePositionUs: Long = bundleable.getLong(AdPlaybackState.d, defaults.adResumePositionUs)
                val contentDurationUs: Long = bundleable.getLong(AdPlaybackState.e, defaults.contentDurationUs)
                val removedAdGroupCount: Int = bundleable.getInt(AdPlaybackState.f, defaults.removedAdGroupCount)
                return AdPlaybackState(null, adGroups, adResumePositionUs, contentDurationUs, removedAdGroupCount)
            }
            25 -> {
                // No defaults are supplied here, so absent scalar keys read as 0 or false, while
                // missing arrays become empty below.
                val timeUs: Long = bundleable.getLong(AdPlaybackState.AdGroup.a)
                val count: Int = bundleable.getInt(AdPlaybackState.AdGroup.b)
                val states: Int = bundleable.getInt(AdPlaybackState.AdGroup.h)
                val uriList: ArrayList<Uri>? = bundleable.getParcelableArrayList<Uri>(AdPlaybackState.AdGroup.c)
                val states2: IntArray? = bundleable.getIntArray(AdPlaybackState.AdGroup.d)
                val durationsUs: LongArray? = bundleable.getLongArray(AdPlaybackState.AdGroup.e)
                val contentResumeOffsetUs: Long = bundleable.getLong(AdPlaybackState.AdGroup.f)
                val isPlaceholder: Boolean = bundleable.getBoolean(AdPlaybackState.AdGroup.g)

                return AdPlaybackState.AdGroup(timeUs, count, states, states2 ?: IntArray(0), uriList?.toTypedArray() ?: arrayOf<Uri>(), durationsUs ?: LongArray(0), contentResumeOffsetUs, isPlaceholder)
            }
            26 -> {
                val builder: AudioAttributes.Builder = AudioAttributes.Builder()
                // Each attribute is set only when its key exists, so absent keys keep the
                // builder's defaults.
                if (bundleable.containsKey(AudioAttributes.b_3)) {
                    builder.setContentType(bundleable.getInt(AudioAttributes.b_3))
                }
                if (bundleable.containsKey(AudioAttributes.c_3)) {
                    builder.setFlags(bundleable.getInt(AudioAttributes.c_3))
                }
                if (bundleable.containsKey(AudioAttributes.d)) {
                    builder.setUsage(bundleable.getInt(AudioAttributes.d))
                }
                if (bundleable.containsKey(AudioAttributes.e)) {
                    builder.setAllowedCapturePolicy(bundleable.getInt(AudioAttributes.e))
                }
                if (bundleable.containsKey(AudioAttributes.f)) {
                    builder.setSpatializationBehavior(bundleable.getInt(AudioAttributes.f))
                }
                return builder.build()
            }
            27 -> {
                // Missing integer fields default to -1; the byte array is null when its key is
                // absent.
                return ColorInfo(
                    bundleable.getInt(ColorInfo.b, -1),
                    bundleable.getInt(ColorInfo.c, -1),
                    bundleable.getInt(ColorInfo.d, -1),
                    bundleable.getByteArray(
                        ColorInfo.e
                    )
                )
            }
            else -> {
                // Any other value of a builds a DeviceInfo with 0 for missing integers and a null
                // routing controller id when that key is absent.
                return DeviceInfo.Builder(bundleable.getInt(DeviceInfo.a, 0))
                    .setMinVolume(bundleable.getInt(DeviceInfo.b, 0))
                    .setMaxVolume(bundleable.getInt(DeviceInfo.c, 0))
                    .setRoutingControllerId(bundleable.getString(DeviceInfo.d))
                    .build()
            }
        }

    }

    /**
     * Closes each ImageProxy evicted from the ring buffer so its image is released.
     */
    override fun onRemove(t: Any?) {
        (t as ImageProxy).close()
    }

    /**
     * Value 1 calls U.a with false; every other value passes true.
     */
    fun a(totalCaptureResult: TotalCaptureResult): Boolean {
        when (a) {
            1 -> return U.a(totalCaptureResult, false)
            else -> return U.a(totalCaptureResult, true)
        }
    }

    /**
     * Values 15 to 20 map to named Easing curves and any other value uses the fixed spline; the
     * curve is looked up again on every call.
     */
    override fun getInterpolation(x: Float): Float {
        return when (a) {
            15 -> Easing.getInterpolator("standard").get(x.toDouble()).toFloat()
            16 -> Easing.getInterpolator("accelerate").get(x.toDouble()).toFloat()
            17 -> Easing.getInterpolator("decelerate").get(x.toDouble()).toFloat()
            18 -> Easing.getInterpolator("linear").get(x.toDouble()).toFloat()
            19 -> Easing.getInterpolator("anticipate").get(x.toDouble()).toFloat()
            20 -> Easing.getInterpolator("overshoot").get(x.toDouble()).toFloat()
            else -> Easing.getInterpolator("spline(0.0, 0.2, 0.4, 0.6, 0.8 ,1.0, 0.8, 1.0, 0.9, 1.0)").get(x.toDouble()).toFloat()
        }
    }

    /**
     * Cases 9 and 10 share one parameter set, passed to absRcpResponse and absResponse
     * respectively; every other value returns the input unchanged.
     */
    override fun invoke(value: Double): Double {
        return when (a) {
            1 -> value
            2 -> value
            3 -> value
            4 -> value
            5 -> value
            6 -> value
            7 -> value
            8 -> value
            9 -> absRcpResponse(value, 0.9478672985781991, 0.05213270142180095, 0.07739938080495357, 0.04045, 2.4)
            10 -> absResponse(value, 0.9478672985781991, 0.05213270142180095, 0.07739938080495357, 0.04045, 2.4)
            else -> value
        }
    }

    /**
     * For values other than 12 and 13, the child must contain the parent's center.
     */
    override fun isIncluded(parent: Rect, child: Rect): Boolean {
        return when (a) {
            // Value 12 includes the child when the two rectangles overlap at all.
            12 -> parent.overlaps(child)
            // Value 13 requires a non-empty child that encloses the parent on all four sides, e.g.
            // parent (2, 2, 4, 4) inside child (0, 0, 10, 10).
            13 -> {
                !child.isEmpty && parent.left >= child.left && parent.right <= child.right && parent.top >= child.top && parent.bottom <= child.bottom
            }
            else -> child.contains(parent.center)
        }
    }

    /**
     * Value 0 maps its input to true, 2 reports whether the list holds true, 3 gives false, and
     * every other value returns null.
     */
    override fun apply(input: Any?): Any? {
        when (a) {
            0 -> {
                input as Void?
                return true
            }
            1 -> {
                input as Void?
            }
            2 -> {
                input as List<Any?>
                // Only a Boolean true element matches, so an empty list gives false.
                return input.contains(true)
            }
            3 -> {
                input as TotalCaptureResult?
                return false
            }
            4 -> {
                input as Void?
            }
            5 -> {
                input as Void?
            }
            6 -> {
                input as List<Any?>?
                return null
            }
            7 -> {
                input as List<Any?>?
                return null
            }
            else -> {
                input as Void?
            }
        }

        return null
    }
}
