// Stand-in for Play services measurement's app-metadata parcel (fields 2-34), created by
// app/parcel/ParcelCreator (case 5); each field keeps the parcel field number in its name.
package app.parcel;

public final class SettingsHolder {
    public final String text2;
    public final String text3;
    public final String text4;
    public final String text5;
    public final long long6;
    public final long long7;
    public final String text8;
    public final boolean flag9;
    public final boolean flag10;
    public final long long11;
    public final String text12;
    public final long long13;
    public final long long14;
    public final int int15;
    public final boolean flag16;
    public final boolean flag18;
    public final String text19;
    public final Boolean boxedFlag21;
    public final long long22;
    public final java.util.List<String> list23;
    public final String text24;
    public final String text25;
    public final String text26;
    public final String text27;
    public final boolean flag28;
    public final long long29;
    public final int int30;
    public final String text31;
    public final int int32;
    public final long long34;

    public SettingsHolder(String text2, String text3, String text4, String text5, long long6, long long7, String text8, boolean flag9, boolean flag10, long long11, String text12, long long13, long long14, int int15, boolean flag16, boolean flag18, String text19, Boolean boxedFlag21, long long22, java.util.List<String> list23, String text24, String text25, String text26, String text27, boolean flag28, long long29, int int30, String text31, int int32, long long34) {
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.long6 = long6;
        this.long7 = long7;
        this.text8 = text8;
        this.flag9 = flag9;
        this.flag10 = flag10;
        this.long11 = long11;
        this.text12 = text12;
        this.long13 = long13;
        this.long14 = long14;
        this.int15 = int15;
        this.flag16 = flag16;
        this.flag18 = flag18;
        this.text19 = text19;
        this.boxedFlag21 = boxedFlag21;
        this.long22 = long22;
        this.list23 = list23;
        this.text24 = text24;
        this.text25 = text25;
        this.text26 = text26;
        this.text27 = text27;
        this.flag28 = flag28;
        this.long29 = long29;
        this.int30 = int30;
        this.text31 = text31;
        this.int32 = int32;
        this.long34 = long34;
    }
}
