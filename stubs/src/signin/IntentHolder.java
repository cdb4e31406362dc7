// Stand-in for a Play services sign-in SafeParcelable of two ints and an Intent (fields 1-3),
// created by app/parcel/ParcelCreator (case 6).
package signin;

import android.content.Intent;

public final class IntentHolder {
    public final int version;
    public final int code;
    public final Intent intent;

    public IntentHolder(int version, int code, Intent intent) {
        this.version = version;
        this.code = code;
        this.intent = intent;
    }
}
