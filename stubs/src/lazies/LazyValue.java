// Bridge: kotlin.Lazy under the name lazies.LazyValue (the by-viewModels owner delegate).
package lazies;

public interface LazyValue<T> extends kotlin.Lazy<T> {
    static <T> LazyValue<T> of(kotlin.Lazy<T> lazy) {
        return new LazyValue<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
