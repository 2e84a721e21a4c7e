package eu.fenvatia.elo.easyapi.plugins.parameters;

/**
 * Parameters of a document version update on the server: the object whose document is taken
 * and the object that receives it.
 */
public class UpdateDocVersionParameters
{
	private String objectId;
	private String newObjectId;

	public void setObjectId(String objectId)
	{
		this.objectId = objectId;
	}

	/**
	 * Id of the object that receives the document of objectId.
	 */
	public void setNewObjectId(String newObjectId)
	{
		this.newObjectId = newObjectId;
	}
}
