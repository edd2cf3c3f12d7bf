/*
 * Checks three parts of the ML Kit vision internals. Scanners from one factory share a
 * reference-counted client, and each gives its reference back once, whether closed by hand or by a
 * lifecycle's ON_DESTROY. The streaming format checker warns about bitmap frames once five arrive
 * within five seconds, and then at most every five seconds, timed by Robolectric's clock. The
 * preload factory builds only when no dependency is registered.
 */
package mlkit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerFactory;

import com.google.mlkit.vision.common.InputImage;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class MobileVisionBaseTest {
    @Test
    public void closingByHandOrOnDestroyGivesBackTheClientReferenceOnce() {
        // Runnable::run runs the factory's tasks on the calling thread, so each count is settled
        // when the call returns. Both scanners share one client, hence a count of 2.
        BarcodeScannerFactory factory = new BarcodeScannerFactory(Runnable::run);
        BarcodeScanner first = factory.create(BarcodeScanner.DEFAULT_OPTIONS);
        BarcodeScanner second = factory.create(BarcodeScanner.DEFAULT_OPTIONS);
        assertEquals(2, first.client.refCount.get());

        // LifecycleOwner has a single method, so a lambda serves. createUnsafe skips the
        // main-thread check, and the registry is driven by hand from create to destroy.
        LifecycleOwner owner = () -> null;
        LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(owner);
        lifecycle.addObserver(first);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        assertTrue(first.closed.get());
        assertEquals(1, first.client.refCount.get());
        // Destroy already closed the first scanner and gave back its reference. Closing it again
        // leaves the count at 1, and it reaches 0 only when the other scanner closes.
        first.close();
        assertEquals(1, first.client.refCount.get());
        second.close();
        assertEquals(0, first.client.refCount.get());
    }

    @Test
    public void bitmapFramesWarnOnceFiveArriveWithinFiveSecondsAndAtMostEveryFiveSeconds() {
        StreamingFormatChecker checker = new StreamingFormatChecker();
        InputImage bitmapFrame = new InputImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // Frames arrive at 0, 1200, 2400 and 3600 ms. Four frames never warn, and -1 marks that no
        // warning has been given.
        for (int frame = 0; frame < 4; frame++) {
            checker.checkFrameFormat(bitmapFrame);
            ShadowSystemClock.advanceBy(Duration.ofMillis(1200));
        }
        assertEquals(-1L, checker.lastWarningTime);
        // The fifth frame comes 4800 ms after the first.
        checker.checkFrameFormat(bitmapFrame);
        long warnedAt = SystemClock.elapsedRealtime();
        assertEquals(warnedAt, checker.lastWarningTime);
        // The sixth frame comes 1200 ms after the warning, inside five seconds, so the warning
        // time stays where it was.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1200));
        checker.checkFrameFormat(bitmapFrame);
        assertEquals(warnedAt, checker.lastWarningTime);
    }

    @Test
    public void preloadFactoryRejectsAnyRegisteredDependency() {
        // With an empty set of dependencies the factory builds. A single registered dependency,
        // even one with no members, makes it throw.
        assertTrue(ModelPreloadFactory.FACTORY.create(type -> Collections.emptySet()) instanceof ModelPreloadFactory);
        ModelPreloadDependency dependency = new ModelPreloadDependency() {
        };
        assertThrows(IllegalArgumentException.class, () -> ModelPreloadFactory.FACTORY.create(type -> Collections.singleton(dependency)));
    }
}
