/*
 * Checks that Supplier reads strings and colors from the application given to AppContext.init,
 * comparing the color against the application's own lookup.
 */
package com.solnetro.base.apputil.arch;

import static org.junit.Assert.assertEquals;

import com.revesoft.dialer.apputil.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SupplierTest {

    @Test
    public void readsResourcesThroughTheContextHandedToAppContext() {
        AppContext.init(RuntimeEnvironment.getApplication());
        // app_name in the test resources is Dialer.
        assertEquals("Dialer", Supplier.getString(R.string.app_name));
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.accent), Supplier.getColor(R.color.accent));
    }
}
