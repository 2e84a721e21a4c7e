package de.brivetor.ix.importexport;

/**
 * Helper class to store references temporary
 *
 */
public class ExportReference
{
	/**
	 * object id
	 */
	public int id = -1;
	
	/**
	 * object guid
	 */
	public String guid = null;
	
	/**
	 * id of the parent, identifies the sord to refer to
	 */
	public int parentId;
	
	/**
	 * Constructor
	 * @param id the id
	 * @param parentId the id of the parent
	 */
	public ExportReference(int id, int parentId)
	{
		// Built from an id, guid stays null.
		this.id = id;
		this.parentId = parentId;
	}
	
	/**
	 * Constructor
	 * @param guid the guid
	 * @param parentId the id of the parent
	 */
	public ExportReference(String guid, int parentId)
	{
		// Built from a guid, id stays -1.
		this.guid = guid;
		this.parentId = parentId;
	}
}
