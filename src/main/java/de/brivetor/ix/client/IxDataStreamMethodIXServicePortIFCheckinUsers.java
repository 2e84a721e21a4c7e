/*
 * Streams a checkinUsers call on IXServicePortIF. The client, an array of user records, a checkin
 * option object and the unlock option go in, and an int array and failure text come out. read and
 * write move the six fields in one fixed order. execute runs the call on a given target, stores
 * the result or the exception text and then clears the four arguments. The return array moves
 * through the int array routines, while the user array uses the object array routines.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamMethodIXServicePortIFCheckinUsers implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;
  public UserInfo[] userInfos;
  public CheckinUsersZ checkinUsersZ;
  public LockZ unlockZ;
  public int[] ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject() throws java.lang.InstantiationException, java.lang.IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFCheckinUsers();
  }

  public Object createArray(int len) throws java.lang.InstantiationException, java.lang.IllegalAccessException {
     return null;
  }

  /**
   * The order here must stay identical to write: ci, userInfos, checkinUsersZ, unlockZ, the return
   * array, then the exception text.
   */
  public void read(IxDataStream.Input is, Object obj) throws java.io.IOException {
    IxDataStreamMethodIXServicePortIFCheckinUsers o = (IxDataStreamMethodIXServicePortIFCheckinUsers) obj;
    o.ci = (ClientInfo) is.readObject();
    o.userInfos = (UserInfo[]) (UserInfo[]) is.readArrayObject();
    o.checkinUsersZ = (CheckinUsersZ) is.readObject();
    o.unlockZ = (LockZ) is.readObject();
    o.ixdatastreamMethodReturn = (int[]) is.readArrayInt();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws java.io.IOException {
    IxDataStreamMethodIXServicePortIFCheckinUsers o = (IxDataStreamMethodIXServicePortIFCheckinUsers) obj;
    os.writeObject(o.ci);
    os.writeArrayObject((UserInfo[]) o.userInfos);
    os.writeObject(o.checkinUsersZ);
    os.writeObject(o.unlockZ);
    os.writeArrayInt((int[]) o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public void execute(Object localTargetInterface_) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) localTargetInterface_;
      // If the call throws, the return field is left as it was, which is null for a fresh record,
      // and only the exception text reports the failure.
      this.ixdatastreamMethodReturn = localTargetInterface.checkinUsers(ci, userInfos, checkinUsersZ, unlockZ);
    } catch (java.lang.Throwable e) {
      ixdatastreamMethodException = e.toString();
    } finally {
      ci = null;
      userInfos = null;
      checkinUsersZ = null;
      unlockZ = null;
    }
  }

  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("checkinUsers").append(",");
    buf.append("ci=").append(ci).append(",");
    // At most five users are printed: six give "#6[u0,u1,u2,u3,u4,...]" and null prints "null".
    // The result array is not included.
    buf.append("userInfos="); if (userInfos != null) {buf.append("#").append(userInfos.length).append("["); for (int i=0; i < userInfos.length; i++) { if (i != 0) {buf.append(",");} if (i == 5 && i < userInfos.length) {buf.append("..."); break;} buf.append(userInfos[i]);} buf.append("]");} else {buf.append("null");} buf.append(",");
    buf.append("checkinUsersZ=").append(checkinUsersZ).append(",");
    buf.append("unlockZ=").append(unlockZ);
    buf.append("]");
    return buf.toString();
  }
}
