/*
 * Worker thread that reports each found document's barcode to SAP through an RFC table.
 * runInternal pages through the base class's find result and derives the content repository and
 * document ID from each document's SAPPATH. processSingleSord then fills a table row from the
 * index fields and executes the function. The constructor supplies a default search key and RFC
 * name when the action leaves them unset.
 */
package eu.fenvatia.sap;

import com.sap.mw.jco.JCO;

import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import byps.RemoteException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SAPIdxBarcodeUploadThread extends SAPIdxThreadBase 
{
	private static Logger	log         = LoggerFactory.getLogger(SAPIdxBarcodeUploadThread.class);


	public SAPIdxBarcodeUploadThread(SAPIdxAction action) {
		super(action,"barcode upload");
		
		// Without any search key, folder or registered function, a default key over this
		// repository's SAPPATH entries and SAPBARC values is set; an RFC name that is already set
		// is kept, and only a missing one gets the default.
		if(!getAction().hasSearchCriteriaInfo())
		{
			// default 
			getAction().setSearchKey("SAPPATH="+getAction().getRepository().getRepository()+"/*|SAPBARC=?*");
		}
		if(getAction().getRfcName() == null  )
		{
			getAction().setRfcName("BAPI_BARCODE_SENDLIST");
		}
	}
	
	/**
	 * Reads the three index fields, fills a single-row BARCODETABLE and executes the function on
	 * the base class's SAP connection.
	 */
	private void processSingleSord(Sord sord,String docId,String contRep) throws Exception
	{
		// Uses the template of the RFC name the action holds, looked up once at SAP login.
		JCO.Function function = sapHandle.getFunctionTemplate().getFunction();
		JCO.Table table;
	
		log.info("Uploading doc to index info for doc "+docId);
		String arDate = null;
		String docType  = null;
		String barcode = null;
		
		for(ObjKey objKey: sord.getObjKeys())
		{
			String key = objKey.getName();
			// Fields without data are skipped; when a field name repeats, the last value wins.
			if(objKey.getData() == null || objKey.getData().length==0) continue;
			if(key.equalsIgnoreCase("SAPBARC"))
			{
				barcode = objKey.getData()[0];
			}
			else if(key.equalsIgnoreCase("SAPCRDATE"))
			{
				arDate = objKey.getData()[0];
			}
			else if(key.equalsIgnoreCase("AR_OBJECT"))
			{
				docType = objKey.getData()[0];
			}
		}
		
		// runInternal catches this per document, so one incomplete document does not stop the run.
		if(barcode ==null || arDate == null || docType == null) throw new Exception("SAPBARC/SAPCRDATE/AR_OBJECT is empty");
		
	    // Only one leading '?' is stripped, so "?12345" is sent as "12345".
	    if (barcode.startsWith("?")) {
	        barcode = barcode.substring(1);
	    }
		
		table = function.getTableParameterList().getTable("BARCODETABLE");
		// Clearing before appending leaves exactly one row, this document's, in the table that is
		// sent.
		table.clear();
		table.appendRow();

		// Set documentID
		table.setValue(docId, "DOCID");
		//  Set content repository
		table.setValue(contRep,"CONTREP");
		//  Set archive date
		table.setValue(arDate,"ARDATE");
		//  Set barcode
		table.setValue(barcode,"BARCODE");
		//  Set doctype
		table.setValue(docType,"DOCTYPE");

		sapHandle.getSapConnection().execute(function);

		JCO.Structure ret = (JCO.Structure)function.getExportParameterList().getValue("RETURN");
		String type = (String) ret.getValue("TYPE");
		
		// A non-empty RETURN TYPE is only logged with its MESSAGE; no exception is raised.
		if(type != null && type.length() != 0)
		{
			String message = (String) ret.getValue("MESSAGE");
			log.error(message);
		}
	}
	
	@Override
	public void runInternal()
	{
		FindResult findResult = null;
		
		try
		{

			findResult = getFindResult();

			int totalIndex = 0;
			// Process results and load index info
			while(true)
			{
				if ((findResult.getSords() != null) && ( findResult.getSords().length > 0))
				{
					for (Sord sord: findResult.getSords())
					{
						String sapPath = null;

						for (ObjKey objKey: sord.getObjKeys())
						{
							String key = objKey.getName();

							if ((objKey.getData() == null) || (objKey.getData().length == 0))
							{
								continue;
							}

							if (key.equalsIgnoreCase("SAPPATH"))
							{
								sapPath = objKey.getData()[0];
							}
						}

						if ( sapPath == null)
						{
							sapPath = "";
						}

						// SAPPATH is read as repository/docId, so "A1/4711" gives repository A1
						// and document 4711. A missing SAPPATH, or one like "A1/" whose split
						// drops the empty tail, yields fewer than two parts and is only warned
						// about.
						String[] data = sapPath.split("/");

						if (data.length >= 2)
						{
							String docId   = data[1];
							String contRep = data[0];
							
							try
							{
							   processSingleSord(sord,docId,contRep);
							} 
							catch (Exception ex)
							{
								log.error("Error processing sord with GUID " + sord.getGuid() + ": ", ex);
							}
						}
						else
						{
							log.warn("Sord with GUID " + sord.getGuid() + " does not have a valid SAPPATH value");
						}
						
					}
					
					// totalIndex counts every document read so far, including skipped or failed
					// ones, and serves as the start offset of the next page of up to 200 lean
					// results; after a first page of 200, the next request starts at 200.
					totalIndex += findResult.getSords().length;
				}
				
				if (!findResult.isMoreResults())
				{
					break;
				}
				
				findResult = ixClient.ix().findNextSords(findResult.getSearchId(), totalIndex, 200, SordC.mbLean);
			}
		}
		catch (Exception ex) 
		{
			if(log.isErrorEnabled())
			{
				log.error("Error running "+operationDescription+" thread: ",ex);
			}
		}
		finally
		{
			// The search is closed even after an error, and a failure to close is swallowed so
			// that it does not escape the thread.
			if (findResult != null)
			{
				try
				{
					ixClient.ix().findClose(findResult.getSearchId());
				}
				catch (RemoteException ex)
				{
					ex.hashCode();
				}
			}
		}				
	}
}
