/*
 * Converts ServerInfo to and from a JSONObject for JsonDataStream. serialize lets the superclass
 * write first, then adds the indexServers array, the license object and four strings. deserialize
 * calls the superclass and then reads the same six keys back into the caller's object, casting the
 * array and license results to their field types. createObject and createArray hand the stream new
 * instances, or arrays of the given size.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeServerInfo extends JsonSerializeValueClass
{
  private Log log = LogFactory.getLog(ServerInfo.class);

@Override
public Object createObject() throws InstantiationException, IllegalAccessException {
  return new ServerInfo();
}

@Override
public Object createArray(int size) throws InstantiationException, IllegalAccessException {
  return new ServerInfo[size];
}

@Override
public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
{
  super.serialize(os, jsObj, obj);

  ServerInfo o = (ServerInfo)obj;

  os.writeArrayObject(jsObj, "indexServers", o.indexServers);
  os.writeObject(jsObj, "license", o.license);
  os.writeString(jsObj, "version", o.version);
  os.writeString(jsObj, "replProcessOnServerId", o.replProcessOnServerId);
  os.writeString(jsObj, "databaseEngine", o.databaseEngine);
  os.writeString(jsObj, "instanceName", o.instanceName);
}

@Override
public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
{
  if (log.isDebugEnabled()) log.debug("deserialize(");

  super.deserialize(is, jsObj, obj);

  ServerInfo o = (ServerInfo)obj;

  if (log.isDebugEnabled()) log.debug("read member indexServers");
  // The element class name is passed as a string next to the key, and the returned array is cast
  // to IndexServerForArchive[]. The cast throws ClassCastException if the stream yields a
  // different array type.
  o.indexServers = (IndexServerForArchive[])is.<IndexServerForArchive>readArrayObject(jsObj, "de.brivetor.ix.client.IndexServerForArchive", "indexServers");

  if (log.isDebugEnabled()) log.debug("read member license");
  // readObject returns a plain Object, so a mismatched value in the JSON surfaces at this License
  // cast as ClassCastException.
  o.license = (License)is.readObject(jsObj, "license");

  if (log.isDebugEnabled()) log.debug("read member version");
  o.version = is.readString(jsObj, "version");

  if (log.isDebugEnabled()) log.debug("read member replProcessOnServerId");
  o.replProcessOnServerId = is.readString(jsObj, "replProcessOnServerId");

  if (log.isDebugEnabled()) log.debug("read member databaseEngine");
  o.databaseEngine = is.readString(jsObj, "databaseEngine");

  if (log.isDebugEnabled()) log.debug("read member instanceName");
  o.instanceName = is.readString(jsObj, "instanceName");

  if (log.isDebugEnabled()) log.debug(")deserialize");
}

}
