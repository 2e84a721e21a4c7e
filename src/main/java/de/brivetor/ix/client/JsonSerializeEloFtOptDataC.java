/*
 * Writes and reads the ln* int members of EloFtOptDataC as JSON entries, alongside mb* bit flags.
 * The flags are fixed constants and do not depend on curObj. deserialize restores only the ln*
 * entries, so the ln* values are the only ones that make a round trip through this class.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeEloFtOptDataC implements JsonDataStream.Serialize
{
	private Log log = LogFactory.getLog(EloFtOptDataC.class);

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new EloFtOptDataC();
	}

	public Object createArray(int inSize) throws InstantiationException, IllegalAccessException
	{
		return new EloFtOptDataC[inSize];
	}

	public void serialize(JsonDataStream.Output outBuffer, JSONObject outObject, Object curObj) throws JSONException
	{
		EloFtOptDataC cm = (EloFtOptDataC)curObj;
		// The bits follow member order: id 1, value 2, remark 4. Only id has no ln* entry.
		outBuffer.writeBitset(outObject, "mbId", 1L);
		outBuffer.writeBitset(outObject, "mbValue", 2L);
		outBuffer.writeInt(outObject, "lnValue", cm.lnValue);
		outBuffer.writeBitset(outObject, "mbRemark", 4L);
		outBuffer.writeInt(outObject, "lnRemark", cm.lnRemark);
		// All member bits combined: 1 | 2 | 4 = 7.
		outBuffer.writeBitset(outObject, "mbAllMembers", 7L);
	}

  public void deserialize(JsonDataStream.Input inBuffer, JSONObject inObject, Object curObj) throws JSONException
  {
    if(log.isDebugEnabled()) log.debug("deserialize(");
		EloFtOptDataC cm = (EloFtOptDataC)curObj;
    if(log.isDebugEnabled()) log.debug("read member lnValue");
		// The mb* entries are not read back; only lnValue and lnRemark are set on cm.
		cm.lnValue = inBuffer.readInt(inObject, "lnValue");
    if(log.isDebugEnabled()) log.debug("read member lnRemark");
		cm.lnRemark = inBuffer.readInt(inObject, "lnRemark");

    if(log.isDebugEnabled()) log.debug(")deserialize");
  }

}
