/*
 * An immutable banner record, read from JSON with the key name feeding title, compared and hashed
 * over all five fields and flattened into a Parcel. description, documentText and picture are
 * handled as nullable throughout, while hashCode dereferences title directly.
 */
package com.calteza.model;

import android.os.Parcel;
import android.os.Parcelable;

import viewmodel.ViewModelHelper;

import app.parcel.ParcelCreator;

import util.Intrinsics;

import com.squareup.moshi.Json;
import moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Banner implements Parcelable {
    public final int id;
    public final String title;
    public final String description;
    public final String documentText;
    public final String picture;
    public static final Creator<Banner> CREATOR = new ParcelCreator(27);

    public Banner(@Json(name = "id") int id, @Json(name = "name") String title, @Json(name = "description") String description, @Json(name = "document_text") String documentText, @Json(name = "picture") String picture) {
        Intrinsics.q(title, "title");
        this.id = id;
        this.title = title;
        this.description = description;
        this.documentText = documentText;
        this.picture = picture;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order id, title, description, documentText, picture, multiplying
        // by 31 between steps, with nulls counting as 0. Example: id 2, title "a" (hash 97) and
        // the rest null give 2*31+97=159, then 4929, 152799 and finally 4736769.
        int hash = (this.title.hashCode() + (Integer.hashCode(this.id) * 31)) * 31;
        String description = this.description;
        int withDescription = (hash + (description == null ? 0 : description.hashCode())) * 31;
        String documentText = this.documentText;
        int withDocument = (withDescription + (documentText == null ? 0 : documentText.hashCode())) * 31;
        String picture = this.picture;
        return withDocument + (picture != null ? picture.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels desc, document and imageUrl differ from the field names, so output never
        // shows description, documentText or picture by name.
        StringBuilder builder = new StringBuilder("Banner(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", desc=");
        builder.append(this.description);
        builder.append(", document=");
        builder.append(this.documentText);
        builder.append(", imageUrl=");
        return ViewModelHelper.appendAndBuild(builder, this.picture, ")");
    }

    public final Banner copy(@Json(name = "id") int id, @Json(name = "name") String title, @Json(name = "description") String description, @Json(name = "document_text") String documentText, @Json(name = "picture") String picture) {
        Intrinsics.q(title, "title");
        return new Banner(id, title, description, documentText, picture);
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Banner)) {
            return false;
        }
        Banner banner = (Banner) obj;
        // Compares the same five fields as hashCode, so equal banners hash alike; id uses == and
        // the strings use a null-aware comparison.
        return this.id == banner.id && Intrinsics.areEqual(this.title, banner.title) && Intrinsics.areEqual(this.description, banner.description) && Intrinsics.areEqual(this.documentText, banner.documentText) && Intrinsics.areEqual(this.picture, banner.picture);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.q(out, "out");
        // Writes one int and then four strings in the order id, title, description, documentText,
        // picture; whatever rebuilds a Banner from the parcel must read them in that same order.
        out.writeInt(this.id);
        out.writeString(this.title);
        out.writeString(this.description);
        out.writeString(this.documentText);
        out.writeString(this.picture);
    }
}
