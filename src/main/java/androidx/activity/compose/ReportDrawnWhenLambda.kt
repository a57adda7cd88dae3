package androidx.activity.compose

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Restartable body for [ReportDrawnKt.ReportDrawnWhen]: re-invokes it with the captured predicate
 * and the captured changed flags forced to recompose.
 */
public class ReportDrawnWhenLambda(
    @JvmField val flags: Int,
    @JvmField val variant: Int,
    @JvmField val content: () -> Boolean
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The incoming changed value is unboxed but not used; only the captured flags go on to the
     * restarted call.
     */
    public override fun invoke(composer: Any?, changed: Any?): Any? {
        val currentComposer = composer as Composer
        (changed as Number).toInt()
        when (variant) {
            0 -> {
                // Both variants make the same call, and bit 0 is set whatever the captured flags
                // held.
                ReportDrawnKt.ReportDrawnWhen(content, currentComposer, flags or 1)
                return Unit
            }
            else -> {
                ReportDrawnKt.ReportDrawnWhen(content, currentComposer, flags or 1)
                return Unit
            }
        }
    }
}
