/*
 * Encodes a request to find the first report infos: an int maximum, followed by a client info and
 * a FindReportInfo options object. The int is written straight into the buffer before either
 * object. read takes the same three members back in the same order into a supplied or newly
 * registered object.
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
 * Binary serializer of type 693111280; writes and reads the same members as JSerializer_693111280.
 */
public class BSerializer_693111280 extends BSerializer {

    public final static BSerializer instance = new BSerializer_693111280();

    public BSerializer_693111280() {
        super(693111280);
    }

    public BSerializer_693111280(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.BRequest_IXServicePortIF_findFirstReportInfos obj = (de.brivetor.ix.client.BRequest_IXServicePortIF_findFirstReportInfos)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putInt(obj.max);
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.opts, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        de.brivetor.ix.client.BRequest_IXServicePortIF_findFirstReportInfos obj = (de.brivetor.ix.client.BRequest_IXServicePortIF_findFirstReportInfos)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_findFirstReportInfos()));
        BBufferBin bbuf = bin.bbuf;
        // max is read as a raw int with no range check, so any value written, including zero or a
        // negative number, comes back unchanged.
        obj.max = bbuf.getInt();
        obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);
        obj.opts = (de.brivetor.ix.client.FindReportInfo) bin.readObj(false, null);
        return obj;
    }
}
