package com.ixvadex.ogero.data.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One place of a category. Parcelable because the list and map fragments receive their places in
 * their arguments. distance is null when the list was requested without a position.
 */
data class LocationEntity(
    val latitude: Double,
    val longitude: Double,
    val address: String?,
    val distance: Double?
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as Double?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(address)
        // writeValue keeps a null distance apart from 0.0.
        parcel.writeValue(distance)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationEntity> {
            override fun createFromParcel(parcel: Parcel): LocationEntity = LocationEntity(parcel)

            override fun newArray(size: Int): Array<LocationEntity?> = arrayOfNulls(size)
        }
    }
}
