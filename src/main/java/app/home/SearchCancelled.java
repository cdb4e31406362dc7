/*
 * Stateless event, shared through Instance.
 */
package app.home;

import logging.core.ViewState;

public final class SearchCancelled extends ViewState {

    public static final SearchCancelled Instance = new SearchCancelled();
}
