/*
 * Serializes a FindByType in stages. The parent BSerializer_175726414 writes the inherited part,
 * then two booleans follow, then three arrays, each through a fixed serializer. typeExtensions and
 * typeNames both use BSerializer_1888107655 and come back as String[], while typeIDs uses
 * BSerializer_100361105 and comes back as int[]. read repeats the steps on one instance in the
 * same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


/**
 * Binary serializer of type 151307616; writes and reads the same members as JSerializer_151307616.
 */
public class BSerializer_151307616 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_151307616();

    public BSerializer_151307616() {
        super(151307616);
    }

    /**
     * Lets a subclass keep this layout under another type id.
     */
    public BSerializer_151307616(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        FindByType obj = (FindByType)value;
        // The parent's data must precede the booleans, matching read.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putBoolean(obj.typeDocuments);
        bbuf.putBoolean(obj.typeStructures);
        // Each array names its serializer, and read must name the same one at the same position.
        bout.writeObj(obj.typeExtensions, false, de.brivetor.ix.client.BSerializer_1888107655.instance);
        bout.writeObj(obj.typeIDs, false, de.brivetor.ix.client.BSerializer_100361105.instance);
        bout.writeObj(obj.typeNames, false, de.brivetor.ix.client.BSerializer_1888107655.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Without a given value, a new FindByType is registered through onObjectCreated before the
        // parent fills it.
        FindByType obj = (FindByType)(value != null ? value : bin.onObjectCreated(new FindByType()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.typeDocuments = bbuf.getBoolean();
        obj.typeStructures = bbuf.getBoolean();
        obj.typeExtensions = (String[]) bin.readObj(false, de.brivetor.ix.client.BSerializer_1888107655.instance);
        // typeIDs sits between the two string arrays, so it must be read second of the three.
        obj.typeIDs = (int[]) bin.readObj(false, de.brivetor.ix.client.BSerializer_100361105.instance);
        obj.typeNames = (String[]) bin.readObj(false, de.brivetor.ix.client.BSerializer_1888107655.instance);
        return obj;
    }
}
