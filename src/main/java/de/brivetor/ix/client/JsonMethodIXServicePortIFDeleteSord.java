/*
 * Carries one deleteSord call on IXServicePortIF as an object that can travel as JSON. Public
 * fields hold the five call arguments, the boolean result and an error message. serialize and
 * deserialize map those fields to and from a JSONObject under fixed keys. execute relies on the
 * argument fields already being filled, for example by deserialize. After it runs, only the result
 * and message fields still hold data for a later serialize.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDeleteSord
implements JsonDataStream.Serialize, IxDataStream.Method
{
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDeleteSord.class);
  //--- method argument members
  public ClientInfo ci;
  public String parentId;
  public String objId;
  public LockZ unlockZ;
  public DeleteOptions deleteOptions;
  //--- method return value
  public boolean jsonDataStreamMethodReturn;
  //--- method exception
  public String jsonDataStreamMethodException;

  // Serialize
  public Object createObject()
    throws InstantiationException, IllegalAccessException
  {
    // Returns a fresh instance with every field null or false, ready for deserialize to fill.
    return new JsonMethodIXServicePortIFDeleteSord();
  }

  public Object createArray(int size)
    throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
    throws JSONException
  {
    // The cast throws ClassCastException for any other object type. Each key written below must
    // match the key read in deserialize, or that field is lost on the way back.
    JsonMethodIXServicePortIFDeleteSord o =
      (JsonMethodIXServicePortIFDeleteSord)obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeString(jsObj, "parentId", o.parentId);
    os.writeString(jsObj, "objId", o.objId);
    os.writeObject(jsObj, "unlockZ", o.unlockZ);
    os.writeObject(jsObj, "deleteOptions", o.deleteOptions);
    // The result and the message are written next to the arguments, so the same serialize covers
    // both the outgoing call and the reported outcome.
    os.writeBoolean(jsObj, "jsonDataStreamMethodReturn",
      o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException",
      o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
    throws JSONException
  {
    // Checking isDebugEnabled first means no debug call is made at all when debug logging is off.
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }
    JsonMethodIXServicePortIFDeleteSord o =
      (JsonMethodIXServicePortIFDeleteSord)obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci =
      (ClientInfo)is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) {
      log.debug("read member parentId");
    }
    o.parentId =
      is.readString(jsObj, "parentId");
    if (log.isDebugEnabled()) {
      log.debug("read member objId");
    }
    o.objId =
      is.readString(jsObj, "objId");
    if (log.isDebugEnabled()) {
      log.debug("read member unlockZ");
    }
    o.unlockZ =
      (LockZ)is.readObject(jsObj, "unlockZ");
    if (log.isDebugEnabled()) {
      log.debug("read member deleteOptions");
    }
    o.deleteOptions =
      (DeleteOptions)is.readObject(jsObj, "deleteOptions");
    if (log.isDebugEnabled()) {
      log.debug("read return");
    }
    o.jsonDataStreamMethodReturn =
      is.readBoolean(jsObj, "jsonDataStreamMethodReturn");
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
    // Names the interface type that execute casts its target to.
    return "IXServicePortIF";
  }

  public void execute(Object targetInterface)
  {
    try {
      // The cast sits inside the try, so a target of the wrong type is not thrown out of execute.
      // Its ClassCastException message is recorded instead.
      IXServicePortIF localTargetInterface =
        (IXServicePortIF)targetInterface;
      this.jsonDataStreamMethodReturn = localTargetInterface.deleteSord(
        this.ci,
        this.parentId,
        this.objId,
        this.unlockZ,
        this.deleteOptions);
    } catch (Throwable e) {
      // Catches every Throwable, errors included. If getMessage returns null the field stays null.
      // In either case jsonDataStreamMethodReturn keeps its earlier value, which is false on an
      // instance from createObject.
      this.jsonDataStreamMethodException = e.getMessage();
    } finally {
      // Runs after success and after failure alike, dropping the argument references so that only
      // the outcome fields remain set.
      this.ci = null;
      this.parentId = null;
      this.objId = null;
      this.unlockZ = null;
      this.deleteOptions = null;
    }
  }
}
