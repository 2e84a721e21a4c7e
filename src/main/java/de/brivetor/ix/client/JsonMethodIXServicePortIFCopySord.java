/*
 * Carries one copySord call on IXServicePortIF as a JSON-streamable record: five call arguments,
 * an int result and an error message. serialize writes every field under a key equal to its field
 * name, and deserialize reads the same keys back in the same order into a target instance, so the
 * two methods must be changed together. execute makes the call, stores either its result or the
 * error text, and then clears the argument fields. A record serialized after execute therefore
 * carries the outcome but null arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCopySord implements JsonDataStream.Serialize, IxDataStream.Method
{
	/**
	 * One logger per instance, used only by deserialize and only when debug output is enabled.
	 */
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCopySord.class);

	/**
	 * Call arguments, passed to copySord in declaration order; execute sets all five back to null
	 * once the call ends.
	 */
	public de.brivetor.ix.client.ClientInfo ci;
	public java.lang.String newParentId;
	public java.lang.String objId;
	public de.brivetor.ix.client.CopyInfo copyInfo;
	public de.brivetor.ix.client.CopySordZ copySordZ;

	/**
	 * Result of copySord; it stays 0 when the call throws, so read the exception field before
	 * trusting it.
	 */
	public int jsonDataStreamMethodReturn;
	/**
	 * Null unless execute caught a Throwable, in which case it holds that Throwable's text.
	 */
	public String jsonDataStreamMethodException;

/* (non-Javadoc)
 * @see de.brivetor.ix.strm.json.JsonDataStream.Serialize#createObject()
 */
public Object createObject() throws InstantiationException, IllegalAccessException 
{
	// Each instance starts with null object fields and a result of 0.
	return new JsonMethodIXServicePortIFCopySord();
}


/* (non-Javadoc)
 * @see de.brivetor.ix.strm.json.JsonDataStream.Serialize#createArray(int)
 */
public Object createArray(int size) throws InstantiationException, IllegalAccessException 
{
	// No array is built for this type: every size, including 0, yields null.
	return null;
}

/* (non-Javadoc)
 * @see de.brivetor.ix.strm.json.JsonDataStream.Serialize#serialize(de.brivetor.ix.strm.json.JsonDataStream.Output, org.json.JSONObject, java.lang.Object)
 */
public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException 
{
	// obj must be an instance of this class or the cast throws ClassCastException; the values come
	// from obj, not from this.
	JsonMethodIXServicePortIFCopySord o = (JsonMethodIXServicePortIFCopySord)obj;
	os.writeObject(jsObj, "ci", o.ci);
	os.writeString(jsObj, "newParentId", o.newParentId);
	os.writeString(jsObj, "objId", o.objId);
	os.writeObject(jsObj, "copyInfo", o.copyInfo);
	os.writeObject(jsObj, "copySordZ", o.copySordZ);

	// The result and error are written next to the arguments, so one JSON shape serves both the
	// outgoing call and its reply.
	os.writeInt(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
	os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
}

/* (non-Javadoc)
 * @see de.brivetor.ix.strm.json.JsonDataStream.Serialize#deserialize(de.brivetor.ix.strm.json.JsonDataStream.Input, org.json.JSONObject, java.lang.Object)
 */
public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException 
{
	if ( log.isDebugEnabled() ) log.debug("deserialize(");
	// Members are read in the order serialize wrote them, and each object member is cast to its
	// field type, so a value of another type throws ClassCastException here.
	JsonMethodIXServicePortIFCopySord o = (JsonMethodIXServicePortIFCopySord)obj;
	if ( log.isDebugEnabled() ) log.debug("read member ci");
	o.ci = (de.brivetor.ix.client.ClientInfo)is.readObject(jsObj, "ci");
	if ( log.isDebugEnabled() ) log.debug("read member newParentId");
	o.newParentId = is.readString(jsObj, "newParentId");
	if ( log.isDebugEnabled() ) log.debug("read member objId");
	o.objId = is.readString(jsObj, "objId");
	if ( log.isDebugEnabled() ) log.debug("read member copyInfo");
	o.copyInfo = (de.brivetor.ix.client.CopyInfo)is.readObject(jsObj, "copyInfo");
	if ( log.isDebugEnabled() ) log.debug("read member copySordZ");
	o.copySordZ = (de.brivetor.ix.client.CopySordZ)is.readObject(jsObj, "copySordZ");


	if ( log.isDebugEnabled() ) log.debug("read return");
	// Read into a primitive int, so this member cannot come back as null.
	o.jsonDataStreamMethodReturn = is.readInt(jsObj, "jsonDataStreamMethodReturn");
	if ( log.isDebugEnabled() ) log.debug("read exception");
	o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
	if ( log.isDebugEnabled() ) log.debug(")deserialize");
}
	
	public String getInterfaceName()
	{
		// Names the interface that the target passed to execute must implement.
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface)
	{
		try
		{
			// The cast sits inside the try, so a target of the wrong type is recorded as an error
			// message instead of escaping execute.
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;

			jsonDataStreamMethodReturn = localTargetInterface.copySord(
						this.ci
					, this.newParentId
					, this.objId
					, this.copyInfo
					, this.copySordZ
					);

		}
		catch (Throwable e)
		{
			// Only the message is kept, so the stack trace is lost; a Throwable with no message
			// is recorded by its type name instead. The result then keeps its default value 0.
			jsonDataStreamMethodException = e.getMessage() != null ? e.getMessage() : e.toString();
		}
		finally
		{
			// Runs after success and failure alike, so argument references never outlive the call,
			// while the result and error fields are kept.
			this.ci = null;
			this.newParentId = null;
			this.objId = null;
			this.copyInfo = null;
			this.copySordZ = null;
		}
	}
}
