// Stand-in for the darkeet library's logger (library not published).
package me.darkeet.android.log;

import android.util.Log;

public class Logger {

    private static final String TAG = "Logger";

    public static void print(String msg) {
        Log.i(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
