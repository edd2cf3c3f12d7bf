package com.google.android.gms.wallet.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Pay's button view (play-services-wallet is not served). Google Pay's own
 * button comes from Play services; without it, showPlainButton(options) shows a plain "Google Pay"
 * button, and a click on the inner view counts as a click on this one. builder holds the options,
 * buttonView the inner button view.
 */
public class PayButton extends FrameLayout implements View.OnClickListener {
    public final ButtonOptions.Builder builder = ButtonOptions.newBuilder();
    public View buttonView;

    public PayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the plain button for these options. */
    public void showPlainButton(ButtonOptions options) {
        removeAllViews();
        Button button = new Button(getContext());
        button.setText("Google Pay");
        button.setOnClickListener(this);
        this.buttonView = button;
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onClick(View view) {
        performClick();
    }
}
