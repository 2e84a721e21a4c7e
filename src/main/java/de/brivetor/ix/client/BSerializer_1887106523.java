/*
 * Serializes FindConfigFileInfo by extending the base serializer. After the superclass part, write
 * emits a boolean inclDeputy, the postboxUserId string and a nullable String array of names, and
 * read takes them back in that order. The two plain values go directly into the buffer, while
 * names goes through the string-array serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1887106523 extends BSerializer_175726414 {
    public static final BSerializer  instance = new BSerializer_1887106523();

    public BSerializer_1887106523() {
        super(1887106523);
    }

    public BSerializer_1887106523(int v) {
        super(v);
    }

    @Override
    public void write(Object _obj, BOutput out, long version) throws BException {
        FindConfigFileInfo obj = (FindConfigFileInfo)_obj;

        super.write(obj, out, version);
        BOutputBin _out = (BOutputBin)out;
        BBufferBin bbuf = _out.bbuf;
        // The order of these three fields must match the getBoolean, getString and readObj calls
        // in read.
        bbuf.putBoolean(obj.inclDeputy);
        bbuf.putString(obj.postboxUserId);
        _out.writeObj(obj.names, /*nullable=*/true, BSerializer_1888107655.instance);
    }

    @Override
    public Object read(Object _obj, BInput in, long version) throws BException {
        BInputBin _in = (BInputBin)in;
        FindConfigFileInfo obj = (FindConfigFileInfo) ((_obj!=null) ? _obj : _in.onObjectCreated(new FindConfigFileInfo()));
        // Inherited fields come first, so super.read must run before any of this class's values
        // are read.
        super.read(obj, _in, version);
        BBufferBin bbuf = _in.bbuf;
        obj.inclDeputy = bbuf.getBoolean();
        obj.postboxUserId = bbuf.getString();
        // names may be null, and it uses the same serializer and nullable flag as write.
        obj.names = (String[])_in.readObj(/*nullable*/true, BSerializer_1888107655.instance);
        return obj;
    }
}
