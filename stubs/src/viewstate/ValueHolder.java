// Stand-in for a library view's saved state holding one Integer value, restored by
// app/parcel/ParcelCreator (case 11).
package viewstate;

import android.os.Parcel;
import android.view.View;

public final class ValueHolder extends View.BaseSavedState {
    public Integer value;

    public ValueHolder(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(value);
    }
}
