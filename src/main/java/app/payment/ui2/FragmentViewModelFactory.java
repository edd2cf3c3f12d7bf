package app.payment.ui2;

import D7.q_2;

import R0.y_2;

import newcard.NewCardViewModel;

import X2.U4_2;

import Y2.B2_2;

import app.payment2.SouhoolaOptionsViewModel;

import androidx.lifecycle.ViewModelStore;

import app.otp.result.FragmentProvider;

import C7.a_2;

import kotlin.jvm.functions.Function0;

import app.valu.options.ValuOptionsViewModel;

import kotlin.Unit;

import com.obremex.obremex_sdk.ui.home.HomeFragment;
import com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardFragment;
import com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardFragment;
import com.obremex.obremex_sdk.ui.payment_methods.common.card.otp_verification.OmanNetOtpVerificationFragment;
import com.obremex.obremex_sdk.ui.payment_methods.common.card.three_d_secure.ThreeDSecureWebViewFragment;
import com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentFragment;
import com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaFragment;
import com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.otp_verification.ForsaOtpVerificationFragment;
import com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumFragment;
import com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification.PremiumOtpVerificationFragment;
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaFragment;
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsFragment;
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

import threedsecure.ThreeDSecureViewModel;
import installment.BankInstallmentViewModel;
import forsa.ForsaViewModel;
import forsaotp.ForsaOtpVerificationViewModel;
import premium.PremiumViewModel;
import premiumotp.PremiumOtpVerificationViewModel;
import souhoola.SouhoolaViewModel;
import otp.SouhoolaOtpVerificationViewModel;
import summary.SouhoolaTransactionSummaryViewModel;
import sympl.SymplViewModel;
import ui.valu.PayValuViewModel;
import app.threedsecure.ValuEkycViewModel;
import valuotp.ValuOtpVerificationViewModel;
import wallet.WalletViewModel;
import walletotp.WalletOtpVerificationViewModel;
import easypaisa.EasyPaisaViewModel;
import lorvidex.fragment.LorviDexViewModel;
import jazzcashinquiry.LorviDexInquiryViewModel;
import nift.NiftViewModel;
import niftdetails.NiftDetailsViewModel;
import postpay.PostPayViewModel;
import tabby.TabbyViewModel;
import app.payment.tamara.EmailValidationViewModel;
import paycard.PayCardViewModel;
import otp.OmanViewModel;

import java.io.IOException;

import okhttp3.internal.Util;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Reader;

/**
 * Resolves the view model of a payment screen through the owner's store, selected by type;
 * type 16 instead reads HTTP/2 frames until the stream ends and then closes the connection.
 */
public final class FragmentViewModelFactory implements a_2 {

    /**
     * Selects the branch of a(). It must match the runtime classes of producer and target, because
     * each branch casts them, and a mismatch throws ClassCastException only when a() runs, not at
     * construction.
     */
    public final int type;

    /**
     * An a_2 provider (a FragmentProvider or a component with an owner) for view-model types, or
     * the Http2Connection for type 16.
     */
    public final Object producer;

    /**
     * The fragment whose view model is resolved, or the Http2Reader for type 16.
     */
    public final Object target;

    /**
     * Type must be a view-model case. Passing 16 here fails in a() when the fragment is cast to
     * Http2Reader. Any value outside 0–28 reaches the default branch and resolves
     * EmailValidationViewModel against a TamaraFragment.
     */
    public FragmentViewModelFactory(y_2 baseFragment, Function0 provider, int type) {
        this.type = type;
        this.target = baseFragment;
        this.producer = provider;
    }

    @Override
    public final Object a() {
        ViewModelStore viewModelStoreOwner;
        switch (this.type) {
            case 0:
                // Types 0 and 4 read the owner from a component rather than a FragmentProvider, so
                // their producer must be a PaymentComponent or a ThreeDSecureComponent
                // respectively.
                viewModelStoreOwner = ((PaymentComponent) this.producer).owner.k();
                y_2 componentFragment = (HomeFragment) this.target;
                return U4_2.a(q_2.a(FlowViewModel.class), viewModelStoreOwner, componentFragment.h(), null, B2_2.a(componentFragment), null);
            case 1:
                viewModelStoreOwner = ((PayCardFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment2 = (PayCardFragment) this.target;
                return U4_2.a(q_2.a(PayCardViewModel.class), viewModelStoreOwner, componentFragment2.h(), null, B2_2.a(componentFragment2), null);
            case 2:
                viewModelStoreOwner = ((NewCardFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment3 = (NewCardFragment) this.target;
                return U4_2.a(q_2.a(NewCardViewModel.class), viewModelStoreOwner, componentFragment3.h(), null, B2_2.a(componentFragment3), null);
            case 3:
                viewModelStoreOwner = ((OmanNetOtpVerificationFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment4 = (OmanNetOtpVerificationFragment) this.target;
                return U4_2.a(q_2.a(OmanViewModel.class), viewModelStoreOwner, componentFragment4.h(), null, B2_2.a(componentFragment4), null);
            case 4:
                viewModelStoreOwner = ((ThreeDSecureWebViewFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment5 = (ThreeDSecureWebViewFragment) this.target;
                return U4_2.a(q_2.a(ThreeDSecureViewModel.class), viewModelStoreOwner, componentFragment5.h(), null, B2_2.a(componentFragment5), null);
            case 5:
                viewModelStoreOwner = ((BankInstallmentFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment6 = (BankInstallmentFragment) this.target;
                return U4_2.a(q_2.a(BankInstallmentViewModel.class), viewModelStoreOwner, componentFragment6.h(), null, B2_2.a(componentFragment6), null);
            case 6:
                viewModelStoreOwner = ((ForsaFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment7 = (ForsaFragment) this.target;
                return U4_2.a(q_2.a(ForsaViewModel.class), viewModelStoreOwner, componentFragment7.h(), null, B2_2.a(componentFragment7), null);
            case 7:
                viewModelStoreOwner = ((ForsaOtpVerificationFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment8 = (ForsaOtpVerificationFragment) this.target;
                return U4_2.a(q_2.a(ForsaOtpVerificationViewModel.class), viewModelStoreOwner, componentFragment8.h(), null, B2_2.a(componentFragment8), null);
            case 8:
                viewModelStoreOwner = ((PremiumFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment9 = (PremiumFragment) this.target;
                return U4_2.a(q_2.a(PremiumViewModel.class), viewModelStoreOwner, componentFragment9.h(), null, B2_2.a(componentFragment9), null);
            case 9:
                viewModelStoreOwner = ((PremiumOtpVerificationFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment10 = (PremiumOtpVerificationFragment) this.target;
                return U4_2.a(q_2.a(PremiumOtpVerificationViewModel.class), viewModelStoreOwner, componentFragment10.h(), null, B2_2.a(componentFragment10), null);
            case 10:
                viewModelStoreOwner = ((SouhoolaFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment11 = (SouhoolaFragment) this.target;
                return U4_2.a(q_2.a(SouhoolaViewModel.class), viewModelStoreOwner, componentFragment11.h(), null, B2_2.a(componentFragment11), null);
            case 11:
                // This is a different FragmentProvider class from the imported one. Its fragment
                // is used without a cast, so it must already expose k().
                viewModelStoreOwner = ((app.payment2.FragmentProvider) this.producer).fragment.k();
                y_2 componentFragment12 = (SouhoolaOptionsFragment) this.target;
                return U4_2.a(q_2.a(SouhoolaOptionsViewModel.class), viewModelStoreOwner, componentFragment12.h(), null, B2_2.a(componentFragment12), null);
            case 12:
                viewModelStoreOwner = ((SouhoolaOtpVerificationFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment13 = (SouhoolaOtpVerificationFragment) this.target;
                return U4_2.a(q_2.a(SouhoolaOtpVerificationViewModel.class), viewModelStoreOwner, componentFragment13.h(), null, B2_2.a(componentFragment13), null);
            case 13:
                viewModelStoreOwner = ((SouhoolaTransactionSummaryFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment14 = (SouhoolaTransactionSummaryFragment) this.target;
                return U4_2.a(q_2.a(SouhoolaTransactionSummaryViewModel.class), viewModelStoreOwner, componentFragment14.h(), null, B2_2.a(componentFragment14), null);
            case 14:
                viewModelStoreOwner = ((SymplFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment15 = (SymplFragment) this.target;
                return U4_2.a(q_2.a(SymplViewModel.class), viewModelStoreOwner, componentFragment15.h(), null, B2_2.a(componentFragment15), null);
            case 15:
                viewModelStoreOwner = ((PayValuFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment16 = (PayValuFragment) this.target;
                return U4_2.a(q_2.a(PayValuViewModel.class), viewModelStoreOwner, componentFragment16.h(), null, B2_2.a(componentFragment16), null);
            case 16:
                // Type 16 runs the read loop synchronously, so a() blocks until the reader reports
                // no more frames or throws.
                Http2Reader http2Reader = (Http2Reader) this.target;
                Http2Connection http2Connection = (Http2Connection) this.producer;
                // Both codes start as INTERNAL_ERROR, so a non-IOException thrown by the reader
                // still reports INTERNAL_ERROR to the connection before it is rethrown.
                ErrorCode errorCode = ErrorCode.INTERNAL_ERROR;
                ErrorCode errorCode2 = errorCode;
                IOException errorException = null;
                try {
                    try {
                        // The first call passes true and must return true. Otherwise the
                        // IOException below treats the stream as a protocol failure.
                        if (!http2Reader.nextFrame(true, (Http2Reader.Handler) (Object) this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        // Frames are read until a() returns false. Each frame is handled inside
                        // the reader call, which is why the loop body is empty.
                        while (http2Reader.nextFrame(false, (Http2Reader.Handler) (Object) this)) {
                        }
                        // On a normal end the first code becomes NO_ERROR and the second CANCEL.
                        // They are set only after the loop exits, so an exception thrown mid-loop
                        // keeps the earlier values.
                        errorCode2 = ErrorCode.NO_ERROR;
                        errorCode = ErrorCode.CANCEL;
                    } catch (IOException e) {
                        // Any IOException, including a missing preface, is kept and both codes
                        // become PROTOCOL_ERROR. It is not rethrown, so a() still returns n_2.a.
                        errorException = e;
                        errorCode2 = ErrorCode.PROTOCOL_ERROR;
                        errorCode = ErrorCode.PROTOCOL_ERROR;
                    }
                } catch (Throwable th) {
                    // On the non-IOException path the connection receives INTERNAL_ERROR twice
                    // with a null exception, and the reader goes to closeQuietly before the throwable
                    // propagates.
                    http2Connection.close$okhttp(errorCode2, errorCode, errorException);
                    Util.closeQuietly(http2Reader);
                    throw th;
                }
                // Reached after a normal end or a caught IOException. On every exit path
                // close$okhttp runs before closeQuietly, and each runs exactly once.
                http2Connection.close$okhttp(errorCode2, errorCode, errorException);
                Util.closeQuietly(http2Reader);
                return Unit.INSTANCE;
            case 17:
                viewModelStoreOwner = ((ValuEkycFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment17 = (ValuEkycFragment) this.target;
                return U4_2.a(q_2.a(ValuEkycViewModel.class), viewModelStoreOwner, componentFragment17.h(), null, B2_2.a(componentFragment17), null);
            case 18:
                viewModelStoreOwner = ((ValuOptionsFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment18 = (ValuOptionsFragment) this.target;
                return U4_2.a(q_2.a(ValuOptionsViewModel.class), viewModelStoreOwner, componentFragment18.h(), null, B2_2.a(componentFragment18), null);
            case 19:
                viewModelStoreOwner = ((ValuOtpVerificationFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment19 = (ValuOtpVerificationFragment) this.target;
                return U4_2.a(q_2.a(ValuOtpVerificationViewModel.class), viewModelStoreOwner, componentFragment19.h(), null, B2_2.a(componentFragment19), null);
            case 20:
                viewModelStoreOwner = ((WalletFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment20 = (WalletFragment) this.target;
                return U4_2.a(q_2.a(WalletViewModel.class), viewModelStoreOwner, componentFragment20.h(), null, B2_2.a(componentFragment20), null);
            case 21:
                viewModelStoreOwner = ((WalletOtpVerificationFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment21 = (WalletOtpVerificationFragment) this.target;
                return U4_2.a(q_2.a(WalletOtpVerificationViewModel.class), viewModelStoreOwner, componentFragment21.h(), null, B2_2.a(componentFragment21), null);
            case 22:
                viewModelStoreOwner = ((EasyPaisaFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment22 = (EasyPaisaFragment) this.target;
                return U4_2.a(q_2.a(EasyPaisaViewModel.class), viewModelStoreOwner, componentFragment22.h(), null, B2_2.a(componentFragment22), null);
            case 23:
                viewModelStoreOwner = ((LorviDexFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment23 = (LorviDexFragment) this.target;
                return U4_2.a(q_2.a(LorviDexViewModel.class), viewModelStoreOwner, componentFragment23.h(), null, B2_2.a(componentFragment23), null);
            case 24:
                viewModelStoreOwner = ((LorviDexInquiryFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment24 = (LorviDexInquiryFragment) this.target;
                return U4_2.a(q_2.a(LorviDexInquiryViewModel.class), viewModelStoreOwner, componentFragment24.h(), null, B2_2.a(componentFragment24), null);
            case 25:
                viewModelStoreOwner = ((NiftFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment25 = (NiftFragment) this.target;
                return U4_2.a(q_2.a(NiftViewModel.class), viewModelStoreOwner, componentFragment25.h(), null, B2_2.a(componentFragment25), null);
            case 26:
                viewModelStoreOwner = ((NiftDetailsFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment26 = (NiftDetailsFragment) this.target;
                return U4_2.a(q_2.a(NiftDetailsViewModel.class), viewModelStoreOwner, componentFragment26.h(), null, B2_2.a(componentFragment26), null);
            case 27:
                viewModelStoreOwner = ((PostPayFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment27 = (PostPayFragment) this.target;
                return U4_2.a(q_2.a(PostPayViewModel.class), viewModelStoreOwner, componentFragment27.h(), null, B2_2.a(componentFragment27), null);
            case 28:
                viewModelStoreOwner = ((TabbyFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment28 = (TabbyFragment) this.target;
                return U4_2.a(q_2.a(TabbyViewModel.class), viewModelStoreOwner, componentFragment28.h(), null, B2_2.a(componentFragment28), null);
            // Catches every type not listed above, including negative values and values above 28.
            default:
                viewModelStoreOwner = ((TamaraFragment) ((FragmentProvider) this.producer).target).k();
                y_2 componentFragment29 = (TamaraFragment) this.target;
                return U4_2.a(q_2.a(EmailValidationViewModel.class), viewModelStoreOwner, componentFragment29.h(), null, B2_2.a(componentFragment29), null);
        }
    }

    /**
     * Always type 16, with the connection as producer and the reader as target, which is the
     * pairing that case casts to.
     */
    public FragmentViewModelFactory(Http2Connection http2Connection, Http2Reader http2Reader) {
        this.type = 16;
        this.producer = http2Connection;
        this.target = http2Reader;
    }
}
