/*
 * Checks the built APK against the generated R class by running aapt dump on target/app.apk. It
 * asserts that every R id appears in the resource table under its own type and name, and that the
 * badging lists the expected label, icon and banner. Both tests need aapt on the PATH and a built
 * APK.
 */
package com.obtanor.motorbikedrivingsimulation;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RTest {
    private static String dump(String what) throws Exception {
        // Reads all of aapt's stdout as one string without checking its exit status, so an aapt
        // failure shows up as a failed assertion.
        return new String(new ProcessBuilder("aapt", "dump", what, "target/app.apk").start().getInputStream().readAllBytes());
    }

    @Test
    public void everyIdIsItsResourceInTheApp() throws Exception {
        String resources = dump("resources");
        for (var type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                // For example, an id of 0x7f020000 prints as eight hex digits. The trailing colon
                // stops a name from matching a longer name that shares its prefix.
                String spec = String.format("spec resource 0x%08x %s:%s/%s:",
                        field.getInt(null), R.class.getPackageName(), type.getSimpleName(), field.getName());
                assertTrue(spec, resources.contains(spec));
            }
        }
    }

    @Test
    public void manifestGivesNameIconAndBanner() throws Exception {
        assertTrue(dump("badging").contains("application: label='Motorbike Driving Simulation'"
                + " icon='res/drawable/app_icon.png' banner='res/drawable/app_banner.png'"));
    }
}
