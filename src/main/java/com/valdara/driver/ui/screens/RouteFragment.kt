/*
 * Shows the driver's students on a Google map as boarding-point markers, with icons chosen by
 * status and trip type, a route line, and an SOS action in the options menu. onViewCreated
 * requests the map asynchronously, and onMapReady stores it, centres the camera and plots the
 * current list. After that, every studentList emission redraws the markers. Marker taps push the
 * tagged Student into the activity-shared view model, whose selection is bound into the layout.
 * RouteViewModel draws the route through addPolyline, and StudentListViewModel triggers external
 * turn-by-turn navigation through onNavigateMapTo.
 */
package com.valdara.driver.ui.screens

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.valdara.driver.R
import com.valdara.driver.constants.Actions
import com.valdara.driver.databinding.FragmentRouteBinding
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.dataprovider.db.tables.Status
import com.valdara.driver.models.Student
import com.valdara.driver.models.TripType
import com.valdara.driver.viewmodel.RouteViewModel
import com.valdara.driver.viewmodel.StudentListViewModel
import com.valdara.driver.viewmodel.callback.StudentEventListener
import com.qaptive.base.ui.customviews.IconView
import com.qaptive.base.ui.screens.BaseFragment

class RouteFragment : BaseFragment<FragmentRouteBinding, StudentListViewModel>(),
    OnMapReadyCallback, GoogleMap.OnMarkerClickListener, StudentEventListener, RouteViewModel.MapCallBack {

    private var sosItem: MenuItem? = null
    /**
     * Scoped to the activity, so the student list and selection are shared with other fragments of
     * the same activity.
     */
    override val viewModel: StudentListViewModel by activityViewModels()

    /**
     * Scoped to this fragment and created on first access; onActivityCreated registers this
     * fragment as its map callback.
     */
    private val routeViewModel : RouteViewModel by lazy {
        ViewModelProvider(this).get(RouteViewModel::class.java)
    }

    /**
     * Null until onMapReady; every map call goes through a safe call, so anything invoked earlier
     * does nothing.
     */
    private var map: GoogleMap? = null
    /**
     * Holds the route line currently drawn; addPolyline removes it before adding a new one, so at
     * most one is tracked.
     */
    var path : Polyline? = null

    override fun inflateLayout(): Int = R.layout.fragment_route

    override fun isFullScreen(): Boolean = false

    override fun navigationDrawerEnabled(): Boolean = true

    /**
     * Sets the button icon as a side effect each time the base class asks whether the button is
     * needed.
     */
    override fun floatingActionButtonRequired(): Boolean {
        toggleFloatingButtonSrc(R.drawable.ic_outline_navigation)
        return true
    }

    override fun floatingActionButton(): (() -> Unit) {
        return { viewModel.onNavigate()}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu is called and the SOS item gets added.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map lives as a child fragment in this layout; the cast throws if the view is missing
        // or of another type.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        try {
            map = googleMap
            map?.setOnMarkerClickListener(this)
            // Missing coordinates fall back to 0.0, so with no saved location the camera moves to
            // latitude 0, longitude 0.
            map?.animateCamera(
                CameraUpdateFactory
                    .newLatLngZoom(
                        LatLng(
                            Preference.instance.lastKnownLocation.latitude?.toDouble()
                                ?: 0.0, Preference.instance.lastKnownLocation.longitude?.toDouble()
                                ?: 0.0
                        ),
                        12f
                    )
            )
            // The my-location layer needs fine location permission; without it the layer stays off
            // and no request is made here.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                map?.isMyLocationEnabled = true
            }
           // Plots the list already loaded, since earlier observer callbacks returned early while
           // map was still null.
           plotBoardingPoints(viewModel.studentList.value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.studentEventsListener = this
        // LiveData also delivers the current value on subscription, so this redraws once
        // immediately and again on each change.
        viewModel.studentList.observe(viewLifecycleOwner, { plotBoardingPoints(it) })
        // Shows whichever student was last selected by a marker tap.
        viewModel.selectedStudent.observe(viewLifecycleOwner) { binder.student = it }
        routeViewModel.callBackMap = this

    }

    /**
     * Redraws from scratch; clear() also removes the route polyline, so it reappears only on the
     * next addPolyline call.
     */
    private fun plotBoardingPoints(students: List<Student>?) {
        if (map == null) return
        viewModel.setNextInSequence()
        map?.clear()
        val tripDetails = Preference.instance.tripDetails
        tripDetails?.source
        // Markers are added in boarding order, e.g. sequences 3, 1, 2 are added as 1, 2, 3; a null
        // list leaves the map empty.
        students?.sortedBy { it.boardingSequence }
            ?.forEach { student ->
                addStudentMarker(student)
            }
    }

    /**
     * Adds up to two markers per student: the boarding point, tagged with the student, and the
     * segment point, untagged.
     */
    private fun addStudentMarker(student: Student) {
        student.location?.let { location ->
            val name = student.name
            val detailInfo = student.locationName
            val markerIcon =
                when (student.status) {
                    Status.None -> BitmapDescriptorFactory.fromBitmap(
                        resizeBitmap(
                            R.drawable.ic_waiting_marker
                        )
                    )
                    Status.InBus, Status.InBusAdded -> BitmapDescriptorFactory.fromBitmap(
                        resizeBitmap(
                            if (Preference.instance.tripDetails?.tripType == TripType.PICK)
                                R.drawable.ic_picked_marker
                            else
                                R.drawable.ic_waiting_marker
                        )
                    )
                    Status.Drop, Status.DropAdded -> BitmapDescriptorFactory.fromBitmap(
                        resizeBitmap(
                            R.drawable.ic_picked_marker
                        )
                    )
                    else -> BitmapDescriptorFactory.fromBitmap(
                        resizeBitmap(
                            R.drawable.ic_absent_marker
                        )
                    )
                }
            // The student is stored as the tag so onMarkerClick can select it.
            addMarker(
                location.latitude?.toDouble() ?: 0.0,
                location.longitude?.toDouble() ?: 0.0, name, detailInfo, false, student, markerIcon
            )
        }

        // Tagged null, so tapping this marker clears the selection.
        student.segmentLocation?.let { segmentLocation ->
            addMarker(
                segmentLocation.latitude?.toDouble() ?: 0.0,
                segmentLocation.longitude?.toDouble() ?: 0.0,
                segmentLocation.name ?: "",
                segmentLocation.location,
                false,
                null,
                BitmapDescriptorFactory.fromBitmap(resizeBitmap(R.drawable.ic_drop_marker_segment))
            )
        }
    }

    fun addMarker(
        latitude: Double,
        longitude: Double,
        title: String,
        snippet: String?,
        isDraggable: Boolean,
        tag: Any?,
        icon: BitmapDescriptor
    ) {
        // The marker is created with only a position; title, snippet, drag flag, tag and icon are
        // set on the returned Marker.
        map
            ?.addMarker(
                MarkerOptions()
                    .position(LatLng(latitude, longitude))
            )?.apply {
                this.title = title
                this.snippet = snippet
                this.isDraggable = isDraggable
                this.tag = tag
                setIcon(icon)
            }
    }

    /**
     * Decodes the resource again on every call and scales it to 70×100 px by default, without
     * filtering.
     */
    private fun resizeBitmap(drawableRes: Int, width: Int = 70, height: Int = 100): Bitmap {
        return Bitmap.createScaledBitmap(
            BitmapFactory.decodeResource(resources, drawableRes), width, height, false
        )
    }

    /**
     * Opens the Google Maps app directly with a navigation URI of the form latitude,longitude for
     * the student's boarding point.
     */
    private fun openNavigation(
        student: Student
    ) {
        // Create a Uri from an intent string. Use the result to create an Intent.
        val gmmIntentUri =
            Uri.parse("google.navigation:q=${student.location?.latitude},${student.location?.longitude}")
        // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Make the Intent explicit by setting the Google Maps package
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    /**
     * Returns false so the map's default handling, camera move and info window, still runs after
     * selection.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val student = marker.tag
        if (student != null) {
            viewModel.setSelectedStudent(student as Student)
        } else {
            viewModel.setSelectedStudent(null)
        }
        return false
    }

    override fun onNavigateMapTo(student: Student) {
        openNavigation(student)
    }

    override fun onStudentDropped(student: Student) {
        TODO("not implemented")
    }

    override fun onStudentPicked(student: Student) {
        TODO("not implemented")
    }

    override fun onInvalidAccessId(accessId: String?) {
        TODO("not implemented")
    }

    override fun onStudentAbsent(student: Student) {
        TODO("not implemented")
    }

    override fun onAllStudentPickCompleted() {
        TODO("not implemented")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Cleared first so only the SOS item (id 24, order 2) appears, always shown as an action
        // with a custom icon view.
        menu.clear()
        sosItem = menu.add(Menu.NONE, 24, 2, R.string.sos)
        sosItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        sosItem?.setActionView(R.layout.menu_action_view)
        (sosItem?.actionView as IconView).setText(R.string.icon_sos_fill_red)
        (sosItem?.actionView as IconView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 25f)
        // The Theme overload of getColor exists from API 23; older devices use the single-argument
        // version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (sosItem?.actionView as IconView).setTextColor(resources.getColor(R.color.red, null))
        } else {
            (sosItem?.actionView as IconView).setTextColor(resources.getColor(R.color.red))
        }
        // A custom action view does not route clicks through the menu, so the click is forwarded
        // to onOptionsItemSelected by hand.
        sosItem?.actionView?.setOnClickListener {
            sosItem!!.let { onOptionsItemSelected(it) }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun addPolyline(path : ArrayList<LatLng>) {
        // An empty path is ignored and leaves any existing line in place; otherwise the old line
        // is replaced by a 5 px blue one.
        if (path.size > 0) {
            this.path?.let {
                it.remove()
                this.path = null
            }
            val polylineOptions = PolylineOptions().addAll(path)
            polylineOptions.color(Color.BLUE)
            polylineOptions.width(5f)
            // Stays null if the map is not ready yet.
            this.path = map?.addPolyline(polylineOptions)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // Only the SOS item sends ACTION_SOS through the base class's performTask; every item is
        // still passed to super.
        if (sosItem?.let { itemId == it.itemId } == true)
            performTask(Intent(Actions.ACTION_SOS), null)
        return super.onOptionsItemSelected(item)
    }
}
