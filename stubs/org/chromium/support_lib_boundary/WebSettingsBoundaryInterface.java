package org.chromium.support_lib_boundary;

/**
 * Stand-in for the WebView support library's settings boundary (androidx.webkit is not served):
 * the settings call the tree makes.
 */
public interface WebSettingsBoundaryInterface {
    void setPaymentRequestEnabled(boolean enabled);
}
