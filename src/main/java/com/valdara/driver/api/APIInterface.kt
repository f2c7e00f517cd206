/*
 * Declares the server endpoints as a Retrofit interface; a Retrofit instance such as one from
 * APIClient generates the implementation. Each method returns an unexecuted Call that does nothing
 * until execute or enqueue. Every response is decoded into DefaultResponse, parameterized with the
 * payload type, so callers unwrap that envelope. Paths have no leading slash and so resolve under
 * the base URL's path. Several endpoints take an ls header, and in the v2 group every method
 * except nfcLogin takes it.
 */
package com.valdara.driver.api

import com.valdara.driver.models.AdminLoginResponse
import com.valdara.driver.models.ConductorLoginResponse
import com.valdara.driver.models.CountryListData
import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.DeviseDetails
import com.valdara.driver.models.Direction
import com.valdara.driver.models.NotificationList
import com.valdara.driver.models.RegisterDeviceRequest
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
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface APIInterface {

    /**
     * Same body and response type as getBusDataForLogin; only that one adds the ls header.
     */
    @POST("getTripDetails/")
    fun getBusData(@Body getTripDetails: GetTripDetailsRequest): Call<DefaultResponse<GetTripDetailsResponse>>

    /**
     * Retrofit leaves the ls header out entirely when ls is null, so passing null sends no header
     * rather than an empty one.
     */
    @POST("getTripDetailsForLogin/")
    fun getBusDataForLogin(
        @Header("ls") ls: String?,
        @Body tripDetailsRequest: GetTripDetailsRequest
    ): Call<DefaultResponse<GetTripDetailsResponse>>

    /**
     * With String as the type argument, Gson expects a JSON string wherever DefaultResponse uses
     * its type parameter, and parsing fails if the server puts an object there.
     */
    @POST("locationUpdate/")
    fun updateLocation(@Body request: UpdateLocation): Call<DefaultResponse<String>>

    @POST("mobileAdminLogin/")
    fun login(
        @Body request: LoginRequest
    ): Call<DefaultResponse<AdminLoginResponse>>

    @POST("getTripStatus/")
    fun getTripStatus(
        @Body request: GetTripStatusRequest
    ): Call<DefaultResponse<GetTripStatusResponse>>

    @POST("updateTripStatus/")
    fun updateTripStatus(
        @Body request: UpdateTripStatusRequest
    ): Call<DefaultResponse<String>>

    @POST("updateStudentTripStatus/")
    fun updateStudentStatus(
        @Body request: ChangeStudentStatusRequest
    ): Call<DefaultResponse<String>>

    @POST("getStudentsList/")
    fun getStudentList(
        @Body request: GetStudentListRequest
    ): Call<DefaultResponse<GetStudentListResponse>>

    /**
     * Shares getStudentList's response type, so search results arrive in the same shape as the
     * full list.
     */
    @POST("searchEmployee/")
    fun searchEmployee(
        @Body request: SearchEmployeeRequest
    ): Call<DefaultResponse<GetStudentListResponse>>

    /**
     * Sends a ChangeEmployeeStatusRequest, not the ChangeStudentStatusRequest used by
     * updateStudentStatus, to addEmployeeToTrip/.
     */
    @POST("addEmployeeToTrip/")
    fun updateAddedStudentStatus(
        @Body request: ChangeEmployeeStatusRequest
    ): Call<DefaultResponse<String>>

    @POST("SOS/")
    fun sendSOS(
        @Body request: SOSRequest
    ): Call<DefaultResponse<String>>

    @POST("updateDeviceInfo/")
    fun sendFcmToken(
        @Body request: UpdateDeviceInfoRequest
    ): Call<DefaultResponse<String>>

    @POST("bulkDropoutStudent/")
    fun bulkDrop(
        @Body request: BulkDropRequest
    ): Call<DefaultResponse<String>>

    /**
     * Reuses GetStudentListRequest as its body, as getDirection does.
     */
    @POST("getNotificationListConductor/")
    fun notifications(
        @Body request: GetStudentListRequest
    ): Call<DefaultResponse<NotificationList>>

    /**
     * A GET carries no body, so the ls header is the only input.
     */
    @GET("getReservations/")
    fun getReservationList(@Header("ls") ls: String?):
            Call<DefaultResponse<ReservationsListResponse>>

    /**
     * Takes no parameters; the request is just the path resolved against the base URL.
     */
    @GET("getcountries/")
    fun getCoutryList(): Call<DefaultResponse<CountryListData>>

    /**
     * verifyOTP and conductorLogin share both request and response types and differ only in path,
     * so one request class carries both login steps.
     */
    @POST("verifyConductorLoginOtp/")
    fun verifyOTP(@Body request: ConductorLoginRequest): Call<DefaultResponse<ConductorLoginResponse>>

    @POST("ConductorLogin/")
    fun conductorLogin(@Body request: ConductorLoginRequest): Call<DefaultResponse<ConductorLoginResponse>>

    @POST("updateDeviceDetails/")
    fun registerDevice(@Body request: RegisterDeviceRequest): Call<DefaultResponse<DeviseDetails>>

    /**
     * Unlike most paths here, this one and getAppVersionInfo have no trailing slash; Retrofit
     * appends the path exactly as written, so the URL ends without one.
     */
    @POST("technicalSupportConductor")
    fun technicalSupport(@Body request: TechnicalSupportRequest): Call<DefaultResponse<String>>

    @POST("getAppVersionInfo")
    fun forceUpdate(@Body request: ForseUpdateRequest): Call<DefaultResponse<ForseUpdateResponse>>

    /**
     * Reuses GetTripDetailsRequest, the body of getBusData, to fetch ConfigResponse.
     */
    @POST("getAppConfig/")
    fun getConfig(@Body request: GetTripDetailsRequest): Call<DefaultResponse<ConfigResponse>>

    @POST("getDirectionResponse/")
    fun getDirection(@Body request: GetStudentListRequest): Call<DefaultResponse<Direction>>


    // V2 APIs
    @POST("v2/ConductorStatusUpdated")
    fun confirmTakeBreak(
        @Header("ls") ls: String?,
        @Body request: TakeABreakRequest?
    ): Call<DefaultResponse<String>>

    @POST("v2/FuelFilling/")
    fun updateFuelFilling(
        @Header("ls") ls: String?,
        @Body request: FuelUpdateRequest?
    ): Call<DefaultResponse<String>>

    /**
     * The header comes after the body here; Retrofit binds parameters by annotation, not by
     * position, so this order does not change the request.
     */
    @POST("v2/LiveLocation/")
    fun updateLiveLocation(
        @Body request: UpdateLiveLocation,
        @Header("ls") ls: String?
    ): Call<DefaultResponse<String>>

    /**
     * The only v2 endpoint that takes no ls header.
     */
    @POST("v2/NfcLogin")
    fun nfcLogin(
        @Body request: NfcLoginRequest
    ): Call<DefaultResponse<NfcLoginResponse>>

    /**
     * Gson builds the list payload from the full generic type in this signature, so each element
     * becomes a RejectReasonResponse.
     */
    @GET("v2/getTripRejectReasonList")
    fun getTripRejectReasonList(@Header("ls") ls: String?): Call<DefaultResponse<List<RejectReasonResponse>>>

    @POST("v2/TripReject")
    fun submitAdhocTripReject(@Header("ls") ls: String?, @Body request: AdhocRejectSubmitRequest?): Call<DefaultResponse<String>>

    @GET("v2/driverChecklists")
    fun loadCheckListQuestions(@Header("ls") ls: String?): Call<DefaultResponse<List<CheckListResponse>>>

    @POST("v2/driverChecklistAnswers")
    fun submitCheckListAnswers(@Header("ls") ls: String?, @Body request: CheckListSubmitRequest?): Call<DefaultResponse<String>>

    @POST("v2/meterReading")
    fun submitOdometerReading(@Header("ls") ls: String?, @Body request: OdometerRequest?): Call<DefaultResponse<String>>
}
