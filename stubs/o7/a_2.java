package o7;

/**
 * Stand-in for kotlin.jvm.functions.Function5 under its R8 name: the type of a suspend lambda of
 * four arguments, such as kotlinx combine's transform of four flows.
 */
public interface a_2 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
}
