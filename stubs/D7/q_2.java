package D7;

/**
 * Stand-in for Kotlin's reflection entry point (kotlin.jvm.internal.Reflection) under its R8 name:
 * the factory instance that lambda rendering goes through.
 */
public final class q_2 {
    public static final q_2 a = new q_2();

    private q_2() {
    }
}
