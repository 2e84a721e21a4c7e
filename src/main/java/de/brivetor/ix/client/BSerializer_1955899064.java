/*
 * Serializes a BRequest_IXServicePortIF_findActivityProjects as ci followed by findInfo, both as
 * nested objects with no explicit serializer. read casts findInfo to FindActivityProjectsInfo, so
 * whatever object is written there must be of that type.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

@SuppressWarnings({"unused", "rawtypes"})
public class BSerializer_1955899064 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1955899064();

    public BSerializer_1955899064() {
        super(1955899064);
    }

    public BSerializer_1955899064(int id) {
        super(id);
    }

    @Override
    public void write(Object v, BOutput out, long version) throws BException {
        BRequest_IXServicePortIF_findActivityProjects obj = (BRequest_IXServicePortIF_findActivityProjects) v;
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;

        // ci comes before findInfo, and read relies on that order for its casts.
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.findInfo, false, null);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {

        BInputBin bin = (BInputBin)input;
        // Reuses g if given; otherwise a new request is created through bin.onObjectCreated.
        BRequest_IXServicePortIF_findActivityProjects obj = (BRequest_IXServicePortIF_findActivityProjects) (g!=null ? g : bin.onObjectCreated(new BRequest_IXServicePortIF_findActivityProjects()));
        BBufferBin bbuf = bin.bbuf;

        obj.ci = (ClientInfo)bin.readObj(false, null);
        // The cast requires the second object in the stream to be a FindActivityProjectsInfo.
        obj.findInfo = (FindActivityProjectsInfo)bin.readObj(false, null);
        return obj;
    }
}
