/*
 * Builds the dependency graph that the SDK hands to Koin: one module with networking and the
 * shared repository, then modules of view models grouped by payment method. A single is made once
 * and shared, a factory builds a fresh object for each request, and a viewModel instance is tied
 * to the screen or activity that asks for it.
 */
package com.obremex.obremex_sdk.ui

import app.payment.ui.ObremexStateViewModel
import app.payment.tamara.EmailValidationViewModel
import app.payment.ui.PaymentSessionViewModel
import failure.FailViewModel

import easypaisa.EasyPaisaViewModel
import jazzcashinquiry.LorviDexInquiryViewModel
import lorvidex.fragment.LorviDexViewModel
import nift.NiftViewModel
import niftdetails.NiftDetailsViewModel
import postpay.PostPayViewModel
import service.JazzCashService
import tabby.TabbyViewModel
import network.GatewayService
import network.gatewayBaseUrl
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import pending.PendingViewModel

import repository.PayCardRepository
import repository.PaymentRepository
import repository.ValuRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import success.SuccessViewModel
import ui.valu.PayValuViewModel
import app.valu.options.ValuOptionsViewModel

/**
 * The SDK's Koin modules: the gateway base URL (an unqualified String), the gateway service and
 * repositories, and the view models.
 */
fun modules(): List<Module> = listOf(
    module {
        // This is the only String definition shown, so get<String>() below resolves to it; a
        // second unqualified String definition would clash with it.
        single { gatewayBaseUrl(androidContext()) }
        single { OkHttpClient() }
        // Retrofit's baseUrl throws IllegalArgumentException unless the URL ends with a slash; the
        // single OkHttpClient above is reused for every call.
        single {
            Retrofit.Builder()
                .baseUrl(get<String>())
                .client(get())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(GatewayService::class.java)
        }
        // Each get() is resolved by the type the constructor expects, so this repository receives
        // whichever definition matches that type.
        single { PaymentRepository(get()) }
    },
    module {
        viewModel { PaymentSessionViewModel() }
        viewModel { ObremexStateViewModel(get()) }
        viewModel { FailViewModel() }
        viewModel { SuccessViewModel() }
        viewModel { PendingViewModel(get()) }
    },
    // card payments: new card, saved card, OmanNet OTP, 3-D Secure
    module {
        single { PayCardRepository(get()) }
        single { app.validation.CardValidator() }
        viewModel { newcard.NewCardViewModel(get()) }
        viewModel { paycard.PayCardViewModel(get()) }
        viewModel { otp.OmanViewModel(get()) }
        viewModel { threedsecure.ThreeDSecureViewModel() }
        // Declared as a single rather than a viewModel, so every screen that asks receives the
        // same instance for as long as Koin runs.
        single { app.threedsecure.ThreeDSecureResultViewModel() }
    },
    // embedded card views: each new-card view gets its own form, which saves cards through the gateway
    module {
        // A factory gives each embedded view its own form; source is set right after construction,
        // from a second lookup by that property's type.
        factory { app.newcard.ui.CardFormViewModel(get()).apply { source = get() } }
    },
    // EasyPaisa, LorviDex (JazzCash), Nift, Tabby, Tamara and PostPay
    module {
        // Made once and shared by every definition that asks for its type.
        single { JazzCashService(get()) }
        viewModel { EasyPaisaViewModel(get()) }
        viewModel { LorviDexViewModel(get()) }
        viewModel { LorviDexInquiryViewModel() }
        viewModel { NiftViewModel() }
        viewModel { NiftDetailsViewModel() }
        viewModel { PostPayViewModel(get()) }
        viewModel { TabbyViewModel(get()) }
        viewModel { EmailValidationViewModel(get()) }
    },
    // Egypt: valU, Souhoola, Forsa, Premium, wallet, Sympl and bank installments
    module {
        // The repositories here are singles, so all the view models that use one share a single
        // instance and whatever it holds.
        single { ValuRepository(get()) }
        viewModel { PayValuViewModel(get()) }
        viewModel { ValuOptionsViewModel(get()) }
        viewModel { souhoola.SouhoolaViewModel(get()) }
        viewModel { app.souhoola.options.SouhoolaOptionsViewModel(get()) }
        viewModel { otp.SouhoolaOtpVerificationViewModel(get()) }
        viewModel { summary.SouhoolaTransactionSummaryViewModel(get()) }
        single { repository.PremiumRepository(get()) }
        viewModel { premium.PremiumViewModel(get()) }
        viewModel { premiumotp.PremiumOtpVerificationViewModel(get()) }
        viewModel { installment.BankInstallmentViewModel(get()) }
    },
    // valU screens: the eKYC page and the OTP
    module {
        viewModel { app.threedsecure.ValuEkycViewModel(get()) }
        viewModel { valuotp.ValuOtpVerificationViewModel(get()) }
    },
    // Egypt: Forsa, mobile wallets and Sympl
    module {
        viewModel { forsa.ForsaViewModel(get()) }
        viewModel { forsaotp.ForsaOtpVerificationViewModel(get()) }
        viewModel { wallet.WalletViewModel(get()) }
        viewModel { walletotp.WalletOtpVerificationViewModel() }
        viewModel { sympl.SymplViewModel() }
    },
    // Home: the method list's view model and Google Pay.
    module {
        viewModel { app.payment.home.FlowViewModel() }
        // Koin keys definitions by type: asking for GooglePayViewModel returns this one, never the
        // CheckoutViewModel below, even though CheckoutViewModel extends it.
        viewModel { googlepay.GooglePayViewModel() }
        viewModel { checkout.CheckoutViewModel() }
    },
)
