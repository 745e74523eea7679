/* Stand-in for the GDT ad SDK (not served by any registry here): the app status that the host registers. */
package com.qq.e.comm.managers.status;

import android.content.Context;

public interface APPStatusDelegate {
    String getAPPID(String clientAppId);

    String getAPPName(Context context);

    String getAPPRealName(Context context);

    String getAPPVersion(Context context);
}
