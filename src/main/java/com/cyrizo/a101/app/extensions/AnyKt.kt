package com.cyrizo.a101.app.extensions

/**
 * Run block when object is not null.
 * @param f : block to run when [R] not null
 */
inline infix fun <R> R?.notNull(f: (R) -> Unit) {
    if (this != null) f.invoke(this)
}

/**
 * Run block when object is null.
 * @param f : block to run when [R] null
 */
inline infix fun <R> R?.isNull(f: (R?) -> Unit) {
    if (this == null) f.invoke(this)
}


/**
 * Block of code to be executed if the both objects are not null
 * @param p1 : Nullable object
 * @param p2 : Nullable object
 * @param block : Function run with both objects when neither is null
 */
fun <T1 : Any, T2 : Any, R : Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? {
    // Returns null both when an argument is null and when block returns null, so callers cannot
    // tell the two apart.
    return if (p1 != null && p2 != null) block(p1, p2) else null
}

fun Any?.toString(): String {
    // Gives an empty string for null, and also when the object's own toString throws.
    return if (isNull()) "" else try {
        this!!.toString()
    } catch (e: Exception) {
        ""
    }
}

/**
 * Calls exactly one listener callback, then also returns the null check's result.
 */
fun Any?.isNotNull(listener: ReturnListener): Boolean {
    when {
        isNotNull() -> listener.onTrue()
        else -> listener.onFalse()
    }
    return this != null
}

fun Any?.isNull(listener: ReturnListener): Boolean {
    when {
        isNull() -> listener.onTrue()
        else -> listener.onFalse()
    }
    return this == null
}


fun Any?.isNotNull() = this != null

fun Any?.isNull() = this == null
