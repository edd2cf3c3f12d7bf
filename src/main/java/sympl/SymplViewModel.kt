/*
 * Exposes the base model's amount formatting as a getter for the screen.
 */
package sympl

import app.ui.base.ViewModelBase

/** The Sympl screen shows the order's amount and currency under the SDK header. */
class SymplViewModel : ViewModelBase() {
    fun getFormattedAmount(): String = formatAmount()
}
