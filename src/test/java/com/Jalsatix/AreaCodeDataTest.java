/*
 * Checks that GetAreaCodeNXX returns the first six digits after dropping a "+", a leading "1" and
 * dashes, so "+1-212-555-1234" gives "212555".
 */
package com.Jalsatix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AreaCodeDataTest {
    @Test
    public void areaCodeAndExchangeSkipPlusAndCountryCode() {
        AreaCodeData data = new AreaCodeData();
        assertEquals("212555", data.GetAreaCodeNXX("2125551234"));
        assertEquals("212555", data.GetAreaCodeNXX("12125551234"));
        assertEquals("212555", data.GetAreaCodeNXX("+1-212-555-1234"));
    }
}
