/*
 * Stateless event, shared through Instance.
 */
package app.home;

import logging.core.ViewState;

public final class SearchHistoryHidden extends ViewState {

    public static final SearchHistoryHidden Instance = new SearchHistoryHidden();
}
