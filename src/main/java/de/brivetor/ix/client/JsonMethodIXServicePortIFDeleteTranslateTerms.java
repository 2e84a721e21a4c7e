/*
 * Wraps one deleteTranslateTerms call on IXServicePortIF, whose arguments are a client info, an
 * array of term id strings and a LockZ. serialize and deserialize convert these fields and an
 * error-message field to and from a JSONObject, each under a fixed key. execute passes the fields
 * to the target, records a failure's message rather than throwing, and then clears the argument
 * fields.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDeleteTranslateTerms
implements JsonDataStream.Serialize, IxDataStream.Method
{
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDeleteTranslateTerms.class);
  //--- method argument members
  public ClientInfo ci;
  public String[] termIds;
  public LockZ unlockZ;
  //--- method exception
  public String jsonDataStreamMethodException;

  // Serialize
  public Object createObject()
    throws InstantiationException, IllegalAccessException
  {
    return new JsonMethodIXServicePortIFDeleteTranslateTerms();
  }

  public Object createArray(int size)
    throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
    throws JSONException
  {
    JsonMethodIXServicePortIFDeleteTranslateTerms o =
      (JsonMethodIXServicePortIFDeleteTranslateTerms)obj;
    os.writeObject(jsObj, "ci", o.ci);
    // The string-array writer is used here; deserialize reads the same key with readArrayString.
    os.writeArrayString(jsObj, "termIds", o.termIds);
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
    JsonMethodIXServicePortIFDeleteTranslateTerms o =
      (JsonMethodIXServicePortIFDeleteTranslateTerms)obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    // Each cast is unchecked at compile time, so the object stored under a key must have the
    // matching type or a ClassCastException is raised.
    o.ci =
      (ClientInfo)is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) {
      log.debug("read member termIds");
    }
    o.termIds =
      is.readArrayString(jsObj, "termIds");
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
      // The cast being inside the try turns a target of the wrong type into a recorded message.
      IXServicePortIF localTargetInterface =
        (IXServicePortIF)targetInterface;
      localTargetInterface.deleteTranslateTerms(
        this.ci,
        this.termIds,
        this.unlockZ);
    } catch (Throwable e) {
      // All Throwables are caught. If the exception carries no message, this field stays null and
      // cannot be told apart from success.
      this.jsonDataStreamMethodException = e.getMessage();
    } finally {
      // These run after both success and failure, so the instance no longer refers to the call
      // arguments once execute returns.
      this.ci = null;
      this.termIds = null;
      this.unlockZ = null;
    }
  }
}
