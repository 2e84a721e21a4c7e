/*
 * Holds one repository's simulation files, loaded from its simulation directory into a map keyed
 * by lower-cased file name. The constructor scans once with force false, which adds only names not
 * yet present; with force true every XML file is reloaded and replaces its entry.
 */
package eu.fenvatia.sap.jco3;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SAPIdxSimFileDictionary {
    private static Logger log = LoggerFactory.getLogger(SAPIdxSimFileDictionary.class);
    
    private SAPIdxRepository parentRep;
    private HashMap<String, SAPIdxSimFile> innerDic = new HashMap<>();
    
    public SAPIdxSimFileDictionary(SAPIdxRepository parentRep) {
        this.parentRep = parentRep;
        collect(false);
    }
    
    private void collect(boolean force) {
        File simDir = new File(parentRep.getSimulationDir());
        // listFiles returns null when the directory is missing or unreadable, and nothing is
        // collected then.
        File[] files = simDir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Lower-casing makes names that differ only in case share one map entry.
            if (file.getName().toLowerCase().endsWith(".xml")) {
                String fileKey = file.getName().toLowerCase();
                if (force || !innerDic.containsKey(fileKey)) {
                    if (innerDic.containsKey(fileKey)) {
                        innerDic.remove(fileKey);
                    }
                    try {
                        SAPIdxSimFile simFile = SAPIdxSimFile.fromFile(file);
                        innerDic.put(fileKey, simFile);
                    }
                    catch (IOException e) {
                        // A file that fails to load is logged and left out, and the scan goes on
                        // with the rest.
                        log.error("Error loading simulation file " + file.getName() + ": ", e);
                    }
                }
            }
        }
    }

    /**
     * Returns the live map, so changes made by callers affect this dictionary.
     */
    public HashMap<String, SAPIdxSimFile> getInnerDic() {
        return innerDic;
    }
}
