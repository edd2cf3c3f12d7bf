/*
 * Holds two state flows that the page reads; loading is created with true, and the error with null
 * until something writes one.
 */
package threedsecure

import app.ui.base.ViewModelBase
import flow.MutableStateField
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The 3-D Secure page's state: whether it loads, and the error to show in its place.
 */
class ThreeDSecureViewModel : ViewModelBase() {
    val loadingState: MutableStateFlow<Boolean> = MutableStateField(true)
    val errorMessage: MutableStateFlow<String?> = MutableStateField(null)
}
