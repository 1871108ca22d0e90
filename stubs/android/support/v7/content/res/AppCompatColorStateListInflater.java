// Stand-in for the support library's colour list inflater, handed on to the Android framework.
package android.support.v7.content.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import org.xmlpull.v1.XmlPullParser;

final class AppCompatColorStateListInflater
{

    static ColorStateList createFromXml(Resources resources, XmlPullParser parser, Resources.Theme theme) throws Exception
    {
        // Framework parsing, unlike the library's own parser.
        return ColorStateList.createFromXml(resources, parser, theme);
    }
}
