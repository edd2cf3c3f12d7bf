package org.chromium.support_lib_boundary;

/**
 * Stand-in for the WebView support library's converter boundary (androidx.webkit is not served).
 */
public interface WebkitToCompatConverterBoundaryInterface {
}
