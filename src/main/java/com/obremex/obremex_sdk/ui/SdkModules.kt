package com.obremex.obremex_sdk.ui

import app.payment.ui.ObremexStateViewModel
import app.payment.ui.PaymentSessionViewModel
import failure.FailViewModel
import network.GatewayService
import network.gatewayBaseUrl
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import pending.PendingFragmentLambda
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
        single { gatewayBaseUrl(androidContext()) }
        single { OkHttpClient() }
        single {
            Retrofit.Builder()
                .baseUrl(get<String>())
                .client(get())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(GatewayService::class.java)
        }
        single { PaymentRepository(get()) }
    },
    module {
        viewModel { PaymentSessionViewModel() }
        viewModel { ObremexStateViewModel(get()) }
        viewModel { FailViewModel() }
        viewModel { SuccessViewModel() }
        viewModel { PendingFragmentLambda(get()) }
    },
    // Egypt: valU, Souhoola, Forsa, Premium, wallet, Sympl and bank installments
    module {
        single { ValuRepository(get()) }
        viewModel { PayValuViewModel(get()) }
        viewModel { ValuOptionsViewModel(get()) }
    },
)
