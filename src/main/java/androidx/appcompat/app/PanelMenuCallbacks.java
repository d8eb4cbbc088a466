package androidx.appcompat.app;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The panel-menu callbacks of an AppCompat delegate (AppCompatDelegateImpl's
 * PanelMenuPresenterCallback, private in appcompat 1.3.1), through the package's members, for
 * CallbackAdapter.
 */
public final class PanelMenuCallbacks {
    private PanelMenuCallbacks() {}

    /** Only the root menu reports the open to the window callback, while there is an action bar. */
    public static boolean onOpenSubMenu(AppCompatDelegate delegate, MenuBuilder subMenu) {
        AppCompatDelegateImpl impl = (AppCompatDelegateImpl) delegate;
        if (subMenu == subMenu.getRootMenu() && impl.mHasActionBar) {
            Window.Callback callback = impl.getWindowCallback();
            if (callback != null && !impl.mIsDestroyed) {
                callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, subMenu);
            }
        }
        return true;
    }

    /** Closing from a submenu always closes the whole root panel, ignoring allMenusAreClosing. */
    public static void onCloseMenu(AppCompatDelegate delegate, MenuBuilder menu, boolean allMenusAreClosing) {
        AppCompatDelegateImpl impl = (AppCompatDelegateImpl) delegate;
        MenuBuilder root = menu.getRootMenu();
        boolean isSubMenu = root != menu;
        AppCompatDelegateImpl.PanelFeatureState panel = impl.findMenuPanel(isSubMenu ? root : menu);
        if (panel != null) {
            if (isSubMenu) {
                impl.callOnPanelClosed(panel.featureId, panel, root);
                impl.closePanel(panel, true);
            } else {
                impl.closePanel(panel, allMenusAreClosing);
            }
        }
    }
}
