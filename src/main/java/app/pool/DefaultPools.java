/*
 * Two shared o_2 instances, each built once in the static initializer.
 */
package app.pool;

import a4.o_2;

public abstract class DefaultPools {
    public static final o_2 smallPool;
    public static final o_2 largePool;

    static {
        smallPool = new o_2(4);
        largePool = new o_2(5);
    }


}
