package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Stand-in for the OTP view library's OtpTextView (JitPack's OtpView, not on a served registry): one
 * digit field of the layout's app:length digits (4 when unset) that tells its listener of each
 * edit and, once all digits are typed, of the code. itemViews hold each digit's view state.
 */
public class OtpTextView extends FrameLayout {
    private final EditText input;
    private final int length;
    private OTPListener otpListener;
    public final ArrayList<ItemView> itemViews = new ArrayList<>();

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.length = attrs == null ? 4 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "length", 4);
        for (int i = 0; i < this.length; i++) {
            this.itemViews.add(new ItemView());
        }
        // One plain EditText takes every digit here and no ItemView is drawn, unlike the library,
        // which shows a box for each digit.
        this.input = new EditText(context);
        this.input.setInputType(InputType.TYPE_CLASS_NUMBER);
        this.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.length)});
        this.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                OTPListener listener = OtpTextView.this.otpListener;
                if (listener != null) {
                    listener.onInteractionListener();
                    if (s.length() == OtpTextView.this.length) {
                        listener.onOTPComplete(s.toString());
                    }
                }
            }
        });
        addView(this.input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public OTPListener getOtpListener() {
        return this.otpListener;
    }

    public void setOtpListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }

    public String getOtp() {
        return this.input.getText().toString();
    }

    public void setOTP(CharSequence otp) {
        this.input.setText(otp);
    }
}
