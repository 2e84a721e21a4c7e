package eu.fenvatia.sap.jco3;

import java.util.ArrayList;

/**
 * 
 * Collection of index download threads with lookup by repository id or name
 *
 */
public class SAPIdxThreadCollection extends ArrayList<SAPIdxThread>
{
	/**
	 * Default constructor
	 */
	public SAPIdxThreadCollection() {
		
	}
	
	/**
	 * Returns the index thread whose repository has the given unique id
	 * @param repId Index repository unique id
	 * @return Index thread instance or null
	 */
	public SAPIdxThread getById( int repId ) {
		// Returns the first thread whose repository id matches, or null if none match.
		SAPIdxThread ret = null;
		for( SAPIdxThread rep : this ) {
			if( rep.getRepository().getId() == repId ) {
				ret = rep;
				break;
			}
		}
		return ret;
	}
	
	/**
	 * Returns the index thread whose repository has the given name
	 * @param repName Index repository name
	 * @return Index thread instance or null
	 */
	public SAPIdxThread getByName( String repName ) {
		SAPIdxThread ret = null;
		for( SAPIdxThread rep : this ) {
			String name = rep.getRepository().getName();
			// Repositories without a name are never matched, even by an empty repName.
			if( name == null || name.length() == 0 )
				continue;
			// Names are compared case-insensitively; a null repName throws NullPointerException
			// once a named repository is reached.
			if( name.compareToIgnoreCase( repName ) == 0 ) {
				ret = rep;
				break;
			}
		}
		return ret;
	}
}
