/*
 * Resolves colour state lists and drawables by resource id. From API 23 (M) colour lists come
 * straight from the Context. Below that, getColorStateList first looks in a per-Context cache
 * keyed by resource id. On a miss it inflates the resource's XML, unless the resource is a plain
 * colour int. It caches what it inflated, stamped with the configuration at that moment. When
 * nothing was inflated it falls back to ContextCompat. The cache is shared by all threads and read
 * and written only under COLOR_STATE_CACHE_LOCK.
 */
package android.support.v7.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatDrawableManager;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

public final class AppCompatResources
{

    /**
     * One TypedValue per thread, reused by isColorInt through getTypedValue, so a lookup needs no
     * new object and threads never write into the same instance.
     */
    private static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();
    /**
     * Weak keys let a Context that is no longer referenced elsewhere drop out together with its
     * cached lists; each SparseArray maps resource id to entry.
     */
    private static final WeakHashMap<Context, SparseArray<ColorStateListCacheEntry>> COLOR_STATE_CACHES = new WeakHashMap<>(0);
    /**
     * Neither WeakHashMap nor SparseArray is thread-safe, so both the map and every array in it
     * are touched only while holding this lock.
     */
    private static final Object COLOR_STATE_CACHE_LOCK = new Object();

    public static ColorStateList getColorStateList(Context context, int i)
    {
        ColorStateList colorStateList;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            colorStateList = context.getColorStateList(i);
        }
        else
        {
            colorStateList = getCachedColorStateList(context, i);
            if (colorStateList == null)
            {
                // Null here means the id is a plain colour int or its XML failed to parse; such
                // ids go to the fallback and are not cached, so they are resolved anew on every
                // call.
                colorStateList = inflateColorStateList(context, i);
                if (colorStateList != null)
                {
                    // Only reached after a cache miss, so the id is absent from the array, or was
                    // just removed as stale.
                    addColorStateListToCache(context, i, colorStateList);
                }
                else
                {
                    colorStateList = ContextCompat.getColorStateList(context, i);
                }
            }
        }
        return colorStateList;
    }

    private static TypedValue getTypedValue()
    {
        TypedValue typedValue = TYPED_VALUE.get();
        if (typedValue == null)
        {
            typedValue = new TypedValue();
            TYPED_VALUE.set(typedValue);
        }
        return typedValue;
    }

    private static void addColorStateListToCache(Context context, int i, ColorStateList colorStateList)
    {
        synchronized (COLOR_STATE_CACHE_LOCK)
        {
            SparseArray<ColorStateListCacheEntry> entries = COLOR_STATE_CACHES.get(context);
            if (entries == null)
            {
                entries = new SparseArray<>();
                COLOR_STATE_CACHES.put(context, entries);
            }
            // append is cheapest when ids arrive in ascending order, but it also stores ids that
            // arrive out of order.
            entries.append(i, new ColorStateListCacheEntry(colorStateList, context.getResources().getConfiguration()));
        }
    }

    public static Drawable getDrawable(Context context, int i)
    {
        return AppCompatDrawableManager.get().getDrawable(context, i);
    }

    private static ColorStateList inflateColorStateList(Context context, int i)
    {
        ColorStateList colorStateList = null;
        // A colour int such as 0xFF4CAF50 has no XML behind it, so asking the Resources for a
        // parser would fail.
        if (!isColorInt(context, i))
        {
            Resources resources = context.getResources();
            XmlResourceParser parser = resources.getXml(i);
            try
            {
                colorStateList = AppCompatColorStateListInflater.createFromXml(resources, parser, context.getTheme());
            }
            catch (Exception exception)
            {
                Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", exception);
            }
        }
        return colorStateList;
    }

    private static ColorStateList getCachedColorStateList(Context context, int i)
    {
        synchronized (COLOR_STATE_CACHE_LOCK)
        {
            SparseArray<ColorStateListCacheEntry> entries = COLOR_STATE_CACHES.get(context);
            if (entries != null && entries.size() > 0)
            {
                ColorStateListCacheEntry entry = entries.get(i);
                if (entry != null)
                {
                    // Only reuse the cached list while the configuration is unchanged
                    if (entry.configuration.equals(context.getResources().getConfiguration()))
                    {
                        return entry.value;
                    }
                    // A stale entry is dropped, so the caller inflates again and stores a fresh
                    // entry under the new configuration.
                    entries.remove(i);
                }
            }
            return null;
        }
    }

    private static boolean isColorInt(Context context, int i)
    {
        Resources resources = context.getResources();
        TypedValue typedValue = getTypedValue();
        // Passing true follows references, so a colour that points at another colour is judged by
        // its final value.
        resources.getValue(i, typedValue, true);
        // The range spans the four colour-int types: ARGB8, RGB8, ARGB4 and RGB4.
        return typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT;
    }
}
