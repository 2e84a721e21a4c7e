/*
 * Converts a MapHistItem to and from JSON. The base handles inherited state, then three strings
 * follow, and blobValue is a nested FileData written with writeObj rather than as a plain value.
 * Key names match field names on both sides.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * Serializer.
 */
public class JSerializer_342049067 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_342049067();

    public JSerializer_342049067() {
        super(342049067);
    }

    public JSerializer_342049067(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object out_, BOutputJson bout, BBufferJson bbuf)
            throws BException {

        MapHistItem out = (MapHistItem) out_;
        super.internalWrite(out_, bout, bbuf);
        bbuf.putString("histGuid", out.histGuid);
        bbuf.putString("key", out.key);
        bbuf.putString("value", out.value);
        // FileData is an object, so it goes through writeObj with a null serializer argument,
        // while the strings go directly into the buffer.
        bout.writeObj("blobValue", out.blobValue, false, null);
    }

    @Override
    public Object internalRead(Object in_, BInputJson bin) throws BException {

        MapHistItem in0 = (MapHistItem) in_;
        MapHistItem in = (MapHistItem) (in0 != null ? in0 : bin.onObjectCreated(new MapHistItem()));
        // Inherited fields are read into this instance first, matching the write order.
        super.internalRead(in, bin);
        BJsonObject jsobj = bin.currentObject;

        in.histGuid = jsobj.getString("histGuid");
        in.key = jsobj.getString("key");
        in.value = jsobj.getString("value");
        // Read last with the same key, flag and serializer argument used in internalWrite.
        in.blobValue = (de.brivetor.ix.client.FileData) bin.readObj("blobValue", false, null);
        return in;
    }
}
