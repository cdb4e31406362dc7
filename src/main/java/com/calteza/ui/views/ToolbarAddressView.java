/*
 * Shows an address in a toolbar as an icon next to a label, inflated from view_toolbar_address.
 * The constructor binds the image and text children and fails with a NullPointerException naming
 * the first missing one. set then fills both from an Address, or falls back to a default string
 * with the icon hidden.
 */
package com.calteza.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calteza.donersepeti.R;
import com.calteza.model.address.Address;
import com.calteza.model.address.AddressType;

import app.tasks.ConfigFlag;

import app.ui.binding.ImageTextBinding;

public final class ToolbarAddressView extends ConstraintLayout {
   public final ImageTextBinding binding;

   public ToolbarAddressView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      LayoutInflater.from(context).inflate(R.layout.view_toolbar_address, this);
      // id follows the lookup in progress so the error names the first missing child.
      int id = R.id.address_image;
      AppImageView addressImage = (AppImageView)ConfigFlag.findChildViewById(this, R.id.address_image);
      if (addressImage != null) {
         id = R.id.address_text;
         AppTextView addressText = (AppTextView)ConfigFlag.findChildViewById(this, R.id.address_text);
         if (addressText != null) {
            this.binding = new ImageTextBinding(this, addressImage, addressText);
            return;
         }
      }

      String resourceName = this.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * A null address shows the home_address_default string and hides the icon with GONE; a non-null
    * one makes the icon visible again, so repeated calls switch between the two states correctly.
    */
   public final void set(Address address) {
      if (address != null) {
         this.binding.iconView.setVisibility(0);
         String displayName = address.getDisplayAddress();
         this.binding.labelView.setText(displayName);
         // A location without a saved address shows the GPS icon
         boolean shouldUseGpsIcon = address.fullAddress == null && address.latitude != null && address.longitude != null;
         AppCompatImageView iconView = this.binding.iconView;
         if (shouldUseGpsIcon) {
            iconView.setImageResource(R.drawable.ic_address_gps);
         } else {
            AddressType addressType = address.type;
            // A saved address with no type also falls back to the GPS icon: fullAddress set but
            // type null gives ic_address_gps.
            iconView.setImageResource(addressType != null ? addressType.getIcon() : R.drawable.ic_address_gps);
         }
      } else {
         this.binding.labelView.setText(this.getContext().getString(R.string.home_address_default));
         this.binding.iconView.setVisibility(8);
      }
   }
}
