/*
 * Wraps a checkinUserProfile call on IXServicePortIF so it can travel through IxDataStream. read
 * and write move the ClientInfo, UserProfile, LockZ and error text in one fixed order, and execute
 * performs the call on a supplied target. The call has no return value, so success shows only as
 * an error field that execute did not set.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinUserProfile implements
        IxDataStream.Method {
    // parameters
    public ClientInfo ci;
    public UserProfile userProfile;
    public LockZ unlockZ;
    // exception
    public String ixdatastreamMethodException;

    /**
     * Returns a fresh, empty instance; read takes the instance to fill as a parameter, so any
     * instance can populate one made here.
     */
    public Object createObject() throws InstantiationException,
            IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinUserProfile();
    }

    public Object createArray(int size) throws InstantiationException,
            IllegalAccessException {
        return new IxDataStreamMethodIXServicePortIFCheckinUserProfile[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinUserProfile o = (IxDataStreamMethodIXServicePortIFCheckinUserProfile) obj;
        o.ci = (ClientInfo) is.readObject();
        o.userProfile = (UserProfile) is.readObject();
        o.unlockZ = (LockZ) is.readObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IxDataStreamMethodIXServicePortIFCheckinUserProfile o = (IxDataStreamMethodIXServicePortIFCheckinUserProfile) obj;
        os.writeObject(o.ci);
        os.writeObject(o.userProfile);
        os.writeObject(o.unlockZ);
        os.writeString(o.ixdatastreamMethodException);
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    public void execute(Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            // Nothing is returned, so the outcome shows only through the error string. A
            // ClassCastException from a wrong target is caught and recorded the same way.
            localTargetInterface.checkinUserProfile(ci, userProfile, unlockZ);
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        } finally {
            // Runs whether or not the call failed, so the inputs are always dropped after one
            // execute; calling execute twice passes nulls the second time.
            ci = null;
            userProfile = null;
            unlockZ = null;
        }
    }
}
