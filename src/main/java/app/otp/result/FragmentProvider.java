/*
 * Wraps many no-argument suppliers in one class: the int kind chosen at construction decides what
 * invoke returns from the captured target. Most kinds return the target itself, cast to a specific
 * payment or result fragment type, so a wrongly paired object fails at the cast. Kind 0 instead
 * looks up an OmanViewModel in the Koin scope of an OmanNetOtpVerificationActivity target. Kind 5
 * allocates an empty array sized to a Flow array target.
 */
package app.otp.result;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import otp.OmanViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.Flow;

import com.obremex.obremex_sdk.ui.embedded.oman_otp.OmanNetOtpVerificationActivity;
import com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardFragment;
import com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardFragment;
import com.obremex.obremex_sdk.ui.payment_methods.common.card.otp_verification.OmanNetOtpVerificationFragment;
import com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentFragment;
import com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaFragment;
import com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.otp_verification.ForsaOtpVerificationFragment;
import com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumFragment;
import com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification.PremiumOtpVerificationFragment;
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaFragment;
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification.SouhoolaOtpVerificationFragment;
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryFragment;
import com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplFragment;
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuFragment;
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.ekyc.ValuEkycFragment;
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsFragment;
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpVerificationFragment;
import com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletFragment;
import com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.otp_verification.WalletOtpVerificationFragment;
import com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.EasyPaisaFragment;
import com.obremex.obremex_sdk.ui.payment_methods.pk.lorvidex.LorviDexFragment;
import com.obremex.obremex_sdk.ui.payment_methods.pk.lorvidex.inquiry.LorviDexInquiryFragment;
import com.obremex.obremex_sdk.ui.payment_methods.pk.nift.NiftFragment;
import com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details.NiftDetailsFragment;
import com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayFragment;
import com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyFragment;
import com.obremex.obremex_sdk.ui.payment_methods.uae.tamara.TamaraFragment;
import com.obremex.obremex_sdk.ui.result.fail.FailFragment;
import com.obremex.obremex_sdk.ui.result.pending.PendingFragment;

/**
 * Both fields are final and read on every invoke, so one instance always takes the same branch.
 */
public final class FragmentProvider implements Function0 {
    /**
     * Selects the switch branch in invoke: 0 to 28 each have their own case, and any other value,
     * negatives included, falls to the PendingFragment cast.
     */
    public final int kind;
    /**
     * Object captured for the chosen kind; its runtime type must match the cast for that kind, or
     * invoke throws ClassCastException.
     */
    public final Object target;

    public FragmentProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Resolves through the activity's Koin scope with no qualifier and no parameters,
                // so Koin decides whether the same OmanViewModel comes back on each call.
                return AndroidKoinScopeExtKt.getKoinScope((OmanNetOtpVerificationActivity) this.target).get(Reflection.getOrCreateKotlinClass(OmanViewModel.class), null, null);
            case 1:
                return (PayCardFragment) this.target;
            case 2:
                return (NewCardFragment) this.target;
            case 3:
                return (OmanNetOtpVerificationFragment) this.target;
            case 4:
                return (BankInstallmentFragment) this.target;
            case 5:
                // Returns a fresh array of nulls with one slot per Flow; for instance, a target of
                // three flows yields new Object[3]. A null target throws NullPointerException when
                // its length is read.
                return new Object[((Flow[]) this.target).length];
            case 6:
                return (ForsaFragment) this.target;
            case 7:
                return (ForsaOtpVerificationFragment) this.target;
            case 8:
                return (PremiumFragment) this.target;
            case 9:
                return (PremiumOtpVerificationFragment) this.target;
            case 10:
                return (SouhoolaFragment) this.target;
            case 11:
                return (SouhoolaOtpVerificationFragment) this.target;
            case 12:
                return (SouhoolaTransactionSummaryFragment) this.target;
            case 13:
                return (SymplFragment) this.target;
            case 14:
                return (PayValuFragment) this.target;
            case 15:
                return (ValuEkycFragment) this.target;
            case 16:
                return (ValuOptionsFragment) this.target;
            case 17:
                return (ValuOtpVerificationFragment) this.target;
            case 18:
                return (WalletFragment) this.target;
            case 19:
                return (WalletOtpVerificationFragment) this.target;
            case 20:
                return (EasyPaisaFragment) this.target;
            case 21:
                return (LorviDexFragment) this.target;
            case 22:
                return (LorviDexInquiryFragment) this.target;
            case 23:
                return (NiftFragment) this.target;
            case 24:
                return (NiftDetailsFragment) this.target;
            case 25:
                return (PostPayFragment) this.target;
            case 26:
                return (TabbyFragment) this.target;
            case 27:
                return (TamaraFragment) this.target;
            case 28:
                return (FailFragment) this.target;
            default:
                // Catches every kind outside 0 to 28, so a mistyped kind shows up here as a
                // ClassCastException when the target is not a PendingFragment.
                return (PendingFragment) this.target;
        }
    }
}
