// Bridge: kotlin.LazyThreadSafetyMode under the name lazyinit.LazyMode (the decompiled code only
// touches values() / $VALUES to initialise the enum).
package lazyinit;

public enum LazyMode {
    SYNCHRONIZED, PUBLICATION, NONE;

    public static final LazyMode[] $VALUES = values();
}
