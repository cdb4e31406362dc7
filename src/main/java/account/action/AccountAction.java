package account.action;

import fe.a_2;

/** The action a delete-account popup runs when its button is pressed. */
public interface AccountAction extends a_2<Object> {
}
