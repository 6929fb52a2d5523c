package com.peldevo.tour.api.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class APITest {

    @Test
    public void hostComesFromConfigProperties() {
        assertEquals("http://127.0.0.1:18080/", API.getUrlHost(RuntimeEnvironment.getApplication()));
    }
}
