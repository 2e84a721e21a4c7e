/*
 * Wraps one refSord call on an IXServicePortIF as an object the JSON stream can write and read.
 * serialize writes the ci field, the three id strings, the sort index and the exception text under
 * keys named after the fields, and deserialize reads the same keys back into the fields. execute
 * hands the stored arguments to the target's refSord and records any failure as text in
 * jsonDataStreamMethodException. The call has no return value, so the exception string is the only
 * outcome the object carries back.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFRefSord implements JsonDataStream.Serialize, IxDataStream.Method
{
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFRefSord.class);

	public JsonMethodIXServicePortIFRefSord()
	{
	}

	public ClientInfo ci;

	public String oldParentId;

	public String newParentId;

	public String objId;

	/**
	 * A primitive int, so it can never be null, and the finally block in execute leaves it
	 * untouched; it keeps its value after the call.
	 */
	public int manSortIdx;

	public String jsonDataStreamMethodException;

  /**
   * Returns a fresh instance with every field null or zero, whatever state this object is in.
   */
  public Object createObject() throws InstantiationException,IllegalAccessException
	{
		return new JsonMethodIXServicePortIFRefSord();
  }

  public Object createArray(int size) throws InstantiationException,IllegalAccessException
	{
		return null;
	}

	public void serialize(JsonDataStream.Output os,JSONObject jsObj,Object obj) throws JSONException
	{
		// An obj of any other class fails here with ClassCastException before any key is written.
		JsonMethodIXServicePortIFRefSord o = (JsonMethodIXServicePortIFRefSord)obj;
		os.writeObject(jsObj,"ci",o.ci);
		os.writeString(jsObj,"oldParentId",o.oldParentId);
		os.writeString(jsObj,"newParentId",o.newParentId);
		os.writeString(jsObj,"objId",o.objId);
		os.writeInt(jsObj,"manSortIdx",o.manSortIdx);
		os.writeString(jsObj,"jsonDataStreamMethodException",o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is,JSONObject jsObj,Object obj) throws JSONException
	{
		if (log.isDebugEnabled())
			log.debug("deserialize(");

		JsonMethodIXServicePortIFRefSord o = (JsonMethodIXServicePortIFRefSord)obj;
		if (log.isDebugEnabled())
			log.debug("read member "+"ci");

		// Each read uses the same key as its write in serialize, so renaming a key on only one
		// side breaks the round trip.
		o.ci = (ClientInfo)is.readObject(jsObj,"ci");

		if (log.isDebugEnabled())
			log.debug("read member "+"oldParentId");

		o.oldParentId = is.readString(jsObj,"oldParentId");

		if (log.isDebugEnabled())
			log.debug("read member "+"newParentId");

		o.newParentId = is.readString(jsObj,"newParentId");

		if (log.isDebugEnabled())
			log.debug("read member "+"objId");

		o.objId = is.readString(jsObj,"objId");

		if (log.isDebugEnabled())
			log.debug("read member "+"manSortIdx");

		o.manSortIdx = is.readInt(jsObj,"manSortIdx");

		if (log.isDebugEnabled())
			log.debug("read exception");

		o.jsonDataStreamMethodException = is.readString(jsObj,"jsonDataStreamMethodException");

		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}

	public String getInterfaceName()
	{
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface)
	{
		try
		{
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;

			localTargetInterface.refSord(ci,oldParentId,newParentId,objId,manSortIdx);

		}
		catch (Throwable e)
		{
			// Any Throwable, errors included, is turned into its message so the call never throws;
			// without a message its string form is kept instead.
			jsonDataStreamMethodException = e.getMessage() != null ? e.getMessage() : e.toString();
		}
		finally
		{
			// Only reference arguments are cleared, and manSortIdx and the exception field
			// survive, so serializing this object after execute sends the outcome with null ids.
			ci = null;
			oldParentId = null;
			newParentId = null;
			objId = null;
		}

	}

}
