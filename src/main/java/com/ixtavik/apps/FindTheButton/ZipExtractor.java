/*
 * Extracts every entry of a zip file into a destination folder, streaming each file entry through
 * a 4096-byte buffer. unzip walks the entries in order and builds each target as the destination,
 * a separator and the entry name. Entries that resolve outside the destination are skipped.
 * Directories are created, and file entries go to copyStreamToFile, which reads only the current
 * entry until the stream reports its end.
 */
package com.ixtavik.apps.FindTheButton;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipExtractor {
    /**
     * The zip stream stays open for the next entry; only this entry's output stream is closed, and
     * it is closed even on failure.
     */
    private  void copyStreamToFile(final ZipInputStream zipStream,final String outputPath) throws IOException {
        final BufferedOutputStream outputStream =new BufferedOutputStream(new FileOutputStream(outputPath));
        int bytesRead = 0;
        byte[] buffer = new byte[4096];

        try {
            while ((bytesRead = zipStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
        } finally {
            outputStream.close();
        }
    }

    public  void unzip(final String zipPath,final String destinationPath) throws IOException {

        // mkdir creates only the last level, so the parent of destinationPath has to exist
        // already.
        final File destinationIndicator=new File(destinationPath);
        if(!destinationIndicator.exists())
        {
             destinationIndicator.mkdir();
        }


        final ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipPath));

        try {
            ZipEntry entry = zipIn.getNextEntry();

            while (entry != null) {
                final String filePath =destinationPath + File.separator + entry.getName();

                // Skip entries whose names would place them outside the destination folder
                if (!new File(filePath).getCanonicalPath()
                        .startsWith(destinationIndicator.getCanonicalPath() + File.separator)) {
                    // Both paths are canonical, so a name like ../x that resolves above the
                    // destination fails the prefix test; the trailing separator keeps a sibling
                    // folder whose name only starts the same way from matching.
                    zipIn.closeEntry();
                    entry = zipIn.getNextEntry();
                    continue;
                }

                if (!entry.isDirectory()) {
                    // Parents come from the file's own path because a file entry can arrive
                    // before, or without, an entry for its directory.
                    new File(filePath).getParentFile().mkdirs();
                    copyStreamToFile(zipIn,filePath);
                } else {
                    final File dir = new File(filePath);
                    dir.mkdirs();
                }
                zipIn.closeEntry();

                entry = zipIn.getNextEntry();
            }
        } finally {
            // Also closes the underlying FileInputStream when an entry fails to copy.
            zipIn.close();
        }
    }
}
