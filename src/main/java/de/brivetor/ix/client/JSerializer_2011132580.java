/*
 * Serializes MapData on top of JSerializer_175726414. After the superclass part it writes seven
 * plain fields, which are strings plus the ints lockId and objId. It then writes two collection
 * fields, items as a KeyValue array and mapItems as a map, each with its own named serializer.
 * internalRead repeats the same keys in the same order, so adding a field means adding it to both
 * methods with a matching put/get pair.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

import java.util.Map;

/** JSerializer für {@link MapData}. */
public class JSerializer_2011132580 extends JSerializer_175726414 {
   
    public final static BSerializer instance = new JSerializer_2011132580();
    
    public JSerializer_2011132580() {
      super(2011132580);
    }

    public JSerializer_2011132580(int classId) {
      super(classId);
    }
    
    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
        MapData obj = (MapData)value;
        super.internalWrite(value, bout, bbuf);        
        // The key TStamp keeps its capital letters, and getString in internalRead uses the
        // identical spelling.
        bbuf.putString("TStamp", obj.TStamp);        
        bbuf.putString("domainName", obj.domainName);        
        bbuf.putString("id", obj.id);        
        bbuf.putInt("lockId", obj.lockId);        
        bbuf.putString("lockName", obj.lockName);        
        bbuf.putInt("objId", obj.objId);        
        bbuf.putString("guid", obj.guid);        
        // items and mapItems name JSerializer_1826370901.instance and
        // JSerializer_1129834343.instance, and internalRead passes the same two instances. This
        // keeps the array and the map on matching serializers in both directions.
        bout.writeObj("items", obj.items, false, JSerializer_1826370901.instance);        
        bout.writeObj("mapItems", obj.mapItems, false, JSerializer_1129834343.instance);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin) throws BException {
        MapData obj = value != null ? (MapData)value : (MapData)bin.onObjectCreated(new MapData());
        super.internalRead(obj, bin);
        BJsonObject js = bin.currentObject;
        obj.TStamp = js.getString("TStamp");        
        obj.domainName = js.getString("domainName");        
        obj.id = js.getString("id");        
        obj.lockId = js.getInt("lockId");        
        obj.lockName = js.getString("lockName");        
        obj.objId = js.getInt("objId");        
        obj.guid = js.getString("guid");        
        // The array comes back typed as KeyValue[] by a cast, so a value of another array type
        // throws ClassCastException here.
        obj.items = (KeyValue[])bin.readObj("items", false, JSerializer_1826370901.instance);        
        obj.mapItems = (Map)bin.readObj("mapItems", false, JSerializer_1129834343.instance);
        return obj;
    }

}
