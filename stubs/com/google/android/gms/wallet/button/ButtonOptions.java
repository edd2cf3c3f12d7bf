package com.google.android.gms.wallet.button;

/**
 * Stand-in for Google Pay's button options (play-services-wallet is not served), with the R8
 * names of its fields: H the button type, L the theme, M the corner radius, X whether the radius
 * is set, Q the allowed payment methods as JSON. a() gives a builder whose L is the options.
 */
public final class ButtonOptions {
    public int H;
    public int L;
    public int M;
    public boolean X;
    public String Q;

    public static Builder a() {
        return new Builder();
    }

    /** Builds button options; L holds the options being built. */
    public static final class Builder {
        public final ButtonOptions L = new ButtonOptions();
    }
}
