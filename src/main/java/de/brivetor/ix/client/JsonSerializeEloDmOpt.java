/*
 * Converts EloDmOpt objects to and from a JSONObject for JsonDataStream, building on
 * JsonSerializeValueClass. createObject and createArray give the stream empty targets to fill.
 * serialize and deserialize first let the base class handle its own members, then move id as an
 * int and value and remark as strings, each under a key equal to its field name.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeEloDmOpt extends JsonSerializeValueClass
{
	/**
	 * Named after EloDmOpt rather than this serializer, so debug messages appear under that
	 * class's log category.
	 */
	private Log log = LogFactory.getLog(EloDmOpt.class);

	@Override
  public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new EloDmOpt();
	}

	@Override
  public Object createArray(int inSize) throws InstantiationException, IllegalAccessException
	{
		// An inSize of zero gives an empty array; a negative inSize throws
		// NegativeArraySizeException.
		return new EloDmOpt[inSize];
	}

	@Override
  public void serialize(JsonDataStream.Output outBuffer, JSONObject outObject, Object curObj) throws JSONException
	{
		// Base-class members go into the same outObject first; without this call they would be
		// missing from the JSON.
		super.serialize(outBuffer, outObject, curObj);
		
		// Throws ClassCastException if curObj is not an EloDmOpt.
		EloDmOpt cm = (EloDmOpt)curObj;
		outBuffer.writeInt(outObject, "id", cm.id);
		outBuffer.writeString(outObject, "value", cm.value);
		outBuffer.writeString(outObject, "remark", cm.remark);
	}

  @Override
  public void deserialize(JsonDataStream.Input inBuffer, JSONObject inObject, Object curObj) throws JSONException
  {
    if(log.isDebugEnabled()) log.debug("deserialize(");
		super.deserialize(inBuffer, inObject, curObj);

		EloDmOpt cm = (EloDmOpt)curObj;
    if(log.isDebugEnabled()) log.debug("read member id");
		cm.id = inBuffer.readInt(inObject, "id");
    if(log.isDebugEnabled()) log.debug("read member value");
		cm.value = inBuffer.readString(inObject, "value");
    if(log.isDebugEnabled()) log.debug("read member remark");
		cm.remark = inBuffer.readString(inObject, "remark");

    if(log.isDebugEnabled()) log.debug(")deserialize");
  }

}
