/*
 * Checks the application object that Robolectric creates from the manifest. getInstance must
 * return that same object. The tests also cover which order state survives clearAllData and
 * logOutUser, and how a section flow decides isSectionActive ahead of the selected section.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;

import com.quavinor.app.QuaviNor;
import com.quavinor.models.PackageDetailsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Application that the manifest names starts, and keeps the state of the order being built. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    @Test
    public void theManifestsApplicationStartsAndIsTheInstance() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof QuaviNor);
        assertSame(RuntimeEnvironment.getApplication(), QuaviNor.getInstance());
    }

    @Test
    public void clearingTheOrderKeepsItsNumberButLoggingOutDoesNot() {
        QuaviNor app = QuaviNor.getInstance();
        app.getSelectedPackages().add(new PackageDetailsModel());
        app.setOrderID("order-1");
        // clearAllData empties the selected packages but keeps the order ID; only logOutUser below
        // resets it to null.
        app.clearAllData();
        assertTrue(app.getSelectedPackages().isEmpty());
        assertEquals("order-1", app.getOrderID());
        app.logOutUser();
        assertNull(app.getOrderID());
    }

    @Test
    public void aRunningCheckoutFlowDecidesTheActiveSection() {
        QuaviNor app = QuaviNor.getInstance();
        app.setSelectedSection(QuaviNor.Section.MEDICINE_AND_OTC_SECTION.getValue());
        assertTrue(app.isSectionActive(QuaviNor.Section.MEDICINE_AND_OTC_SECTION.getValue()));
        // With a flow set, its section counts as active even though the selected section is still
        // medicine, and the selected one no longer does: the flow takes precedence over the
        // selection.
        app.setSectionFlow(QuaviNor.SectionFlow.DIAGNOSTIC_SECTION.getValue());
        assertTrue(app.isSectionActive(QuaviNor.Section.DIAGNOSTIC_SECTION.getValue()));
        assertFalse(app.isSectionActive(QuaviNor.Section.MEDICINE_AND_OTC_SECTION.getValue()));
    }
}
