/*
 * Checks that a FileProvider under the "com.ds.app.fileprovider" authority turns a file in the
 * app's cache directory into a content URI, and that the content resolver reads the same bytes
 * back through that URI, all under Robolectric without a device.
 */
package com.ds.muchuan;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class TakePhotoProviderTest {

    @Test
    public void handsOutAContentUriThatReadsTheFileBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File photo = new File(context.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write("jpeg bytes".getBytes(StandardCharsets.UTF_8));
        }

        // getUriForFile succeeds only when the cache directory is covered by the provider's path
        // configuration; otherwise it throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, "com.ds.app.fileprovider", photo);

        assertEquals("content", uri.getScheme());
        assertEquals("com.ds.app.fileprovider", uri.getAuthority());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            byte[] buffer = new byte[64];
            // A single read is enough because the ten bytes fit the 64-byte buffer, and n bounds
            // the decoded string so the unused tail is ignored.
            int n = in.read(buffer);
            assertEquals("jpeg bytes", new String(buffer, 0, n, StandardCharsets.UTF_8));
        }
    }
}
