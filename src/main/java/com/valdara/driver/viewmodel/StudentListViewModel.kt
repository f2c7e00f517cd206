/*
 * Keeps the running trip's roster in studentList, refilled from the local database after changes.
 * It derives counts, bulk-drop availability and the next stop from that list. Pick, drop and
 * absent are written to the database first, and only when the write completes is the status sent
 * through APIWorker and the list reloaded. After the reload, the listener captured at the start
 * hears of the event and of trip completion. loadStudents sends pending events before fetching the
 * server roster. A server-side completion wipes the database and returns to the scan type's login
 * screen.
 */
package com.valdara.driver.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valdara.driver.App
import com.valdara.driver.R
import com.valdara.driver.api.APIWorker
import com.valdara.driver.api.PendingAPIHandler
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.dataprovider.db.DataBaseHandler
import com.valdara.driver.dataprovider.db.tables.ParentTable
import com.valdara.driver.dataprovider.db.tables.Status
import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.NotificationList
import com.valdara.driver.models.ScanType
import com.valdara.driver.models.Student
import com.valdara.driver.models.TripType
import com.valdara.driver.models.request.GetStudentListRequest
import com.valdara.driver.models.response.GetStudentListResponse
import com.valdara.driver.models.response.GetTripStatusResponse
import com.valdara.driver.viewmodel.callback.StudentEventListener
import com.qaptive.base.viewmodel.BaseViewModel

import retrofit2.Response

/**
 * The running trip: the roster kept in the local database, attendance events (stored locally, then
 * sent), bulk drop, trip status, notification count and the route's next stop.
 */
class StudentListViewModel : BaseViewModel() {

    /**
     * Read as studentList by some screens and as getStudentList() by others; both give this data.
     */
    @get:JvmName("getStudentListData")
    val studentList = MutableLiveData<List<Student>>()

    /**
     * The property getter is renamed to getStudentListData on the JVM, so this function can keep
     * the name getStudentList without a signature clash.
     */
    fun getStudentList(): LiveData<List<Student>> = studentList

    val tripStatus = MutableLiveData<Int?>()

    val notificationCount = MutableLiveData<Int>()

    val bulkDropAvailable = MutableLiveData<Boolean>()

    val selectedStudent = MutableLiveData<Student?>()

    /**
     * Events go to the screen that held this slot when the action started.
     */
    var studentEventsListener: StudentEventListener? = null

    /**
     * Set true by the confirmation in enableDropConfirmation; canDrop then allows dropping even
     * while students are still waiting.
     */
    var clickEnableDrop = false

    /**
     * Refreshed on each database load: totalCount is the roster size, and the other two count the
     * EARLYLEAVING and STAYBACK students.
     */
    var totalCount = 0
    var earlyLeavingCount = 0
    var stayBackCount = 0

    /**
     * Chosen by setNextInSequence and read by onNavigate. It stays null until chosen, or when
     * nobody qualifies.
     */
    private var nextStudent: Student? = null

    init {
        // Screens with their own instance (the trip summary) only observe the list.
        loadStudentsFromDb()
    }

    /**
     * The JvmName keeps this function's JVM name apart from the property's generated setter of the
     * same name and parameter type, which would otherwise clash.
     */
    @JvmName("registerStudentEventsListener")
    fun setStudentEventsListener(listener: StudentEventListener) {
        studentEventsListener = listener
    }

    fun setSelectedStudent(student: Student?) {
        selectedStudent.value = student
    }

    //region roster
    /**
     * Sends what failed to send before, then takes the roster from the server into the database.
     * While events are still unsent, or the server cannot be reached, the local roster is shown.
     */
    fun loadStudents() {
        PendingAPIHandler(object : PendingAPIHandler.CallBack {
            override fun onComplete() {
                fetchStudents()
            }

            override fun onFail() {
                loadStudentsFromDb()
            }
        }).handlePendingAPIs()
    }

    private fun fetchStudents() {
        // The fetched roster reaches the screen through the DataBaseHandler callback passed last,
        // which reloads from the database. The success callback itself updates nothing.
        APIWorker.instance.getStudentList(
            object : APIWorker.CallBackInterface<GetStudentListResponse> {
                override fun onSuccess(response: Response<DefaultResponse<GetStudentListResponse>>?) {
                }

                override fun onFail(
                    response: Response<DefaultResponse<GetStudentListResponse>>?,
                    t: Throwable?
                ) {
                    // The local roster is still shown before the retry dialog, and Retry starts
                    // again from sending pending events.
                    loadStudentsFromDb()
                    showInfo(
                        title = App.instance.getString(R.string.failed),
                        message = response?.body()?.message
                            ?: App.instance.getString(R.string.net_work_error),
                        positiveButtonLabel = App.instance.getString(R.string.retry),
                        actionPositive = { loadStudents() },
                        negativeButtonLabel = App.instance.getString(R.string.cancel),
                        actionNegative = { }
                    )
                }
            },
            GetStudentListRequest(Preference.instance.tripDetails?.tripId),
            object : DataBaseHandler.OnDbOperationCompleted<Unit> {
                override fun onCompleted(param: Unit) {
                    loadStudentsFromDb()
                }
            })
    }

    private fun loadStudentsFromDb(onLoaded: (() -> Unit)? = null) {
        DataBaseHandler.instance.getStudentLisAsync(object :
            DataBaseHandler.OnDbOperationCompleted<List<Student>> {
            // Counts and list are set together, then bulk-drop availability is recomputed from the
            // new list. onLoaded runs last, so callers see the updated values.
            override fun onCompleted(param: List<Student>) {
                totalCount = param.size
                earlyLeavingCount = param.count { it.status == Status.EARLYLEAVING }
                stayBackCount = param.count { it.status == Status.STAYBACK }
                studentList.value = param
                updateBulkDropAvailable()
                onLoaded?.invoke()
            }
        })
    }

    private fun updateBulkDropAvailable() {
        val list = studentList.value ?: emptyList()
        // True only when the trip allows bulk drop, someone is InBus or InBusAdded, and canDrop
        // holds. For example, one student still None without the conductor's enable gives false.
        bulkDropAvailable.value = Preference.instance.tripDetails?.getIsBulkDropoutAvailable() == true
                && list.any { it.status == Status.InBus || it.status == Status.InBusAdded }
                && canDrop()
    }

    /**
     * filter is one of DashboardAdapter.Params (all, in_bus, drop, absent, search); a query keeps the
     * names that contain it.
     */
    fun filterStudents(list: List<Student>, filter: String?, query: String?): List<Student> {
        // "search", "all", null and any unknown filter keep the whole list, so a search narrows by
        // name only.
        val filtered = when (filter) {
            "in_bus" -> list.filter { it.status == Status.InBus || it.status == Status.InBusAdded }
            "drop" -> list.filter { it.status == Status.Drop || it.status == Status.DropAdded }
            "absent" -> list.filter { it.status == Status.Absent }
            else -> list
        }
        // The name check ignores case, and the result is sorted by lowercased name; for example,
        // "bob" comes before "Carl".
        return filtered
            .filter { query.isNullOrBlank() || it.name.contains(query, true) }
            .sortedBy { it.name.lowercase() }
    }

    fun search(text: String?): List<Student> {
        return filterStudents(studentList.value ?: emptyList(), "search", text)
    }

    fun getParentsOf(student: Student, callback: DataBaseHandler.OnDbOperationCompleted<List<ParentTable>>) {
        DataBaseHandler.instance.getParentOf(student.id, callback)
    }
    //endregion

    //region attendance
    /**
     * A student waiting is picked; one in the bus is dropped.
     */
    fun markStudentPickDrop(student: Student, isManual: Boolean) {
        val listener = studentEventsListener
        when (student.status) {
            Status.None -> pick(student, isManual, listener)
            // Any other status, such as dropped or absent, is ignored, so a repeated tap or scan
            // changes nothing.
            Status.InBus, Status.InBusAdded -> drop(student, isManual, listener)
            else -> {}
        }
    }

    fun markMaterialPickDrop(student: Student) {
        // Always recorded as manual.
        markStudentPickDrop(student, true)
    }

    fun markStudentAbsent(student: Student) {
        val listener = studentEventsListener
        // The object is updated in memory before the database write, so the listener receives the
        // new status.
        student.status = Status.Absent
        student.checkInTime = System.currentTimeMillis()
        val location = Preference.instance.lastKnownLocation
        DataBaseHandler.instance.markStudentAbsentAsync(student.id, location, student.checkInTime,
            object : DataBaseHandler.OnDbOperationCompleted<Unit> {
                override fun onCompleted(param: Unit) {
                    // Sent only after the local write completed, and always as manual. The null
                    // callback means no result is handled here.
                    APIWorker.instance.updateStudentStatus(student, true, location, null)
                    // The listener and the completion check run after the reload, so
                    // checkAllCompleted reads the updated list.
                    loadStudentsFromDb {
                        listener?.onStudentAbsent(student)
                        checkAllCompleted(listener)
                    }
                }
            })
    }

    private fun pick(student: Student, isManual: Boolean, listener: StudentEventListener?) {
        student.status = Status.InBus
        student.checkInTime = System.currentTimeMillis()
        val location = Preference.instance.lastKnownLocation
        DataBaseHandler.instance.markStudentCheckInAsync(student.id, isManual, location,
            student.checkInTime, Status.InBus,
            object : DataBaseHandler.OnDbOperationCompleted<Unit> {
                override fun onCompleted(param: Unit) {
                    APIWorker.instance.updateStudentStatus(student, isManual, location, null)
                    loadStudentsFromDb {
                        listener?.onStudentPicked(student)
                        checkAllCompleted(listener)
                    }
                }
            })
    }

    private fun drop(student: Student, isManual: Boolean, listener: StudentEventListener?) {
        // Added employees keep their origin: InBusAdded becomes DropAdded, while InBus becomes
        // Drop.
        student.status = if (student.status == Status.InBusAdded) Status.DropAdded else Status.Drop
        student.checkOutTime = System.currentTimeMillis()
        val location = Preference.instance.lastKnownLocation
        DataBaseHandler.instance.markStudentCheckOutAsync(student.id, isManual, location,
            student.checkOutTime, student.status!!,
            object : DataBaseHandler.OnDbOperationCompleted<Unit> {
                override fun onCompleted(param: Unit) {
                    APIWorker.instance.updateStudentStatus(student, isManual, location, null)
                    loadStudentsFromDb {
                        listener?.onStudentDropped(student)
                        checkAllCompleted(listener)
                    }
                }
            })
    }

    /**
     * Once nobody is waiting or in the bus, the trip can be completed.
     */
    private fun checkAllCompleted(listener: StudentEventListener?) {
        val list = studentList.value ?: return
        // Complete when nobody is None, InBus or InBusAdded. For example, 3 dropped and 1 absent
        // completes the trip, while one still in the bus does not.
        if (list.none { it.status == Status.None || it.status == Status.InBus || it.status == Status.InBusAdded }) {
            listener?.onAllStudentPickCompleted()
        }
    }

    /**
     * A card (NFC tag id) of a student on the trip picks or drops them; a drop waits the trip's
     * gap after the pick.
     */
    fun onScan(tag: String?) {
        // Compared ignoring case. A null tag matches nobody and is reported through
        // onInvalidAccessId.
        val student = studentList.value?.firstOrNull { it.accessId != null && it.accessId.equals(tag, true) }
        if (student == null) {
            studentEventsListener?.onInvalidAccessId(tag)
            return
        }
        markByCard(student)
    }

    /**
     * The same as onScan, for a student's barcode.
     */
    fun checkBarcodeMatch(barcode: String?) {
        val student = studentList.value?.firstOrNull { it.barcodeId != null && it.barcodeId.equals(barcode, true) }
        if (student == null) {
            studentEventsListener?.onInvalidAccessId(barcode)
            return
        }
        markByCard(student)
    }

    private fun markByCard(student: Student) {
        // Only students already in the bus are held by the gap; a waiting student is picked at
        // once.
        if (student.status == Status.InBus || student.status == Status.InBusAdded) {
            // The trip's gap is in minutes and is converted to milliseconds. For example, 2 gives
            // 120000, so a student picked at time t can't be dropped by card before t + 120000.
            // With no trip details there is no gap.
            val gap = (Preference.instance.tripDetails?.getGapAfterLastSwipe() ?: 0) * 60000L
            // A scan inside the gap returns silently, without an invalid-card event.
            if (System.currentTimeMillis() < student.checkInTime + gap) return
        }
        markStudentPickDrop(student, false)
    }

    /**
     * Drop is allowed once nobody is left waiting, or after the conductor enabled it.
     */
    fun canDrop(): Boolean {
        // With no list loaded the elvis gives true, so dropping is allowed.
        return clickEnableDrop || studentList.value?.none { it.status == Status.None } ?: true
    }

    fun enableDropConfirmation() {
        showInfo(
            title = App.instance.getString(R.string.confirm),
            message = App.instance.getString(R.string.enable_drop_confirm),
            positiveButtonLabel = App.instance.getString(R.string.ok),
            actionPositive = {
                clickEnableDrop = true
                updateBulkDropAvailable()
            },
            negativeButtonLabel = App.instance.getString(R.string.cancel),
            actionNegative = { }
        )
    }

    /**
     * Everyone in the bus is dropped on the server at once, then in the database.
     */
    fun bulkDrop() {
        showLoading()
        // The server drops everyone in a single call first; local records change only after it
        // succeeds.
        APIWorker.instance.bulkDrop(object : APIWorker.CallBackInterface<String> {
            override fun onSuccess(response: Response<DefaultResponse<String>>?) {
                val location = Preference.instance.lastKnownLocation
                val time = System.currentTimeMillis()
                // The in-bus set is read from the list at success time, not when bulkDrop was
                // called.
                val inBus = studentList.value?.filter { it.status == Status.InBus || it.status == Status.InBusAdded }
                    ?: emptyList()
                // pending counts the outstanding database writes. The last completion runs
                // onDropped once, and an empty set runs it at once because forEach does nothing.
                var pending = inBus.size
                // The dialog shows the response's data string, or its message when data is null.
                val onDropped = {
                    hideLoading()
                    loadStudentsFromDb()
                    showInfo(
                        message = response?.body()?.data ?: response?.body()?.message,
                        positiveButtonLabel = App.instance.getString(R.string.ok)
                    )
                }
                if (pending == 0) onDropped()
                inBus.forEach { student ->
                    DataBaseHandler.instance.markStudentCheckOutAsync(student.id, true, location, time,
                        if (student.status == Status.InBusAdded) Status.DropAdded else Status.Drop,
                        object : DataBaseHandler.OnDbOperationCompleted<Unit> {
                            override fun onCompleted(param: Unit) {
                                if (--pending == 0) onDropped()
                            }
                        })
                }
            }

            override fun onFail(response: Response<DefaultResponse<String>>?, t: Throwable?) {
                hideLoading()
                showInfo(
                    title = App.instance.getString(R.string.failed),
                    message = response?.body()?.message ?: App.instance.getString(R.string.net_work_error),
                    positiveButtonLabel = App.instance.getString(R.string.retry),
                    actionPositive = { bulkDrop() },
                    negativeButtonLabel = App.instance.getString(R.string.cancel),
                    actionNegative = { }
                )
            }
        })
    }
    //endregion

    //region trip status
    fun loadTripStatus() {
        APIWorker.instance.getTripStatus(object : APIWorker.CallBackInterface<GetTripStatusResponse> {
            override fun onSuccess(response: Response<DefaultResponse<GetTripStatusResponse>>?) {
                // Only the status value is published; a failure keeps the previous value.
                tripStatus.value = response?.body()?.data?.tripStatus?.status
            }

            override fun onFail(response: Response<DefaultResponse<GetTripStatusResponse>>?, t: Throwable?) {
            }
        })
    }

    /**
     * The server completed the trip: it ends here too, and the app goes back to its login screen.
     */
    fun onCompleteTripFromServer() {
        tripStatus.value = null
        Preference.instance.setTripCompleted()
        Preference.instance.isLocationServiceRequired = false
        // Navigation waits for the database wipe, so the next screen starts with an empty roster.
        // QRCode and LOGIN have their own screens, and any other scan type, including null, goes
        // to the NFC scan.
        DataBaseHandler.instance.deleteAllData(object : DataBaseHandler.OnDbOperationCompleted<Unit> {
            override fun onCompleted(param: Unit) {
                studentList.value = emptyList()
                when (Preference.instance.configs?.scanType) {
                    ScanType.QRCode -> onNavigate(R.id.action_dashboardFragment_to_qrScanFragment)
                    ScanType.LOGIN -> onNavigate(R.id.action_dashboard_to_tripListForLoginFragment)
                    else -> onNavigate(R.id.action_dashboard_to_nfcScan)
                }
            }
        })
    }
    //endregion

    //region notifications
    fun setCountFromNotificationManager(count: Int) {
        notificationCount.value = count
    }

    fun clearCount() {
        notificationCount.value = 0
    }

    fun onNotify() {
        // A null count is treated as 0, so the first notification gives 1.
        notificationCount.value = (notificationCount.value ?: 0) + 1
    }

    fun loadNotifications() {
        APIWorker.instance.getNotification(
            GetStudentListRequest(Preference.instance.tripDetails?.tripId),
            object : APIWorker.CallBackInterface<NotificationList> {
                override fun onSuccess(response: Response<DefaultResponse<NotificationList>>?) {
                    // Replaces any local increments with the number of notifications the server
                    // returns for the trip; a failure keeps the current count.
                    notificationCount.value = response?.body()?.data?.notificationData?.size ?: 0
                }

                override fun onFail(response: Response<DefaultResponse<NotificationList>>?, t: Throwable?) {
                }
            })
    }
    //endregion

    //region navigation
    fun requestMap() {
        onNavigate(R.id.action_dashboard_to_route)
    }

    fun addNewStudent() {
        onNavigate(R.id.action_dashboardFragment_to_searchEmployeeFragment)
    }

    /**
     * Reached from the dashboard's tab and from the search list, so it goes by destination.
     */
    fun navigateToChatScreen() {
        onNavigate(R.id.chatFragment)
    }

    /**
     * The next stop: the lowest boarding sequence among those still to pick, or on a drop trip
     * still to drop.
     */
    fun setNextInSequence() {
        // On a DROP trip the next stop is the next student to drop off (InBus or InBusAdded); on
        // any other trip it is the next to pick (None).
        val waiting = if (Preference.instance.tripDetails?.tripType == TripType.DROP)
            listOf(Status.InBus, Status.InBusAdded) else listOf(Status.None)
        // A missing boarding sequence sorts last as Int.MAX_VALUE; for example, sequences 3, null
        // and 1 choose the student with 1. The result is null when nobody qualifies or the list
        // isn't loaded.
        nextStudent = studentList.value
            ?.filter { it.status in waiting }
            ?.minByOrNull { it.boardingSequence ?: Int.MAX_VALUE }
    }

    fun onNavigate() {
        // Doesn't recompute the stop, so setNextInSequence must run after the list changes, or the
        // map opens on the earlier choice.
        nextStudent?.let { studentEventsListener?.onNavigateMapTo(it) }
    }
    //endregion
}
