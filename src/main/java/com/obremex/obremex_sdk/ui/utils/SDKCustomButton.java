/*
 * Tints the button once, when it is made, so later changes to the primary colour do not reach it.
 */
package com.obremex.obremex_sdk.ui.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import theme.SdkColors;

/**
 * The SDK's action button: filled with the SDK's primary colour, and grey while disabled.
 */
public final class SDKCustomButton extends MaterialButton {
    public SDKCustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (SdkColors.INSTANCE.getPrimary() != 0) {
            // The first matching entry wins: a disabled button matches the first entry and turns
            // light grey, while an enabled one falls through to the empty set, which matches
            // anything and gives the primary colour.
            int[][] states = {{-android.R.attr.state_enabled}, {}};
            setBackgroundTintList(new ColorStateList(states, new int[]{Color.LTGRAY, SdkColors.INSTANCE.getPrimary()}));
        }
    }
}
