/*
 * Tests three helpers: ImageUrlStream's URL parsing and quiet closing,
 * ImageUrlStream.closeWithSuppression, and the list string that LibraryVersionComponent builds.
 * The shared stream failingToClose records in closed that close ran and then throws, so a test can
 * check both that close was reached and how its failure was handled.
 */
package free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.image.fetch.ImageUrlStream;
import app.library.version.LibraryVersion;
import app.library.version.LibraryVersionComponent;
import app.library.version.LibraryVersionList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * Only failingToClose.close sets this. JUnit builds a new test instance for each test method,
     * so it starts false in every test.
     */
    private boolean closed;

    private final InputStream failingToClose = new InputStream() {
        @Override
        public int read() {
            // Reports end of stream at once, so no test depends on the stream's content.
            return -1;
        }

        @Override
        public void close() throws IOException {
            // Set before the throw, so a test can still see that close ran even though it failed.
            closed = true;
            throw new IOException("close failed");
        }
    };

    @Test
    public void fromUrlKeepsAGoodUrlAndGivesNullForBadInput() {
        // Null, empty and scheme-less input each give null rather than throwing.
        assertNull(ImageUrlStream.fromUrl(null));
        assertNull(ImageUrlStream.fromUrl(""));
        assertNull(ImageUrlStream.fromUrl("no scheme"));
        assertEquals("https://example.com/a.png", ImageUrlStream.fromUrl("https://example.com/a.png").url.toString());
    }

    @Test
    public void closeClosesTheHeldStreamQuietly() {
        ImageUrlStream image = ImageUrlStream.fromUrl("https://example.com/a.png");
        // Closing before any stream is held must not throw.
        image.close();
        // The test declares no checked exceptions, so the second close must swallow the
        // IOException that this stream throws.
        image.stream = failingToClose;
        image.close();
        assertTrue(closed);
    }

    @Test
    public void closeWithSuppressionAddsACloseFailureToAnEarlierErrorOnly() throws Exception {
        IOException earlier = new IOException("read failed");
        // With an earlier error, the close failure is attached to it as suppressed and is not
        // thrown, since a throw would fail this test.
        ImageUrlStream.closeWithSuppression(earlier, failingToClose);
        assertEquals("close failed", earlier.getSuppressed()[0].getMessage());
        try {
            // With no earlier error, the close failure itself is thrown. fail() is reached only if
            // nothing is thrown.
            ImageUrlStream.closeWithSuppression(null, failingToClose);
            fail();
        } catch (IOException e) {
            assertEquals("close failed", e.getMessage());
        }
    }

    @Test
    public void componentListsTheLibraryVersionsOfTheContainer() {
        // The plain string among the versions is skipped in the expected result, and versions are
        // joined in order as name/version, separated by one space.
        b.b.c.b.a_2 container = new b.b.c.b.a_2(new LibraryVersion("core", "1.0"), "not a library",
                new LibraryVersion("messaging", "2.1"));
        LibraryVersionList list = (LibraryVersionList) LibraryVersionComponent.INSTANCE.a(container);
        assertEquals("core/1.0 messaging/2.1", list.libraryList);
    }
}
