/*
 * Stateless event, shared through Instance.
 */
package app.home;

import logging.core.ViewState;

public final class SearchHistoryDismissed extends ViewState {

    public static final SearchHistoryDismissed Instance = new SearchHistoryDismissed();
}
