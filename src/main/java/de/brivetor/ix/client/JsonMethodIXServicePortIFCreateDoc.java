/*
 * Carries one createDoc call on IXServicePortIF as a JSON-streamable record: five arguments, the
 * returned EditInfo and an error message. serialize and deserialize share one list of keys, equal
 * to the field names and handled in the same order, so the two methods must stay in step. execute
 * calls createDoc on a target, stores the EditInfo or the failure text, and then clears all five
 * argument fields.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCreateDoc implements JsonDataStream.Serialize, IxDataStream.Method
{
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCreateDoc.class);

	/**
	 * Arguments for createDoc, passed in declaration order and set to null by execute after the
	 * call.
	 */
	public de.brivetor.ix.client.ClientInfo ci;
	public java.lang.String parentId;
	public java.lang.String maskId;
	public java.lang.String docTemplate;
	public de.brivetor.ix.client.EditInfoZ editInfoZ;

	/**
	 * EditInfo returned by the call; it remains null when the call throws.
	 */
	public de.brivetor.ix.client.EditInfo jsonDataStreamMethodReturn;
	/**
	 * Set only on failure, to the Throwable's message; when that message is null the field stays
	 * null as well.
	 */
	public String jsonDataStreamMethodException;

/* (non-Javadoc)
 * @see de.brivetor.ix.strm.json.JsonDataStream.Serialize#createObject()
 */
public Object createObject() throws InstantiationException, IllegalAccessException 
{
	// Each instance starts with all fields null.
	return new JsonMethodIXServicePortIFCreateDoc();
}


/* (non-Javadoc)
 * @see de.brivetor.ix.strm.json.JsonDataStream.Serialize#createArray(int)
 */
public Object createArray(int size) throws InstantiationException, IllegalAccessException 
{
	// Returns null for every size, so this class offers no array creation.
	return null;
}

/* (non-Javadoc)
 * @see de.brivetor.ix.strm.json.JsonDataStream.Serialize#serialize(de.brivetor.ix.strm.json.JsonDataStream.Output, org.json.JSONObject, java.lang.Object)
 */
public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException 
{
	// The cast requires obj to be of this class; the values are read from obj.
	JsonMethodIXServicePortIFCreateDoc o = (JsonMethodIXServicePortIFCreateDoc)obj;
	os.writeObject(jsObj, "ci", o.ci);
	os.writeString(jsObj, "parentId", o.parentId);
	os.writeString(jsObj, "maskId", o.maskId);
	os.writeString(jsObj, "docTemplate", o.docTemplate);
	os.writeObject(jsObj, "editInfoZ", o.editInfoZ);

	// The outcome fields travel beside the arguments, giving request and reply one shape.
	os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
	os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
}

/* (non-Javadoc)
 * @see de.brivetor.ix.strm.json.JsonDataStream.Serialize#deserialize(de.brivetor.ix.strm.json.JsonDataStream.Input, org.json.JSONObject, java.lang.Object)
 */
public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException 
{
	if ( log.isDebugEnabled() ) log.debug("deserialize(");
	// Reads the five arguments, then the result and error, in exactly the order serialize writes
	// them.
	JsonMethodIXServicePortIFCreateDoc o = (JsonMethodIXServicePortIFCreateDoc)obj;
	if ( log.isDebugEnabled() ) log.debug("read member ci");
	o.ci = (de.brivetor.ix.client.ClientInfo)is.readObject(jsObj, "ci");
	if ( log.isDebugEnabled() ) log.debug("read member parentId");
	o.parentId = is.readString(jsObj, "parentId");
	if ( log.isDebugEnabled() ) log.debug("read member maskId");
	o.maskId = is.readString(jsObj, "maskId");
	if ( log.isDebugEnabled() ) log.debug("read member docTemplate");
	o.docTemplate = is.readString(jsObj, "docTemplate");
	if ( log.isDebugEnabled() ) log.debug("read member editInfoZ");
	// Cast to EditInfoZ; a member of another type throws ClassCastException here.
	o.editInfoZ = (de.brivetor.ix.client.EditInfoZ)is.readObject(jsObj, "editInfoZ");


	if ( log.isDebugEnabled() ) log.debug("read return");
	// Same cast rule for the returned EditInfo.
	o.jsonDataStreamMethodReturn = (de.brivetor.ix.client.EditInfo)is.readObject(jsObj, "jsonDataStreamMethodReturn");
	if ( log.isDebugEnabled() ) log.debug("read exception");
	o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
	if ( log.isDebugEnabled() ) log.debug(")deserialize");
}
	
	public String getInterfaceName()
	{
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface)
	{
		try
		{
			// A target that is not an IXServicePortIF fails here inside the try, so the failure is
			// stored as a message.
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;

			jsonDataStreamMethodReturn = localTargetInterface.createDoc(
						this.ci
					, this.parentId
					, this.maskId
					, this.docTemplate
					, this.editInfoZ
					);

		}
		catch (Throwable e)
		{
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			// Runs on success and failure alike, clearing every argument reference.
			this.ci = null;
			this.parentId = null;
			this.maskId = null;
			this.docTemplate = null;
			this.editInfoZ = null;
		}
	}
}
