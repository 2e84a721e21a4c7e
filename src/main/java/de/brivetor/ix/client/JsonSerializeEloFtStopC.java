/*
 * Serializer for EloFtStopC that implements JsonDataStream.Serialize directly instead of extending
 * a DataC class. serialize writes the fixed flag mbStopword, the int lnStopword taken from the
 * object, and mbAllMembers. deserialize restores only lnStopword.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeEloFtStopC implements JsonDataStream.Serialize
{
	private Log log = LogFactory.getLog(EloFtStopC.class);

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new EloFtStopC();
	}

	public Object createArray(int inSize) throws InstantiationException, IllegalAccessException
	{
		// A negative inSize throws NegativeArraySizeException.
		return new EloFtStopC[inSize];
	}

	public void serialize(JsonDataStream.Output outBuffer, JSONObject outObject, Object curObj) throws JSONException
	{
		EloFtStopC cm = (EloFtStopC)curObj;
		outBuffer.writeBitset(outObject, "mbStopword", 1L);
		outBuffer.writeInt(outObject, "lnStopword", cm.lnStopword);
		// With stopword as the only member, the all-members mask equals its single bit, 1.
		outBuffer.writeBitset(outObject, "mbAllMembers", 1L);
	}

  public void deserialize(JsonDataStream.Input inBuffer, JSONObject inObject, Object curObj) throws JSONException
  {
    if(log.isDebugEnabled()) log.debug("deserialize(");
		EloFtStopC cm = (EloFtStopC)curObj;
    if(log.isDebugEnabled()) log.debug("read member lnStopword");
		// The mb* entries are ignored on input.
		cm.lnStopword = inBuffer.readInt(inObject, "lnStopword");

    if(log.isDebugEnabled()) log.debug(")deserialize");
  }

}
