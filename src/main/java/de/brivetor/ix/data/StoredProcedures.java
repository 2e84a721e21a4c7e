package de.brivetor.ix.data;

import de.brivetor.ix.data.mssql.StoredProceduresMssql;
import de.brivetor.ix.data.oracle.StoredProceduresOracle;
import de.brivetor.ix.db.DBEngine;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.WString;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class creates the statements for database specific procedures and functions
 * implementing the default behaviour.
 * For MSSQL and Oracle it is replaced by subclasses
 * - e.g. StoredProceduresMssql.
 */
public class StoredProcedures
{	
	private static Log log = LogFactory.getLog(StoredProcedures.class);
	
	/**
	 * Creates a class containing database specific procedure implementations
	 */
	public static StoredProcedures createStorecProcs(DB db) throws SQLException
	{
		// Only the MSSQL and Oracle engines get their own subclass; every other engine uses this
		// class's default statements.
		if (db.m_Params.engine.equals(DBEngine.MSSQL))
			return new StoredProceduresMssql(db);
		else if (db.m_Params.engine.equals(DBEngine.ORACLE))
		    return new StoredProceduresOracle(db);
		else
			return new StoredProcedures();
	}
	
	/**
	 * Default implementation
	 * @param parentId the parent whose children are looked up.
	 * @return select o.objid, o.objdesc from objekte o where o.objshort=o_objShort 
	 */
	public DBWhere make_lookupChild(DB db, String parentId, String o_objShort, String d_objShort, String d_ext) throws SQLException
	{
	    // A null dynWhere makes the parent filter use parentId, so parentId must then hold a
	    // decimal integer.
	    return make_lookupChildDynamic(db, parentId, null, o_objShort, d_objShort, d_ext);
	}
	
	private DBWhere addParentWhere(DBWhere cmd, String parentId, String dynWhere)
	{
	    // A non-null dynWhere replaces the relation lookup on parentId completely, and parentId is
	    // then ignored. The text must be a full subselect that yields object ids, because it is
	    // placed inside "o.objid in (...)".
	    if (dynWhere != null)
	        cmd.add(dynWhere);
	    else
	        cmd.add("select r.objectid from relation r where").add(" r.parentid=?", Integer.parseInt(parentId)).add(
                " and (r.relstatus=0 or ").addIsNull("relstatus").add(")");
        return cmd;
	}
	
	/**
	 * @param d_objShort, means a document if of objType>=254. If has to be equal to o_objShort then.
	 * @return select o.objid, o.objdesc from objekte o where o.objid in (select r.objectid from relation r where r.parentid=parentId) 
	 * and o.objshort=o_objShort
	 * If d_objShort is set, also the d.ext filter has to be fullfilled (for o.objtype>=254). 
	 */
	private final DBWhere make_lookupChildDynamic(DB db, String parentId, String dynWhere, String o_objShort, String d_objShort, String d_ext) throws SQLException
	{
	    DBWhere cmd = new DBWhere(db);
	    // d_objShort must not be null, or a NullPointerException is thrown here. An empty string
	    // selects the single query without the document branch.
	    if (d_objShort.length() != 0)
	    {
	        // union with an and without the document
	        cmd.add(" select o.objid,o.objdesc from objekte o where o.objid in (");
	        // The parent filter is appended once for each branch of the union. Any bound parameter
	        // of the relation subselect therefore appears twice in the statement, in the same
	        // order.
	        addParentWhere(cmd, parentId, dynWhere);
            cmd.add(")");
	        cmd.add("  and (o.objstatus=0 or ").addIsNull("o.objstatus").add(")")
	         .add("  and (o.objtype<254) and (o.objshort=?)", new WString("objekte", "objshort", o_objShort))

	         .add(" union all select o.objid,o.objdesc from objekte o, elodmdocs d where").add("  o.objid in (");
	        addParentWhere(cmd, parentId, dynWhere);
	        cmd.add(")")
             .add("  and (o.objstatus=0 or ").addIsNull("o.objstatus").add(")")
	         .add("  and (o.objtype>=254) and (o.objshort=?)", new WString("objekte", "objshort", d_objShort))
	         .add("  and (o.objdoc=d.docid) and ")

	         .add("(d.ext=?", new WString("elodmdocs", "ext", d_ext))
	         .add(" or (d.cryptno!=0 and d.extorig=?))", new WString("elodmdocs", "ext", d_ext))
	         ;
	    }
	    else
	    {
	        cmd.add(" select o.objid, o.objdesc from objekte o where ").add("  o.objid in (");
	        addParentWhere(cmd, parentId, dynWhere);
	        cmd.add(")")
	         .add("  and (o.objstatus=0 or ").addIsNull("o.objstatus").add(")")
	         .add("  and (o.objshort=?)", new WString("objekte", "objshort", o_objShort))
	         ;
	    }
	    return cmd;
	}
	public static class IdAndDesc
	{
	    public String objId;
	    public String desc;
	    public IdAndDesc(String objId, String desc) {
	        this.objId = objId;
	        this.desc = desc;
	    }
	}
	/**
     * @param d_objShort, means a document if of objType>=254. If has to be equal to o_objShort then.
     * @return objid and objdesc from: select o.objid, o.objdesc from objekte o where o.objid in (select r.objectid from
     * relation r where [dynWhere or r.parentid=parentId]) 
     * and o.objshort=o_objShort 
     * 
     * If d_objShort is set, also the d.ext filter has to be fullfilled (for o.objtype>=254).
     * Also objstatus has to be set to 0 or NULL is checked in addition.
     * <p>
     * If there are more than 1 matches the first is returned. There are no checks, 
     * so possibly there are more than 1 match.
     * </p>
     * <p>
     * ext --  d.ext has to be equal to&nbsp;=ext or d.cryptno!=0 and d.extorig=ext. 
     * For example extorig might containt "pdf" and the crypted form "ecm".
     * </p>
     * 
     * @param dynWhere is either null or a where-filter on parentIds.
     */
    public IdAndDesc lookupChild(DB db, String parentId, String dynWhere, String o_objShort,
                    String d_objShort, String d_ext) throws SQLException
    {
        IdAndDesc ret = null;
        List<IdAndDesc> lst = lookupChilds(db, parentId,dynWhere,
                o_objShort,d_objShort, d_ext);
        // An empty list gives null, so callers must handle a missing child.
        if (lst.size() != 0)
            ret = lst.get(0);
        return ret;
    }
    
	/**
	 * @param d_objShort objshort of the document
	 * @param d_ext e.g. ecm, pdf
	 */
	public List<IdAndDesc> lookupChilds(DB db, String parentId, String dynWhere, String o_objShort,
	                String d_objShort, String d_ext) throws SQLException
	{
	    if (log.isDebugEnabled())
	        log.debug("lookupChilds(parentid=" + parentId + ", objShort=" + o_objShort);
	    List<IdAndDesc> ret = new LinkedList<IdAndDesc>();
	    DBWhere cmd=null;
	    if (dynWhere != null)	    
	        cmd = make_lookupChildDynamic(db, null, dynWhere, o_objShort, d_objShort, d_ext);
	    else
	        cmd = make_lookupChild(db, parentId, o_objShort, d_objShort, d_ext);
	    PreparedStatement pstmt=null;
        ResultSet rs=null;
        try {
	        pstmt = cmd.pstmt();
            rs = pstmt.executeQuery();
            // Every result row is read, so the list holds one element per matching child.
            // The result order is whatever the database returns, because the statement has no
            // order by.
            while (rs.next())
            {
                String objId = rs.getString(1);
                String desc = rs.getString(2);
                ret.add(new IdAndDesc(objId, desc));
            }
	    }
	    catch(SQLException e) { 
	        // The statement text is logged with the error before the exception is rethrown
	        // unchanged.
	        log.error("Exception " + e.toString() + ", cmd=\"" + cmd.toString() + "\"");
	        throw e;
	    } finally {
	        // The result set is closed before its statement. If close itself throws, it can
	        // replace an exception thrown earlier.
	        if (rs != null)
	            rs.close();
	        if (pstmt != null)
	            pstmt.close();
	    }
	    if (log.isDebugEnabled())
            log.debug(")lookupChilds=" + ret);
	    return ret;
	}
}
