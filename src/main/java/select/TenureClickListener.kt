/*
 * Any kind other than 10 ignores the choice; for kind 10 the tenure is stored before the button
 * update, so the update sees it.
 */
package select

import callbacks.SelectionListener
import com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaFragment

/** A tenure list's row choice; kind 10 makes it the Forsa screen's selected tenure. */
class TenureClickListener(private val kind: Int, private val fragment: Any) : SelectionListener {
    override fun onSelected(item: Any?) {
        if (kind == 10) {
            val forsa = fragment as ForsaFragment
            forsa.viewModel.selectedTenure.value = item
            forsa.updateSubmitButton()
        }
    }
}
