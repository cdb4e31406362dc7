/*
 * A stateless action with one shared instance, which the handler answers by launching a
 * clear-filters task.
 */
package app.filter.sheets;

import model.AddressTypeOption;

public final class ClearFiltersAction extends AddressTypeOption {
    public static final ClearFiltersAction INSTANCE = new ClearFiltersAction();
}
