/*
 * Converts the login request to and from the stream. The request is four strings (clientComputer,
 * runAsUser, userName, userPwd) followed by a nested ClientInfo, and read takes them in exactly
 * the order write emits them.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1526465549 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1526465549();

    public BSerializer_1526465549() {
        super(1526465549);

    }

    public BSerializer_1526465549(int iCls) {
        super(iCls);
    }


    @Override
    public void write(Object objX, BOutput bout, long version) throws BException {

        // Cast object to derived class
        BRequest_IXServicePortIF_login obj = (BRequest_IXServicePortIF_login) objX;
        BOutputBin out = (BOutputBin) bout;
        BBufferBin bbuf = out.bbuf;
        // Write members
        bbuf.putString(obj.clientComputer);

        // The four strings sit side by side with nothing else to tell them apart, so their order
        // alone ties each value to its field. Changing it in only one method would put, for
        // example, userName into runAsUser.
        bbuf.putString(obj.runAsUser);

        bbuf.putString(obj.userName);

        bbuf.putString(obj.userPwd);

        out.writeObj(obj.ci, false, null);

    }


    @Override
    public Object read(Object objX, BInput bin, long version) throws BException {

        // Input stream
        BInputBin in = (BInputBin)bin;

        // Use the given object or create and register a new one.
        BRequest_IXServicePortIF_login obj = objX != null ? (BRequest_IXServicePortIF_login) objX : (BRequest_IXServicePortIF_login) in.onObjectCreated(new BRequest_IXServicePortIF_login());

        // Read members
        BBufferBin bbuf = in.bbuf;

        // Mirrors the string order in write.
        obj.clientComputer = bbuf.getString();

        obj.runAsUser = bbuf.getString();

        obj.userName = bbuf.getString();

        obj.userPwd = bbuf.getString();

        // ci is last, after all four strings have been consumed.
        obj.ci = (de.brivetor.ix.client.ClientInfo) in.readObj(false, null);

        return obj;
    }

}
