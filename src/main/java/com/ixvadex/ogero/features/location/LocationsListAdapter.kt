/*
 * Binds a list of LocationEntity rows into a RecyclerView, one row per entity in the given order.
 * Each row shows a fixed map icon, the address and a distance formatted by a ConverterUtil that is
 * built once from the context. Tapping a row passes that row's entity to the onClick callback.
 */
package com.ixvadex.ogero.features.location

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvadex.ogero.R
import com.ixvadex.ogero.data.entity.LocationEntity
import com.ixvadex.ogero.util.ConverterUtil
import com.ixvadex.ogero.util.getDistanceConverterUtil
import com.ixvadex.ogero.util.inflate

class LocationsListAdapter(context: Context, private val locations: List<LocationEntity>,
                           private val onClick: (LocationEntity) -> (Unit)) : RecyclerView.Adapter<LocationsListAdapter.LocationHolder>() {

    private val converterUtil: ConverterUtil = getDistanceConverterUtil(context)

    /**
     * Each view lookup runs on first access and is then cached for the holder's lifetime, so a
     * recycled row does not search its layout again.
     */
    class LocationHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView by lazy {
            view.findViewById<ImageView>(R.id.icon)
        }
        val address: TextView by lazy {
            view.findViewById<TextView>(R.id.address)
        }
        val distance: TextView by lazy {
            view.findViewById<TextView>(R.id.distance)
        }
    }

    override fun getItemCount() = locations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LocationHolder(parent.inflate(R.layout.row_location_list))

    override fun onBindViewHolder(holder: LocationHolder, position: Int) {
        locations[position].apply {
            holder.run {
                icon.setImageResource(R.mipmap.ic_map)
                // this@apply is needed because inside holder.run the bare names address and
                // distance mean the holder's TextViews; a null distance shows "N/A" instead of
                // calling the converter.
                address.text = this@apply.address
                distance.text = this@apply.distance?.let {
                    converterUtil.convert(it)
                } ?: "N/A"
                // The listener is set again on every bind, so a recycled row reports the entity
                // now at its position.
                itemView.setOnClickListener {
                    this@LocationsListAdapter.onClick(this@apply)
                }
            }
        }
    }
}
