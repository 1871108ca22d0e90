// Stand-in for the support library's activity base: the Android framework's Activity does its work.
package android.support.v7.app;

import android.app.Activity;

public class u extends Activity
{
}
