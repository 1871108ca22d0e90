// Stand-in for the support library's drawable manager, handed on to the Android framework.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppCompatDrawableManager
{

    private static final AppCompatDrawableManager INSTANCE = new AppCompatDrawableManager();

    public static AppCompatDrawableManager get()
    {
        return INSTANCE;
    }

    public Drawable getDrawable(Context context, int i)
    {
        // Untinted framework drawable, unlike the library.
        return context.getDrawable(i);
    }
}
