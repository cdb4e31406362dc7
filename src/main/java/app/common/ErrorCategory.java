package app.common;

/**
 * Kind of a PopupDialog. PopupDialog.show() keeps at most one open dialog for each of API_ERROR,
 * NO_CONNECTION and NO_DUPLICATE; NO_CATEGORY dialogs are never held back.
 */
public enum ErrorCategory {
    NO_CATEGORY, API_ERROR, NO_CONNECTION, NO_DUPLICATE
}
