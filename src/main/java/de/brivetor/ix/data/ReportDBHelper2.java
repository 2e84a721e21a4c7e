/*
 * Extends the report database helper so that a report's structured extraInfo object is stored in
 * the extra3 text column as JSON. On read, fromResultSet lets the base class fill the report
 * first, then parses extra3 into extraInfo with the byps JSON reader for certain action numbers.
 * On write, prepareStatement serializes extraInfo into extra3 just before the base class binds the
 * columns. Both directions rely on the static API descriptor, which setApiDesc must set beforehand
 * and which every instance shares. Static helpers also build before and after snapshots of a
 * modified user, including a map from each referenced user id to its name.
 */
package de.brivetor.ix.data;

import byps.BApiDescriptor;
import byps.BInputJson;
import byps.BMessageHeader;
import byps.BOutputJson;
import byps.BTransport;

import de.brivetor.am.data.UserMap;
import de.brivetor.ix.client.ReportInfo;
import de.brivetor.ix.client.ReportInfoUserModified;
import de.brivetor.ix.client.ReportInfoUserProps;
import de.brivetor.ix.client.SubsInfo;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBEngine;
import de.brivetor.ix.db.DBUtil;
import de.brivetor.ix.db.SQLStringTooLong;

import java.nio.ByteBuffer;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReportDBHelper2 extends ReportDBHelper {

	/**
	 * JDBC type chosen for extra3 by updateColumnSizes: BLOB on Oracle, VARCHAR on every other
	 * engine.
	 */
	private static int	extra3Type;
	/**
	 * Stays null until setApiDesc is called; both JSON conversions throw while it is null.
	 */
	private static BApiDescriptor apiDesc = null;
	
	private static final Logger log = LoggerFactory.getLogger(ReportDBHelper2.class);
	
	public ReportDBHelper2(ReportInfo v) {
		super(v);
	}

	/**
	 * Reuses the helper cached on the report, or creates one and stores it on first use. A cached
	 * helper of another type makes the cast throw ClassCastException.
	 */
	public static ReportDBHelper2 fromValue(ReportInfo v) {
		if (v==null) throw new IllegalArgumentException("v must not be null");
		ReportDBHelper2 h = (ReportDBHelper2)v.getDbHelper();
		if (h==null) v.setDbHelper( h = new ReportDBHelper2(v));
		return h;
	}

	/**
	 * Builds a snapshot of one user: its raw info, its effective info from users, its substitution
	 * entries and a map naming every referenced user id. The snapshot is stored as the old or new
	 * side of rpum, depending on oldProps.
	 */
	public static void addUserInfoToReportInfo(ReportInfoUserModified rpum,
			UserMap users, UserInfo ui, boolean oldProps) {
		ReportInfoUserProps rpui = new ReportInfoUserProps();
		rpui.setUserInfo(ui);
		rpui.setUserInfoEff(users.getUserEff(ui.getId()));
		rpui.setSubsInfos(users.getSubsInfo(ui.getId()));
		ReportDBHelper2.addReferencedUserNamesToMap(
				rpui.getIdsToNames(),
				users,
				ui,
				rpui.getSubsInfos());
		if(oldProps) {
			rpum.setOldProps(rpui);
		} else {
			rpum.setNewProps(rpui);
		}
	}

	
	@Override
	public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol)
			throws java.sql.SQLException, IllegalArgumentException{
		if(log.isDebugEnabled())
			log.debug("fromResultSet(");
		
		// The base class has filled _value, so extra3 holds the stored JSON text at this point.
		int ret = super.fromResultSet(db, rs, nMembers, nStartCol);
		// 0x200: extra3 member
		if ((nMembers & 0x200L) != 0) {
			switch(_value.getActionNo()) {
			case 501: // IX login
			case 503: // IX mini app login
			case 520: // IX create user
			case 521: // IX checkin user
			case 522: // IX delete user
				// A null or empty extra3 yields a null extraInfo. Clearing extra3 keeps the raw
				// JSON out of the report, while every other action number keeps extra3 as read.
				Object extraInfo = internalDeserializeExtra3( _value.getExtra3());
				_value.setExtraInfo(extraInfo);
				_value.setExtra3("");
				break;
				default:
			}
		}

		if(log.isDebugEnabled())
			log.debug(")fromResultSet="+ret);
		return ret;
	}
	
	@Override
	public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol)
			throws java.sql.SQLException, SQLStringTooLong {

		boolean extra3Set = false;
		// 0x200: extra3 member
		if ((nMembers & 0x200L) != 0) {
			// Computed only for the debug message below.
			int extra3Index
				=  nStartCol + DBUtil.getColumnIndexOfMember(nMembers, 512L);
	
			if(log.isDebugEnabled())
				log.debug("extra3Index="+extra3Index);

			// Runs for every action number that carries an extraInfo, unlike the read side.
			// A null extraInfo leaves extra3 as it is.
			if (_value.getExtraInfo() != null) {
				String extra3 = internalSerializeExtra3();
				_value.setExtra3(extra3);
				extra3Set = true;
			}
	
		}
			
		// extra3 must already hold the JSON here, because the base class binds it from _value.
		int ret = super.prepareStatement(db, pstmt, nMembers, nStartCol);
		// Reset only when extra3 was filled from extraInfo, so that JSON text is "" after binding.
		if (extra3Set) _value.setExtra3("");
		
		return ret;
	}

	
	/**
	 * Runs the base column sizing, then on Oracle raises the inherited lnExtra3 to
	 * Integer.MAX_VALUE.
	 */
	public static void updateColumnSizes(DBConnection db) throws SQLException {
		ReportDBHelper.updateColumnSizes(db);
		if (db.m_Params.engine == DBEngine.ORACLE) {
			lnExtra3 = Integer.MAX_VALUE;
		}
		extra3Type = db.m_Params.engine==DBEngine.ORACLE
				? java.sql.Types.BLOB
				: java.sql.Types.VARCHAR;

		if(log.isDebugEnabled())
			log.debug("extra3Type="+extra3Type);
	}
	
	/**
	 * Names the user itself plus every user it or its substitution entries reference; a repeated
	 * id overwrites the earlier entry with the same name lookup.
	 */
	private static void addReferencedUserNamesToMap(
			Map<Integer,String> map,
			UserMap users,
			UserInfo ui,
			List<SubsInfo> sis) {
		addReferencedUserNamesToMap(map, users, ui);
		addReferencedUserNamesToMap(map, users, sis);
	}

	/**
	 * A null entry adds nothing; otherwise both ids it carries, subsId and userId, are named.
	 */
	private static void addReferencedUserNamesToMap(
			Map<Integer,String> map,
			UserMap users,
			SubsInfo si
			) {
		if (si == null)
			return;
		addUserNameToMap(map, users, si.getSubsId());
		addUserNameToMap(map, users, si.getUserId());
	}
	
	private static void addReferencedUserNamesToMap(
			Map<Integer,String> map,
			UserMap users,
			List<SubsInfo> sis
			) {
		if (sis == null)
			return;
		for (SubsInfo si : sis) {
			addReferencedUserNamesToMap(map, users, si);
		}
	}
	
	/**
	 * Maps the user's own id to its own name, then resolves its parent, superior, org units and
	 * groups through users.
	 */
	private static void addReferencedUserNamesToMap(
			Map<Integer,String> map,
			UserMap users,
			UserInfo ui
			) {
		if (ui==null)
			return;
		map.put(ui.getId(), ui.getName());
		addUserNameToMap(map, users, ui.getParent());
		addUserNameToMap(map, users, ui.getSuperiorId());
		addUserNamesToMap(map, users, ui.getOrgUnitIds());
		addUserNamesToMap(map, users, ui.getGroupList());
	}

	private static void addUserNameToMap(
			Map<Integer,String> map,
			UserMap users,
			int userId
			) {
		// Negative ids are skipped, so a parent of -1 adds no entry, while id 0 is still looked
		// up.
		if (userId<0)
			return;
		map.put(userId, users.getUserName(userId));
	}

	private static void addUserNamesToMap(
			Map<Integer, String> map,
			UserMap users,
			int[] userIds
			) {
		if (userIds==null)
			return;
		for (int userId : userIds) {
			addUserNameToMap(map, users, userId);
		}
	}

	
	private Object internalDeserializeExtra3(String extra3) throws SQLException	{

		if(log.isDebugEnabled())
			log.debug("internalDeserializeExtra3(extra3="+extra3);
		
		Object extraInfo=null;
		try {
			if (extra3!=null && extra3.length()!=0) {
	
				if (apiDesc==null)
					throw new IllegalStateException("setApiDesc must be called bevor executing");
				
				byte[] bytes = extra3.getBytes("UTF-8");
	
				// A fresh transport is built on each call around the shared descriptor.
				BTransport transport = new BTransport(apiDesc, null, null);
				ByteBuffer bbuf = ByteBuffer.wrap(bytes);
				BInputJson bin = new BInputJson(new BMessageHeader(), bbuf, transport);
				if(log.isDebugEnabled())
					log.debug("load extraInfo...");
				extraInfo = bin.load();
				if(log.isDebugEnabled())
					log.debug("extraInfo="+extraInfo);
			}
		}
		catch (Throwable ex) {
			// Any failure, including the IllegalStateException for a missing descriptor, becomes
			// an SQLException that carries the original as its cause.
			throw new SQLException(ex);
		}

		if(log.isDebugEnabled())
			log.debug(")internalDeserializeExtra3="+extraInfo);
		
		return extraInfo;

	}
	
	private String internalSerializeExtra3() throws SQLException {

		if(log.isDebugEnabled())
			log.debug("internalSerializeExtra3("+_value.getExtraInfo());
		
		String ret="";
		try {
			if (_value.getExtraInfo()!=null) {
			
				if (apiDesc==null)
					throw new IllegalStateException("setApiDesc must be called bevor executing");
	
				BTransport transport = new BTransport(apiDesc, null, null);
				BOutputJson bout = new BOutputJson(transport, new BMessageHeader() );
				Object extraInfo = _value.getExtraInfo();
				bout.store(extraInfo);
				ByteBuffer bbuf = bout.bbuf.getBuffer();
				// flip sets position to 0 and limit to the number of bytes written, so the String
				// below gets offset 0 and length equal to the JSON size.
				bbuf.flip();
				
				ret = new String(bbuf.array(), bbuf.position(), bbuf.limit(), "UTF-8");
			}
	}
	catch (Throwable ex) {
		throw new SQLException(ex);
	}

		if(log.isDebugEnabled())
			log.debug(")internalSerializeExtra3="+ret);
		
		return ret;
	}

	/**
	 * Must be called before any extra3 JSON is read, or before any report with extraInfo set is
	 * written.
	 */
	public static void setApiDesc(BApiDescriptor apiDesc) {
		ReportDBHelper2.apiDesc = apiDesc;
	}

	public static boolean isReportIdTimestamp(DB db) throws SQLException {

		// The selected value is only tested for null, so the result is true exactly when a
		// timestamp-typed reportid column on table report is found.
		String s=db.select(
				"data_type",
				"information_schema.columns",
				"table_name='report' and column_name='reportid' and data_type='timestamp'");
		
		return s != null;
	}

}
