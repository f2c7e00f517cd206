/*
 * Shows the trips held in a ScanViewModel that it shares with the host activity, and records which
 * trip the user taps. Once the activity exists, it observes the view model's trip list and pushes
 * a fresh copy of each new value into the adapter. It also binds the adapter and an empty view
 * into the layout. A tap on the empty view opens the reservation list.
 */
package com.valdara.driver.ui.screens

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.valdara.driver.R
import com.valdara.driver.databinding.FragmentTripListBinding
import com.valdara.driver.models.TripDetails
import com.valdara.driver.ui.adapters.AdhocRejectionCallBack
import com.valdara.driver.ui.adapters.TripListAdapter
import com.valdara.driver.viewmodel.ScanViewModel
import com.qaptive.base.ui.adapters.ItemClickCallBack
import com.qaptive.base.ui.screens.BaseFragment

class TripListFragment : BaseFragment<FragmentTripListBinding, ScanViewModel>(),
    ItemClickCallBack<TripDetails>, AdhocRejectionCallBack<TripDetails> {
    /**
     * Scoped to the activity's store and factory, so fragments of the same activity share this
     * ScanViewModel.
     */
    private val viewModelLazy = createViewModelLazy(ScanViewModel::class,
            { requireActivity().viewModelStore },
            factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    override val viewModel: ScanViewModel get() = viewModelLazy.value
    override fun inflateLayout(): Int {
        return R.layout.fragment_trip_list
    }

    val adapter = TripListAdapter(this, this)

    override fun floatingActionButtonRequired(): Boolean = false
    override fun navigationDrawerEnabled(): Boolean = false

    override fun isFullScreen(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.tripDetailsList.observe(viewLifecycleOwner) {
            adapter.setItems(ArrayList(it))
        }

        adapter.setEmptyView(binder.emptyView)
        binder.adapter = adapter
        binder.emptyView.setOnClickListener {
            findNavController().navigate(R.id.action_tripList_to_reservationList)
        }
        binder.executePendingBindings()
    }


    /**
     * Only stores the choice in the shared view model; nothing navigates here.
     */
    override fun onClick(item: TripDetails) {
        viewModel.setSelectedTrip(item)
    }

    override fun onRejectClick(item: TripDetails) {
        TODO("Not yet implemented")
    }
}
