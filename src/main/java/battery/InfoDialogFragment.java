/*
 * A dialog that shows a device-specific result message while a percentage label counts from 0 to
 * 100 over four seconds. onCreateDialog inflates the card layout and binds its required views,
 * failing with the resource name of the first one missing. It then builds an AlertDialog around
 * the card and picks the warning or success text and icon from showWarning. Finally, it wires the
 * action button through DialogClickListener and starts a ValueAnimator. Frame updates go to
 * AnimatorUpdateHandler type 0, which writes progress_text through this.binding, and lifecycle
 * events go to AnimatorCallback type 4.
 */
package battery;

import callbacks.AnimatorCallback;

import views.ViewLookup;

import dialogs.InfoDialogBinding;
import dialogs.DialogClickListener;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import teldevio.wirelesscharger.checker.R;

public final class InfoDialogFragment extends DialogFragment {
   /**
    * Set in onCreateDialog; AnimatorUpdateHandler case 0 reads it on every animation frame to
    * update progress_text.
    */
   public InfoDialogBinding binding;
   /**
    * Read only in onCreateDialog, so it has to be set before the dialog is created; it defaults to
    * false, which gives the success message.
    */
   public boolean showWarning;

   @Override
   public final Dialog onCreateDialog(Bundle bundle) {
      View view = this.getLayoutInflater().inflate(R.layout.dialog_info, null, false);
      // As views are looked up, i tracks the ID being checked, so the exception at the end names
      // the view that was missing.
      int i = R.id.message_text;
      TextView materialTextView = (TextView) ViewLookup.findChildViewById(R.id.message_text, view);
      if (materialTextView != null) {
         i = R.id.action_button;
         MaterialButton materialButton = (MaterialButton) ViewLookup.findChildViewById(R.id.action_button, view);
         if (materialButton != null) {
            i = R.id.icon_image;
            ImageView appCompatImageView = (ImageView) ViewLookup.findChildViewById(R.id.icon_image, view);
            if (appCompatImageView != null) {
               i = R.id.checking_text;
               TextView materialTextView2 = (TextView) ViewLookup.findChildViewById(R.id.checking_text, view);
               if (materialTextView2 != null) {
                  i = R.id.progress_animation;
                  LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewLookup.findChildViewById(R.id.progress_animation, view);
                  if (lottieAnimationView != null) {
                     i = R.id.progress_layout;
                     LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(R.id.progress_layout, view);
                     if (linearLayout != null) {
                        i = R.id.progress_text;
                        TextView materialTextView3 = (TextView) ViewLookup.findChildViewById(R.id.progress_text, view);
                        if (materialTextView3 != null) {
                           // The inflated root must be a CardView, because it is cast to one here.
                           this.binding = new InfoDialogBinding((CardView) view, materialTextView, materialButton, appCompatImageView, materialTextView2, lottieAnimationView, linearLayout, materialTextView3);
                           AlertDialog.Builder builder = new AlertDialog.Builder(this.requireActivity());
                           // Called on the fragment, so the dialog can be dismissed by back press
                           // or an outside tap.
                           this.setCancelable(true);
                           AlertDialog alertDialog = builder.setView(this.binding.root).create();
                           // Both branches build "text (x) text", with the device name in
                           // parentheses. Only the strings and the icon differ
                           if (this.showWarning) {
                              this.binding.messageText
                                 .setText(
                                    this.getString(R.string.check_warning_start)
                                       + " ("
                                       + DeviceInfo.deviceName()
                                       + ") "
                                       + this.getString(R.string.check_warning_end)
                                 );
                              this.binding.iconImage.setImageResource(R.drawable.ic_check_warning);
                           } else {
                              this.binding.messageText
                                 .setText(
                                    this.getString(R.string.check_ok_start)
                                       + " ("
                                       + DeviceInfo.deviceName()
                                       + ") "
                                       + this.getString(R.string.check_ok_end)
                                 );
                              this.binding.iconImage.setImageResource(R.drawable.ic_check_ok);
                           }

                           // Code 4 selects which action DialogClickListener takes; it receives
                           // the AlertDialog it acts on.
                           this.binding.actionButton.setOnClickListener(new DialogClickListener(alertDialog, 4));
                           alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog);
                           // ofInt yields Integer values, which AnimatorUpdateHandler case 0 casts
                           // to Integer. Over 4000 ms the label advances about one percent every
                           // 40 ms.
                           ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 100);
                           valueAnimator.setDuration(4000L);
                           // Type 0 must be paired with this class, because the handler casts its
                           // target to InfoDialogFragment.
                           valueAnimator.addUpdateListener(new AnimatorUpdateHandler(this, 0));
                           valueAnimator.addListener(new AnimatorCallback(this, 4));
                           // The animation starts before the dialog is returned, so the count
                           // begins as the dialog is created.
                           valueAnimator.start();
                           return alertDialog;
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; i then holds the ID of that missing view.
      String string = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(string));
   }
}
