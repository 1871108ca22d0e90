package android.support.v7.b.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.al;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

public final class b
{

    private static final ThreadLocal a_3 = new ThreadLocal();
    private static final WeakHashMap b = new WeakHashMap(0);
    private static final Object c = new Object();

    public static ColorStateList a(Context context, int i)
    {
        ColorStateList colorstatelist;
        if (Build.VERSION.SDK_INT >= 23)
        {
            colorstatelist = context.getColorStateList(i);
        }
        else
        {
            colorstatelist = d(context, i);
            if (colorstatelist == null)
            {
                colorstatelist = c(context, i);
                if (colorstatelist != null)
                {
                    a(context, i, colorstatelist);
                }
                else
                {
                    colorstatelist = ContextCompat.getColorStateList(context, i);
                }
            }
        }
        return colorstatelist;
    }

    private static TypedValue a()
    {
        TypedValue typedvalue = (TypedValue)a_3.get();
        if (typedvalue == null)
        {
            typedvalue = new TypedValue();
            a_3.set(typedvalue);
        }
        return typedvalue;
    }

    private static void a(Context context, int i, ColorStateList colorstatelist)
    {
        synchronized (c)
        {
            SparseArray sparsearray = (SparseArray)b.get(context);
            if (sparsearray == null)
            {
                sparsearray = new SparseArray();
                b.put(context, sparsearray);
            }
            sparsearray.append(i, new c(colorstatelist, context.getResources().getConfiguration()));
        }
    }

    public static Drawable b(Context context, int i)
    {
        return al.a().a(context, i);
    }

    private static ColorStateList c(Context context, int i)
    {
        ColorStateList colorstatelist = null;
        if (!e(context, i))
        {
            Resources resources = context.getResources();
            XmlResourceParser xmlresourceparser = resources.getXml(i);
            try
            {
                colorstatelist = a.a(resources, xmlresourceparser, context.getTheme());
            }
            catch (Exception exception)
            {
                Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", exception);
            }
        }
        return colorstatelist;
    }

    private static ColorStateList d(Context context, int i)
    {
        synchronized (c)
        {
            SparseArray sparsearray = (SparseArray)b.get(context);
            if (sparsearray != null && sparsearray.size() > 0)
            {
                c entry = (c)sparsearray.get(i);
                if (entry != null)
                {
                    // Only reuse the cached list while the configuration is unchanged
                    if (entry.b.equals(context.getResources().getConfiguration()))
                    {
                        return entry.a;
                    }
                    sparsearray.remove(i);
                }
            }
            return null;
        }
    }

    private static boolean e(Context context, int i)
    {
        Resources resources = context.getResources();
        TypedValue typedvalue = a();
        resources.getValue(i, typedvalue, true);
        return typedvalue.type >= 28 && typedvalue.type <= 31;
    }
}
