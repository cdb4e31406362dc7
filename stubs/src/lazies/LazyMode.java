// Bridge: kotlin.LazyThreadSafetyMode under the name lazies.LazyMode (the decompiled code only
// touches $VALUES to initialise the enum).
package lazies;

public enum LazyMode {
    SYNCHRONIZED, PUBLICATION, NONE;

    public static final LazyMode[] $VALUES = values();
}
