/*
 * Packs a getArchiveStatistics call on IXServicePortIF into a JSON-transportable object that holds
 * the client info, a numeric options value, the statistics result and an error message.
 * deserialize reads the fields in the order serialize writes them, using keys equal to the field
 * names. execute runs the call against a supplied service object, catches any Throwable into the
 * message field and clears ci afterwards, so the instance can be sent back as the reply.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFGetArchiveStatistics implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFGetArchiveStatistics.class);
  public ClientInfo ci;
  /**
   * Because opts is a primitive long, it is 0 until something is deserialized into it, and it
   * cannot be nulled out.
   */
  public long opts;
  /**
   * Filled by execute on success; it keeps its previous value, normally null, when the call fails.
   */
  public ArchiveStatistics jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFGetArchiveStatistics();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  /**
   * Uses writeLong for opts and writeObject or writeString for the other fields; deserialize must
   * use the matching read calls.
   */
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
      throws JSONException {
    JsonMethodIXServicePortIFGetArchiveStatistics o = (JsonMethodIXServicePortIFGetArchiveStatistics) obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeLong(jsObj, "opts", o.opts);
    os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
      throws JSONException {
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }
    JsonMethodIXServicePortIFGetArchiveStatistics o = (JsonMethodIXServicePortIFGetArchiveStatistics) obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) {
      log.debug("read member opts");
    }
    // Read with readLong so the value arrives as a primitive, matching how serialize wrote it.
    o.opts = is.readLong(jsObj, "opts");
    if (log.isDebugEnabled()) {
      log.debug("read return");
    }
    o.jsonDataStreamMethodReturn = (ArchiveStatistics) is.readObject(jsObj, "jsonDataStreamMethodReturn");
    if (log.isDebugEnabled()) {
      log.debug("read exception");
    }
    o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) {
      log.debug(")deserialize");
    }
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  @Override
  public void execute(Object targetInterface) {
    try {
      // Because the cast is inside the try, an unsuitable target ends up as an error message
      // instead of an exception.
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      jsonDataStreamMethodReturn = localTargetInterface
          .getArchiveStatistics(ci, opts);
    } catch (Throwable e) {
      // Only the message is kept, so the exception type and stack trace are not sent back.
      jsonDataStreamMethodException = e.getMessage();
    } finally {
      // Only ci is cleared; opts is a primitive and keeps its value in the reply.
      ci = null;
    }
  }


}
