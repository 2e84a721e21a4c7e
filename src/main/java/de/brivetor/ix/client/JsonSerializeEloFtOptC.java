/*
 * Serializer for EloFtOptC that declares no members of its own. It supplies EloFtOptC instances
 * and arrays, while serialize and deserialize hand the work to JsonSerializeEloFtOptDataC, which
 * writes mb* flags and ln* ints and reads the ln* ints back.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeEloFtOptC extends JsonSerializeEloFtOptDataC
{
	private Log log = LogFactory.getLog(EloFtOptC.class);

	@Override
  public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new EloFtOptC();
	}

	@Override
  public Object createArray(int inSize) throws InstantiationException, IllegalAccessException
	{
		return new EloFtOptC[inSize];
	}

	@Override
  public void serialize(JsonDataStream.Output outBuffer, JSONObject outObject, Object curObj) throws JSONException
	{
		super.serialize(outBuffer, outObject, curObj);
	}

  @Override
  public void deserialize(JsonDataStream.Input inBuffer, JSONObject inObject, Object curObj) throws JSONException
  {
    if(log.isDebugEnabled()) log.debug("deserialize(");
		// The inherited code casts curObj to EloFtOptDataC, so the object passed in must be of
		// that type.
		super.deserialize(inBuffer, inObject, curObj);

    if(log.isDebugEnabled()) log.debug(")deserialize");
  }

}
