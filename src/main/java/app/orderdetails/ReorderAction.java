/*
 * Singleton action that requests placing the same order again.
 */
package app.orderdetails;

import logging.core.ViewState;

public final class ReorderAction extends ViewState {
    public static final ReorderAction instance = new ReorderAction();
}
