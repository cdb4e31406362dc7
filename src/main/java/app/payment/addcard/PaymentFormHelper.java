/*
 * Subclasses PaymentScreen without adding or overriding any member.
 */
package app.payment.addcard;

import validation.PaymentScreen;

public final class PaymentFormHelper extends PaymentScreen {
}
