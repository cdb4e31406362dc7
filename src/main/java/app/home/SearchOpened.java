/*
 * Stateless event, shared through Instance.
 */
package app.home;

import logging.core.ViewState;

public final class SearchOpened extends ViewState {

    public static final SearchOpened Instance = new SearchOpened();
}
