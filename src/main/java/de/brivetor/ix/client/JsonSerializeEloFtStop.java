/*
 * Converts EloFtStop objects to and from JSON for JsonDataStream. After JsonSerializeValueClass
 * handles the inherited members, the single string field stopword is written or read under the key
 * "stopword". createObject and createArray supply empty targets for deserialization.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeEloFtStop extends JsonSerializeValueClass
{
	/**
	 * Named after EloFtStop, so debug output appears under that class's log category.
	 */
	private Log log = LogFactory.getLog(EloFtStop.class);

	@Override
  public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new EloFtStop();
	}

	@Override
  public Object createArray(int inSize) throws InstantiationException, IllegalAccessException
	{
		return new EloFtStop[inSize];
	}

	@Override
  public void serialize(JsonDataStream.Output outBuffer, JSONObject outObject, Object curObj) throws JSONException
	{
		// The base class writes its members into the same outObject first.
		super.serialize(outBuffer, outObject, curObj);
		
		EloFtStop cm = (EloFtStop)curObj;
		outBuffer.writeString(outObject, "stopword", cm.stopword);
	}

  @Override
  public void deserialize(JsonDataStream.Input inBuffer, JSONObject inObject, Object curObj) throws JSONException
  {
    if(log.isDebugEnabled()) log.debug("deserialize(");
		super.deserialize(inBuffer, inObject, curObj);

		// Throws ClassCastException if curObj is not an EloFtStop.
		EloFtStop cm = (EloFtStop)curObj;
    if(log.isDebugEnabled()) log.debug("read member stopword");
		cm.stopword = inBuffer.readString(inObject, "stopword");

    if(log.isDebugEnabled()) log.debug(")deserialize");
  }

}
