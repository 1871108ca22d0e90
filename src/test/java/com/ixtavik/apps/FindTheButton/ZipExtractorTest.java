/*
 * Builds a zip holding an entry whose path climbs out with "../", a directory entry, a file inside
 * it, a top-level file and a nested file without directory entries of its own. It unzips the
 * archive into a "worlds" folder. It then checks that the climbing entry is not written next to
 * the destination and that every other entry lands under it with the right contents.
 */
package com.ixtavik.apps.FindTheButton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipExtractorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void unzipPutsFilesAndFoldersUnderDestinationAndSkipsEscapingEntries() throws Exception {
        File zip = folder.newFile("map.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // Resolved against "worlds", this name would point into the temporary root beside it,
            // where the test later looks for it.
            out.putNextEntry(new ZipEntry("../escaped.txt"));
            out.write("out".getBytes());
            out.putNextEntry(new ZipEntry("db/"));
            out.putNextEntry(new ZipEntry("db/data.ldb"));
            out.write("data".getBytes());
            out.putNextEntry(new ZipEntry("level.dat"));
            out.write("level".getBytes());
            out.putNextEntry(new ZipEntry("world/db/000.ldb"));
            out.write("world".getBytes());
        }
        // The destination does not exist yet, so the extraction must create it.
        File destination = new File(folder.getRoot(), "worlds");
        new ZipExtractor().unzip(zip.getPath(), destination.getPath());
        assertFalse(new File(folder.getRoot(), "escaped.txt").exists());
        // The "db/" entry has no data, only a trailing slash, and must become a directory.
        assertTrue(new File(destination, "db").isDirectory());
        assertEquals("data", Files.readString(new File(destination, "db/data.ldb").toPath()));
        assertEquals("level", Files.readString(new File(destination, "level.dat").toPath()));
        // a file's folders are made even when the zip has no entries of their own
        assertEquals("world", Files.readString(new File(destination, "world/db/000.ldb").toPath()));
    }
}
