package eu.fenvatia.sap;

import de.brivetor.ix.client.FindByIndex;
import de.brivetor.ix.client.FindChildren;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.SordC;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs one action once: logs in to SAP and to the index server, lets the action do its work in
 * runInternal and logs out of both.
 */
public abstract class SAPIdxThreadBase extends SAPIdxActionThread {
	/**
	 * Only here to log run failures with the operation description.
	 */
	private static Logger logger = LoggerFactory.getLogger(SAPIdxThreadBase.class);

	protected String operationDescription = null;
	protected SAPIdxConnectionHandle sapHandle = null;

	public SAPIdxThreadBase(SAPIdxAction action, String operationDescription) {
		super(action, action.getRepository());
		this.operationDescription = operationDescription;
	}

	public SAPIdxAction getAction() {
		return action;
	}

	/**
	 * Called only after the SAP login has succeeded, sapHandle is set and doELOLogin has returned.
	 */
	public abstract void runInternal();

	/**
	 * The first page of objects the action's search criteria find: the children of the search
	 * folder, else the objects whose index fields match the search key, given as NAME=value
	 * conditions joined by '|', e.g. "SAPPATH=A1/*|SAPBARC=?*".
	 */
	protected FindResult getFindResult() throws Exception {
		FindInfo findInfo = new FindInfo();

		// A non-empty search folder wins, and the search key is then not read at all.
		if (action.getSearchFolderId() != null && action.getSearchFolderId().length() > 0) {
			FindChildren findChildren = new FindChildren();
			findChildren.setParentId(action.getSearchFolderId());
			findChildren.setMainParent(false);
			findChildren.setEndLevel(1);
			findInfo.setFindChildren(findChildren);
		} else {
			ArrayList<ObjKey> objKeys = new ArrayList<ObjKey>();
			for (String condition : action.getSearchKey().split("\\|")) {
				// The limit of 2 keeps any further "=" in the value, so "A=b=c" gives name "A" and
				// value "b=c". A condition without "=" makes parts[1] throw, and the exception
				// reaches the caller.
				String[] parts = condition.split("=", 2);
				ObjKey objKey = new ObjKey();
				objKey.setName(parts[0]);
				objKey.setData(new String[] { parts[1] });
				objKeys.add(objKey);
			}
			FindByIndex findByIndex = new FindByIndex();
			findByIndex.setObjKeys(objKeys.toArray(new ObjKey[0]));
			findInfo.setFindByIndex(findByIndex);
		}

		// Without a limit of its own the action finds as many objects as the repository allows.
		int max = (action.getSearchMax() != null) ? action.getSearchMax() : getRepository().getEloSearchMax();
		logger.info("Searching objects for " + operationDescription + " ...");
		return ixClient.ix().findFirstSords(findInfo, max, SordC.mbLean);
	}

	@Override
	public void run() {
		try {
			logger.info("Login to SAP...");
			SAPIdxConnectionHandle handle = new SAPIdxConnectionHandle(action);
			handle.login();
			// The field is set only after login returns, so the finally block closes only a handle
			// whose login succeeded.
			sapHandle = handle;
			logger.info("Login to ELO...");
			doELOLogin();
			runInternal();
		} catch (Exception ex) {
			logger.error("Error running " + operationDescription + " thread: ", ex);
		} finally {
			// Runs on every path, also when the SAP login failed before doELOLogin was called.
			doELOLogout();
			if (sapHandle != null) {
				sapHandle.close();
				sapHandle = null;
			}
		}
	}
}
