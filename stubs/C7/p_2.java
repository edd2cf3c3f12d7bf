package C7;

/**
 * Stand-in for kotlin.jvm.functions.Function2 under its R8 name.
 */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
