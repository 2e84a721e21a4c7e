/*
 * Serializes EventListener on top of its parent serializer. The inherited part is written and read
 * first through super, then the filters array follows, handled by BSerializer_722503869.
 */
package de.brivetor.ix.client;

import byps.BSerializer;

public class BSerializer_1005733106 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1005733106();

    public BSerializer_1005733106() {
        super(1005733106);
    }

    public BSerializer_1005733106(int typeId) {
        super(typeId);
    }

    @Override
	public void write(Object value, byps.BOutput out, long version) throws byps.BException {
        EventListener obj = (EventListener)value;
        // The super call must come before filters, both here and in read; otherwise the inherited
        // fields and the array would be consumed in a different order than they were written.
        super.write(obj, out, version);

        byps.BOutputBin bout = (byps.BOutputBin) out;
        byps.BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.filters, /*throwIfNull*/false, BSerializer_722503869.instance);

    }

    @Override
    public Object read(Object value, byps.BInput input, long version) throws byps.BException {
        byps.BInputBin bin = (byps.BInputBin) input;
        EventListener obj = (EventListener)(value != null ? value :
            bin.onObjectCreated(new EventListener()));
        super.read(obj, bin, version);
        byps.BBufferBin bbuf = bin.bbuf;
        obj.filters = (de.brivetor.ix.client.EventFilter[])bin.readObj(/*throwIfNull*/false, BSerializer_722503869.instance);

        return obj;
    }
}
