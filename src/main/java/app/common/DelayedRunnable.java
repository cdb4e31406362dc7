/*
 * Runnable that dispatches on a type code. With 0 it treats target as a WebSocketClient and starts
 * a new ConnectCoroutine for it. With any other value it treats target as a PopupDialog, dismisses
 * it, and calls its callback if one is set.
 */
package app.common;

import android.view.ViewGroup;

public final class DelayedRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DelayedRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                WebSocketClient client = (WebSocketClient) this.target;
                wb.v_2.q(client, "this$0");
                // WebSocketClient posts this as reconnectTask, five seconds after a close or
                // failure.
                g8.g1_2.r(g8.g1_2.a(client.scope), null, 0, new ConnectCoroutine(client, null), 3);
                return;
            }
            default: {
                final PopupDialog popup = (PopupDialog) this.target;
                ViewGroup.LayoutParams fullWidthParams = PopupDialog.fullWidthParams;
                wb.v_2.q(popup, "this$0");
                popup.dismiss();
                fe.a_2 providerVar = popup.callback;
                if (providerVar != null) {
                    providerVar.b();
                }
                return;
            }
        }
    }
}
