/*
 * When a view is clicked and kind is 4, closes the AlertDialog given at construction; with every
 * other kind the click has no effect.
 */
package dialogs;

import android.app.AlertDialog;
import android.view.View;

/**
 * Kind 4 dismisses the dialog it was given.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    public DialogClickListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 4) {
            this.dialog.dismiss();
        }
    }
}
