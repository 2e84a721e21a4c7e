/*
 * Reads, writes, locks and deletes keyword trees and the keyword list records that head them, and
 * also builds user list trees from the user map instead of the database. Checkout locks the
 * affected groups and then reads trees through KeywordDBHelper or synthesizes USERLIST nodes. It
 * can replace date and user placeholders, sets localized texts on root keywords and translates
 * groups whose mask line asks for it. Checkin validates the input trees, merges them into the
 * stored trees, renumbers the child ids by position, deletes and reinserts each tree, and writes
 * the list records in one transaction, then sends replication notices and releases locks. Deletion
 * removes subtrees, renumbers and rewrites the parents, and marks root list records as deleted.
 * cookKeyword joins the texts along a keyword's path into one string and resolves placeholders and
 * counters.
 */
package de.brivetor.ix.exec;

import de.brivetor.am.data.AMException;
import de.brivetor.am.data.UserMap;
import de.brivetor.ix.acc.AccessDeniedException;
import de.brivetor.ix.client.CounterInfo;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.Keyword;
import de.brivetor.ix.client.KeywordList;
import de.brivetor.ix.client.KeywordZ;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.ELOObject;
import de.brivetor.ix.data.KeywordDBHelper;
import de.brivetor.ix.data.KeywordId;
import de.brivetor.ix.data.KeywordListDBHelper2;
import de.brivetor.ix.data.LockException;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WString;
import de.brivetor.utils.GUID;
import de.brivetor.utils.TimeStamp;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no instance fields; every operation takes its state from the ExecContext and the DB
 * connection obtained from it, so calls do not share data through the object.
 */
public class ExecKeyword
{
	private static Log log = LogFactory.getLog(ExecKeyword.class);
		
	/**
	 * Root id that replaces a plain "USERLIST" in test mode. cookKeyword recognizes ids with this
	 * prefix and resolves their user ids against createTestUserInfos instead of the user map.
	 */
	private static final String KWID_USER_LIST_TEST_MODE = "USERLIST_test";
	/**
	 * Upper bound of users that makeUserKeywords lists directly under one node; larger ranges are
	 * split into name-prefix nodes.
	 */
	private static final int USER_LIST_MAX_CHILDREN = 25;
	/**
	 * A max of 9999 or -9999 switches makeUserKeywordList to generated test users; -9999 is also
	 * negative, so it builds the full recursive tree, while 9999 builds one level.
	 */
	private static final int USER_LIST_TEST_MAX_0 = 9999;
	private static final int USER_LIST_TEST_MAX_1 = -9999;

	//--------------------------------------------------------------------------------------------
	/**
	 * Check if a keyword or keyword list exists.
	 * 
	 * @param ec execution context
	 * @param kwid Keyword or keyword list ID
	 * @return true if it was found
	 * @throws IXException
	 */
	public static boolean exists(ExecContext ec, String kwid) throws IXException
	{
		// KeywordDBHelper.exists decides the result from the parsed id. SQL errors go to
		// IXException.throwAs, and false is returned only if that call returns.
		DB db = ec.getDB("ExecKeyword.checkoutKeywords");
		KeywordId ki = new KeywordId(kwid);
		try {
			return KeywordDBHelper.exists(db, ki);
		}
		catch (SQLException e) {
			IXException.throwAs(ec, e);
			return false;
		}
	}

	//--------------------------------------------------------------------------------------------
	/**
	 * Read a keyword list as an array of keywords.
	 * kwids == null reads the top level of all keyword lists.
	 * 
	 * 
	 * @param ec execution context
	 * @param kwids IDs of the keywords and keyword lists to be read / null=read top level and here the children array contains all keyword lists
	 * @param keywordZ keyword optimization
	 * @param max maximum number of keywords to be read
	 * @param lockZ lock optimization
	 * @return array of keywords
	 * @throws IXException
	 */
	public Keyword[] checkoutKeywords(ExecContext ec, String[] kwids, KeywordZ keywordZ, int max, LockZ lockZ) throws IXException
	{
		if (log.isDebugEnabled()) log.debug("checkoutKeywords(");
		// A null lock mode means no locking: no edit right is checked and lockKeywordLists does
		// not touch the database.
		if (lockZ == null) lockZ = LockC.NO;
		// Without keywordZ the selector is 0, and the method returns an empty array right after
		// locking, so a caller can lock lists without reading them.
		long keywordC = keywordZ != null ? ExecMisc.zLong(ec, keywordZ, "keywordZ") : 0;
		ArrayList<Keyword> keywords = null;
		ResourceBundle res = ec.getResourceBundle();
		DB db = ec.getDB("ExecKeyword.checkoutKeywords");
		try
		{
			// The keyword edit right is required only when some lock is requested.
			if (!lockZ.equals(LockC.NO)) ec.getAcc(true).canEditKeywords();		
			// An empty or null kwids gives an empty group set in getDistinctKeywordGroups, so the
			// lock call below locks nothing and only this warning is written.
			if (kwids == null || kwids.length == 0)
			{
				if (!lockZ.equals(LockC.NO))
				{
					log.warn("Lock request ignored since no keyword IDs were supplied (parameter kwids==null). Each keyword list has its own lock now.");
				}
			}
			// The lock is taken before any read and in its own transaction in lockKeywordGroups,
			// so it is committed even if a later read fails.
			lockKeywordLists(ec, db, kwids, true, lockZ);
			if (keywordC == 0) 
				return new Keyword[0];
			
			// The ReplacePlaceholders built below has counters turned off, so %%C% markers stay in
			// the text and the keyword keeps its raw flag.
			boolean replacePlaceholder = (keywordC == 4L); // if true, replace the placeholders (except counters) in the keyword texts
			// readInfo sums the number of keywords read over all requested ids. The sum is
			// compared with max after each id.
			KeywordDBHelper.ReadInfo readInfo = new KeywordDBHelper.ReadInfo();	
			if (kwids == null)
			{
				// Only a null kwids reads the top level. An empty non-null array takes the else
				// branch and returns an empty result.
				keywords = KeywordDBHelper.readToplevelKeywords(db, readInfo);				
			}
			else
			{
				keywords = new ArrayList<Keyword>(kwids.length);
				for(int kwIdx=0; kwIdx<kwids.length; kwIdx++)
				{
					KeywordId ki = new KeywordId(kwids[kwIdx]);
					// Ids starting with USERLIST in any case are built from the users and never
					// read from the database. The node and its direct children are added to
					// readInfo.count so the max check below also covers them.
					if (ki.getId().toUpperCase(Locale.ENGLISH).startsWith("USERLIST"))
					{
						Keyword kwUsers = makeUserKeywordList(ec, ki.getId(), kwIdx, max);
						ArrayList<Keyword> children = KeywordDBHelper.fromValue(kwUsers).getChildren();
						readInfo.count++;
						if (children != null) readInfo.count += children.size();
						keywords.add(kwUsers);
					}
					else
					{
						// Malformed ids are rejected before any database access, with the array
						// index in the message.
						if (!ki.checkValid(false))
						{
							IXException _e = IXException.createInvalidParam(ec, "kwids["+kwIdx+"]=", "invalid"); 
							_e.dump(); throw _e;
						}
						Keyword kw = KeywordDBHelper.read(db, ki, max, readInfo);
						if (kw == null)
						{
							// The four standard root lists are returned as empty roots with their
							// id as text when nothing is stored yet. Any other id that is not
							// found raises NotFound and ends the whole call.
							if (ki.getId().equals("ELOSTDSWL")
									|| ki.getId().equals("ELOSTDVER")
									|| ki.getId().equals("ELOSTDCOM")
									|| ki.getId().equals("ELOSTDWFW")
									)
							{
								kw = new Keyword();
								kw.setId(ki.getId());
								kw.setText(ki.getId());
								KeywordDBHelper.fromValue(kw).commitChildren();
							}
							else
							{
								IXException _e = IXException.createNotFound(ec, "kwids["+kwIdx+"]", kwids[kwIdx]); 
								_e.dump(); throw _e;
							}
						}
						keywords.add(kw);
					}
					// Once a positive max is passed, max becomes 0 for the remaining ids. Example:
					// max=100 and the first tree brings readInfo.count to 120, so the next reads
					// get max 0.
					if (max > 0 && readInfo.count > max) max = 0;
				} // next kwIdx
			}
			if (replacePlaceholder)
			{
				// replace placeHolders		
				ReplacePlaceholders ph = new ReplacePlaceholders(ec, db, false);
				// Each requested tree is processed with the same placeholder values and a depth
				// budget of 15.
				for(int kwIdx=0; kwIdx<keywords.size(); kwIdx++)
				{
					ph.exec(keywords.get(kwIdx), false, 15);
				}
			}
			// root keywords: set text for locales
			for(int i=0; i<keywords.size(); i++)
			{
				Keyword kw = keywords.get(i);
				KeywordId ki = new KeywordId(kw.getId());
				if (ki.isRoot()) makeTextForRootKeyword(res, kw);
			}
		
			// translate only keywords of mask lines which are marked with the translate flag
			ArrayList<Keyword> keywordsToBeTranslated = new ArrayList<Keyword>(keywords.size());
			// A keyword is translated only when a mask line is registered under its group id and
			// that line has its translate flag set.
			for(Keyword kw : keywords)
			{
				KeywordId ki = new KeywordId(kw.getId());
				DocMaskLine dml = ec.getCache().getMaskLineMap().get(ki.groupId);
				if (dml != null && dml.isTranslate()) keywordsToBeTranslated.add(kw);
			} // next kw
			ec.getInterpreter().translate(keywordsToBeTranslated, false);

			// Runs after placeholder replacement, root texts and translation, so the converted
			// result contains those changes.
			for(int i=0; i<keywords.size(); i++)
			{
				Keyword kw = keywords.get(i);
				KeywordDBHelper kwH = KeywordDBHelper.fromValue(kw); 
				kwH.toValue(); // make JAX-WS object array
			} // next i
		}
		catch (Throwable e)
		{
			IXException.throwAs(ec, e);
		}
		if (log.isDebugEnabled()) log.debug(")checkoutKeywords");
		return keywords.toArray(new Keyword[keywords.size()]);
	}
	
	
	//--------------------------------------------------------------------------------------------
	/**
	 * Lock / unlock keywords
	 * 
	 * @param ec execution context
	 * @param kwIds distinct keyword IDs
	 * @param lockNotUnlock if true then set lock, else remove lock
	 * @param lockZ save lock optimization
	 * @return keyword groups whose lock was changed
	 * @throws IXException 
	 * @throws AccessDeniedException 
	 */
	private HashSet<String> lockKeywordLists(ExecContext ec, DB db, HashSet<String> kwIds, boolean lockNotUnlock, LockZ lockZ) throws IXException, AccessDeniedException
	{
		// LockC.NO returns an empty set without reading any list. FORCE also needs the force-lock
		// right before any group is touched.
		if (!lockZ.equals(LockC.NO))
		{
			if (lockZ.equals(LockC.FORCE)) ec.getAcc(true).canLockForce();
			return lockKeywordGroups(ec, db, kwIds, lockNotUnlock, lockZ);
		}
		return new HashSet<String>();
	} // lockKeywordLists
	
	//--------------------------------------------------------------------------------------------
	/**
	 * Lock / unlock keywords
	 * 
	 * @param ec execution context
	 * @param kwIds keyword IDs
	 * @param lockNotUnlock if true then set lock, else remove lock
	 * @param lockZ save lock optimization
	 * @return keyword groups whose lock was changed
	 * @throws IXException 
	 * @throws AccessDeniedException 
	 */
	private HashSet<String> lockKeywordLists(ExecContext ec, DB db, String[] kwIds, boolean lockNotUnlock, LockZ lockZ) throws IXException, AccessDeniedException
	{
		// Reduces the ids to distinct group ids, so each list is locked once even when several ids
		// of the same group are passed. Null entries and a null array yield no groups.
		HashSet<String> setIds = getDistinctKeywordGroups(kwIds);
		return lockKeywordLists(ec, db, setIds, lockNotUnlock, lockZ);
	}

	//--------------------------------------------------------------------------------------------
	private HashSet<String> getDistinctKeywordGroups(String[] kwIds)
	{
		HashSet<String> ret = new HashSet<String>();
		if (kwIds != null)
		{
			for(int i=0; i<kwIds.length; i++)
			{
				if (kwIds[i] != null)
				{
					KeywordId kwId = new KeywordId(kwIds[i]);
					ret.add(kwId.groupId);
				}
			}
		}			
		return ret;
	}
	
	//--------------------------------------------------------------------------------------------
	private HashSet<String> getKeywordIds(Keyword[] kws, KeywordList[] kwLists)
	{
		HashSet<String> ret = new HashSet<String>();
		if (kws != null)
		{
			for(int i=0; i<kws.length; i++)
			{
				if (kws[i] != null)
				{
					KeywordId kwId = new KeywordId(kws[i].getId());
					ret.add(kwId.groupId);
				}
			}
		}
		if (kwLists != null)
		{
			for(int i=0; i<kwLists.length; i++)
			{
				if (kwLists[i] != null)
				{
					KeywordId kwId = new KeywordId(kwLists[i].getId());
					ret.add(kwId.groupId);
				}
			}
		}			
		return ret;
	}	
	
	//--------------------------------------------------------------------------------------------
	private HashSet<String> lockKeywordGroups(ExecContext ec, DB db, HashSet<String> distinctKeywordGroups, boolean lockNotUnlock, LockZ lockZ) throws IXException
	{
		// All groups change in one transaction. If one fails, the rollback undoes the earlier
		// changes of this call and the error is rethrown; endTransaction always runs.
		HashSet<String> lockedGroups = new HashSet<String>(distinctKeywordGroups.size());
		try
		{
			db.beginTransaction();
			for(String groupId : distinctKeywordGroups)
			{
				// Only groups whose lock value was actually written are kept, so a caller can
				// later release exactly the locks it set.
				boolean locked = lockKeywordGroup(db, groupId, lockNotUnlock, lockZ);
				if (locked) lockedGroups.add(groupId);
			} // next groupId
			db.commit();
		}
		catch (Throwable e)
		{
			db.rollback();
			IXException.throwAs(ec, e);
		}
		finally { db.endTransaction(); }
		return lockedGroups;
	} // lockKeywordGroups
	
	//--------------------------------------------------------------------------------------------
	private boolean lockKeywordGroup(DB db, String groupId, boolean lockNotUnlock, LockZ lockZ) throws SQLException, LockException, SQLStringTooLong
	{
		// Returns false when no list record exists for the group or when the lock owner already
		// has the wanted value. Example: unlocking a list whose lockId is already -1 writes
		// nothing and returns false.
		if (log.isDebugEnabled()) log.debug("lock keyword list="+groupId);
		KeywordList kwl = new KeywordList();
		kwl.setId(groupId);
		KeywordListDBHelper2 kwlH = KeywordListDBHelper2.fromValue(kwl);
		// The lock owner is the current user's id; -1 marks a free list.
		int newLockId = lockNotUnlock ? db.getUserId() : -1;
		boolean locked = false;
		if (kwlH.read(db, 32L)) 
		{
			if (kwl.getLockId() != newLockId)
			{
				kwl.setLockId(lockNotUnlock ? db.getUserId() : -1);
				// The write itself decides the result, using the requested lock mode.
				locked = kwlH.write(db, lockZ, 34L);
			}
		}
		if (log.isDebugEnabled()) log.debug("locked="+locked);
		return locked;
	} // lockKeywordGroup
	
	//--------------------------------------------------------------------------------------------
	// static global keywords: set text for locales
	public void makeTextForRootKeyword(ResourceBundle res, Keyword kw)
	{
		String id = kw.getId();
		String text = null;
		if (id.equals("ELOSTDSWL"))
		{
			text = res.getString("KWID_STANDARD_LIST.text");
		}
		else if (id.equals("ELOSTDVER"))
		{
			text = res.getString("KWID_VERSION.text");
		}
		else if (id.equals("ELOSTDCOM"))
		{
			text = res.getString("KWID_VERSION_COMMENT.text");
		}
		else if (id.equals("ELOSTDWFW"))
		{
			text = res.getString("KWID_WORKFLOW.text");
		}
		else if (id.equals("USERLIST"))
		{
			text = res.getString("KWID_USER_LIST.text");
		}
		else
		{
			// User defined global keyword
			String msg = res.getString("KWID_objkey.text");
			text = MessageFormat.format(msg, id);
		}
		kw.setText(text);
	} // makeTextForRootKeyword

	//--------------------------------------------------------------------------------------------
	private static class ReplacePlaceholders
	{
		private static Log log = LogFactory.getLog(ReplacePlaceholders.class);
		DB db;
		ExecContext ec;
		String date; 
		String year; 
		String month; 
		String day; 
		String userName;
		boolean inclCounter;
		
		ReplacePlaceholders(ExecContext ec, DB db, boolean inclCounter) throws IXException
		{
			if (log.isDebugEnabled()) log.debug("ReplacePlaceholders(");
			this.db = db;
			this.ec = ec;
			this.inclCounter = inclCounter;
			
			TimeStamp ts = new TimeStamp();
			// The full date text uses the display format selected by "DateFormat:Sord" in the
			// context's settings.
			date = ec.si().getExecAll().execMisc.makeDisplDate(ec, "DateFormat:Sord", ts);
			if (log.isDebugEnabled()) log.debug("date="+date);
			
			// The substring offsets take the ISO date as compact digits from index 0: four for the
			// year, then two for the month and two for the day, in the context's time zone.
			String isoDate = ts.toISODate(ec.getTimeZone());
			year = isoDate.substring(0, 4);
			if (log.isDebugEnabled()) log.debug("year="+year);
			month = isoDate.substring(4, 6);
			if (log.isDebugEnabled()) log.debug("month="+month);
			day = isoDate.substring(6, 8);
			if (log.isDebugEnabled()) log.debug("day="+day);
						
			// get user name of calling user			
			userName = ec.getUsers().getUserName(ec.getUserId());
			if (log.isDebugEnabled()) log.debug("userName"+userName);
			
			if (log.isDebugEnabled()) log.debug(")ReplacePlaceholders");
		}
		
		/**
		 * Reads the named counter from the AM service with the session ticket. An unknown name,
		 * returned as null, becomes an invalid-parameter error that names the keyword. The value
		 * is returned in decimal and logged to the report with code 701. Any other failure is
		 * converted by IXException.throwAs.
		 */
		String getCounter(String kwid, String counterName) throws IXException
		{
			if (log.isDebugEnabled()) log.debug("getCounter(counterName="+counterName);
			String counterValue = null;
			try
			{
				CounterInfo counterInfo = ec.getAM().getCounter(ec.ci.getTicket(), counterName, true);
				if (counterInfo == null) 
				{
					IXException _e = IXException.createInvalidParam(ec, "Invalid counter name in keyword id=" + kwid + ", counterName=", counterName);
					_e.dump(); throw _e;
				}
				counterValue = Integer.toString(counterInfo.getValue());
				db.report.info(701, 0, counterInfo.getValue(), 0, counterInfo.getName());
			}
			catch (Throwable e)
			{
				IXException.throwAs(ec, e);
			}
			if (log.isDebugEnabled()) log.debug(")getCounter="+counterValue);
			return counterValue;
		} // getCounter
		
		/**
		 * Walks the tree depth-first with a budget that drops by one per level; a negative budget
		 * throws, so a start of 15 allows 16 levels including the node passed in. Only keywords
		 * flagged raw have their text rewritten.
		 */
		public void exec(Keyword kw, boolean foundAdd, int recursionCount) throws IXException
		{
			if (recursionCount < 0)
				throw new IllegalStateException("Recursion limit reached");
			if (log.isDebugEnabled()) log.debug("exec(kw.id="+kw.getId());
			if (kw.isRaw())
			{
				StringBuilder sbuf = new StringBuilder(kw.getText());
				replacePlaceholders(kw.getId(), sbuf);			    
				kw.setText(sbuf.toString());
				// With counters resolved, the text is final and the raw flag is cleared. Without
				// counters the flag stays set only while a %%C% marker remains, so a later
				// cookKeyword can still resolve it.
				if (inclCounter) 
				{
					// make changed text
					kw.setRaw(false);
				}
				else 
				{
					// set changed flag if counters are in text
					boolean r = kw.getText().indexOf("%%C%") >= 0;
					kw.setRaw(r);
				}
				// Once a raw ancestor has its add flag set, every raw descendant stays raw.
				// foundAdd is updated only on raw keywords, so a non-raw add keyword does not pass
				// it on.
				if (foundAdd) kw.setRaw(true);
				foundAdd |= kw.isAdd();
			}
			ArrayList<Keyword> children = KeywordDBHelper.fromValue(kw).getChildren();
			if (children != null)
			{
				for(int childIdx=0; childIdx<children.size(); childIdx++)
				{
					Keyword kwChild = children.get(childIdx);
					exec(kwChild, foundAdd, recursionCount-1);
				} // nect child keyword
			}
			if (log.isDebugEnabled()) log.debug(")exec");
		}
	    
	    /**
	     * Replaces placeholders in the supplied text with the supplied values.
	     *
	     * @param text         the text to search the placeholder in
	     * @param placeHolder  the placeholder string
	     * @param value        the value replacing the placeholder
	     */
		private void replacePlaceholders(StringBuilder text, String placeHolder, String value)
	    {
	        int pos = 0;
	        while((pos = text.indexOf(placeHolder)) >= 0)
	        {
	        	if (log.isDebugEnabled()) log.debug("found "+placeHolder+" at position="+pos+", value="+value);
	            text.replace(pos, pos + placeHolder.length(), value);
	        } // while
	    } // replacePlaceholders
		
	    /**
	     * The counter name runs from after %%C% to the next %, or to the end of the text when
	     * there is none. Example: "No %%C%INV% x" reads counter INV and replaces the whole
	     * "%%C%INV%" with its value. Every occurrence fetches its counter separately, so a name
	     * that appears twice is fetched twice.
	     */
	    private void replaceCounters(String kwid, StringBuilder text) throws IXException
	    {
	    	if (log.isDebugEnabled()) log.debug("replaceCounters(");
	        int pos = 0;
	        while((pos = text.indexOf("%%C%")) >= 0)
	        {
	        	int start = pos+"%%C%".length();
	        	int end = text.indexOf("%", start);
	        	String counterName = end >= 0 ? text.substring(start, end) : text.substring(start);
	        	if (log.isDebugEnabled()) log.debug("counterName="+counterName);
	        	String counterValue = getCounter(kwid, counterName);
	            text.replace(pos, end >= 0 ? end + "%".length() : text.length(), counterValue);
	        } // while
	    	if (log.isDebugEnabled()) log.debug(")replaceCounters");
	    }
	    		
		    
	    /**
	     * Replaces placeholders in the supplied text with the values determined in the constructor.
	     * A '%%D%' in the text is replaced by the date, '%%Y%','%%M%','%%T%' by 
	     * the current year, month and day, '%%E%' by the user name.
	     *
	     * @param kwid			the id of the keyword which has placeholders
	     * @param text  		the text in which placeholders are replaced
	     */
		private void replacePlaceholders(String kwid, StringBuilder text) throws IXException
	    {
	    	if (log.isDebugEnabled()) log.debug("replacePlaceholders(");
	    	// Date, year, month, day and user name are replaced before counters, and counters only
	    	// when the instance was built with inclCounter.
	    	replacePlaceholders(text, "%%D%", date);
	    	replacePlaceholders(text, "%%Y%", year);
	    	replacePlaceholders(text, "%%M%", month);
	    	replacePlaceholders(text, "%%T%", day);
	    	replacePlaceholders(text, "%%E%", userName);
	    	if (inclCounter) replaceCounters(kwid, text);
	    	if (log.isDebugEnabled()) log.debug(")replacePlaceholders");
	    } // replacePlaceholders

	} // class ReplacePlaceholders

	//--------------------------------------------------------------------------------------------
	/**
	 * Evaluate text and children for checkin
	 * 
	 * @param ec
	 * @param counterNames
	 * @param kw
	 * @param paramName
	 * @param recursionCount
	 * @param translate
	 * @throws IXException
	 */
	private void checkAndTranslateKeyword(ExecContext ec, Set<String>counterNames, Keyword kw, String paramName, int recursionCount, boolean translate) throws IXException
	{
		if (recursionCount < 0)
		{
			IXException _e = IXException.createInvalidParam(ec, paramName, " exceeds KeywordC.MAX_TREE_DEPTH (=15)");
			_e.dump(); throw _e;
		}
		if (kw.isAdd() && kw.isEnabled())
		{
			IXException _e = IXException.createInvalidParam(ec, paramName+".enabled", " must be false since "+paramName+".add is true.");
			_e.dump(); throw _e;
		}
		if (kw.getText() != null)
		{
			String text = kw.getText();
			
	        int pos = 0;
	        // The search resumes after each closing %. A marker without a closing % takes the rest
	        // of the text as its name and ends the scan. Example: "A%%C%X%B%%C%Y" checks X, then
	        // Y, then stops.
	        while((pos = text.indexOf("%%C%", pos)) >= 0)
	        {
	        	int start = pos+"%%C%".length();
	        	int end = text.indexOf("%", start);
	        	String counterName = end >= 0 ? text.substring(start, end) : text.substring(start);
	        	if (log.isDebugEnabled()) log.debug("counterName="+counterName);
	        	// check counter name exists
	        	if (!counterNames.contains(counterName))
	        	{
	    			IXException _e = IXException.createInvalidParam(ec, paramName+".text contains invalid counter=", counterName);
	    			_e.dump(); throw _e;
	        	}
	        	if (end < 0) break;
	        	pos = end + "%".length();
	        } // while
			if (translate) ec.getInterpreter().translate(kw, true);
		} // if .text != null
		ArrayList<Keyword> children = KeywordDBHelper.fromValue(kw).getChildren();
		if (children != null)
		{
			if (children.size() > 676)
			{
				IXException _e = IXException.createInvalidParam(ec, paramName+".children.length", " > KeywordC.MAX_CHILDREN (=15)");
				_e.dump(); throw _e;
			}
			for(int i=0; i<children.size(); i++)
			{
				Keyword kwChild = children.get(i);
				if (kwChild == null)
				{
					IXException _e = IXException.createInvalidParam(ec, paramName+".children["+i+"]=", "null");
					_e.dump(); throw _e;
				}
				String childParamName = paramName+".children["+i+"]";
				checkAndTranslateKeyword(ec, counterNames, kwChild, childParamName, recursionCount-1, translate);
			} // next child
		} // if children != null			
	} // checkAndTranslateKeyword
	
	//--------------------------------------------------------------------------------------------
	private void checkKeywordText(ExecContext ec, Keyword kw, String paramName, int recursionCount) throws IXException
	{
		String text = kw.getText();
		if (text == null || text.length() == 0)
		{
			IXException _e = IXException.createInvalidParam(ec, paramName+".text=", "null");
			_e.dump(); throw _e;
		}
		ArrayList<Keyword> children = KeywordDBHelper.fromValue(kw).getChildren();
		if (children != null)
		{
			for(int i=0; i<children.size(); i++)
			{
				Keyword kwChild = children.get(i);
				String childParamName = paramName+".children["+i+"]";
				checkKeywordText(ec, kwChild, childParamName, recursionCount-1);
			} // next child
		} // if children != null			
	} // checkKeywordText

	
	//--------------------------------------------------------------------------------------------
	private Set<String> internalGetCounterNames(ExecContext ec) throws IXException
	{
		HashSet<String> set = null;
		try
		{
			set = new HashSet<String>();
			CounterInfo[] counterInfos = ec.getAM().getCounters(ec.ci.getTicket());
			for(int i=0; i<counterInfos.length; i++)
			{
				set.add(counterInfos[i].getName());
			} // next i
		}
		catch (AMException e)
		{
			IXException.throwAs(ec, e);
		}	
		return set;
	} // internalGetCounterNames
	
	//--------------------------------------------------------------------------------------------
	/**
	 * Check in keyword trees
	 * 
	 * @param ec execution context
	 * @param kws array of keyword trees to be updated. The text of a keyword must be null if its 
	 * 		children (children[]) should not be updated.
	 * @param unlockZ unlock optimization
	 * @throws IXException
	 */
	public void checkinKeywords(ExecContext ec, Keyword[] kws, LockZ unlockZ) throws IXException
	{
		internalCheckinKeywords(ec, null, kws, unlockZ);
	} // checkinKeywords

	
	//--------------------------------------------------------------------------------------------
	/**
	 * Check in keyword trees and keyword lists
	 * 
	 * @param ec execution context
	 * @param kwLists array of keyword lists to be updated (same format as keyword checkin).
	 * @param kws array of keyword trees to be updated. The text of a keyword must be null if its 
	 * 		children (children[]) should not be updated.
	 * @param unlockZ unlock optimization 
	 * @throws IXException
	 */
	private void internalCheckinKeywords(ExecContext ec, KeywordList[] kwLists, Keyword[] kws, LockZ unlockZ) throws IXException
	{
		if (log.isDebugEnabled()) log.debug("internalCheckinKeywords(");
		// A null unlock mode is treated as LockC.NO.
		if (unlockZ == null) unlockZ = LockC.NO;
		PreparedStatement pstmtUpdate = null;
		DB db = ec.getDB("ExecKeyword.checkinKeywords");
		HashSet<String> updatedKeywordGroups = new HashSet<String>();
		HashSet<String> unlockKeywordLists = new HashSet<String>();
		try
		{
			// The transaction starts before the rights check; an early return or failure still
			// passes through finally, which ends the transaction without commit.
			db.beginTransaction();
			ec.getAcc(true).canEditKeywords();
			if (kws == null && kwLists == null)
			{
				if (!unlockZ.equals(LockC.NO))
				{
					log.warn("Unlock request ignored since no keyword IDs were supplied. Each keyword list has its own lock now.");
				}
				return;
			}
			// The groups are always locked while the work runs. With LockC.NO this uses LockC.YES,
			// and only the groups newly locked here are released at the end, so a list the caller
			// locked earlier stays locked.
			LockZ lockZ = unlockZ.equals(LockC.NO) ? LockC.YES : unlockZ;
			HashSet<String> allKeywordGroups = getKeywordIds(kws, kwLists);
			unlockKeywordLists = lockKeywordLists(ec, db, allKeywordGroups, true, lockZ);
			// With an explicit unlock mode, every touched group is released, including those
			// locked before this call.
			if (!unlockZ.equals(LockC.NO)) unlockKeywordLists = allKeywordGroups; // so all locks are released at the end
			
			if (log.isDebugEnabled()) log.debug("kws.length="+kws.length);
			// keywordsToOrder holds each input tree by id. keywordsDB holds the merge targets: the
			// stored tree, or the input root itself for a new tree. Both are TreeMaps, so the
			// later phases run in id order.
			TreeMap<String, Keyword> keywordsToOrder = new TreeMap<String, Keyword>(); 
			TreeMap<String, Keyword> keywordsDB = new TreeMap<String, Keyword>();
			// Collects the list records written at the end: those passed in, plus a new record for
			// each root id not already present.
			HashMap<String, KeywordList> keywordLists = new HashMap<String, KeywordList>();
			putKeywordListIntoMap(keywordLists, kwLists);			
			for(int kwIdx=0; kwIdx<kws.length; kwIdx++)
			{
				Keyword kw = kws[kwIdx];
				if (kw == null)
				{
					IXException _e = IXException.createInvalidParam(ec, "kws["+kwIdx+"]=", "null"); 
					_e.dump(); throw _e;
				}
				kw.setChangedMembers(-1);
				KeywordId ki = new KeywordId(kw.getId());
				if (log.isDebugEnabled()) log.debug("kw.id="+ki.getId()+"groupId="+ki.groupId+"orderId="+ki.orderId+", isRoot="+ki.isRoot());
				if (!ki.checkValid(false))
				{
					IXException _e = IXException.createInvalidParam(ec, "kw["+kwIdx+"].id=", "invalid"); 
					_e.dump(); throw _e;
				}
				// User list keywords are built from the user map and cannot be written.
				if (kw.getId() != null && kw.getId().toUpperCase(Locale.ENGLISH).startsWith("USERLIST"))
				{
					IXException _e = IXException.createInvalidParam(ec, "kws["+kwIdx+"].id=", "USERLIST..."); 
					_e.dump(); throw _e;
				}
				
				ArrayList<Keyword> children = KeywordDBHelper.fromValue(kw).getChildren();
				if (log.isDebugEnabled()) log.debug("has children="+(children != null && children.size() == 0));
				// A root without children is skipped entirely: it is not validated, not written,
				// and gets no list record.
				if (ki.isRoot()
					&& (children == null || children.size() == 0))
				{
					continue; // cannot write empty tree
				}
				// check input data (legal input)
				int maxTreeDepth = 0;
				if (!ki.isRoot())
				{
					// The depth budget shrinks with the keyword's level. Example: an orderId of
					// length 5 gives level (5-1)/2=2 and a budget of 13.
					int level = (ki.orderId.length()-1) / 2;
					maxTreeDepth = 15 - level;
				}
				else
				{
					maxTreeDepth = 15;
				}
				Set<String> counterNames = internalGetCounterNames(ec);
				DocMaskLine dml = ec.getCache().getMaskLineMap().get(ki.groupId);
				// Translation is enabled when the group's mask line carries the translate flag, as
				// in checkoutKeywords.
				boolean translate = dml != null && dml.isTranslate();
				checkAndTranslateKeyword(ec, counterNames, kw, "kws["+kwIdx+"]", maxTreeDepth, translate);
				putKeywordListIntoMap(keywordLists, ki);
				
				// A null children list means the text is updated alone: a shared prepared
				// statement is created on first use, and the keyword is inserted when the update
				// matches no row. No merge takes place for it.
				if (children == null)
				{		
					// only update text
					if (pstmtUpdate == null) pstmtUpdate = KeywordDBHelper.makePrepareUpdate(db);
					if (log.isDebugEnabled()) log.debug("write keyword text, kwid="+kw.getId()+", text="+kw.getText());
					checkKeywordText(ec, kw, "kws["+kwIdx+"]", 1);
					if (!KeywordDBHelper.updateKeyword(db, pstmtUpdate, kw))
					{
						KeywordDBHelper.insertKeyword(db, kw, 15);
					}					
					updatedKeywordGroups.add(new KeywordId(kw.getId()).groupId);
					continue;
				} // if (children == null)
				// gehe durch die Kinder: Alte DB Keywords reorganisieren 
				if (log.isDebugEnabled()) log.debug("#children="+children.size());
				keywordsToOrder.put(kw.getId(), kw);
				boolean isChild = false;
				// The keyword counts as nested when another input keyword's id is a prefix of its
				// id. Then its existence is only checked; its data reaches the stored tree through
				// keywordsToOrder while the enclosing tree is merged.
				for(int j=0; !isChild && j<kws.length; j++)
				{
					if (kwIdx != j && kws[j].getId() != null) 
					{
						// only "sharing" of first id part
						isChild = kw.getId().startsWith(kws[j].getId());
					}
				}
				if (log.isDebugEnabled()) log.debug("isChild="+isChild);
			
				if (ki.isRoot())
				{ 
					if (log.isDebugEnabled()) log.debug("no order information, root keyword");
					// hole original Struktur
					if (log.isDebugEnabled()) log.debug("read from DB");
					KeywordDBHelper.ReadInfo readInfo = new KeywordDBHelper.ReadInfo();
					// For an existing root the whole stored tree is read (max -1) as merge target.
					// For a new root the input becomes the target; its text is set to its id and
					// all its descendants must have text.
					Keyword kwDB = KeywordDBHelper.read(db, ki, -1, readInfo);
					if (kwDB != null) 
					{
						if (log.isDebugEnabled()) log.debug("existing keyword, #keywords="+readInfo.count);
						keywordsDB.put(kw.getId(), kwDB);
					}
					else
					{
						if (log.isDebugEnabled()) log.debug("new keyword tree");
						kw.setText(kw.getId()); // set group name as text
						checkKeywordText(ec, kw, "kws["+kwIdx+"]", maxTreeDepth);
						keywordsDB.put(kw.getId(), kw);
					}
				}
				else
				{
					if (log.isDebugEnabled()) log.debug("got order information, must exist");
					if (isChild)
					{
						boolean exists = KeywordDBHelper.exists(db, ki);
						if (!exists)
						{
							IXException _e = IXException.createNotFound(ec, "kw["+kwIdx+"].id=", kw.getId());
							_e.dump(); throw _e;
						}
					}
					else
					{
						// hole original Struktur
						if (log.isDebugEnabled()) log.debug("read from DB");
						// A non-root keyword that is not nested in another input must already be
						// stored, and its stored subtree becomes the merge target.
						Keyword kwDB = KeywordDBHelper.read(db, ki, -1, null);
						if (kwDB == null)
						{
							IXException _e = IXException.createNotFound(ec, "kw["+kwIdx+"].id=", kw.getId());
							_e.dump(); throw _e;
						}
						keywordsDB.put(kw.getId(), kwDB);
					}
				}
			} // for kwIdx
			// The statement is closed once the text-only updates are done; finally closes it too
			// if an error comes before this point.
			if (pstmtUpdate != null) 
			{
				pstmtUpdate.close();
				pstmtUpdate = null;
			}					
			
			if (log.isDebugEnabled()) log.debug("update children arrays...");
			// Merging must run before renumbering, because updateTextAndChildren matches input
			// children to stored ones by their current ids.
			for (Iterator<Keyword> it=keywordsDB.values().iterator(); it.hasNext();)
			{
				Keyword kwDB = it.next();
				updateTextAndChildren(ec, db, kwDB, -1, keywordsToOrder, 15);
			}
			if (log.isDebugEnabled()) log.debug("update children arrays OK");

			if (log.isDebugEnabled()) { 
				log.debug("dump keywords");
				for (Iterator<Keyword> it=keywordsDB.values().iterator(); it.hasNext();)
				{
					Keyword kwDB = it.next();
					dumpKeyword(kwDB, 0, 15);
				}
			}
			
			if (log.isDebugEnabled()) log.debug("reorder children...");
			// Gives every child a new id from its position, so removed or reordered children leave
			// no gaps in the numbering.
			for (Iterator<Keyword> it=keywordsDB.values().iterator(); it.hasNext();)
			{
				Keyword kwDB = it.next();
				reorderChildren(kwDB, 15);
			}
			if (log.isDebugEnabled()) log.debug("reorder children OK");

			if (log.isDebugEnabled()) log.debug("write...");
			for (Iterator<Keyword> it=keywordsDB.values().iterator(); it.hasNext();)
			{
				Keyword kwDB = it.next();
				// writeKeywordAndChildren replaces the stored subtree with the merged one, and the
				// group is recorded for replication.
				writeKeywordAndChildren(ec, db, kwDB, 15);
				updatedKeywordGroups.add(new KeywordId(kwDB.getId()).groupId);
			}
			if (log.isDebugEnabled()) log.debug("write OK"); 
			// List records are written after the trees, with the caller's unlock mode.
			updateKeywordLists(db, keywordLists.values(), unlockZ);
			db.commit();
			if (log.isInfoEnabled()) {
				for (Iterator<Keyword> it=keywordsDB.values().iterator(); it.hasNext();)
				{
					Keyword kwDB = it.next();
					log.info("updated/inserted keyword, id="+kwDB.getId());
				}
			}
			// The commit comes first; then each changed group gets a replication notice with
			// action 1.
			ec.reportWriteAccess();
			for(String groupId : updatedKeywordGroups)
			{
				db.repl.info(null, 16777222, groupId, 1, "");
			}
			// Locks are released in a separate lockKeywordGroups transaction, only for the groups
			// chosen above, with LockC.YES when no unlock mode was given.
			LockZ lockZ1 = unlockZ.equals(LockC.NO) ? LockC.YES : unlockZ;
			lockKeywordGroups(ec, db, unlockKeywordLists, false, lockZ1);
		} // try
		catch (Throwable e)
		{
			db.rollback();
			IXException.throwAs(ec, e);
		}
		finally
		{
			db.endTransaction();
			if (pstmtUpdate != null) try { pstmtUpdate.close(); } catch (SQLException e1) {}
			if (log.isDebugEnabled()) log.debug(")internalCheckinKeywords");
		}
	} // internalCheckinKeywords

	//--------------------------------------------------------------------------------------------
	private void putKeywordListIntoMap(Map<String, KeywordList> map, KeywordList[] kwLists)
	{
		if (kwLists != null)
		{
			for(KeywordList kwList : kwLists)
			{
				map.put(kwList.getId(), kwList);	
			} // next kwList
		} // kwLists != null
	} // putKeywordListIntoMap
	
	//--------------------------------------------------------------------------------------------
	private void putKeywordListIntoMap(Map<String, KeywordList> map, KeywordId ki)
	{
		if (ki.isRoot() && !map.containsKey(ki.getId()))
		{
			// insert into map so keyword lists are updated or set in case of a new one
			KeywordList kwList = new KeywordList();
			kwList.setId(ki.getId());
			map.put(ki.getId(), kwList);
		}
	} // putKeywordListIntoMap
	
	//--------------------------------------------------------------------------------------------
	private void internalDeleteKeywordLists(DB db, Collection<KeywordList> keywordLists, LockZ unlockZ) throws SQLException, LockException, SQLStringTooLong
	{
		for(KeywordList kwList : keywordLists)
		{
			KeywordListDBHelper2 kwListH = KeywordListDBHelper2.fromValue(kwList);
			kwList.setTStamp(TimeStamp.now().toString());
			kwList.setUserId(db.getUserId());
			kwList.setDeleted(true);
			kwListH.write(db, unlockZ, 25L);
		} // next kwList
	} // internalDeleteKeywordLists
	
	//--------------------------------------------------------------------------------------------
	private void updateKeywordLists(DB db, Collection<KeywordList> keywordLists, LockZ unlockZ) throws SQLException, LockException, SQLStringTooLong
	{
		for(KeywordList kwList : keywordLists)
		{
			KeywordListDBHelper2 kwListH = KeywordListDBHelper2.fromValue(kwList);
			kwList.setTStamp(TimeStamp.now().toString());
			kwList.setUserId(db.getUserId());
			if (!kwListH.write(db, unlockZ, 24L))
			{
				if (kwList.getGuid().length() == 0)
				{
					kwList.setGuid(GUID.create());
					if (log.isDebugEnabled()) log.debug("new guid="+kwList.getGuid());
				}
				kwList.setDeleted(false);
				kwListH.insert(db, 63L);
			} // insert
		} // next kwList			
	} // updateKeywordLists
	
	//--------------------------------------------------------------------------------------------
	private void updateTextAndChildren(ExecContext ec, DB db, Keyword kwDB, int kwIdx, TreeMap<String, Keyword> keywordsToOrder, int recursionCount) throws SQLException, IXException
	{
		if (recursionCount < 0) 
			throw new IllegalStateException("Recusion limit reached");
		if (log.isDebugEnabled()) log.debug("updateChildrenArray(id="+kwDB.getId());
		
		Keyword kwNew = keywordsToOrder.get(kwDB.getId());
		if (kwNew == null)
		{
			if (log.isDebugEnabled()) log.debug("no new data for this keyword");
			if (log.isDebugEnabled()) log.debug(")updateChildrenArray");
			return;
		}
		if (kwDB == kwNew)
		{
			if (log.isDebugEnabled()) log.debug("new root");
			if (log.isDebugEnabled()) log.debug(")updateChildrenArray");
			return;
		}
		if (kwNew.getText() != null && kwNew.getText().length() != 0)
		{
			kwDB.setText(kwNew.getText());
			kwDB.setAdd(kwNew.isAdd());
			kwDB.setEnabled(kwNew.isEnabled());
			kwDB.setRaw(kwNew.isRaw());
			if (log.isDebugEnabled()) log.debug("text="+kwDB.getText());
		}
		ArrayList<Keyword> childrenDB = KeywordDBHelper.fromValue(kwDB).getChildren();
		if (log.isDebugEnabled()) log.debug("childrenDB="+childrenDB+", size="+(childrenDB != null ? childrenDB.size() : 0));
		
		ArrayList<Keyword> childrenNew = KeywordDBHelper.fromValue(kwNew).getChildren();
		if (log.isDebugEnabled()) log.debug("childrenNew="+childrenNew+", size="+(childrenNew != null ? childrenNew.size() : 0));
		if (childrenNew == null)
		{
			if (log.isDebugEnabled()) log.debug("do not change children");
			if (log.isDebugEnabled()) log.debug(")updateChildrenArray");
			return;
		}
		if (childrenNew.size() == 0)
		{
			if (log.isDebugEnabled()) log.debug("delete all children");
			kwDB.setChildren(new Keyword[0]);
			if (log.isDebugEnabled()) log.debug(")updateChildrenArray");
			return;
		}	
		// The result children follow the input order. Each input child is looked up anywhere in
		// the stored subtree by id; stored children that are not listed are dropped. Example:
		// stored [a,b,c] and input [c,a] give [c,a], and b with its subtree is removed.
		int children_size = 0;
		if (childrenDB != null) children_size = childrenDB.size();
		ArrayList<Keyword> children = new ArrayList<Keyword>(Math.max(childrenNew.size(), children_size));
		for(int childNewIdx=0; childNewIdx<childrenNew.size(); childNewIdx++)
		{
			Keyword kwNewChild_i = childrenNew.get(childNewIdx);
			if (log.isDebugEnabled()) log.debug("eval children of child.id="+kwNewChild_i.getId());
			if (log.isDebugEnabled()) log.debug("find in DB array");
			Keyword kwDBChild_i = KeywordDBHelper.fromValue(kwDB).findKeyword(kwNewChild_i.getId(), recursionCount-1);
			// A child that is not stored yet must bring its own text. The error names the input
			// index, or "." when the caller passed -1.
			if (kwDBChild_i == null)
			{
				if (log.isDebugEnabled()) log.debug("is new child");
				if (kwNewChild_i.getText() == null)
				{
					IXException _e = IXException.createInvalidParam(ec, "kw["+(kwIdx >= 0 ? Integer.toString(kwIdx) : ".")+"].children["+childNewIdx+"].text", "=null");
					_e.dump(); throw _e;						
				}
			}
			else
			{
				// existiert schon in der DB: übernehmen
				if (log.isDebugEnabled()) log.debug("child exists");
				KeywordDBHelper kwNewChild_iH = KeywordDBHelper.fromValue(kwNewChild_i); 
				// A known child sent without children keeps its stored subtree, and one sent
				// without text keeps its stored text, add and enabled flags.
				if (kwNewChild_iH.getChildren() == null) 
				{
					if (log.isDebugEnabled()) log.debug("assign children from DB");
					KeywordDBHelper kwDBChild_iH = KeywordDBHelper.fromValue(kwDBChild_i); 
					kwNewChild_iH.setChildren(kwDBChild_iH.getChildren());
				} // if (kwNewChild_i.children == null) 
				if (kwNewChild_i.getText() == null || kwNewChild_i.getText().length() == 0) 
				{
					if (log.isDebugEnabled()) log.debug("assign text from DB");
					kwNewChild_i.setText(kwDBChild_i.getText());
					kwNewChild_i.setAdd(kwDBChild_i.isAdd());
					kwNewChild_i.setEnabled(kwDBChild_i.isEnabled());
				}
			}
			children.add(kwNewChild_i);
		} // next childNew

		KeywordDBHelper.fromValue(kwDB).setChildren(children);
		// Recursion covers the children of the merged list, so nested inputs registered in
		// keywordsToOrder are merged too; children without an id are skipped.
		for(int i=0; children != null && i<children.size(); i++)
		{
			Keyword kwChild = children.get(i);
			if (kwChild.getId() == null || kwChild.getId().length() == 0) continue;
			updateTextAndChildren(ec, db, kwChild, kwIdx, keywordsToOrder, recursionCount-1);
		}
		if (log.isDebugEnabled()) log.debug(")updateChildrenArray");
	} // updateTextAndChildren
	
	//--------------------------------------------------------------------------------------------
	private String makeKeywordId(String parentId, int i)
	{
		KeywordId kwParent = new KeywordId(parentId);
		KeywordId kwChild = kwParent.child(i);
		return kwChild.getId();				
	} // makeKeywordId
	
	//--------------------------------------------------------------------------------------------
	// make groupid and orderid 
	private void reorderChildren(Keyword kw, int recursionCount)
	{
		if (recursionCount < 0) 
			throw new IllegalStateException("Recusion limit reached");
		if (log.isDebugEnabled()) log.debug("reorderChildren(kw.id="+kw.getId());
		
		ArrayList<Keyword> children = KeywordDBHelper.fromValue(kw).getChildren();
		if (children == null)
		{
			if (log.isDebugEnabled()) log.debug("do not change children");
			if (log.isDebugEnabled()) log.debug(")reorderChildren");
			return;
		}
		if (log.isDebugEnabled()) log.debug("#children="+children.size());
		for(int i=0; i<children.size(); i++)
		{
			Keyword kwChild = children.get(i);
			String newId = makeKeywordId(kw.getId(), i);
			if (log.isDebugEnabled()) log.debug("child["+i+"], oldId="+kwChild.getId()+", newId="+newId);
			kwChild.setId(newId);
			reorderChildren(kwChild, recursionCount-1);
		}
		if (log.isDebugEnabled()) log.debug(")reorderChildren");
	} // reorderChildren
	
	//--------------------------------------------------------------------------------------------
	private void dumpKeyword(Keyword kw, int indent, int recursionCount)
	{
		if (recursionCount < 0) 
			throw new IllegalStateException("Recusion limit reached");
		if (kw == null) return;
		String padIndent = "";
		char c[] = new char[indent];
		for(int i=0; i<indent; i++) c[i] = ' ';
		padIndent = new String(c);
		ArrayList<Keyword> children = KeywordDBHelper.fromValue(kw).getChildren();
		String nbOfChildren = children != null ? Integer.toString(children.size()) : null;
		log.debug(padIndent+"kw.id="+kw.getId()+", kw.text="+kw.getText()+", #children="+nbOfChildren);
		if (children != null)
		{
			for(int i=0; i<children.size(); i++)
			{
				Keyword kwChild = children.get(i);
				dumpKeyword(kwChild, indent+1, recursionCount-1);
			} // next child
		} // if children != null
	} // dumpKeyword
	
	//----------------------------------------------------------------------------
	private void writeKeywordAndChildren(ExecContext ec, DB db, Keyword kwDB, int recursionCount) throws IXException
	{
		if (log.isDebugEnabled()) log.debug("writeKeywordAndChildren(kwid="+kwDB.getId());
		try
		{
			if (log.isDebugEnabled()) log.debug("deleteKeyword...");
			KeywordDBHelper.deleteKeyword(db, new KeywordId(kwDB.getId()));
			if (log.isDebugEnabled()) log.debug("deleteKeyword OK");
			if (log.isDebugEnabled()) log.debug("insertKeyword...");
			KeywordDBHelper.insertKeyword(db, kwDB, recursionCount);
			if (log.isDebugEnabled()) log.debug("insertKeyword OK");
		}
		catch (Throwable e)
		{
			IXException.throwAs(ec, e);
		}
		if (log.isDebugEnabled()) log.debug(")writeKeywordAndChildren");
	} // writeKeywordAndChildren
	
	//--------------------------------------------------------------------------------------------
	/**
	 * Delete keyword trees.
	 * If a tree lying in other trees is deleted, this means that its reference will be deleted.
	 * 
	 * @param ec execution context
	 * @param kwids IDs of the keyword trees to be deleted
	 * @param unlockZ lock optimization
	 * @throws IXException
	 */
	public void deleteKeywords(ExecContext ec, String[] kwids, LockZ unlockZ) throws IXException
	{
		if (ec.si().roy.isReadOnly()) 
		{
			IXException _e = IXException.createReadonlyLicense(ec); 
			_e.dump(); throw _e;
		}
		if (kwids == null)
		{
			IXException _e =  IXException.createInvalidParam(ec, "kwids=", "null"); 
			_e.dump(); throw _e;
		}
		internalDeleteKeywords(ec, null, kwids, unlockZ);
	} // deleteKeywords
	
	//--------------------------------------------------------------------------------------------
	/**
	 * Delete keyword lists and keyword trees.
	 * If a tree lying in other trees is deleted, this means that its reference will be deleted.
	 * 
	 * @param ec execution context
	 * @param kwLists array of keyword lists to be deleted
	 * @param kwids IDs of the keyword trees to be deleted
	 * @param unlockZ lock optimization
	 * @throws IXException
	 */
	private void internalDeleteKeywords(ExecContext ec, KeywordList[] kwLists, String[] kwids, LockZ unlockZ) throws IXException
	{
		if (log.isDebugEnabled()) log.debug("deleteKeywords(");
		if (unlockZ == null) unlockZ = LockC.IF_FREE;
		DB db = ec.getDB("ExecKeyword.deleteKeywords");
		Set<String> updatedKeywordGroups = new HashSet<String>(); 
		try
		{
			if (log.isDebugEnabled()) log.debug("kwids.length="+kwids.length);
			db.beginTransaction();
			// Passing false releases the groups' locks with the given mode before anything is
			// deleted.
			lockKeywordLists(ec, db, kwids, false, unlockZ);
			HashMap<String, KeywordList> keywordLists = new HashMap<String, KeywordList>();
			putKeywordListIntoMap(keywordLists, kwLists);
			
			for(int kwIdx=0; kwIdx<kwids.length; kwIdx++)
			{
				String kwid = kwids[kwIdx]; 
				KeywordId ki = new KeywordId(kwid);
				if (!ki.checkValid(false))
				{
					IXException _e = IXException.createInvalidParam(ec, "kwids["+kwIdx+"]=", "invalid");
					_e.dump(); throw _e;
				}				
				// User list keywords are never stored, so they cannot be deleted.
				if (kwid.toUpperCase(Locale.ENGLISH).startsWith("USERLIST"))
				{
					IXException _e = IXException.createInvalidParam(ec, "kwids["+kwIdx+"]=", "USERLIST... not allowed");
					_e.dump(); throw _e;
				}				
				ec.getAcc(true).canEditKeywords();
				// An id that matches nothing stops the whole call, and the rollback restores
				// earlier deletions.
				if (!KeywordDBHelper.deleteKeyword(db, ki))
				{
					IXException _e = IXException.createNotFound(ec, "kwids["+kwIdx+"]", kwids[kwIdx]);
					_e.dump(); throw _e;
				}
				
				// A deleted root adds its list record so it is flagged deleted below.
				putKeywordListIntoMap(keywordLists, ki);					
				updatedKeywordGroups.add(ki.groupId);
			} // next kwIdx
			// Runs after all deletions so each parent is read in its final state. Its remaining
			// children get new ids from their positions, and the parent tree is rewritten.
			for(int kwIdx=0; kwIdx<kwids.length; kwIdx++)
			{
				String kwid = kwids[kwIdx]; 
				KeywordId ki = new KeywordId(kwid);
				KeywordId parentKi = ki.parent();
				if (parentKi != null)
				{
					// reorder & write parent
					Keyword kwParent = KeywordDBHelper.read(db, parentKi, -1, null);
					if (kwParent != null)
					{
						reorderChildren(kwParent, 15);
						writeKeywordAndChildren(ec, db, kwParent, 15);
					}
				}
				if (log.isInfoEnabled()) log.info("deleted keyword id="+kwid);
			} // next kwIdx
			// Flags the collected list records deleted with the unlock mode.
			internalDeleteKeywordLists(db, keywordLists.values(), unlockZ);
			db.commit();
			ec.reportWriteAccess();
			// Groups whose list was deleted get action 2 and leave the update set, so they do not
			// also get action 1.
			for(String groupId : keywordLists.keySet())
			{
				updatedKeywordGroups.remove(groupId);
				db.repl.info(null, 16777222, groupId, 2, "");
			}
			for(String groupId : updatedKeywordGroups)
			{
				db.repl.info(null, 16777222, groupId, 1, "");
			}
		} // try
		catch (Throwable e)
		{
			db.rollback();
			IXException.throwAs(ec, e);		
		}
		finally
		{
			db.endTransaction();
		}
		if (log.isDebugEnabled()) log.debug(")deleteKeywords");
	} // internalDeleteKeywords

	/**
	 * Return a keyword value as a string with its placeholders and counters replaced
	 * 
	 * @param ec execution context
	 * @param kwid keyword ID
	 * @return keyword value (e.g. text)
	 */
	public String cookKeyword(ExecContext ec, String kwid) throws IXException
	{
		if (log.isDebugEnabled()) log.debug("cookKeyword(kwid="+kwid);
		String text = null;
		try
		{
			KeywordId ki = new KeywordId(kwid);
			if (ki.getId().toUpperCase(Locale.ENGLISH).startsWith("USERLIST"))
			{
				if (log.isDebugEnabled()) log.debug("is user keyword");
				UserListKeywordId uki = new UserListKeywordId(kwid);
				if (log.isDebugEnabled()) log.debug("startUserId="+uki.startUserId);
				if (log.isDebugEnabled()) log.debug("userCount="+uki.userCount);
				// An id without ¶ parses to startUserId -1, and a prefix node carrying -count
				// cannot be cooked; both are rejected as disabled.
				if (uki.startUserId < 0)
				{
					IXException _e = IXException.createInvalidParam(ec, "kw.id="+kwid, " is a disabled keyword");
					_e.dump(); throw _e;
				}
				if (uki.userCount > 0)
				{
					IXException _e = IXException.createInvalidParam(ec, "kw.id="+kwid, " is a disabled keyword");
					_e.dump(); throw _e;
				}
				UserInfo ui = null;
				// Test-mode ids are looked up by user id among the generated users, because they
				// do not exist in the user map.
				if (ki.getId().startsWith(ExecKeyword.KWID_USER_LIST_TEST_MODE))
				{
					if (log.isDebugEnabled()) log.debug("test mode");
					ArrayList<UserInfo> uis = createTestUserInfos();
					for(int i=0; i<uis.size(); i++)
					{
						if (uis.get(i).getId() == uki.startUserId)
						{
							ui = uis.get(i);
							break;
						}
					} // next i
				}
				else
				{
					ui = ec.getUsers().getUser(uki.startUserId);
				}
				if (log.isDebugEnabled()) log.debug("ui="+ui+", name="+(ui != null ? ui.getName() : "null"));
				if (ui == null)
				{
					IXException _e = IXException.createInvalidParam(ec, "kw.id="+kwid, "invalid user ID");
					_e.dump(); throw _e;
				}
				text = ui.getName();
			}
			else
			{
				if (!ki.checkValid(false))
				{
					IXException _e = IXException.createInvalidParam(ec, "kwid=", "invalid");
					_e.dump(); throw _e;
				}
				DB db = ec.getDB("cookKeyword");
				ArrayList<Keyword> keywordPath = new ArrayList<Keyword>();
				// readWithoutChildren fills keywordPath, with a depth budget of 15.
				Keyword kw = KeywordDBHelper.readWithoutChildren(db, ki, keywordPath, 15);
				if (kw == null)
				{
					IXException _e = IXException.createNotFound(ec, "kwid=", kwid); 
					_e.dump(); throw _e;
				}
				if (!kw.isEnabled())
				{
					IXException _e = IXException.createInvalidParam(ec, "kw.id="+kwid+", kw.text="+kw.getText(), " is a disabled keyword"); 
					_e.dump(); throw _e;
				}
				// The keyword's own text is appended to the path only when its add flag is false.
				if (!kw.isAdd()) keywordPath.add(kw);
	
				// translate only keywords of mask lines which are marked with the translate flag
				DocMaskLine dml = ec.getCache().getMaskLineMap().get(ki.groupId);
				if (log.isDebugEnabled()) log.debug("translate: dml="+dml+", translate="+(dml != null ? dml.isTranslate() : false));
				// Translation applies to the whole path, before the texts are joined.
				if (dml != null && dml.isTranslate())
				{
					ec.getInterpreter().translate(keywordPath, false);
				}
				// commulate text
				StringBuilder commulatedText = new StringBuilder();
				for(Keyword kwe : keywordPath)
				{
					commulatedText.append(kwe.getText());
				} // next kwe
				if (log.isDebugEnabled()) log.debug("commulatedText="+commulatedText.toString());
				kw.setText(commulatedText.toString());
				// Counters are included here, so they are fetched at cook time and the raw flag is
				// cleared on the result.
				if (kw.isRaw())	
				{
					if (log.isDebugEnabled()) log.debug("replace placeholders");
					ReplacePlaceholders ph = new ReplacePlaceholders(ec, db, true);
					ph.exec(kw, false, 15);
				}
				text = kw.getText();
			}
		} // try
		catch (Throwable e)
		{
			IXException.throwAs(ec, e);
		}
		if (log.isDebugEnabled()) log.debug(")cookKeyword");
		return text;
	} // cookKeyword

	//--------------------------------------------------------------------------------------------
	// short form for user keyword list
	private int nextUserWithDifferentNamePrefix(ArrayList<UserInfo> users, int startIdx, int endIdx, String prefix)
	{
		prefix = prefix.toLowerCase(Locale.ENGLISH);
		int i=startIdx;
		while(i<endIdx)
		{
			String name = users.get(i).getName();
			name = name.toLowerCase(Locale.ENGLISH);
			if (!name.startsWith(prefix)) break;
			i++;
		} // next i;
		return i;
	}
	
	//--------------------------------------------------------------------------------------------
	private Keyword makeKeywordForUser(String kwid, UserInfo ui)
	{
		Keyword kw = new Keyword();
		kw.setId(kwid+"\u00b6"+ui.getId());
		kw.setText(ui.getName());
		kw.setEnabled(true);
		KeywordDBHelper.fromValue(kw).commitChildren();
		return kw;
	}
	
	//--------------------------------------------------------------------------------------------
	private Keyword makeKeywordForUsersWithPrefix(String kwid, String prefix, ArrayList<UserInfo> users, int startIdx, int endIdx)
	{
		Keyword kw = new Keyword();
		kw.setId(kwid+"\u00b6"+users.get(startIdx).getId()+"-"+(endIdx-startIdx));
		kw.setText(prefix+"...");
		return kw;
	}
	
	//--------------------------------------------------------------------------------------------
	private void addTestUserInfo(ArrayList<UserInfo> uis, String name)
	{
		UserInfo ui = new UserInfo();
		ui.setId(uis.size());
		ui.setName(name);
		uis.add(ui);
	}
	
	//--------------------------------------------------------------------------------------------
	private ArrayList<UserInfo> createTestUserInfos()
	{
		ArrayList<String> userNames = new ArrayList<String>();
		
		// long name little change, little change
		userNames.add("A");
		for(int i=0; i<50; i++)
		{
			userNames.add("Aaaaa"+i);
		}
		
		// short names
		for(int i=0; i<35; i++)
		{
			userNames.add("B"+i);
		}
		
		// long name little change, much change
		for(int i=0; i<50; i++)
		{
			StringBuilder name = new StringBuilder(20);
			name.append("C");
			for (int j=0; j<i; j+=10)
				name.append("c");
			name.append(i);
			userNames.add(name.toString());
		}
		Collections.sort(userNames);		
		ArrayList<UserInfo> uis = new ArrayList<UserInfo>(userNames.size());
		for(int i=0; i<userNames.size(); i++)
		{
			addTestUserInfo(uis, userNames.get(i));
		} // next i;
		return uis;
	} // createTestUserInfos

	//--------------------------------------------------------------------------------------------
	private ArrayList<Keyword> makeUserKeywords(ExecContext ec, String kwid, ArrayList<UserInfo> users, int startIdx, int endIdx, int maxChildren, boolean isRecursive) 
	{
		if (log.isDebugEnabled()) log.debug("makeUserKeywords(startIdx="+startIdx+", endIdx="+endIdx);
		int len = endIdx - startIdx;
		ArrayList<Keyword> arr = null;
		if (len <= maxChildren)
		{
			if (log.isDebugEnabled()) log.debug("add keywords for users");
			arr = new ArrayList<Keyword>(endIdx-startIdx);
			for(int i=startIdx; i<endIdx; i++)
			{
				Keyword kw = makeKeywordForUser(kwid, users.get(i));
				if (log.isDebugEnabled()) log.debug("  kw.id="+kw.getId()+", kw.text="+kw.getText());
				arr.add(kw);
			} // next i;
		}
		else
		{
			if (log.isDebugEnabled()) log.debug("build prefix nodes");
			arr = new ArrayList<Keyword>(maxChildren);
			int nodePrefixLen  = 1;
			// Prefix lengths go up to the length of the first user's name. Example: 30 users whose
			// names start with A (10), B (1) and C (19) give at length 1 the nodes "A...", a B
			// leaf and "C...".
			while(nodePrefixLen <= users.get(startIdx).getName().length() && arr.size() == 0)
			{
				if (log.isDebugEnabled()) log.debug("nodePrefixLen="+nodePrefixLen);
				int i=startIdx;
				while(i<endIdx)
				{
					// get user range with same prefix
					String prefix = users.get(i).getName().substring(0, nodePrefixLen);
					if (log.isDebugEnabled()) log.debug("i1="+i+", prefix="+prefix);
					int next_i = nextUserWithDifferentNamePrefix(users, i, endIdx, prefix);
					if (log.isDebugEnabled()) log.debug("next_i1="+next_i);
					if (i == startIdx && next_i == endIdx)
					{
						if (arr.size() > 0)
							throw new IllegalStateException("Algorithm error 2");
						break;
					}
					Keyword kw = null;
					if (next_i > i+1)
					{
						// several users with same prefix
						kw = makeKeywordForUsersWithPrefix(kwid, prefix, users, i, next_i);
						if (log.isDebugEnabled()) log.debug("prefix node: kw.id="+kw.getId()+", kw.text="+kw.getText());
						if (isRecursive)
						{
							ArrayList<Keyword> children = makeUserKeywords(ec, kwid, users, i, next_i, maxChildren, isRecursive);
							KeywordDBHelper kwH = KeywordDBHelper.fromValue(kw);
							kwH.setChildren(children);
							kwH.commitChildren();
							if (log.isDebugEnabled()) log.debug("prefix node: kw.id="+kw.getId()+", #kw.children="+children.size());
						}
					}
					else
					{
						if (next_i != i+1) 
							throw new IllegalStateException("Algorithm error 1");
						kw = makeKeywordForUser(kwid, users.get(i));
						if (log.isDebugEnabled()) log.debug("user node: kw.id="+kw.getId()+", kw.text="+kw.getText());
					}
					arr.add(kw);
					i = next_i;
				} // next i;
				nodePrefixLen++;
			} // while				
			// No length split the range, as when the first name is a prefix of all the others:
			// that user becomes a leaf and the rest of the range is processed again from
			// startIdx+1.
			if (arr.size() == 0)
			{
				// all users with same prefix
				if (log.isDebugEnabled()) log.debug("all users have same prefix");
				Keyword kw = makeKeywordForUser(kwid, users.get(startIdx));
				if (log.isDebugEnabled()) log.debug("user node: kw.id="+kw.getId()+", kw.text="+kw.getText());
				arr.add(kw);
				ArrayList<Keyword> userKeywords = makeUserKeywords(ec, kwid, users, startIdx+1, endIdx, maxChildren, isRecursive);
				arr.addAll(userKeywords);
			}
		} // len > maxChildren
		return arr;
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	/**
	 * User keyword list node: kwid¶startUserId[-userCount]
	 */
	private static class UserListKeywordId
	{
		int startUserId;
		int userCount;
		
		UserListKeywordId(String kwid) throws IXException
		{
			int p = kwid.lastIndexOf("\u00b6");
			if (p >= 0)
			{
				String userIdAndCount = kwid.substring(p+1);
				p = userIdAndCount.indexOf("-");
				if (p >= 0)
				{
					startUserId = Integer.parseInt(userIdAndCount.substring(0, p));
					userCount = Integer.parseInt(userIdAndCount.substring(p+1));					
				}
				else
				{
					startUserId = Integer.parseInt(userIdAndCount);
				}
			}
			else
			{
				startUserId = -1;
				userCount = 0;
			}
		} // UserListKeywordId
	}// class UserListKeywordId

	//--------------------------------------------------------------------------------------------
	/*
	 * Make user keyword list.
	 * If there are more users than maxChildren, the users are grouped into nodes by name prefix.
	 */
	private Keyword makeUserKeywordList(ExecContext ec, String kwid, int kwIdx, int max) throws IXException
	{
		if (log.isDebugEnabled()) log.debug("makeUserKeywordList(kwid="+kwid);
		Keyword kwUsers = null;
		int maxChildren = USER_LIST_MAX_CHILDREN;
		UserMap userMap = ec.getUsers();
		ArrayList<UserInfo> users = userMap.getAll(-1);
		// A negative max builds nested prefix nodes; otherwise prefix nodes are returned without
		// children.
		boolean isRecursive = max < 0;
		boolean isTestMode = max == USER_LIST_TEST_MAX_0 || max == USER_LIST_TEST_MAX_1;
		if (isTestMode)
		{
			log.info("test mode USER_LIST_TEST_MAX_0");
			users = createTestUserInfos();
			if (kwid.equalsIgnoreCase("USERLIST"))
				kwid = KWID_USER_LIST_TEST_MODE;
		}
		if (log.isDebugEnabled()) log.debug("#users="+users.size());
		KeywordId ki = new KeywordId(kwid);
		if (log.isDebugEnabled()) log.debug("isRoot="+ki.isRoot());
		if (ki.isRoot())
		{
			kwUsers = new Keyword(); 
			kwUsers.setId(kwid); 
			kwUsers.setText(kwid); // makeTextForRootKeyword() will replace this
			
			ArrayList<Keyword> children = makeUserKeywords(ec, kwid, users, 0, users.size(), maxChildren, isRecursive);
			KeywordDBHelper kwUsersH = KeywordDBHelper.fromValue(kwUsers);
			kwUsersH.setChildren(children);
			kwUsersH.commitChildren();
			if (log.isDebugEnabled()) log.debug("#kwUsers.children="+kwUsersH.getChildren().size());
		}
		else
		{
			// get user range
			UserListKeywordId uki = new UserListKeywordId(kwid);
			if (log.isDebugEnabled()) log.debug("startUserId="+uki.startUserId);
			if (log.isDebugEnabled()) log.debug("userCount="+uki.userCount);
			if (uki.userCount > 0)
			{
				try {
					int startUserIdx = 0;
					// The range starts at the index of the user with startUserId and spans
					// userCount entries; if the user or part of the range is gone, the id is
					// rejected.
					while(startUserIdx<users.size() && users.get(startUserIdx).getId() != uki.startUserId)
					{
						startUserIdx++;
					}
					int endUserIdx = startUserIdx + uki.userCount;
					if (log.isDebugEnabled()) log.debug("startIdx="+startUserIdx+", endUserIdx="+endUserIdx);
					if (startUserIdx >= users.size() || endUserIdx > users.size())
					{
						IXException _e = IXException.createInvalidParam(ec, "kwids["+kwIdx+"]=", "invalid, corresponding user(s) deleted."); 
						_e.dump(); throw _e;
					}
					kwUsers = new Keyword();
					KeywordDBHelper kwUsersH = KeywordDBHelper.fromValue(kwUsers);
					kwUsers.setId(kwid);
					// Children get ids from the group id, so nested nodes stay under the same
					// USERLIST root.
					ArrayList<Keyword> children = makeUserKeywords(ec, ki.groupId, users, startUserIdx, endUserIdx, maxChildren, isRecursive);
					kwUsersH.setChildren(children);
					if (children == null)
						throw new IllegalStateException("Algorithm error 3");
					if (children.size() < 2)
						throw new IllegalStateException("Algorithm error 4");
					// The text is the longest prefix, ignoring case, that is shared by every name
					// in the range. Example: "Aab","Aac","Abx" shorten "Aab" to "Aa" and then to
					// "A", giving "A...".
					String prefix = users.get(startUserIdx).getName();
					for(int i=startUserIdx+1; i<endUserIdx; i++)
					{
						String name = users.get(i).getName();
						while(!name.toLowerCase().startsWith(prefix.toLowerCase()))
						{
							prefix = prefix.substring(0, prefix.length()-1);
							if (prefix.length() == 0)
								throw new IllegalStateException("Algorithm error 5");
						}
					}
					kwUsers.setText(prefix+"...");
				}
				catch (IXException e)
				{
					throw e;
				}
				catch (Exception e)
				{
					IXException _e = IXException.createInvalidParam(ec, 2000, new Object[]{"kwids["+kwIdx+"]=invalid"}, e.toString());
					_e.dump(); throw _e;
				}
			}
			else
			{
				UserInfo ui = null;
				if (isTestMode)
				{
					for(int i=0; i<users.size(); i++)
					{
						if (users.get(i).getId() == uki.startUserId)
						{
							ui = users.get(i);
							break;
						}
					} // next i
				}
				else
				{
					ui = userMap.getUser(uki.startUserId);
				}
				if (ui == null)
				{
					IXException _e = IXException.createInvalidParam(ec, "kwids["+kwIdx+"]=", "invalid"); 
					_e.dump(); throw _e;					
				}
				kwUsers = new Keyword();
				kwUsers.setId(kwid);
				kwUsers.setText(ui.getName());
				kwUsers.setEnabled(true);
				KeywordDBHelper.fromValue(kwUsers).commitChildren();
			}
		}		
		if (log.isDebugEnabled()) log.debug(")makeUserKeywordList");
		return kwUsers;

	} // makeUserKeywordList

	//--------------------------------------------------------------------------------------------
	public void deleteKeywordList(ExecContext ec, String kwid, LockZ unlockZ) throws IXException
	{
		if (log.isDebugEnabled()) log.debug("deleteKeywordList(");
		try
		{
			if (kwid != null && kwid.length() != 0)
			{
				DB db = ec.getDB("delete keyword list");
				KeywordListDBHelper2 kwListH = getKeywordFromExpr(ec, db, kwid, false);
				if (kwListH != null)
				{
					KeywordList kwList = kwListH.getValue();
					if (!kwList.isDeleted())
						internalDeleteKeywords(ec, new KeywordList[]{kwList}, new String[]{kwList.getId()}, unlockZ);
				}
			}
		}
		catch (Throwable e)
		{
			IXException.throwAs(ec, e);
		}
		if (log.isDebugEnabled()) log.debug(")deleteKeywordList");
	} // deleteKeywordList

	// --------------------------------------------------------------------------------------------
	public KeywordList checkoutKeywordList(ExecContext ec, String kwid, KeywordZ keywordZ, int max, LockZ lockZ) throws IXException
	{
		if (log.isDebugEnabled()) log.debug("checkoutKeywordList(");
		KeywordList ret = null;
		try
		{
			DB db = ec.getDB("read keyword list");
			KeywordListDBHelper2 kwListH = getKeywordFromExpr(ec, db, kwid, true);
			ret = kwListH.getValue();
			if (!ret.isDeleted())
			{
				Keyword kw = checkoutKeywords(ec, new String[] { ret.getId() }, keywordZ, max, lockZ)[0];
				ret.setChildren(kw.getChildren());
			}
			// The user name is filled only when the user map knows the record's user id.
			UserInfo ui = ec.getUsers().getUser(ret.getUserId());
			if (ui != null) ret.setUserName(ui.getName());
		}
		catch (Throwable e)
		{
			IXException.throwAs(ec, e);
		}
		if (log.isDebugEnabled()) log.debug(")checkoutKeywordList");
		return ret;
	} // checkoutKeywordList
	
	//--------------------------------------------------------------------------------------------
	public void checkinKeywordList(ExecContext ec, KeywordList kwList, LockZ unlockZ) throws IXException
	{
		if (log.isDebugEnabled()) log.debug("checkinKeywordList(");
		try
		{
			if (kwList != null)
			{
				Keyword kwHead = new Keyword();
				kwHead.setId(kwList.getId());
				kwHead.setChildren(kwList.getChildren());
				internalCheckinKeywords(ec, new KeywordList[]{kwList}, new Keyword[]{kwHead}, unlockZ);
			} // kwList != null
			else
			{
				internalCheckinKeywords(ec, null, null, unlockZ);
			}
		}
		catch (Throwable e)
		{
			IXException.throwAs(ec, e);
		}
		if (log.isDebugEnabled()) log.debug(")checkinKeywordList");
	} // checkinKeywordList
	
	//--------------------------------------------------------------------------------------------
	private KeywordListDBHelper2 getKeywordFromExpr(ExecContext ec, DB db, String id, boolean throwEx) throws SQLException, IXException
	{
		if (log.isDebugEnabled()) log.debug("getKeywordFromExpr(id="+id);
		KeywordListDBHelper2 kwListH = new KeywordListDBHelper2();
		if (ELOObject.isGuid(id))
		{
			if (log.isDebugEnabled()) log.debug("is guid");
			DBWhere where = new DBWhere(db);
			where.add("swlguid=?", new WString("swlgrp", "swlguid", id));	// search for keyword lists			
			if (!db.selectP(kwListH, null, null, where, null, 63L))
			{
				if (log.isDebugEnabled()) log.debug("not found");
				if (throwEx)
				{
					IXException _e = IXException.createNotFound(ec, "kwList.guid", id); 
					_e.dump(); throw _e;	
				}
				kwListH = null;
			}
		}
		else
		{
			kwListH.getValue().setId(id);
			if (!kwListH.read(db, 63L))
			{
				if (log.isDebugEnabled()) log.debug("not found");
				if (   id.equals("ELOSTDSWL")
					|| id.equals("ELOSTDVER")
					|| id.equals("ELOSTDCOM")
					|| id.equals("ELOSTDWFW")
					) 
				{
					// global root keyword does not exist: just make a new one
					KeywordList kwh = kwListH.getValue();
					kwh.setId(id);
					kwh.setGuid(GUID.create());
					kwh.setDeleted(false);
					kwh.setChildren(new Keyword[0]);
					kwh.setTStamp(TimeStamp.now().toString());	
					kwh.setUserId(db.getUserId());
					kwh.setUserName(db.getUser().getName());
				}
				else
				{
					if (throwEx)
					{
						IXException _e = IXException.createNotFound(ec, "kwList.id", id); 
						_e.dump(); throw _e;									
					}
					kwListH = null;
				}
			}
		}
		if (log.isDebugEnabled()) log.debug(")getKeywordFromExpr="+kwListH);
		return kwListH;
	} // getKeywordFromExpr

} // class ExecKeyword
