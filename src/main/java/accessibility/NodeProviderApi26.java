/*
 * Gives the API 26 provider its own class that behaves exactly as NodeProviderBase and adds no
 * extra data to nodes.
 */
package accessibility;

import bridge.TaggedCallbackAdapter;

/**
 * The node provider from API 26, which may add extra data to a node; the adapter adds none, so it
 * answers as NodeProviderBase.
 */
public final class NodeProviderApi26 extends NodeProviderBase {
    public NodeProviderApi26(TaggedCallbackAdapter compat) {
        super(compat);
    }
}
