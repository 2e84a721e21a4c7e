package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for FindByAcl; base members first, then distinctAcl and the acls array.
 */
public class BSerializer_1535514212 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1535514212();

    public BSerializer_1535514212() {
        super(1535514212);

    }

    public BSerializer_1535514212(int iCls) {
        super(iCls);
    }


    @Override
    public void write(Object objX, BOutput bout, long version) throws BException {

        // Cast object to derived class
        FindByAcl obj = (FindByAcl) objX;

        // Write members of base class
        super.write(obj, bout, version);

        BOutputBin out = (BOutputBin) bout;
        BBufferBin bbuf = out.bbuf;
        bbuf.putBoolean(obj.distinctAcl);

        // <String [ ], de.brivetor.ix.client.BSerializer_1888107655 >
        out.writeObj(obj.acls, true, BSerializer_1888107655.instance);

    }


    @Override
    public Object read(Object objX, BInput bin, long version) throws BException {

        // Input stream
        BInputBin in = (BInputBin)bin;

        // Use the given object or create and register a new one.
        FindByAcl obj = objX != null ? (FindByAcl) objX : (FindByAcl) in.onObjectCreated(new FindByAcl());

        // Read members of base class
        super.read(obj, bin, version);

        // Read members
        BBufferBin bbuf = in.bbuf;
        // Must follow super.read and precede the acls array, as in write.
        obj.distinctAcl = bbuf.getBoolean();

        // <String [ ], de.brivetor.ix.client.BSerializer_1888107655 >
        obj.acls = (java.lang.String []) in.readObj(true, BSerializer_1888107655.instance);

        return obj;
    }

}
