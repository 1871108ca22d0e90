// Stand-in for the support library's context helpers, handed on to the Android framework.
package android.support.v4.a;

import android.content.Context;
import android.content.res.ColorStateList;

public class a_2
{

    public static int a(Context context, String permission)
    {
        return context.checkSelfPermission(permission);
    }

    public static ColorStateList b(Context context, int i)
    {
        return context.getColorStateList(i);
    }
}
