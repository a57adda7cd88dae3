/*
 * Handles a content push message by validating it, downloading the content it points to, parsing
 * and saving that content, reporting the outcome to the server and, when a pushed-content listener
 * is set, giving that listener a summary with rendered overlay images. All the work runs in
 * execute, a straight pipeline whose every early exit stashes analytics events and uploads them. A
 * failed first download either re-runs execute at once (debug builds) or stores the message
 * through ConfigStateRepository and schedules a retry through ContextRepository; getPushMessage
 * reads that stored message back. A mutable status code set to 200 or 500 links the save step, the
 * server notification and the listener step.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.EngageListenerApi
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.domain.model.EngageContentMetadata
import com.zaltevo.engage.core.domain.model.EngageException
import com.zaltevo.engage.core.domain.model.PushMessage
import com.zaltevo.engage.core.domain.repo.ConfigStateRepository
import com.zaltevo.engage.core.domain.repo.TokenRepository
import com.zaltevo.engage.core.repo.ContextRepository
import com.zaltevo.engage.core.service.analytics.Event
import com.zaltevo.engage.core.service.analytics.IAnalyticsManager
import com.zaltevo.engage.core.service.analytics.TelemetryEvent
import com.zaltevo.engage.core.util.BuildFlags
import com.zaltevo.engage.core.util.Globals
import com.zaltevo.engage.core.util.PhoneNumberParser
import com.zaltevo.engage.core.util.screenDpi
import com.zaltevo.engage.core.util.exception.EngageContentException
import com.zaltevo.engage.core.util.exception.ExceptionUtil
import com.zaltevo.engage.core.util.log.L
import java.io.ByteArrayOutputStream
import java.lang.reflect.Method
import java.util.Locale
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.annotation.Single
import org.koin.core.component.KoinComponent

/**
 * Bound as a Koin single. It is an AsyncUseCase on Globals.executor, so execute runs on that
 * executor and not on the caller's thread.
 */
@Single(binds = [PushContentUseCase::class])
internal class PushContentUseCase(
    private val contentRepo: TokenRepository,
    private val cleanContentUseCase: CleanContentUseCase,
    private val saveContentUseCase: ContentSaveUseCase,
    private val analytics: IAnalyticsManager,
    private val retryContentDownloadRepo: ConfigStateRepository,
    private val taskScheduler: ContextRepository,
    private val contentListener: EngageListenerApi
) : AsyncUseCase<PushContentUseCase.PushParams, Unit>(Globals.executor), KoinComponent {

    /**
     * Input for one run. isFirstTry is true for a fresh push and false when execute runs again
     * after a failed download. deliveryMethod is only passed into the first analytics event.
     */
    data class PushParams(
        val context: Context,
        val pushMessage: PushMessage.ContentMessage,
        var isFirstTry: Boolean = true,
        var deliveryMethod: String = "Firebase",
    )

    /**
     * Mutable holder for the status that is sent to the server with notifyDone. It starts at 200,
     * and a failed save or a failed notification sets it to 500.
     */
    data class DownloadGetCode(

        var code: Int = 200

    )

    /**
     * Checks run in a fixed order and the first failure ends the run, so for any message at most
     * one of the validation events below is recorded.
     */
    override fun execute(params: PushParams) {
        /**
         * The fourth argument carries the delivery method, so every run, valid or not, records how
         * the push arrived.
         */
        analytics.stashImmediateEvent(TelemetryEvent(params.pushMessage.subtitle, params.pushMessage.imageUrl, Event.ContentPushMessage.ContentPushMessageCode12(), params.deliveryMethod))

        //__ Clean old setup
        try {
            // Failures here are only logged, so a failed clean never stops processing of the new
            // push.
            cleanContentUseCase.run(CleanContentUseCase.CleanParams(params.context, null, 0))
        } catch (e: Exception) {
            L.e("Encountered exception while cleaning data", e)
        }

        L.d("Parsing content push")

        //__ Expired message
        val currentMillis = System.currentTimeMillis()
        /**
         * expiresAt is in seconds and is scaled to milliseconds to compare with the clock. For
         * example, expiresAt 100 gives 100000 ms; a clock at 150000 ms marks the message expired.
         */
        val expMillis = params.pushMessage.expiresAt * 1000L
        val isExpired = expMillis < currentMillis
        if (isExpired) {
            L.w("Content Push received but it is already expired. Update your system date and time settings")
            analytics.stashImmediateEvent(
                TelemetryEvent(
                    params.pushMessage.subtitle,
                    params.pushMessage.imageUrl,
                    Event.ContentPushMessage.ContentPushMessageCode18(),
                    "Content push received but it is already expired for cvid: ${params.pushMessage.actionLabel} - " +
                            "(exp: $expMillis - now: $currentMillis)"
                )
            )
            analytics.uploadImmediateEvents(params.context)
            return
        }

        //__ TID
        val testTid = try {
            // UUID.fromString throws on a null or malformed subtitle; both cases are caught and
            // give null, which counts as a missing tid.
            UUID.fromString(params.pushMessage.subtitle)
        } catch (e: Throwable) {
            null
        }
        if (testTid == null) {
            L.e("Tid missing from push message.")
            // The message's own subtitle did not parse, so the event is tagged with a fresh random
            // UUID and carries no second id.
            val tid = UUID.randomUUID().toString()
            analytics.stashImmediateEvent(TelemetryEvent(
                tid,
                null,
                Event.ContentPushMessage.ContentPushMessageCode2(),
            ))
            analytics.uploadImmediateEvents(params.context)
            return
        }

        //__ JWT
        if (params.pushMessage.id == null) {
            L.e("Jwt missing from push message.")
            analytics.stashImmediateEvent(
                TelemetryEvent(
                    params.pushMessage.subtitle,
                    params.pushMessage.imageUrl,
                    Event.ContentPushMessage.ContentPushMessageCode1(),
                )
            )
            analytics.uploadImmediateEvents(params.context)
            return
        }

        //__ Get URL
        if (params.pushMessage.url == null) {
            L.e("Get url missing from push message.")
            analytics.stashImmediateEvent(
                TelemetryEvent(
                    params.pushMessage.subtitle,
                    params.pushMessage.imageUrl,
                    Event.ContentPushMessage.ContentPushMessageCode4(),
                )
            )
            analytics.uploadImmediateEvents(params.context)
            return
        }

        //__ Done URL
        if (params.pushMessage.body == null) {
            L.e("Done url missing from push message.")
            analytics.stashImmediateEvent(
                TelemetryEvent(
                    params.pushMessage.subtitle,
                    params.pushMessage.imageUrl,
                    Event.ContentPushMessage.ContentPushMessageCode3(),
                )
            )
            analytics.uploadImmediateEvents(params.context)
            return
        }

        //__ Version 1 requires the incoming number from title
        if (params.pushMessage.priority == 1) {
            if (params.pushMessage.title.isNullOrEmpty()) {
                L.e("Version 1 expects the incoming number from the push token. Can't continue")
                analytics.uploadImmediateEvents(params.context)
                return
            }
        }

        //__ Check supported API contents
        if (params.pushMessage.priority > 2 || params.pushMessage.priority < 1) {
            L.e("Unsupported content version: ${params.pushMessage.priority}. Can't continue")
            analytics.uploadImmediateEvents(params.context)
            return
        }

        val jwt = params.pushMessage.id
        val get = params.pushMessage.url
        val done = params.pushMessage.body
        val variableStore = params.pushMessage.variables
        val isSilent = params.pushMessage.silent
        val oaNumber = params.pushMessage.title
        /**
         * nbf and exp are both converted from seconds to milliseconds before they are stored in
         * the metadata.
         */
        val nbf = params.pushMessage.receivedAt * 1000L
        val exp = params.pushMessage.expiresAt * 1000L
        /**
         * Missing cvid and spid become empty strings, so the metadata never holds null for them.
         */
        val cvid = params.pushMessage.actionLabel ?: ""
        val spid = params.pushMessage.channel ?: ""
        val contentVersion = params.pushMessage.priority

        //__ Download content.
        L.d("Downloading bundle.")
        val downloadGetCode = DownloadGetCode()

        var downloadContent : String? = null
        try {
            analytics.stashImmediateEvent(TelemetryEvent(params.pushMessage.subtitle, params.pushMessage.imageUrl, Event.ContentPushMessage.ContentPushMessageCode21(), ))
            // The request sends the jwt and the device's screen density along with the fetch URL.
            downloadContent =
                contentRepo.fetchUrl(get!!, jwt!!, params.context.screenDpi())
        } catch (error: EngageException) {
            val context = params.context
            val tid = params.pushMessage.subtitle ?: ""
            val cTid = params.pushMessage.imageUrl ?: ""
            when(error) {
                is EngageException.NetworkTimeoutException -> {
                    L.e("Timeout while downloading bundle.", error)
                    analytics.stashImmediateEvent(TelemetryEvent(tid, cTid, Event.ContentPushMessage.ContentPushMessageCode13(), ExceptionUtil.convertExceptionToString(error)))
                }
                is EngageException.ApiErrorException -> {
                    L.e("Failed to download bundle. Server code: %d.".format(error.code))
                    analytics.stashImmediateEvent(TelemetryEvent(tid, cTid, Event.ContentPushMessage.ContentPushMessageCode7(), "code: %d, message: %s".format(Locale.US, error.code, error.message)))

                    //__ Clean bundle on server failure
                    @Suppress("detekt:TooGenericExceptionCaught")
                    try {
                        // After a server error the cvid is cleaned, and any failure of that clean
                        // is only logged.
                        cleanContentUseCase.run(CleanContentUseCase.CleanParams(context, cvid, 7))
                    } catch (e: Throwable) {
                        L.e(e)
                    }
                }
                else -> analytics.stashImmediateEvent(TelemetryEvent(tid, cTid, Event.Exception.ExceptionCode4(), error.message))
            }

            downloadGetCode.code = error.code
            downloadContent = null
        }

        val tid = params.pushMessage.subtitle ?: ""
        val cTid = params.pushMessage.imageUrl ?: ""
        val meta = EngageContentMetadata(
            tid, cTid, cvid, spid, exp, isSilent, nbf,
        )

        //__ Retry content download ?
        if (downloadContent == null) {
            // In debug builds the retry re-runs execute at once on the same thread with isFirstTry
            // false. Otherwise the message is stored so getPushMessage can return it, and a retry
            // is scheduled.
            val retryContentCall = {
                if (BuildFlags.isDebugBuild(params.context)) {
                    execute(PushParams(params.context, params.pushMessage, false))
                } else {
                    //__ Save token for retry
                    retryContentDownloadRepo.saveConfigState(params.pushMessage)

                    //__ Schedule a retry of the bundle download
                    taskScheduler.scheduleRetry(params.context)
                }
            }

            // Only a first try triggers a retry. A retry that fails again just records an event,
            // so each message gets at most one retry from this code.
            if (params.isFirstTry) {
                retryContentCall()
            } else {
                analytics.stashEvent(TelemetryEvent(meta.tid, meta.ctid, Event.ContentPushMessage.ContentPushMessageCode20()))
            }

            L.e("Content is null. Aborting current try.")
            analytics.uploadImmediateEvents(params.context)
            return
        }

        //__ Clear failures from retries
        if (!params.isFirstTry) {
            // A later try got content, so the stored retry state is dropped and a
            // success-after-retry event is recorded.
            retryContentDownloadRepo.clearConfig()
            analytics.stashEvent(TelemetryEvent(meta.tid, meta.ctid, Event.ContentPushMessage.ContentPushMessageCode19()))
        }

        /**
         * Version 1 treats the whole response as the content JSON and uses the parsed title as its
         * only number. Version 2 expects a wrapper object, and any failure while parsing it
         * becomes null.
         */
        val content: EngageContent? = when (contentVersion) {
            1 -> {
                val number = PhoneNumberParser.parse(oaNumber, params.context)
                // Both a null and an empty parse result end version 1 with null content.
                if (number.isNullOrEmpty()) {
                    L.e("Calling number could not be parsed. May be in " +
                            "wrong format or empty. Is empty?: ${number?.isEmpty()}")
                    null
                } else {
                    EngageContent(meta, JSONObject(downloadContent), variableStore, listOf(number))
                }
            }
            2 -> {
                try {
                    parseVersionTwoContent(meta, downloadContent.toByteArray(), variableStore, params.context)
                } catch (error: Throwable) {
                    L.e("Can't parse response for version 2. Can't continue")
                    error.printStackTrace()
                    null
                }
            }
            else -> {
                null
            }
        }

        //__ Save content
        if (content == null) {
            // This return comes before the server notification, so the server hears nothing about
            // content that failed to parse.
            L.e("After parsing the content, content became null. Aborting")
            return
        } else {
            // A failed save does not stop the run: the status becomes 500 and the server is still
            // notified, with "500".
            runCatching {
                saveContentUseCase.run(ContentSaveUseCase.SaveParams(params.context, content))
                analytics.stashImmediateEvent(TelemetryEvent(meta.tid, meta.ctid, Event.ContentPushMessage.ContentPushMessageCode6(), ))
            }.onFailure { error ->
                downloadGetCode.code = 500
                L.e("Failed to save content.", error)

                analytics.stashImmediateEvent(TelemetryEvent(meta.tid, meta.ctid, Event.Exception.ExceptionCode4(), ExceptionUtil.convertExceptionToString(error)))
            }
        }

        val context = params.context
        try {
            analytics.stashImmediateEvent(TelemetryEvent(params.pushMessage.subtitle, params.pushMessage.imageUrl, Event.ContentPushMessage.ContentPushMessageCode22(), ))
            // The status code is sent as a string, for example "200" after a clean save or "500"
            // after a failed one.
            contentRepo.notifyDone(
                context,
                done!!,
                jwt!!,
                downloadGetCode.code.toString()
            )
            L.i("Notified server successfully.")
        } catch (error: EngageException) {
            // Any notification failure sets 500, which also skips the listener step below.
            downloadGetCode.code = 500
            when (error) {
                is EngageException.NetworkTimeoutException -> {
                    L.e("Timeout while notifying server of push status.", error)
                    analytics.stashImmediateEvent(TelemetryEvent(tid, cTid, Event.ContentPushMessage.ContentPushMessageCode14(), ExceptionUtil.convertExceptionToString(error) ))
                }
                is EngageException.ApiErrorException -> {
                    L.e("Failed to notify server of pull status. Server code: ${error.code}.")
                    analytics.stashImmediateEvent(TelemetryEvent(tid, cTid, Event.ContentPushMessage.ContentPushMessageCode10(), "code: ${error.code}, message: ${error.message}"))

                    //__ Clean bundle on server failure
                    @Suppress("detekt:TooGenericExceptionCaught")
                    try {
                        // Same cleanup of the cvid as after a download server error; its failures
                        // are only logged.
                        cleanContentUseCase.run(CleanContentUseCase.CleanParams(context, cvid, 7))
                    } catch (e: Throwable) {
                        L.e(e)
                    }
                }
                else -> {
                    L.e("Failed to notify server of pull status.", error)
                    analytics.stashImmediateEvent(TelemetryEvent(tid, cTid, Event.Exception.ExceptionCode5(), error.message))
                }
            }
        }

        /**
         * The success event and the listener summary only happen when both saving and notifying
         * worked.
         */
        when (downloadGetCode.code) {
            200 -> {
                analytics.stashImmediateEvent(TelemetryEvent(meta.tid, meta.ctid, Event.ContentPushMessage.ContentPushMessageCode0(), ))
                if (contentListener.hasPushedListener()) {
                    L.d("Engage content pushed listener is set")
                    // Push content listener is set
                    val context = params.context

                    L.v("Preparing EngagePushedContent")
                    val contactDisplayName = content.contact?.givenName
                    // Numbers that failed to parse may be null in aNumbers and are dropped here.
                    val callingNumbers = content.aNumbers.filterNotNull()
                    val notBeforeTime = content.metadata.nbf
                    val expirationTime = content.metadata.exp
                    val pushedContent = EngageApp.EngagePushedContent(
                        contactDisplayName,
                        callingNumbers,
                        notBeforeTime,
                        expirationTime
                    )

                    // contactImage stays null when there is no contact or no image data; otherwise
                    // the image data is Base64-decoded with default flags.
                    pushedContent.contactImage = content.contact?.imageData?.let { imageData ->
                        Base64.decode(
                            imageData
                                .toByteArray(),
                            Base64.DEFAULT
                        )
                    }

                    // The parser singleton is read from its static INSTANCE field, and create is
                    // looked up by its exact parameter list. Any exception while finding or
                    // calling it leaves both overlay images null, and the listener is still
                    // notified.
                    try {
                        // TemplateParser belongs to the overlay module and is looked up by reflection
                        val templateParserClass =
                            Class.forName("com.zaltevo.engage.overlay.TemplateParser")
                        val templateParserInstanceField = templateParserClass.getDeclaredField("INSTANCE")
                        templateParserInstanceField.isAccessible = true
                        val templateParser = templateParserInstanceField.get(null)
                        val templateParserCreateMethod = templateParser.javaClass
                            .getDeclaredMethod(
                                "create",
                                JSONObject::class.java,
                                Context::class.java,
                                DisplayMetrics::class.java,
                                MutableMap::class.java,
                                MutableMap::class.java,
                                Boolean::class.java
                            )
                        templateParserCreateMethod.isAccessible = true
                        // The same content is rendered twice, large first and then small,
                        // differing only in the final boolean passed to create.
                        pushedContent.largeOverlayImage = renderOverlayImage(
                            templateParserCreateMethod,
                            templateParser,
                            content.content,
                            context,
                            true
                        )
                        pushedContent.smallOverlayImage = renderOverlayImage(
                            templateParserCreateMethod,
                            templateParser,
                            content.content,
                            context,
                            false
                        )
                        templateParserCreateMethod.isAccessible = false
                    } catch (e: Exception) {
                        e.printStackTrace()
                        pushedContent.smallOverlayImage = null
                        pushedContent.largeOverlayImage = null
                    }

                    contentListener.notifyPushed(pushedContent)
                } else {
                    L.d("Engage content pushed listener is NOT set. Skipping EngagePushedContent creation")
                }
            }
            else -> {
            }
        }

        /**
         * Uploads every immediate event stashed during a run that reaches this point.
         */
        analytics.uploadImmediateEvents(params.context)
    }

    /**
     * Returns the message stored by the retry path, so a scheduled retry can rebuild its
     * PushParams.
     */
    fun getPushMessage(): PushMessage.ContentMessage = retryContentDownloadRepo.getConfigState()

    companion object{
        /**
         * Parse the downloaded content.
         *
         * @param metadata The push data to merge to result.
         * @param data The whole download request response.
         * @param variableStore Variables from the push message.
         * @param context Used to parse phone numbers.
         *
         * @return The EngageContent containing all parsed data.
         * @throws EngageContentException If the version is not 2 or the json is malformed.
         */
        @Throws(EngageContentException::class)
        private fun parseVersionTwoContent(
            metadata: EngageContentMetadata,
            data: ByteArray,
            variableStore: JSONObject,
            context: Context
        ): EngageContent {
            // Only JSONException is wrapped here. The version check throws EngageContentException
            // directly, and the caller turns either one into null content.
            try {
                val response = JSONObject(String(data, Globals.UTF8))
                // The body must be an object with an integer version of 2, a content object and an
                // aNumbers array; a missing key throws JSONException.
                val version = response.getInt("version")
                if (version != 2) {
                    throw EngageContentException("Content is of a version not supported: $version")
                }

                val content = response.getJSONObject("content")
                val aNumbers = response.getJSONArray("aNumbers")
                // Each string is run through PhoneNumberParser in array order, and the results are
                // kept as returned, nulls included, so their positions match the input array.
                val parsedNumbers = (0 until aNumbers.length()).map { i ->
                    aNumbers.getString(i)
                }.map { number ->
                    PhoneNumberParser.parse(
                        number,
                        context
                    )
                }.toList()

                return EngageContent(
                    metadata,
                    content,
                    variableStore,
                    parsedNumbers
                )
            } catch (error: JSONException) {
                throw EngageContentException("Json from the server was bad.", error)
            }
        }

        private fun renderOverlayImage(
            createMethod: Method,
            templateParser: Any,
            contentJson: JSONObject,
            context: Context,
            isLargeImage: Boolean
        ): ByteArray {
            val metrics = DisplayMetrics()
            // create gets a new DisplayMetrics with no values set and two empty maps; its return
            // value is used only through its private view field.
            val template = createMethod.invoke(
                templateParser,
                contentJson,
                context,
                metrics,
                hashMapOf<String, String>(),
                hashMapOf<String, String>(),
                isLargeImage
            )

            val templateViewField = template::class.java.getDeclaredField("view")
            templateViewField.isAccessible = true
            val templateView = templateViewField.get(template)
            templateViewField.isAccessible = false

            // The rendered view must hold an ImageView tagged overlay_image whose drawable is a
            // BitmapDrawable. Otherwise a cast or null error propagates to the caller, which then
            // clears both images.
            val overlayImageView = (templateView as View).findViewWithTag<ImageView>("overlay_image")
            val overlayImageBitmap = (overlayImageView.drawable as BitmapDrawable).bitmap

            val byteArrayOutputStream = ByteArrayOutputStream()
            // The bitmap is encoded as JPEG at quality 100, and the encoded bytes, not the bitmap,
            // are handed to the listener.
            overlayImageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)

            return byteArrayOutputStream.toByteArray()
        }
    }


}
