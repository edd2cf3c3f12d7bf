package network

import android.content.Context
import com.obremex.obremex_sdk.R

/**
 * The gateway base URL: the system property `obremex.gateway.url` where it is set, else the
 * `gateway_base_url` resource.
 */
fun gatewayBaseUrl(context: Context): String =
    System.getProperty("obremex.gateway.url") ?: context.getString(R.string.gateway_base_url)
