/*
 * Converts a WFEditNode to and from a JSON object. After the superclass part, it writes and reads
 * a flow id, a node id, one nested WFNode and an array of successor WFNode values. Both methods
 * use the same four keys, and the nested node and the array go through the stream's object and
 * array helpers.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeWFEditNode extends JsonSerializeValueClass
{
    private Log log = LogFactory.getLog(WFEditNode.class);
    
  public JsonSerializeWFEditNode()
  {
  }
  
  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new WFEditNode();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new WFEditNode[size];
  }
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
  {
    super.serialize(os, jsObj, obj);
    WFEditNode o = (WFEditNode)obj;
    
    os.writeInt(jsObj, "flowId", o.flowId);
    // node and nodeId are written independently, so nothing here checks that they agree.
    os.writeObject(jsObj, "node", o.node);
    os.writeInt(jsObj, "nodeId", o.nodeId);
    os.writeArrayObject(jsObj, "succNodes", o.succNodes);
  }
  
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
  {
    if(log.isDebugEnabled()){log.debug("deserialize(");}
    super.deserialize(is, jsObj, obj);
    WFEditNode o = (WFEditNode)obj;
    
    if(log.isDebugEnabled()){log.debug("read member flowId");}
    o.flowId = is.readInt(jsObj, "flowId");
    if(log.isDebugEnabled()){log.debug("read member node");}
    o.node = (WFNode)is.readObject(jsObj, "node");
    if(log.isDebugEnabled()){log.debug("read member nodeId");}
    o.nodeId = is.readInt(jsObj, "nodeId");
    if(log.isDebugEnabled()){log.debug("read member succNodes");}
    // The class name string makes the stream build the successor array; it must match the WFNode[]
    // cast for the cast to succeed.
    o.succNodes = (WFNode[])is.readArrayObject(jsObj, "de.brivetor.ix.client.WFNode", "succNodes");
    
    if(log.isDebugEnabled()){log.debug(")deserialize");}
  }
}
