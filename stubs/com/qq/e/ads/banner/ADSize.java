/* Stand-in for the GDT ad SDK (not served by any registry here): banner sizes. */
package com.qq.e.ads.banner;

public enum ADSize {
    BANNER
}
