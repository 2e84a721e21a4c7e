/*
 * Wraps one deleteUsers call on IXServicePortIF, whose arguments are a client info, an array of id
 * strings and a LockZ. serialize writes them together with an error message under fixed keys, and
 * deserialize reads the same keys back into an instance. execute hands the arguments to the
 * target, stores a failure's message instead of throwing, and finally clears the arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDeleteUsers
implements JsonDataStream.Serialize, IxDataStream.Method
{
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDeleteUsers.class);
  //--- method argument members
  public ClientInfo ci;
  public String[] ids;
  public LockZ unlockZ;
  //--- method exception
  public String jsonDataStreamMethodException;

  // Serialize
  public Object createObject()
    throws InstantiationException, IllegalAccessException
  {
    return new JsonMethodIXServicePortIFDeleteUsers();
  }

  public Object createArray(int size)
    throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
    throws JSONException
  {
    JsonMethodIXServicePortIFDeleteUsers o =
      (JsonMethodIXServicePortIFDeleteUsers)obj;
    os.writeObject(jsObj, "ci", o.ci);
    // ids uses the string-array writer; the matching readArrayString call in deserialize reads the
    // same key.
    os.writeArrayString(jsObj, "ids", o.ids);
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
    JsonMethodIXServicePortIFDeleteUsers o =
      (JsonMethodIXServicePortIFDeleteUsers)obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci =
      (ClientInfo)is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) {
      log.debug("read member ids");
    }
    // Reads back the string array written under ids. Renaming the key on only one side would leave
    // this field unfilled.
    o.ids =
      is.readArrayString(jsObj, "ids");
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
      // With the cast inside the try, a target of the wrong type is reported through the message
      // field.
      IXServicePortIF localTargetInterface =
        (IXServicePortIF)targetInterface;
      localTargetInterface.deleteUsers(
        this.ci,
        this.ids,
        this.unlockZ);
    } catch (Throwable e) {
      // Catches any Throwable. When getMessage returns null, the field stays null even though the
      // call failed.
      this.jsonDataStreamMethodException = e.getMessage();
    } finally {
      // Releases the arguments whatever the outcome, so after execute only the message can still
      // be set.
      this.ci = null;
      this.ids = null;
      this.unlockZ = null;
    }
  }
}
