// Stand-in for the support library's drawable manager, handed on to the Android framework.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class al
{

    private static final al a = new al();

    public static al a()
    {
        return a;
    }

    public Drawable a(Context context, int i)
    {
        return context.getDrawable(i);
    }
}
