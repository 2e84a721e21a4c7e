/*
 * Loads every ".xml" file in the repository's simulation directory as a SAPIdxSimFile and keeps it
 * in a map keyed by the lowercase file name. The constructor runs one scan without forcing. A file
 * that fails to load is logged and left out, while the others still load.
 */
package eu.fenvatia.sap.jco3;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Beinhaltet alle SimulationsDateien, die in der Simulation bekannt sind
 *
 */
public class SAPIdxSimFileDictionary {
	
	private static Logger log = LoggerFactory.getLogger(SAPIdxSimFileDictionary.class);
	private SAPIdxRepository parentRep;
	private HashMap<String,SAPIdxSimFile> innerDic = new HashMap<String,SAPIdxSimFile>();
	
	public SAPIdxSimFileDictionary(SAPIdxRepository parentRep){
		this.parentRep = parentRep;
		collect(false);
	}
	
	
	private void collect(boolean force) {
		File simDir = new File(parentRep.getSimulationDir());
		File[] files = simDir.listFiles();
		// listFiles returns null when the directory is missing or is not a directory, and the map
		// then stays empty.
		if(files == null) return;
		for(File file : files) {
			if(!file.getName().toLowerCase().endsWith(".xml")) continue;
			
			String fileKey = file.getName().toLowerCase();
			
			// Without force, files already in the map are kept; with force, they are reloaded.
			if(force == false && innerDic.containsKey(fileKey)) continue;
			if(innerDic.containsKey(fileKey))
				innerDic.remove(fileKey);
			
			try {
				SAPIdxSimFile simFile = SAPIdxSimFile.fromFile(file);
				innerDic.put(fileKey, simFile);
			} catch (IOException e) {
				log.error("Error loading simulation file " + file.getName() + ": ", e); 
			}
		}
	}


	/**
	 * Returns the live map, so callers' changes affect this dictionary.
	 */
	public HashMap<String, SAPIdxSimFile> getInnerDic() {
		return innerDic;
	}
	
}
