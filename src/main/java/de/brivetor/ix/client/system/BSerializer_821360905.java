package de.brivetor.ix.client.system;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for request de.brivetor.ix.client.system.BRequest_SystemInformation_licenseReport.
 */
public class BSerializer_821360905 extends BSerializer {

    /**
     * Shared stateless instance; the serializer keeps no per-call state, so one object can serve
     * every licenseReport request.
     */
    public static final BSerializer instance = new BSerializer_821360905();

    /**
     * Constructor for derived serializers.
     *
     * @param id
     *     Id of the request.
     */
    public BSerializer_821360905(int id) {

        super(id);
    }

    /**
     * Constructor.
     */
    public BSerializer_821360905() {

        // The request type id 821360905 ties this serializer to the licenseReport request on both
        // sides of the wire.
        super(821360905);
    }

    /**
     * Writes the request to the given <code>BOutput</code>.
     *
     * @param obj
     *     Request to write.
     * @param stream
     *     Stream to which the request is written.
     * @param version
     *     Version of the protocol.
     * @throws BException
     *     may be thrown during write
     */
    public void write(Object obj, BOutput stream, long version) throws BException {

        BRequest_SystemInformation_licenseReport r = (BRequest_SystemInformation_licenseReport) obj;
        BOutputBin out = (BOutputBin) stream;
        BBufferBin buf = out.bbuf;

        // Fields are written ci then si; read must take them in the same order or each field
        // receives the other's object.
        out.writeObj(r.ci, false, null);
        out.writeObj(r.si, false, null);
    }

    /**
     * Reads a request from the given <code>BInput</code>.
     *
     * @param obj
     *     Object which receives the read request or <code>null</code>.
     * @param stream
     *     Reads the request from this stream.
     * @param version
     *     Version of the protocol.
     * @return Returns the read request.
     * @throws BException
     *     may be thrown during read
     */
    public Object read(Object obj, BInput stream, long version) throws BException {

        BInputBin in = (BInputBin) stream;
        // A null obj makes a new request, which is registered with onObjectCreated before its
        // fields are read.
        BRequest_SystemInformation_licenseReport r = (BRequest_SystemInformation_licenseReport) (obj != null ? obj
                : in.onObjectCreated(new BRequest_SystemInformation_licenseReport()));
        BBufferBin buf = in.bbuf;

        r.ci = (de.brivetor.ix.client.ClientInfo) in.readObj(false, null);
        r.si = (de.brivetor.ix.client.system.SystemInfo) in.readObj(false, null);

        return r;
    }

}
