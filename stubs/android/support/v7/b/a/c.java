// Stand-in for the support library's colour list cache entry.
package android.support.v7.b.a;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

final class c
{

    final ColorStateList a;
    final Configuration b;

    c(ColorStateList colorstatelist, Configuration configuration)
    {
        a = colorstatelist;
        b = configuration;
    }
}
