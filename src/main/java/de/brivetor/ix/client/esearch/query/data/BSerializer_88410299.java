/*
 * Writes and reads a DateRangeValue: the parent serializer handles the inherited fields, then from
 * and to follow as nested objects and come back as DateSingleValue.
 */
package de.brivetor.ix.client.esearch.query.data;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_88410299 extends BSerializer_864098706 {
    public static final BSerializer instance = new BSerializer_88410299();

    public BSerializer_88410299() {
        super(88410299);
    }

    public BSerializer_88410299(int typeId) {
        super(typeId);
    }

    @Override
    public void write ( Object object, BOutput output, long version ) throws BException {
        DateRangeValue obj = (DateRangeValue) object;
        // The parent writes its fields before from and to, and read calls super.read at the same
        // point; if either side changed that order, every later value would be read from the wrong
        // bytes.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;

        bout.writeObj(obj.from,  false, null);
        bout.writeObj(obj.to,  false, null);
    }

    @Override
    public Object read ( Object target, BInput input, long version ) throws BException {
        BInputBin bin = (BInputBin) input;
        // A given target is filled in place; otherwise a fresh instance goes through
        // onObjectCreated before any field is read.
        DateRangeValue obj = (target != null ? (DateRangeValue) target : (DateRangeValue) bin.onObjectCreated(new DateRangeValue()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;

        obj.from = (DateSingleValue) bin.readObj(false, null);
        obj.to = (DateSingleValue) bin.readObj(false, null);

        return obj;
    }
}
