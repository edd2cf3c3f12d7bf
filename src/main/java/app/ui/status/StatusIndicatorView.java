/*
 * Frame view showing a label and a colored indicator whose look follows an int state and, in
 * indicator mode, whether text is present. setViewState paints the indicator color and the view
 * background from the field pair for states -1, 0, 1 or 2. setText either shows the text or, in
 * indicator mode, hides it and swaps the label background. All colors and resource ids come from
 * the public fields, which these methods only read.
 */
package app.ui.status;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class StatusIndicatorView extends FrameLayout {

    /**
     * Optional; when null, setViewState still changes the view background but skips the color.
     */
    public View indicator;

    /**
     * Optional; when null, setText changes nothing in either mode.
     */
    public TextView label;
    /**
     * When true, setText never shows the characters, only filledBackground or emptyBackground.
     */
    public boolean indicatorMode;
    public int state0Color;
    public int state1Color;
    public int state2Color;
    public int stateNeg1Color;
    public int state0Background;
    public int state1Background;
    public int state2Background;
    public int stateNeg1Background;
    public int filledBackground;
    public int emptyBackground;

    public StatusIndicatorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void setText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (!this.indicatorMode) {
            TextView label = this.label;
            if (label != null) {
                label.setText(value);
                return;
            }
            return;
        }
        // In indicator mode the text is hidden and only the background shows whether a value is set
        TextView label = this.label;
        if (label != null) {
            label.setText("");
        }
        if (value.equals("")) {
            if (label != null) {
                label.setBackgroundResource(this.emptyBackground);
            }
            return;
        }
        if (label != null) {
            label.setBackgroundResource(this.filledBackground);
        }
    }

    public final void setViewState(int state) {
        // States other than -1, 0, 1 and 2 leave both the indicator and the background unchanged.
        if (state != -1) {
            if (state == 0) {
                View indicator = this.indicator;
                if (indicator != null) {
                    indicator.setBackgroundColor(this.state0Color);
                }
                // A background id left at 0 makes setBackgroundResource clear the background.
                setBackgroundResource(this.state0Background);
            } else if (state == 1) {
                View indicator = this.indicator;
                if (indicator != null) {
                    indicator.setBackgroundColor(this.state1Color);
                }
                setBackgroundResource(this.state1Background);
            } else if (state == 2) {
                View indicator = this.indicator;
                if (indicator != null) {
                    indicator.setBackgroundColor(this.state2Color);
                }
                setBackgroundResource(this.state2Background);
            }
        } else {
            View indicator = this.indicator;
            if (indicator != null) {
                indicator.setBackgroundColor(this.stateNeg1Color);
            }
            setBackgroundResource(this.stateNeg1Background);
        }
    }
}
