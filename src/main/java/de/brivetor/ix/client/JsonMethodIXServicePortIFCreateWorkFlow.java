/*
 * Packages one IXServicePortIF.createWorkFlow call so it can be written to and read from JSON. The
 * inputs are client info, a workflow name and a WFTypeZ. The result is a WFDiagram, or the message
 * of whatever the call threw. deserialize restores all five fields under fixed key names. execute
 * performs the call on a given target, records the outcome and then clears the three inputs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCreateWorkFlow implements JsonDataStream.Serialize, IxDataStream.Method {
  /**
   * Each instance looks up its own logger, including the instances made by createObject.
   */
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCreateWorkFlow.class);
  public de.brivetor.ix.client.ClientInfo ci;
  public String wfName;
  public de.brivetor.ix.client.WFTypeZ typeZ;
  public de.brivetor.ix.client.WFDiagram jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFCreateWorkFlow();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  /**
   * obj must be an instance of this class or the cast throws ClassCastException; each field is
   * written under its own name.
   */
  public void serialize(JsonDataStream.Output os, JSONObject o, Object obj) throws JSONException {
    JsonMethodIXServicePortIFCreateWorkFlow objj = (JsonMethodIXServicePortIFCreateWorkFlow) obj;
    os.writeObject(o, "ci", objj.ci);
    os.writeString(o, "wfName", objj.wfName);
    os.writeObject(o, "typeZ", objj.typeZ);
    os.writeObject(o, "jsonDataStreamMethodReturn", objj.jsonDataStreamMethodReturn);
    os.writeString(o, "jsonDataStreamMethodException", objj.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input os, JSONObject o, Object obj) throws JSONException {
    if(log.isDebugEnabled()) {
      log.debug("deserialize(");
    }
    JsonMethodIXServicePortIFCreateWorkFlow objj = (JsonMethodIXServicePortIFCreateWorkFlow) obj;

    if(log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    objj.ci = (ClientInfo) os.readObject(o, "ci");

    if(log.isDebugEnabled()) {
      log.debug("read member wfName");
    }
    objj.wfName = os.readString(o, "wfName");

    if(log.isDebugEnabled()) {
      log.debug("read member typeZ");
    }
    // typeZ is decoded as a nested object and must come back as a WFTypeZ, or the cast fails.
    objj.typeZ = (WFTypeZ) os.readObject(o, "typeZ");

    if(log.isDebugEnabled()) {
      log.debug("read return");
    }
    objj.jsonDataStreamMethodReturn = (WFDiagram) os.readObject(o, "jsonDataStreamMethodReturn");

    if(log.isDebugEnabled()) {
      log.debug("read exception");
    }
    objj.jsonDataStreamMethodException = os.readString(o, "jsonDataStreamMethodException");

    if(log.isDebugEnabled()) {
      log.debug(")deserialize");
    }
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  /**
   * Runs createWorkFlow on the target and stores the diagram it returns; a failure leaves the
   * return field at its previous value.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF ti = (IXServicePortIF) targetInterface;
      jsonDataStreamMethodReturn = ti.createWorkFlow(ci, wfName, typeZ);
    }
    catch (Throwable t_) {
      // Only the message text survives, and it is null for a Throwable created without one.
      jsonDataStreamMethodException = t_.getMessage();
    }
    finally {
      // All three inputs are cleared on both success and failure, leaving only the return and
      // exception fields set.
      ci = null;
      wfName = null;
      typeZ = null;
    }
  }
}
