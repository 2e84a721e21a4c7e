/*
 * Bundles a checkoutTranslateTerms call on IXServicePortIF for transport over IxDataStream and for
 * running against a target. The stream carries ci, the termIds string array and lockZ, then the
 * TranslateTerm[] result and the error string, and read takes them back in that same order.
 * execute keeps the result or the exception text and afterwards clears ci, termIds and lockZ.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms
	implements
		IxDataStream.Serialize,
		IxDataStream.Method
{
	
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		
		return new IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms();
		
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		
		return null;
		
	}
	
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		
		IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms o = (IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms) obj;
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject();
		o.termIds = is.readArrayString();
		o.lockZ = (de.brivetor.ix.client.LockZ) is.readObject();
		// Cast back from an object array; this only works when the stored array is a
		// TranslateTerm[].
		o.ixdatastreamMethodReturn = (de.brivetor.ix.client.TranslateTerm[]) (de.brivetor.ix.client.TranslateTerm[]) is.readArrayObject();
		o.ixdatastreamMethodException = is.readString();
		
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		
		IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms o = (IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms) obj;
		os.writeObject(o.ci);
		os.writeArrayString(o.termIds);
		os.writeObject(o.lockZ);
		os.writeArrayObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
		
	}
	
	public de.brivetor.ix.client.ClientInfo ci;
	public String[] termIds;
	public de.brivetor.ix.client.LockZ lockZ;
	public de.brivetor.ix.client.TranslateTerm[] ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;
	
	public String getInterfaceName()
	{
		
		return "IXServicePortIF";
		
	}
	
	/**
	 * Errors are caught as Throwable and stored with e.toString(), which gives the class name and
	 * message but no stack trace.
	 */
	public void execute(Object targetInterface)
	{
		
		try
		{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			this.ixdatastreamMethodReturn = localTargetInterface.checkoutTranslateTerms(ci, termIds, lockZ);
		}
		catch (Throwable e)
		{
			this.ixdatastreamMethodException = e.toString();
		}
		finally
		{
			this.ci = null;
			this.termIds = null;
			this.lockZ = null;
		}
		
	}
	
	public String toString()
	{
		
		StringBuilder buf = new StringBuilder();
		
		buf.append("[");
		buf.append("checkoutTranslateTerms,");
		buf.append("ci=").append(this.ci);
		buf.append(",");
		// termIds are printed as a length and at most five entries; for example, six terms t1 to
		// t6 give #6[t1,t2,t3,t4,t5,...].
		buf.append("termIds=");
		
		if (this.termIds != null)
		{
			buf.append("#").append(this.termIds.length).append("[");
			
			for (int i = 0; i < this.termIds.length; i++)
			{
				
				if (i != 0)
					buf.append(",");
				
				if ((i == 5) && (i < this.termIds.length))
				{
					buf.append("...");
					break;
				}
				
				buf.append(this.termIds[i]);
				
			}
			
			buf.append("]");
			
		}
		else
		{
			// A null array appears as null, which tells it apart from the #0[] of an empty one.
			buf.append("null");
		}
		
		buf.append(",");
		buf.append("lockZ=").append(this.lockZ);
		buf.append("]");
		
		return buf.toString();
		
	}
	
}
