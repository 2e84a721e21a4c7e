/*
 * Converts EloIxOpt_old objects to and from a JSONObject for JsonDataStream, building on
 * JsonSerializeValueClass. createObject and createArray give the stream empty targets to fill.
 * Each direction first lets the base class handle its members, then moves optNo as an int and
 * optVal and remark as strings, each under a key equal to its field name.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeEloIxOpt_old extends JsonSerializeValueClass
{
	/**
	 * Named after EloIxOpt_old, so debug output is filed under that class's log category.
	 */
	private Log log = LogFactory.getLog(EloIxOpt_old.class);

	@Override
  public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new EloIxOpt_old();
	}

	@Override
  public Object createArray(int inSize) throws InstantiationException, IllegalAccessException
	{
		// A size of zero gives an empty array; a negative size throws NegativeArraySizeException.
		return new EloIxOpt_old[inSize];
	}

	@Override
  public void serialize(JsonDataStream.Output outBuffer, JSONObject outObject, Object curObj) throws JSONException
	{
		// The base class writes its members into the same outObject first; removing this call
		// would drop them.
		super.serialize(outBuffer, outObject, curObj);
		
		EloIxOpt_old cm = (EloIxOpt_old)curObj;
		outBuffer.writeInt(outObject, "optNo", cm.optNo);
		outBuffer.writeString(outObject, "optVal", cm.optVal);
		outBuffer.writeString(outObject, "remark", cm.remark);
	}

  @Override
  public void deserialize(JsonDataStream.Input inBuffer, JSONObject inObject, Object curObj) throws JSONException
  {
    if(log.isDebugEnabled()) log.debug("deserialize(");
		super.deserialize(inBuffer, inObject, curObj);

		// Throws ClassCastException if curObj is not an EloIxOpt_old.
		EloIxOpt_old cm = (EloIxOpt_old)curObj;
    if(log.isDebugEnabled()) log.debug("read member optNo");
		cm.optNo = inBuffer.readInt(inObject, "optNo");
    if(log.isDebugEnabled()) log.debug("read member optVal");
		cm.optVal = inBuffer.readString(inObject, "optVal");
    if(log.isDebugEnabled()) log.debug("read member remark");
		cm.remark = inBuffer.readString(inObject, "remark");

    if(log.isDebugEnabled()) log.debug(")deserialize");
  }

}
