/*
 * Checks under Robolectric that the manifest starts a GloryApplication, that it stores itself in
 * the static appContext, that it provides an activity manager and that CACHE_PATH names an
 * existing directory.
 */
package com.telrizo.glory;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GloryApplicationTest {

    @Test
    public void applicationFromManifestStarts() {
        // The cast succeeds only when the manifest's application class is GloryApplication.
        GloryApplication app = (GloryApplication) RuntimeEnvironment.getApplication();
        assertSame(app, GloryApplication.appContext);
        assertNotNull(app.getActivityManager());
        assertTrue(new File(GloryApplication.CACHE_PATH).isDirectory());
    }
}
