/*
 * Checks that the device brand, read from Build.BRAND, maps to a code: one recognised brand gives
 * 1, another 0, and an unlisted brand -1.
 */
package com.cmic.sso.sdk.device;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BrandResolverTest {

    @Test
    public void mapsTheBrandToItsCode() {
        // BRAND is a static final field, so it is set by reflection; upper- and lower-case names
        // are both recognised.
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "SAMSUNG");
        assertEquals(1, BrandResolver.getBrandCode());
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "huawei");
        assertEquals(0, BrandResolver.getBrandCode());
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "Xiaomi");
        assertEquals(-1, BrandResolver.getBrandCode());
    }
}
