/*
 * Holds the two views shared by payment option layouts, an option view and its title, with one
 * constructor for each option view type.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

public abstract class PaymentOptionBindingBase extends ViewDataBinding {
  public final View optionView;

  public final TextView titleText;

  public PaymentOptionBindingBase(DataBindingComponent component, View view, SDKCustomButton optionView, TextView titleText) {
    // The button variant reserves one observed local field slot; the card variant in the next
    // constructor reserves none.
    super(component, view, 1);
    this.optionView = optionView;
    this.titleText = titleText;
  }

  public PaymentOptionBindingBase(DataBindingComponent component, View view, MaterialCardView optionView, TextView titleText) {
    super(component, view, 0);
    this.optionView = optionView;
    this.titleText = titleText;
  }
}
