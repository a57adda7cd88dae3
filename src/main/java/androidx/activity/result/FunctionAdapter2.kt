/*
 * Wraps one Function1 so it can serve as any of several single-method callbacks: activity results,
 * snapshot observer handles, double functions, arch Function, task success listeners and map
 * camera-move listeners. The kind field picks the branch inside methods that have variants. Most
 * branches forward the argument to the function unchanged. Some apply the function to each element
 * of a List instead. dispose does not call the function at all; it uses the function as the key to
 * remove from a shared observer list.
 */
package androidx.activity.result

import androidx.arch.core.util.Function
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Adapts a single [Function1] to several single-method callback interfaces; [kind] selects the variant.
 */
public class FunctionAdapter2(
    @JvmField val kind: Int,
    @JvmField val function: (Any?) -> Any?
) : ActivityResultCallback<Any?>, ObserverHandle, DoubleFunction, Function<Any?, Any?>, OnSuccessListener<Any?>, GoogleMap.OnCameraMoveStartedListener {

    /**
     * Kinds 9, 11 and 14, and any unlisted kind, map the function over each element into a new
     * list. Kinds 8, 10, 12, 13 and 15 pass the whole list and cast the result back to List. Kind
     * 7 passes the argument through untouched.
     */
    public override fun apply(param: Any?): Any? {
        when (kind) {
            7 -> return function(param)
            8 -> return function(param as List<*>) as List<*>
            9 -> return (param as List<*>).map { function(it) }
            10 -> return function(param as List<*>) as List<*>
            11 -> return (param as List<*>).map { function(it) }
            12 -> return function(param as List<*>) as List<*>
            13 -> return function(param as List<*>) as List<*>
            14 -> return (param as List<*>).map { function(it) }
            15 -> return function(param as List<*>) as List<*>
            else -> return (param as List<*>).map { function(it) }
        }
    }

    public override fun dispose() {
        // Unregister the observer, then advance the global snapshot.
        synchronized(SnapshotKt.getLock()) {
            // Holding the snapshot lock serialises replacing the shared list with a copy that
            // lacks this function. minus drops only the first occurrence, so a function registered
            // twice stays registered once.
            SnapshotKt.i = (SnapshotKt.i as Iterable<Any?>).minus(function)
        }
        // The global snapshot is advanced after the lock is released.
        SnapshotKt.`_access$advanceGlobalSnapshot`()
    }

    public override fun invoke(double: Double): Double {
        when (kind) {
            // Every branch behaves the same: the function's result must be a Number, and it is
            // converted to Double.
            3 -> return (function(double) as Number).toDouble()
            4 -> return (function(double) as Number).toDouble()
            5 -> return (function(double) as Number).toDouble()
            else -> return (function(double) as Number).toDouble()
        }
    }

    public override fun onActivityResult(param: Any?) {
        // Kinds 0 and 1 forward the result as is. Any other kind first casts it to ActivityResult,
        // so any other type throws.
        when (kind) {
            0 -> function(param)
            1 -> function(param)
            else -> function(param as ActivityResult)
        }
    }

    public override fun onCameraMoveStarted(reason: Int) {
        // The reason code reaches the function boxed as an Int.
        function(reason)
    }

    public override fun onSuccess(result: Any?) {
        when (kind) {
            17 -> function(result)
            18 -> function(result)
            19 -> function(result)
            20 -> function(result)
            22 -> function(result)
            23 -> function(result)
            24 -> function(result)
            else -> function(result)
        }
    }
}
