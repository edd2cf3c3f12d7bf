package app.ui.status;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class StatusIndicatorView extends FrameLayout {

    public View indicator;

    public TextView label;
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

    public final void setText(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        if (!this.indicatorMode) {
            TextView label2 = this.label;
            if (label2 != null) {
                label2.setText(str);
                return;
            }
            return;
        }
        // In indicator mode the text is hidden and only the background shows whether a value is set
        TextView label4 = this.label;
        if (label4 != null) {
            label4.setText("");
        }
        if (str.equals("")) {
            TextView label5 = this.label;
            if (label5 != null) {
                label5.setBackgroundResource(this.emptyBackground);
            }
            return;
        }
        TextView label6 = this.label;
        if (label6 != null) {
            label6.setBackgroundResource(this.filledBackground);
        }
    }

    public final void setViewState(int i) {
        if (i != -1) {
            if (i == 0) {
                View indicator2 = this.indicator;
                if (indicator2 != null) {
                    indicator2.setBackgroundColor(this.state0Color);
                }
                setBackgroundResource(this.state0Background);
            } else if (i == 1) {
                View indicator3 = this.indicator;
                if (indicator3 != null) {
                    indicator3.setBackgroundColor(this.state1Color);
                }
                setBackgroundResource(this.state1Background);
            } else if (i == 2) {
                View indicator4 = this.indicator;
                if (indicator4 != null) {
                    indicator4.setBackgroundColor(this.state2Color);
                }
                setBackgroundResource(this.state2Background);
            }
        } else {
            View indicator5 = this.indicator;
            if (indicator5 != null) {
                indicator5.setBackgroundColor(this.stateNeg1Color);
            }
            setBackgroundResource(this.stateNeg1Background);
        }
    }
}
