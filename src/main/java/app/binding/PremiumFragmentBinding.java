package app.binding;

import android.view.View;
import android.widget.GridView;

import app.callback.ClickListener;
import app.callback.ClickHandler;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

import premium.PremiumViewModel;

/**
 * Binding of the Premium screen: the header, the card number and code fields, the tenure grid and
 * the pay button, which pays with the chosen tenure. Bits: 0x8 view model, 0x10 fragment, 0x20
 * full rebind.
 */
public final class PremiumFragmentBinding extends G0.n_2 implements ClickHandler {
    public static final B0.h_2 sIncludes = new B0.h_2(6);

    static {
        sIncludes.e0(0, new String[]{"obremex_sdk_main_header", "obremex_sdk_edit_text", "obremex_sdk_edit_text"},
                new int[]{3, 4, 5},
                new int[]{R.layout.obremex_sdk_main_header, R.layout.obremex_sdk_edit_text, R.layout.obremex_sdk_edit_text});
    }

    public final GridView tenuresGrid;
    public final SDKCustomButton submitButton;
    public final MainHeaderBinding header;
    public final SouhoolaInputFieldBinding firstInput;
    public final SouhoolaInputFieldBinding secondInput;
    public final ClickListener submitClick;
    public PremiumFragment fragment;
    public PremiumViewModel viewModel;
    public long dirtyFlags = -1L;

    public PremiumFragmentBinding(View root) {
        this(root, G0.n_2.j(root, 6, sIncludes, null));
    }

    private PremiumFragmentBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((View) bindings[0]).setTag(null);
        this.tenuresGrid = (GridView) bindings[1];
        this.tenuresGrid.setTag(null);
        this.submitButton = (SDKCustomButton) bindings[2];
        this.submitButton.setTag(null);
        this.header = (MainHeaderBinding) bindings[3];
        this.header.j_2 = this;
        this.firstInput = (SouhoolaInputFieldBinding) bindings[4];
        this.firstInput.j_2 = this;
        this.secondInput = (SouhoolaInputFieldBinding) bindings[5];
        this.secondInput.j_2 = this;
        r(root);
        this.submitClick = new ClickListener(1, 0, this);
        h();
    }

    /** Pay: the card number, code and tenure of the view model, for this payment method. */
    @Override
    public final void onCallback(int sourceId) {
        PremiumFragment fragment = this.fragment;
        if (fragment != null && fragment.paymentMethod != null) {
            fragment.getViewModel().pay(fragment.paymentMethod.key);
        }
    }

    @Override
    public final void c() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 0x20L) != 0L) {
            this.submitButton.setOnClickListener(this.submitClick);
            this.submitButton.setEnabled(false);
            this.firstInput.setLabel(getRoot().getResources().getString(R.string.premium_card_number));
            this.firstInput.setInputType(2);
            this.firstInput.setMaxLength(16);
            this.secondInput.setLabel(getRoot().getResources().getString(R.string.premium_code));
            this.secondInput.setInputType(2);
            this.secondInput.setMaxLength(5);
        }
        if ((flags & 0x30L) != 0L) {
            this.header.setFragment(this.fragment);
        }
        if ((flags & 0x28L) != 0L && this.viewModel != null) {
            this.header.setValidationResult(this.viewModel.getValidationResult());
        }
        this.header.d();
        this.firstInput.d();
        this.secondInput.d();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.header.g() || this.firstInput.g() || this.secondInput.g();
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }
        this.header.h();
        this.firstInput.h();
        this.secondInput.h();
        m();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object field) {
        return false;
    }

    @Override
    public final void q(androidx.lifecycle.LifecycleOwner owner) {
        super.q(owner);
        this.header.q(owner);
        this.firstInput.q(owner);
        this.secondInput.q(owner);
    }
}
