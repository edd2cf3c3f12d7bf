package R7;

import flow.MutableSharedFlow;

/**
 * Stand-in for kotlinx.coroutines' MutableSharedFlow under its R8 name.
 */
public class J_2 extends MutableSharedFlow implements g_2 {
}
