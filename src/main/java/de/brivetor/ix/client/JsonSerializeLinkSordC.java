/*
 * Converts LinkSordC to and from JSON without a superclass. serialize writes three object members:
 * NOTHING read through the instance, and PAIR and CROSS_LINK read statically from the class.
 * deserialize assigns only NOTHING, so PAIR and CROSS_LINK in the JSON are not read on input.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeLinkSordC implements JsonDataStream.Serialize {

    private Log log =
        LogFactory.getLog(LinkSordC.class);
    
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new LinkSordC();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new LinkSordC[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		final LinkSordC o = (LinkSordC) obj;
		os.writeObject(jsObj,"NOTHING", o.NOTHING);
		os.writeObject(jsObj,"PAIR", LinkSordC.PAIR);
		os.writeObject(jsObj,"CROSS_LINK", LinkSordC.CROSS_LINK);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) log.debug("deserialize(");
		final LinkSordC o = (LinkSordC) obj;
		if (log.isDebugEnabled()) log.debug("read member NOTHING");
		// readObject returns an Object, so the cast to LinkSordZ fails with a ClassCastException
		// if the stored value has another type.
		o.NOTHING = (de.brivetor.ix.client.LinkSordZ)	is.readObject(jsObj, "NOTHING");
		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

};
