/* Stand-in for the GDT ad SDK (not served by any registry here): keeps the app status delegate it is given. */
package com.qq.e.comm.managers.status;

public class AppInfo {
    private static APPStatusDelegate delegate;

    public static void setAppStatusDelegate(APPStatusDelegate appStatusDelegate) {
        delegate = appStatusDelegate;
    }

    public static APPStatusDelegate getAppStatusDelegate() {
        return delegate;
    }
}
