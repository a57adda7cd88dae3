/*
 * Acts as one multi-purpose callback object: the kind passed at construction decides what each
 * interface method does, so a single class can serve as extractor factory, transition notifier,
 * task listener or feature callback. Methods that ignore kind (post-request creation, marker
 * click, ad id, image event listener) behave the same for every instance. No method checks that
 * the kind belongs to it, so a kind meant for one interface falls into the else branch of any
 * other method that is called.
 */
package androidx.media3.extractor.mp4

import android.net.Uri

import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.ogg.OggExtractor
import androidx.media3.extractor.ts.Ac3Extractor
import androidx.media3.extractor.ts.Ac4Extractor
import androidx.media3.extractor.ts.AdtsExtractor
import androidx.media3.extractor.ts.PsExtractor
import androidx.media3.extractor.ts.TsExtractor
import androidx.media3.extractor.wav.WavExtractor
import androidx.transition.M
import androidx.transition.Transition

import coil.EventListener
import coil.request.ImageRequest

import com.calrivik.android.common.Constant
import com.calrivik.android.data.util.RioClient
import com.adjust.sdk.OnDeviceIdsRead
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventsManager
import com.facebook.appevents.aam.MetadataIndexer
import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

import java.util.Objects

import org.json.JSONObject

// Each instance serves one callback role, selected by kind.
class l : ExtractorsFactory, M, EventListener.Factory, OnDeviceIdsRead, OnCompleteListener<String>, OnFailureListener, GoogleMap.OnMarkerClickListener, FacebookSdk.GraphRequestCreator, FeatureManager.Callback {

    /**
     * Fixed at construction. Values the code reads are 0–6 for extractors, 8–11 for transitions,
     * 15 for task completion, 18 for failure and 23–28 for feature callbacks; any other value
     * reaches the else branch of whichever method runs.
     */
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Builds a new one-element array on each call. For example, kind 4 gives an AdtsExtractor,
     * while any kind outside 0–6 (7, or a transition kind such as 9) gives a WavExtractor.
     */
    override fun createExtractors(): Array<Extractor?> {
        return when (this.kind) {
            0 -> arrayOf(Mp4Extractor())
            1 -> arrayOf(OggExtractor())
            2 -> arrayOf(Ac3Extractor())
            3 -> arrayOf(Ac4Extractor())
            4 -> arrayOf(AdtsExtractor())
            5 -> arrayOf(PsExtractor())
            6 -> arrayOf(TsExtractor())
            else -> arrayOf(WavExtractor())
        }
    }

    /**
     * Hands this instance, the URI and the response header map to a shared helper instead of
     * switching on kind here.
     */
    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<Extractor?> {
        return androidx.media3.extractor.c.a(this, uri, map)
    }

    /**
     * Same for every kind: builds a POST GraphRequest from the given token, path, JSON body and
     * callback, passing them through unchanged.
     */
    override fun createPostRequest(accessToken: AccessToken?, str: String?, jSONObject: JSONObject?, callback: GraphRequest.Callback?): GraphRequest {
        return GraphRequest.Companion.newPostRequest(accessToken, str, jSONObject, callback)
    }

    /**
     * Only kind 15 acts, forwarding the finished task to RioClient; kind 19 and every other kind
     * ignore the result.
     */
    override fun onComplete(task: Task<String>) {
        when (this.kind) {
            15 -> RioClient.onInstallationIdFetched(task)
            19 -> {
            }
            else -> {
            }
        }
    }

    override fun onFailure(e: Exception) {
        when (this.kind) {
            16 -> {
            }
            18 -> Objects.toString(e)
            else -> {
            }
        }
    }

    /**
     * Each feature kind enables one SDK feature, and only when z is true, so a false result leaves
     * it untouched. For example, kind 25 with true sets hasCustomTabsPrefetching, while any kind
     * outside 23–28 enables RestrictiveDataManager instead.
     */
    override fun onCompleted(z: Boolean) {
        when (this.kind) {
            23 -> {
                if (z) {
                    InstrumentManager.start()
                }
            }
            24 -> {
                if (z) {
                    AppEventsManager.start()
                }
            }
            25 -> if (z) {
                FacebookSdk.hasCustomTabsPrefetching = true
            }
            26 -> if (z) {
                FacebookSdk.ignoreAppSwitchToLoggedOut = true
            }
            27 -> if (z) {
                FacebookSdk.bypassAppSwitch = true
            }
            28 -> if (z) {
                MetadataIndexer.enable()
            }
            else -> if (z) {
                RestrictiveDataManager.enable()
            }
        }
    }

    /**
     * Returning true marks the click as consumed, so the map's default marker handling (info
     * window, camera move) doesn't run.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        return true
    }

    /**
     * Stores the id only when it is non-null, so a null read keeps any earlier Constant.addId
     * value.
     */
    override fun onGoogleAdIdRead(str: String?) {
        str?.let {
            Constant.addId = it
        }
    }

    /**
     * Every image request gets the shared no-op listener, so no per-request events are reported.
     */
    override fun create(imageRequest: ImageRequest): EventListener {
        return EventListener.Companion.NONE
    }

    /**
     * Maps kind to a single listener event: 8 start, 9 end, 10 cancel, 11 pause, and any other
     * kind resume. The flag z reaches only the start and end events.
     */
    override fun a(listener: Transition.TransitionListener, transition: Transition, z: Boolean) {
        when (this.kind) {
            8 -> listener.onTransitionStart(transition, z)
            9 -> listener.onTransitionEnd(transition, z)
            10 -> listener.onTransitionCancel(transition)
            11 -> listener.onTransitionPause(transition)
            else -> listener.onTransitionResume(transition)
        }
    }
}
