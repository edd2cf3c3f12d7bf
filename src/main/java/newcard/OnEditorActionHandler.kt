/*
 * Handles the keyboard's action button on a new-card field, so that "done" ends editing of that
 * one field.
 */
package newcard

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardFragment

/**
 * The keyboard's action on a new-card field: "next" moves to the next field (the keyboard's own
 * handling), "done" clears the focus, which checks the field, and hides the keyboard.
 */
class OnEditorActionHandler(private val editText: EditText, private val fragment: NewCardFragment) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false leaves any other action, such as "next", to the platform's default
        // handling.
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        editText.clearFocus()
        val manager = fragment.requireContext().getSystemService(InputMethodManager::class.java)
        // getSystemService may return null, hence the safe call. Flag 0 hides the keyboard with no
        // extra conditions.
        manager?.hideSoftInputFromWindow(editText.windowToken, 0)
        // Returning true marks the action as consumed.
        return true
    }
}
