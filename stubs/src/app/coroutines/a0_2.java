// Bridge: kotlinx.coroutines' ReceiveChannel.receiveAsFlow() under R8's name (Q).
package app.coroutines;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;

public final class a0_2 {
    private a0_2() {
    }

    public static Flow Q(ReceiveChannel channel) {
        return TextBindingAdapter.toFlow(channel);
    }
}
