/*
 * Inflates the layout in a Robolectric activity, binds a MutableStateFlow to its text, and reads
 * the edit text before and after the flow changes.
 */
package app.binding

import android.os.Looper
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import com.obremex.obremex_sdk.R
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An SDK layout inflated through the mappers shows its bound flow, and again when the flow changes. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    @Test
    fun boundInputFollowsItsFlow() {
        // setup drives the activity to resumed, so it can serve as a started lifecycle owner.
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val binding = DataBindingUtil.inflate<SouhoolaInputFieldBinding>(
            LayoutInflater.from(owner), R.layout.obremex_sdk_edit_text, null, false,
        )
        // Without a lifecycle owner the bound flow is not collected, and the later change would
        // never reach the view.
        binding.setLifecycleOwner(owner)
        // As the screens set it: a number of at most 10 digits.
        binding.setInputType(2)
        binding.setMaxLength(10)
        val amount = MutableStateFlow("12")
        binding.setText(amount)
        // Applies the bindings now instead of on the next frame, so the first value can be read at
        // once.
        binding.executePendingBindings()
        assertEquals("12", binding.mEditText.text.toString())

        amount.value = "34"
        // The new value reaches the view through a main-looper task, which idling runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("34", binding.mEditText.text.toString())
    }
}
