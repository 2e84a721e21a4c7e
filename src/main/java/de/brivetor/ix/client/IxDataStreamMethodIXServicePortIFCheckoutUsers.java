/*
 * Carries one checkoutUsers call on IXServicePortIF as a single streamable object. The caller
 * fills ci, ids, checkoutUsersZ and lockZ, and write sends them along with the result and error
 * slots. read fills an instance made by createObject in the same field order. execute runs the
 * call on the receiving side and stores either the UserInfo array or the text of any Throwable. It
 * then clears the argument fields, so a following write carries only the outcome. toString names
 * the call and its arguments for logging.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutUsers implements IxDataStream.Serialize, IxDataStream.Method {
	public ClientInfo ci;
	public String[] ids;
	public CheckoutUsersZ checkoutUsersZ;
	public LockZ lockZ;
	/**
	 * Result of checkoutUsers; left unchanged when the call throws.
	 */
	public UserInfo[] ixdatastreamMethodReturn;
	/**
	 * Text from toString of the Throwable caught in execute; not assigned when the call succeeds.
	 */
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFCheckoutUsers();
	}

	/**
	 * No array is built; every size yields null.
	 */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	/**
	 * Field order must match write step for step, or values land in the wrong fields.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCheckoutUsers o = (IxDataStreamMethodIXServicePortIFCheckoutUsers) obj;
		o.ci = (ClientInfo) is.readObject();
		o.ids = is.readArrayString();
		o.checkoutUsersZ = (CheckoutUsersZ) is.readObject();
		o.lockZ = (LockZ) is.readObject();
		o.ixdatastreamMethodReturn = (UserInfo[]) (UserInfo[]) is.readArrayObject();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCheckoutUsers o = (IxDataStreamMethodIXServicePortIFCheckoutUsers) obj;
		os.writeObject(o.ci);
		os.writeArrayString(o.ids);
		os.writeObject(o.checkoutUsersZ);
		os.writeObject(o.lockZ);
		os.writeArrayObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return /* !LOCAL-TARGET-INTERFACE(IXServicePortIF) */
			"IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			// The cast sits inside the try, so a target of the wrong type also ends up as an
			// exception string instead of propagating.
			ixdatastreamMethodReturn = localTargetInterface.checkoutUsers(ci, ids, checkoutUsersZ, lockZ);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// The arguments are cleared on success and on failure alike, so toString afterwards
			// shows them as null.
			ci = null;
			ids = null;
			checkoutUsersZ = null;
			lockZ = null;
		}
	}

	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("checkoutUsers,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("ids=");
		// ids is shown as its count plus at most five entries: seven ids a to g give
		// "#7[a,b,c,d,e,...]", five give "#5[a,b,c,d,e]", and an empty array gives "#0[]".
		if (ids != null) {
			buf.append("#").append(ids.length).append("[");
			for (int i = 0; i < ids.length; i++) {
				if (i != 0) {
					buf.append(",");
				}
				if ((i == 5) && (i < ids.length)) {
					buf.append("...");
					break;
				}
				buf.append(ids[i]);
			}
			buf.append("]");
		} else {
			buf.append("null");
		}
		buf.append(",");
		buf.append("checkoutUsersZ=").append(checkoutUsersZ);
		buf.append(",");
		buf.append("lockZ=").append(lockZ);
		buf.append("]");
		return buf.toString();
	}
}
