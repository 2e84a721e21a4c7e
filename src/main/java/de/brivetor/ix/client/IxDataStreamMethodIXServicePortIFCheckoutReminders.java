/*
 * Carries a checkoutReminders call over the stream. The reminders are chosen by an int array of
 * ids, along with ci and lockZ. read fills these, and execute invokes the IXServicePortIF target,
 * storing the Reminder array or the error text. execute then clears ci and lockZ before write
 * sends the object back. read and write operate on the object argument, so one instance made by
 * createObject can act as codec for others.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutReminders implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo	ci;
  public int[]	reminderIds;
  public LockZ	lockZ;

  public Reminder[] ixdatastreamMethodReturn;

  public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckoutReminders();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	/**
	 * reminderIds is read with readArrayInt as primitive ints. The field order must stay in step
	 * with write.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutReminders o = (IxDataStreamMethodIXServicePortIFCheckoutReminders) obj;
		o.ci = (ClientInfo) is.readObject();
		o.reminderIds = is.readArrayInt();
		o.lockZ = (LockZ) is.readObject();
		o.ixdatastreamMethodReturn = (Reminder[]) is.readArrayObject();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutReminders o = (IxDataStreamMethodIXServicePortIFCheckoutReminders) obj;
		os.writeObject(o.ci);
		os.writeArrayInt(o.reminderIds);
		os.writeObject(o.lockZ);
		os.writeArrayObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName()
	{
		return "IXServicePortIF";
	}

	/**
	 * A Throwable from the cast or the call is saved as its toString text, leaving the return
	 * field unchanged. The finally block nulls ci and lockZ; reminderIds keeps its value.
	 */
	public void execute(Object targetInterface)
	{
		try	{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.checkoutReminders(ci, reminderIds, lockZ);
		}
		catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		}
		finally {
			ci = null;
			lockZ = null;
		}
	}

	/**
	 * reminderIds prints its length and up to five ids; for 1,2,3,4,5,6 the text is
	 * "#6[1,2,3,4,5,...]". The result and error text are not shown.
	 */
	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("checkoutReminders,");
		buf.append("ci=").append(ci);
		buf.append(",");		buf.append("reminderIds=");
		if (reminderIds != null)
		{
			buf.append("#").append(reminderIds.length).append("[");
			for (int i = 0; i < reminderIds.length; i++) {
				if (i != 0)
					buf.append(",");
				// On the sixth id, after its comma, "..." is written and the loop stops.
				if (i == 5 && i < reminderIds.length) {
					buf.append("...");
					break;
				}
				buf.append(reminderIds[i]);
			}
			buf.append("]");
		}
		else
			buf.append("null");
		buf.append(",");		buf.append("lockZ=").append(lockZ);
		buf.append("]");
		return buf.toString();
	}
}
