package com.torlaria.nhaonsite.core;

import static org.junit.Assert.assertEquals;

import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.activity.SectionTabActivity;
import com.torlaria.nhaonsite.activity.SosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SectionListTest {
    @Test
    public void aRowOpensItsSection() throws Exception {
        SectionTabActivity list = AppDriver.openSectionList();
        SosActivity sos = AppDriver.openSection(list, "Scope of Service");
        assertEquals("2: Scope of Service", sos.getTitle().toString());
    }
}
