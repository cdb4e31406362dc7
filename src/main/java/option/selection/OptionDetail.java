/*
 * Parcelable value for one selectable option: id, title, chosen quantity, price, discounted price,
 * a checked flag and an optional list of nested Option objects. quantity, price and checked can
 * change after construction while the rest are final. equals and hashCode cover every field, so
 * changing quantity, price or checked changes both results. writeToParcel emits the fields in a
 * fixed order, with a presence marker in front of the sub-option list.
 */
package option.selection;

import android.os.Parcel;
import android.os.Parcelable;

import com.calteza.model.product.Option;

import app.action.ModelParcelCreator;

import formatting.FormatUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OptionDetail implements Parcelable {
    public static final Parcelable.Creator<OptionDetail> CREATOR = new ModelParcelCreator(10);
    public final String id;
    public final String title;
    public int quantity;
    public BigDecimal price;
    public final BigDecimal discountedPrice;
    public boolean checked;
    /**
     * May be null; null and an empty list are told apart by equals, hashCode and the parcel
     * format.
     */
    public final List subOptions;

    /**
     * id, title and both prices must be non-null or the Intrinsics checks throw; quantity is taken
     * as given with no range check.
     */
    public OptionDetail(String id, String title, int quantity, BigDecimal price, BigDecimal discountedPrice, boolean checked, List subOptions) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(discountedPrice, "discountedPrice");
        this.id = id;
        this.title = title;
        this.quantity = quantity;
        this.price = price;
        this.discountedPrice = discountedPrice;
        this.checked = checked;
        this.subOptions = subOptions;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionDetail)) {
            return false;
        }
        OptionDetail optionDetail = (OptionDetail) obj;
        if (!Intrinsics.areEqual(this.id, optionDetail.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, optionDetail.title)) {
            return false;
        }
        if (this.quantity != optionDetail.quantity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, optionDetail.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountedPrice, optionDetail.discountedPrice)) {
            return false;
        }
        if (this.checked != optionDetail.checked) {
            return false;
        }
        return Intrinsics.areEqual(this.subOptions, optionDetail.subOptions);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds id, title, quantity, price and discountedPrice into a running value with
        // multiplier 31 through the FormatUtils helpers, then adds 1231 or 1237 for checked; a
        // null subOptions list adds 0.
        int result = (FormatUtils.hashDecimal(this.discountedPrice, FormatUtils.hashDecimal(this.price, (FormatUtils.hashString(this.title, this.id.hashCode() * 31, 31) + this.quantity) * 31, 31), 31) + (this.checked ? 1231 : 1237)) * 31;
        List list = this.subOptions;
        return result + (list == null ? 0 : list.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        String id = this.id;
        String title = this.title;
        int quantity = this.quantity;
        BigDecimal price = this.price;
        BigDecimal discountedPrice = this.discountedPrice;
        boolean checked = this.checked;
        List subOptions = this.subOptions;
        StringBuilder sb = new StringBuilder("OptionDetail(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", quantity=");
        sb.append(quantity);
        sb.append(", price=");
        sb.append(price);
        sb.append(", discountedPrice=");
        sb.append(discountedPrice);
        sb.append(", checked=");
        sb.append(checked);
        sb.append(", subOptions=");
        sb.append(subOptions);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.title);
        out.writeInt(this.quantity);
        // Both prices go in as Serializable objects, so a reader has to use the matching
        // serializable read for each, price first.
        out.writeSerializable(this.price);
        out.writeSerializable(this.discountedPrice);
        out.writeInt(this.checked ? 1 : 0);
        List list = this.subOptions;
        // A null list writes a single 0 and stops; otherwise it writes 1, the size, then each
        // element's own parcel data. Example: two sub-options give 1, 2, then two Option records.
        // Every element must be an Option or the cast throws.
        if (list == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((Option) it.next()).writeToParcel(out, flags);
        }
    }

    /**
     * Always sets quantity 0 and checked false. Mask bit 8 replaces price with zero, bit 16
     * replaces discountedPrice with zero, and bit 64 replaces subOptions with null. Example: mask
     * 24 zeroes both prices and keeps the given list.
     */
    public OptionDetail(String id, String title, BigDecimal price, BigDecimal discountedPrice, ArrayList subOptions, int mask) {
        this(id, title, 0, (mask & 8) != 0 ? BigDecimal.ZERO : price, (mask & 16) != 0 ? BigDecimal.ZERO : discountedPrice, false, (mask & 64) != 0 ? null : subOptions);
    }
}
