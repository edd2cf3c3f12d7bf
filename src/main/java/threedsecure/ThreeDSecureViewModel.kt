package threedsecure

import app.ui.base.ViewModelBase
import flow.MutableStateField

/**
 * The 3-D Secure page's state: whether it loads, and the error to show in its place.
 */
class ThreeDSecureViewModel : ViewModelBase() {
    val loadingState = MutableStateField(true)
    val errorMessage = MutableStateField<String?>(null)
}
