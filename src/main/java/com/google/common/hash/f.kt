package com.google.common.hash

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

class f : ByteArrayOutputStream {
    // Variant selector; the no-argument constructor uses 1.
    @JvmField
    val a: Int
    constructor() : super() {
        a = 1
    }
    constructor(size: Int, mode: Int) : super(size) {
        a = mode
    }

    /**
     * Returns the backing array itself, not a copy. It can be longer than c(), and only the first
     * c() bytes are written.
     */
    fun a(): ByteArray = this.buf
    fun b(): ByteArray = when (this.a) {
        1 -> this.buf
        else -> this.buf
    }

    fun c(): Int = this.count

    // Appends the remaining bytes of the buffer, growing the backing array when needed.
    fun d(byteBuffer: ByteBuffer) {
        val remaining = byteBuffer.remaining()
        val count = this.count
        // Growth is exact, not doubled. With count 10, remaining 6 and a buffer of 12, the new
        // array holds 16.
        if (count + remaining > this.buf.size) {
            this.buf = this.buf.copyOf(count + remaining)
        }
        // The bytes are read from the buffer's position, which moves it to its limit.
        byteBuffer.get(this.buf, this.count, remaining)
        this.count += remaining
    }

    fun getCount(): Int = this.count
}
