/*
 * Carries the two arguments of the createSuperiorSubstitution request, ci and a
 * CreateSuperiorSubstitutionInfo, as two object references written and read in the same order. No
 * version test applies, so both are present at every version.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.subs.CreateSuperiorSubstitutionInfo;

/**
 * Serializer class for BRequest_IXServicePortIF_createSuperiorSubstitution.
 */
@SuppressWarnings("all")
public class BSerializer_1699616032 extends BSerializer
{
    public static final BSerializer instance = new BSerializer_1699616032();

    /**
     * Constructor.
     */
    public BSerializer_1699616032() {
        // Uses this request type's own id; the int constructor lets a subclass supply another.
        this(1699616032);
    }

    /**
     * Constructor for subclasses.
     */
    public BSerializer_1699616032(int objectTypeId) {
        super(objectTypeId);
    }

    /**
     * Write object to binary output.
     */
    @Override
    public void write(Object obj, BOutput _out, long _version) throws BException {
        BRequest_IXServicePortIF_createSuperiorSubstitution o = (BRequest_IXServicePortIF_createSuperiorSubstitution) obj;

        BOutputBin bout = (BOutputBin) _out;
        BBufferBin bbuf = bout.bbuf;

        bout.writeObj(o.ci, false, null);
        bout.writeObj(o.createSuperiorSubstitutionInfo, false, null);
    }

    /**
     * Read object from binary input.
     */
    @Override
    public Object read(Object obj, BInput _in, long _version) throws BException {
        BInputBin bin = (BInputBin)_in;
        // An object passed in is filled in place; otherwise a new request object goes through
        // onObjectCreated first, and the returned value is the one filled.
        BRequest_IXServicePortIF_createSuperiorSubstitution o = (BRequest_IXServicePortIF_createSuperiorSubstitution) (obj != null ? obj : bin.onObjectCreated(new BRequest_IXServicePortIF_createSuperiorSubstitution()));

        BBufferBin bbuf = bin.bbuf;

        o.ci = (ClientInfo) bin.readObj(false, null);
        o.createSuperiorSubstitutionInfo = (CreateSuperiorSubstitutionInfo) bin.readObj(false, null);
        return o;
    }

}
