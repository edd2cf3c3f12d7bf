/*
 * Runs one counting initializer through three lazy kinds in turn and checks how often it ran.
 */
package app.functional;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class LazyTest {
    @Test
    public void eachLazyRunsItsInitializerOnceAndKeepsTheValue() {
        AtomicInteger runs = new AtomicInteger();
        // Shared by all three, so each lazy's first value carries the next count: 1, then 2, then
        // 3.
        kotlin.jvm.functions.Function0<Object> initializer = () -> "value " + runs.incrementAndGet();
        // These two receive the initializer through a field; SynchronizedLazy takes it in its
        // constructor.
        LockFreeLazy lockFree = new LockFreeLazy();
        lockFree.initializer = initializer;
        UnsafeLazy unsafe = new UnsafeLazy();
        unsafe.initializer = initializer;
        Lazy[] lazies = {new SynchronizedLazy(initializer), lockFree, unsafe};
        for (int i = 0; i < lazies.length; i++) {
            // Before the first read, toString gives a fixed text and does not run the initializer.
            assertEquals("Lazy value not initialized yet.", lazies[i].toString());
            assertEquals("value " + (i + 1), lazies[i].getValue());
            assertEquals("value " + (i + 1), lazies[i].getValue());
            assertEquals("value " + (i + 1), lazies[i].toString());
        }
        // Three runs in all shows that neither the second read nor toString ran an initializer
        // again.
        assertEquals(3, runs.get());
    }
}
