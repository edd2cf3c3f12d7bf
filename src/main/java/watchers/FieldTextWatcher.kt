/*
 * Keeps at most one task waiting on the fragment's timer. The kind argument is accepted and
 * ignored, so every instance behaves the same.
 */
package watchers

import android.text.Editable
import android.text.TextWatcher
import app.souhoola.options.FragmentActionTask
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsFragment

/**
 * The Souhoola options screen's down payment watcher (kind 3): once typing pauses for
 * [DELAY_MS], [FragmentActionTask] kind 0 asks for the offer of the new down payment on the
 * screen's timer. A newer change drops the task still waiting.
 */
class FieldTextWatcher(@Suppress("UNUSED_PARAMETER") kind: Int, private val fragment: SouhoolaOptionsFragment) : TextWatcher {
    private var pending: FragmentActionTask? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // For example, three edits 300 ms apart each schedule a task, but the first two are
        // cancelled, so only the last runs, 800 ms after the third edit.
        pending?.cancel()
        // A fresh task object is made for every change and remembered so the next change can
        // cancel it.
        pending = FragmentActionTask(fragment, 0).also { fragment.timer.schedule(it, DELAY_MS) }
    }

    companion object {
        const val DELAY_MS = 800L
    }
}
