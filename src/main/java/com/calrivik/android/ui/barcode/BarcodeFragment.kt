/*
 * Runs a full-screen camera scan: it hides the bottom navigation and keyboard, styles the scan
 * frame, and binds a CameraX preview and image analysis to the fragment's lifecycle once the
 * camera provider is ready. Each analysed frame goes to the view model as a Search event carrying
 * the ML Kit scanner and the ImageProxy, and the scanner is closed when the lifecycle reaches
 * ON_DESTROY. getTransform and the RectF.transform extension map rectangles from image coordinates
 * into the preview's output coordinates, but only once outputTransform has been set.
 */
package com.calrivik.android.ui.barcode

import android.annotation.SuppressLint
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.camera.view.TransformExperimental
import androidx.camera.view.transform.CoordinateTransform
import androidx.camera.view.transform.ImageProxyTransformFactory
import androidx.camera.view.transform.OutputTransform
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.getStatusBarHeight
import com.calrivik.android.common.extensions.resColor
import com.calrivik.android.common.extensions.setMargins
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.UiUtil
import com.calrivik.android.common.util.Util
import com.calrivik.android.databinding.FragmentBarcodeBinding
import com.calrivik.android.ui.root.RootFragment
import com.google.mlkit.vision.barcode.BarcodeScanning
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import unnamed.hideKeyboard

@AndroidEntryPoint
class BarcodeFragment : Hilt_BarcodeFragment<FragmentBarcodeBinding>(FragmentBarcodeBinding::inflate) {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    private lateinit var previewView: PreviewView
    /**
     * While this is null, getTransform returns null and RectF.transform returns an unchanged copy.
     */
    var outputTransform : OutputTransform? = null
    var receivedBarcode = false
    val viewModel: BarcodeViewModel by viewModels()
    @SuppressLint("UnsafeOptInUsageError")
    override fun bindScreen() {
        (requireParentFragment().requireParentFragment() as RootFragment).hideBottomNav()
        requireContext().hideKeyboard(requireView())
        firebaseAnalyticsHelper.setScreenEvent("Barkod Okutma".addAnalyticAppSuffix(), "Arama".addAnalyticAppSuffix())
        binding.barcodeArea.setMaskColor(requireContext().resColor(R.color.barcode_color))
        binding.barcodeArea.setFrameColor(requireContext().resColor(R.color.blue))
        binding.barcodeArea.setFrameThickness(dpToPx(4))
        binding.barcodeArea.setFrameCornersSize(dpToPx(24))
        (binding.ivClose.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The top margin is the status bar height plus 6dp, so the close icon stays clear of
            // the status bar.
            setMargins(0, dpToPx(6) + this@BarcodeFragment.getStatusBarHeight(), dpToPx(6),0)
        }.let { binding.ivClose.layoutParams = it }
        // The preview is built in code so it can be placed at index 0 of the root later.
        previewView = PreviewView(requireContext()).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            {
                // The listener runs only after the future completes, so get() does not block,
                // though it throws if provider setup failed.
                val cameraProvider = cameraProviderFuture.get()

                val preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(previewView.surfaceProvider)
                }

                val imageAnalyzer = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                    .also {
                        val barcodeScanner =
                            BarcodeScanning.getClient()
                        // The scanner's lifetime is tied to the fragment lifecycle, not the view
                        // lifecycle.
                        lifecycle.addObserver(LifecycleEventObserver { _, event ->
                            if (event == Lifecycle.Event.ON_DESTROY) barcodeScanner.close()
                        })
                        // On the main executor, each frame callback runs on the UI thread.
                        it.setAnalyzer(ContextCompat.getMainExecutor(requireContext()), { imageProxy ->
                            viewModel.setEvent(BarcodeEvent.Search(barcodeScanner = barcodeScanner, imageProxy = imageProxy))
                        })
                    }
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                try {
                    // Clearing earlier bindings first keeps bindToLifecycle from failing when use
                    // cases are already bound.
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalyzer)

                } catch (exc: Exception) {
                    // Binding failures are only logged, leaving the screen without a camera feed.
                    Log.e("BarcodeFragment", "Camera binding failed", exc)
                }
            },
            ContextCompat.getMainExecutor(requireContext())
        )
        // Index 0 puts the preview behind the frame overlay and the close button.
        binding.root.apply { addView(previewView, 0) }
        binding.ivClose.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        // places the info text just above the scan frame
        binding.llInfo.setMargins(
            0,
            (UiUtil.screenHeight/2)-(((UiUtil.screenWidth-dpToPx(40))/2))-dpToPx(57), 0,0)

        // A found barcode closes the frame and hands its product to the search screen.
        Util.launchWhenResumed(this, StateCollectionLambda(this))
        // Effects are collected only while the fragment is resumed; collectLatest cancels handling
        // of an effect when a newer one arrives.
        Util.launchWhenResumed(this) {
            viewModel.effect.collectLatest {
            }
        }
    }

    @TransformExperimental
    fun RectF.transform(transform: CoordinateTransform?): RectF {
        val outputBox = RectF(this)
        transform?.mapRect(outputBox)
        return outputBox
    }

    @TransformExperimental
    fun getTransform(imageProxy: ImageProxy): CoordinateTransform? {
        // The crop rect is reset to the whole frame, so the input transform covers the full image
        // and not an earlier crop.
        imageProxy.setCropRect(Rect(0,0,imageProxy.width,imageProxy.height))
        val inputTransform = ImageProxyTransformFactory().apply {
            // With rotation degrees applied, the mapped coordinates follow the upright image, not
            // the raw sensor buffer.
            isUsingRotationDegrees = true
        }.getOutputTransform(imageProxy)
        // There is no mapping until outputTransform has been set.
        return outputTransform?.let {
            CoordinateTransform(inputTransform, it)
        }
    }
}
