// Bridge: kotlin.comparisons.ComparisonsKt.compareValues under the name runtime.CoroutineKt.
package runtime;

public final class CoroutineKt {
    private CoroutineKt() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
