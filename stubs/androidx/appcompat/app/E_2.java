// Stand-in for appcompat's activity delegate: the window whose callback hears of the action bar's menus.
package androidx.appcompat.app;

import android.view.Window;

import app.menu.MenuModel;

public class E_2 {
    public final Window m;

    public E_2(Window m) {
        this.m = m;
    }

    /** Closes the action bar's menu (feature 108) and tells the window callback its panel closed. */
    public void s(MenuModel menu) {
        menu.close();
        Window.Callback cb = m.getCallback();
        if (cb != null) {
            cb.onPanelClosed(108, menu);
        }
    }
}
