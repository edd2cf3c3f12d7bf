/*
 * Shows ValuTenure choices as radio-style rows, each displaying a label and value. One remembered
 * selected position decides which row is drawn checked with the selected background. Every bound
 * row gets a click listener built from the adapter, the position, the tenure and 2.
 */
package app.valu.options

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.binding.TenureItemBinding
import model.ValuTenure
import app.payment.home.ItemClickListener
import com.obremex.obremex_sdk.R

/**
 * Rows must be ValuTenure values, since getView casts the list and reads label() and value() from
 * each entry.
 */
class TenureListAdapter(
    val tenureList: List<Any>,
    val context: Context,
    @JvmField val onSelect: (ValuTenure) -> Unit
) : BaseAdapter() {

    /**
     * A value of -1 matches no position, so every row draws unchecked until something sets this.
     */
    @JvmField var selectedPosition = -1


    private val inflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * This holds only the binding of the row most recently built by getView.
     */
    private lateinit var binding: TenureItemBinding

    override fun getCount(): Int {
        return tenureList.size
    }

    override fun getItem(position: Int): Any {
        return tenureList[position]
    }

    /**
     * Every row reports id -1, so item ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        return -1L
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val items: List<ValuTenure> = tenureList as List<ValuTenure>
        // Reuse the binding stored on the recycled view, otherwise inflate a new row
        binding = if (convertView == null) {
            TenureItemBinding.inflate(inflater, parent, false)

        } else {
            (convertView.tag as? TenureItemBinding) ?: TenureItemBinding.inflate(
                inflater,
                parent,
                false
            )
        }
        // The listener is rebuilt on each bind, so a reused view reports its current position and
        // tenure.
        binding.root.setOnClickListener(ItemClickListener(this, position, items[position], 2))
        if (selectedPosition == position) {
            binding.radio.isChecked = true
            binding.container.background = context.getDrawable(R.drawable.bg_tenure_radio_selected)

        } else {
            binding.radio.isChecked = false
            binding.container.background = context.getDrawable(R.drawable.bg_tenure_radio)

        }
        binding.title.text = items[position].label().toString()
        binding.subtitle.text = items[position].value().toString()

        return binding.root
    }

}
