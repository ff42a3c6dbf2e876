/*
 * Checks that IP2CountryServiceApi tries its URL list in order and skips a host that doesn't
 * answer with status 200. It takes the feature flags and location from the first host that does.
 * The server is loaded with features and country fields, and the URL list is replaced by a missing
 * route followed by the real one. forceFetchData is then awaited through isDataFetched.
 */
package com.solnetro.base.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solnetro.base.data.preference.PreferenceDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

/** Features by IP: the first host that answers status 200 gives the flags and the location text. */
@RunWith(RobolectricTestRunner.class)
public class IP2CountryServiceApiTest extends TelephonyServerTest {

    @Test
    public void firstHostAnsweringGivesTheFeatures() throws Exception {
        Map<String, Object> features = new LinkedHashMap<>();
        features.put("paidCall", 1);
        features.put("sms", 0);
        Map<String, Object> country = new LinkedHashMap<>();
        country.put("countryName", "Bangladesh");
        country.put("countryCity", "Dhaka");
        country.put("countryRegion", "Dhaka");
        country.put("countryISO", "BD");
        country.put("countryCode", "880");
        telephony().setFeatures(features, country);
        PreferenceDataManager.setIsReadyToCreateDB();
        // getUrls hands back the live list, so clearing it and adding two entries replaces the
        // hosts the fetch will try; the first path is not a route on the server.
        IP2CountryServiceApi.INSTANCE.getUrls().clear();
        IP2CountryServiceApi.INSTANCE.getUrls().add(server().url() + "api/noFeatureList?ip=-1&osType=ANDROID");
        IP2CountryServiceApi.INSTANCE.getUrls().add(server().url() + "api/getFeatureList?ip=-1&osType=ANDROID");

        IP2CountryServiceApi.INSTANCE.forceFetchData(RuntimeEnvironment.getApplication());
        await(IP2CountryServiceApi.INSTANCE::isDataFetched);
        assertTrue(IP2CountryServiceApi.INSTANCE.isPaidCallAllowed());
        // sms 0 reads as false, as paidCall 1 above reads as true.
        assertEquals(false, IP2CountryServiceApi.INSTANCE.isSMSAllowed());
        // The location is the country fields joined by semicolons, with two empty fields between
        // region and ISO code and a trailing semicolon; a null argument is accepted.
        assertEquals("Bangladesh;Dhaka;Dhaka;;;BD;880;", IP2CountryServiceApi.INSTANCE.getXiTelLocation(null));
    }
}
