/*
 * Serializes KeywordsDynamicInfo on top of JSerializer_175726414. It adds two strings, two nested
 * objects read back as DocMaskLine and Sord, and a map. The map differs from the other nested
 * values: both sides name JSerializer_1710660846.instance for it explicitly, while the other
 * writeObj and readObj calls pass null in that position.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

import java.util.Map;

/** JSerializer für {@link KeywordsDynamicInfo}. */
public class JSerializer_2008405893 extends JSerializer_175726414 {
   
    public final static BSerializer instance = new JSerializer_2008405893();
    
    public JSerializer_2008405893() {
      super(2008405893);
    }

    public JSerializer_2008405893(int classId) {
      super(classId);
    }
    
    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
        KeywordsDynamicInfo obj = (KeywordsDynamicInfo)value;
        super.internalWrite(value, bout, bbuf);        
        bbuf.putString("mapLineFocus", obj.mapLineFocus);        
        bbuf.putString("mapScriptName", obj.mapScriptName);        
        bout.writeObj("maskLineFocus", obj.maskLineFocus, false, null);        
        bout.writeObj("sord", obj.sord, false, null);        
        // The serializer given here is the same instance given to readObj for mapData in
        // internalRead, so both directions handle the map the same way. Changing one means
        // changing the other.
        bout.writeObj("mapData", obj.mapData, false, JSerializer_1710660846.instance);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin) throws BException {
        KeywordsDynamicInfo obj = value != null ? (KeywordsDynamicInfo)value : (KeywordsDynamicInfo)bin.onObjectCreated(new KeywordsDynamicInfo());
        super.internalRead(obj, bin);
        BJsonObject js = bin.currentObject;
        obj.mapLineFocus = js.getString("mapLineFocus");        
        obj.mapScriptName = js.getString("mapScriptName");        
        obj.maskLineFocus = (DocMaskLine)bin.readObj("maskLineFocus", false, null);        
        obj.sord = (Sord)bin.readObj("sord", false, null);        
        // The result is cast to the raw Map type, so entry types are not checked at this point.
        obj.mapData = (Map)bin.readObj("mapData", false, JSerializer_1710660846.instance);
        return obj;
    }

}
