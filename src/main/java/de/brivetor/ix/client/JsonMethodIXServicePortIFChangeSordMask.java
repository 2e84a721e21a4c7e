/*
 * Wraps one changeSordMask call of IXServicePortIF so it can be sent as JSON and run on the
 * receiving side. It carries four arguments (the ClientInfo, the Sord, the mask id string and an
 * EditInfoZ) plus the EditInfo result and a failure message. serialize and deserialize map every
 * field to a key of its own name, and createObject supplies the empty target for deserialize.
 * execute calls the target interface with the four arguments and then nulls all of them, so only
 * the outcome fields remain afterwards.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFChangeSordMask implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFChangeSordMask.class);
    
  public ClientInfo ci;
  
  public Sord sord;
  
  public String maskId;
  
  public EditInfoZ editInfoZ;
  
  public EditInfo jsonDataStreamMethodReturn;
  
  public String jsonDataStreamMethodException;

  public Object createObject() throws InstantiationException,
      IllegalAccessException {
    return new JsonMethodIXServicePortIFChangeSordMask();
  }

  public Object createArray(int size) throws InstantiationException,
      IllegalAccessException {
    return null;
  }

  /**
   * obj, not this, is written; passing an object of another class throws ClassCastException at the
   * cast.
   */
  public void serialize(JsonDataStream.Output os, JSONObject jsObj,
      Object obj) throws JSONException {

    JsonMethodIXServicePortIFChangeSordMask o = (JsonMethodIXServicePortIFChangeSordMask) obj;

    os.writeObject(jsObj, "ci", o.ci);
    os.writeObject(jsObj, "sord", o.sord);
    // maskId is the only string argument, so it goes through writeString rather than writeObject.
    os.writeString(jsObj, "maskId", o.maskId);
    os.writeObject(jsObj, "editInfoZ", o.editInfoZ);
    os.writeObject(jsObj, "jsonDataStreamMethodReturn",
        o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException",
        o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
      Object obj) throws JSONException {
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }

    JsonMethodIXServicePortIFChangeSordMask o = (JsonMethodIXServicePortIFChangeSordMask) obj;

    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) {
      log.debug("read member sord");
    }
    o.sord = (Sord) is.readObject(jsObj, "sord");
    if (log.isDebugEnabled()) {
      log.debug("read member maskId");
    }
    o.maskId = is.readString(jsObj, "maskId");
    if (log.isDebugEnabled()) {
      log.debug("read member editInfoZ");
    }
    o.editInfoZ = (EditInfoZ) is.readObject(jsObj, "editInfoZ");
    if (log.isDebugEnabled()) {
      log.debug("read return");
    }
    // The EditInfo result is decoded together with the arguments, so a reply object reads the same
    // way as a request.
    o.jsonDataStreamMethodReturn = (EditInfo) is.readObject(jsObj,
        "jsonDataStreamMethodReturn");
    if (log.isDebugEnabled()) {
      log.debug("read exception");
    }
    o.jsonDataStreamMethodException = is.readString(jsObj,
        "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) {
      log.debug(")deserialize");
    }
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  /**
   * Failures of any kind, including a target that is not an IXServicePortIF, are turned into a
   * stored message instead of being thrown.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface=(IXServicePortIF) targetInterface;
      jsonDataStreamMethodReturn=localTargetInterface.changeSordMask(ci,sord,maskId,editInfoZ);
    } catch (Throwable e) {
      jsonDataStreamMethodException=e.getMessage();
    } finally {
      // All four arguments are released in finally, on success and on failure, leaving
      // jsonDataStreamMethodReturn or jsonDataStreamMethodException as the object's content.
      ci = null;
      sord = null;
      maskId = null;
      editInfoZ = null;
    }
  }
}
