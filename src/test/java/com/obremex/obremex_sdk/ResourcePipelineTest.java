/*
 * Loads a layout and a string through the generated R class under Robolectric and checks that the
 * layout ID is the same under the app package's R, so both packages resolve to one merged set of
 * resources.
 */
package com.obremex.obremex_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources in src/main/res reach the code through aapt's R, under both packages. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {
    @Test
    public void layoutAndStringLoadUnderBothPackages() {
        Context context = RuntimeEnvironment.getApplication();
        // Inflated without a parent, so the returned view is the layout's root, which must be a
        // ProgressBar.
        View view = LayoutInflater.from(context).inflate(R.layout.sheet_loading, null);
        assertTrue(view instanceof ProgressBar);
        assertEquals("Something went wrong, Please try again later.", context.getString(R.string.general_error));
        assertEquals(R.layout.sheet_loading, org.sybelor.technician.R.layout.sheet_loading);
    }
}
