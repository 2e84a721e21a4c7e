/*
 * Converts the createNoteTemplate request to and from the stream. The request is a userId string
 * followed by a nested ClientInfo, and read must consume them in the same order that write emits
 * them.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1517964638 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1517964638();

    public BSerializer_1517964638() {
        super(1517964638);

    }

    public BSerializer_1517964638(int iCls) {
        super(iCls);
    }


    /**
     * userId goes straight into the buffer, while ci goes through writeObj as a nested object, so
     * the two members are encoded differently.
     */
    @Override
    public void write(Object objX, BOutput bout, long version) throws BException {

        // Cast object to derived class
        BRequest_IXServicePortIF_createNoteTemplate obj = (BRequest_IXServicePortIF_createNoteTemplate) objX;
        BOutputBin out = (BOutputBin) bout;
        BBufferBin bbuf = out.bbuf;
        // Write members
        bbuf.putString(obj.userId);

        out.writeObj(obj.ci, false, null);

    }


    @Override
    public Object read(Object objX, BInput bin, long version) throws BException {

        // Input stream
        BInputBin in = (BInputBin)bin;

        // Use the given object or create and register a new one.
        BRequest_IXServicePortIF_createNoteTemplate obj = objX != null ? (BRequest_IXServicePortIF_createNoteTemplate) objX : (BRequest_IXServicePortIF_createNoteTemplate) in.onObjectCreated(new BRequest_IXServicePortIF_createNoteTemplate());

        // Read members
        BBufferBin bbuf = in.bbuf;

        // userId is read first because write puts it before ci; reading ci first would
        // misinterpret the string bytes as an object.
        obj.userId = bbuf.getString();

        obj.ci = (de.brivetor.ix.client.ClientInfo) in.readObj(false, null);

        // Returns objX itself when one was supplied.
        return obj;
    }

}
