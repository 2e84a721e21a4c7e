/*
 * Moves a checkoutNotes call through an IxDataStream. The request names an object by objId, a
 * noteIds array, a NoteZ selector, ci and lockZ. execute calls the IXServicePortIF target and
 * holds the resulting Note array or the error text. The arguments are then cleared, and write
 * sends the object back in the layout read expects. The codec works on the object parameter, so
 * createObject's fresh instance is what gets filled.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutNotes implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo	ci;
  public String	objId;
  public String[]	noteIds;
  public NoteZ	noteZ;
  public LockZ	lockZ;

  public Note[] ixdatastreamMethodReturn;

  public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckoutNotes();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	/**
	 * Must consume fields in write's exact order; a mismatch shifts every later value.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutNotes o = (IxDataStreamMethodIXServicePortIFCheckoutNotes) obj;
		o.ci = (ClientInfo) is.readObject();
		o.objId = is.readString();
		o.noteIds = is.readArrayString();
		o.noteZ = (NoteZ) is.readObject();
		o.lockZ = (LockZ) is.readObject();
		o.ixdatastreamMethodReturn = (Note[]) is.readArrayObject();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutNotes o = (IxDataStreamMethodIXServicePortIFCheckoutNotes) obj;
		os.writeObject(o.ci);
		os.writeString(o.objId);
		os.writeArrayString(o.noteIds);
		os.writeObject(o.noteZ);
		os.writeObject(o.lockZ);
		os.writeArrayObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName()
	{
		return "IXServicePortIF";
	}

	/**
	 * Errors of any type, a wrong target type included, are kept as toString text, and the result
	 * field is left as it was. Every argument is nulled in finally on both the success and failure
	 * paths.
	 */
	public void execute(Object targetInterface)
	{
		try	{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.checkoutNotes(ci, objId, noteIds, noteZ, lockZ);
		}
		catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		}
		finally {
			ci = null;
			objId = null;
			noteIds = null;
			noteZ = null;
			lockZ = null;
		}
	}

	/**
	 * noteIds is shown as "#" plus the count, then up to five ids; n1 to n6 give
	 * "#6[n1,n2,n3,n4,n5,...]". Result and exception fields are not included.
	 */
	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("checkoutNotes,");
		buf.append("ci=").append(ci);
		buf.append(",");		buf.append("objId=").append(objId);
		buf.append(",");		buf.append("noteIds=");
		if (noteIds != null)
		{
			buf.append("#").append(noteIds.length).append("[");
			for (int i = 0; i < noteIds.length; i++) {
				if (i != 0)
					buf.append(",");
				// When five ids are already out, "..." stands in for the rest and the loop stops.
				if (i == 5 && i < noteIds.length) {
					buf.append("...");
					break;
				}
				buf.append(noteIds[i]);
			}
			buf.append("]");
		}
		else
			buf.append("null");
		buf.append(",");		buf.append("noteZ=").append(noteZ);
		buf.append(",");		buf.append("lockZ=").append(lockZ);
		buf.append("]");
		return buf.toString();
	}
}
