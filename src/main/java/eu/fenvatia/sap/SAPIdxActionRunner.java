/*
 * Constructing a runner immediately starts a worker thread for the given action, with the thread
 * class chosen from the action type; BarcodeUpload is the one type mapped here.
 */
package eu.fenvatia.sap;

public class SAPIdxActionRunner {
	public SAPIdxActionRunner(SAPIdxAction action)
	{
		SAPIdxThreadBase threadBase = null;
		
		if(action.getType() == SAPIdxActionType.BarcodeUpload)
		{
			threadBase =  new SAPIdxBarcodeUploadThread(action);
		}
		
		threadBase.start();
	}

	public static void main(String[] args) {
		
		SAPIdxRepository rep    = new SAPIdxRepository();
		SAPIdxAction 	action = new SAPIdxAction();
		
		action.setRepository(rep);
	}

}
