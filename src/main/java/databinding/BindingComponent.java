package databinding;

/**
 * The data binding component the SDK's bindings are given: androidx's DataBindingComponent.
 */
public interface BindingComponent extends G0.d_2 {
}
