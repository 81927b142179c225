/*
 * Shows one category's locations as a vertical list, or a no-data view when there are none.
 * newInstance puts the list into the arguments, onCreate reads it back, and onActivityCreated
 * either builds the RecyclerView adapter or switches to the empty view. Tapping a row passes its
 * coordinates to openGoogleMapNavigation. The injected presenter is only driven through resume,
 * pause and destroy from the matching lifecycle callbacks.
 */
package com.ixvadex.ogero.features.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvadex.ogero.BaseFragment
import com.ixvadex.ogero.R
import com.ixvadex.ogero.data.entity.LocationEntity
import com.ixvadex.ogero.util.openGoogleMapNavigation
import javax.inject.Inject

class LocationsListFragment : BaseFragment() {

    companion object {
        private const val KEY_LOCATIONS = "locations"
        /**
         * The list is copied into an ArrayList because the bundle stores Parcelable lists only in
         * that form.
         */
        fun newInstance(locations: List<LocationEntity>) = LocationsListFragment().apply {
            val bundle = Bundle()
            bundle.putParcelableArrayList(KEY_LOCATIONS, ArrayList(locations))
            arguments = bundle
        }
    }
    @Inject
    lateinit var presenter: LocationsPresenter

    private var locations: MutableList<LocationEntity>? = null
    private var adapter: LocationsListAdapter? = null

    /**
     * Both lookups need the view to exist on first access. That holds in onActivityCreated, which
     * runs after onCreateView, and the found view is then cached.
     */
    private val noDataView: View by lazy { view!!.findViewById<View>(R.id.no_data) }
    private val recyclerView: RecyclerView by lazy { view!!.findViewById<RecyclerView>(R.id.recycler_view) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            activity?.let { wrap(it, R.layout.fragment_locations_list) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locations = arguments?.getParcelableArrayList(KEY_LOCATIONS)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null list (no arguments) and an empty list both end in the no-data view.
        locations?.let {
            if (it.isNotEmpty()) setupLocations(it)
            else showEmpty()
        } ?: showEmpty()
        // showContent runs in every case, after the list or empty section has been chosen.
        showContent()
    }

    private fun showEmpty() = showSection(true)

    private fun setupLocations(locations: MutableList<LocationEntity>) {
        setupRecyclerView(locations)
        showSection(false)
    }

    private fun showSection(isEmpty: Boolean) {
        if (isEmpty) {
            noDataView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            noDataView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    private fun setupRecyclerView(locations: MutableList<LocationEntity>) {
        activity?.let {
            recyclerView.layoutManager = LinearLayoutManager(it)
            // The adapter gets its own copy of the list, so later changes to this list do not
            // reach it.
            adapter = LocationsListAdapter(it, locations.toMutableList()) { location: LocationEntity ->
                openGoogleMapNavigation(location.latitude, location.longitude)
            }
            recyclerView.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        presenter.destroy()
        super.onDestroyView()
    }
}
