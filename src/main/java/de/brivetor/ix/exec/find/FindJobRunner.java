/*
 * Runs one search on its own thread and hands the outcome to a waiting thread. run resolves the
 * parent folder, swaps in a FindInfo stored in that folder's description when there is one, and
 * decides whether a registered function applies. It then passes this runner to one ExecAll search
 * routine chosen from the FindInfo criteria. Results and errors come back through setReady under
 * this object's monitor, while the waiting thread blocks in waitUntilReady before reading
 * getFindResult and getException.
 */
package de.brivetor.ix.exec.find;

import de.brivetor.ix.ThreadLocalData;
import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.acc.AccessDeniedException;
import de.brivetor.ix.client.FindByRegisteredFunction;
import de.brivetor.ix.client.FindChildren;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DynamicWhere;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.exec.IXException;
import de.brivetor.ix.json.RegistryImpl;
import de.brivetor.ix.strm.json.JsonDataStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.sql.SQLException;
import java.util.MissingResourceException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class FindJobRunner extends FindJob implements Runnable {

	public FindJobRunner() {}
	
	// there are two interfaces:
	// 1) used by underlying jobs, this is ExecAll, ...
	@Override
	public void setReady(FindResult findResult, Exception exception) {
		// Only the first call counts; any later call returns without changing the stored result or
		// exception.
		synchronized(this) {
			if(isReady)
				return;
			isReady = true;
			if(findResult != null) {
				// The result is copied and its dynamic folder is set to the JSON-encoded current
				// findInfo, which after initFindByEncodedFindInfo is the decoded one rather than
				// the caller's.
				myFindResult = new FindResult(findResult);
				myFindResult.setDynamicFolder(getFindInfoSordDesc(findInfo));
			}
			myException = exception;
			// Wakes any thread blocked in waitUntilReady.
			this.notifyAll();
		}
	}
	
	// 2) used by thread that waits for job to complete
	public void waitUntilReady(long waittime) throws InterruptedException {
		synchronized(this) {
			long s, t;
			// Waits in 500 ms slices and counts each slice as a full 500 ms, so waittime 1200
			// allows at most three waits (s = 0, 500, 1000); zero or less returns at once without
			// checking isReady.
			for(s = 0, t = 500; s < waittime; s+=t) {
				if(isReady)
					return;
				this.wait(t);
			}
		}
	}
	public FindResult getFindResult() {
		return myFindResult;
	}
	public Exception getException() {
		return myException;
	}
	
	/**
	 * Exceptions from setup or dispatch become setReady(null, e); ec.done and then
	 * ThreadLocalData.doneInstance run on every exit.
	 */
	public void run() {
		try {
			boolean isRegisteredFunction;
			boolean isIntraFindFulltextSearch;
			try {
				try {
					initFindParent();
					// The parent is resolved first because an encoded FindInfo is read from its
					// description; when one is decoded, initFindParent runs again for the parent
					// the new FindInfo names.
					if(initFindByEncodedFindInfo())
						initFindParent();
					// Must follow parent resolution, because without an explicit registered
					// function one is taken from a parent whose description mode is 4.
					isRegisteredFunction = initFindByRegisteredFunction();
					isIntraFindFulltextSearch = ec.si().isUseIntraFind() &&
							(findInfo.getFindByFulltext() != null || findInfo.getFindDirect() != null);

					if(log.isDebugEnabled()) log.debug("isIntraFindFulltextSearch=" + isIntraFindFulltextSearch);
					if(log.isDebugEnabled()) log.debug("find ...");
					// Checks run in fixed priority: IntraFind fulltext, then registered function,
					// then fulltext control, then the index-family criteria; findByFulltext plus
					// findByIndex therefore reaches findByIndex only when IntraFind is off.
					if(isIntraFindFulltextSearch) {
						ec.si().getExecAll().execFindByFulltext.findByIntraFind(this, "", 0);
					}
					else if(isRegisteredFunction){						
						ec.si().getExecAll().execFindByRegisteredFunction.findByRegisteredFunction(this);
					}
					else if(findInfo.getFindByFulltextCtrl() != null) {
						ec.si().getExecAll().execFindByFulltextCtrl.findFirstFulltextCtrl(this);
					}
					else if(findInfo.getFindByIndex() != null ||
							findInfo.getFindChildren() != null ||
							findInfo.getFindByFulltext() != null ||
							findInfo.getFindByType() != null ||
							findInfo.getFindByVersion() != null ||
							findInfo.getFindByNotes() != null ||
							findInfo.getFindBySordHist() != null ||
							findInfo.getFindDirect() != null ||
							findInfo.getFindByPreviewCtrl() != null){						
						ec.si().getExecAll().execFindByIndex.findByIndex(this);
					}
					else {
						// No criterion matched, so the request fails as an invalid parameter with
						// code 5204.
						IXException _e = IXException.createInvalidParam(ec, 5204, null, null);
						_e.dump();
						throw _e;
					}
			
					if(log.isDebugEnabled()) log.debug("find OK");
					if(log.isDebugEnabled()) {
						if(getFindResult() != null) log.debug("searchId=" + getFindResult().getSearchId() +
								", endOfList=" + getFindResult().isMoreResults());
						else log.debug("no result");
					}
				}
				catch(Exception e) {
					if(log.isDebugEnabled()) log.debug("exception: " + e);
					setReady(null, e);
				}
			} finally {
				ec.done();
			}
		}
		finally {
			ThreadLocalData.doneInstance();
			if(log.isDebugEnabled()) log.debug(")run");
		}
	}
	
	private void initFindParent()
		throws MissingResourceException, SQLException, IXException, AccessDeniedException {
		if(log.isDebugEnabled()) log.debug("initFindParent(");
		FindChildren findChildren = findInfo.getFindChildren();
			// A parent id that is null, empty or "0" skips the lookup, and sordParent keeps its
			// current value.
			if (findChildren != null && findChildren.getParentId() != null
					&& !findChildren.getParentId().equals("0")
					&& findChildren.getParentId().length() > 0) {

				DB db = ec.getDB("ExecFindByIndex.getFindParent");
	
				String parentId = findInfo.getFindChildren().getParentId();
				if(log.isDebugEnabled()) log.debug("parentId=" + parentId);

				long members =
						0x20003bL | AccCtrl.getRequiredMembers();
				// Reads the parent with the members this lookup needs plus those AccCtrl requires
				// for the access check below; a missing object raises a not-found error.
				sordParent = SordDBHelper.read(db, parentId, members);
				if(log.isDebugEnabled()) log.debug("sordParent=" + (sordParent != null));
				if (this.sordParent == null) {
					IXException _e = IXException.createNotFound(ec,
							"findChildren.getParentId()", parentId);
					_e.dump();
					throw _e;
				}
				
				sordParent.setChangedMembers(members);
				// The parent id is rewritten to the object's decimal id, so later steps see a
				// numeric id whatever form the caller passed.
				findChildren.setParentId(Integer.toString(sordParent.getId()));

				if(log.isDebugEnabled()) log.debug("check access");
				// deny access if user cannot read the parent
				ec.getAcc(true).canReadSord(this.sordParent);
			}
		if(log.isDebugEnabled()) log.debug(")initFindParent");
	}
	
	/**
	 * Returns true when a registered function is given in findInfo or derived from the parent's
	 * description, and stores it back into findInfo where the delegated search reads it.
	 */
	private boolean initFindByRegisteredFunction() {
		if(log.isDebugEnabled()) log.debug("initFindByRegisteredFunction(");
		FindByRegisteredFunction findReg = findInfo.getFindByRegisteredFunction();
		if(log.isDebugEnabled()) log.debug("findReg=" + findReg);
		if(findReg == null) {
			if(log.isDebugEnabled()) log.debug("parent=" + sordParent);
			if(sordParent != null) {
				String desc = sordParent.getDesc();
				int dyw = DynamicWhere.getDynamicWhereModeFromDesc(desc);
				if(log.isDebugEnabled()) log.debug("dyw=" + dyw);
				// 4: registered function
				if(dyw == 4) {
					if(log.isDebugEnabled()) log.debug("is REGISTERED_FUNCTION");
					findReg = DynamicWhere.getRegisteredFunctionFromDesc(sordParent);
				}
			}
		}
		findInfo.setFindByRegisteredFunction(findReg);
		if(log.isDebugEnabled()) log.debug(")initFindByRegisteredFunction=" + findReg);
		return findReg != null;
	}
	
	/**
	 * Returns true only when the parent's description has mode 5 and decodes to a FindInfo.
	 */
	private boolean initFindByEncodedFindInfo()
		throws IOException {
		if(log.isDebugEnabled()) log.debug("initFindByEncodedFindInfo(");
		FindInfo findInfoDesc = null;
		if(log.isDebugEnabled()) log.debug("parent=" + sordParent);
		if(sordParent != null) {
			String desc = sordParent.getDesc();
			int dyw = DynamicWhere.getDynamicWhereModeFromDesc(desc);
			if(log.isDebugEnabled()) log.debug("dyw=" + dyw);
			// 5: encoded find info
			if(dyw == 5) {
				if(log.isDebugEnabled()) log.debug("is ENCODED_FIND_INFO");
				findInfoDesc = getFindInfoFromDesc(sordParent);
				findInfo = findInfoDesc;
				// Clearing the parent makes the following initFindParent look up the parent named
				// by the decoded FindInfo.
				sordParent = null;
			}
		}
		if(log.isDebugEnabled()) log.debug(")initFindByEncodedFindInfo=" + findInfoDesc);
		return findInfoDesc != null;
	}

	/**
	 * Returns null when the sord or its description is null or lacks the "!=JSON10" prefix;
	 * otherwise the rest is parsed with the same registry and format string getFindInfoSordDesc
	 * writes with, so the two round-trip.
	 */
	private static FindInfo getFindInfoFromDesc(Sord sord)
		throws IOException {
		if(log.isDebugEnabled()) log.debug("getFindInfoFromDesc(" + sord);
		FindInfo findInfo = null;
		String desc = sord != null ? sord.getDesc() : null;
		if(log.isDebugEnabled()) log.debug("desc=" + desc);
		if(desc != null && desc.startsWith("!=JSON10")) {
			desc = desc.substring("!=JSON10".length());
			if(log.isDebugEnabled()) log.debug("desc=" + desc);

			// write desc to UTF-8 byte array
			if(log.isDebugEnabled()) log.debug("write desc to UTF-8 byte array");
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			Writer wr = new OutputStreamWriter(bos, "UTF-8");
			wr.write(desc);
			wr.close();

			// read FindInfo from UTF-8 array
			if(log.isDebugEnabled()) log.debug("read FindInfo from UTF-8 array");
			InputStream is = new ByteArrayInputStream(bos.toByteArray());
			JsonDataStream.Registry reg = new RegistryImpl();
			JsonDataStream.Input inp =
				new JsonDataStream.Input(is, reg, "8.00.036.001");
			findInfo = (FindInfo) inp.readObject();
			if(log.isDebugEnabled()) log.debug("findInfo=" + findInfo);
			is.close();
		}
		else {
			if(log.isDebugEnabled()) log.debug("desc is empty");
		}
		if(log.isDebugEnabled()) log.debug(")getFindInfoFromDesc=" + findInfo);
		return findInfo;
	}

	/**
	 * Builds the dynamic folder description: the "!=JSON10" prefix followed by findInfo serialized
	 * to JSON and read back as UTF-8 text.
	 */
	private static String getFindInfoSordDesc(FindInfo findInfo) {
		if(log.isDebugEnabled()) log.debug("getFindInfoSordDesc(" + findInfo);
		String desc = "!=JSON10";
		try {
			// write findInfo to JSON UTF-8 byte array
			if(log.isDebugEnabled()) log.debug("write findInfo to JSON UTF-8 byte array");
    		ByteArrayOutputStream bos = new ByteArrayOutputStream();
    		JsonDataStream.Registry reg = new RegistryImpl();
            JsonDataStream.Output out = new JsonDataStream.Output(bos, reg, "8.00.036.001");
            out.writeObject(findInfo);
            out.close();
            
    		// desc from JSON UTF-8 byte array
			if(log.isDebugEnabled()) log.debug("make desc from UTF-8");
			desc += new String(bos.toByteArray(), "UTF-8");
    		
        } catch (IOException e) {
        	// On a write error the bare prefix is returned, so the result still gets a description
        	// that carries no FindInfo.
        	log.error("Cannot make JSON representation for FindInfo", e);        	
        }
		if(log.isDebugEnabled()) log.debug(")getFindInfoSordDesc=" + desc);
		return desc;
	}
	
	private static Log log = LogFactory.getLog(FindJobRunner.class);

	/**
	 * Written only by setReady; these stay null and false until it runs.
	 */
	private FindResult myFindResult;
	private Exception myException;
	private boolean isReady;
}
