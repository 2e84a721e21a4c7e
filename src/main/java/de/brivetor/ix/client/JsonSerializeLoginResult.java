/*
 * Converts LoginResult objects to and from JSON on top of JsonSerializeValueClass. After the
 * superclass handles inherited members, clientInfo and user go through writeObject and readObject
 * as nested objects, and ticketLifetime as an int. On input the nested values come back as Object
 * and are cast to ClientInfo and UserInfo.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeLoginResult extends JsonSerializeValueClass  {

    private Log log = LogFactory.getLog(LoginResult.class);
    
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new LoginResult();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new LoginResult[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException  {
		super.serialize(os,jsObj,obj);

		final LoginResult o = (LoginResult) obj;
		os.writeObject(jsObj,"clientInfo", o.clientInfo);
		os.writeInt(jsObj,"ticketLifetime", o.ticketLifetime);
		os.writeObject(jsObj,"user", o.user);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException  {
		if (log.isDebugEnabled()) log.debug("deserialize(");
		super.deserialize(is,jsObj,obj);

		final LoginResult o = (LoginResult) obj;
		if (log.isDebugEnabled()) log.debug("read member clientInfo");
		// The cast fails with a ClassCastException if the "clientInfo" entry is read back as
		// another type; the same holds for user below.
		o.clientInfo =		(de.brivetor.ix.client.ClientInfo)	is.readObject(jsObj, "clientInfo");

		if (log.isDebugEnabled()) log.debug("read member ticketLifetime");
		// ticketLifetime sits between the two object reads, mirroring the write order in
		// serialize.
		o.ticketLifetime =		is.readInt(jsObj,"ticketLifetime");

		if (log.isDebugEnabled()) log.debug("read member user");
		o.user =		(de.brivetor.ix.client.UserInfo)	is.readObject(jsObj, "user");

		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

};
