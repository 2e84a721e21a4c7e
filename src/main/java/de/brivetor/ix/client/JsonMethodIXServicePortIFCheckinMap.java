/*
 * Carries a checkinMap call on IXServicePortIF: client info, a domain name, a string id, an int
 * objId, an array of key-value pairs and a lock value. deserialize reads them from a JSONObject by
 * key, execute passes all six to the target in that order, and serialize writes them back under
 * the same keys. The call returns nothing, so a failure message is the only output. execute nulls
 * the object inputs afterward, but objId, being a primitive, keeps its value and is still written
 * by a later serialize.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinMap implements JsonDataStream.Serialize, IxDataStream.Method {
    private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinMap.class);
    
    public ClientInfo ci;
    public String domainName;
    public String id;
    /**
     * A primitive int, so it reads back as a number rather than null and cannot be cleared in
     * execute's finally block.
     */
    public int objId;
    public KeyValue[] data;
    public LockZ unlockZ;
    /**
     * Filled only when checkinMap throws; a Throwable whose message is null leaves this null as
     * well.
     */
    public String jsonDataStreamMethodException;
  
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFCheckinMap();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
          JsonMethodIXServicePortIFCheckinMap o = (JsonMethodIXServicePortIFCheckinMap) obj;
          os.writeObject(jsObj, "ci", o.ci);
          os.writeString(jsObj, "domainName", o.domainName);
          os.writeString(jsObj, "id", o.id);
          // Written even after execute, since nulling cannot reach it; for example, an objId of 5
          // comes back as 5.
          os.writeInt(jsObj, "objId", o.objId);
          os.writeArrayObject(jsObj, "data", o.data);
          os.writeObject(jsObj, "unlockZ", o.unlockZ);
          os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
    }

    /**
     * Each key must be the one serialize writes, because fields are looked up by these key
     * strings.
     */
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
        if (log.isDebugEnabled())
            log.debug("deserialize(");
          JsonMethodIXServicePortIFCheckinMap o = (JsonMethodIXServicePortIFCheckinMap) obj;
          
        if (log.isDebugEnabled()) log.debug("read member ci");
          o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject(jsObj, "ci");
        if (log.isDebugEnabled()) log.debug("read member domainName");
          o.domainName = is.readString(jsObj, "domainName");
        if (log.isDebugEnabled()) log.debug("read member id");
          o.id = is.readString(jsObj, "id");
        if (log.isDebugEnabled()) log.debug("read member objId");
          o.objId = is.readInt(jsObj, "objId");
        if (log.isDebugEnabled()) log.debug("read member data");
          // The string naming the element class must match the KeyValue array cast on this line.
          o.data = (de.brivetor.ix.client.KeyValue[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.KeyValue", "data");
        if (log.isDebugEnabled()) log.debug("read member unlockZ");
          o.unlockZ = (de.brivetor.ix.client.LockZ) is.readObject(jsObj, "unlockZ");
        if (log.isDebugEnabled()) log.debug("read exception");
          o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
        if (log.isDebugEnabled())
            log.debug(")deserialize");
    }

    /**
     * Names the interface that execute casts its target to.
     */
    public String getInterfaceName() {
      return "IXServicePortIF";
    }

    public void execute(Object targetInterface) {
        try {
                IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
                // Argument order must match checkinMap's parameters; domainName and id are both
                // Strings, so swapping them would still compile.
                localTargetInterface.checkinMap(ci, domainName, id, objId, data, unlockZ);
          } catch (Throwable e) {
              // throwable catches all, exceptions and errors
              jsonDataStreamMethodException = e.getMessage();
          }
          finally {
        	// set input arguments to null to avoid serialization
              ci = null;
              domainName = null;
              id = null;
              data = null;
              // objId is missing from this list because an int cannot be set to null.
              unlockZ = null;
          }
    }
}
