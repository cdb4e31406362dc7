package com.calteza.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import widget.helpers.NumberSpinnerClickListener;

/**
 * A quantity stepper: "−", the value and "+". A tap on a button does not change the value itself;
 * it reports the step (+1, or -1) to {@code listener}, and the owner sets the new value. The
 * increase stops at maxValue, the decrease at minValue unless wrapAround is set.
 */
public final class NumberSpinnerView extends LinearLayout {
    public static final int DEFAULT_FLAG = 0;

    public int minValue;
    public int maxValue = Integer.MAX_VALUE;
    public int currentValue;
    public boolean wrapAround;
    public boolean animate;
    public Function1 listener;
    public final View incomingView;
    public final View outgoingView;
    private final TextView valueText;

    public NumberSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = new AppTextView(context, null);
        minus.setText("−");
        minus.setPadding(24, 8, 24, 8);
        minus.setOnClickListener(new NumberSpinnerClickListener(this, 1));
        valueText = new AppTextView(context, null);
        valueText.setGravity(Gravity.CENTER);
        TextView plus = new AppTextView(context, null);
        plus.setText("+");
        plus.setPadding(24, 8, 24, 8);
        plus.setOnClickListener(new NumberSpinnerClickListener(this, 0));
        addView(minus);
        addView(valueText);
        addView(plus);
        incomingView = valueText;
        outgoingView = valueText;
        setValue(minValue);
    }

    public int getValue() {
        return currentValue;
    }

    public void setValue(int value) {
        currentValue = value;
        valueText.setText(String.valueOf(value));
    }
}
