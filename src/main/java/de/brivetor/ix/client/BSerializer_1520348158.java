package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for NavigationInfoC; nothing is written, yet the type id still lets an instance cross
 * the wire.
 */
public class BSerializer_1520348158 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1520348158();

    public BSerializer_1520348158() {
        super(1520348158);

    }

    public BSerializer_1520348158(int iCls) {
        super(iCls);
    }


    @Override
    public void write(Object objX, BOutput bout, long version) throws BException {

        // Cast object to derived class; the type has no members to write
        NavigationInfoC obj = (NavigationInfoC) objX;
        BOutputBin out = (BOutputBin) bout;
        BBufferBin bbuf = out.bbuf;

    }


    @Override
    public Object read(Object objX, BInput bin, long version) throws BException {

        // Input stream
        BInputBin in = (BInputBin)bin;

        // Use the given object or create and register a new one.
        NavigationInfoC obj = objX != null ? (NavigationInfoC) objX : (NavigationInfoC) in.onObjectCreated(new NavigationInfoC());

        BBufferBin bbuf = in.bbuf;

        return obj;
    }

}
