/*
 * Stateless singleton view state; the shared INSTANCE carries no data.
 */
package app.home;

import logging.core.ViewState;

public final class OpenSearch extends ViewState {
    public static final OpenSearch INSTANCE = new OpenSearch();
}
