/*
 * Maps DeleteOptions to and from JSON, layered on JsonSerializeValueClass, as nine members: seven
 * booleans and two strings, maxIDate and maxTStamp. serialize writes them after the base class
 * members, each under the key of its field name. deserialize reads the same nine keys in the same
 * order into an existing DeleteOptions, logging each read at debug level. createObject and
 * createArray give the caller a blank instance or an array of a requested size to fill.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeDeleteOptions extends JsonSerializeValueClass {
	
  /**
   * The logger is keyed to DeleteOptions, so the debug trace appears in that class's log category.
   */
  private Log log = LogFactory.getLog(DeleteOptions.class);   
  
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new DeleteOptions();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new DeleteOptions[size];
	}

  @Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    // The base members are written before these nine, just as deserialize reads the base members
    // before its own.
    super.serialize(os, jsObj, obj);
		DeleteOptions o = (DeleteOptions) obj;
		os.writeBoolean(jsObj, "deleteFinally", o.deleteFinally);
// maxIDate and maxTStamp are passed through as strings; no parsing or checking of their content
// happens here.
os.writeString(jsObj, "maxIDate", o.maxIDate);
os.writeBoolean(jsObj, "deleteExpiredOnly", o.deleteExpiredOnly);
os.writeString(jsObj, "maxTStamp", o.maxTStamp);
os.writeBoolean(jsObj, "deleteDocumentVersionsOnly", o.deleteDocumentVersionsOnly);
os.writeBoolean(jsObj, "deleteCertainDocumentVersionsOnly", o.deleteCertainDocumentVersionsOnly);
os.writeBoolean(jsObj, "deleteResidueFree", o.deleteResidueFree);
os.writeBoolean(jsObj, "folderMustBeEmpty", o.folderMustBeEmpty);
os.writeBoolean(jsObj, "deleteExpiredFolders", o.deleteExpiredFolders);

	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
		// A non-DeleteOptions obj makes this cast throw ClassCastException after the base class
		// has already read into it.
		DeleteOptions o = (DeleteOptions) obj;
    {
      if (log.isDebugEnabled()) log.debug("read member deleteFinally");
      o.deleteFinally = is.readBoolean(jsObj, "deleteFinally");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member maxIDate");
      o.maxIDate = is.readString(jsObj, "maxIDate");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member deleteExpiredOnly");
      o.deleteExpiredOnly = is.readBoolean(jsObj, "deleteExpiredOnly");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member maxTStamp");
      o.maxTStamp = is.readString(jsObj, "maxTStamp");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member deleteDocumentVersionsOnly");
      o.deleteDocumentVersionsOnly = is.readBoolean(jsObj, "deleteDocumentVersionsOnly");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member deleteCertainDocumentVersionsOnly");
      o.deleteCertainDocumentVersionsOnly = is.readBoolean(jsObj, "deleteCertainDocumentVersionsOnly");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member deleteResidueFree");
      o.deleteResidueFree = is.readBoolean(jsObj, "deleteResidueFree");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member folderMustBeEmpty");
      o.folderMustBeEmpty = is.readBoolean(jsObj, "folderMustBeEmpty");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member deleteExpiredFolders");
      o.deleteExpiredFolders = is.readBoolean(jsObj, "deleteExpiredFolders");
    }
    if (log.isDebugEnabled()) log.debug(")deserialize");
	}

}
