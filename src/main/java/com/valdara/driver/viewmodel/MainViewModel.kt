package com.valdara.driver.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import com.valdara.driver.R
import com.valdara.driver.api.APIWorker
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.models.Config
import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.TypeOfUpdation
import com.valdara.driver.models.request.ForseUpdateRequest
import com.valdara.driver.models.response.ConfigResponse
import com.valdara.driver.models.response.ForseUpdateResponse
import com.valdara.driver.utils.nfc.ScanCallBack
import com.qaptive.base.viewmodel.BaseViewModel
import retrofit2.Response
import java.util.Locale

/**
 * The activity's view model: it starts the app (phone permission, config, version check, location
 * service) and asks the activity for what only an activity can do through its callbacks.
 */
class MainViewModel(private val application: Application) : BaseViewModel() {

    interface ExitActivityCallBack {
        fun goToPlayStore()
        fun exitApp()
    }

    interface ActivityCallBacks {
        fun hasPhoneStatePermission(): Boolean
        fun getPhoneStatePermission(requestCode: Int)
        fun getIMEI(): String?
        fun startLocationService(needToSend: Boolean, needForegroundService: Boolean)
        fun stopLocationService()
        fun startActivity(intent: Intent)
        fun finishApp()
    }

    /**
     * Set once the user chose Update on a major update, so the activity asks again on every resume.
     */
    var updateClickFlag = false

    private var exitCallBack: ExitActivityCallBack? = null
    private var activityCallBacks: ActivityCallBacks? = null

    fun setCallBack(callBack: ExitActivityCallBack) {
        exitCallBack = callBack
    }

    fun setActionCallBacks(callBacks: ActivityCallBacks) {
        activityCallBacks = callBacks
    }

    /**
     * Without the phone-state permission it asks for it and goes on from onRequestPermissionsResult.
     */
    fun initViewModel() {
        if (activityCallBacks?.hasPhoneStatePermission() == false) {
            activityCallBacks?.getPhoneStatePermission(PHONE_STATE_REQUEST_CODE)
            return
        }
        // The stored config lets the screens go on at once; the fetched one follows.
        Preference.instance.configs?.let { Preference.instance.config.postValue(it) }
        getConfigs()
        checkForUpdate()
        if (Preference.instance.isLocationServiceRequired) {
            activityCallBacks?.startLocationService(Preference.instance.isTripStarted, true)
        }
    }

    /**
     * On failure the stored config is posted instead. A device that is not registered yet has none
     * and gets no config from the server, so it is given an empty one and the splash can send it to
     * registration; a registered device without a stored config is offered Retry or Exit.
     */
    fun getConfigs() {
        APIWorker.instance.getConfig(object : APIWorker.CallBackInterface<ConfigResponse> {
            override fun onSuccess(response: Response<DefaultResponse<ConfigResponse>>?) {
                val config = response?.body()?.data?.config
                Preference.instance.saveConfigs(config)
                Preference.instance.config.postValue(config)
            }

            override fun onFail(response: Response<DefaultResponse<ConfigResponse>>?, t: Throwable?) {
                val stored = Preference.instance.configs
                if (stored != null) {
                    Preference.instance.config.postValue(stored)
                } else if (Preference.instance.imeiNumber == null) {
                    Preference.instance.config.postValue(Config())
                } else {
                    showInfo(
                        message = response?.body()?.message
                            ?: application.getString(R.string.net_work_error),
                        positiveButtonLabel = application.getString(R.string.retry),
                        actionPositive = { getConfigs() },
                        negativeButtonLabel = application.getString(R.string.exit),
                        actionNegative = { activityCallBacks?.finishApp() }
                    )
                }
            }
        })
    }

    /**
     * A newer version than this build (9, as AboutUsViewModel reads it) shows the update dialog:
     * a major one cannot be dismissed, an optional one can.
     */
    private fun checkForUpdate() {
        val request = ForseUpdateRequest().apply {
            os_type = application.getString(R.string.os_type)
            app_type = application.getString(R.string.app_type)
        }
        APIWorker.instance.getForceUpdate(request, object : APIWorker.CallBackInterface<ForseUpdateResponse> {
            override fun onSuccess(response: Response<DefaultResponse<ForseUpdateResponse>>?) {
                val info = response?.body()?.data?.versionInfo ?: return
                if ((info.versionCode?.toIntOrNull() ?: 0) <= 9) return
                val major = info.type == TypeOfUpdation.MAJOR
                showInfo(
                    title = application.getString(R.string.message),
                    message = application.getString(R.string.new_version_is_avialable),
                    positiveButtonLabel = application.getString(R.string.update),
                    actionPositive = {
                        if (major) updateClickFlag = true
                        exitCallBack?.goToPlayStore()
                    },
                    negativeButtonLabel = application.getString(if (major) R.string.exit else R.string.cancel),
                    actionNegative = { if (major) exitCallBack?.exitApp() },
                    withOutCancel = major
                )
            }

            override fun onFail(response: Response<DefaultResponse<ForseUpdateResponse>>?, t: Throwable?) {
            }
        })
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode != PHONE_STATE_REQUEST_CODE) return
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initViewModel()
        } else {
            showInfo(
                message = application.getString(R.string.permission_phone),
                positiveButtonLabel = application.getString(R.string.retry),
                actionPositive = { initViewModel() },
                negativeButtonLabel = application.getString(R.string.exit),
                actionNegative = { activityCallBacks?.finishApp() }
            )
        }
    }

    private var scanCallBack: ScanCallBack? = null

    /**
     * Reads cards with the NFC adapter in reader mode. Each card's id goes to callBack on the main
     * thread as upper-case hex, byte by byte (04A1B2C3D4).
     */
    fun startScan(activity: Activity, callBack: ScanCallBack) {
        val adapter = NfcAdapter.getDefaultAdapter(activity)
        if (adapter == null) {
            callBack.nfcNotAvailable()
            return
        }
        if (!adapter.isEnabled) {
            callBack.onEnableNfc()
            return
        }
        scanCallBack = callBack
        adapter.enableReaderMode(activity, { tag ->
            val id = tag.id.joinToString("") { String.format(Locale.ROOT, "%02X", it) }
            activity.runOnUiThread { callBack.onTagDiscovered(id) }
        }, NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_NFC_F
                or NfcAdapter.FLAG_READER_NFC_V or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null)
        callBack.onScanStart()
    }

    fun stopScan(activity: Activity) {
        NfcAdapter.getDefaultAdapter(activity)?.disableReaderMode(activity)
        scanCallBack?.onScanStop()
        scanCallBack = null
    }

    companion object {
        /**
         * Apart from BaseLocationActivity's 34 and 46 and the camera's 10.
         */
        private const val PHONE_STATE_REQUEST_CODE = 21
    }
}
