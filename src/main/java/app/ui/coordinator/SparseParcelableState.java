/*
 * Saved state that holds a SparseArray of Parcelable child states keyed by int. writeToParcel
 * writes the super state, then the entry count, an int array of keys and a Parcelable array of
 * values. The parcel constructor reads the count, keys and values back in that same order and
 * rebuilds the array.
 */
package app.ui.coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import state.AbsSavedState;

import creators.ParcelableCreatorFactory;

public final class SparseParcelableState extends AbsSavedState {

    public static final Parcelable.Creator<SparseParcelableState> CREATOR = new ParcelableCreatorFactory(2);
    /**
     * This stays null on the superState constructor path, and writeToParcel then writes a count of
     * 0.
     */
    public SparseArray sparseStates;

    public SparseParcelableState(Parcel source, ClassLoader loader) {
        super(source, loader);
        int size = source.readInt();
        // The key array is sized from the count because readIntArray needs an array whose length
        // matches the one written.
        int[] keys = new int[size];
        source.readIntArray(keys);
        Parcelable[] states = source.readParcelableArray(loader);
        this.sparseStates = new SparseArray(size);

        for(int i = 0; i < size; ++i) {
            // append works here because the keys come in keyAt order, which SparseArray keeps
            // ascending.
            this.sparseStates.append(keys[i], states[i]);
        }

    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
        int size = this.sparseStates != null ? this.sparseStates.size() : 0;
        dest.writeInt(size);
        int[] keys = new int[size];
        Parcelable[] states = new Parcelable[size];

        for(int i = 0; i < size; ++i) {
            keys[i] = this.sparseStates.keyAt(i);
            states[i] = (Parcelable)this.sparseStates.valueAt(i);
        }

        dest.writeIntArray(keys);
        dest.writeParcelableArray(states, flags);
    }

    public SparseParcelableState(Parcelable superState) {
        super(superState);
    }
}
