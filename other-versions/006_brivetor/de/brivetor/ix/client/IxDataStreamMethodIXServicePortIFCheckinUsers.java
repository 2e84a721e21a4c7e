/*
 * Carries a checkinUsers call on IXServicePortIF. It has four inputs (the ClientInfo, a UserInfo
 * array, a CheckinUsersZ and a LockZ), an int array result and an error string. write and read
 * list these in the same order, and a change to one must be copied to the other. execute runs the
 * call on a target, keeps the result and converts any failure into text.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinUsers implements
        IxDataStream.Method {
    // parameters
    public ClientInfo ci;
    public UserInfo userInfos[];
    public CheckinUsersZ checkinUsersZ;
    public LockZ unlockZ;
    // return value
    public int ixdatastreamMethodReturn[];
    // exception
    public String ixdatastreamMethodException;

    public Object createObject() throws InstantiationException,
            IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinUsers();
    }

    public Object createArray(int size) throws InstantiationException,
            IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinUsers[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinUsers o = (IxDataStreamMethodIXServicePortIFCheckinUsers) obj;
        o.ci = (ClientInfo) is.readObject();
        o.userInfos = (UserInfo[]) is.readArrayObject();
        o.checkinUsersZ = (CheckinUsersZ) is.readObject();
        o.unlockZ = (LockZ) is.readObject();
        // The int array result is read after the inputs and before the error string, mirroring the
        // position writeArrayInt gives it in write.
        o.ixdatastreamMethodReturn = is.readArrayInt();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinUsers o = (IxDataStreamMethodIXServicePortIFCheckinUsers) obj;
        os.writeObject(o.ci);
        os.writeArrayObject(o.userInfos);
        os.writeObject(o.checkinUsersZ);
        os.writeObject(o.unlockZ);
        os.writeArrayInt(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            // On failure the result keeps its previous value, which is null for a fresh instance,
            // and the error field holds e.toString().
            ixdatastreamMethodReturn = localTargetInterface.checkinUsers(ci,
                    userInfos, checkinUsersZ, unlockZ);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            // All four inputs are cleared even when checkinUsers throws, so a later write carries
            // meaningful data only in the result and error slots.
            ci = null;
            userInfos = null;
            checkinUsersZ = null;
            unlockZ = null;
        }
    }
}
