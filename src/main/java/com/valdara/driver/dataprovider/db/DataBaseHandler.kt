/*
 * Keeps a singleton gateway to the app's DataBase. Each public method wraps a lambda in a DBTask,
 * runs it once on an AsyncTask background thread, and hands the result to an
 * OnDbOperationCompleted callback from onPostExecute. Student lists are written together with
 * their parents and student–parent link rows, and reads rebuild Student models with a parent
 * count. It also stores image url/path references and live location rows. The DAOs all come lazily
 * from one DataBase, so App.instance must be ready before the first call that touches any of them.
 */
package com.valdara.driver.dataprovider.db

import android.os.AsyncTask

import com.valdara.driver.App
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.dataprovider.db.dao.ImageReferenceDao
import com.valdara.driver.dataprovider.db.dao.LiveLocationDao
import com.valdara.driver.dataprovider.db.dao.ParentDao
import com.valdara.driver.dataprovider.db.dao.StudentDao
import com.valdara.driver.dataprovider.db.dao.StudentParentRelationDao
import com.valdara.driver.dataprovider.db.tables.APIStatus
import com.valdara.driver.dataprovider.db.tables.ImageReferenceTable
import com.valdara.driver.dataprovider.db.tables.LiveLocationTable
import com.valdara.driver.dataprovider.db.tables.ParentTable
import com.valdara.driver.dataprovider.db.tables.Status
import com.valdara.driver.dataprovider.db.tables.StudentParentRelation
import com.valdara.driver.dataprovider.db.tables.StudentTable
import com.valdara.driver.models.TripType

/**
 * The constructor is private, so the only instance is the one held by the companion's lazy
 * instance.
 */
class DataBaseHandler private constructor() {

    /**
     * Each public method creates a new handler because an AsyncTask can be executed only once. If
     * the callback is null, the result is computed and then dropped.
     */
    class AsyncDBHandler<T>(
        private  var dbCallBack: OnDbOperationCompleted<T>?) :
        AsyncTask<DBTask<T>, Int, T>() {

        override fun doInBackground(vararg params: DBTask<T>?): T {
            // Only the first task is run, and any extra varargs are ignored. A null first argument
            // throws inside doInBackground.
            val task = params[0]!!
            return task.task()
        }

        override fun onPostExecute(result: T) {
            super.onPostExecute(result)
            // AsyncTask calls onPostExecute on the main thread, so callbacks may touch the UI but
            // must not block.
            this.dbCallBack?.onCompleted(result)
        }
    }

    class DBTask<T>(var task: () -> T)

    interface OnDbOperationCompleted<T> {
        fun onCompleted(param: T)
    }

    /**
     * The !! throws on first use if getInstance returns null, and every DAO below fails with it.
     */
    private val dataBase: DataBase by lazy { DataBase.getInstance(App.instance)!! }

    internal val studentDao: StudentDao by lazy { dataBase.studentDao() }

    private val parentDao: ParentDao by lazy { dataBase.parentDao() }

    private val studentParentRelationDao: StudentParentRelationDao by lazy { dataBase.studentParentRelationDao() }

    private val imageReferenceDao:  ImageReferenceDao by lazy { dataBase.imageReferenceDao() }

    private val liveLocationDao:  LiveLocationDao by lazy { dataBase.liveLocationDao() }


    /**
     * Fills in each student's status before it is stored, and this changes the passed models. A
     * null status becomes None. When the current trip type is STAY_BACK, a student already marked
     * STAYBACK is reset to None. For example, on a STAY_BACK trip, STAYBACK becomes None, but on
     * any other trip type STAYBACK is kept.
     */
    private fun addStudents(list: List<com.valdara.driver.models.Student>) {

        for (student in list) {

            if (student.status != null) {

                if ((Preference.instance.tripDetails?.tripType == TripType.STAY_BACK)
                    &&
                    (student.status == Status.STAYBACK)
                ) {
                    student.status = Status.None
                }

            } else {
                student.status = Status.None
            }
            // Each student gets its own transaction, so if a later student fails, the students
            // already inserted stay stored.
            addStudentDetails(student)
        }
    }

    private fun addStudentDetails(model: com.valdara.driver.models.Student) {

        val studentTable = StudentTable.parse(model)
        dataBase.runInTransaction {
            // The row id returned by insert becomes the studentId on every link row written for
            // this student's parents.
            val studentId = this.studentDao.insert(studentTable)

            // A student can have up to three parents. A null slot is skipped, so a student may end
            // up with zero to three link rows.
            if (model.parent1 != null) {
                addParent(model.parent1!!, studentId)
            }

            if (model.parent2 != null) {
                addParent(model.parent2!!, studentId)
            }

            if (model.parent3 != null) {
                addParent(model.parent3!!, studentId)
            }
        }
    }

    private fun addParent(model: com.valdara.driver.models.Parent, studentId: Long) {

        val parentTable = parentObjectToParentTable(model)
        // The parent row and its link row are written in one runInTransaction block, which itself
        // runs inside the student's block.
        this.dataBase.runInTransaction {
            val parentId = this.parentDao.insert(parentTable)
            val studentParentRelation =
                StudentParentRelation(null, studentId, parentId)
            studentParentRelationDao.insert(studentParentRelation)
        }
    }

    private fun parentObjectToParentTable(model: com.valdara.driver.models.Parent): ParentTable {

        // The model's contanctNumber field is stored as phoneNumber, and the other parent fields
        // are not copied.
        return ParentTable(
            name = model.name,
            relation = model.relation,
            phoneNumber = model.contanctNumber
        )
    }


    fun markStudentCheckInAsync(
        studentId: Long,
        isManual: Boolean,
        location: com.valdara.driver.models.Location,
        time: Long,
        status: Status,
        onComplete: OnDbOperationCompleted<Unit>
    ) {


        // Missing coordinates are stored as 0f, so a check-in with no location reads back as (0,
        // 0) rather than null.
        AsyncDBHandler(onComplete).execute(DBTask(
            task = {

                studentDao.checkIn(
                    studentId = studentId,
                    checkInTime = time,
                    isManual = isManual,
                    status = status,
                    lat = location.latitude ?: 0f,
                    lng = location.longitude ?: 0f
                )
            }
        ))

    }

    fun markStudentCheckOutAsync(
        studentId: Long,
        isManual: Boolean,
        location: com.valdara.driver.models.Location,
        time: Long,
        status: Status,
        onComplete: OnDbOperationCompleted<Unit>) {


        // The check-out time and location go through studentDao.checkOut, using the same 0f
        // fallback for missing coordinates as check-in.
        AsyncDBHandler(onComplete).execute(DBTask(
            task = {
                studentDao.checkOut(
                    studentId = studentId,
                    checkOutTime = time,
                    isManual = isManual,
                    status = status,
                    lat = location.latitude ?: 0f,
                    lng = location.longitude ?: 0f
                )
            }
        ))
    }

    /**
     * An absence is recorded through the check-in time parameter, and no status argument is
     * passed.
     */
    fun markStudentAbsentAsync(studentId: Long, location: com.valdara.driver.models.Location,
                               time: Long, onComplete: OnDbOperationCompleted<Unit>) {


        AsyncDBHandler(onComplete).execute(DBTask(
            task = {
                studentDao.absent(
                    studentId = studentId,
                    checkInTime = time,
                    lat = location.latitude ?: 0f,
                    lng = location.longitude ?: 0f
                )
            }
        ))

    }

    fun getStudentCountAsync(onComplete: OnDbOperationCompleted<Int>) {

        AsyncDBHandler(onComplete).execute(DBTask(
            task = {
                return@DBTask studentDao.getStudentCount()
            }
        ))
    }


    /**
     * Picks which API-status column to update from the student's current status. InBus, InBusAdded
     * and Absent update the check-in status, while Drop and DropAdded update the check-out status.
     * Any other value, None included, throws NotImplementedError on the background thread.
     */
    fun setStudentStatusApiSendStatus(
        student: com.valdara.driver.models.Student,
        status: APIStatus,
        onComplete: OnDbOperationCompleted<Unit>?
    ) {

        AsyncDBHandler(onComplete)
            .execute(DBTask(
                task = {
                    when (student.status) {

                        Status.InBus ->
                            studentDao.updateCheckInApiStatus(
                                studentId = student.id,
                                status = status
                            )

                        Status.InBusAdded ->
                            studentDao.updateCheckInApiStatus(
                                studentId = student.id,
                                status = status
                            )

                        Status.Drop ->
                            studentDao.updateCheckOutApiStatus(
                                studentId = student.id,
                                status = status
                            )

                        Status.DropAdded ->
                            studentDao.updateCheckOutApiStatus(
                                studentId = student.id,
                                status = status
                            )

                        Status.Absent ->
                            studentDao.updateCheckInApiStatus(
                                studentId = student.id,
                                status = status
                            )

                        else -> throw NotImplementedError()
                    }
                }
            ))
    }

    fun getParentOf(studentId: Long, onComplete: OnDbOperationCompleted<List<ParentTable>>) {

        AsyncDBHandler(onComplete)
            .execute(DBTask(
                task = {
                    return@DBTask studentParentRelationDao.getParentOf(studentId)
                }
            ))
    }

    /**
     * The student rows and their parent counts are loaded on the background thread through
     * getStudents.
     */
    fun getStudentLisAsync(onComplete: OnDbOperationCompleted<List<com.valdara.driver.models.Student>>) {
        AsyncDBHandler(onComplete).execute(DBTask(
            task = {
                return@DBTask getStudents()
            }))
    }


    /**
     * Replaces all students. Link rows are deleted before the parent and student rows they point
     * to, and then the new list is inserted. These steps are not wrapped in one transaction.
     */
    fun addStudentsAsync(students: List<com.valdara.driver.models.Student>, onComplete: OnDbOperationCompleted<Unit>) {
        AsyncDBHandler(onComplete).execute(DBTask(task = {
            studentParentRelationDao.deleteAll()
            parentDao.deleteAll()
            studentDao.deleteAll()
            addStudents(students)
        }))
    }

    /**
     * Appends without clearing, so sending a student already stored inserts another row, unless
     * the DAO's insert handles the conflict.
     */
    fun addNewStudentsAsync(students: List<com.valdara.driver.models.Student>, onComplete: OnDbOperationCompleted<Unit>) {
        AsyncDBHandler(onComplete).execute(DBTask(task = {
            addStudents(students)
        }))
    }

    /**
     * Uses the same deletion order as addStudentsAsync. Image references and location rows are
     * left untouched.
     */
    fun deleteAllData(onComplete: OnDbOperationCompleted<Unit>) {
        AsyncDBHandler(onComplete).execute(DBTask(
            task = {
                studentParentRelationDao.deleteAll()
                parentDao.deleteAll()
                studentDao.deleteAll()
            }
        ))
    }

    fun addImagePath(onComplete: OnDbOperationCompleted<Unit>?, url: String, path: String) {
        AsyncDBHandler(onComplete).execute(DBTask(
            task = {
                imageReferenceDao.insert(ImageReferenceTable(null, url, path))
            }
        ))
    }

    fun getAllImagePath(onComplete: OnDbOperationCompleted<Array<ImageReferenceTable>>) {
        AsyncDBHandler(onComplete).execute(DBTask(
            task = {
                return@DBTask imageReferenceDao.getAll()
            }
        ))
    }

    /**
     * Which rows count as expired is decided by the DAO query, and this method only returns them.
     */
    fun getExpiredImagePaths(onComplete: OnDbOperationCompleted<Array<ImageReferenceTable>>) {

        AsyncDBHandler(onComplete).execute(DBTask(
            task = {
                return@DBTask imageReferenceDao.getAllExpiredImages()
            }
        ))
    }

    fun deleteExpiredImagePaths(onComplete: OnDbOperationCompleted<Unit>) {
        AsyncDBHandler(onComplete).execute(DBTask(
            task = {
                imageReferenceDao.deleteAllExpiredImages()
            }
        ))
    }



    /**
     * Returns the student rows that the DAO query treats as still waiting to be sent to the API.
     */
    fun getCheckInOutStudentList(onComplete: OnDbOperationCompleted<Array<StudentTable>>) {
        AsyncDBHandler(onComplete).execute(DBTask(
            task = {
                return@DBTask studentDao.apiSendPendingStudents()
            }
        ))
    }





    /**
     * This is not asynchronous itself and runs on the caller's thread, so it is only reached from
     * inside a background task. Each row's parent count is queried separately, so N students cost
     * N+1 queries, and a row with a null id is counted under id 0.
     */
    private fun getStudents(): List<com.valdara.driver.models.Student> {

        val tables = studentDao.getAll()
        // The result of let is unused, because the return inside the block exits getStudents
        // directly.
        tables.let {

            val students = mutableListOf<com.valdara.driver.models.Student>()
            tables.forEach { studentTable ->
                students.add(
                        studentTable.toStudent(
                        studentParentRelationDao.getParentCount(
                            studentTable.id ?: 0
                        )
                    )
                )
            }
            return students
        }
    }

    /**
     * This lookup takes the id as a String, unlike the Long ids used by the check-in methods, and
     * the callback gets null when no row matches.
     */
    fun getStudent(
        studentId: String,
        onComplete: OnDbOperationCompleted<StudentTable?>
    ) {
        AsyncDBHandler(onComplete).execute(DBTask(
            task = {
                return@DBTask studentDao.getStudent(studentId)
            }
        ))
    }

    fun addLocation(liveLocation: LiveLocationTable,
                    onComplete: OnDbOperationCompleted<Long>) {
        // The callback receives the row id returned by the insert.
        AsyncDBHandler(onComplete).execute(DBTask(
            task = { return@DBTask liveLocationDao.insert(liveLocation) }
        ))
    }

    fun getAllLocation(onComplete: OnDbOperationCompleted<Array<LiveLocationTable>>) {
        AsyncDBHandler(onComplete).execute(DBTask(
            task = { return@DBTask liveLocationDao.getAll() }
        ))
    }

    fun deleteAllLocations(onComplete: OnDbOperationCompleted<Unit>) {
        AsyncDBHandler(onComplete).execute(DBTask(
            task = { liveLocationDao.deleteAll()}
        ))
    }


    fun getLocationCountAsync(onComplete: OnDbOperationCompleted<Int>) {
        AsyncDBHandler(onComplete).execute(DBTask(
            task = { return@DBTask liveLocationDao.getLocationCount()}
        ))
    }

    /**
     * This returns the same rows as getAllLocation, but as a List instead of an Array.
     */
    fun getLocationListAsync(onComplete: OnDbOperationCompleted<List<LiveLocationTable>>) {
        AsyncDBHandler(onComplete).execute(DBTask(
            task = { return@DBTask getLocations()}
        ))
    }

    private fun getLocations(): List<LiveLocationTable> {
        return liveLocationDao.getAll().toList()
    }

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create just one
         * handler.
         */
        val instance by lazy {
            DataBaseHandler()
        }
    }

}
