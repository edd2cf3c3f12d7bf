package D7;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/**
 * Stand-in for Kotlin's reflection factory under its R8 name; hands on to kotlin-stdlib.
 */
public final class r_2 {
    private r_2() {
    }

    /** Renders a lambda as its signature. */
    public static String a(FunctionBase lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
