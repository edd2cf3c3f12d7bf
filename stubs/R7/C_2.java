package R7;

import flow.CombinedStateFlow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

/**
 * Stand-in for kotlinx.coroutines' combine flow of two flows under its R8 name.
 */
public class C_2 extends CombinedStateFlow {
    public C_2(Flow first, Flow second, Function3<Object, Object, ? super Continuation<Object>, ?> transform) {
        super(first, second, transform);
    }
}
