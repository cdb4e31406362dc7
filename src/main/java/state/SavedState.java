package state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * A view's saved state with three ints, as ModelParcelCreator reads it back (the super state,
 * then firstValue, secondValue, thirdValue).
 */
public class SavedState extends View.BaseSavedState {
    public int firstValue;
    public int secondValue;
    public int thirdValue;

    public SavedState(Parcel source) {
        super(source);
    }

    public SavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(firstValue);
        out.writeInt(secondValue);
        out.writeInt(thirdValue);
    }
}
