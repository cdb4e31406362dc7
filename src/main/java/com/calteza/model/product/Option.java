/*
 * Turns a parsed ProductOption into a selectable option. It converts each item into an
 * OptionDetail, recursing into nested options, and picks a selection rule from the option's flags
 * and limits. It pre-checks every item of a select-all option and may put a decline entry with id
 * "0" in first place. updateValid later sets valid from the checked details and that rule, and a
 * checked "0" entry short-circuits it. Instances are Parcelable, and writeToParcel uses a fixed
 * field order that CREATOR must read back.
 */
package com.calteza.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.action.ModelParcelCreator;

import function.Provider;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import iterables.CollectionSizeKt;

import format.FormatUtils;

import option.selection.MultipleRange;
import option.selection.OptionDetail;
import option.selection.OptionLimit;
import option.selection.QuantityLimit;
import option.selection.SingleChoice;

import collections.ListKt;

import util.Intrinsics;

public final class Option implements Parcelable {
    public Option(ProductOption it) {
        // this(...) has to come first, so the rule is passed as SingleChoice with seen false and
        // valid true, and the rule is replaced once the checks below have chosen one.
        this(it.id, it.title, toDetails(it), SingleChoice.INSTANCE, false, true);

        OptionLimit type = SingleChoice.INSTANCE;

        // The checks run in priority order: select-all first, then a positive select limit, then
        // any min/max other than exactly 1 and 1; if none applies, SingleChoice stays. Example:
        // minItem 0, maxItem 3 and no limit give MultipleRange(0, 3).
        if (it.isSelectAll) {
            type = new MultipleRange(-1, -1);
        } else if (it.selectLimit > 0) {
            type = new QuantityLimit(it.selectLimit, it.isForceSelectLimit);
        } else if (it.minItem != 1 || it.maxItem != 1) {
            type = new MultipleRange(it.minItem, it.maxItem);
        }

        this.type = type;

        // Select-all items start checked with quantity 1 and a zero price. This runs before a "0"
        // entry could be added, and the check below skips select-all options anyway.
        if (it.isSelectAll)
            for (OptionDetail detail : details) {
                detail.quantity = 1;
                detail.checked = true;
                detail.price = BigDecimal.ZERO;
            }

        OptionLimit t = this.type;
        if (!(t instanceof SingleChoice || it.isSelectAll)) {
            final QuantityLimit q = t instanceof QuantityLimit ? (QuantityLimit) t : null;
            // The decline entry goes at index 0 for a QuantityLimit that is not forced, or for a
            // range whose minItem is 0 and maxItem is not negative. Example: QuantityLimit(2,
            // true) gets none and MultipleRange(0, 3) gets one. updateValid only looks for it in
            // first place.
            if ((q == null || !q.force) && (t instanceof QuantityLimit || (it.minItem == 0 && it.maxItem >= 0))) {
                details.add(0, new OptionDetail("0", "İstemiyorum", BigDecimal.ZERO, null, null, 80));
            }
        }
    }

    // Builds the option details, including the nested options of each item.
    private static ArrayList<OptionDetail> toDetails(ProductOption it) {
        final List<ProductOptionItem> items = it.details;
        final ArrayList<OptionDetail> list = new ArrayList<>(CollectionSizeKt.sizeOrDefault(items));

        for (ProductOptionItem data : items) {
            ArrayList<Option> subOptions = null;

            if (data.subOptions != null) {
                final ArrayList<Option> options = new ArrayList<>(CollectionSizeKt.sizeOrDefault(data.subOptions));

                for (ProductOption subOption : data.subOptions) {
                    // Each nested ProductOption goes through the full converting constructor, so
                    // every nested option gets its own rule and possibly its own "0" entry.
                    options.add(new Option(subOption));
                }

                subOptions = ListKt.toMutableList(options);
            }

            list.add(new OptionDetail(data.id, data.title, data.price, data.discountedPrice, subOptions, 36));
        }

        return ListKt.toMutableList(list);
    }

    public void updateValid() {
        final List<OptionDetail> details = this.details;

        boolean isValid = true;

        // A checked "0" entry in first place makes the option valid, whatever else is checked and
        // whatever the rule is.
        if (details.size() > 0 && "0".equals(details.get(0).id) && details.get(0).checked) {
            valid = true;
            return;
        }

        final List<OptionDetail> checkedDetails = new ArrayList<>();

        for (OptionDetail detail : details) {
            if (detail.checked)
                checkedDetails.add(detail);
        }

        int totalQuantity = 0;

        // Quantities are summed, not items. Example: two checked details of quantity 2 each give
        // totalQuantity 4.
        for (OptionDetail detail : checkedDetails) {
            totalQuantity += detail.quantity;
        }

        if (type instanceof MultipleRange) {
            MultipleRange t = (MultipleRange) type;

            // Bounds that are not positive are ignored, but a min of 0 still needs something
            // checked. Example: MultipleRange(1, 3) with a total of 4 fails on max. The select-all
            // MultipleRange(-1, -1) never matches any of the three conditions, so it stays valid.
            if ((t.min > 0 && totalQuantity < t.min) || (t.max > 0 && totalQuantity > t.max) || (t.min == 0 && totalQuantity == 0))
                isValid = false;
        } else if (type instanceof QuantityLimit) {
            QuantityLimit t = (QuantityLimit) this.type;
            // A forced limit needs the exact count; for example, limit 2 with a total of 3 is
            // invalid. A limit that is not forced accepts any positive total.
            if (t.force) {
                if (totalQuantity != t.limit)
                    isValid = false;
            } else {
                if (totalQuantity <= 0)
                    isValid = false;
            }
        } else {
            if (totalQuantity <= 0)
                isValid = false;
        }

        valid = isValid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in the order id, title, detail count, each detail, type, seen, valid, and
     * the CREATOR has to read them back in exactly this order. provider is not written.
     */
    @Override
    public void writeToParcel(@NonNull Parcel out, int i) {
        out.writeString(id);
        out.writeString(title);
        out.writeInt(details.size());

        for (OptionDetail detail : details) {
            detail.writeToParcel(out, i);
        }

        out.writeParcelable(type, i);
        out.writeInt(seen ? 1 : 0);
        out.writeInt(valid ? 1 : 0);
    }

    public static final Creator<Option> CREATOR = new ModelParcelCreator(9);

    //<editor-fold desc="Default" defaultstate="collapsed">
    public Provider provider;
    public final String id, title;
    public final List<OptionDetail> details;
    /**
     * Public and mutable: the converting constructor overwrites the placeholder rule it passed to
     * the other constructor.
     */
    public OptionLimit type;
    public boolean seen;
    /**
     * Starts true from the converting constructor until updateValid recomputes it.
     */
    public boolean valid;

    public Option(final String id, final String title, final ArrayList<OptionDetail> details, final OptionLimit type, final boolean seen, final boolean valid) {
        this.id = id;
        this.title = title;
        this.details = details;
        this.type = type;
        this.seen = seen;
        this.valid = valid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Option))
            return false;

        Option option = (Option) o;

        // Compares every field except provider, which is also left out of hashCode and toString.
        if (!Intrinsics.areEqual(id, option.id))
            return false;
        if (!Intrinsics.areEqual(title, option.title))
            return false;
        if (!Intrinsics.areEqual(details, option.details))
            return false;
        if (!Intrinsics.areEqual(type, option.type))
            return false;
        if (seen != option.seen)
            return false;
        return valid == option.valid;
    }

    @Override
    public int hashCode() {
        // id and type are dereferenced directly here, so both must be non-null. 1231 and 1237 are
        // the values Boolean.hashCode gives for true and false.
        int result = id.hashCode() * 31;
        result = FormatUtils.combineHash(title, result, 31);
        result = (details.hashCode() + result) * 31;
        return ((type.hashCode() + result) * 31 + (seen ? 1231 : 1237)) * 31 + (valid ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "Option(id=" + id + ", title=" + title + ", details=" + details + ", type=" + type + ", seen=" + seen + ", valid=" + valid
                + ")";
    }
    //</editor-fold>
}
