/*
 * Wraps each backend endpoint the driver app uses in a method that builds the request body and
 * enqueues it asynchronously on one Retrofit APIInterface, created from the base URL. Many bodies
 * are filled from the trip details and last known location saved in Preference rather than from
 * arguments. Results reach the caller through a CallBackInterface, or through a MutableLiveData
 * that is returned at once and handed to the matching callback class. Student status updates write
 * an APIStatus to the local database before sending. Location updates first read stored points
 * from the database, and the network call is made from inside that read's completion.
 */
package com.valdara.driver.api

import androidx.lifecycle.MutableLiveData

import com.valdara.driver.constants.Formats
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.dataprovider.db.DataBaseHandler
import com.valdara.driver.dataprovider.db.tables.APIStatus
import com.valdara.driver.dataprovider.db.tables.LiveLocationTable
import com.valdara.driver.dataprovider.db.tables.Status
import com.valdara.driver.models.AdminLoginResponse
import com.valdara.driver.models.ConductorLoginResponse
import com.valdara.driver.models.CountryListData
import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.DeviseDetails
import com.valdara.driver.models.Direction
import com.valdara.driver.models.Location
import com.valdara.driver.models.NotificationList
import com.valdara.driver.models.RegisterDeviceRequest
import com.valdara.driver.models.Student
import com.valdara.driver.models.request.AdhocRejectSubmitRequest
import com.valdara.driver.models.request.BulkDropRequest
import com.valdara.driver.models.request.ChangeEmployeeStatusRequest
import com.valdara.driver.models.request.ChangeStudentStatusRequest
import com.valdara.driver.models.request.CheckListSubmitRequest
import com.valdara.driver.models.request.ConductorLoginRequest
import com.valdara.driver.models.request.ForseUpdateRequest
import com.valdara.driver.models.request.FuelUpdateRequest
import com.valdara.driver.models.request.GetStudentListRequest
import com.valdara.driver.models.request.GetTripDetailsRequest
import com.valdara.driver.models.request.GetTripStatusRequest
import com.valdara.driver.models.request.LoginRequest
import com.valdara.driver.models.request.NfcLoginRequest
import com.valdara.driver.models.request.OdometerRequest
import com.valdara.driver.models.request.SOSRequest
import com.valdara.driver.models.request.SearchEmployeeRequest
import com.valdara.driver.models.request.TakeABreakRequest
import com.valdara.driver.models.request.TechnicalSupportRequest
import com.valdara.driver.models.request.UpdateDeviceInfoRequest
import com.valdara.driver.models.request.UpdateLiveLocation
import com.valdara.driver.models.request.UpdateLocation
import com.valdara.driver.models.request.UpdateTripStatusRequest
import com.valdara.driver.models.response.CheckListResponse
import com.valdara.driver.models.response.ConfigResponse
import com.valdara.driver.models.response.ForseUpdateResponse
import com.valdara.driver.models.response.GetStudentListResponse
import com.valdara.driver.models.response.GetTripDetailsResponse
import com.valdara.driver.models.response.GetTripStatusResponse
import com.valdara.driver.models.response.NfcLoginResponse
import com.valdara.driver.models.response.RejectReasonResponse
import com.valdara.driver.models.response.ReservationsListResponse
import com.qaptive.base.utils.Log

import java.text.SimpleDateFormat
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This class has all the API calls needed for All functionalities in Driver App.
 * For each api call has a method with request body, call back interface.
 */
class APIWorker private constructor() {

  /**
   * Result contract for the callers of this class. In bulkDrop, the only handler defined here, a
   * transport failure calls onFail with a null response and the throwable, and a reply that is not
   * accepted calls onFail with the response and a null throwable.
   */
  interface CallBackInterface<T> {
    fun onSuccess(response: Response<DefaultResponse<T>>?)
    fun onFail(response: Response<DefaultResponse<T>>?, t: Throwable?)
  }

  /**
   * Turns the epoch-millisecond check-in or check-out time of a student into the text form of
   * Formats.TIME_FORMAT, in the device's default locale, for both student status requests.
   */
  private val dateFormatter = SimpleDateFormat(Formats.TIME_FORMAT,Locale.getDefault())
  /**
   * Built once for each APIWorker, and the private constructor with the lazy companion instance
   * means one is created, so every method below sends through the same Retrofit proxy.
   */
  private val apiClient: APIInterface =
    APIClient.getInstance(com.valdara.driver.constants.APIUrls.BASE_URL).create(APIInterface::class.java)

  /**
   * The access id is the only value sent here; the request is wrapped in GetTripDetailsRequest.
   */
  fun getBusData(callBack: CallBackInterface<GetTripDetailsResponse>?, accessId: String) {
    apiClient.getBusData(GetTripDetailsRequest(accessId)).enqueue(GetBusDataCallback(callBack))
  }

  fun nfcLogin(callBack: CallBackInterface<NfcLoginResponse>?, accessId: String) {
    apiClient.nfcLogin(NfcLoginRequest(accessId)).enqueue(APIWorkerNfcLoginCallback(callBack))
  }

  /**
   * The database completion listener is not used in this method; it goes to GetStudentListCallback
   * together with callBack.
   */
  fun getStudentList(
    callBack: CallBackInterface<GetStudentListResponse>?,
    request: GetStudentListRequest,
    onDbComplete: DataBaseHandler.OnDbOperationCompleted<Unit>
  ) {
    apiClient.getStudentList(request).enqueue(GetStudentListCallback(callBack, onDbComplete))
  }

  /**
   * Trip id and coordinates are read from Preference when the call is made. The trip id is null
   * when no trip details are saved, and a null stored coordinate is sent as null.
   */
  fun updateTripStatus(tripStatus: Int, callBack: CallBackInterface<String>?) {
    apiClient.updateTripStatus(
      UpdateTripStatusRequest(
        Preference.getInstance().tripDetails?.tripId,
        tripStatus,
        Preference.getInstance().lastKnownLocation.latitude?.toDouble(),
        Preference.getInstance().lastKnownLocation.longitude?.toDouble()
      )
    )
      .enqueue(UpdateTripStatusCallback(callBack))
  }

  /**
   * Picks one of two endpoints from the student's status, then sends the status with the time of
   * that change and the given location.
   */
  fun updateStudentStatus(
    student: Student,
    isManual: Boolean,
    location: Location,
    callBack: CallBackInterface<String>?
  ) {
    // DropAdded and InBusAdded go to a different endpoint with a different request type, so the
    // rest of this method never sees them.
    if (student.status == Status.DropAdded || student.status == Status.InBusAdded) {
      updateAddedStudentStatus(student, isManual,location, callBack)
      return
    }
    // The row is marked FAIL before the request is enqueued, so if no response ever arrives the
    // stored state still reads as not sent.
    DataBaseHandler.instance
      .setStudentStatusApiSendStatus(student, APIStatus.FAIL, null)

    // InBus and Absent are sent with checkInTime, and any other status is sent with checkOutTime.
    // For example, an Absent student is stamped with its check-in time.
    val timeStamp = if(student.status== Status.InBus || student.status== Status.Absent)student.checkInTime else student.checkOutTime
    var udTime =dateFormatter.format( java.util.Date(timeStamp))
    // student.status is unwrapped with !!, so a student with a null status throws here, after the
    // row has already been marked FAIL.
    apiClient.updateStudentStatus(

      ChangeStudentStatusRequest(
        null,
        student.studentId,
        student.accessId,
        student.status!!,

        isManual,
        udTime, location.latitude, location.longitude
      )
    )
      .enqueue(UpdateStudentStatusCallback(callBack, student))
  }

  fun addNewStudent() {
  }

  /**
   * Nothing is sent from this call itself: it starts an asynchronous read of the stored
   * LiveLocationTable rows, and the request goes out from onCompleted once that read finishes.
   */
  fun updateLocation(
    location: android.location.Location,
    currentTime: String?,
    callBack: CallBackInterface<String>? = null
  ) {
    DataBaseHandler.instance
      .getLocationListAsync(object
        : DataBaseHandler.OnDbOperationCompleted<List<LiveLocationTable>> {
        override fun onCompleted(param: List<LiveLocationTable>) {
          // Only stored points are sent on this path. The location argument is not in the payload
          // and is only handed to UpdateStoredLocationsCallback.
          if (param.isNotEmpty()) {
            // Stored rows keep their text coordinates, so each one is converted here, and its
            // bearing and updatetime are carried over. For example, rows at (10.0, 76.0), (10.0,
            // 76.0) and (10.1, 76.0) produce three entries, and only the first and third survive
            // the position filter below.
            val dataList = ArrayList<UpdateLocation.LocationData>()
            for(l in param){

              val lonVal=l.longitude?.toDouble()
              val lat=l.latitude?.toDouble()
              dataList.add(
                UpdateLocation.LocationData(
                  lat,lonVal,
                  l.bearing?.toFloat(),l.updatetime)
              )

              // Logs every stored point at verbose level, including the ones the filter later
              // drops.
              Log.v(
                "LocationsLiveFromDB",
                l.latitude.toString() + "," + l.longitude.toString() +
                    ","+l.updatetime
              )
            }

            // points repeating an earlier position are not sent again
            val lcData = dataList.distinctBy { Pair(it.latitude, it.longitude) }
                        // distinctBy keeps only the first point for each position, in stored
                        // order.
                        apiClient.updateLocation(
              UpdateLocation(
                Preference.getInstance().tripDetails?.tripId,
                lcData)
            )
              .enqueue(
                UpdateStoredLocationsCallback(
                  location,
                  currentTime,
                  callBack
                )
              )
          } else {

            // nothing stored yet, send the current location only
            val loc = ArrayList<UpdateLocation.LocationData>()
            // The live fix supplies latitude, longitude and bearing, and no update time is passed,
            // unlike the stored-points path.
            loc.add(
              UpdateLocation.LocationData(
                location.latitude,
                location.longitude,
                location.bearing
              )
            )
            // Uses UpdateCurrentLocationCallback instead of UpdateStoredLocationsCallback, so the
            // response handler knows which of the two paths sent the request.
            apiClient.updateLocation(
              UpdateLocation(
                Preference.getInstance().tripDetails?.tripId,
                loc
              )
            )
              .enqueue(
                UpdateCurrentLocationCallback(
                  location,
                  currentTime,
                  callBack
                )
              )

          }
        }
      })
  }

  /**
   * Unlike updateLocation, this reads nothing from the database and no trip id. The given fix and
   * optional status are sent with an auth token supplied by the caller.
   */
  fun updateLiveLocation(
    location: android.location.Location,
    status: Int? = null,
    authToken: String? = null,
    callBack: CallBackInterface<String>? = null
  ) {
    apiClient.updateLiveLocation(
      UpdateLiveLocation(location.latitude, location.longitude, status),
      authToken
    )
      .enqueue(UpdateLiveLocationCallback(callBack))
  }

  fun bulkDrop(callBack: CallBackInterface<String>? = null) {
    // Trip, bus and school ids all come from the saved trip details, and any of them is null when
    // none are saved.
    apiClient.bulkDrop(
      BulkDropRequest(
        Preference.getInstance().tripDetails?.tripId,
        Preference.getInstance().tripDetails?.busId,
        Preference.getInstance().tripDetails?.schoolId
      )
    ).enqueue(object : Callback<DefaultResponse<String>> {
      // Transport failure: there is no HTTP response, so only the throwable is passed on.
      override fun onFailure(call: Call<DefaultResponse<String>>, t: Throwable) {
        callBack?.onFail(null, t)

      }

      override fun onResponse(
        call: Call<DefaultResponse<String>>,
        response: Response<DefaultResponse<String>>?
      ) {
        // Both checks must pass: HTTP 2xx and a body code of 200. For example, HTTP 200 with a
        // body code of 400, or with no body, goes to onFail with the response and a null
        // throwable.
        if (response?.isSuccessful == true && response?.body()?.code == 200) {
          callBack?.onSuccess(response!!)
        } else {
          callBack?.onFail(response, null)
        }

      }


    })
  }

  fun sendSOS(callBack: CallBackInterface<String>? = null, message: String?) {
    // Only the message is filled in; the first four fields of SOSRequest are sent as null.
    apiClient.sendSOS(
      SOSRequest(null, null, null, null,message)
    ).enqueue(APIWorkerSendSOSCallback(callBack))

  }

  fun sendFcmToken(callBack: CallBackInterface<String>? = null, token: String?) {
    // The trip type of the saved trip goes with the token, and it is null when no trip details are
    // saved.
    val tripType = Preference.getInstance().tripDetails?.tripType
    val body = UpdateDeviceInfoRequest(token = token, tripType = tripType)
    apiClient.sendFcmToken(body).enqueue(APIWorkerSendFcmTokenCallback(callBack))

  }

  fun getTripStatus(callBack: CallBackInterface<GetTripStatusResponse>? = null) {
      apiClient.getTripStatus(
      GetTripStatusRequest(Preference.getInstance().tripDetails?.tripId))
      .enqueue(APIWorkerGetTripStatusCallback(callBack))

  }

  /**
   * The returned LiveData holds no value at return; GetNotificationCallback receives it together
   * with callback once the request settles.
   */
  fun getNotification(requestData: GetStudentListRequest, callback: CallBackInterface<NotificationList>?): MutableLiveData<DefaultResponse<NotificationList>> {
    val res = MutableLiveData<DefaultResponse<NotificationList>>()
    apiClient.notifications(requestData).enqueue(GetNotificationCallback(res, callback))
    return res
  }

  fun getDirection(callback: CallBackInterface<Direction>?): MutableLiveData<DefaultResponse<Direction>> {
    val res = MutableLiveData<DefaultResponse<Direction>>()
    // Sends the saved trip id in a GetStudentListRequest body.
    apiClient.getDirection(GetStudentListRequest(Preference.getInstance().tripDetails?.tripId)).enqueue(GetDirectionCallback(res, callback))
    return res
  }

  fun getForceUpdate(requestData: ForseUpdateRequest, callback: CallBackInterface<ForseUpdateResponse>?): MutableLiveData<DefaultResponse<ForseUpdateResponse>> {
    val res = MutableLiveData<DefaultResponse<ForseUpdateResponse>>()
    apiClient.forceUpdate(requestData).enqueue(GetForceUpdateCallback(res, callback))
    return res
  }

  fun getTechnicalSupport(requestData: TechnicalSupportRequest, callback: CallBackInterface<String>?): MutableLiveData<DefaultResponse<String>> {
    val res = MutableLiveData<DefaultResponse<String>>()
    apiClient.technicalSupport(requestData).enqueue(GetTechnicalSupportCallback(res, callback))
    return res
  }

  fun getConfig(callBack: CallBackInterface<ConfigResponse>?) {
    // The body is a GetTripDetailsRequest built with no arguments, so no access id is sent.
    val body=GetTripDetailsRequest()
    apiClient.getConfig(body).enqueue(GetConfigCallback(callBack))
  }

  fun login(callBack: CallBackInterface<AdminLoginResponse>?, request: LoginRequest) {
    apiClient.login(request).enqueue(APIWorkerLoginCallback(callBack))
  }

  fun registerDevice(
    callBack: CallBackInterface<DeviseDetails>?, request: RegisterDeviceRequest
  ) {
    apiClient.registerDevice(request).enqueue(APIWorkerRegisterDeviceCallback(callBack))
  }


  /**
   * No callback is taken: the returned LiveData is the only way a caller sees the result.
   */
  fun getCountryList(): MutableLiveData<DefaultResponse<CountryListData>> {
    val res = MutableLiveData<DefaultResponse<CountryListData>>()
    apiClient.getCoutryList().enqueue(GetCountryListCallback(res))
    return res
  }

  fun conductorLogin(
    callBack: CallBackInterface<ConductorLoginResponse>?, request: ConductorLoginRequest
  ) {
    apiClient.conductorLogin(request).enqueue(ConductorLoginCallback(callBack))
  }

  fun verifyOTP(callBack: CallBackInterface<ConductorLoginResponse>?, request: ConductorLoginRequest) {
    apiClient.verifyOTP(request).enqueue(VerifyOtpCallback(callBack))
  }

  fun getBusDataForLogin(callBack: CallBackInterface<GetTripDetailsResponse>?, authToken: String?) {
    // The auth token is passed as an argument here, instead of an access id in the body as in
    // getBusData.
    apiClient.getBusDataForLogin(
      authToken,
      GetTripDetailsRequest()
    ).enqueue(GetBusDataForLoginCallback(callBack))
  }

  /**
   * Also called directly, not only from updateStudentStatus, so the status check below decides the
   * stored state and the timestamp.
   */
  fun updateAddedStudentStatus(
    student: Student, isManual: Boolean, location: Location, callBack: CallBackInterface<String>?
  ) {

    // Only DropAdded is marked FAIL before sending; an InBusAdded update leaves the stored state
    // unchanged here.
    if (student.status == Status.DropAdded) {
      DataBaseHandler.instance
        .setStudentStatusApiSendStatus(student, APIStatus.FAIL, null)

    }
    // InBusAdded is sent with checkInTime, and anything else, DropAdded included, with
    // checkOutTime.
    val tms=if(student.status== Status.InBusAdded)student.checkInTime else student.checkOutTime
    val udtTime = dateFormatter.format(java.util.Date(tms))
    // As in updateStudentStatus, a null status throws at the !! before anything is sent.
    apiClient.updateAddedStudentStatus(
      ChangeEmployeeStatusRequest(
        null,
        student.studentId,
        student.accessId,
        student.status!!,
        isManual,
        udtTime,location.latitude, location.longitude
      )
    ).enqueue(UpdateAddedStudentStatusCallback(callBack, student))
  }

  fun searchEmployee(callBack: CallBackInterface<GetStudentListResponse>?, request: SearchEmployeeRequest) {
    apiClient.searchEmployee(request).enqueue(APIWorkerSearchEmployeeCallback(callBack))
  }

  /**
   * callBack is non-null here, unlike most methods, and the auth token is the only thing sent.
   */
  fun getReservationList(callBack: CallBackInterface<ReservationsListResponse>,
                         authToken: String?) {
    apiClient.getReservationList(
      authToken).enqueue(GetReservationListCallback(callBack))
  }

  /**
   * This method and the ones below pass the caller's auth token to the endpoint together with an
   * optional request body.
   */
  fun updateFuelFilling(callBack: CallBackInterface<String>?,
                        authToken: String?, request:FuelUpdateRequest?) {
    apiClient.updateFuelFilling(authToken,request).enqueue(UpdateFuelFillingCallback(callBack))
  }

  fun submitBreak(callBack: CallBackInterface<String>?,
                  authToken: String?, request:TakeABreakRequest?) {
      apiClient.confirmTakeBreak(authToken,request).enqueue(APIWorkerSubmitBreakCallback(callBack))
  }

  fun submitOdometerReading(callBack: CallBackInterface<String>?,
                            authToken: String?, request:OdometerRequest?) {
    apiClient.submitOdometerReading(
      authToken,request).enqueue(APIWorkerSubmitOdometerReadingCallback(callBack))
  }

  fun loadDriverCheckListQuestions(callBack: CallBackInterface<List<CheckListResponse>>?,
                                   authToken: String?){
    // The answer type is a list of CheckListResponse, one entry for each question the server
    // returns.
    apiClient.loadCheckListQuestions(authToken).enqueue(APIWorkerLoadDriverCheckListQuestionsCallback(callBack))
  }
  fun submitCheckList(callBack: CallBackInterface<String>,authToken: String?,
                      request: CheckListSubmitRequest?){
    apiClient.submitCheckListAnswers(
      authToken,request).enqueue(APIWorkerSubmitCheckListCallback(callBack))
  }
  fun getTripRejectReasonList(callBack: CallBackInterface<List<RejectReasonResponse>>,
                              authToken: String?){
    // The returned reasons are the choices that submitTripRejectReason is later sent with.
    apiClient.getTripRejectReasonList(authToken).enqueue(GetTripRejectReasonListCallback(callBack))
  }
  fun submitTripRejectReason(callBack: CallBackInterface<String>?,authToken: String?,
                      request: AdhocRejectSubmitRequest?){
    apiClient.submitAdhocTripReject(
      authToken,request).enqueue(APIWorkerSubmitTripRejectReasonCallback(callBack))
  }

  /**
   * Only this companion creates an APIWorker, because the constructor is private.
   */
  companion object {
    /**
     * The default lazy is synchronized, so concurrent first calls still create one worker.
     */
    val instance: APIWorker by lazy { APIWorker() }

    /**
     * The instance property already compiles to a JVM getter named getInstance, so this function
     * is renamed on the JVM to avoid a clashing signature; Java callers reach it as instanceOf.
     */
    @JvmName("instanceOf")
    fun getInstance() = instance
  }
}
