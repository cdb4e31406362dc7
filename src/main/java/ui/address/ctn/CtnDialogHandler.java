/*
 * One callback class whose behavior is chosen by kind, bound to a CtnDialog. invoke casts its
 * value according to kind. Kind 0 submits a list to the dialog's adapter. Kind 1 clears the search
 * keyword and picks a hint for the selected CtnType. Kind 2 sends the query to the view model as a
 * SearchPerformedEvent. Every other kind passes a Boolean to onFlagChanged, which either clears
 * the search or locks or releases the bottom sheet.
 */
package ui.address.ctn;

import android.app.Dialog;

import app.ui.binding.SearchBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.calteza.donersepeti.R;
import com.calteza.model.address.CtnType;
import com.calteza.ui.address.ctn.CtnDialog;

import functions.ActionFunction;
import collection.j_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.core.util.k_2;

import java.util.List;

import util.v_2;

public final class CtnDialogHandler extends j_2 implements ActionFunction, fe.l_2 {
   public final int kind;
   public final CtnDialog dialog;

   public CtnDialogHandler(CtnDialog dialog, int kind) {
      super(1);
      this.kind = kind;
      this.dialog = dialog;
   }

   // Kind 3 clears the search; the others lock the sheet expanded or release it collapsed.
   public final void onFlagChanged(boolean enabled) {
      int kind = this.kind;
      CtnDialog dialog = this.dialog;
      BottomSheetBehavior secondBehavior;
      BottomSheetDialog sheetDialog;
      BottomSheetBehavior firstBehavior;
      switch(kind) {
      case 3:
         int dialogId = CtnDialog.DIALOG_ID;
         // On this path the flag value is ignored: any change resets the search with an empty
         // query.
         dialog.getViewModel().onEvent(new SearchPerformedEvent(""));
         break;
      default:
         Dialog shownDialog = dialog.getDialog();
         // Sheet changes apply only when the shown dialog is a BottomSheetDialog.
         // Otherwise a flag change does nothing.
         if (shownDialog instanceof BottomSheetDialog) {
            sheetDialog = (BottomSheetDialog)shownDialog;
         } else {
            sheetDialog = null;
         }

         // Example: with a plain Dialog, sheetDialog is null and both branches skip every behavior
         // call.
         if (enabled) {
            if (sheetDialog != null) {
               firstBehavior = sheetDialog.getBehavior();
            } else {
               firstBehavior = null;
            }

            if (firstBehavior != null) {
               // Enabled turns dragging off, then sets state 3 (expanded).
               firstBehavior.setDraggable(false);
            }

            if (sheetDialog != null) {
               secondBehavior = sheetDialog.getBehavior();
            } else {
               secondBehavior = null;
            }

            if (secondBehavior != null) {
               secondBehavior.setState(3);
            }
         } else {
            if (sheetDialog != null) {
               secondBehavior = sheetDialog.getBehavior();
            } else {
               secondBehavior = null;
            }

            if (secondBehavior != null) {
               // Disabled turns dragging on, then sets state 4 (collapsed), the reverse of the
               // enabled path.
               secondBehavior.setDraggable(true);
            }

            if (sheetDialog != null) {
               firstBehavior = sheetDialog.getBehavior();
            } else {
               firstBehavior = null;
            }

            if (firstBehavior != null) {
               firstBehavior.setState(4);
            }
         }
      }

   }

   @Override
   public final Object invoke(Object value) {
      k_2 unit = k_2.a;
      int kind = this.kind;
      CtnDialog dialog = this.dialog;
      // value must match kind: a List for 0, a CtnType or null for 1, a String for 2, and a
      // Boolean otherwise. A mismatch throws ClassCastException.
      switch(kind) {
      case 0:
         List items = (List)value;
         dialog.adapter.submitList(items);
         break;
      case 1:
         CtnType type = (CtnType)value;
         SearchBinding binding = dialog.binding;
         v_2.n(binding);
         // The keyword is cleared before the hint changes, so switching type always starts with
         // empty search text.
         binding.searchView.setSearchKeyword("");
         // A null type and any type other than CITY or TOWN both fall back to the neighborhood
         // hint.
         if (type == null) {
            binding = dialog.binding;
            v_2.n(binding);
            binding.searchView.setHint(R.string.ctn_search_hint_neighborhood);
         } else if (type == CtnType.CITY) {
            binding = dialog.binding;
            v_2.n(binding);
            binding.searchView.setHint(R.string.ctn_search_hint_city);
         } else if (type == CtnType.TOWN) {
            binding = dialog.binding;
            v_2.n(binding);
            binding.searchView.setHint(R.string.ctn_search_hint_town);
         } else {
            binding = dialog.binding;
            v_2.n(binding);
            binding.searchView.setHint(R.string.ctn_search_hint_neighborhood);
         }
         break;
      case 2:
         String query = (String)value;
         v_2.q(query, "it");
         int dialogId = CtnDialog.DIALOG_ID;
         dialog.getViewModel().onEvent(new SearchPerformedEvent(query));
         break;
      case 3:
         // Kind 3 and every kind without its own case end up here. onFlagChanged then separates
         // kind 3 from the sheet kinds. A null Boolean throws NullPointerException when unboxed.
         this.onFlagChanged((Boolean)value);
         break;
      default:
         this.onFlagChanged((Boolean)value);
      }

      // The same value is returned for every kind, whichever branch ran.
      return unit;
   }
}
