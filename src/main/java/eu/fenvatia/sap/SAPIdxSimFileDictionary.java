/*
 * Caches the simulation files found in a repository's simulation directory, keyed by lower-cased
 * file name. The constructor loads each *.xml file once, and a file that fails to load is logged
 * and left out of the map.
 */
package eu.fenvatia.sap;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SAPIdxSimFileDictionary {
	
	private static Logger log = LoggerFactory.getLogger(SAPIdxSimFileDictionary.class);
	
	private SAPIdxRepository parentRep = null;
	private HashMap<String, SAPIdxSimFile> innerDic = new HashMap<String, SAPIdxSimFile>();
	
	
	public SAPIdxSimFileDictionary(SAPIdxRepository parentRep) {
		super();
		
		this.parentRep = parentRep;
				
		this.collect(false);
	}
	
	private void collect(boolean force) {
		File simDir = new File(parentRep.getSimulationDir());
		String fileKey;
		
		// listFiles returns null if the simulation directory is missing, and nothing is collected
		// then.
		File[] files = simDir.listFiles();
		if (files == null)
			return;
		for(File file : files) {
			if (file.getName().toLowerCase().endsWith(".xml")) {
				fileKey = file.getName().toLowerCase();
				// With force false, only files not yet in the map are loaded; force reloads every
				// file.
				if (force || !innerDic.containsKey(fileKey)) {
					if (innerDic.containsKey(fileKey))
						innerDic.remove(fileKey);
					try {
						SAPIdxSimFile simFile = SAPIdxSimFile.fromFile(file);
						innerDic.put(fileKey, simFile);
					} catch (IOException e) {
						log.error("Error loading simulation file " + file.getName() + ": ", e);
					}
				}
			} // if
		} // for
	}

	/**
	 * Returns the live map, so changes made by callers change the cache.
	 */
	public HashMap<String, SAPIdxSimFile> getInnerDic() {
		return this.innerDic;
	}
}
