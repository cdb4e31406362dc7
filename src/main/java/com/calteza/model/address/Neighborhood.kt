/*
 * Holds a neighborhood title, numeric id and optional town name, read from JSON via a generated
 * Moshi adapter and writable to a Parcel.
 */
package com.calteza.model.address

import android.os.Parcel
import android.os.Parcelable

import app.action.ModelParcelCreator

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Neighborhood(
    @JvmField val title: String,
    @JvmField val id: Int,
    @JvmField val town: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Neighborhood> = ModelParcelCreator(4) as Parcelable.Creator<Neighborhood>
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id before title, unlike declaration order, so a reader must follow this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.id)
        out.writeString(this.title)
        out.writeString(this.town)
    }
}
