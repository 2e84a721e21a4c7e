/*
 * Writes and reads the ln* int members of EloDmOptDataC as JSON entries, next to a set of mb* bit
 * flags. The flags are fixed constants rather than values taken from curObj. deserialize reads
 * only the ln* entries back, so the ln* values are the only ones that make a round trip through
 * this class.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeEloDmOptDataC implements JsonDataStream.Serialize
{
	private Log log = LogFactory.getLog(EloDmOptDataC.class);

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new EloDmOptDataC();
	}

	public Object createArray(int inSize) throws InstantiationException, IllegalAccessException
	{
		return new EloDmOptDataC[inSize];
	}

	public void serialize(JsonDataStream.Output outBuffer, JSONObject outObject, Object curObj) throws JSONException
	{
		EloDmOptDataC cm = (EloDmOptDataC)curObj;
		// Each member has its own bit in declaration order: id 1, value 2, remark 4. Only id has
		// no ln* entry.
		outBuffer.writeBitset(outObject, "mbId", 1L);
		outBuffer.writeBitset(outObject, "mbValue", 2L);
		outBuffer.writeInt(outObject, "lnValue", cm.lnValue);
		outBuffer.writeBitset(outObject, "mbRemark", 4L);
		outBuffer.writeInt(outObject, "lnRemark", cm.lnRemark);
		// The union of the three member bits: 1 | 2 | 4 = 7.
		outBuffer.writeBitset(outObject, "mbAllMembers", 7L);
	}

  public void deserialize(JsonDataStream.Input inBuffer, JSONObject inObject, Object curObj) throws JSONException
  {
    if(log.isDebugEnabled()) log.debug("deserialize(");
		EloDmOptDataC cm = (EloDmOptDataC)curObj;
    if(log.isDebugEnabled()) log.debug("read member lnValue");
		// Only ln* fields are filled here; any mb* entries in inObject are ignored.
		cm.lnValue = inBuffer.readInt(inObject, "lnValue");
    if(log.isDebugEnabled()) log.debug("read member lnRemark");
		cm.lnRemark = inBuffer.readInt(inObject, "lnRemark");

    if(log.isDebugEnabled()) log.debug(")deserialize");
  }

}
