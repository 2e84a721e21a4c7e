package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for FindActivityProjectsInfo; base class members come first on the wire, handled by
 * BSerializer_175726414.
 */
public class BSerializer_151574948 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_151574948();

    public BSerializer_151574948() {
        super(151574948);

    }

    public BSerializer_151574948(int iCls) {
        super(iCls);
    }


    @Override
    public void write(Object objX, BOutput bout, long version) throws BException {

        // Cast object to derived class
        FindActivityProjectsInfo obj = (FindActivityProjectsInfo) objX;

        // Write members of base class
        super.write(obj, bout, version);

        BOutputBin out = (BOutputBin) bout;
        BBufferBin bbuf = out.bbuf;
        // Written after the base members, so read must call super.read before reading projectName.
        bbuf.putString(obj.projectName);

    }


    @Override
    public Object read(Object objX, BInput bin, long version) throws BException {

        // Input stream
        BInputBin in = (BInputBin)bin;

        // Use the given object or create and register a new one.
        FindActivityProjectsInfo obj = objX != null ? (FindActivityProjectsInfo) objX : (FindActivityProjectsInfo) in.onObjectCreated(new FindActivityProjectsInfo());

        // Read members of base class
        super.read(obj, bin, version);

        // Read members
        BBufferBin bbuf = in.bbuf;
        // Must stay after super.read to match the write order.
        obj.projectName = bbuf.getString();

        return obj;
    }

}
