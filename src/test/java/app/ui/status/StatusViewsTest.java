/*
 * Creates the status views directly from the application context and a null attribute set, wiring
 * their child views and colours by hand instead of inflating a layout. It then checks the
 * indicator's background colour for each state, its label in both modes, and that the edit text
 * keeps its cursor pinned to the end.
 */
package app.ui.status;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatusViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void indicatorShowsTheStateColourAndHidesTextInIndicatorMode() {
        StatusIndicatorView view = new StatusIndicatorView(this.context, null);
        view.indicator = new View(this.context);
        view.label = new TextView(this.context);
        view.state1Color = Color.GREEN;
        view.stateNeg1Color = Color.RED;

        // State 1 selects state1Color and -1 selects stateNeg1Color, each set on the indicator as
        // a ColorDrawable background.
        view.setViewState(1);
        assertEquals(Color.GREEN, ((ColorDrawable) view.indicator.getBackground()).getColor());
        view.setViewState(-1);
        assertEquals(Color.RED, ((ColorDrawable) view.indicator.getBackground()).getColor());

        view.setText("7");
        assertEquals("7", view.label.getText().toString());
        // The text is set once before and once after the switch, so an empty label can only come
        // from indicator mode.
        view.indicatorMode = true;
        view.setText("7");
        assertEquals("", view.label.getText().toString());
    }

    @Test
    public void cursorStaysAtTheEndOfTheText() {
        EndSelectionEditText input = new EndSelectionEditText(this.context, null, android.R.attr.editTextStyle);
        input.setText("1234");
        // A caret asked for at 1 is moved to 4, the length of "1234", for both start and end.
        input.setSelection(1);
        assertEquals(4, input.getSelectionStart());
        assertEquals(4, input.getSelectionEnd());
    }
}
