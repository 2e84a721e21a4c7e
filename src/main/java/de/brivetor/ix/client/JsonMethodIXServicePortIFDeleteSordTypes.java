/*
 * Wraps one deleteSordTypes call on IXServicePortIF. That call's result is not used, so the object
 * has argument fields and an error-message field but no result field. serialize and deserialize
 * map ci, sordTypeIds, unlockZ and the message to and from a JSONObject under matching keys.
 * execute calls the target with the argument fields and records any failure in the message field.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDeleteSordTypes
implements JsonDataStream.Serialize, IxDataStream.Method
{
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDeleteSordTypes.class);
  //--- method argument members
  public ClientInfo ci;
  public int[] sordTypeIds;
  public LockZ unlockZ;
  //--- method exception
  public String jsonDataStreamMethodException;

  // Serialize
  public Object createObject()
    throws InstantiationException, IllegalAccessException
  {
    return new JsonMethodIXServicePortIFDeleteSordTypes();
  }

  public Object createArray(int size)
    throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
    throws JSONException
  {
    JsonMethodIXServicePortIFDeleteSordTypes o =
      (JsonMethodIXServicePortIFDeleteSordTypes)obj;
    // Keys here must match those read in deserialize. sordTypeIds goes through the int-array
    // writer instead of writeObject.
    os.writeObject(jsObj, "ci", o.ci);
    os.writeArrayInt(jsObj, "sordTypeIds", o.sordTypeIds);
    os.writeObject(jsObj, "unlockZ", o.unlockZ);
    os.writeString(jsObj, "jsonDataStreamMethodException",
      o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
    throws JSONException
  {
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }
    JsonMethodIXServicePortIFDeleteSordTypes o =
      (JsonMethodIXServicePortIFDeleteSordTypes)obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci =
      (ClientInfo)is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) {
      log.debug("read member sordTypeIds");
    }
    // Reads the ids back with the int-array reader, matching writeArrayInt in serialize.
    o.sordTypeIds =
      is.readArrayInt(jsObj, "sordTypeIds");
    if (log.isDebugEnabled()) {
      log.debug("read member unlockZ");
    }
    o.unlockZ =
      (LockZ)is.readObject(jsObj, "unlockZ");
    if (log.isDebugEnabled()) {
      log.debug("read exception");
    }
    o.jsonDataStreamMethodException =
      is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) {
      log.debug(")deserialize");
    }
  }

  // Method
  public String getInterfaceName()
  {
    return "IXServicePortIF";
  }

  public void execute(Object targetInterface)
  {
    try {
      // Because the cast is inside the try, a target of another type ends up as a recorded message
      // rather than a thrown exception.
      IXServicePortIF localTargetInterface =
        (IXServicePortIF)targetInterface;
      localTargetInterface.deleteSordTypes(
        this.ci,
        this.sordTypeIds,
        this.unlockZ);
    } catch (Throwable e) {
      // Every Throwable is caught here. One with a null message leaves this field null, which
      // looks the same as a successful call.
      this.jsonDataStreamMethodException = e.getMessage();
    } finally {
      // Only ci and unlockZ are released. sordTypeIds keeps its reference after execute, so a
      // later serialize writes it again.
      this.ci = null;
      this.unlockZ = null;
    }
  }
}
