// SuspendLambda is internal to the Kotlin stdlib.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.annotations.Nullable
import retrofit2.Response

/** Başarılı yanıt gövdesini Rio’ya göre ayrıştırır. */
internal class SendOtpOnSuccess(
    private val onSuccess: Function1<RioCloudSuccessResponse<Any?>, Unit>?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    /**
     * Step selector; invokeSuspend runs the callback only at 0, which this class never changes.
     */
    private var label: Int = 0

    @Nullable
    override fun invokeSuspend(@org.jetbrains.annotations.NotNull result: Result<Any?>): Any? {
        // Rethrows if resumed with a failure; invoke always passes Result.success(Unit).
        result.getOrThrow()
        when (this.label) {
            0 ->
                return if (this.onSuccess != null) {
                    // The fields are the headers, the status code, the body parsed into clazz, and
                    // the raw body text. clazz!! throws NullPointerException when a callback is
                    // set but clazz is null, before the callback is called.
                    this.onSuccess.invoke(
                        RioCloudSuccessResponse<Any?>(
                            this.response.headers(),
                            this.response.code(),
                            parseResponse(this.clazz!!, this.body),
                            this.body,
                        )
                    )
                } else {
                    // With no callback no parsing happens, so a null clazz has no effect and null
                    // is returned.
                    null
                }
            else ->
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    @Nullable
    override fun invoke(@org.jetbrains.annotations.NotNull p1: CoroutineScope, p2: kotlin.coroutines.Continuation<Unit>): Any? {
        // Copies itself onto p2 and runs the body immediately, so parsing and the callback both
        // happen before invoke returns.
        return (this.create(p1, p2) as SendOtpOnSuccess).invokeSuspend(Result.success(Unit))
    }

    @org.jetbrains.annotations.NotNull
    override fun create(@Nullable value: Any?, @org.jetbrains.annotations.NotNull completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        // The scope argument is ignored; the callback, response, type and body text all carry into
        // the copy.
        return SendOtpOnSuccess(this.onSuccess, this.response, this.clazz, this.body, completion as Continuation<Any?>) as kotlin.coroutines.Continuation<Unit>
    }
}
