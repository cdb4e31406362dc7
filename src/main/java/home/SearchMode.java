package home;

/**
 * Search-box mode of the home screen; the ordinal picks the hint (SearchHintHandler):
 * Natural = no query and no active filter, ExitSearch = searching, ClearFilters = filters active.
 */
public enum SearchMode {
    Natural,
    ExitSearch,
    ClearFilters
}
