/*
 * Converts a checkinUsers request to and from the binary stream. write emits four nested objects:
 * checkinUsersZ, ci, unlockZ and userInfos. userInfos goes through BSerializer_1132956238, and the
 * other three use a null serializer. read consumes them in that same order and casts each result,
 * so reordering fields on one side only would make a cast fail or assign a value to the wrong
 * field.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/** Serializer for de.brivetor.ix.client.BRequest_IXServicePortIF_checkinUsers.
*/
public class BSerializer_621774353 extends BSerializer {

    public static final BSerializer instance = new BSerializer_621774353();
    public BSerializer_621774353() {
        super(621774353);
    }
    /**
     * Constructor for subclasses that need a different type id.
     */
    public BSerializer_621774353(int typeOrderHash) {
        super(typeOrderHash);
    }

    @Override
    public void write(Object obj0, BOutput out0, long version) throws BException {
        BRequest_IXServicePortIF_checkinUsers obj = (BRequest_IXServicePortIF_checkinUsers)obj0;
        BOutputBin out = (BOutputBin)out0;
        BBufferBin bbuf = out.bbuf;
        out.writeObj(obj.checkinUsersZ, false, null);
        out.writeObj(obj.ci, false, null);
        out.writeObj(obj.unlockZ, false, null);
        out.writeObj(obj.userInfos, false, BSerializer_1132956238.instance);
    }

    @Override
    public Object read(Object obj0, BInput in0, long version) throws BException {
        BInputBin in = (BInputBin)in0;
        // A new request is created and registered with the input only when obj0 is null.
        BRequest_IXServicePortIF_checkinUsers obj = (BRequest_IXServicePortIF_checkinUsers)(obj0 != null ? obj0 : in.onObjectCreated(new BRequest_IXServicePortIF_checkinUsers()));
        BBufferBin bbuf = in.bbuf;
        obj.checkinUsersZ = (CheckinUsersZ)in.readObj(false, null);
        obj.ci = (ClientInfo)in.readObj(false, null);
        obj.unlockZ = (LockZ)in.readObj(false, null);
        obj.userInfos = (UserInfo[])(UserInfo[])in.readObj(false, BSerializer_1132956238.instance);
        return obj;
    }
}
