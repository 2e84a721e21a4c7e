package eu.fenvatia.sap;

import java.util.ArrayList;

/**
 * Collection for all entity SAPIdxRepository objects
 *
 */
public class SAPIdxRepositoryCollection extends ArrayList<SAPIdxRepository> {
	
	/**
	 * search for and return one repository matching a given id
	 * 
	 * @param repId ID of the requested repository
	 * @return SAPIdxRepository object with matching ID or null if not found
	 */
	public SAPIdxRepository getById (int repId) {
		// The scan is linear and returns the first repository with this id. Duplicates later in
		// the list are never returned. Returns null when nothing matches.
		SAPIdxRepository ret = null;
		
		for (SAPIdxRepository rep : this) {
			if (rep.getId() == repId) {
				ret = rep;
				break;
			}
		}
		
		return ret;
	}
	
	/**
	 * search for and return one repository matching a given name
	 * 
	 * @param repName Name of the repository to be found
	 * @return SAPIdxRepository object with matching Name or null if not found
	 */
	public SAPIdxRepository getByName (String repName) {
		// Names are compared case-insensitively, and the first match wins. Returns null when no
		// repository has the name.
		SAPIdxRepository ret = null;
		
		for (SAPIdxRepository rep : this) {
			if (rep.getName().compareToIgnoreCase(repName) == 0) {
				ret = rep;
				break;
			}
		}
		
		return ret;
		
	}
}
