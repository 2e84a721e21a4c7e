/*
 * Walks the tree of entries in an export zip archive, starting at its EXPINFO.ini root description
 * and following each item's sub-item list recursively. Each item is described by an .es8 entry
 * parsed with ESWRawInfo, and folders lead into a subdirectory named after the item. The main
 * method logs in with settings taken from the command line, runs the walk on the file given with a
 * zipfile option, and logs out afterwards.
 */
package eu.fenvatia.elo.esw;

import eu.fenvatia.elo.easyapi.ELOIXConfig;
import eu.fenvatia.elo.easyapi.ELOIXWrapper;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipFileImporter {

    private ELOIXWrapper    ixWrapper;

    public ZipFileImporter(ELOIXWrapper ixWrapper) {
        this.ixWrapper = ixWrapper;
    }

    /**
     * Entry paths are built from the parent path, e.g. item "B" inside folder "A" is read from
     * "A/B.es8"; a document ends the recursion.
     */
    private void processSubItem(String targetId, ZipFile zipFile, String subItemName, String basePath) throws IOException {

        ZipEntry itemEntry = zipFile.getEntry(basePath + subItemName + ".es8");
        ESWRawInfo rawInfo = new ESWRawInfo(zipFile.getInputStream(itemEntry));
        if (rawInfo.isFolder()) {
            for (String item: rawInfo.getSubItems ()) {
                // The children lie in this item's folder below basePath.
                processSubItem (targetId, zipFile, item, basePath + subItemName + "/");
            }
        }
    }

    public void importZipFile(File file) throws IOException, Exception {
        ZipFile zis = null;

        try {
            zis = new ZipFile(file);

            String targetId = null;

            // The root description must exist; without it the import stops with an exception
            // before any item is read.
            ZipEntry rootEntry = zis.getEntry("EXPINFO.ini");
            if (rootEntry == null) {
                throw new Exception("Cannot find root entry EXPINFO.ini");
            }

            ESWRawInfo rawInfo = new ESWRawInfo(zis.getInputStream(rootEntry));
            for (String item: rawInfo.getSubItems ()) {
                // Top-level items start with an empty base path, so they are looked up at the
                // archive root.
                processSubItem (targetId, zis, item, "");
            }
        } finally {
            if (zis != null)
                zis.close();
        }
    }

    public static void main(String[] args) {
        ELOIXConfig         ixConfig = ELOIXConfig.fromArgs(args);
        ELOIXWrapper        ixWrapper = null;

        try {
            ixWrapper = new ELOIXWrapper(ixConfig);
            ixWrapper.login();

            File                zipFile = null;
            // The zip file is named like the other settings: /zipfile FILE
            for (int i = 0; i < args.length - 1; i++) {
                // The pattern strips one leading "/", "-" or "--", so /zipfile, -zipfile and
                // --zipfile all match. The loop stops one short of the last argument so that a
                // value always follows, and the last match wins.
                if (args[i].replaceFirst("^(/|--?)", "").equalsIgnoreCase("zipfile")) {
                    zipFile = new File(args[i + 1]);
                }
            }

            ZipFileImporter     zfi = new ZipFileImporter(ixWrapper);
            zfi.importZipFile(zipFile);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Logout runs only when the wrapper was constructed, including after a failed login or
            // import.
            if (ixWrapper != null)
                ixWrapper.logout();
        }
    }
}
