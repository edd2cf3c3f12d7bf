package G0;

/**
 * Stand-in for androidx.databinding's DataBindingComponent under its R8 name.
 */
public interface d_2 extends androidx.databinding.DataBindingComponent {
}
