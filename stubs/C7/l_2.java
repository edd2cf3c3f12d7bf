package C7;

/**
 * Stand-in for kotlin.jvm.functions.Function1 under its R8 name.
 */
public interface l_2 extends kotlin.jvm.functions.Function1 {
}
