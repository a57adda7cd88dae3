/*
 * Releases a camera frame once a task completes, whether it succeeded or failed.
 */
package com.calrivik.android.ui.barcode

import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class ImageCloseListener(
    private val imageProxy: ImageProxy,
    private val kind: Int
) : OnCompleteListener<Any>{
    override fun onComplete(task: Task<Any>) {
        when(kind){
            // Kind 0 also closes the underlying media Image before the proxy, and any other kind
            // closes only the proxy.
            0 -> {
                imageProxy.image?.close()
                imageProxy.close()
            }
            else -> {
                imageProxy.close()
            }
        }

    }
}
