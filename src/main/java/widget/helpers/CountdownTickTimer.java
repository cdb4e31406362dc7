/*
 * An Android countdown timer that drives a CountdownTimerView. On each tick it writes the
 * remaining time as minutes and seconds into the view's label. When the countdown finishes, it
 * calls the view's callback if one is set and then hides the view's root.
 */
package widget.helpers;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.calteza.ui.views.CountdownTimerView;

import format.FormatUtils;

import java.util.Locale;

import util.v_2;

public final class CountdownTickTimer extends CountDownTimer {
    public final CountdownTimerView view;

    public CountdownTickTimer(CountdownTimerView countdownTimerView, long j) {
        // The second argument sets a tick interval of one second, while j is the total duration in
        // milliseconds.
        super(j, 1000L);
        this.view = countdownTimerView;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        CountdownTimerView countdownTimerView = this.view;
        fe.a_2 callback = countdownTimerView.getCallback();
        if (callback != null) {
            // The callback runs before the root is hidden.
            callback.b();
        }
        View root = countdownTimerView.binding.rootView;
        v_2.p(root, "getRoot(...)");
        // 8 is View.GONE, so the hidden view also gives up its layout space.
        root.setVisibility(8);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        // Example: j = 754000 ms gives 754 s, which is 12 whole minutes and 34 s, shown as 12:34.
        // Minutes are taken modulo 60, so whole hours are dropped from the display.
        long j2 = j / 1000;
        long j3 = j2 / 60;
        long j4 = j3 % 60;
        long j5 = j2 % 60;
        TextView textView = this.view.binding.labelView;
        Locale locale = Locale.getDefault();
        v_2.p(locale, "getDefault(...)");
        textView.setText(FormatUtils.format(new Object[]{Long.valueOf(j4), Long.valueOf(j5)}, 2, locale, "%02d:%02d", "format(...)"));
    }
}
