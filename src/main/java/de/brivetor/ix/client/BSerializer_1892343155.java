/*
 * Serializes HttpRequestInfo on top of the serializer it extends. After the inherited part, write
 * puts requestURI and requestURL as plain strings, then cookies, headers and requestParams as
 * KeyValue arrays through one shared array serializer, and read repeats that sequence. The three
 * arrays look alike on the wire, so only their position tells them apart.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1892343155 extends BSerializer_175726414 {
    public static final BSerializer  instance = new BSerializer_1892343155();

    public BSerializer_1892343155() {
        super(1892343155);
    }

    public BSerializer_1892343155(int v) {
        super(v);
    }

    @Override
    public void write(Object _obj, BOutput out, long version) throws BException {
        HttpRequestInfo obj = (HttpRequestInfo)_obj;

        // The inherited bytes must come first, and read mirrors this by calling super.read before
        // getString.
        super.write(obj, out, version);
        BOutputBin _out = (BOutputBin)out;
        BBufferBin bbuf = _out.bbuf;
        bbuf.putString(obj.requestURI);
        bbuf.putString(obj.requestURL);
        // All three arrays are non-nullable and use the same KeyValue[] serializer, in the order
        // cookies, headers, requestParams.
        _out.writeObj(obj.cookies, /*nullable=*/false, BSerializer_1826370901.instance);
        _out.writeObj(obj.headers, /*nullable=*/false, BSerializer_1826370901.instance);
        _out.writeObj(obj.requestParams, /*nullable=*/false, BSerializer_1826370901.instance);
    }

    @Override
    public Object read(Object _obj, BInput in, long version) throws BException {
        BInputBin _in = (BInputBin)in;
        HttpRequestInfo obj = (HttpRequestInfo) ((_obj!=null) ? _obj : _in.onObjectCreated(new HttpRequestInfo()));
        super.read(obj, _in, version);
        BBufferBin bbuf = _in.bbuf;
        obj.requestURI = bbuf.getString();
        obj.requestURL = bbuf.getString();
        // These lines must keep write's cookies, headers, requestParams order. Since all three
        // share one type, reordering them here alone would raise no error but would put each array
        // into the wrong field.
        obj.cookies = (KeyValue[])_in.readObj(/*nullable*/false, BSerializer_1826370901.instance);
        obj.headers = (KeyValue[])_in.readObj(/*nullable*/false, BSerializer_1826370901.instance);
        obj.requestParams = (KeyValue[])_in.readObj(/*nullable*/false, BSerializer_1826370901.instance);
        return obj;
    }
}
