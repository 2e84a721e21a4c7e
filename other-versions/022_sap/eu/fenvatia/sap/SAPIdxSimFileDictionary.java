/*
 * Indexes the XML simulation files in the repository's simulation directory by lower-cased file
 * name, loading each through SAPIdxSimFile.fromFile when the dictionary is built.
 */
package eu.fenvatia.sap;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SAPIdxSimFileDictionary {
  
  private static Logger log = LoggerFactory.getLogger(SAPIdxSimFileDictionary.class);
  
  private SAPIdxRepository parentRep;
  private HashMap<String, SAPIdxSimFile> innerDic = new HashMap<String, SAPIdxSimFile>();
  
  public SAPIdxSimFileDictionary(SAPIdxRepository parentRep) {
    this.parentRep = parentRep;
    
    collect(false);
  }
  
  /**
   * With force false, names already indexed are kept; with force true, each is reloaded. A file
   * that fails to load is logged and left out, and an unlistable directory only logs an error.
   */
  private void collect(boolean force) {
    File simDir = new File(parentRep.getSimulationDir());
    File[] files = simDir.listFiles();
    if (files == null) {
      log.error("Cannot list simulation directory " + simDir.getPath());
      return;
    }
    for (File file : files) {
      if (!file.getName().toLowerCase().endsWith(".xml")) {
        continue;
      }
      String fileKey = file.getName().toLowerCase();
      if (!force) {
        if (innerDic.containsKey(fileKey)) {
          continue;
        }
      }
      
      if (innerDic.containsKey(fileKey)) {
        innerDic.remove(fileKey);
        
      }
      try {
        SAPIdxSimFile simFile =  SAPIdxSimFile.fromFile(file);
        innerDic.put(fileKey, simFile);
        
      } catch (IOException e) {
        log.error("Error loading simulation file " + file.getName() + ": ", e);
      }
      
    }
  }

  /**
   * Returns the map itself, so changes by callers alter this index.
   */
  public HashMap<String, SAPIdxSimFile> getInnerDic() {
    return innerDic;
  }
  
  
  
  

}
