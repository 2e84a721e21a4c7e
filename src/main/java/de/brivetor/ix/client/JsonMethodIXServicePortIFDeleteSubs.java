/*
 * Wraps one deleteSubs call on IXServicePortIF, passing a client info, an array of SubsInfo and a
 * LockZ. It has no result field, only an error message. serialize writes the three arguments and
 * the message under fixed keys, and deserialize reads the same keys back. execute calls the target
 * with those fields, keeps the failure message if there is one, and then clears the argument
 * fields.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDeleteSubs
implements JsonDataStream.Serialize, IxDataStream.Method
{
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDeleteSubs.class);
  //--- method argument members
  public ClientInfo ci;
  public SubsInfo[] deps;
  public LockZ unlockZ;
  //--- method exception
  public String jsonDataStreamMethodException;

  // Serialize
  public Object createObject()
    throws InstantiationException, IllegalAccessException
  {
    return new JsonMethodIXServicePortIFDeleteSubs();
  }

  public Object createArray(int size)
    throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
    throws JSONException
  {
    JsonMethodIXServicePortIFDeleteSubs o =
      (JsonMethodIXServicePortIFDeleteSubs)obj;
    os.writeObject(jsObj, "ci", o.ci);
    // deps is written as an array of objects, so on the way back deserialize has to name the
    // element class.
    os.writeArrayObject(jsObj, "deps", o.deps);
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
    JsonMethodIXServicePortIFDeleteSubs o =
      (JsonMethodIXServicePortIFDeleteSubs)obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci =
      (ClientInfo)is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) {
      log.debug("read member deps");
    }
    // The result is cast to SubsInfo[], so the element class name passed here has to yield that
    // array type. If it does not, the cast throws ClassCastException out of deserialize.
    o.deps =
      (de.brivetor.ix.client.SubsInfo[])is.readArrayObject(jsObj,
        "de.brivetor.ix.client.SubsInfo", "deps");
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
      // A wrong target type fails inside the try, and its ClassCastException message is recorded
      // instead of being thrown.
      IXServicePortIF localTargetInterface =
        (IXServicePortIF)targetInterface;
      localTargetInterface.deleteSubs(
        this.ci,
        this.deps,
        this.unlockZ);
    } catch (Throwable e) {
      // Catches any Throwable. A failure whose message is null leaves the field null, the same as
      // a successful run.
      this.jsonDataStreamMethodException = e.getMessage();
    } finally {
      // Clears all three argument fields whether or not the call succeeded. After execute, only
      // the message field can still carry data.
      this.ci = null;
      this.deps = null;
      this.unlockZ = null;
    }
  }
}
