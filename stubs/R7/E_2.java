package R7;

/**
 * Stand-in for kotlinx.coroutines.flow.StateFlow under its R8 name.
 */
public interface E_2 extends kotlinx.coroutines.flow.StateFlow, g_2 {
}
