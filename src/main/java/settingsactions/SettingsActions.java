/*
 * Handles clicks on the settings screen, with one listener per option told apart by kind. Each
 * click first builds the store page link from the store_page string and the app's package name.
 * Kind 0 then sends it as plain text and kind 2 opens it in a view intent.
 */
package settingsactions;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import teldevio.wirelesscharger.checker.R;
import teldevio.wirelesscharger.checker.ui.settings.SettingsFragment;

/**
 * The settings screen's clicks: 0 shares the app, 2 opens its store page to rate it, 1 opens the
 * system's battery saver settings and 3 goes back.
 */
public final class SettingsActions implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsActions(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Built on every click, before the switch.
        String storePage = this.fragment.getString(R.string.store_page, this.fragment.requireContext().getPackageName());
        switch (this.kind) {
            case 0:
                // share_text wraps the link in the text handed to ACTION_SEND.
                this.fragment.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, this.fragment.getString(R.string.share_text, storePage)));
                return;
            case 1:
                this.fragment.startActivity(new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS));
                return;
            case 2:
                this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storePage)));
                return;
            // Any kind other than 0, 1 or 2 pops the back stack, returning to the screen that
            // settings replaced.
            default:
                this.fragment.getParentFragmentManager().popBackStack();
        }
    }
}
