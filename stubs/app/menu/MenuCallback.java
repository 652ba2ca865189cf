// Stand-in for appcompat's menu presenter callback: told when a menu closes and when a submenu opens.
package app.menu;

public interface MenuCallback {
    void onMenuItemChanged(MenuModel menu, boolean closeAll);

    /** True if the opening was handled. */
    boolean onMenuOpened(MenuModel menu);
}
