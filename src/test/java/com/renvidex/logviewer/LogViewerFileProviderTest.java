/*
 * Writes a file under the cache directory's logs folder and checks the FileProvider for the
 * logviewer authority. The provider must map the file to a content URI and serve its bytes back
 * through the content resolver.
 */
package com.renvidex.logviewer;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogViewerFileProviderTest {
    @Test
    public void servesALogFileThroughAContentUri() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File dir = new File(context.getCacheDir(), "logs");
        // mkdirs creates the logs folder when it is missing, and the file is written inside it.
        dir.mkdirs();
        File file = new File(dir, "diagnostics.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("line one\n".getBytes(StandardCharsets.UTF_8));
        }

        Uri uri = FileProvider.getUriForFile(context, "com.renvidex.a11ybutton.logviewer.fileprovider", file);
        // The URI holds the authority, then the path name logs that the provider maps to this
        // folder, then the file name.
        assertEquals("content://com.renvidex.a11ybutton.logviewer.fileprovider/logs/diagnostics.txt", uri.toString());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // Reading through the resolver shows that the provider opens the file and does not
            // only build its URI.
            assertEquals("line one\n", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
