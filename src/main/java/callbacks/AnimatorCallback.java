/*
 * Reacts to the end of an animation on the info dialog by swapping the progress views for the
 * result views. The target is cast to InfoDialogFragment, so it must be that type whenever kind is
 * 4.
 */
package callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import battery.InfoDialogFragment;
import dialogs.InfoDialogBinding;

/**
 * Kind 4: when the check dialog's count ends, its progress views give way to the result.
 */
public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public AnimatorCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // For any other kind, the end of the animation changes nothing.
        if (this.kind == 4) {
            // The binding is read when the animation ends, so the fragment's binding must still be
            // set then.
            InfoDialogBinding binding = ((InfoDialogFragment) this.target).binding;
            binding.progressLayout.setVisibility(View.GONE);
            binding.iconImage.setVisibility(View.VISIBLE);
            binding.messageText.setVisibility(View.VISIBLE);
            binding.actionButton.setVisibility(View.VISIBLE);
        }
    }
}
