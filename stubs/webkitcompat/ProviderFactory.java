package webkitcompat;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * Stand-in for androidx.webkit's WebViewProviderFactory in the form the tree calls (getSupportedFeatures;
 * the served webkit 1.4.0 names it getWebViewFeatures and asks more members).
 */
public interface ProviderFactory {
    String[] getSupportedFeatures();

    StaticsBoundaryInterface getStatics();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
