package androidx.databinding;

/**
 * Stand-in for androidx.databinding's DataBindingComponent: what a binding is built with. The SDK
 * builds its bindings with none.
 */
public interface DataBindingComponent {
}
