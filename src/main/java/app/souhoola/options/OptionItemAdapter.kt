/*
 * Fills a list with installment options, where each row shows an OptionItem's period and value. A
 * row is checked and gets the selected frame only when its position equals selectedPosition.
 * Callers set items and selectedPosition, then getView rebuilds the rows, and each row's click
 * goes to an ItemClickListener.
 */
package app.souhoola.options

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.camera.analysis.DispatchFunction
import androidx.databinding.DataBindingUtil
import app.binding.ItemInstallmentPlanBinding
import com.obremex.obremex_sdk.R
import options.OptionItem
import app.payment.home.ItemClickListener

class OptionItemAdapter(
    val context: Context,
@JvmField val callback:DispatchFunction
    ) : BaseAdapter() {
    @JvmField var items = listOf<OptionItem>()
    /**
     * Starts at -1, which matches no position, so every row is drawn unchecked until a position is
     * set.
     */
    @JvmField var selectedPosition = -1
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    lateinit var binding: ItemInstallmentPlanBinding
    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    /**
     * Returns -1 for every row, so ids never tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        return -1
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = items[position]
        // Reuse the binding stored in the recycled view's tag when there is one
        val binding = if (convertView == null) {
            DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_item_installment_plan, parent, false)
        } else {
            when (val t = convertView.tag) {
                is ItemInstallmentPlanBinding -> t
                else -> DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_item_installment_plan, parent, false)
            }
        }
        // Holds the binding of whichever row was bound last, replaced on every getView call.
        this.binding = binding
        // The listener is set anew on each bind, so a reused row reports its current position and
        // item.
        binding.root.setOnClickListener (ItemClickListener(this, position, item, 1))
        if (selectedPosition == position) {
            binding.radioButton.isChecked = true
            binding.itemLayout.background = context.getDrawable(R.drawable.payment_option_item_selected_frame)
        } else{
            binding.radioButton.isChecked = false
            binding.itemLayout.background = context.getDrawable(R.drawable.payment_option_item_unselected_frame)
        }
        val period = "${items[position].period}"
        binding.periodText.text = period

        val value = "${items[position].value}"
        binding.amountText.text = value
        return binding.root

    }
}
