// Stand-in for the shopping (trade) service SDK: only remembers the last link it was asked to open.
package me.darkeet.android.trade;

import android.app.Activity;

public class TradeHelper {

    /** The url of the last openTradePage call. */
    public static String lastUrl;

    public static void openTradePage(Activity activity, String type, String url, String from) {
        lastUrl = url;
    }
}
