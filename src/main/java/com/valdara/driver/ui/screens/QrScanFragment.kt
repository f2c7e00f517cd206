/*
 * Shows a back-camera preview and checks captured frames for CODE_128 barcodes. It analyzes at
 * most one frame per second, on a single background thread. A barcode found while scanning is on
 * goes to the current ScanCallBack and to StudentListViewModel, and then the fragment navigates
 * up. ScanViewModel turns scanning on and off through startScanner and stopScan. The camera
 * permission is only requested once fine location is granted. A language chosen in the view model
 * is saved, applied to the locale, and then the activity is recreated.
 */
package com.valdara.driver.ui.screens

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata
import com.valdara.driver.App
import com.valdara.driver.R
import com.valdara.driver.databinding.QrScanFragmentBinding
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.kxt.FragmentHelper.hideKeyboard
import com.valdara.driver.utils.nfc.ScanCallBack
import com.valdara.driver.viewmodel.MainViewModel
import com.valdara.driver.viewmodel.ScanViewModel
import com.valdara.driver.viewmodel.StudentListViewModel
import com.qaptive.base.ui.screens.BaseFragment
import com.qaptive.base.utils.ResourceUtils
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Implements ScanViewModel.ScanViewModelInterface, so the view model registered in
 * onActivityCreated can call startScanner, stopScan and openNfcSettings.
 */
class QrScanFragment : BaseFragment<QrScanFragmentBinding, ScanViewModel>(), ScanViewModel.ScanViewModelInterface {
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance.
     */
    override val viewModel: ScanViewModel by activityViewModels()
    val dashboardViewModel: StudentListViewModel by activityViewModels()

    /**
     * Set on the main thread by startScanner and stopScan and read in the detector's success
     * listener. Barcodes found while it is false are ignored.
     */
    private var isScanning = false
    /**
     * Starts at 0, so the first frame delivered always passes the one-second throttle.
     */
    private var lastAnalyzedTimestamp = 0L
    /**
     * Stays null unless the host activity implements ExitActivityCallBack. In that case the exit
     * button in the rationale dialog does nothing.
     */
    var callBackExit: MainViewModel.ExitActivityCallBack? = null

    var scanCallBack: ScanCallBack? = null
    /**
     * Loaded on first access, which needs an attached activity; the selection observer uses its
     * key order to resolve positions.
     */
    val languages: Map<String, String>? by lazy { ResourceUtils.getHashMapResource(requireActivity(), R.xml.languages) }


    override fun isFullScreen(): Boolean  = false

    override fun floatingActionButtonRequired(): Boolean = false

    override fun navigationDrawerEnabled(): Boolean = false

    override fun inflateLayout(): Int = R.layout.qr_scan_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun startScanner(scanCallBack: ScanCallBack) {
        isScanning = true
        // Each call replaces the previous callback, so only the latest caller receives scanned
        // values.
        this.scanCallBack = scanCallBack
    }

    override fun stopScan() {
        isScanning = false
    }

    override fun openNfcSettings() {
        startActivity(Intent(android.provider.Settings.ACTION_NFC_SETTINGS))
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.setViewModelInterface(this)
        binder.viewModel = viewModel
        binder.executePendingBindings()

        // Passes a separate load of the same language map, plus the current locale's language
        // code.
        viewModel.currentLanguages(ResourceUtils.getHashMapResource(requireActivity(), R.xml.languages), language)

        viewModel.selectedLanguage.observe(viewLifecycleOwner) {
            var selectedPosition = it

            // A negative position means no selection. A non-negative one is an index into the key
            // iteration order of languages.
            if (selectedPosition >= 0) {
                // Example: if the keys iterate as [en, ar] and the position is 1, name becomes
                // "ar".
                val name = ArrayList(languages!!.keys)[selectedPosition]
                // The activity is recreated with the same view models, so the observer can see the
                // same position again. This check stops that from triggering another switch and
                // recreate.
                if(name != language){
                    switchLanguage(name)
                }
            }
        }

    }

    /**
     * API 24 and later use the first entry of the locale list; older versions use the single
     * configuration locale.
     */
    val language: String get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        resources.configuration.locales[0].language
    } else {
        resources.configuration.locale.language
    }

    /**
     * Saves the choice in Preference first, so it survives the recreate at the end. Recreating the
     * activity re-inflates its views with the updated configuration.
     */
    private fun switchLanguage(language: String) {
        Preference.getInstance().language = language
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = this.activity?.baseContext?.resources?.configuration
        config?.setLocale(locale)
        config?.setLayoutDirection(locale)
        config?.let {
            this.activity?.baseContext?.createConfigurationContext(it)
            resources.updateConfiguration(it,resources.displayMetrics)
        }
        this.activity?.recreate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(allPermissionsGranted()) {
            startCamera()
        } else {
            requestPermissions()
        }
    }
    override fun onStart() {
        super.onStart()
        // Asks the view model to begin a scan every time the fragment becomes visible.
        viewModel.startScan()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the analyzer thread when the fragment is destroyed; no new frames are analyzed
        // after this.
        executor.shutdown()
    }

    /**
     * Matched in onRequestPermissionsResult to tell this fragment's camera request apart from
     * others.
     */
    private val REQUEST_CODE_PERMISSIONS = 10
    private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

    private fun allPermissionsGranted(): Boolean = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * One thread means frames are analyzed one at a time, so analyze never runs concurrently with
     * itself over lastAnalyzedTimestamp.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // The listener runs on the main executor once the provider is ready, so binding and
        // setting the surface happen on the main thread.
        cameraProviderFuture.addListener(Runnable {
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()

            val imageAnalysis = ImageAnalysis.Builder().build()

            imageAnalysis.setAnalyzer(executor, LabelAnalyzer())

            val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

            try {
                // startCamera can be called again from the permission and settings results.
                // Unbinding first stops use cases from being bound twice.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                        this,
                        cameraSelector,
                        preview,
                        imageAnalysis
                )

                preview.setSurfaceProvider(binder.textureView.surfaceProvider)

            } catch (exc: Exception) {

                // The failure is only logged, and the preview stays empty.
                Log.e("TAG", "Use case binding failed", exc)
            }

        }, ContextCompat.getMainExecutor(requireContext()))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                // Posting to the preview view defers startCamera until the main thread handles the
                // view's queued work.
                binder.textureView.post { startCamera() }
            } else {
                // A false rationale after a denial means the system will not show the dialog
                // again. Retry therefore opens this app's settings page, and the result comes back
                // in onActivityResult.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    showInfo(requireContext(), null, R.string.camera_permission, R.string.exit, {
                        onNavigateUp()
                    }, R.string.retry, {
                        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri: Uri = Uri.fromParts("package", App.instance.packageName, null)

                        intent.data = uri
                        startActivityForResult(intent, 101)
                    })
                } else {
                    // The rationale can still be shown here, so Retry asks for the permission
                    // again directly.
                    showInfo(requireContext(), null, R.string.camera_permission, R.string.exit, {
                        callBackExit?.exitApp()
                    }, R.string.retry, {
                        requestPermissions()
                    })
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for any request code and re-checks the permission. Returning from the settings page
        // either starts the camera or asks again.
        if (allPermissionsGranted()) {
            binder.textureView.post { startCamera() }
        } else {
            requestPermissions()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.login_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.login -> {
                // Any other item falls through to the superclass result.
                onNavigate(R.id.action_qrScanFragment_to_loginFragment)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainViewModel.ExitActivityCallBack) {
            callBackExit = context
        }
    }

    /**
     * An inner class, so it reads the fragment's throttle timestamp, scanning flag and view models
     * directly.
     */
    inner class LabelAnalyzer : ImageAnalysis.Analyzer {

        override fun analyze(image: ImageProxy) {

            val currentTimestamp = System.currentTimeMillis()
            // Analyze at most one frame per second
            if (currentTimestamp - lastAnalyzedTimestamp >= TimeUnit.SECONDS.toMillis(1)) {
                lastAnalyzedTimestamp = currentTimestamp

                // Copies planes 0, 1 and 2 back to back into one array. Each is sized by its
                // remaining bytes, and each get advances that buffer's position.
                val plane0 = image.planes[0]
                val plane1 = image.planes[1]
                val plane2 = image.planes[2]
                val plane0Size = plane0.buffer.remaining()
                val plane1Size = plane1.buffer.remaining()
                val plane2Size = plane2.buffer.remaining()

                val data = ByteArray(plane0Size + plane1Size + plane2Size)

                plane0.buffer.get(data, 0, plane0Size)
                plane1.buffer.get(data, plane0Size, plane1Size)
                plane2.buffer.get(data, plane0Size + plane1Size, plane2Size)

                val metadata = FirebaseVisionImageMetadata.Builder()
                        .setFormat(ImageFormat.YV12)
                        .setHeight(image.height)
                        .setWidth(image.width)
                        .build()

                val visionImage = FirebaseVisionImage.fromByteArray(data, metadata)

                // A detector limited to CODE_128 is built for every analyzed frame.
                val options = FirebaseVisionBarcodeDetectorOptions.Builder()
                        .setBarcodeFormats(
                                FirebaseVisionBarcode.FORMAT_CODE_128)
                        .build()

                val detector = FirebaseVision.getInstance().getVisionBarcodeDetector(options)

                // Detection finishes asynchronously, after image.close() below. That works because
                // the pixels were already copied into data.
                detector.detectInImage(visionImage)
                        .addOnSuccessListener { barcodes -> // Task completed successfully
                            for (barcode in barcodes) {
                                // Every barcode in one result triggers the callback, the match
                                // check and navigation while isScanning is true. Only stopScan
                                // clears the flag.
                                if (isScanning) {
                                    scanCallBack?.onTagDiscovered(barcode.rawValue)
                                    dashboardViewModel.checkBarcodeMatch(barcode.rawValue)
                                    onNavigateUp()
                                }
                            }
                        }
                        .addOnFailureListener { e: Exception ->
                            // Task failed with an exception
                            e.printStackTrace()
                        }
            }

            // Every frame must be closed, including skipped ones, or CameraX stops delivering new
            // frames to the analyzer.
            image.close()
        }
    }

    // Retries every second until location permission is granted before asking for the camera
    private fun requestPermissions() {
        // The Handler is tied to the calling thread's looper. The isAdded check ends the retry
        // loop once the fragment is detached.
        if (checkLocationPermissions())
            requestPermissions(REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS)
        else
            Handler().postDelayed({
                if (isAdded) requestPermissions()
            }, 1000)
    }

    private fun checkLocationPermissions(): Boolean {
        // Checks fine location only; coarse location alone does not satisfy it.
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}
