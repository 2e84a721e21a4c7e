/*
 * Serializes the onAfterCheckinMap request field by field. Two strings and an int go straight into
 * the buffer, then the KeyValue array, the ec object and the unlock value follow as nested
 * objects. read mirrors write in exactly the same order, so adding or moving a field requires
 * changing both methods together.
 */
package de.brivetor.ix.client;

import byps.BSerializer;

public class BSerializer_1002917709 extends byps.BSerializer {

    public final static BSerializer instance = new BSerializer_1002917709();

    public BSerializer_1002917709() {
        super(1002917709);
    }

    public BSerializer_1002917709(int typeId) {
        super(typeId);
    }

    @Override
	public void write(Object value, byps.BOutput out, long version) throws byps.BException {
        BRequest_IXServerEvents_onAfterCheckinMap obj = (BRequest_IXServerEvents_onAfterCheckinMap)value;
        byps.BOutputBin bout = (byps.BOutputBin) out;
        byps.BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.domainName);
        bbuf.putString(obj.id);
        bbuf.putInt(obj.objId);
        // The array is written with BSerializer_1826370901 given explicitly, while the next two
        // objects pass null as the serializer argument. All three have the throwIfNull flag off.
        bout.writeObj(obj.data, /*throwIfNull*/false, BSerializer_1826370901.instance);
        bout.writeObj(obj.ec, /*throwIfNull*/false, null);
        bout.writeObj(obj.unlockZ, /*throwIfNull*/false, null);

    }

    @Override
    public Object read(Object value, byps.BInput input, long version) throws byps.BException {
        byps.BInputBin bin = (byps.BInputBin) input;
        BRequest_IXServerEvents_onAfterCheckinMap obj = (BRequest_IXServerEvents_onAfterCheckinMap)(value != null ? value :
            bin.onObjectCreated(new BRequest_IXServerEvents_onAfterCheckinMap()));
        byps.BBufferBin bbuf = bin.bbuf;
        obj.domainName = bbuf.getString();
        obj.id = bbuf.getString();
        obj.objId = bbuf.getInt();
        obj.data = (de.brivetor.ix.client.KeyValue[])bin.readObj(/*throwIfNull*/false, BSerializer_1826370901.instance);
        obj.ec = (de.brivetor.ix.client.IXServerEventsContext)bin.readObj(/*throwIfNull*/false, null);
        obj.unlockZ = (de.brivetor.ix.client.LockZ)bin.readObj(/*throwIfNull*/false, null);

        return obj;
    }
}
