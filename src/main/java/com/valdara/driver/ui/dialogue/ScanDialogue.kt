/*
 * Shows the card prompt and, when scanning is required, runs a CameraX preview and an image
 * analyzer on the back camera whose frames go to the Firebase ML Kit barcode detector. getInstance
 * sets the flag and callback, onViewCreated switches the layout to the preview and either starts
 * the camera or asks for the camera permission, and onRequestPermissionsResult starts it once
 * granted. Frames are analyzed on one background thread, at most one a second, and each CODE_128
 * value reaches scanCallBack only while isScanning is true, which the owner sets through
 * setScaning. The analysis thread is shut down in onDestroy.
 */
package com.valdara.driver.ui.dialogue

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata
import com.valdara.driver.R
import com.valdara.driver.utils.nfc.ScanCallBack
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Asks for the conductor's card. With scanning required (QR scan type) it reads the card's
 * barcode with the camera, as QrScanFragment does; otherwise it only asks to tap the card, and the
 * NFC reader delivers it. Barcodes go to scanCallBack while scanning is on.
 */
class ScanDialogue : DialogFragment() {

    /**
     * Set through getInstance; when false the dialog is only a tap prompt and the camera is never
     * started.
     */
    private var isScaningRequired = false
    private var scanCallBack: ScanCallBack? = null
    /**
     * Read in the detector's success listener; false by default, so no barcode is delivered until
     * setScaning(true).
     */
    private var isScanning = false
    /**
     * Written and read only inside analyze, on the single executor thread, so the one-second
     * spacing needs no locking.
     */
    private var lastAnalyzedTimestamp = 0L
    /**
     * A single thread analyzes frames in order and is the only writer of lastAnalyzedTimestamp.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    companion object {
        // Compared in onRequestPermissionsResult so only the result of this request starts the
        // camera.
        private const val REQUEST_CODE_CAMERA = 11

        // Both values are kept in the new instance's fields.
        fun getInstance(isScaningRequired: Boolean, scanCallBack: ScanCallBack): ScanDialogue {
            return ScanDialogue().also {
                it.isScaningRequired = isScaningRequired
                it.scanCallBack = scanCallBack
            }
        }
    }

    /**
     * Switches delivery only: frames are still read and decoded while it is false, and just the
     * callback is skipped.
     */
    fun setScaning(isScanning: Boolean) {
        this.isScanning = isScanning
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.scan_dialogue, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without scanning the layout stays as inflated, with the scan icon and its default hint.
        if (isScaningRequired) {
            view.findViewById<View>(R.id.scan_icon).visibility = View.GONE
            view.findViewById<View>(R.id.preview_view).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.scan_hint_text).setText(R.string.scan_qr_hint)
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startCamera()
            } else {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull makes an empty result, such as a cancelled request, count as not granted, so
        // the camera stays off.
        if (requestCode == REQUEST_CODE_CAMERA && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        }
    }

    private fun startCamera() {
        // The provider arrives asynchronously; the listener runs on the main executor once it is
        // ready.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(Runnable {
            try {
                val cameraProvider = cameraProviderFuture.get()
                val preview = Preview.Builder().build()
                val imageAnalysis = ImageAnalysis.Builder().build()
                imageAnalysis.setAnalyzer(executor, LabelAnalyzer())
                // Clears use cases bound earlier to the provider, so a repeated start does not
                // bind twice.
                cameraProvider.unbindAll()
                // Bound to this fragment's lifecycle, so CameraX stops and restarts the camera
                // along with it.
                cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis)
                preview.setSurfaceProvider(requireView().findViewById<PreviewView>(R.id.preview_view).surfaceProvider)
            } catch (exc: Exception) {
                // A failure anywhere above, including requireView on a destroyed view, is only
                // logged and leaves the preview empty.
                Log.e("ScanDialogue", "Camera not available", exc)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    override fun onDestroy() {
        // shutdown lets a running analysis finish but accepts no new frames.
        executor.shutdown()
        super.onDestroy()
    }

    /**
     * Reads at most one frame a second, as QrScanFragment.LabelAnalyzer does.
     */
    inner class LabelAnalyzer : ImageAnalysis.Analyzer {
        override fun analyze(image: ImageProxy) {
            val currentTimestamp = System.currentTimeMillis()
            // Frames at 0, 400 and 1000 ms: the first is read, the second skipped (400 < 1000),
            // the third read (1000 - 0 >= 1000).
            if (currentTimestamp - lastAnalyzedTimestamp >= TimeUnit.SECONDS.toMillis(1)) {
                lastAnalyzedTimestamp = currentTimestamp
                // Sizes are taken before any get, because get advances each buffer's position; the
                // planes are then copied end to end into one array.
                val sizes = image.planes.map { it.buffer.remaining() }
                val data = ByteArray(sizes.sum())
                var offset = 0
                image.planes.forEachIndexed { i, plane ->
                    plane.buffer.get(data, offset, sizes[i])
                    offset += sizes[i]
                }
                val metadata = FirebaseVisionImageMetadata.Builder()
                    .setFormat(ImageFormat.YV12)
                    .setHeight(image.height)
                    .setWidth(image.width)
                    .build()
                // Only CODE_128 barcodes are reported; other symbologies in the frame are ignored.
                val options = FirebaseVisionBarcodeDetectorOptions.Builder()
                    .setBarcodeFormats(FirebaseVisionBarcode.FORMAT_CODE_128)
                    .build()
                FirebaseVision.getInstance().getVisionBarcodeDetector(options)
                    .detectInImage(FirebaseVisionImage.fromByteArray(data, metadata))
                    .addOnSuccessListener { barcodes ->
                        for (barcode in barcodes) {
                            // isScanning is checked when the asynchronous result arrives, not when
                            // the frame was taken; each barcode found gives its own call.
                            if (isScanning) {
                                scanCallBack?.onTagDiscovered(barcode.rawValue)
                            }
                        }
                    }
                    .addOnFailureListener { e: Exception -> e.printStackTrace() }
            }
            // Every frame, read or skipped, is closed so CameraX can deliver the next one; an
            // unclosed frame stops the analysis.
            image.close()
        }
    }
}
