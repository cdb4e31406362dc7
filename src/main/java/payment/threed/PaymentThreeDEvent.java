package payment.threed;

/** States of the 3-D Secure step, sent on PaymentThreeDViewModel.state (ViewDestroyed: the step is done). */
public abstract class PaymentThreeDEvent {
}
