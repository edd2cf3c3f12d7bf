/*
 * Builds a lazily run Function0 whose invoke() either resolves the view model of one payment
 * screen through Koin or, for type 16, drives an HTTP/2 read loop and then closes the connection.
 * The constructor that takes a fragment, a provider and a type prepares a view-model case, and the
 * constructor that takes a connection and a reader fixes type 16. For view-model types, invoke()
 * takes the ViewModelStore from the producer and the creation extras and Koin scope from the
 * target fragment. Nothing is resolved or read until invoke() is called.
 */
package app.payment.home;

import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.Fragment;

import newcard.NewCardViewModel;

import org.koin.androidx.viewmodel.GetViewModelKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.souhoola.options.SouhoolaOptionsViewModel;

import androidx.lifecycle.ViewModelStore;

import app.otp.result.FragmentProvider;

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
public final class FragmentViewModelFactory implements Function0 {

    /**
     * Selects the branch of invoke(). It must match the runtime classes of producer and target, because
     * each branch casts them, and a mismatch throws ClassCastException only when invoke() runs, not at
     * construction.
     */
    public final int type;

    /**
     * A Function0 provider (a FragmentProvider or a component with an owner) for view-model types, or
     * the Http2Connection for type 16.
     */
    public final Object producer;

    /**
     * The fragment whose view model is resolved, or the Http2Reader for type 16.
     */
    public final Object target;

    /**
     * Type must be a view-model case. Passing 16 here fails in invoke() when the fragment is cast to
     * Http2Reader. Any value outside 0–28 reaches the default branch and resolves
     * EmailValidationViewModel against a TamaraFragment.
     */
    public FragmentViewModelFactory(Fragment baseFragment, Function0 provider, int type) {
        // The fragment goes into target and the provider into producer, the reverse of the
        // parameter order. invoke() reads the store from producer and the extras and scope from
        // target, so swapping the arguments breaks every cast.
        this.type = type;
        this.target = baseFragment;
        this.producer = provider;
    }

    /**
     * Returns the resolved view model as a plain Object, or Unit.INSTANCE for type 16, so callers
     * must cast to the class their branch produces. Each call fetches the store again, and a
     * fragment that is not attached throws IllegalStateException from getViewModelStore(), so
     * invoke() must run only while the store's fragment or owner is live.
     */
    @Override
    public final Object invoke() {
        // Declared once and assigned in each view-model branch. The type 16 branch never sets it.
        ViewModelStore viewModelStore;
        // Every view-model branch takes the same three steps: fetch the store from the producer,
        // cast target to the expected fragment class, then resolve. Only the classes differ.
        // Adding a screen means adding a case with a matching fragment class and view-model class.
        switch (this.type) {
            // Type 0 pairs a HomeFragment target with FlowViewModel. The store belongs to
            // PaymentComponent.owner, not to the home fragment, so every resolution of
            // FlowViewModel against that owner's store gets the same instance.
            case 0:
                // Types 0 and 4 read the owner from a component rather than a FragmentProvider, so
                // their producer must be a PaymentComponent or a ThreeDSecureComponent
                // respectively.
                viewModelStore = ((PaymentComponent) this.producer).owner.getViewModelStore();
                // Only Fragment methods are called on it, but the cast still requires the target
                // to be a HomeFragment.
                Fragment componentFragment = (HomeFragment) this.target;
                // The arguments are, in order: the view-model class, the store, no key, the
                // fragment's default creation extras, no qualifier, the fragment's Koin scope and
                // no parameters. Koin creates a new instance only when the store does not already
                // hold one for this class.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(FlowViewModel.class), viewModelStore, null, componentFragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment), null);
            // Type 1 needs a FragmentProvider whose target is a PayCardFragment, and this.target
            // must also be a PayCardFragment. The store and the scope can come from two different
            // fragment instances if those two references differ.
            case 1:
                viewModelStore = ((PayCardFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment2 = (PayCardFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PayCardViewModel.class), viewModelStore, null, componentFragment2.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment2), null);
            // The producer cast runs before the target cast, so for type 2 a producer whose target
            // is not a NewCardFragment fails before this.target is examined.
            case 2:
                viewModelStore = ((NewCardFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment3 = (NewCardFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(NewCardViewModel.class), viewModelStore, null, componentFragment3.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment3), null);
            // Type 3 stores OmanViewModel in the store of the producer's
            // OmanNetOtpVerificationFragment, so the instance lives as long as that store and is
            // shared by other lookups on it.
            case 3:
                viewModelStore = ((OmanNetOtpVerificationFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment4 = (OmanNetOtpVerificationFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(OmanViewModel.class), viewModelStore, null, componentFragment4.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment4), null);
            // Type 4 reads its store through the imported FragmentProvider, like most cases. Its
            // producer must therefore be a FragmentProvider whose target is a
            // ThreeDSecureWebViewFragment, and the resolved ThreeDSecureViewModel lives in that
            // fragment's store.
            case 4:
                viewModelStore = ((ThreeDSecureWebViewFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment5 = (ThreeDSecureWebViewFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ThreeDSecureViewModel.class), viewModelStore, null, componentFragment5.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment5), null);
            case 5:
                viewModelStore = ((BankInstallmentFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment6 = (BankInstallmentFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(BankInstallmentViewModel.class), viewModelStore, null, componentFragment6.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment6), null);
            // Types 6 and 7 resolve ForsaViewModel and ForsaOtpVerificationViewModel, each in its
            // own fragment's store, so the two screens do not share an instance through this
            // factory.
            case 6:
                viewModelStore = ((ForsaFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment7 = (ForsaFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ForsaViewModel.class), viewModelStore, null, componentFragment7.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment7), null);
            case 7:
                viewModelStore = ((ForsaOtpVerificationFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment8 = (ForsaOtpVerificationFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ForsaOtpVerificationViewModel.class), viewModelStore, null, componentFragment8.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment8), null);
            case 8:
                viewModelStore = ((PremiumFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment9 = (PremiumFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PremiumViewModel.class), viewModelStore, null, componentFragment9.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment9), null);
            case 9:
                viewModelStore = ((PremiumOtpVerificationFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment10 = (PremiumOtpVerificationFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PremiumOtpVerificationViewModel.class), viewModelStore, null, componentFragment10.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment10), null);
            // Types 10 to 13 cover the Souhoola screens. Only type 11 reads its store through a
            // different provider class.
            case 10:
                viewModelStore = ((SouhoolaFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment11 = (SouhoolaFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SouhoolaViewModel.class), viewModelStore, null, componentFragment11.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment11), null);
            case 11:
                // This is a different FragmentProvider class from the imported one. Its fragment
                // is used without a cast, so it must already expose getViewModelStore().
                viewModelStore = ((app.souhoola.options.FragmentProvider) this.producer).fragment.getViewModelStore();
                // The store can therefore belong to a different fragment from the
                // SouhoolaOptionsFragment whose extras and Koin scope are used.
                Fragment componentFragment12 = (SouhoolaOptionsFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SouhoolaOptionsViewModel.class), viewModelStore, null, componentFragment12.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment12), null);
            case 12:
                viewModelStore = ((SouhoolaOtpVerificationFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment13 = (SouhoolaOtpVerificationFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SouhoolaOtpVerificationViewModel.class), viewModelStore, null, componentFragment13.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment13), null);
            case 13:
                viewModelStore = ((SouhoolaTransactionSummaryFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment14 = (SouhoolaTransactionSummaryFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SouhoolaTransactionSummaryViewModel.class), viewModelStore, null, componentFragment14.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment14), null);
            case 14:
                viewModelStore = ((SymplFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment15 = (SymplFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SymplViewModel.class), viewModelStore, null, componentFragment15.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment15), null);
            // Type 15 is the last view-model case before 16, which is not a view model, so the
            // Valu screens continue at 17 to 19.
            case 15:
                viewModelStore = ((PayValuFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment16 = (PayValuFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PayValuViewModel.class), viewModelStore, null, componentFragment16.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment16), null);
            case 16:
                // Type 16 runs the read loop synchronously, so invoke() blocks until the reader reports
                // no more frames or throws.
                Http2Reader http2Reader = (Http2Reader) this.target;
                // The connection is used only after reading stops, when close$okhttp receives the
                // two codes and the captured exception.
                Http2Connection http2Connection = (Http2Connection) this.producer;
                // Both codes start as INTERNAL_ERROR, so a non-IOException thrown by the reader
                // still reports INTERNAL_ERROR to the connection before it is rethrown.
                ErrorCode errorCode = ErrorCode.INTERNAL_ERROR;
                // errorCode2 is passed first to close$okhttp and errorCode second, so the order of
                // these two variables decides which code the connection gets in each position.
                ErrorCode errorCode2 = errorCode;
                // Stays null unless an IOException is caught, so close$okhttp gets a null cause
                // after a normal end and on the non-IOException path.
                IOException errorException = null;
                // The outer try makes any non-IOException, which the inner catch does not take,
                // still close both the connection and the reader before it propagates.
                try {
                    // The inner try covers both the preface check and the read loop, so an
                    // IOException from either lands in the same catch.
                    try {
                        // The first call passes true and must return true. Otherwise the
                        // IOException below treats the stream as a protocol failure.
                        if (!http2Reader.nextFrame(true, (Http2Reader.Handler) (Object) this)) {
                            // The message of this exception reaches close$okhttp as the cause.
                            // Nothing else tells a missing preface apart from any other read
                            // failure.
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
                        // Example: a stream that delivers the preface and three frames and then
                        // ends leads to close$okhttp(NO_ERROR, CANCEL, null).
                        errorCode = ErrorCode.CANCEL;
                    } catch (IOException e) {
                        // Any IOException, including a missing preface, is kept and both codes
                        // become PROTOCOL_ERROR. It is not rethrown, so invoke() still returns Unit.INSTANCE.
                        errorException = e;
                        // Example: an IOException thrown while reading the second frame leads to
                        // close$okhttp(PROTOCOL_ERROR, PROTOCOL_ERROR, e), after which invoke()
                        // returns normally.
                        errorCode2 = ErrorCode.PROTOCOL_ERROR;
                        errorCode = ErrorCode.PROTOCOL_ERROR;
                    }
                } catch (Throwable th) {
                    // On the non-IOException path the connection receives INTERNAL_ERROR twice
                    // with a null exception, and the reader goes to closeQuietly before the throwable
                    // propagates.
                    http2Connection.close$okhttp(errorCode2, errorCode, errorException);
                    // closeQuietly ignores an IOException from closing the reader, so the
                    // throwable that propagates is the one from the read.
                    Util.closeQuietly(http2Reader);
                    // invoke() returns no value on this path. The caller sees the original
                    // throwable.
                    throw th;
                }
                // Reached after a normal end or a caught IOException. On every exit path
                // close$okhttp runs before closeQuietly, and each runs exactly once.
                http2Connection.close$okhttp(errorCode2, errorCode, errorException);
                // An IOException from closing the reader is ignored here too, so a failed close
                // cannot turn a normal end into an exception.
                Util.closeQuietly(http2Reader);
                // The same Unit.INSTANCE is returned after a normal end and after a caught
                // IOException. The caller cannot tell them apart from the result; the difference
                // shows only in the codes passed to the connection.
                return Unit.INSTANCE;
            // Types 17 to 19 follow the standard pattern for the Valu eKYC, options and OTP
            // screens. In each, the matching fragment class is required both as the producer's
            // target and as this.target.
            case 17:
                viewModelStore = ((ValuEkycFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment17 = (ValuEkycFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ValuEkycViewModel.class), viewModelStore, null, componentFragment17.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment17), null);
            case 18:
                viewModelStore = ((ValuOptionsFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment18 = (ValuOptionsFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ValuOptionsViewModel.class), viewModelStore, null, componentFragment18.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment18), null);
            case 19:
                viewModelStore = ((ValuOtpVerificationFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment19 = (ValuOtpVerificationFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ValuOtpVerificationViewModel.class), viewModelStore, null, componentFragment19.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment19), null);
            // Types 20 and 21 give the wallet screen and its OTP step separate view models held in
            // separate fragment stores.
            case 20:
                viewModelStore = ((WalletFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment20 = (WalletFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(WalletViewModel.class), viewModelStore, null, componentFragment20.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment20), null);
            case 21:
                viewModelStore = ((WalletOtpVerificationFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment21 = (WalletOtpVerificationFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(WalletOtpVerificationViewModel.class), viewModelStore, null, componentFragment21.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment21), null);
            // Types 22 to 26 resolve the EasyPaisa, LorviDex, LorviDex inquiry, Nift and Nift
            // details view models, each tied to its own fragment class.
            case 22:
                viewModelStore = ((EasyPaisaFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment22 = (EasyPaisaFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(EasyPaisaViewModel.class), viewModelStore, null, componentFragment22.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment22), null);
            case 23:
                viewModelStore = ((LorviDexFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment23 = (LorviDexFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LorviDexViewModel.class), viewModelStore, null, componentFragment23.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment23), null);
            case 24:
                viewModelStore = ((LorviDexInquiryFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment24 = (LorviDexInquiryFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LorviDexInquiryViewModel.class), viewModelStore, null, componentFragment24.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment24), null);
            case 25:
                viewModelStore = ((NiftFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment25 = (NiftFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(NiftViewModel.class), viewModelStore, null, componentFragment25.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment25), null);
            case 26:
                viewModelStore = ((NiftDetailsFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment26 = (NiftDetailsFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(NiftDetailsViewModel.class), viewModelStore, null, componentFragment26.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment26), null);
            // Types 27 and 28 resolve PostPayViewModel and TabbyViewModel. Type 28 is the last
            // explicit case before the default.
            case 27:
                viewModelStore = ((PostPayFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment27 = (PostPayFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PostPayViewModel.class), viewModelStore, null, componentFragment27.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment27), null);
            case 28:
                viewModelStore = ((TabbyFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment28 = (TabbyFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(TabbyViewModel.class), viewModelStore, null, componentFragment28.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment28), null);
            // Catches every type not listed above, including negative values and values above 28.
            default:
                // Any unmatched type, for example 29 or -1, lands here. The producer must then be
                // a FragmentProvider around a TamaraFragment and the target a TamaraFragment, or a
                // cast fails.
                viewModelStore = ((TamaraFragment) ((FragmentProvider) this.producer).target).getViewModelStore();
                Fragment componentFragment29 = (TamaraFragment) this.target;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(EmailValidationViewModel.class), viewModelStore, null, componentFragment29.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment29), null);
        }
    }

    /**
     * Always type 16, with the connection as producer and the reader as target, which is the
     * pairing that case casts to.
     */
    public FragmentViewModelFactory(Http2Connection http2Connection, Http2Reader http2Reader) {
        // For an instance built here, invoke() runs the frame loop and returns Unit.INSTANCE
        // unless a non-IOException escapes.
        this.type = 16;
        this.producer = http2Connection;
        this.target = http2Reader;
    }
}
