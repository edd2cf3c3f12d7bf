package Y2;

import app.functional.e_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Kotlin's lazy under its R8 name: a is lazy(mode, initializer).
 */
public final class m_2 {
    private m_2() {
    }

    public static Lazy a(e_2 mode, Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
    }
}
