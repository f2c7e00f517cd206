/*
 * Drives a four-tab pager of StudentListFragment instances, each told by a Bundle argument which
 * filter to apply (all, in bus, drop, absent). The count fields are set from outside and read only
 * when tab titles are built, so callers must set them before titles are requested or refreshed.
 */
package com.valdara.driver.ui.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.valdara.driver.App
import com.valdara.driver.R
import com.valdara.driver.ui.screens.StudentListFragment

class DashboardAdapter constructor(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {

    var totalCount: Int = 0
        set(value) {
            field = value
        }
    var inBusCount: Int = 0
        set(value) {
            field = value
        }
    var dropCount: Int = 0
        set(value) {
            field = value
        }
    var absentCount: Int = 0
        set(value) {
            field = value
        }


    /**
     * Builds a new fragment on each call. Position runs 0..3 because getCount returns 4, and maps
     * to the FILTER values ALL, IN_BUS, DROP and ABSENT; any other position leaves the bundle
     * empty.
     */
    override fun getItem(position: Int): Fragment {

        val fragment = StudentListFragment();

        val bundle = Bundle()

        when (position) {

            0 -> bundle.putString(Params.FILTER, Params.ALL)

            1 -> bundle.putString(Params.FILTER, Params.IN_BUS)

            2 -> bundle.putString(Params.FILTER, Params.DROP)

            3 -> bundle.putString(Params.FILTER, Params.ABSENT)

        }

        fragment.arguments=bundle
        return fragment;
    }

    /**
     * Formats each title with its matching count; for example, position 1 with inBusCount 5 fills
     * in_bus_wth_count with 5. Positions outside 0..3 fall back to the total title.
     */
    override fun getPageTitle(position: Int): CharSequence? {

        when (position) {

            0 -> return App.getInstance().getString(R.string.a_to_z_wth_count, totalCount)

            1 -> return App.getInstance().getString(R.string.in_bus_wth_count, inBusCount)

            2 -> return App.getInstance().getString(R.string.drop_wth_count, dropCount)

            3 -> return App.getInstance().getString(R.string.absent_wth_count, absentCount)

        }

        return App.getInstance().getString(R.string.a_to_z_wth_count, totalCount)
    }

    override fun getCount(): Int = 4

    /**
     * Argument key and filter values placed into each fragment's Bundle by getItem.
     */
    object Params {
        const val FILTER = "filter"
        const val ALL = "all"
        const val IN_BUS = "in_bus"
        const val DROP = "drop"
        const val ABSENT = "absent"
        const val SEARCH = "search"
    }


}
