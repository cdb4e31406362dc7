/*
 * Holds one address as a request body that Moshi turns into JSON and that Android can pass between
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back by position in that same order, so the two must always
 * change together. The nullable numbers and the enum each get a leading int flag, and the strings
 * rely on Parcel's own handling of null strings.
 */
package com.calteza.data.network.model.request

import android.os.Parcel
import android.os.Parcelable
import com.calteza.model.address.AddressType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AddressAddRequest(
    @JvmField var name: String? = null,
    @JvmField var surname: String? = null,
    @JvmField var phone: String? = null,
    @JvmField var city: String? = null,
    @JvmField var district: String? = null,
    @JvmField var latitude: Double? = null,
    @JvmField var longitude: Double? = null,
    @JvmField var address: String? = null,
    @JvmField var addressType: AddressType? = null,
    @JvmField var cityId: Int? = null,
    @JvmField var districtId: Int? = null,
    @JvmField var neighborhoodId: Int? = null
) : Parcelable {

    // Nullable values are written as a 0/1 presence flag followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The five strings go first and are written without flags, since writeString accepts null;
        // the first five readString calls in createFromParcel take them back in this order.
        out.writeString(name)
        out.writeString(surname)
        out.writeString(phone)
        out.writeString(city)
        out.writeString(district)
        // Copying the var into a local lets Kotlin smart-cast it to a non-null Double, which it
        // cannot do on a mutable property.
        val latitude = this.latitude
        if (latitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(latitude)
        }
        val longitude = this.longitude
        if (longitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(longitude)
        }
        out.writeString(address)
        val addressType = this.addressType
        if (addressType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum is stored by its constant name, and createFromParcel rebuilds it with
            // AddressType.valueOf, which throws if the name is not a constant of AddressType.
            out.writeString(addressType.name)
        }
        val cityId = this.cityId
        if (cityId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cityId)
        }
        val districtId = this.districtId
        if (districtId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(districtId)
        }
        val neighborhoodId = this.neighborhoodId
        if (neighborhoodId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(neighborhoodId)
        }
    }

    /**
     * Returning 0 says the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressAddRequest> = object : Parcelable.Creator<AddressAddRequest> {
            override fun createFromParcel(parcel: Parcel): AddressAddRequest {
                // Constructor arguments are evaluated left to right, so each flag is read just
                // before its value. For example, a flag of 0 for latitude leaves latitude null and
                // reads no double, so the next int read is longitude's flag.
                return AddressAddRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else AddressType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Used by the framework when it unparcels arrays of this type; the slots start as
            // null.
            override fun newArray(size: Int): Array<AddressAddRequest?> = arrayOfNulls(size)
        }
    }

}
