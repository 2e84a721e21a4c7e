/*
 * Represents one findFirstWorkflows invocation in the IxDataStream format: four inputs (ci,
 * findInfo, max, wfDiagramZ), a FindResult slot and an error-text slot. read and write handle all
 * six fields in the same sequence. execute forwards the inputs to an IXServicePortIF and records
 * whichever outcome occurs. It then clears the object inputs, so the populated instance carries
 * back mainly the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFFindFirstWorkflows implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo      ci;
	public FindWorkflowInfo findInfo;
	public int             max;
	public WFDiagramZ      wfDiagramZ;
	/**
	 * Filled by a successful execute; read also sets it directly from the stream.
	 */
	public FindResult      ixdatastreamMethodReturn;
	/**
	 * After a failed execute this holds e.toString(), while ixdatastreamMethodReturn keeps
	 * whatever it held before.
	 */
	public String          ixdatastreamMethodException;

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFFindFirstWorkflows();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFFindFirstWorkflows o = (IxDataStreamMethodIXServicePortIFFindFirstWorkflows) obj;

		// Decoding order must equal write's encoding order, with wfDiagramZ fourth, right after
		// the int max.
		o.ci = (ClientInfo)is.readObject();
		o.findInfo = (FindWorkflowInfo)is.readObject();
		o.max = is.readInt();
		o.wfDiagramZ = (WFDiagramZ)is.readObject();
		o.ixdatastreamMethodReturn = (FindResult)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFFindFirstWorkflows o = (IxDataStreamMethodIXServicePortIFFindFirstWorkflows) obj;

		os.writeObject(o.ci);
		os.writeObject(o.findInfo);
		os.writeInt(o.max);
		os.writeObject(o.wfDiagramZ);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	@Override
	public String getInterfaceName()
	{
		return "IXServicePortIF";
	}

	@Override
	public void execute(Object targetInterface)
	{
		// A cast failure and an exception from findFirstWorkflows both land in the same catch and
		// are reported as text.
		try
		{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.findFirstWorkflows(ci, findInfo, max, wfDiagramZ);
		}
		catch (Throwable e)
		{
			ixdatastreamMethodException = e.toString();
		}
		finally
		{
			// Runs in every case, so ci, findInfo and wfDiagramZ are null once execute returns,
			// and a later write sends nulls for them.
			ci = null;
			findInfo = null;
			wfDiagramZ = null;
		}
	}

	@Override
	public String toString()
	{

		StringBuilder buf = new StringBuilder();
		buf.append("[");

		buf.append("findFirstWorkflows,");

		// Shows the method name and all four inputs; cleared object inputs appear as null after
		// execute.
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("findInfo=").append(findInfo);
		buf.append(",");
		buf.append("max=").append(max);
		buf.append(",");
		buf.append("wfDiagramZ=").append(wfDiagramZ);
		buf.append("]");
		return buf.toString();
	}
}
