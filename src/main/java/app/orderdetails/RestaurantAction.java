/*
 * Singleton action that requests opening the order's restaurant.
 */
package app.orderdetails;

import logging.core.ViewState;

public final class RestaurantAction extends ViewState {
    public static final RestaurantAction instance = new RestaurantAction();
}
