/*
 * Checks that an app colour and a framework colour resolve to their default colours. It also
 * checks that asking for a colour id as a drawable yields a ColorDrawable of the same colour.
 */
package android.support.v7.content.res;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.ixtavik.apps.FindTheButton.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppCompatResourcesTest {
    @Test
    public void givesTheColourListAndTheDrawableOfAResource() {
        Context context = RuntimeEnvironment.getApplication();
        // The app's map colour is expected to resolve to opaque 0xFF4CAF50.
        assertEquals(0xFF4CAF50, AppCompatResources.getColorStateList(context, R.color.map).getDefaultColor());
        assertEquals(0xFF000000, AppCompatResources.getColorStateList(context, android.R.color.black).getDefaultColor());
        assertEquals(0xFF4CAF50, ((ColorDrawable) AppCompatResources.getDrawable(context, R.color.map)).getColor());
    }
}
