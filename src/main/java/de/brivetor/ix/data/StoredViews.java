/*
 * Makes sure the views used for archive paths, references, fulltext control, activities and sord
 * history searches exist, creating each view only when no view of that name is found. createViews
 * is the entry point: for each view it first drops a table with the same name if one exists, then
 * builds the view either from an SQL script on the classpath through createViewFromResource or
 * from inline SQL in the two history key helpers. Creation errors in the history key helpers are
 * only logged as warnings, while errors from the script-based views are passed to the caller.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.SordHistKeyC;
import de.brivetor.ix.db.DBEngine;
import de.brivetor.ix.db.DBUtil;
import de.brivetor.ix.db.DBWhere;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Creates database views if they do not exist yet.
 */
public class StoredViews
{
    /*
     *  Creates the view "shobjkeys" on the sord history keys.
     *  This view enables us to query on the history.
     */
    private static void createSordHistKeyViewWithoutDesc(DB db) throws SQLException
    {
        // create view if not exists
        if (!DBUtil.checkViewExists(db, "shobjkeys"))
        {
            // A table with the view's name would make create view fail, so it is removed first.
            if (DBUtil.checkTableExists(db, "shobjkeys"))
                db.execute("drop table shobjkeys");
            try {
                DBWhere cmd = new DBWhere(db);
                cmd.add("create view shobjkeys as select o.objid as parentid, k.okeyno as okeyno, k.okeyname as okeyname," + 
                  " k.okeydata as okeydata from objekte o, objhistkeys k, objhistory h" +
                  " where o.objguid=h.objguid and h.objhistguid=k.objhistguid");
                cmd.executeUpdate();
            }
            catch(SQLException e)
            {
                log.warn("View shobjkeys2 cannot be created. Search on sord history not possible, error=" + e);
            }
        }
    }
    private static void createSordHistKeyViewWithDesc(DB db) throws SQLException
    {
        try
        {
            // An existing shobjkeys2 view is dropped on every call and is not recreated;
            // shobjkeys3 is built in its place.
            if (DBUtil.checkViewExists(db, "shobjkeys2"))
            {
                // drop old view
                DBWhere cmd = new DBWhere(db);
                cmd.add("drop view shobjkeys2");
                cmd.executeUpdate();
            }
            
            if (!DBUtil.checkViewExists(db, "shobjkeys3"))
            {
                if (DBUtil.checkTableExists(db, "shobjkeys3"))
                    db.execute("drop table shobjkeys3");
                
                DBWhere cmd = new DBWhere(db);
                int IDDESC = SordHistKeyC.ID_SORD_DESC;
                // The union gives each history key row a single shokeydata column: okeydata for
                // every key number except ID_SORD_DESC, and the history entry's objdesc for that
                // one key number. Plain union also removes duplicate rows.
                cmd.add(" create view shobjkeys3 as select o.objid as parentid, k.okeyno as okeyno," + 
                        " k.okeyname as okeyname, k.okeydata as shokeydata" + 
                        " from objekte o, objhistkeys k, objhistory h " + 
                        " where o.objguid=h.objguid and h.objhistguid=k.objhistguid and k.okeyno<>" + 
                        IDDESC + 
                        " union" + 
                        " select o.objid as parentid, k.okeyno as okeyno," + 
                        " k.okeyname as okeyname, k.objdesc as shokeydata" + 
                        " from objekte o, objhistkeys k, objhistory h " + 
                        " where o.objguid=h.objguid and h.objhistguid=k.objhistguid and k.okeyno=" +
                            IDDESC);
                cmd.executeUpdate();
            }
        }
        catch(SQLException e)
        {
            // Any SQLException in this method, including one from the drop, only produces a
            // warning, so createViews goes on with the remaining views.
            log.warn("View shobjkeys3 cannot be created. Search on sord history not possible, error=" + e);
        }
    }
    private static void createViewFromResource(DB db, String fileName) throws SQLException, IOException
    {
        InputStream is = null;
        try
        {
            is = StoredViews.class.getResourceAsStream(fileName);
            DBWhere cmd = new DBWhere(db);
            byte[] buf = new byte[10000];
            int n=0;
            // The script is read in chunks of up to 10000 bytes and collected into one command, so
            // the whole file is executed as a single statement.
            while ( (n = is.read(buf)) > 0)
                cmd.add(new String(buf, 0, n));
            cmd.executeUpdate();
        }
        finally
        {
            if (is != null)
                is.close();
        }
    }
    public static void createViews(DB db) throws SQLException, IOException
    {
        if (!DBUtil.checkViewExists(db, "arcpaths"))
        {
            if (DBUtil.checkTableExists(db, "arcpaths"))
                db.execute("drop table arcpaths");
            createViewFromResource(db, "createViewArcPaths.sql");
        }        
        if (!DBUtil.checkViewExists(db, "refpaths"))
        {
            if (DBUtil.checkTableExists(db, "refpaths"))
                db.execute("drop table refpaths");
            createViewFromResource(db, "createViewRefPaths.sql");
        }
        
        // The fulltext control view is created only when elodmdocs has both the ftsize and the
        // fttstamp column.
        boolean fulltextContentFromDM = db.schema().existColumn("elodmdocs", "ftsize") &&
            db.schema().existColumn("elodmdocs", "fttstamp");
        // MSSQL uses its own script
        if (fulltextContentFromDM && !DBUtil.checkViewExists(db, "fulltextctrl2"))
        {
            if (DBUtil.checkTableExists(db, "fulltextctrl2"))
                db.execute("drop table fulltextctrl2");
            // For example, MSSQL loads createViewFulltextCtrl_mssql.sql and every other engine
            // loads createViewFulltextCtrl.sql.
            String suffix = (db.m_Params.engine == DBEngine.MSSQL) ? "_mssql" : "";
            createViewFromResource(db, "createViewFulltextCtrl" + suffix +".sql");
        }        
        createSordHistKeyViewWithoutDesc(db);
        createSordHistKeyViewWithDesc(db);
        if (!DBUtil.checkViewExists(db, "activityobjekte"))
        {
            if (DBUtil.checkTableExists(db, "activityobjekte"))
                db.execute("drop table activityobjekte");
            createViewFromResource(db, "createViewActivityObjekte.sql");
        }
    }
    private static Log log = LogFactory.getLog(StoredViews.class);
}
