package com.google.android.gms.wallet.button;

/**
 * Stand-in for Google Pay's button options (play-services-wallet is not served): the button type,
 * the theme, the corner radius and whether it is set, and the allowed payment methods as JSON.
 * newBuilder() gives a builder whose options are the ones being built.
 */
public final class ButtonOptions {
    public int buttonType;
    public int buttonTheme;
    public int cornerRadius;
    public boolean cornerRadiusSet;
    public String allowedPaymentMethods;

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builds button options; options holds the options being built. */
    public static final class Builder {
        public final ButtonOptions options = new ButtonOptions();
    }
}
