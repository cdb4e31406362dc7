/*
 * Zero-argument provider that always answers Boolean.FALSE, shared through the ALWAYS_FALSE
 * instance built with arity 0.
 */
package app.landing;

import collection.Lambda;
import functions.Provider;

public final class AlwaysFalseProvider extends Lambda implements Provider {
	public static final AlwaysFalseProvider ALWAYS_FALSE = new AlwaysFalseProvider(0);

	@Override
	public final Object invoke() {
		return Boolean.FALSE;
	}

	public AlwaysFalseProvider(int arity) {
		super(arity);
	}
}
