// Stand-in for Material's BadgeState.State (its saved badge settings) under the obfuscated name
// that app/parcel/ParcelCreator (case 10) fills field by field from a parcel.
package a6;

import java.util.Locale;

public final class c_2 {
    public int a;
    public Integer b;
    public Integer c;
    public Integer d;
    public Integer e;
    public Integer f;
    public Integer g;
    public Integer h;
    public int i;
    public String j;
    public int k;
    public int l;
    public int m;
    public Locale C;
    public String D;
    public String E;
    public int F;
    public Integer H;
    public Boolean I;
    public Integer J;
    public Integer K;
    public Integer L;
    public Integer M;
    public Integer N;
    public Integer O;
    public Integer P;
    public Integer Q;
    public Integer R;
    public Boolean S;

    public c_2(int badgeResId) {
        this.a = badgeResId;
    }
}
