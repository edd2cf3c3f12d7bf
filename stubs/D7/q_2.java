package D7;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Stand-in for Kotlin's reflection entry point (kotlin.jvm.internal.Reflection) under its R8 name:
 * the field a is the factory instance that lambda rendering goes through, the method a is
 * getOrCreateKotlinClass.
 */
public final class q_2 {
    public static final q_2 a = new q_2();

    private q_2() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
