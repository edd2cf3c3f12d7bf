/*
 * Bridges a compat node provider to the platform AccessibilityNodeProvider. The accessibility
 * framework calls this class, and each call is forwarded to the TaggedCallbackAdapter. Compat node
 * results are unwrapped into platform nodes before they are returned.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import bridge.TaggedCallbackAdapter;

/**
 * The platform node provider of a compat node provider (adapter tag 3): each call is answered by
 * the adapter, its node unwrapped.
 */
public class NodeProviderBase extends AccessibilityNodeProvider {
    public final TaggedCallbackAdapter compat;

    public NodeProviderBase(TaggedCallbackAdapter compat) {
        this.compat = compat;
    }

    /**
     * Passes null through, so a null compat result becomes a null platform node rather than a
     * NullPointerException.
     */
    private static AccessibilityNodeInfo unwrap(AccessibilityNodeInfoCompat info) {
        return info == null ? null : info.unwrap();
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        return unwrap(this.compat.createNodeInfo(virtualViewId));
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.compat.performAction(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        return unwrap(this.compat.findFocus(focus));
    }
}
