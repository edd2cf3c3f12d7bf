package R7;

import flow.MutableStateField;

/**
 * Stand-in for kotlinx.coroutines' MutableStateFlow under its R8 name: the project's state holder
 * with the R8 names of its value getter (g), setter (h) and update (i).
 */
public class O_2 extends MutableStateField implements E_2 {
    public O_2(Object initial) {
        super(initial);
    }

    public final Object g() {
        return getValue();
    }

    public final void h(Object value) {
        setValue(value);
    }

    /** Sets the value when it equals expect; a null expect sets it whatever it is. */
    public final boolean i(Object expect, Object update) {
        if (expect == null) {
            setValue(update);
            return true;
        }
        return compareAndSet(expect, update);
    }
}
