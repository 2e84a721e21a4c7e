/*
 * Maps a DocHistory to and from JSON on top of JsonSerializeValueClass. It carries seven int
 * members (objId, docId, user, createDate, sigId, status, flags) and five strings (comment,
 * version, docMD5, guid, tStamp). serialize writes them after the base members in a fixed order,
 * and deserialize reads the same twelve keys in the same order into an existing DocHistory.
 * createObject and createArray provide a blank instance or a typed array, and each read is logged
 * at debug level.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeDocHistory extends JsonSerializeValueClass {
	
  private Log log = LogFactory.getLog(DocHistory.class);   
  
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new DocHistory();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new DocHistory[size];
	}

  @Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    super.serialize(os, jsObj, obj);
		DocHistory o = (DocHistory) obj;
		os.writeInt(jsObj, "objId", o.objId);
os.writeInt(jsObj, "docId", o.docId);
os.writeInt(jsObj, "user", o.user);
// createDate is written as a plain int, while tStamp below travels as a string; readInt and
// readString in deserialize must keep those same types.
os.writeInt(jsObj, "createDate", o.createDate);
os.writeString(jsObj, "comment", o.comment);
os.writeString(jsObj, "version", o.version);
os.writeString(jsObj, "docMD5", o.docMD5);
os.writeString(jsObj, "guid", o.guid);
os.writeString(jsObj, "tStamp", o.tStamp);
os.writeInt(jsObj, "sigId", o.sigId);
os.writeInt(jsObj, "status", o.status);
os.writeInt(jsObj, "flags", o.flags);

	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
		// The cast comes after super.deserialize, so a wrong-typed obj has its base members read
		// before ClassCastException is thrown.
		DocHistory o = (DocHistory) obj;
    {
      if (log.isDebugEnabled()) log.debug("read member objId");
      o.objId = is.readInt(jsObj, "objId");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member docId");
      o.docId = is.readInt(jsObj, "docId");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member user");
      o.user = is.readInt(jsObj, "user");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member createDate");
      o.createDate = is.readInt(jsObj, "createDate");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member comment");
      o.comment = is.readString(jsObj, "comment");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member version");
      o.version = is.readString(jsObj, "version");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member docMD5");
      o.docMD5 = is.readString(jsObj, "docMD5");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member guid");
      o.guid = is.readString(jsObj, "guid");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member tStamp");
      o.tStamp = is.readString(jsObj, "tStamp");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member sigId");
      o.sigId = is.readInt(jsObj, "sigId");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member status");
      o.status = is.readInt(jsObj, "status");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member flags");
      // flags is the last of the twelve keys; a member added to DocHistory needs a matching write
      // in serialize and read here.
      o.flags = is.readInt(jsObj, "flags");
    }
    if (log.isDebugEnabled()) log.debug(")deserialize");
	}

}
