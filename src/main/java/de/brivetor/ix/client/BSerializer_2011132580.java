/*
 * Serializes a MapData in binary form. Write first lets the parent serializer
 * BSerializer_175726414 put its members, then appends seven scalar members and two collections,
 * and read consumes them in the identical order. The static instance is a ready shared serializer,
 * and the typeId constructor lets a subclass reuse both methods under its own id.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


import java.util.Map;

/**
 * Binary serializer of type 2011132580; writes and reads the same members as JSerializer_2011132580.
 */
public class BSerializer_2011132580 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_2011132580();

    public BSerializer_2011132580() {
        super(2011132580);
    }

    public BSerializer_2011132580(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        MapData obj = (MapData)value;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Field order is the wire format. The TStamp, domainName, id, lockId, lockName, objId,
        // guid sequence here must match the getString/getInt sequence in read, or every later
        // value is taken from the wrong bytes.
        bbuf.putString(obj.TStamp);
        bbuf.putString(obj.domainName);
        bbuf.putString(obj.id);
        bbuf.putInt(obj.lockId);
        bbuf.putString(obj.lockName);
        bbuf.putInt(obj.objId);
        bbuf.putString(obj.guid);
        bout.writeObj(obj.items, false, BSerializer_1826370901.instance);
        bout.writeObj(obj.mapItems, false, BSerializer_1129834343.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        MapData obj = (MapData)(value != null ? value : bin.onObjectCreated(new MapData()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.TStamp = bbuf.getString();
        obj.domainName = bbuf.getString();
        obj.id = bbuf.getString();
        obj.lockId = bbuf.getInt();
        obj.lockName = bbuf.getString();
        obj.objId = bbuf.getInt();
        obj.guid = bbuf.getString();
        obj.items = (KeyValue[]) bin.readObj(false, BSerializer_1826370901.instance);
        obj.mapItems = (Map) bin.readObj(false, BSerializer_1129834343.instance);
        return obj;
    }
}
