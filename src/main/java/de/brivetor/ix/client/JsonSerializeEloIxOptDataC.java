/*
 * Writes and reads the ln* int members of EloIxOptDataC as JSON entries, each preceded by an mb*
 * bit flag. The flags are fixed constants, not values from curObj. deserialize restores only the
 * three ln* ints, so those values are the only ones that make a round trip through this class.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeEloIxOptDataC implements JsonDataStream.Serialize
{
	private Log log = LogFactory.getLog(EloIxOptDataC.class);

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new EloIxOptDataC();
	}

	public Object createArray(int inSize) throws InstantiationException, IllegalAccessException
	{
		return new EloIxOptDataC[inSize];
	}

	public void serialize(JsonDataStream.Output outBuffer, JSONObject outObject, Object curObj) throws JSONException
	{
		EloIxOptDataC cm = (EloIxOptDataC)curObj;
		// The bits follow member order: name 1, ixId 2, value 4. Unlike the similar DataC classes,
		// every member here also has an ln* entry.
		outBuffer.writeBitset(outObject, "mbName", 1L);
		outBuffer.writeInt(outObject, "lnName", cm.lnName);
		outBuffer.writeBitset(outObject, "mbIxId", 2L);
		outBuffer.writeInt(outObject, "lnIxId", cm.lnIxId);
		outBuffer.writeBitset(outObject, "mbValue", 4L);
		outBuffer.writeInt(outObject, "lnValue", cm.lnValue);
		// Union of the three member bits: 1 | 2 | 4 = 7.
		outBuffer.writeBitset(outObject, "mbAllMembers", 7L);
	}

  public void deserialize(JsonDataStream.Input inBuffer, JSONObject inObject, Object curObj) throws JSONException
  {
    if(log.isDebugEnabled()) log.debug("deserialize(");
		EloIxOptDataC cm = (EloIxOptDataC)curObj;
    if(log.isDebugEnabled()) log.debug("read member lnName");
		// Values are read by key, so their order here does not have to match the write order; mb*
		// entries are not read.
		cm.lnName = inBuffer.readInt(inObject, "lnName");
    if(log.isDebugEnabled()) log.debug("read member lnIxId");
		cm.lnIxId = inBuffer.readInt(inObject, "lnIxId");
    if(log.isDebugEnabled()) log.debug("read member lnValue");
		cm.lnValue = inBuffer.readInt(inObject, "lnValue");

    if(log.isDebugEnabled()) log.debug(")deserialize");
  }

}
