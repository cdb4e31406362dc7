package app.restaurant.details

/** The data-class copy of ListState (a decompiled data class) for its Kotlin callers. */
fun ListState.copy(
    expanded: Boolean? = this.expanded,
    searchVisible: Boolean = this.searchVisible,
    gridVisible: Boolean = this.gridVisible,
    gridBtnVisible: Boolean = this.gridBtnVisible,
    mainTabsVisible: Boolean = this.mainTabsVisible,
    headerTabsVisible: Boolean = this.headerTabsVisible,
): ListState = ListState(expanded, searchVisible, gridVisible, gridBtnVisible, mainTabsVisible, headerTabsVisible)
