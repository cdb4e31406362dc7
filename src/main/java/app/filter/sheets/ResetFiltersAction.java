/*
 * A stateless action with one shared instance, which the handler answers by restoring default
 * filters.
 */
package app.filter.sheets;

import model.AddressTypeOption;

public final class ResetFiltersAction extends AddressTypeOption {
    public static final ResetFiltersAction INSTANCE = new ResetFiltersAction();
}
