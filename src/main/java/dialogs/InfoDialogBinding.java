/*
 * Gathers the check dialog's views in final fields. Unlike the page bindings, it does not
 * implement LayoutBinding, so it has no getRoot and does not go through BaseFragment.
 * AnimatorCallback reads progressLayout, iconImage, messageText and actionButton from it when the
 * animation ends: it hides the first and shows the other three.
 */
package dialogs;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * The check dialog's views: the result (icon, message, button) and the progress shown until the
 * count ends.
 */
public final class InfoDialogBinding {
    public final CardView root;
    public final TextView messageText;
    public final MaterialButton actionButton;
    public final ImageView iconImage;
    public final TextView checkingText;
    /**
     * AnimatorCallback does not touch progressAnimation, checkingText or progressText; they remain
     * as they were set.
     */
    public final LottieAnimationView progressAnimation;
    public final LinearLayout progressLayout;
    public final TextView progressText;

    public InfoDialogBinding(CardView root, TextView messageText, MaterialButton actionButton, ImageView iconImage, TextView checkingText, LottieAnimationView progressAnimation, LinearLayout progressLayout, TextView progressText) {
        this.root = root;
        this.messageText = messageText;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.checkingText = checkingText;
        this.progressAnimation = progressAnimation;
        this.progressLayout = progressLayout;
        this.progressText = progressText;
    }
}
