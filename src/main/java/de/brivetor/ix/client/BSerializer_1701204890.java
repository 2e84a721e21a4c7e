/*
 * Serializes ServerInfo as the BSerializer_175726414 members followed by its own. These are four
 * inline strings (version, replProcessOnServerId, databaseEngine, instanceName), then an
 * IndexServerForArchive array through BSerializer_1712744473, then the license object. write and
 * read both start with the base and then walk this list in the same order.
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
 * Binary serializer of type 1701204890; writes and reads the same members as JSerializer_1701204890.
 */
public class BSerializer_1701204890 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1701204890();

    public BSerializer_1701204890() {
        super(1701204890);
    }

    /**
     * Lets a subclass reuse this layout under its own type id.
     */
    public BSerializer_1701204890(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ServerInfo obj = (ServerInfo)value;
        // Base members precede every ServerInfo member on the stream.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The four strings are written inline in this order. read takes them back in the same
        // order.
        bbuf.putString(obj.version);
        bbuf.putString(obj.replProcessOnServerId);
        bbuf.putString(obj.databaseEngine);
        bbuf.putString(obj.instanceName);
        // The array names its serializer explicitly; the license passes null.
        bout.writeObj(obj.indexServers, false, BSerializer_1712744473.instance);
        bout.writeObj(obj.license, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        ServerInfo obj = (ServerInfo)(value != null ? value : bin.onObjectCreated(new ServerInfo()));
        // The base part is filled first, matching write, before the own members are read.
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.version = bbuf.getString();
        obj.replProcessOnServerId = bbuf.getString();
        obj.databaseEngine = bbuf.getString();
        obj.instanceName = bbuf.getString();
        // The array is read with the same named serializer that write used.
        obj.indexServers = (IndexServerForArchive[]) bin.readObj(false, BSerializer_1712744473.instance);
        obj.license = (License) bin.readObj(false, null);
        return obj;
    }
}
