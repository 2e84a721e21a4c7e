/*
 * Converts EloIxOpt objects to and from a JSONObject for JsonDataStream, building on
 * JsonSerializeValueClass. createObject and createArray give the stream empty targets to fill.
 * Each direction first lets the base class handle its members, then moves the three strings name,
 * ixId and value, each under a key equal to its field name.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeEloIxOpt extends JsonSerializeValueClass
{
	/**
	 * Named after EloIxOpt, so debug messages appear under that class's log category rather than
	 * this serializer's.
	 */
	private Log log = LogFactory.getLog(EloIxOpt.class);

	@Override
  public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new EloIxOpt();
	}

	@Override
  public Object createArray(int inSize) throws InstantiationException, IllegalAccessException
	{
		// A size of zero gives an empty array; a negative size throws NegativeArraySizeException.
		return new EloIxOpt[inSize];
	}

	@Override
  public void serialize(JsonDataStream.Output outBuffer, JSONObject outObject, Object curObj) throws JSONException
	{
		// Base-class members are written first into the same outObject; without this call they
		// would be missing.
		super.serialize(outBuffer, outObject, curObj);
		
		EloIxOpt cm = (EloIxOpt)curObj;
		outBuffer.writeString(outObject, "name", cm.name);
		outBuffer.writeString(outObject, "ixId", cm.ixId);
		outBuffer.writeString(outObject, "value", cm.value);
	}

  @Override
  public void deserialize(JsonDataStream.Input inBuffer, JSONObject inObject, Object curObj) throws JSONException
  {
    if(log.isDebugEnabled()) log.debug("deserialize(");
		super.deserialize(inBuffer, inObject, curObj);

		// Throws ClassCastException if curObj is not an EloIxOpt.
		EloIxOpt cm = (EloIxOpt)curObj;
    if(log.isDebugEnabled()) log.debug("read member name");
		cm.name = inBuffer.readString(inObject, "name");
    if(log.isDebugEnabled()) log.debug("read member ixId");
		cm.ixId = inBuffer.readString(inObject, "ixId");
    if(log.isDebugEnabled()) log.debug("read member value");
		cm.value = inBuffer.readString(inObject, "value");

    if(log.isDebugEnabled()) log.debug(")deserialize");
  }

}
