/*
 * Checks how PackageSelectionObject parses the billing server's text replies. Each reply is split
 * into lines at each <br/>, the leading status or header lines are passed over, and each row is
 * split on commas.
 */
package com.solnetro.base.apputil.package_utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PackageSelectionObjectTest {

    @Test
    public void billingServerRowsBecomePackages() {
        ArrayList<PackageSelectionObject> packages = new ArrayList<>();
        assertTrue(PackageSelectionObject.processSecondUrlForPackageByGroup(
                "status=0<br/>header<br/>7,Basic,5,1,2024-01-01,2024-02-01,30,thumb.png,3,Cheap calls", packages));
        assertEquals(1, packages.size());
        // In a ten-field row the first field is the package id, the ninth the group id and the
        // last the subtitle.
        assertEquals("7", packages.get(0).getPackageID());
        assertEquals("3", packages.get(0).getGroupID());
        assertEquals("Cheap calls", packages.get(0).getSubtitle());

        ArrayList<GlobalCallingCreditAmount> credits = new ArrayList<>();
        assertTrue(PackageSelectionObject.processGlobalCallingCreditAmouts("0<br/> 3 , 10 <br/>bad", credits));
        // Spaces around 3 and 10 do not stop that row from counting, while bad, which has no
        // comma, adds no entry.
        assertEquals(1, credits.size());
    }

    @Test
    public void rowsShortOfFieldsAreNotRead() {
        ArrayList<PackageSelectionObject> packages = new ArrayList<>();
        assertTrue(PackageSelectionObject.processSecondUrlForPackageByGroup(
                "status=0<br/>header<br/>7,Basic,5,1,2024-01-01", packages));
        assertEquals(1, packages.size());
        // A five-field row is still added, but its package id is left null.
        assertNull(packages.get(0).getPackageID());

        PackageSelectionObject.processPackageDetailsUrl(
                "0<br/>header<br/>7,Basic,5,2024-01-01,2024-02-01,3,t.png,2024-03-01,Sub<br/>8,Short,5,2024-01-01", packages);
        // The list still holds one package, with subtitle Sub from the nine-field row, so the
        // four-field row adds nothing.
        assertEquals(1, packages.size());
        assertEquals("Sub", packages.get(0).getSubtitle());
    }
}
