/*
 * Answers the page's permission prompts without asking the user. Geolocation is allowed for the
 * asking origin without being remembered, and every requested resource, such as the camera, is
 * granted.
 */
package ekyc;

import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

/**
 * The valU eKYC page's chrome client: the page gets the location and the camera, which the valU
 * screen has had granted before it opened the page.
 */
public final class ValuEkycWebChromeClient extends WebChromeClient {
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        callback.invoke(origin, true, false);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        request.grant(request.getResources());
    }
}
