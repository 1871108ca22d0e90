// Stand-in for the support library's context helpers, handed on to the Android framework.
package android.support.v4.content;

import android.content.Context;
import android.content.res.ColorStateList;

public class ContextCompat
{

    public static int checkSelfPermission(Context context, String permission)
    {
        return context.checkSelfPermission(permission);
    }

    /**
     * No pre-API-23 fallback, unlike the library.
     */
    public static ColorStateList getColorStateList(Context context, int i)
    {
        return context.getColorStateList(i);
    }
}
