/*
 * Serializer for EloIxOpt_oldC that implements JsonDataStream.Serialize directly. serialize writes
 * fixed mb* bit flags, which do not depend on curObj, together with the lnOptVal and lnRemark ints
 * from the object. deserialize restores only those two ints and ignores the flags.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeEloIxOpt_oldC implements JsonDataStream.Serialize
{
	private Log log = LogFactory.getLog(EloIxOpt_oldC.class);

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new EloIxOpt_oldC();
	}

	public Object createArray(int inSize) throws InstantiationException, IllegalAccessException
	{
		return new EloIxOpt_oldC[inSize];
	}

	public void serialize(JsonDataStream.Output outBuffer, JSONObject outObject, Object curObj) throws JSONException
	{
		EloIxOpt_oldC cm = (EloIxOpt_oldC)curObj;
		// The bits follow member order: optNo 1, optVal 2, remark 4. Only optNo has no ln* entry.
		outBuffer.writeBitset(outObject, "mbOptNo", 1L);
		outBuffer.writeBitset(outObject, "mbOptVal", 2L);
		outBuffer.writeInt(outObject, "lnOptVal", cm.lnOptVal);
		outBuffer.writeBitset(outObject, "mbRemark", 4L);
		outBuffer.writeInt(outObject, "lnRemark", cm.lnRemark);
		// All member bits combined: 1 | 2 | 4 = 7.
		outBuffer.writeBitset(outObject, "mbAllMembers", 7L);
	}

  public void deserialize(JsonDataStream.Input inBuffer, JSONObject inObject, Object curObj) throws JSONException
  {
    if(log.isDebugEnabled()) log.debug("deserialize(");
		EloIxOpt_oldC cm = (EloIxOpt_oldC)curObj;
    if(log.isDebugEnabled()) log.debug("read member lnOptVal");
		// Only lnOptVal and lnRemark are set on cm; the mb* entries are not read back.
		cm.lnOptVal = inBuffer.readInt(inObject, "lnOptVal");
    if(log.isDebugEnabled()) log.debug("read member lnRemark");
		cm.lnRemark = inBuffer.readInt(inObject, "lnRemark");

    if(log.isDebugEnabled()) log.debug(")deserialize");
  }

}
