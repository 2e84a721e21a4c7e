package de.brivetor.ix.data;

import de.brivetor.ix.client.Keyword;
import de.brivetor.ix.client.KeywordC;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBUtil;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.WString;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * KeywordDBHelper is a wrapper around Keyword. It uses database queries to fill its contents.
 * 
 */
public class KeywordDBHelper implements DBHelperClass<Keyword> {

	/**
	 * Get contained keyword
	 */
	@Override
	public Keyword getValue () {
		return _value;
	}
	/**
	 * static method to extract helper for wrapping
	 * @param v ix keyword
	 * @return helper
	 */
	public static KeywordDBHelper fromValue(Keyword v) {
		if (v == null) {
			throw new IllegalStateException("v must not be null.");
		}
		// The helper is cached on the keyword, so every call for the same keyword returns the same
		// helper and children added through one call are seen by later calls.
		if (v.dbHelper == null) {
			v.dbHelper = new KeywordDBHelper(v);
		}
		return (KeywordDBHelper) v.dbHelper;
	}

	// force that children are put into keyword value object.
	@Override
	public Keyword toValue () {
		// Children kept in childArray are only copied into the keyword here, and each child is
		// converted too, so the whole subtree is written through. A null childArray leaves the
		// keyword's children null, not empty.
		_value.setChildren(childArray != null ? childArray.toArray(new Keyword[childArray.size()]) : null );
		if (childArray != null) {
			for (Keyword c : childArray) {
				fromValue(c).toValue();
			}
		}
		return _value;
	}

	/**
	 * Construct keyword helper with a new, empty keyword. Children are not set in underlying keyword until toValue() is called.
	 */
	public KeywordDBHelper() {
		_value = new Keyword();
	}

	/**
	 * Construct keyword helper. Associate ourself with the given keyword object. 
	 * @param kw ix keyword value object
	 */
	public KeywordDBHelper(Keyword kw) {
		// The child list is copied into a new list, so adding children through the helper does not
		// change the keyword's own array until toValue() is called.
		_value = kw;
		if (kw.getChildren() != null) {
			childArray = new ArrayList<Keyword>(kw.getChildren().length);
			for (Keyword c : kw.getChildren()) {
				childArray.add(c);
			}
		}
	}

	/**
	 * Copies only the id of rhs. Text, flags and children are not carried over.
	 */
	public KeywordDBHelper(KeywordDBHelper rhs) {
		_value = new Keyword();
		_value.setId(rhs.getValue().getId());
	}

	private ArrayList<Keyword> childArray;
	private Keyword _value;

	private static String defaultToplevelKeywords[] = {
		"ELOSTDSWL",
		"USERLIST",
		"ELOSTDVER",
		"ELOSTDCOM",
		"ELOSTDWFW",
	};

	/**
	 * Maximum size of root keyword
	 */
	protected static int lnRootId;
	/**
	 * Maximum size of normal keyword, including root prefix
	 */
	protected static int lnId;
	/**
	 * Maximum size of keyword text
	 */
	protected static int lnText;

	private static class KeywordMap {

		private Map<KeywordId, Keyword> map;

		public KeywordMap() {
			map = new HashMap<KeywordId, Keyword>();
		}

		public void add(Keyword kw) {
			map.put(new KeywordId(kw.getId()), kw);
		}

		public Keyword get(KeywordId ki) {
			return map.get(ki);
		}

	}
	
	public static class ReadInfo {
		public int count;
	}
	
	/**
	 * Reads one keyword and then its ancestors up to the root. recursionCount limits that depth
	 * and throws once it drops below zero. Returns null when no text is found.
	 */
	static public Keyword readWithoutChildren(DB db, KeywordId ki, ArrayList<Keyword> keywordPath, int recursionCount) throws SQLException {
		if (recursionCount < 0) {
			throw new IllegalStateException("Recursion limit reached");
		}
		if(log.isDebugEnabled())
			log.debug("readWithoutChildren(ki.id=" + ki.getId());
		Keyword kw = new Keyword();
		kw.setId(ki.getId());
		// For a root the text is the distinct groupid itself. For any other keyword it is the
		// entry of the exact (groupid, orderid) row.
		if (ki.isRoot()) {
			DBWhere where = new DBWhere(db).
			add("groupid=?", new WString("swl", "groupid", ki.groupId));
			String s = db.selectP("distinct groupid", "swl", where);
			kw.setText(s);
		} else {
			DBWhere where = new DBWhere(db).
			add("groupid=? and orderid=?",
					new WString("swl","groupid",ki.groupId),
					new WString("swl","orderid",ki.orderId));
			String s = db.selectP("entry", "swl", where);
			kw.setText(s);
		}
		// An empty text is taken to mean the keyword does not exist. In that case the ancestors
		// are never read.
		if (kw.getText().length() == 0) {
			return null;
		}
		Keyword kwParent = null;
		KeywordId kiParent = ki.parent();
		if (kiParent != null) {
			// The parent is read before onRead, because onRead copies the parent's raw flag down
			// to the child.
			kwParent = readWithoutChildren(db, kiParent, keywordPath, recursionCount-1);
		}
		KeywordDBHelper.onRead(kwParent, kw);

		// Keywords with the add flag are appended to keywordPath after their ancestors, so the
		// list runs from the root outward.
		if (kw.isAdd() && keywordPath != null) {
			keywordPath.add(kw);
		}
		if(log.isDebugEnabled())
			log.debug(")readWithoutChildren");
		return kw;
	}
	
	static public Keyword read(DB db, KeywordId ki, int max, ReadInfo readInfo) throws SQLException {
		if(log.isDebugEnabled())
			log.debug("read(ki.id=" + ki.getId());
		// 15 is the depth allowed for the ancestor chain. Each level of orderid adds one step to
		// the recursion.
		Keyword kw = KeywordDBHelper.readWithoutChildren(db, ki, null, 15);
		if (kw != null) {
			KeywordDBHelper.readChildren(db, kw, max, readInfo);
		}
		if(log.isDebugEnabled())
			log.debug(")read=" + (kw != null));
		return kw;
	}

	/**
	 * Returns one keyword per distinct groupid, with id and text both equal to the groupid. Then
	 * each default group that is missing is appended, compared without case.
	 */
	static public ArrayList<Keyword> readToplevelKeywords(DB db, ReadInfo readInfo) throws SQLException {
		if(log.isDebugEnabled())
			log.debug("readToplevelKeywords(");
		ArrayList<Keyword> keywords = new ArrayList<Keyword>(100);
		DBWhere cmd = new DBWhere(db).add("select distinct groupid from swl");
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			pstmt = cmd.pstmt();
			rs = pstmt.executeQuery();
			while (rs.next()) {
				String g = rs.getString(1);
				Keyword kw = new Keyword();
				kw.setId(g);
				kw.setText(g);
				keywords.add(kw);
			}
			// Make sure that the default keywords are contained. If not, add them
			for (int i = 0; i < defaultToplevelKeywords.length; i++) {
				boolean found = false;
				for (int j = 0; !found && j < keywords.size(); j++) {
					Keyword kw = keywords.get(j);
					found = kw.getId().equalsIgnoreCase(defaultToplevelKeywords[i]);
				}
				if (!found) {
					Keyword kwDefault = new Keyword();
					kwDefault.setId(defaultToplevelKeywords[i]);
					kwDefault.setText(kwDefault.getId());
					keywords.add(kwDefault);
				}
			}
		} catch (SQLException e) {
			log.info("exception=" + e);
			throw e;
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (pstmt != null) {
				pstmt.close();
			}
		}
		if (readInfo != null) {
			readInfo.count += keywords.size();
		}
		if(log.isDebugEnabled())
			log.debug(")readToplevelKeywords, #=" + keywords.size());
		return keywords;
	}

	/**
	 * Prepare the keyword text for storing to database
	 * @param kw
	 */
	static private void onWrite(Keyword kw) {
		String text = getTextWithPrefixControlCharacter(kw);
		kw.setText(text);
	}

	/**
	 * Drops one leading '+' or '!' first, so calling this again never stacks prefixes. Then '+' is
	 * set for add keywords, and '!' is set for disabled keywords that are not add.
	 */
	public static String getTextWithPrefixControlCharacter(Keyword kw) {
		String text = kw.getText();
		if (text.startsWith("+") || text.startsWith("!")) {
			// Remove eventual prefix characters. We will set them only if necessary.
			text = text.substring(1);
		}
		if (kw.isAdd()) {
			text = "+" + text;
		} else if (!kw.isEnabled() && ! kw.isAdd()) {
			text = "!" + text;
		}
		return text;
	}
	
	public static String getTextWithoutPrefixControlCharacter(String text) {
		// Remove eventual prefix characters.
		if (text.startsWith("+") || text.startsWith("!")) {
			text = text.substring(1);
		}
		return text;
	}

	/**
	 * Get keyword property settings from keyword entry text.
	 * @param kwParent
	 * @param kw
	 */
	static private void onRead(Keyword kwParent, Keyword kw) {
		KeywordId ki = new KeywordId(kw.getId());
		if (ki.isRoot()) {
			kw.setEnabled(false);
			kw.setAdd(false);
		} else {
			KeywordDBHelper.onReadText(kw);
		}
		if (kwParent != null && kwParent.isRaw()) {
			kw.setRaw(true);
		}
		String text = kw.getText();

		boolean hasPlaceHolder = text.indexOf("%%D%")>=0 || text.indexOf("%%Y%")>=0 || text.indexOf("%%M%")>=0 ||
		text.indexOf("%%T%")>=0 || text.indexOf("%%E%")>=0 || text.indexOf("%%C%")>=0;

		if (hasPlaceHolder) {
			kw.setRaw(true);
		}

	}

	/**
	 * Strips one leading prefix from the text. '+' means add, disabled and raw; '!' means
	 * disabled. With no prefix the keyword is enabled, and add and raw are left as they are.
	 */
	static private void onReadText(Keyword kw) {
		String text = kw.getText();

		// check the prefixes:
		if (text.startsWith("+")) {
			// adding shall done later, so disable:
			kw.setText(text.substring(1));
			kw.setEnabled(false);
			kw.setAdd(true);
			kw.setRaw(true);
		} else if (text.startsWith("!")) {
			kw.setText(text.substring(1));
			kw.setEnabled(false);
			kw.setAdd(false);
		} else {
			kw.setEnabled(true);
		}
	}

	/**
	 * Read the children of a keyword.
	 * @param kwParent Keyword
	 * @param max 0 reads only one level; otherwise all levels are read, stopping after max children if max is positive
	 * @throws SQLException
	 */
	static public void readChildren (DB db, Keyword kwParent, int max, ReadInfo readInfo) throws SQLException {
		if(log.isDebugEnabled())
			log.debug("read(");

		if (kwParent == null) {
			throw new IllegalStateException("kwParent must not be null");
		}
		KeywordId ki = new KeywordId(kwParent.getId());
		// max levels to transfer depends on max pairs:
		DBWhere cmd = new DBWhere(db);

		/* complete list of this (sub) group */
		cmd.add("select groupid, orderid, entry from swl where ");
		// An empty groupid adds no group condition, so the query is matched across all groups.
		if (ki.groupId.length() != 0) {
			cmd.add(" groupid=? and ",
					new WString("swl","groupid",ki.groupId));
		}

		if (max == 0) {
			// get subtree from current node one down:
			if(log.isDebugEnabled()) {log.debug("one level");}
			// For a root the pattern is ".__", for example ".AB", which matches the first level.
			// For ".AB" it is ".AB__", which matches the direct children only.
			String value = (ki.isRoot() ? "." : ki.orderId) + "__";
			cmd.add(" orderid like ?", new WString("swl", "orderid", value));
		} else {
			// get all subtree from current node down:
			if(log.isDebugEnabled()) {log.debug("all levels ");}
			// The trailing % matches every descendant, for example ".AB__%" matches ".ABCD" and
			// ".ABCDEF".
			String value = (ki.isRoot() ? "." : ki.orderId) + "__%";
			cmd.add(" orderid like ?", new WString("swl", "orderid", value));
		}
		// Rows are sorted by orderid length, so every parent arrives before its children, and
		// children of the same parent arrive together.
		cmd.add(" order by groupid, ").add(DBUtil.length(db, "orderid")).add(", orderid");

		KeywordMap keywordMap = new KeywordMap();
		keywordMap.add(kwParent);

		PreparedStatement pstmt = null;
		ResultSet rs = null;
		// Because rows are grouped by parent, a change of parentId means the previous parent's
		// children are complete.
		KeywordId lastParentId = ki;
		int nbOfChildren = 0;
		try {
			pstmt = db.pstmt(cmd.getString());
			cmd.bindParams(pstmt);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				String g = rs.getString(1);
				String o = rs.getString(2);
				String e = rs.getString(3);

				if (o.length() < 2) {
					throw new IllegalStateException("Invalid orderid for keyword, groupid=" + ki.groupId + ", orderid=" + o);
				}
				KeywordId kwid = new KeywordId(g, o);
				KeywordId parentId = kwid.parent();

				if (!lastParentId.equals(parentId)) {
					// The limit is checked only when the parent changes, so a group of siblings is
					// never split. The count can therefore go past max.
					if (max > 0) {
						if (nbOfChildren >= max) {
							break;
						}
					}
					// fill last parents child array
					Keyword kwLastParent = keywordMap.get(lastParentId);
					// The parent may be missing from the map, for example an orphan row. Then
					// there is nothing to commit.
					if (kwLastParent != null) {
						KeywordDBHelper.fromValue(kwLastParent).commitChildren();
					}
					lastParentId = parentId;
				}
				// Create the keyword
				Keyword kw = new Keyword();
				kw.setId(kwid.getId());
				kw.setText(e);
				// And put it into our map, so we can find it as parent.
				keywordMap.add(kw);

				// Now add to the parent:
				Keyword kwCurrentParent = keywordMap.get(parentId);
				if (kwCurrentParent != null) {
					KeywordDBHelper.fromValue(kwCurrentParent).addChild(kw);
				} else {
					// An orphan is still created and counted, but it is attached to no parent.
					KeywordDBHelper.log.warn("Invalid keyword, kwid=" + parentId.getId() + ", missing parent");
				}

				// Set the properties on the keyword
				KeywordDBHelper.onRead(kwCurrentParent, kw);
				nbOfChildren++;
			}
			// Only a full read commits every keyword. This gives leaf nodes an empty list instead
			// of null, which marks that their children were loaded. After a break, unread nodes
			// keep null.
			if (max < 0 || nbOfChildren < max) {
				for (Iterator<KeywordId> it = keywordMap.map.keySet().iterator(); it.hasNext();) {
					Keyword kw = keywordMap.get(it.next());
					KeywordDBHelper.fromValue(kw).commitChildren();
				}
			}

			// Finish array of main parent
			KeywordDBHelper.fromValue(kwParent).commitChildren();

			if (readInfo != null) {
				// The count includes kwParent itself, which is in the map.
				readInfo.count += keywordMap.map.size();
			}
		} catch (SQLException e) {
			log.info("exception=" + e + ". cmd=\"" + cmd.toString() + "\"");
			throw e;
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (pstmt != null) {
				pstmt.close();
			}
		}
		if(log.isDebugEnabled())
			log.debug(")readChildren, #=" + KeywordDBHelper.fromValue(kwParent).getChildren().size());
	}

	/**
	 * Delete keywords
	 * @param ki If ki is root, delete all keywords with same group id. Otherwise delete the keyword and its child keywords
	 * @return succ
	 * @throws SQLException
	 */
	static public boolean deleteKeyword(DB db, KeywordId ki) throws SQLException {
		if(log.isDebugEnabled())
			log.debug("deleteKeyword(ki.id=" + ki.getId());
		boolean succ = false;
		try {
			DBWhere cmd = new DBWhere(db).add("delete from swl where groupid=?",
					new WString("swl", "groupid", ki.groupId));
			if (!ki.isRoot()) {
				// The prefix match also removes all descendants. For example ".AB%" deletes ".AB"
				// and ".ABCD".
				cmd.add(" and orderid like ?", new WString("swl", "orderid", ki.orderId + "%"));
			}
			succ = cmd.executeUpdate() > 0;

		} catch (SQLException e) {
			log.info("exception=" + e);
			throw e;
		}
		if(log.isDebugEnabled())
			log.debug(")deleteKeyword=" + succ);
		return succ;
	}

	static public PreparedStatement makePrepareUpdate(DB db) throws SQLException {
		// Parameter order is entry, groupid, orderid. updateKeyword binds in that order.
		return db.pstmt("update swl set entry=? where groupid=? and orderid=?");
	}
	
	static public KeywordId makeValidKeywordId(String id) {
		KeywordId ki = new KeywordId(id);
		ki.checkValid(true);
		return ki;
	}

	/**
	 * Update the text of a keyword in the database. Root keywords are not changed.
	 * @return true if exactly one row was updated or the keyword is a root
	 * @throws SQLException
	 */
	static public boolean updateKeyword(DB db, PreparedStatement pstmt, Keyword kw) throws SQLException {
		if(log.isDebugEnabled())
			log.debug("updateKeyword(kw.id="+kw.getId());
		boolean succ = true;
		// Throws for an invalid id before anything is written.
		KeywordId ki = makeValidKeywordId(kw.getId());

		if(log.isDebugEnabled())
			log.debug("isRoot=" + ki.isRoot()); 
		if (ki.isRoot()) {
			// cannot change root:
			if(log.isDebugEnabled())
				log.debug(")updateKeyword=" + succ);
			return succ;
		}
		// Prepare keyword for storing to database:
		onWrite(kw);
		pstmt.setString(1, kw.getText());
		pstmt.setString(2, ki.groupId);
		pstmt.setString(3, ki.orderId);
		// For an update, execute() returns false. true would mean a result set was returned.
		if (pstmt.execute()) {
			throw new IllegalStateException("Unexpected result set from update statement");
		}
		succ = pstmt.getUpdateCount() == 1;
		if(log.isDebugEnabled())
			log.debug(")updateKeyword=" + succ);
		return succ;
	}

	static public PreparedStatement makePrepareInsert(DB db) throws SQLException {
		// Parameter order is groupid, orderid, entry, unlike the update statement.
		return db.pstmt("insert into swl (groupid,orderid,entry) values (?,?,?)");
	}

	/**
	 * Insert the keyword and its children recursively using the given insert statement.
	 * @param recursionCount Maximum recursion depth
	 */
	static public boolean internalInsertKeyword(DB db, PreparedStatement pstmt, Keyword kw, int recursionCount) throws SQLException {
		if (recursionCount < 0) {
			throw new IllegalStateException("Recursion limit reached");
		}
		if(log.isDebugEnabled())
			log.debug("internalInsertKeyword(kw.id="+kw.getId());
		// Only the result of this keyword is returned. A child that fails to insert does not
		// change it, but SQL errors still propagate.
		boolean succ = true;
		KeywordId ki = new KeywordId(kw.getId());
		if(log.isDebugEnabled())
			log.debug("isRoot="+ki.isRoot());
		// Roots have no row of their own. Only their children are inserted.
		if (! ki.isRoot()) {
			onWrite(kw);
			try {
				pstmt.setString(1, ki.groupId);
				pstmt.setString(2, ki.orderId);
				pstmt.setString(3, kw.getText());

				succ = pstmt.executeUpdate() == 1;
			} catch (SQLException e) {
				log.error("Error:" + e + ", insert keyword: groupId=" + ki.groupId + ", orderId=" + ki.orderId + ", text=" + kw.getText());
				throw e;
			}
		}

		// If children exist, insert these as well:
		ArrayList<Keyword> children = KeywordDBHelper.fromValue(kw).getChildren();
		if (children != null) {
			for (int i = 0; i < children.size(); i++) {
				Keyword child = children.get(i);
				internalInsertKeyword(db, pstmt, child, recursionCount-1);
			}
		}

		if(log.isDebugEnabled())
			log.debug(")internalInsertKeyword=" + succ);
		return succ;
	}

	/**
	 * Insert the given keyword and its children into the database.
	 * @param kw Keyword
	 * @param recursionCount Maximum recursion depth
	 * @return succ
	 * @throws SQLException
	 * 
	 */
	static public boolean insertKeyword(DB db, Keyword kw, int recursionCount) throws SQLException {
		PreparedStatement pstmt = null;
		try {
			pstmt = makePrepareInsert(db);
			return internalInsertKeyword(db, pstmt, kw, recursionCount);
		} finally {
			if (pstmt != null) {
				pstmt.close();
			}
		}
	}
	
	/**
	 * Check if a keyword exists.
	 * @param ki
	 * @return bSuccess
	 * @throws SQLException
	 */
	static public boolean exists(DB db, KeywordId ki) throws SQLException {
		if(log.isDebugEnabled())
			log.debug("exists(ki.id=" + ki.getId());
		DBWhere where = new DBWhere(db).
		add("groupid=? and orderid=?",
				new WString("swl","groupid", ki.groupId),
				new WString("swl","orderid", ki.orderId));
		int count = db.selectCountP("swl", where);
		if(log.isDebugEnabled())
			log.debug(")exists");
		return count != 0;
	}

	public int getLnRootId() {
		return lnRootId;
	}
	public int getLnId() {
		return lnId;
	}
	public int getLnText() {
		return lnText;
	}

	static public final void updateColumnSizes(DBConnection db) throws SQLException
	{
		if(log.isDebugEnabled())
			log.debug("updateColumnSizes(");
		lnRootId = db.getColumnLength("swl", "groupid");
		// A full id is groupid, then one delimiter character, then orderid. That explains the + 1.
		lnId = db.getColumnLength("swl", "groupid") + 1 + db.getColumnLength("swl", "orderid");
		lnText = db.getColumnLength("swl", "entry");
		if(log.isDebugEnabled())
			log.debug("constObj.lnRootId = " + lnRootId);
		if(log.isDebugEnabled())
			log.debug("constObj.lnId = " + lnId);
		if(log.isDebugEnabled())
			log.debug("constObj.lnText = " + lnText);
		if(log.isDebugEnabled())
			log.debug(")updateColumnSizes");
	}

	/**
	 * Add a child to the keyword
	 * The children are added to the underlying ix keyword only if toValue() is called.
	 */
	public void addChild(Keyword kw) {
		if (childArray == null) {
			childArray = new ArrayList<Keyword>();
		}
		childArray.add(kw);
	}

	/**
	 * No children are added anymore.
	 * Create an empty child array if there are no children
	 */
	public void commitChildren() {
		if (childArray == null) {
			childArray = new ArrayList<Keyword>();
		}
	}

	/**
	 * Find a sub keyword recursively.
	 * @param kwid Id to find
	 * @param maxRecursion For each child, decrement. If zero is reached, stop the recursion.
	 * @return null eventually if no keyword found, or the end of recursion is reached
	 */
	public Keyword findKeyword(String kwid, int maxRecursion) {
		// A start value of 0 returns null at once. A negative value never reaches 0, so the search
		// is not limited.
		if (maxRecursion == 0) {
			return null;
		}
		if (kwid == null) {
			return null;
		}
		// First test ourself:
		if (getId().equals(kwid)) {
			return getValue();
		}

		if (childArray != null) {
			for (int i=0; i < childArray.size(); i++) {
				Keyword kw = childArray.get(i);
				// Descends into the first child whose id is a prefix of kwid. Ids include the
				// whole path, so only that branch can hold the target.
				if (kwid.startsWith(kw.getId())) {
					KeywordDBHelper kwH = KeywordDBHelper.fromValue(kw);
					return kwH.findKeyword(kwid, maxRecursion-1); 
				}
			}
		}
		return null;
	}

	/**
	 * Get kw.id as string
	 */
	public String getId() {
		return _value.getId();
	}


	public ArrayList<Keyword> getChildren() {
		return childArray;
	}

	public void setChildren(ArrayList<Keyword> childs) {
		childArray = childs;
	}

	/**
	 * Transfer the current constants size to the KeywordC object
	 * @param constObj
	 */
	public static void copyConstants(KeywordC constObj) {
		constObj.setLnId(lnId);
		constObj.setLnRootId(lnRootId);
		constObj.setLnText(lnText);
	}

	/**
	 * Interface that is called for each keyword text by foreachKeywordText()
	 */
	public interface ForEachKeywordText {
		void execute (String text);
	}

	/**
	 * Iterate over all keyword texts inside the given groups.
	 * Calls cb for each keyword text.
	 * @param db
	 * @param groupIdsAll List of group IDs
	 * @param cb ForEachKeywordText
	 * @throws SQLException
	 */
	public static void foreachKeywordText(DB db, Collection<String> groupIdsAll, ForEachKeywordText cb) throws SQLException {
		Collection<String> groupIds = groupIdsAll;
		int idx = 0;
		// Group ids are sent in chunks of at most 100 to keep the IN list short. For 250 ids the
		// chunks are [0,100), [100,200) and [200,250).
		int max = 100;
		List<String> groupIdsList = null;
		// Query the group IDs in chunks of at most max entries
		if (groupIds.size() > max) {
			groupIdsList = new ArrayList<String>(groupIdsAll);
		}
		// idx moves forward by the size of the current chunk. Without chunking, the whole
		// collection is one pass.
		for (; idx < groupIdsAll.size(); idx += groupIds.size()) {
			if (groupIdsList != null) {
				int toIndex = Math.min(idx + max, groupIdsList.size());
				groupIds = groupIdsList.subList(idx, toIndex);
			}
			PreparedStatement stmt = null;
			ResultSet rs = null;
			Keyword kw = new Keyword();
			try {
				DBWhere cmd = new DBWhere(db);
				cmd.add("select entry from swl where groupid in ?", new DBWhere.In("swl", "groupid", groupIds));
				String s = cmd.getString();
				stmt = db.pstmt(s);
				cmd.bindParams(stmt);
				rs = stmt.executeQuery();
				while (rs.next()) {
					kw.setText(rs.getString(1));
					cb.execute(kw.getText());
				}
			} finally {
				if (rs != null) {
					rs.close();
				}
				if (stmt != null) {
					stmt.close();
				}
			}
		};
	}
	private static Log log = LogFactory.getLog(KeywordDBHelper.class);

}
