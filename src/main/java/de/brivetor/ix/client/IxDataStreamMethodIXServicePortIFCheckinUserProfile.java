/*
 * Wraps a checkinUserProfile call on IXServicePortIF as a streamable record of the client, the
 * profile and the unlock option. The exception text is the only result, since the call returns
 * nothing. read and write share one field order, and execute runs the call and then nulls the
 * three arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamMethodIXServicePortIFCheckinUserProfile implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;
  public UserProfile userProfile;
  public LockZ unlockZ;
  public String ixdatastreamMethodException;

  public Object createObject() throws java.lang.InstantiationException, java.lang.IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFCheckinUserProfile();
  }

  public Object createArray(int len) throws java.lang.InstantiationException, java.lang.IllegalAccessException {
     return null;
  }

  /**
   * The read order ci, userProfile, unlockZ, exception text mirrors write, and a reordering on one
   * side shifts all later fields.
   */
  public void read(IxDataStream.Input is, Object obj) throws java.io.IOException {
    IxDataStreamMethodIXServicePortIFCheckinUserProfile o = (IxDataStreamMethodIXServicePortIFCheckinUserProfile) obj;
    o.ci = (ClientInfo) is.readObject();
    o.userProfile = (UserProfile) is.readObject();
    o.unlockZ = (LockZ) is.readObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws java.io.IOException {
    IxDataStreamMethodIXServicePortIFCheckinUserProfile o = (IxDataStreamMethodIXServicePortIFCheckinUserProfile) obj;
    os.writeObject(o.ci);
    os.writeObject(o.userProfile);
    os.writeObject(o.unlockZ);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  /**
   * Any Throwable is turned into text rather than thrown to the caller. This includes a
   * ClassCastException from a target that is not an IXServicePortIF.
   */
  public void execute(Object localTargetInterface_) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) localTargetInterface_;
      localTargetInterface.checkinUserProfile(ci, userProfile, unlockZ);
    } catch (java.lang.Throwable e) {
      ixdatastreamMethodException = e.toString();
    } finally {
      // The arguments are cleared even when the call fails.
      ci = null;
      userProfile = null;
      unlockZ = null;
    }
  }

  /**
   * Only the arguments appear here, and after execute they print as null.
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("checkinUserProfile").append(",");
    buf.append("ci=").append(ci).append(",");
    buf.append("userProfile=").append(userProfile).append(",");
    buf.append("unlockZ=").append(unlockZ);
    buf.append("]");
    return buf.toString();
  }
}
