// Bridge: androidx.activity's ActivityResult under R8's name (a = resultCode, b = data).
package androidx.activity.result;

import android.content.Intent;

public final class b_2 {
    public final int a;
    public final Intent b;

    public b_2(ActivityResult result) {
        this.a = result.getResultCode();
        this.b = result.getData();
    }
}
