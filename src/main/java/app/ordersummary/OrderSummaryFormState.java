/*
 * Immutable snapshot of the order form in which each choice (payment type, bell, contactless,
 * materials, takeaway, notes, cashback) sits beside a flag saying whether it is valid. New states
 * come either from the full constructor or from copy, which merges a base state with new values
 * under a bitmask. equals and hashCode cover all fourteen fields, and notes must be non-null
 * because the constructor rejects null and hashCode dereferences it.
 */
package app.ordersummary;

import com.calteza.model.PaymentType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds current state of order metadata and for form validation
 */
final public class OrderSummaryFormState {



    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderSummaryFormState)) return false;

        OrderSummaryFormState formData = (OrderSummaryFormState) other;
        // paymentType and notes are objects compared with null-safe equals; the twelve boolean
        // fields are compared directly.
        if (!Intrinsics.areEqual(this.paymentType, formData.paymentType)) return false;
        if (this.paymentTypeIsValid != formData.paymentTypeIsValid) return false;
        if (this.bell != formData.bell) return false;
        if (this.bellIsValid != formData.bellIsValid) return false;
        if (this.contactless != formData.contactless) return false;
        if (this.contactlessIsValid != formData.contactlessIsValid) return false;
        if (this.materials != formData.materials) return false;
        if (this.materialsIsValid != formData.materialsIsValid) return false;
        if (this.takeaway != formData.takeaway) return false;
        if (this.takeawayIsValid != formData.takeawayIsValid) return false;
        if (!Intrinsics.areEqual(this.notes, formData.notes)) return false;
        if (this.notesIsValid != formData.notesIsValid) return false;
        if (this.cashback != formData.cashback) return false;
        if (this.cashbackIsValid != formData.cashbackIsValid) return false;
        return true;
    }

    @Override
    public int hashCode() {
        PaymentType paymentType = this.paymentType;
        // Each boolean adds 1231 or 1237, the Boolean.hashCode values, before the running total is
        // multiplied by 31; a null paymentType adds 0.
        int hash = ((paymentType == null ? 0 : paymentType.hashCode()) * 31
                + (this.paymentTypeIsValid ? 1231 : 1237)) * 31;
        int bit = (this.bell) ? 1231 : 1237;
        hash = (hash + bit) * 31;
        bit = (this.bellIsValid) ? 1231 : 1237;
        hash = (hash + bit) * 31;
        bit = (this.contactless) ? 1231 : 1237;
        hash = (hash + bit) * 31;
        bit = (this.contactlessIsValid ? 1231 : 1237);
        hash = (hash + bit) * 31;
        bit = (this.materials) ? 1231 : 1237;
        hash = (hash + bit) * 31;
        bit = (this.materialsIsValid) ? 1231 : 1237;
        hash = (hash + bit) * 31;
        bit = (this.takeaway) ? 1231 : 1237;
        hash = (hash + bit) * 31;
        bit = (this.takeawayIsValid) ? 1231 : 1237;
        hash = (hash + bit) * 31;
        // notes is dereferenced without a null check, relying on the constructor's guard.
        hash = (hash + this.notes.hashCode()) * 31
                + (this.notesIsValid ? 1231 : 1237);
        hash = (hash * 31 + (this.cashback ? 1231 : 1237)) * 31
                + (this.cashbackIsValid ? 1231 : 1237);
        return hash;
    }

    @Override
    public String toString() {
        // Fields are listed in constructor order, the same order as the bits in copy.
        return "OrderSummaryFormState(" +
                "paymentType=" + paymentType +
                ", paymentTypeIsValid=" + paymentTypeIsValid +
                ", bell=" + bell +
                ", bellIsValid=" + bellIsValid +
                ", contactless=" + contactless +
                ", contactlessIsValid=" + contactlessIsValid +
                ", materials=" + materials +
                ", materialsIsValid=" + materialsIsValid +
                ", takeaway=" + takeaway +
                ", takeawayIsValid=" + takeawayIsValid +
                ", notes=" + notes +
                ", notesIsValid=" + notesIsValid +
                ", cashback=" + cashback +
                ", cashbackIsValid=" + cashbackIsValid + ")";
    }

    public OrderSummaryFormState(final PaymentType paymentType, final boolean paymentTypeIsValid, final boolean bell, final boolean bellIsValid, final boolean contactless, final boolean contactlessIsValid, final boolean materials, final boolean materialsIsValid, final boolean takeaway, final boolean takeawayIsValid, final String notes, final boolean notesIsValid, final boolean cashback, final boolean cashbackIsValid) {
        // Throws at once when notes is null, so no instance can hold a null notes.
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.paymentType = paymentType;
        this.paymentTypeIsValid = paymentTypeIsValid;
        this.bell = bell;
        this.bellIsValid = bellIsValid;
        this.contactless = contactless;
        this.contactlessIsValid = contactlessIsValid;
        this.materials = materials;
        this.materialsIsValid = materialsIsValid;
        this.takeaway = takeaway;
        this.takeawayIsValid = takeawayIsValid;
        this.notes = notes;
        this.notesIsValid = notesIsValid;
        this.cashback = cashback;
        this.cashbackIsValid = cashbackIsValid;
    }

    // Each bit set in n takes that field from form; otherwise the argument is used, and validity flags fall back to false.
    public static OrderSummaryFormState copy(final OrderSummaryFormState form, PaymentType paymentType, boolean paymentTypeIsValid, boolean bell, boolean contactless, boolean materials, boolean takeaway, String notes, boolean cashback, int n) {
        // Bits follow constructor field order, from 0x1 for paymentType up to 0x2000 for
        // cashbackIsValid. For example, n = 0x3FF3 sets every bit except 0x4 and 0x8, so the
        // result equals form except that bell comes from the argument and bellIsValid is false.
        // With n = 0 every value comes from the arguments and the six validity flags that have no
        // argument are false.
        paymentType = ((n & 0x1) != 0 ) ? form.paymentType : paymentType;
        // paymentTypeIsValid is the only validity flag with its own argument: when bit 0x2 is
        // clear it takes that argument, not false.
        paymentTypeIsValid = ((n & 0x2) != 0) ? form.paymentTypeIsValid : paymentTypeIsValid;
        bell = ((((n & 0x4) != 0)) ? form.bell : bell);
        boolean bellIsValid = false;
        {
            if((n & 0x8) != 0) {
                bellIsValid = form.bellIsValid;
            }
        }
        contactless = (((n & 0x10) != 0) ) ? form.contactless: contactless;
        boolean contactlessIsValid = false;
         {
            if ((n & 0x20) != 0) {
                contactlessIsValid = form.contactlessIsValid;
            }
        }
        materials = (((n & 0x40) != 0)) ? form.materials : materials;
        boolean materialsIsValid = false;
        {
            if ((n & 0x80) != 0) {
                materialsIsValid = form.materialsIsValid;
            }
        }
        takeaway = ((n & 0x100) != 0) ? form.takeaway : takeaway;
        boolean takeawayIsValid = false;
        {
            if ((n & 0x200) != 0) {
                takeawayIsValid = form.takeawayIsValid;
            }
        }
        // If bit 0x400 is clear and the notes argument is null, the constructor call below throws.
        notes = (((n & 0x400) != 0)) ? form.notes : notes;
        boolean notesIsValid = false;
        {
            if ((n & 0x800) != 0) {
                notesIsValid = form.notesIsValid;
            }
        }
        cashback = ((n & 0x1000) != 0) ? form.cashback : cashback;
        boolean cashbackIsValid = false;
        {
            if ((n & 0x2000) != 0) {
                cashbackIsValid = form.cashbackIsValid;
            }
        }

        // A new object is always returned; form itself is left unchanged, since all of its fields
        // are final.
        return new OrderSummaryFormState(paymentType, paymentTypeIsValid, bell, bellIsValid, contactless, contactlessIsValid, materials, materialsIsValid, takeaway, takeawayIsValid, notes, notesIsValid, cashback, cashbackIsValid);
    }

    /**
     * Each IsValid flag is declared right after its value field and is set independently of it;
     * nothing in this class checks that the two agree.
     */
    public final PaymentType paymentType;
    public final boolean paymentTypeIsValid;
    public final boolean bell;
    public final boolean bellIsValid;
    public final boolean contactless;
    public final boolean contactlessIsValid;
    public final boolean materials;
    public final boolean materialsIsValid;
    public final boolean takeaway;
    public final boolean takeawayIsValid;
    /**
     * notes is the one non-primitive field guaranteed to be non-null.
     */
    public final String notes;
    public final boolean notesIsValid;
    public final boolean cashback;
    public final boolean cashbackIsValid;

}
