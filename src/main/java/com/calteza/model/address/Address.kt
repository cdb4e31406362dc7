/*
 * Holds an address with optional coordinates and nested City, Town and Neighborhood records, read
 * from JSON through a generated Moshi adapter and passed between components as a Parcelable.
 * displayAddress and formatFullAddress build display text from its fields, and writeToParcel
 * flattens it into a Parcel in a fixed order.
 */
package com.calteza.model.address

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import app.action.ModelParcelCreator

import com.squareup.moshi.JsonClass

import java.util.Locale

@JsonClass(generateAdapter = true)
data class Address(
    @JvmField val id: String? = null,

    @JvmField var fullAddress: String? = null,
    @JvmField var buildingNumber: String? = null,
    @JvmField var floor: String? = null,
    @JvmField var doorNumber: String? = null,
    @JvmField var name: String? = null,
    @JvmField var latitude: Double? = null,
    @JvmField var longitude: Double? = null,
    @JvmField var description: String? = null,
    @JvmField var city: City? = null,
    @JvmField var town: Town? = null,
    @JvmField var neighborhood: Neighborhood? = null,
    @JvmField var type: AddressType? = null

) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, the name Parcelable lookup expects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = ModelParcelCreator(1) as Parcelable.Creator<Address>
    }

    val displayAddress: String?
        get() {
            var res = ""
            if (!TextUtils.isEmpty(name)) {
                res = String.format(Locale.getDefault(), "%s No:%s", fullAddress, buildingNumber)
            } else if (latitude != null && longitude != null) {
                res = "Şu anki konum"
            } else if (neighborhood != null) {
                res =
                    String.format("%s(%s)", neighborhood?.title, neighborhood?.town)
            }

            return res
        }

    fun formatFullAddress(): String {
        // Null parts become empty strings but separators stay, so only fullAddress "Main St" and
        // city "X" yield "Main St No: Kat: Kapı: , /X".
        return String.format(
            Locale.getDefault(), "%s No:%s Kat:%s Kapı:%s %s, %s/%s",
            fullAddress ?: "", buildingNumber ?: "", floor ?: "",
            doorNumber ?: "", neighborhood?.title ?: "", town?.title ?: "", city?.title ?: ""
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable field is written as an int flag, 0 for absent or 1 followed by the value, and
     * type goes out as its enum name; a reader must consume fields in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.fullAddress)
        out.writeString(this.buildingNumber)
        out.writeString(this.floor)
        out.writeString(this.doorNumber)
        out.writeString(this.name)
        if (this.latitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.latitude!!)
        }

        if (this.longitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.longitude!!)
        }
        out.writeString(this.description)
        if (this.city == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.city!!.writeToParcel(out, flags)
        }
        if (this.town == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.town!!.writeToParcel(out, flags)
        }
        if (this.neighborhood == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.neighborhood!!.writeToParcel(out, flags)
        }

        if (this.type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(this.type!!.name)
        }
    }
}
