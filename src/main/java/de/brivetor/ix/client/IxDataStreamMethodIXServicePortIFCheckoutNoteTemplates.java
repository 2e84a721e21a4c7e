/*
 * Wraps checkoutNoteTemplates for the IxDataStream. Its arguments are ci, userId, an ids array, an
 * NoteTemplateZ selector ntemplZ and lockZ. read populates them, and execute calls the
 * IXServicePortIF target, keeping the NoteTemplate array or the error text. execute then clears
 * every argument. write sends the object onward with the same field layout read expects. Both
 * codec methods take the target object as a parameter, not this.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutNoteTemplates implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo	ci;
  public String	userId;
  public String[]	ids;
  public NoteTemplateZ	ntemplZ;
  public LockZ	lockZ;

  public NoteTemplate[] ixdatastreamMethodReturn;

  public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckoutNoteTemplates();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	/**
	 * Sequence matches write exactly: ci, userId, ids, ntemplZ, lockZ, result, exception.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutNoteTemplates o = (IxDataStreamMethodIXServicePortIFCheckoutNoteTemplates) obj;
		o.ci = (ClientInfo) is.readObject();
		o.userId = is.readString();
		o.ids = is.readArrayString();
		o.ntemplZ = (NoteTemplateZ) is.readObject();
		o.lockZ = (LockZ) is.readObject();
		o.ixdatastreamMethodReturn = (NoteTemplate[]) is.readArrayObject();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutNoteTemplates o = (IxDataStreamMethodIXServicePortIFCheckoutNoteTemplates) obj;
		os.writeObject(o.ci);
		os.writeString(o.userId);
		os.writeArrayString(o.ids);
		os.writeObject(o.ntemplZ);
		os.writeObject(o.lockZ);
		os.writeArrayObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName()
	{
		return "IXServicePortIF";
	}

	/**
	 * Any Throwable, a failed cast included, ends up as its toString text while the return field
	 * keeps what it had. In finally all five arguments become null, so a later write passes null
	 * for each of them.
	 */
	public void execute(Object targetInterface)
	{
		try	{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.checkoutNoteTemplates(ci, userId, ids, ntemplZ, lockZ);
		}
		catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		}
		finally {
			ci = null;
			userId = null;
			ids = null;
			ntemplZ = null;
			lockZ = null;
		}
	}

	/**
	 * ids prints as its length and at most five entries. With seven entries the output is "#7["
	 * plus the first five, then ",...]", and a null array gives "null". The result and error text
	 * are left out.
	 */
	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("checkoutNoteTemplates,");
		buf.append("ci=").append(ci);
		buf.append(",");		buf.append("userId=").append(userId);
		buf.append(",");		buf.append("ids=");
		if (ids != null)
		{
			buf.append("#").append(ids.length).append("[");
			for (int i = 0; i < ids.length; i++) {
				if (i != 0)
					buf.append(",");
				// Triggered on the sixth entry, after its separating comma; "..." replaces it and
				// the loop breaks.
				if (i == 5 && i < ids.length) {
					buf.append("...");
					break;
				}
				buf.append(ids[i]);
			}
			buf.append("]");
		}
		else
			buf.append("null");
		buf.append(",");		buf.append("ntemplZ=").append(ntemplZ);
		buf.append(",");		buf.append("lockZ=").append(lockZ);
		buf.append("]");
		return buf.toString();
	}
}
