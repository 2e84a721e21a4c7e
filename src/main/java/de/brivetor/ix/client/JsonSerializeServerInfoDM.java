/*
 * Converts ServerInfoDM to and from a JSONObject. After the superclass's part, two int arrays of
 * store ids, three int settings and one boolean are written under keys equal to the field names.
 * deserialize reads them back in the same order into the given object. No value is checked or
 * transformed on either path, so whatever ints the fields hold pass through unchanged.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeServerInfoDM extends JsonSerializeValueClass
{
  private Log log = LogFactory.getLog(ServerInfoDM.class);

@Override
public Object createObject() throws InstantiationException, IllegalAccessException {
  return new ServerInfoDM();
}

@Override
public Object createArray(int size) throws InstantiationException, IllegalAccessException {
  return new ServerInfoDM[size];
}

@Override
public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
{
  super.serialize(os, jsObj, obj);

  ServerInfoDM o = (ServerInfoDM)obj;

  // The arrays go through writeArrayInt while the single values below use writeInt, so a reader
  // must use readArrayInt for these two keys and readInt for restoreStoreId.
  os.writeArrayInt(jsObj, "basisStoreIds", o.basisStoreIds);
  os.writeArrayInt(jsObj, "backupStoreIds", o.backupStoreIds);
  os.writeInt(jsObj, "restoreStoreId", o.restoreStoreId);
  os.writeInt(jsObj, "storeMode", o.storeMode);
  os.writeInt(jsObj, "proxyMode", o.proxyMode);
  os.writeBoolean(jsObj, "blackeningEnabled", o.blackeningEnabled);
}

@Override
public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
{
  if (log.isDebugEnabled()) log.debug("deserialize(");

  // Superclass data is restored first, matching the order in which serialize writes it.
  super.deserialize(is, jsObj, obj);

  ServerInfoDM o = (ServerInfoDM)obj;

  if (log.isDebugEnabled()) log.debug("read member basisStoreIds");
  o.basisStoreIds = is.readArrayInt(jsObj, "basisStoreIds");

  if (log.isDebugEnabled()) log.debug("read member backupStoreIds");
  o.backupStoreIds = is.readArrayInt(jsObj, "backupStoreIds");

  if (log.isDebugEnabled()) log.debug("read member restoreStoreId");
  o.restoreStoreId = is.readInt(jsObj, "restoreStoreId");

  if (log.isDebugEnabled()) log.debug("read member storeMode");
  o.storeMode = is.readInt(jsObj, "storeMode");

  if (log.isDebugEnabled()) log.debug("read member proxyMode");
  o.proxyMode = is.readInt(jsObj, "proxyMode");

  if (log.isDebugEnabled()) log.debug("read member blackeningEnabled");
  o.blackeningEnabled = is.readBoolean(jsObj, "blackeningEnabled");

  if (log.isDebugEnabled()) log.debug(")deserialize");
}

}
