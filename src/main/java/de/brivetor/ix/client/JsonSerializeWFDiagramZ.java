/*
 * Converts a WFDiagramZ to and from JSON as its superclass members plus one bit set stored under
 * the key _bs. The bit set is the only member this class adds, and both methods must use the same
 * key for it.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeWFDiagramZ extends JsonSerializeValueClass
{
    private Log log = LogFactory.getLog(WFDiagramZ.class);
    
  public JsonSerializeWFDiagramZ()
  {
  }
  
  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new WFDiagramZ();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new WFDiagramZ[size];
  }
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
  {
    super.serialize(os, jsObj, obj);
    WFDiagramZ o = (WFDiagramZ)obj;
    
    // The JSON key _bs differs from the field name bset, so the key cannot be derived from the
    // field name.
    os.writeBitset(jsObj, "_bs", o.bset);
  }
  
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
  {
    if(log.isDebugEnabled()){log.debug("deserialize(");}
    // Superclass members are read before the bit set, in the same order serialize writes them.
    super.deserialize(is, jsObj, obj);
    WFDiagramZ o = (WFDiagramZ)obj;
    
    if(log.isDebugEnabled()){log.debug("read member _bs");}
    o.bset = is.readBitset(jsObj, "_bs");
    
    if(log.isDebugEnabled()){log.debug(")deserialize");}
  }
}
