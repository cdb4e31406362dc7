/*
 * Exception for a missing customer, with one shared instance, CUSTOMER_NOT_FOUND, that carries a
 * fixed message.
 */
package app.result;

import app.action.BaseError;

public final class CustomerNotFoundException extends BaseError {
    public static final CustomerNotFoundException CUSTOMER_NOT_FOUND = new CustomerNotFoundException("Customer not found");

    public CustomerNotFoundException(String message) {
        super(message);
    }
}
