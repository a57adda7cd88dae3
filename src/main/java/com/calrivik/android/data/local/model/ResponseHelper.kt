/*
 * Collects small helpers in the ResponseHelper object, with top-level functions after it that
 * forward to the object unchanged. The helpers send Resource results into a coroutine
 * ProducerScope, read retry settings from RioCallMethodOptions, write values that start with a
 * flag int to a Parcel, log through RioLogger and hand back Dispatchers.Main, and build Coil image
 * requests. The object has no fields, so every helper works only on its arguments. Both Composer
 * helpers close the current replace group and open a new one before they read, so they must run
 * while a replace group is open. The retry helpers assert options.retry with !!, so callers must
 * set it first.
 */
package com.calrivik.android.data.local.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObjectOptions
import com.selradex.rio.service.model.exception.NullBodyException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope

object ResponseHelper {

    /**
     * Appends the four arguments in order, and a null argument is written as "null" by
     * StringBuilder.append(Any?). For example, 1, ", ", 2 and ";" add "1, 2;".
     */
    fun appendAlternating(
        builder: StringBuilder,
        first: Any?,
        firstSeparator: String,
        second: Any?,
        secondSeparator: String
    ) {
        builder.append(first)
        builder.append(firstSeparator)
        builder.append(second)
        builder.append(secondSeparator)
    }

    /**
     * The unchecked cast lets Resource.Error be sent through a star-projected scope. The channel's
     * real element type is not checked. trySend returns without suspending, and its result is not
     * inspected.
     */
    fun sendThrowableError(e: Throwable?, scope: ProducerScope<*>) {
        @Suppress("UNCHECKED_CAST")
        (scope as ProducerScope<Resource<Nothing>>).trySend(Resource.Error(e))
    }

    /**
     * Sets the bundle's class loader to the one that loaded clazz before the lookup, so Parcelable
     * values of that class can be resolved if containsKey unparcels the bundle. The new loader
     * stays on the bundle after the call.
     */
    @JvmStatic
    fun containsBundleKey(bundle: Bundle, key: String, clazz: Class<*>): Boolean {
        bundle.classLoader = clazz.classLoader
        return bundle.containsKey(key)
    }

    /**
     * Ends the open replace group and starts a new one keyed by changedIndex, then asks the
     * Composer whether function differs from the value recorded at that slot.
     */
    fun isFunctionChanged(function: Function1<*, *>, composer: Composer, changedIndex: Int): Boolean {
        composer.endReplaceGroup()
        composer.startReplaceGroup(changedIndex)
        return composer.changed(function)
    }

    /**
     * Multiplies value by retry.rate, so rate 2.0 and value 500.0 give 1000.0. Throws
     * NullPointerException when options.retry is null.
     */
    fun scaleByRetryRate(options: RioCallMethodOptions, value: Double): Double {
        return value * options.retry!!.rate
    }

    /**
     * Widens the Long to Double first, so 1500L with rate 1.5 gives 2250.0. Longs beyond 2^53 can
     * lose precision in that conversion.
     */
    fun scaleByRetryRate(options: RioCallMethodOptions, value: Long): Double =
        scaleByRetryRate(options, value.toDouble())

    /**
     * createFromParcel reads one element and moves the parcel's read position past it. The element
     * goes onto destination, and the method returns listLimit + increment, so 3 and 1 give 4.
     */
    fun readParcelableIntoList(
        creator: Parcelable.Creator<*>,
        source: Parcel,
        destination: ArrayList<Any?>,
        listLimit: Int,
        increment: Int
    ): Int {
        destination.add(creator.createFromParcel(source))
        return listLimit + increment
    }

    /**
     * Reads retry.count and throws NullPointerException when retry is null. retryCount forwards
     * here.
     */
    fun getRetryCount(options: RioCallMethodOptions): Int = options.retry!!.count

    fun retryCount(options: RioCallMethodOptions): Int = getRetryCount(options)

    /**
     * Number.toInt truncates a Double or Float toward zero, so 2.9 gives 2 and -2.9 gives -2.
     */
    fun toIntChecked(
        value: Number,
        scope: AnimatedContentScope,
        label: String,
        entry: NavBackStackEntry,
        zIndex: String
    ): Int = value.toInt()

    // mapCapacity is internal to the Kotlin standard library
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun mapCapacityAtLeast(collection: ArrayList<*>, fallback: Int, minCapacity: Int): Int {
        // mapCapacity turns the list size into a HashMap initial capacity that leaves room under
        // the default load factor. The result is then raised to at least minCapacity.
        return mapCapacity(collection.size).coerceAtLeast(minCapacity)
    }

    /**
     * Reads retry.delay, with the same NullPointerException as the other retry getters when retry
     * is null. retryDelay forwards here.
     */
    fun getRetryDelay(options: RioCallMethodOptions): Long = options.retry!!.delay

    fun retryDelay(options: RioCallMethodOptions): Long = getRetryDelay(options)

    /**
     * Coil.imageLoader returns the one shared ImageLoader for the app, created lazily from the
     * view's context.
     */
    fun getImageLoader(target: ImageView, qualifier: String): ImageLoader {
        return Coil.imageLoader(target.context)
    }

    /**
     * Returns the same builder without calling build(), so the caller still has to build and
     * enqueue it. The apply block keeps the chain returning the builder. fallbackDrawable is shown
     * when loading fails, and placeholderDrawable is shown while it loads.
     */
    fun configureImageRequest(
        builder: ImageRequest.Builder,
        imageUrl: String,
        target: ImageView,
        fallbackDrawable: Int,
        placeholderDrawable: Int
    ): ImageRequest.Builder {
        return builder
            .data(imageUrl)
            .target(target).apply {
                error(fallbackDrawable)
                placeholder(placeholderDrawable)
            }
    }

    /**
     * Passes the client's own options back into getCloudOptionsWithHeader. Throws
     * NullPointerException when rioClient.options is null.
     */
    fun getHeaderCloudOptions(rioClient: RioClient): RioCloudObjectOptions {
        return rioClient.getCloudOptionsWithHeader(rioClient.options!!)
    }

    /**
     * Does the same group switch as isFunctionChanged, then returns the value remembered at the
     * new slot. That value is Composer.Empty when nothing has been stored there yet.
     */
    fun rememberReplaceGroupValue(composer: Composer, marker: Int): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(marker)
        return composer.rememberedValue()
    }

    /**
     * The throwable is appended through toString. For example, "Failed: ", IOException("timeout")
     * and "." give "Failed: java.io.IOException: timeout.".
     */
    fun concatWithThrowable(prefix: String, throwable: Throwable, separator: String): String {
        return StringBuilder(prefix)
            .append(throwable)
            .append(separator)
            .toString()
    }

    /**
     * Writes flags and then the size, and returns an iterator for the caller to write the
     * elements. A reader must take them in the same order: flags, size, then size elements.
     */
    fun writeListAndGetIterator(
        parcel: Parcel,
        flags: Int,
        content: List<*>
    ): Iterator<*> {
        parcel.writeInt(flags)
        parcel.writeInt(content.size)
        return content.iterator()
    }

    /**
     * Writes only the size before the elements, so the reader takes one int and then size
     * elements.
     */
    fun writeSizeAndGetIterator(content: List<*>, parcel: Parcel): Iterator<*> {
        parcel.writeInt(content.size)
        return content.iterator()
    }

    /**
     * A null exception message is concatenated as the text "null". logExceptionAndGetMain and
     * logExceptionOnMain forward here unchanged.
     */
    fun logErrorAndGetMain(
        exception: Throwable,
        prefix: String,
        logger: RioLogger
    ): MainCoroutineDispatcher {
        logger.log(prefix + exception.message)
        return Dispatchers.Main
    }

    fun logExceptionAndGetMain(exception: Throwable, prefix: String, logger: RioLogger): MainCoroutineDispatcher =
        logErrorAndGetMain(exception, prefix, logger)

    fun logExceptionOnMain(exception: Throwable, prefix: String, logger: RioLogger): MainCoroutineDispatcher =
        logErrorAndGetMain(exception, prefix, logger)

    /**
     * Logs prefix + message, and a null message also logs as "null". logMessageAndGetMain and
     * logMessageOnMain forward here.
     */
    fun logAndGetMain(prefix: String, message: String?, logger: RioLogger): MainCoroutineDispatcher {
        logger.log(prefix + message)
        return Dispatchers.Main
    }

    fun logMessageAndGetMain(prefix: String, message: String?, logger: RioLogger): MainCoroutineDispatcher =
        logAndGetMain(prefix, message, logger)

    fun logMessageOnMain(prefix: String, message: String?, logger: RioLogger): MainCoroutineDispatcher =
        logAndGetMain(prefix, message, logger)

    /**
     * "Retry: " with value 3 logs "Retry: 3". logWithCount, logTryCount and logCount forward here
     * unchanged.
     */
    fun logInt(value: Int, prefix: String, logger: RioLogger) {
        logger.log(prefix + value)
    }

    fun logWithCount(value: Int, prefix: String, logger: RioLogger) = logInt(value, prefix, logger)

    fun logTryCount(value: Int, prefix: String, logger: RioLogger) = logInt(value, prefix, logger)

    fun logCount(value: Int, prefix: String, logger: RioLogger) = logInt(value, prefix, logger)

    /**
     * Bundle.getBoolean returns false when key is missing or holds another type. In that case the
     * map still gets an entry under targetKey, set to false.
     */
    @JvmStatic
    fun putBooleanFromBundle(
        bundle: Bundle,
        key: String,
        booleansByKey: HashMap<String, Boolean>,
        targetKey: String
    ) {
        booleansByKey[targetKey] = bundle.getBoolean(key)
    }

    /**
     * Writes flags and then the boolean as int 1 or 0. Reading it back takes two ints in the same
     * order.
     */
    fun writeBooleanValue(parcel: Parcel, flags: Int, value: Boolean) {
        parcel.writeInt(flags)
        parcel.writeInt(if (value) 1 else 0)
    }

    /**
     * Writes flags and then the double. The matching read is readInt followed by readDouble.
     */
    fun writeDoubleValue(parcel: Parcel, flags: Int, value: Double) {
        parcel.writeInt(flags)
        parcel.writeDouble(value)
    }

    fun writeIntegerValue(parcel: Parcel, flags: Int, value: Int) {
        parcel.writeInt(flags)
        parcel.writeInt(value)
    }

    /**
     * Builds a request with only data and target, with no placeholder or error drawable, and
     * enqueues it asynchronously. The Disposable from enqueue is not returned.
     */
    fun enqueueImageRequest(
        builder: ImageRequest.Builder,
        imageUrl: String,
        target: ImageView,
        imageLoader: ImageLoader
    ) {
        imageLoader.enqueue(builder.data(imageUrl).target(target).build())
    }

    /**
     * Uses the same unchecked cast as the error senders, but typed to Resource<T>. The T : Any
     * bound keeps null responses out at compile time.
     */
    fun <T : Any> sendSuccess(
        response: T,
        scope: ProducerScope<*>
    ) {
        @Suppress("UNCHECKED_CAST")
        (scope as ProducerScope<Resource<T>>).trySend(Resource.Success(response))
    }

    /**
     * Behaves the same as sendThrowableError.
     */
    fun sendExceptionError(e: Throwable?, scope: ProducerScope<*>) {
        @Suppress("UNCHECKED_CAST")
        (scope as ProducerScope<Resource<Nothing>>).trySend(Resource.Error(e))
    }

    /**
     * A non-null result becomes Success. A null result becomes an Error that wraps a
     * NullBodyException built from errorMessage, so callers never get a Success with an empty
     * body.
     */
    fun <T : Any> onSuccessOptimized(result: T?, errorMessage: String): Resource<T> =
        if (result != null) Resource.Success(result) else Resource.Error(NullBodyException(errorMessage))

    /**
     * Wraps error, which may be null, in Resource.Error typed to whatever T the caller needs.
     */
    fun <T : Any> onError(error: Throwable?): Resource<T> = Resource.Error(error)

    /**
     * Appends in a different order from the parameters: separator, middle, value, suffix. For
     * example, 5, "[", "x=" and "]" add "[x=5]".
     */
    fun appendMixedParts(
        value: Any?,
        separator: String,
        middle: String,
        suffix: String,
        builder: StringBuilder
    ) {
        builder.append(separator)
        builder.append(middle)
        builder.append(value)
        builder.append(suffix)
    }

    /**
     * Builds the exception and passes it to onFailure on the same thread, without throwing.
     */
    fun invokeWithNullBodyException(message: String, onFailure: Function1<NullBodyException, Unit>) {
        onFailure.invoke(NullBodyException(message))
    }


    /**
     * Uses the same append order as appendAlternating: first, separator, second, suffix.
     */
    fun appendBooleans(
        builder: StringBuilder,
        first: Any?,
        separator: String,
        second: Any?,
        suffix: String
    ) {
        builder.append(first)
        builder.append(separator)
        builder.append(second)
        builder.append(suffix)
    }
}

/**
 * These top-level functions let callers use the helpers without the ResponseHelper prefix, and
 * each one forwards its arguments unchanged.
 */
fun Parcel.writeBooleanValue(flags: Int, value: Boolean) = ResponseHelper.writeBooleanValue(this, flags, value)

fun Parcel.writeDoubleValue(flags: Int, value: Double) = ResponseHelper.writeDoubleValue(this, flags, value)

fun invokeWithNullBodyException(message: String, onFailure: Function1<NullBodyException, Unit>) =
    ResponseHelper.invokeWithNullBodyException(message, onFailure)

fun sendThrowableError(throwable: Throwable?, scope: ProducerScope<*>) =
    ResponseHelper.sendThrowableError(throwable, scope)

fun sendExceptionError(exception: Throwable?, scope: ProducerScope<*>) =
    ResponseHelper.sendExceptionError(exception, scope)

fun <T : Any> sendSuccess(response: T, scope: ProducerScope<*>) = ResponseHelper.sendSuccess(response, scope)

fun scaleByRetryRate(options: RioCallMethodOptions, value: Long): Double = ResponseHelper.scaleByRetryRate(options, value)

fun scaleByRetryRate(options: RioCallMethodOptions, value: Double): Double = ResponseHelper.scaleByRetryRate(options, value)

fun getRetryDelay(options: RioCallMethodOptions): Long = ResponseHelper.getRetryDelay(options)

fun getRetryCount(options: RioCallMethodOptions): Int = ResponseHelper.getRetryCount(options)

fun logInt(value: Int, prefix: String, logger: RioLogger) = ResponseHelper.logInt(value, prefix, logger)

fun logErrorAndGetMain(exception: Throwable, prefix: String, logger: RioLogger): MainCoroutineDispatcher =
    ResponseHelper.logErrorAndGetMain(exception, prefix, logger)

fun logAndGetMain(prefix: String, message: String?, logger: RioLogger): MainCoroutineDispatcher =
    ResponseHelper.logAndGetMain(prefix, message, logger)

fun configureImageRequest(
    builder: ImageRequest.Builder,
    imageUrl: String,
    target: ImageView,
    fallbackDrawable: Int,
    placeholderDrawable: Int
): ImageRequest.Builder = ResponseHelper.configureImageRequest(builder, imageUrl, target, fallbackDrawable, placeholderDrawable)
