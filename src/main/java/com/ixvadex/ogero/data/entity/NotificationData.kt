package com.ixvadex.ogero.data.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * What an opened push shows in PushActivity, passed in the "notification_data" extra. ref is the
 * push's reference that read_push.php reports, null when the push carries none.
 */
data class NotificationData(
    val title: String?,
    val message: String?,
    val image: String?,
    val ref: String?
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(image)
        parcel.writeString(ref)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationData> {
            override fun createFromParcel(parcel: Parcel): NotificationData = NotificationData(parcel)

            override fun newArray(size: Int): Array<NotificationData?> = arrayOfNulls(size)
        }
    }
}
