/*
 * Converts EloFtOpt objects to and from a JSONObject for JsonDataStream, building on
 * JsonSerializeValueClass. createObject and createArray give the stream empty targets to fill.
 * serialize and deserialize first let the base class handle its members, then move id as an int
 * and value and remark as strings, each under a key equal to its field name.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeEloFtOpt extends JsonSerializeValueClass
{
	/**
	 * Named after EloFtOpt rather than this serializer, so debug output is filed under that
	 * class's log category.
	 */
	private Log log = LogFactory.getLog(EloFtOpt.class);

	@Override
  public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new EloFtOpt();
	}

	@Override
  public Object createArray(int inSize) throws InstantiationException, IllegalAccessException
	{
		// A size of zero gives an empty array; a negative size throws NegativeArraySizeException.
		return new EloFtOpt[inSize];
	}

	@Override
  public void serialize(JsonDataStream.Output outBuffer, JSONObject outObject, Object curObj) throws JSONException
	{
		// Base-class members are written into the same outObject first; dropping this call would
		// leave them out.
		super.serialize(outBuffer, outObject, curObj);
		
		// Throws ClassCastException if curObj is not an EloFtOpt.
		EloFtOpt cm = (EloFtOpt)curObj;
		outBuffer.writeInt(outObject, "id", cm.id);
		outBuffer.writeString(outObject, "value", cm.value);
		outBuffer.writeString(outObject, "remark", cm.remark);
	}

  @Override
  public void deserialize(JsonDataStream.Input inBuffer, JSONObject inObject, Object curObj) throws JSONException
  {
    if(log.isDebugEnabled()) log.debug("deserialize(");
		super.deserialize(inBuffer, inObject, curObj);

		EloFtOpt cm = (EloFtOpt)curObj;
    if(log.isDebugEnabled()) log.debug("read member id");
		cm.id = inBuffer.readInt(inObject, "id");
    if(log.isDebugEnabled()) log.debug("read member value");
		cm.value = inBuffer.readString(inObject, "value");
    if(log.isDebugEnabled()) log.debug("read member remark");
		cm.remark = inBuffer.readString(inObject, "remark");

    if(log.isDebugEnabled()) log.debug(")deserialize");
  }

}
