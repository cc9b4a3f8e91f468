/*
 * Stand-in for cn.jpush.android.api.JPushInterface of the JPush SDK, which is not served here:
 * keeps the alias in the preferences file "jpush" and logs it; nothing is pushed.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
        Log.i("JPush", "setAlias " + sequence + ": " + alias);
    }
}
