/*
 * Serializes AutoFilingResult on top of the serializer it extends. Both methods first let the
 * superclass handle its part, then write or read parentIds as an int array and pathsAsString as a
 * String array. The superclass call must stay first in both methods so that its bytes come before
 * the fields added here.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1881161566 extends BSerializer_175726414 {
    public static final BSerializer  instance = new BSerializer_1881161566();

    public BSerializer_1881161566() {
        super(1881161566);
    }

    public BSerializer_1881161566(int v) {
        super(v);
    }

    @Override
    public void write(Object _obj, BOutput out, long version) throws BException {
        AutoFilingResult obj = (AutoFilingResult)_obj;

        // Writes the inherited part before this class's fields.
        super.write(obj, out, version);
        BOutputBin _out = (BOutputBin)out;
        BBufferBin bbuf = _out.bbuf;
        // parentIds is written as non-nullable through the int-array serializer, while
        // pathsAsString, written next, may be null.
        _out.writeObj(obj.parentIds, /*nullable=*/false, BSerializer_100361105.instance);
        _out.writeObj(obj.pathsAsString, /*nullable=*/true, BSerializer_1888107655.instance);
    }

    @Override
    public Object read(Object _obj, BInput in, long version) throws BException {
        BInputBin _in = (BInputBin)in;
        AutoFilingResult obj = (AutoFilingResult) ((_obj!=null) ? _obj : _in.onObjectCreated(new AutoFilingResult()));
        // The same object is passed to super.read, so the inherited fields are filled before
        // parentIds is read.
        super.read(obj, _in, version);
        BBufferBin bbuf = _in.bbuf;
        obj.parentIds = (int[])_in.readObj(/*nullable*/false, BSerializer_100361105.instance);
        obj.pathsAsString = (String[])_in.readObj(/*nullable*/true, BSerializer_1888107655.instance);
        return obj;
    }
}
