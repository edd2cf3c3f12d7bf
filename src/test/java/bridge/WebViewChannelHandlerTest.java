/*
 * Applies a hand-built set of window insets to a plain View through
 * WebViewChannelHandler.onApplyWindowInsets and checks that the system-bar insets become the
 * view's padding and that the call reports the insets as consumed.
 */
package bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewChannelHandlerTest {
    @Test
    public void edgeToEdgeInsetsBecomeTheContentPaddingAndAreConsumed() {
        View content = new View(RuntimeEnvironment.getApplication());
        // The keyboard's 300 px bottom is larger than the bars' 48, so a bottom padding of 48
        // shows the keyboard was left out.
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 24, 3, 48))
                .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 300))
                .build();
        WindowInsetsCompat result = new WebViewChannelHandler(8).onApplyWindowInsets(content, insets);
        // The system bars count; the keyboard does not.
        assertEquals(1, content.getPaddingLeft());
        assertEquals(24, content.getPaddingTop());
        assertEquals(3, content.getPaddingRight());
        assertEquals(48, content.getPaddingBottom());
        // Returning CONSUMED stops the insets from being dispatched again to views further down
        // the tree.
        assertSame(WindowInsetsCompat.CONSUMED, result);
    }
}
