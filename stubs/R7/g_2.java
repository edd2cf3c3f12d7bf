package R7;

/**
 * Stand-in for kotlinx.coroutines.flow.Flow under its R8 name.
 */
public interface g_2 extends kotlinx.coroutines.flow.Flow {
}
