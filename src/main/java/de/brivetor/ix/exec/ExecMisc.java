/*
 * Implements the miscellaneous server requests that do not belong to one object type: marker
 * colors, storage paths, server and DM server info, display dates, session options, cache
 * invalidation, ACL normalization and comparison, script and registered-function execution,
 * archive statistics, and backup and purge control. Most public methods take an ExecContext for
 * the database, caches, access control, locale and DM client, and wrap any failure into an
 * IXException with IXException.throwAs. Writing methods follow a common order: check the license
 * or permission, change the database or DM server, invalidate the affected cache flag, then call
 * reportWriteAccess. Storage requests run inside a SyncLock that is always released in a finally
 * block.
 */
package de.brivetor.ix.exec;

import de.brivetor.am.data.AMException;
import de.brivetor.am.data.DocIxServer;
import de.brivetor.am.data.KeyMap;
import de.brivetor.am.data.LockType;
import de.brivetor.am.data.UserMap;
import de.brivetor.dm.client.DMClient;
import de.brivetor.dm.client.StoreInfoXML;
import de.brivetor.ix.ThreadLocalData;
import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.acc.AccCtrlLowLevel;
import de.brivetor.ix.acc.AclItemHelper;
import de.brivetor.ix.acc.IAccessControl;
import de.brivetor.ix.client.AclAccessInfo;
import de.brivetor.ix.client.AclAccessResult;
import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.Any;
import de.brivetor.ix.client.ArchiveStatistics;
import de.brivetor.ix.client.BackupProfile;
import de.brivetor.ix.client.BackupPurgeStatus;
import de.brivetor.ix.client.BackupStatus;
import de.brivetor.ix.client.CheckinUsersZ;
import de.brivetor.ix.client.CheckoutUsersZ;
import de.brivetor.ix.client.ColorData;
import de.brivetor.ix.client.CombineAclOptions;
import de.brivetor.ix.client.CombineAclResult;
import de.brivetor.ix.client.ConfigFileZ;
import de.brivetor.ix.client.ControlBackupInfo;
import de.brivetor.ix.client.CopySordZ;
import de.brivetor.ix.client.DocMaskZ;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.ix.client.ExecuteScriptParams;
import de.brivetor.ix.client.ExecuteScriptResult;
import de.brivetor.ix.client.FileData;
import de.brivetor.ix.client.IXServerEvents;
import de.brivetor.ix.client.IXServicePortC;
import de.brivetor.ix.client.IdName;
import de.brivetor.ix.client.IndexServerForArchive;
import de.brivetor.ix.client.InvalidateCacheInfo;
import de.brivetor.ix.client.InvalidateCacheResult;
import de.brivetor.ix.client.KeyInfo;
import de.brivetor.ix.client.KeyValue;
import de.brivetor.ix.client.KeywordZ;
import de.brivetor.ix.client.LinkSordZ;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.NoteTemplateZ;
import de.brivetor.ix.client.NoteZ;
import de.brivetor.ix.client.NotifyServerInfo;
import de.brivetor.ix.client.NotifyServerResult;
import de.brivetor.ix.client.PurgeSettings;
import de.brivetor.ix.client.PurgeStatus;
import de.brivetor.ix.client.ReportModeZ;
import de.brivetor.ix.client.SearchModeZ;
import de.brivetor.ix.client.ServerInfo;
import de.brivetor.ix.client.ServerInfoDM;
import de.brivetor.ix.client.SessionOptions;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordTypeZ;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.StoreInfo;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.UserProfile;
import de.brivetor.ix.client.UserTaskSortOrderZ;
import de.brivetor.ix.client.WFDiagramZ;
import de.brivetor.ix.client.WFTypeZ;
import de.brivetor.ix.data.AclHolder;
import de.brivetor.ix.data.ColorDataDBHelper;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DBWildcards;
import de.brivetor.ix.data.SessionOptionsIntern;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.exec.cache.CacheInfoForExecContext;
import de.brivetor.ix.scripting.ScriptExecContext;
import de.brivetor.ix.wf.WFDiagramDBHelper;
import de.brivetor.utils.GUID;
import de.brivetor.utils.TimeStamp;
import de.brivetor.utils.net.RemoteException;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Misc methods that do not fit into other Exec classes.
 */
public class ExecMisc
{
    /**
     * Shared commons-logging logger; most methods write matching "name(" and ")name" debug lines
     * around their work.
     */
    private static Log log = LogFactory.getLog(ExecMisc.class);

    /**
     * Four reserved GUIDs indexed by color ID 0 to 3; checkColorGuid's warning names these indices
     * system, red, green and blue, and ID 0 is the system color that checkinColors creates when it
     * is missing.
     */
    private static String systemGuids[] =
    {
        "(E10E1000-E100-E100-E100-E10E10E10E20)",
        "(E10E1000-E100-E100-E100-E10E10E10E21)",
        "(E10E1000-E100-E100-E100-E10E10E10E22)",
        "(E10E1000-E100-E100-E100-E10E10E10E23)",
    };

    /**
     * Returns the bit set carried by one of the client Z constant types, so callers can work with
     * a plain long instead of the many wrapper classes.
     */
    public static long zLong(ExecContext ec, Object z, String paramName) throws IXException
    {
        // A null constant is reported as invalid parameter 2000 with the argument
        // "<paramName>==null", dumped and thrown before any type test.
        if (z == null)
        {
            Object[] args =
            {
                paramName+"==null"
            };
            IXException ex = IXException.createInvalidParam(
                ec, 2000, args, null);
            ex.dump();
            throw ex;
        }
        // Each branch unwraps one known Z type; the order does not matter because the types are
        // distinct classes.
        if (z instanceof CheckinUsersZ)
            return ((CheckinUsersZ) z).getBset();
        else if (z instanceof CheckoutUsersZ)
            return ((CheckoutUsersZ) z).getBset();
        else if (z instanceof ConfigFileZ)
            return ((ConfigFileZ) z).getBset();
        else if (z instanceof CopySordZ)
            return ((CopySordZ) z).getBset();
        else if (z instanceof DocMaskZ)
            return ((DocMaskZ) z).getBset();
        else if (z instanceof EditInfoZ)
            return ((EditInfoZ) z).getBset();
        else if (z instanceof KeywordZ)
            return ((KeywordZ) z).getBset();
        else if (z instanceof LinkSordZ)
            return ((LinkSordZ) z).getBset();
        else if (z instanceof LockZ)
            return ((LockZ) z).getBset();
        else if (z instanceof NoteZ)
            return ((NoteZ) z).getBset();
        else if (z instanceof NoteTemplateZ)
            return ((NoteTemplateZ) z).getBset();
        else if (z instanceof ReportModeZ)
            return ((ReportModeZ) z).getBset();
        else if (z instanceof SearchModeZ)
            return ((SearchModeZ) z).getBset();
        else if (z instanceof SordTypeZ)
            return ((SordTypeZ) z).getBset();
        else if (z instanceof SordZ)
            return ((SordZ) z).getBset();
        else if (z instanceof UserTaskSortOrderZ)
            return ((UserTaskSortOrderZ) z).getBset();
        else if (z instanceof WFDiagramZ)
            return ((WFDiagramZ) z).getBset();
        else if (z instanceof WFTypeZ)
            return ((WFTypeZ) z).getBset();
        else
        {
            // Any other object type is a programming error and fails with an unchecked exception
            // rather than an IXException.
            throw new IllegalStateException("Unknown constant type: "+
                z.getClass().getName());
        }
    }

    /**
     * Array form of zLong: converts each element in order and returns the bit sets at the same
     * indices.
     */
    public static long[] zLong(ExecContext ec, Object[] zs, String paramName) throws IXException
    {
        // Only the array itself is checked here; a null element fails inside the single-value
        // zLong with the same paramName.
        if (zs == null)
        {
            Object[] args =
            {
                paramName+"==null"
            };
            IXException ex = IXException.createInvalidParam(
                ec, 2000, args, null);
            ex.dump();
            throw ex;
        }
        long[] ls = new long[zs.length];
        for (int i = 0; i < zs.length; i++)
        {
            ls[i] = zLong(ec, zs[i], paramName);
        }
        return ls;
    }

    public static IXServicePortC getConstants(ExecContext ec) throws IXException
    {
        return null;
    }

    /**
     * Returns the marker colors held in the color cache; lockZ is accepted but not used, so no
     * lock is taken.
     */
    public ColorData[] checkoutColors(ExecContext ec, LockZ lockZ)
        throws IXException
    {
        if (log.isDebugEnabled()) log.debug("checkoutColors(");
        ColorData[] colors = null;
        try
        {
            colors = ec.getCache().getColorCacheInfo().getMarkers();
        }
        catch (Throwable e)
        {
            IXException.throwAs(ec, e);
        }
        if (log.isDebugEnabled()) log.debug(")checkoutColors");
        return colors;
    }

    private void acceptOldVersion(ExecContext ec, ColorData color)
    {
        if (log.isDebugEnabled()) log.debug("acceptOldVersion(");
        String streamVersion = ec.getStreamVersion();
        if (streamVersion.compareTo("7.00.000.003") < 0)
        {
            int cid = color.getId();
            if (cid >= 0 && cid < systemGuids.length)
            {
                color.setGuid(systemGuids[cid]);
            }
            color.setDeleted(false);
        }
        if (log.isDebugEnabled()) log.debug(")acceptOldVersion");
    }

    /**
     * Replaces the whole set of marker colors with the given array in one transaction: validates
     * it, assigns IDs to new colors, ensures a system color with ID 0 exists, marks all stored
     * colors with status 1, then writes or inserts each given color.
     */
    public void checkinColors(ExecContext ec, ColorData[] colors,
        LockZ unlockZ) throws IXException
    {
        if (log.isDebugEnabled()) log.debug("checkinColors(");
        DB db = null;
        ResourceBundle res = ec.getResourceBundle();
        // A null array is a no-op; an empty array still runs the transaction and marks every
        // stored color with status 1.
        if (colors == null)
        {
            if (log.isDebugEnabled()) log.debug(")checkinColors");
            return;
        }
        try
        {
            db = ec.getDB("checkinColors");
            // The transaction is opened before the license and permission checks, so a failed
            // check goes through the rollback path.
            db.beginTransaction();
            if (ec.si().roy.isReadOnly())
            {
                IXException ex = IXException.createReadonlyLicense(ec);
                ex.dump();
                throw ex;
            }
            // Throws if the caller may not edit colors; nothing has been written yet at this
            // point.
            ec.getAcc(true).canEditColors();
            if (log.isDebugEnabled()) log.debug("check IDs");
            boolean needSystemColor = true;
            int maxId = -1;
            // Helpers are collected here and written only after all validation succeeds, so an
            // invalid color aborts before any update.
            ArrayList<ColorDataDBHelper> arrColorsH =
                new ArrayList<ColorDataDBHelper>(colors.length);
            for (int i = 0; i < colors.length; i++)
            {
                ColorData c = colors[i];
                if (c == null)
                {
                    Object[] args =
                    {
                        "colors["+i+"]==null"
                    };
                    IXException ex = IXException.createInvalidParam(
                        ec, 2000, args, null);
                    ex.dump();
                    throw ex;
                }
                // Marks every member as changed so the later write stores all fields of the color.
                c.setChangedMembers(-1L);
                String cn = c.getName();
                if (cn == null || cn.length() == 0)
                {
                    Object[] args =
                    {
                        "colors["+i+"].name==null"
                    };
                    IXException ex = IXException.createInvalidParam(
                        ec, 2000, args, null);
                    ex.dump();
                    throw ex;
                }
                // Applied before validation results are used, so old clients get reserved GUIDs
                // for IDs 0 to 3.
                acceptOldVersion(ec, c);
                arrColorsH.add(ColorDataDBHelper.fromValue(c));
                if (c.getId() == 0)
                {
                    if (log.isDebugEnabled()) log.debug("found system color");
                    needSystemColor = false;
                }
                maxId = Math.max(c.getId(), maxId);
                // Only colors with an assigned ID are compared against the earlier entries; a new
                // color (negative ID) is skipped here but is still compared when a later color
                // with an ID reaches it.
                if (c.getId() >= 0)
                {
                    for (int j = 0; j < i; j++)
                    {
                        ColorData cj = colors[j];
                        // Duplicate IDs among assigned colors are rejected; negative IDs never
                        // count as duplicates of each other.
                        if (cj.getId() >= 0 && c.getId() == cj.getId())
                        {
                            Object[] args =
                            {
                                "colors["+i+"].id==colors["+j+"].id"
                            };
                            IXException ex = IXException.createInvalidParam(
                                ec, 2000, args, null);
                            ex.dump();
                            throw ex;
                        }

                        // Names are compared in upper case using the session locale, so "Red" and
                        // "RED" are treated as the same name.
                        final String n1 = c.getName().toUpperCase(ec.getLocale());
                        final String n2 = cj.getName().toUpperCase(ec.getLocale());
                        
                        if (n1.equals(n2))
                        {
                            Object[] args =
                            {
                                "colors["+i+"].name==colors["+j+"].name"
                            };
                            IXException ex = IXException.createInvalidParam(
                                ec, 2000, args, null);
                            ex.dump();
                            throw ex;
                        }
                    }
                }
            }
            if (log.isDebugEnabled()) log.debug("maxId="+maxId);
            // New colors get consecutive IDs above the highest one seen; for IDs {0, 2, -1, -1}
            // maxId is 2, so the two new colors become 3 and 4.
            for (int i = 0; i < colors.length; i++)
            {
                if (colors[i].getId() < 0)
                {
                    colors[i].setId(++maxId);
                    // Run again because the new ID may now fall in 0 to 3, where old clients get
                    // the reserved GUID.
                    acceptOldVersion(ec, colors[i]);
                    // A new color without a GUID receives a freshly created one.
                    if (colors[i].getGuid().length() == 0)
                        colors[i].setGuid(GUID.create());
                    if (log.isDebugEnabled()) log.debug("new color, id="+colors[i].getId()+", name="+colors[i].getName());
                }
            }
            ColorData newSystemColor = null;
            // When the caller sent no color with ID 0, a system color is added with the first
            // reserved GUID, the localized "SystemColor" name and RGB 0.
            if (needSystemColor)
            {
                if (log.isDebugEnabled()) log.debug("write system color");
                newSystemColor = new ColorData();
                newSystemColor.setId(0);
                newSystemColor.setGuid("(E10E1000-E100-E100-E100-E10E10E10E20)");
                newSystemColor.setName(res.getString("SystemColor"));
                newSystemColor.setRGB(0);
                newSystemColor.setDeleted(false);
                ColorDataDBHelper colorH = ColorDataDBHelper.fromValue(newSystemColor);
                arrColorsH.add(colorH);
            }
            if (log.isDebugEnabled()) log.debug("delete colors");
            // Marks every stored color with status 1 before rewriting; colors that are not
            // rewritten below keep that status.
            new DBWhere(db).add("update elocolor set colorstatus=?", 1).executeUpdate();
            if (log.isDebugEnabled()) log.debug("write colors");
            for (int i = 0; i < arrColorsH.size(); i++)
            {
                ColorDataDBHelper colorH = arrColorsH.get(i);
                // Checks and completes the GUID of each color just before it is stored.
                checkColorGuid(ec, colorH.getValue(), i);
                // A forced write is tried first; when it reports that no row was written, the
                // color is inserted instead.
                if (!colorH.write(db, LockC.FORCE, 63L))
                {
                    colorH.insert(db, 63L);
                }
            }
            // Commits before reporting, so the report and cache invalidation only happen for
            // stored data.
            db.commit();
            // Each stored color that is not deleted is reported with code 601, its ID, RGB value
            // and name.
            for (ColorDataDBHelper colorH : arrColorsH)
            {
                ColorData color = colorH.getValue();
                if (color.isDeleted())
                    continue;
                db.report.info(
                    601,
                    0,
                    color.getId(),
                    color.getRGB(),
                    color.getName());
            }
            // Invalidates cache flag 2 so the next checkoutColors reads the new set.
            ec.invalidateCache(2);
            ec.reportWriteAccess();
        }
        catch (Throwable e)
        {
            // Any failure, including validation errors, rolls back the transaction before being
            // rethrown as IXException.
            if (db != null)
                db.rollback();
            IXException.throwAs(ec, e);
        }
        finally
        {
            if (db != null)
                db.endTransaction();
        }
        if (log.isDebugEnabled()) log.debug(")checkinColors");
    }

    /**
     * Validates a color's GUID against the reserved list: a color without an ID may not use a
     * reserved GUID, while a color with ID 0 to 3 whose GUID differs from its reserved one only
     * produces a warning; finally an empty GUID is replaced by a new one.
     */
    private void checkColorGuid(ExecContext ec, ColorData color, int paramIdx)
        throws IXException
    {
        // paramIdx is the position in the helper list, which includes an added system color at the
        // end.
        if (color.getId() < 0)
        {
            for (String sguid : systemGuids)
            {
                if (color.getGuid().equals(sguid))
                {
                    IXException ex =
                        IXException.createInvalidParam(
                            ec, 
                            "color["+paramIdx+"].guid must not be one of the reserved GUIDs",
                            "");
                    ex.dump();
                    throw ex;
                }
            }
        }
        else if (color.getId() >= 0 
            && color.getId() < systemGuids.length 
            && !color.getGuid().equals(systemGuids[color.getId()]))
        {
            String systemGuidNames[] = 
            {
                "ColorDataC.GUID_SYSTEM",
                "ColorDataC.GUID_RED",
                "ColorDataC.GUID_GREEN",
                "ColorDataC.GUID_BLUE",
            };
            log.warn("color["+paramIdx+"].guid was set to predefined "+
                        systemGuidNames[color.getId()]+", supplied guid ignored.");
        }
        if (color.getGuid() == null || color.getGuid().length() == 0)
        {
            color.setGuid(GUID.create());
        }
    }

    private String internalMakeIndexServerUrl(ExecContext ec, DocIxServer ixs)
        throws IXException
    {
        URL url = null;

        try
        {
            url = new URL("HTTP", ixs.server, ixs.port, ixs.url);
        }
        catch (MalformedURLException e)
        {
            IXException.throwAs(ec, e);
        }
        return url.toString();
    }

    /**
     * Assembles the server info returned to clients: license, server version, the index servers
     * known to the archive manager, the replication server ID, the database engine and the
     * instance name.
     */
    public ServerInfo getServerInfo(ExecContext ec) throws IXException
    {
        if (log.isDebugEnabled()) log.debug("getServerInfo(");
        if (log.isDebugEnabled() && ec.ci != null) log.debug("ci ="+ec.ci.toString());
        ServerInfo si = new ServerInfo();
        si.setLicense(ec.si().license);
        si.setVersion(ServerObject.getVersion());
        // Fails with server error 1003 when the license does not cover an index server; the error
        // is logged as a warning, not dumped.
        if (!si.getLicense().isIndexServer())
        {
            IXException e = IXException.createServerError(
                ec, 1003, null, null);
            log.warn(e);
            throw e;
        }
        try
        {
            // A null server list from the archive manager yields an empty index server array.
            DocIxServer[] ixServers = ec.getAM().getIxServerList();
            IndexServerForArchive[] indexServers =
                new IndexServerForArchive[ixServers != null ? ixServers.length : 0];
            si.setIndexServers(indexServers);
            for (int i = 0; i < indexServers.length; i++)
            {
                indexServers[i] = new IndexServerForArchive();
                indexServers[i].setArcName(ixServers[i].name);
                String url = internalMakeIndexServerUrl(ec, ixServers[i]);
                indexServers[i].setUrl(url);
            }
        }
        catch (Throwable e)
        {
            IXException.throwAs(ec, e);
        }
        // The replication server ID comes from the profile key that setServerInfo writes.
        String processOnServerId =
            ec.getUserProfileString("Client.1315.1.0.Options.ServerID.");
        si.setReplProcessOnServerId(processOnServerId);
        String databaseEngine = ec.getDB("serverInfo").m_Params.engine.toString();
        si.setDatabaseEngine(databaseEngine);
        si.setInstanceName(ec.si().getInstanceName());
        if (log.isDebugEnabled()) log.debug(")getServerInfo");
        return si;
    }

    /**
     * Stores only the replication server ID from the given info, writing it as a profile option
     * under user ID Integer.MAX_VALUE without a lock; all other fields of si are ignored.
     */
    public void setServerInfo(ExecContext ec, ServerInfo si) throws IXException
    {
        if (log.isDebugEnabled()) log.debug("setServerInfo(");
        UserProfile userProfile = new UserProfile();
        userProfile.setUserId(String.valueOf(Integer.MAX_VALUE));
        KeyValue kv = new KeyValue();
        kv.setKey("Client.1315.1.0.Options.ServerID.");
        kv.setValue(si.getReplProcessOnServerId());
        userProfile.setOptions(new KeyValue[] {kv});
        ec.si().getExecAll().execConfig.checkinUserProfile(ec, userProfile, LockC.NO);
        if (log.isDebugEnabled()) log.debug(")setServerInfo");
    }

    /**
     * Linear search telling whether any store in the array has the given ID.
     */
    private boolean findStorageID(StoreInfo[] stores, int id)
    {
        boolean retval = false;
        for (int i = 0; i < stores.length; i++)
        {
            if (stores[i].getId() == id)
            {
                retval = true;
                break;
            }
        }
        return retval;
    }

    /**
     * Returns storage paths from the server cache, either all of them or those named in ids in the
     * requested order, and marks the standard path; the PATHS checkout lock requested by lockZ is
     * held for the duration and released in finally.
     */
    public StoreInfo[] checkoutStorage(
        ExecContext ec,
        String[] ids,
        LockZ lockZ)
        throws IXException
    {
        if (log.isDebugEnabled()) log.debug("checkoutStorage(");
        if (log.isDebugEnabled() && ec.ci != null) log.debug("ci ="+ec.ci.toString());
        if (log.isDebugEnabled() && ids != null && ids.length > 0)
        {
            for (int i = 0; i < ids.length; i++)
            {
                log.debug("ids["+i+"] = "+ids[i]);    
            }
        }
        // Converts lockZ before entering the lock; a null lockZ fails here, before any lock is
        // taken.
        long lockC = zLong(ec, lockZ, "lockZ");
        SyncLock syncLock = SyncLock.enterCheckout(ec, LockType.PATHS, lockC);
        StoreInfo[] retval = null;
        try
        {
            CacheInfoForExecContext sc = ec.getCache();
            StoreInfo[] scstores = sc.getPathInfo();
            if (scstores == null)
                throw new IllegalStateException("server cache does not return StoreInfo[]");
            ArrayList<StoreInfo> storeInfos = new ArrayList<StoreInfo>(scstores.length);
            if (ids != null)
            {
                for (int i = 0; i < ids.length; i++)
                {
                    String pathIdStr = ids[i];
                    // Each entry may be a numeric ID or a path name; an unmatched entry fails the
                    // whole call with a not-found error naming ids[i].
                    StoreInfo storeInfo = getStoreInfoByIdStr(scstores, pathIdStr);
                    if (storeInfo == null)
                    {
                        IXException ex = IXException.createNotFound(ec, "ids["+i+"]", pathIdStr);
                        ex.dump();
                        throw ex;
                    }
                    // Requested entries are returned as new StoreInfo objects built from the
                    // cached ones.
                    storeInfos.add(new StoreInfo(storeInfo));
                }
                retval = storeInfos.toArray(new StoreInfo[storeInfos.size()]);
            }
            else
            {
                // With ids null, the array from getPathInfo is returned as received.
                retval = scstores;
            }
            
            /* mark the standard path */
            int stdPath = sc.getStdPath();
            // Only the first path whose ID equals the standard path ID gets the flag.
            for (int i = 0; i < retval.length; i++)
            {
                if (retval[i].getId() == stdPath)
                {
                    retval[i].setStdPath(true);
                    break;
                }
            }
        }
        catch (Throwable e)
        {
            IXException.throwAs(ec, e);
        }
        finally
        {
            syncLock.leave();
            if (log.isDebugEnabled()) log.debug(")getServerInfo");
        }
        return retval;
    }

    /**
     * Looks up a path by numeric ID, or by name when the string is not a number or parses to 0;
     * for example "5" matches ID 5, while "Basis" fails to parse and matches the name "basis"
     * case-insensitively.
     */
    private StoreInfo getStoreInfoByIdStr(StoreInfo[] storeInfos, String pathIdStr)
    {
        StoreInfo storeInfo = null;
        int pathId = 0;
        try
        {
            // A parse failure is only logged, leaving pathId 0 to select the name lookup.
            pathId = Integer.valueOf(pathIdStr);
        }
        catch (NumberFormatException e)
        {
            if (log.isDebugEnabled()) log.debug(e);
        }
        for (StoreInfo s : storeInfos)
        {
            // The lookup mode is fixed by pathId before the loop, so an ID search never falls back
            // to names.
            if (pathId != 0) 
            {
                if (s.getId() == pathId)
                {
                    storeInfo = s;
                    break;
                }
            }
            /* not a number: look up by name */
            else if (s.getName().equalsIgnoreCase(pathIdStr))
            {
                storeInfo = s;
                break;
            }
        }
        return storeInfo;
    }

    /**
     * Writes the given storage paths to the DM server and returns the resulting paths as re-read
     * from the refreshed cache, under the PATHS checkin lock derived from unlockZ.
     */
    public StoreInfo[] checkinStorage(ExecContext ec, StoreInfo[] storeInfos, LockZ unlockZ)
        throws IXException
    {
        if (log.isDebugEnabled()) log.debug("checkoutStorage(");
        if (log.isDebugEnabled() && ec.ci != null) log.debug("ci ="+ec.ci.toString());
        DMClient dm = ec.getDM();
        long unlockC = zLong(ec, unlockZ, "unlockZ");
        SyncLock syncLock = SyncLock.enterCheckin(ec, LockType.PATHS, unlockC);
        ArrayList<StoreInfo> retval = new ArrayList<StoreInfo>();
        try
        {
            // Null or empty input writes nothing but still reports a write access and returns an
            // empty array; the finally block still releases the lock.
            if(storeInfos==null || storeInfos.length==0)
            {
                ec.reportWriteAccess();
                return retval.toArray(new StoreInfo[retval.size()]);
            }
            StoreInfo[] scstores = ec.getCache().getPathInfo();
            if (scstores == null)
                throw new IllegalStateException("server cache does not return StoreInfo[]");
            ArrayList<String> store_names = new ArrayList<String>();
            for (int i = 0; i < storeInfos.length; i++)
            {
                // An ID that the cache does not know is reset to 0 before the path is written.
                if (!findStorageID(scstores, storeInfos[i].getId()))
                {
                    if (log.isDebugEnabled()) log.debug("ID="+storeInfos[i].getId()+" not found in cache ==> set to zero");
                    storeInfos[i].setId(0);
                }
                StoreInfoXML storeinfo = new StoreInfoXML(storeInfos[i]);
                dm.writePath(ec.ci.getTicket(), storeinfo);
                store_names.add(storeinfo.getName());
            }
            // Cache flag 4 is invalidated so that the following getPathInfo reflects the paths
            // just written.
            ec.invalidateCache(4);
            scstores = ec.getCache().getPathInfo();
            // Results are matched by name, not ID, because IDs reset to 0 are assigned by the DM
            // server; every cached path with a written name is returned, so duplicate names yield
            // several entries.
            for (int i = 0; i < store_names.size(); i++)
            {
                for (int j = 0; j < scstores.length; j++)
                {
                    if (store_names.get(i).equals(scstores[j].getName()))
                    {
                        retval.add(scstores[j]);
                    }
                }
            }
            ec.reportWriteAccess();
        }
        catch (Throwable e)
        {
            IXException.throwAs(ec, e);
        }
        finally
        {
            syncLock.leave();
            if (log.isDebugEnabled()) log.debug(")getServerInfo");
        }
        return retval.toArray(new StoreInfo[retval.size()]);
    }

    /**
     * Formats a timestamp for display, using the SimpleDateFormat pattern stored in the user
     * profile under profileItemName when present, otherwise the locale's MEDIUM date format.
     */
    public String makeDisplDate(ExecContext ec, String profileItemName, TimeStamp dt)
    throws IXException
    {
        if (log.isDebugEnabled()) log.debug("makeDisplDate(dt="+dt);
        String ret = null;
        try
        {
            if (profileItemName != null && profileItemName.length() != 0)
            {
                if (log.isDebugEnabled()) log.debug("lookup profileItem="+profileItemName);
                String simpleFormatPattern =
                    ec.getUserProfile().get(profileItemName);
                if (simpleFormatPattern != null && simpleFormatPattern.length() != 0)
                {
                    if (log.isDebugEnabled()) log.debug("found pattern="+simpleFormatPattern);
                    SimpleDateFormat dateFormat = 
                        new SimpleDateFormat(simpleFormatPattern, ec.getLocale());
                    ret = dateFormat.format(dt.toDate());
                }
            }
            // Also reached when the profile item name or its pattern is null or empty.
            if (ret == null)
            {
                DateFormat dateFormat = DateFormat.getDateInstance(
                    DateFormat.MEDIUM, ec.getLocale());
                ret = dateFormat.format(dt.toDate());
            }
        }
        finally
        {
            if (log.isDebugEnabled()) log.debug(")makeDisplDate="+ret);
        }
        return ret;
    }

    /**
     * Parses a display date, trying in turn the profile pattern, the locale's MEDIUM date-time
     * format and the MEDIUM date format; the first that yields a date wins.
     */
    public TimeStamp parseDisplDate(ExecContext ec, String profileItemName, String sd)
    throws IXException
    {
        if (log.isDebugEnabled()) log.debug("parseDisplDate(sd="+sd);
        Date ret = null;
        try
        {
            if (profileItemName != null && profileItemName.length() != 0)
            {
                if (log.isDebugEnabled()) log.debug("lookup profileItem="+profileItemName);
                String simpleFormatPattern = (String) ec.getUserProfileItem(profileItemName);
                if (simpleFormatPattern != null && simpleFormatPattern.length() != 0)
                {
                    if (log.isDebugEnabled()) log.debug("found pattern="+simpleFormatPattern);
                    SimpleDateFormat dateFormat = 
                        new SimpleDateFormat(simpleFormatPattern, ec.getLocale());
                    ParsePosition pos = new ParsePosition(0);
                    // Parsing with a ParsePosition returns null on failure instead of throwing,
                    // which is what lets the next format be tried.
                    ret = dateFormat.parse(sd, pos);
                }
            }
            // For example, in a German locale "01.02.2024" fails the date-time format (no time
            // part) and is then parsed by the MEDIUM date format.
            if (ret == null)
            {
                DateFormat dateFormat = 
                    DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                        DateFormat.MEDIUM, ec.getLocale());
                ParsePosition pos = new ParsePosition(0);
                ret = dateFormat.parse(sd, pos);
            }
            if (ret == null)
            {
                DateFormat dateFormat = DateFormat.getDateInstance(
                    DateFormat.MEDIUM, ec.getLocale());
                ParsePosition pos = new ParsePosition(0);
                ret = dateFormat.parse(sd, pos);
            }
        }
        finally
        {
            if (log.isDebugEnabled()) log.debug(")parseDisplDate="+ret);
        }
        return new TimeStamp(ret);
    }

    public static final String makeFullNewLine(String s)
    {
        return s;
    }

    /**
     * Normalizes a requested lock: null becomes NO, IF_FREE on checkin becomes YES, and FORCE from
     * a non-administrator becomes YES; any other value is returned unchanged.
     */
    public static LockZ makeValidLockZ(LockZ lockZ, IAccessControl acc, boolean isCheckin)
    {
        if (lockZ == null)
            lockZ = LockC.NO;
        else if (isCheckin && lockZ.equals(LockC.IF_FREE)) /* IF_FREE not allowed for checkin */
            lockZ = LockC.YES;
        else if (lockZ.equals(LockC.FORCE) && !acc.isAdmin()) /* non-admins are not allowed to force */
            lockZ = LockC.YES;
        return lockZ;
    }
    
    /**
     * Replaces the session's options with those sent by the client after validating the client
     * application type and restricting persistent download URLs to administrators, then refreshes
     * direct DM access for the new options.
     */
    public void setSessionOptions(ExecContext ec, SessionOptions opts)
    throws IXException
    {
        if (log.isDebugEnabled()) log.debug("setSessionOptions(");
        try
        {
            // A null options object or an empty option list leaves the session untouched.
            if (opts == null)
                return;
            if (opts.getOptions() == null)
                return;
            if (opts.getOptions().length == 0)
                return;
            SessionOptionsIntern opti = ec.getSession().getOptionsIntern();
            // The SOAP escape-character mapping is applied to the external options before they are
            // converted.
            updateSessionOptionsForSOAP(opts, true);
            opti.fromExtern(opts);
            if (!opti.isValidClientAppType())
                throw IXException.createInvalidParam(ec, "opts include invalid clientApp.type", "").dump();
            if (opti.getDownloadUrlType().isPersistent())
            {
                /* persistent download URLs are reserved for administrators */
                if (!ec.getAcc(true).isAdmin())
                {
                    IXException ex = IXException.createAccessDenied(ec);
                    throw ex;
                }
            }
            // Stored only after both checks pass, so a rejected request leaves the session options
            // in place.
            ec.getSession().setOptionsIntern(opti);
            // Must follow setOptionsIntern so that direct DM access is set up from the new
            // options.
            ec.initDirectAccessToDM();
        }
        catch (Throwable e)
        {
            IXException.throwAs(ec, e);
        }
        if (log.isDebugEnabled()) log.debug(")setSessionOptions");
    }

    /**
     * Returns the session's options in external form, with the escape character mapped back for
     * SOAP clients.
     */
    public SessionOptions getSessionOptions(ExecContext ec)
    throws IXException
    {
        if (log.isDebugEnabled()) log.debug("getSessionOptions(");
        SessionOptions opts = null;
        try
        {
            SessionOptionsIntern soi = ec.getSession().getOptionsIntern();
            opts = soi.toExtern();
            updateSessionOptionsForSOAP(opts, false);
        }
        catch (Throwable e)
        {
            IXException.throwAs(ec, e);
        }
        if (log.isDebugEnabled()) log.debug(")getSessionOptions");
        return opts;
    }

    /**
     * Maps the "db.escapeChar" option for SOAP requests only; save selects the direction, true
     * when options come from the client and false when they are returned to it.
     */
    private void updateSessionOptionsForSOAP(SessionOptions opts, boolean save)
    {
        if (ThreadLocalData.isSoapRequest())
        {
            if (log.isDebugEnabled()) log.debug("updateSessionOptionsForSOAP(save="+save);
            /* For SOAP requests an empty escape character value stands for the
             * default escape character; a '\b' value is returned as empty. */
            KeyValue[] kvs = opts.getOptions();
            int count = kvs.length;
            for (int idx = 0; idx < count; idx++)
            {
                final KeyValue kv = kvs[idx];
                if (kv == null)
                    continue;
                // Only the first "db.escapeChar" entry is handled; the loop stops after it.
                if (kv.getKey().equals("db.escapeChar"))
                {
                    if (save)
                    {
                        // On save an empty value is replaced by the default escape character from
                        // DBWildcards.
                        if (kv.getValue().length() == 0)
                        {
                            kv.setValue((new DBWildcards()).getEscapeCharAsString());
                        }
                    }
                    else
                    {
                        // On return a value starting with '\b' is sent as an empty string.
                        if (kv.getValue().length() != 0 && kv.getValue().charAt(0) == '\b')
                        {
                            kv.setValue("");
                        }
                    }
                    break;
                }
            }
            if (log.isDebugEnabled()) log.debug(")updateSessionOptionsForSOAP");
        }
    }

    /**
     * Invalidates the caches selected by the flags in info on this server and, unless the info is
     * already marked as forwarded, on each other private index server; the returned result carries
     * no data.
     */
    public InvalidateCacheResult invalidateCache2(ExecContext ec, InvalidateCacheInfo info)
    throws IXException
    {
        if (log.isDebugEnabled()) log.debug("invalidateCache2(");
        InvalidateCacheResult ret = new InvalidateCacheResult();
        
        try
        {
            if (info == null)
            {
                IXException ex = IXException.createInvalidParam(
                    ec, "Parameter info must not be null.", "");
                throw ex;
            }
            // Works on a copy so that changing the flags does not alter the caller's object.
            info = new InvalidateCacheInfo(info);
            if ((info.getFlags() & 0x400) != 0)
            {
                if (log.isDebugEnabled()) log.debug("invalidate WORKFLOWS");
                if (log.isDebugEnabled()) log.debug("flowId="+info.getId());
                // An ID of -1 keeps the workflow flag, so all workflows are invalidated by the
                // general call below.
                if (info.getId() != -1)
                {
                    /* update just this workflow's cache variables. */
                    info.setFlags(info.getFlags() & ~0x400);
                    DB db = ec.getDB("invalidateCache2");
                    WFDiagramDBHelper.updateCache(
                        info.getId(), db.workflowCache,
                        ec.si().getMultiDB(), ec.si().getUserObjsInWF(), ec.si().getBackgThreads());
                }
            }

            // Runs with the remaining flags; after a single-workflow update the workflow flag is
            // no longer set.
            ec.invalidateCache(info.getFlags());

            boolean forwardToOtherServers = (info.getFlags() & 0x10000) == 0;
            if (log.isDebugEnabled()) log.debug("forwardToOtherServers="+forwardToOtherServers);
            if (forwardToOtherServers) 
            {
                /* mark the info as forwarded to prevent forwarding loops. */
                info.setFlags(info.getFlags() | 0x10000);
                // Other servers receive the info with the forwarded flag set and therefore do not
                // forward it again.
                List<IXClient2> otherIxs = ec.si().getOtherPrivateIndexServers();
                for (IXClient2 otherIx : otherIxs)
                {
                    if (log.isDebugEnabled()) log.debug("forward to ix.url="+otherIx.getEndpointUrl());
                    // Forward to this server
                    if (otherIx.ensureValid())
                    {
                        otherIx.ix.invalidateCache2(ec.ci, info);
                    }
                }
            }
        }
        catch (Throwable e)
        {
            IXException.throwAs(ec, e);
        }
        if (log.isDebugEnabled()) log.debug(")invalidateCache2="+ret);
        return ret;
    }

    /**
     * Builds an AclItemHelper from the current resource bundle, user map and key map; the ACL
     * methods below create a fresh helper per call.
     */
    public AclItemHelper createAclItemHelper(ExecContext ec)
    throws IXException, AMException
    {
        ResourceBundle res = ec.getResourceBundle();
        UserMap users = ec.getUsers();
        KeyMap keys = ec.getKeys();
        return new AclItemHelper(res, users, keys);
    }
    
    /**
     * Cracks a packed ACL string into items; the message context combines the given label with the
     * object ID.
     */
    public AclItem[] makeAclItemsFromAcl(ExecContext ec, String objIdForAclErrMsg, 
        int objId, String acl)
    throws IXException, AMException
    {
        AclItemHelper aih = createAclItemHelper(ec);
        return aih.crack(acl, (objIdForAclErrMsg+", objId="+objId));
    }
    
    /**
     * Produces a matching pair of packed ACL and ACL items: when items are given they are packed
     * and cracked again, otherwise a non-empty string is cracked and packed again.
     */
    public AclHolder makeValidAcl(ExecContext ec, String aclVariableName, 
        String aclItemsVariableName, int objId, String acl, AclItem[] aclItems)
    throws AMException, IXException
    {
        if (log.isDebugEnabled()) log.debug("makeValidAcl("+aclVariableName+
            ", objId="+objId+", acl="+acl+", aclItems="+Arrays.toString(aclItems));
        AclHolder aclH = new AclHolder();
        if (aclItems != null)
        {
            // Items take precedence over the string when both are supplied.
            aclH.acl = makeAclFromAclItems(ec, aclVariableName, objId, aclItems);
            aclH.aclItems = makeAclItemsFromAcl(ec, aclItemsVariableName, objId, aclH.acl);
        }
        else if (acl != null && acl.length() != 0)
        {
            aclH.aclItems = makeAclItemsFromAcl(ec, aclItemsVariableName, objId, acl);
            aclH.acl = makeAclFromAclItems(ec, aclVariableName, objId, aclH.aclItems);
        }
        /* else leave values set to valid empty values */
        if (log.isDebugEnabled()) log.debug(")makeValidAcl="+aclH);
        return aclH;
    }
    
    /**
     * Packs ACL items into an ACL string after resolving each item's user, group or key name and
     * ID; null items give a null result.
     */
    public String makeAclFromAclItems(ExecContext ec, String aclVariableName, 
        int objId, AclItem[] aclItems)
    throws AMException, IXException, IXException
    {
        String packedAcl = null;
        
        if (aclItems != null)
        {
            if (log.isDebugEnabled()) log.debug("check names");
            AclItemHelper aih = createAclItemHelper(ec);
            // This call sets resolved names and IDs on the items themselves; pack then runs on the
            // same aclItems array.
            internalCheckValueUserKeyNamesIds(
                ec, aih, aclVariableName, objId, aclItems);
            if (log.isDebugEnabled()) log.debug("pack acl");
            packedAcl = aih.pack(aclItems);
        }
        return packedAcl;
    }

    /**
     * Resolves each ACL item against users and keys, preferring the name over the ID, writes back
     * the canonical name and ID, and returns only the items that could be resolved.
     */
    private AclItem[] internalCheckValueUserKeyNamesIds(ExecContext ec, AclItemHelper aih,
        String aclVariableName, int objId, AclItem[] aclItems)
    throws IXException
    {
        if (log.isDebugEnabled()) log.debug("internalCheckValueUserKeyNamesIds(");
        ArrayList<AclItem> retItems = new ArrayList<AclItem>(aclItems.length);
        for (int i = 0; i < aclItems.length; i++)
        {
            String unknownMsg = null;
            AclItem ai = aclItems[i];
            if (log.isDebugEnabled()) log.debug("aclItems["+i+"]: id="+ai.getId()+", name="+
                ai.getName()+", type="+ai.getType()+", access="+ai.getAccess());
            /* types 0 and 1: users and groups, type 10: keys */
            if (ai.getType() == 1 || ai.getType() == 0)
            {
                UserInfo ui = null;
                if (ai.getName() != null && ai.getName().length() != 0)
                {
                    ui = aih.users.getUser(ai.getName());
                    if (ui == null)
                        unknownMsg = "["+i+"] contains unknown user name="+ai.getName();
                }
                else
                {
                    ui = aih.users.getUser(ai.getId());
                    if (ui == null)
                        unknownMsg = "["+i+"] contains unknown user ID="+ai.getId();
                }
                // AND-groups are resolved only when the main user or group was found.
                if (ui != null)
                {
                    ai.setName(ui.getName());
                    ai.setId(ui.getId());
                    IdName andGroups[] = ai.getAndGroups();
                    if (andGroups != null)
                    {
                        for (int g = 0; g < andGroups.length; g++)
                        {
                            IdName idn = andGroups[g];
                            UserInfo gi = null;
                            if (idn.getName() != null && idn.getName().length() != 0)
                            {
                                gi = aih.users.getUser(idn.getName());
                                // A missing AND-group also marks the whole item as unknown, so it
                                // is dropped from the result.
                                if (gi == null)
                                {
                                    unknownMsg = "["+i+"].andGroups["+g+"] contains unknown user name="+
                                        idn.getName();
                                }
                            }
                            else
                            {
                                gi = aih.users.getUser(idn.getId());
                                if (gi == null)
                                {
                                    unknownMsg = "["+i+"].andGroups["+g+"] contains unknown user name="+
                                        idn.getId();
                                }
                            }
                            if (gi != null)
                            {
                                idn.setId(gi.getId());
                                idn.setName(gi.getName());
                            }
                        }
                    }
                }
            }
            else if (ai.getType() == 10)
            {
                KeyInfo ki = null;
                if (ai.getName() != null && ai.getName().length() != 0)
                {
                    ki = aih.keys.getKey(ai.getName());
                    if (ki == null)
                        unknownMsg = "["+i+"] contains unknown key name="+ai.getName();
                }
                else
                {
                    ki = aih.keys.getKey(ai.getId());
                    if (ki == null)
                        unknownMsg = "["+i+"] contains unknown key ID="+ai.getId();
                }
                if (ki != null)
                {
                    ai.setName(ki.getName());
                    ai.setId(ki.getId());
                }
            }
            // Unknown entries are logged with the variable name and object ID and omitted rather
            // than failing the request.
            if (unknownMsg != null)
            {
                log.warn(aclVariableName+" "+unknownMsg+", object ID="+objId);
            }
            else
                retItems.add(ai);
        }
        if (log.isDebugEnabled()) log.debug(")internalCheckValueUserKeyNamesIds="+retItems);
        return retItems.toArray(new AclItem[retItems.size()]);
    }

    /**
     * Compares two ACLs and returns their compare codes, both differences, the intersection and
     * the union, each as items and as a packed string.
     */
    public CombineAclResult combineAcl(ExecContext ec, AclItem[] lhs, AclItem[] rhs,
        CombineAclOptions options)
    throws IXException
    {
        if (log.isDebugEnabled()) log.debug("combineAcl(");
        CombineAclResult ret = new CombineAclResult();
        try
        {
            AclItemHelper aclHelper = createAclItemHelper(ec);
            // A packed string from the options is used only when the matching item array is null
            // and the string is not empty.
            if (lhs == null && options != null && options.getLhsAclStr().length() != 0)
                lhs = aclHelper.crack(options.getLhsAclStr(), "0");
            if (rhs == null && options != null && options.getRhsAclStr().length() != 0)
                rhs = aclHelper.crack(options.getRhsAclStr(), "0");
            
            /* remove duplicate items.
             * neccessary for correct subtraction and intersection of lists. */
            lhs = aclHelper.removeDuplicatesAndEmptyItems(lhs);
            rhs = aclHelper.removeDuplicatesAndEmptyItems(rhs);

            /* set compare code */
            ret.setCompareCode(aclHelper.compareAclItems(lhs, rhs, true));
            ret.setCompareIgnoreAccessCode(aclHelper.compareAclItems(lhs, rhs, false));
            
            // difference is lhs minus rhs and inverseDifference is rhs minus lhs.
            ret.setDifference(aclHelper.subtractLists(lhs, rhs));
            ret.setInverseDifference(aclHelper.subtractLists(rhs, lhs));
            ret.setIntersection(aclHelper.intersectLists(lhs, rhs));
            ret.setSum(aclHelper.mergeLists(lhs, rhs));

            ret.setDifferenceAclStr(aclHelper.pack(ret.getDifference()));
            ret.setInverseDifferenceAclStr(aclHelper.pack(ret.getInverseDifference()));
            ret.setIntersectionAclStr(aclHelper.pack(ret.getIntersection()));
            ret.setSumAclStr(aclHelper.pack(ret.getSum()));
        }
        catch (Throwable e)
        {
            IXException.throwAs(ec, e);
        }
        if (log.isDebugEnabled()) log.debug(")combineAcl");
        return ret;
    }

    /**
     * Returns the cracked ACL string when it is non-empty, otherwise the given items; the string
     * takes precedence.
     */
    private AclItem[] getAclItems(AclItemHelper aclHelper, String acl, AclItem[] aclItems)
    {
        AclItem[] items = aclItems;
        if (acl != null && acl.length() > 0)
        {
            items = aclHelper.crack(acl, "0");
        }
        return items;
    }

    /**
     * Computes the access the current user would have under an ACL, expanding inherit entries
     * (type 100) from the parent's ACL and owner entries (type 200) to an explicit owner entry
     * before evaluating it.
     */
    public AclAccessResult getAclAccess(ExecContext ec, AclAccessInfo aai) throws IXException
    {
        if (log.isDebugEnabled()) log.debug("getAclAccess(");
        if (aai == null)
        {
            Object[] args =
            {
                "aai must not be null"
            };
            IXException ex = IXException.createInvalidParam(
                ec, 2000, args, null);
            ex.dump();
            throw ex;
        }
        DB db = ec.getDB("ExecSord.createSord");
        AclAccessResult ret = new AclAccessResult();
        Sord sord = null;
        try
        {
            // The sord is read only when an object ID is given; it supplies the parent and owner
            // for the expansions.
            if (aai.getObjId() != null)
            {
                sord = ec.si().getExecAll().execSord.checkoutSord(ec, 
                    aai.getObjId(), EditInfoC.mbSord, LockC.NO).getSord();
            }
        }
        catch (Throwable e)
        {
            // If the sord cannot be read, the warning is logged and an empty result is returned
            // instead of an error.
            log.warn("The user " + ec.getUserName() + "can not access the sord", e);
            return ret;
        }
        try
        {
            AclItemHelper aclHelper = createAclItemHelper(ec);
            List<AclItem> itemList = new ArrayList<AclItem>();
            AclItem[] items = getAclItems(aclHelper, aai.getAcl(), aai.getAclItems());
            for (int i = 0; i < items.length; i++)
            {
                Sord parentSord;
                switch (items[i].getType())
                {
                    case 100: /* inherit the parent's ACL */
                        parentSord = null;
                        if (sord != null)
                        {
                            parentSord = ec.si().getExecAll().execSord.internalGetParent(
                                ec, db, String.valueOf(sord.getParentId()));
                        }
                        else
                        {
                            // Without a sord, parentId must parse as an integer; -1 means there is
                            // no parent, so no items are inherited.
                            if (Integer.parseInt(aai.getParentId()) != -1)
                            {
                                parentSord = ec.si().getExecAll().execSord.internalGetParent(
                                    ec, db, aai.getParentId());    
                            }
                        }
                        if (parentSord != null)
                        {
                            itemList.addAll(Arrays.asList(
                                getAclItems(aclHelper, parentSord.getAcl(), parentSord.getAclItems())));    
                        }
                        break;
                    case 200: /* owner of the sord */
                        int ownerId = -1;
                        if (sord != null)
                        {
                            ownerId = sord.getOwnerId();
                        }
                        else
                        {
                            // Without a sord the current database user is taken as owner.
                            ownerId = db.getUserId();
                        }
                        // The owner entry is built with type 3 and access 1 for the owner ID found
                        // above.
                        AclItem ownerAclItem = new AclItem(3, ownerId, null, 
                            1);
                        itemList.add(ownerAclItem);
                        break;
                    default:
                        itemList.add(items[i]);
                        break;
                }
            }
            // The expanded list is packed and evaluated by the low-level access control of the
            // current user.
            String acl = aclHelper.pack(itemList.toArray(new AclItem[itemList.size()]));
            AccCtrl acc = (AccCtrl) ec.getAcc(true);
            AccCtrlLowLevel accLL = acc.getAccLL();
            ret.setAccess(accLL.getAccess(acl));
        }
        catch (Throwable e)
        {
            IXException.throwAs(ec, e);
        }
        if (log.isDebugEnabled()) log.debug(")getAclAccess");
        return ret;
    }

    /**
     * Script language chosen for executeScript; Undefined remains when neither a content type nor
     * a prefix selects one.
     */
    private static enum ScriptLanguage
    {
        Undefined,
        VBScript,
        JavaScript
    }

    /**
     * Runs a script taken from file data, a script string or an archive object (checked in that
     * order), optionally calling a function afterwards, and returns the function's result string.
     */
    public ExecuteScriptResult executeScript(ExecContext ec, ExecuteScriptParams params)
    throws IXException
    {
        if (log.isDebugEnabled()) log.debug("executeScript(");
        ExecuteScriptResult ret = null;
        try
        {
            ScriptLanguage scriptLanguage = ScriptLanguage.Undefined;
            String scriptCode = "";
            Sord scriptSord = null;
            if (params == null)            
            {
                Object[] args =
                {
                    "params must not be null"
                };
                IXException ex = IXException.createInvalidParam(
                    ec, 2000, args, null);
                ex.dump();
                throw ex;
            }
            if (params.getScriptCode() != null)
            {
                if (log.isDebugEnabled()) log.debug("script code from FileData");
                FileData fileData = params.getScriptCode();
                scriptCode = new String(fileData.getData(), "UTF-8");
                // The content type "text/vbscript" (any case) selects VBScript; any other or
                // missing content type selects JavaScript.
                scriptLanguage = (fileData.getContentType() != null &&
                    fileData.getContentType().equalsIgnoreCase("text/vbscript")) ?
                        ScriptLanguage.VBScript : ScriptLanguage.JavaScript;
                if (log.isDebugEnabled()) log.debug("scriptLanguage="+scriptLanguage);
            }
            else if (params.getScriptString() != null && params.getScriptString().length() != 0)
            {
                if (log.isDebugEnabled()) log.debug("script code from script string");
                scriptCode = params.getScriptString();
            }
            else if (params.getScriptObjId() != null && params.getScriptObjId().length() != 0)
            {
                if (log.isDebugEnabled()) log.debug("script code from script objId");
                String scriptObjId = ec.si().getExecAll().execSord.getObjIdFromExpression(
                    ec, params.getScriptObjId(), "params.scriptObjId");
                if (log.isDebugEnabled()) log.debug("read Sord from objId="+scriptObjId);
                // The script's sord is read with the members required for access control plus an
                // extra member bit; scriptCode stays empty in this case.
                scriptSord = SordDBHelper.read(
                    ec.getDB("executeScript"), scriptObjId, AccCtrl.getRequiredMembers()|0x2000000000000L);
                if (log.isDebugEnabled()) log.debug("read OK, objId="+scriptSord.getId()+
                    ", docId="+scriptSord.getDoc());
            }
            /* an optional "vbscript:" or "javascript:" prefix selects the language */
            int p = scriptCode.indexOf(":");
            // Only the text before the first colon is tested; for "JavaScript:run()" the language
            // becomes JavaScript and the code "run()", while a first colon inside the code, as in
            // "a = 'x:y'", leaves everything unchanged.
            if (p >= 0)
            {
                String lang = scriptCode.substring(0, p).toLowerCase();
                if (lang.equals("vbscript"))
                {
                    scriptLanguage = ScriptLanguage.VBScript;
                    scriptCode = scriptCode.substring(p+1);
                }
                else if (lang.equals("javascript"))
                {
                    scriptLanguage = ScriptLanguage.JavaScript;
                    scriptCode = scriptCode.substring(p+1);
                }
            }
            // With language still Undefined, executeVBScript runs the code as VBScript.
            ret = executeVBScript(
                ec, scriptSord, scriptCode, scriptLanguage,
                params.getFunctionName(), params.getFunctionParams());
                
        }
        catch (Throwable e)
        {
            IXException.throwAs(ec, e);
        }
        if (log.isDebugEnabled()) log.debug(")executeScript="+ret);
        return ret;
        
    }

    /**
     * Executes the prepared script through the automation client of the session after checking
     * that the user may run it; a script sord takes precedence over script code.
     */
    private ExecuteScriptResult executeVBScript(ExecContext ec,
        Sord scriptSord, String scriptCode, ScriptLanguage scriptLanguage,
        String functionName, String[] functionParams)
    throws IXException
    {
        if (log.isDebugEnabled()) log.debug("executeVBScript(");
        ExecuteScriptResult ret = new ExecuteScriptResult();
        try
        {
            ec.getAcc(true).canExecuteScript(scriptCode, scriptSord);
            EloixAutoWSFactory eloixAutoClient = ec.si().getEloixAutoClient();
            // Without an automation client factory the request fails as unsupported function 9999.
            if (eloixAutoClient == null)
            {
                IXException ex = IXException.createUnsupportedFunction(ec, 9999, new Object[0], null);
                ex.dump();
                throw ex;
            }
            EloixAutoWSClient eloixAuto = ec.getSession().getEloixAuto(ec);
            if (scriptSord != null)
            {
                eloixAuto.executeScript(Integer.toString(scriptSord.getId()));
            }
            else if (scriptCode != null && scriptCode.length() != 0)
            {
                // Only JavaScript is sent as "JScript"; VBScript and Undefined are both sent as
                // "VBScript".
                eloixAuto.executeScriptCode(scriptCode, scriptLanguage == ScriptLanguage.JavaScript ? "JScript" : "VBScript");
            }
            // The function runs after the script has been loaded; without a function name the
            // result carries no string.
            if (functionName != null && functionName.length() != 0)
            {
                String r = eloixAuto.executeScriptFunction(functionName, functionParams);
                ret.setReturnedString(r);
            }
        }
        catch (Throwable e)
        {
            IXException.throwAs(ec, e);
        }
        if (log.isDebugEnabled()) log.debug(")executeVBScript="+ret);
        return ret;
    }

    /**
     * Returns the highest document ID when bit 1 of opts is set and the highest object ID when bit
     * 2 is set; for opts 3 both are filled and for opts 0 the result stays empty.
     */
    public ArchiveStatistics getArchiveStatistics(ExecContext ec, long opts)
    throws IXException
    {
        if (log.isDebugEnabled()) log.debug("getArchiveStatistics(");
        ArchiveStatistics ret = new ArchiveStatistics();
        try
        {
            DB db = ec.getDB("getArchiveStatistics");
            if ((opts & 1L) != 0)
            {
                ret.setMaxDocId(db.selectMaxP("docid", "elodmdocs", null));    
            }
            if ((opts & 2L) != 0)
            {
                ret.setMaxObjId(db.selectMaxP("objid", "objekte", null));    
            }
        }
        catch (Throwable e)
        {
            IXException.throwAs(ec, e);
        }
        if (log.isDebugEnabled()) log.debug(")getArchiveStatistics");
        return ret;    
    }

    /**
     * Calls a registered function through the server event handlers, passing a script context
     * built from ec; only names starting with "RF_" are accepted.
     */
    public Any executeRegisteredFunction(ExecContext ec, String functionName, Any args)
    throws IXException
    {
        if (log.isDebugEnabled()) log.debug("executeRegisteredFunction(");
        Any ret = null;
        ScriptExecContext scriptContext = new ScriptExecContext(ec);
        try
        {
            if (log.isDebugEnabled()) log.debug("get event handlers");
            IXServerEvents events = ec.si().getServerEvents().getEventHandlers();
            if (log.isDebugEnabled()) log.debug("check function name");
            if (functionName == null)
            {
                IXException ex = IXException.createInvalidParam(ec, "functionName", functionName);
                ex.dump();
                throw ex;
            }
            // The prefix test is case-sensitive, so "rf_x" is rejected.
            if (!functionName.startsWith("RF_"))
            {
                IXException ex = IXException.createInvalidParam(ec, "functionName must start with RF_", null);
                ex.dump();
                throw ex;
            }
            ret = events.executeRegisteredFunction(scriptContext, functionName, args);
        }
        catch (RemoteException e)
        {
            IXException.throwAs(ec, e);
        }
        if (log.isDebugEnabled()) log.debug(")executeRegisteredFunction="+ret);
        return ret;
    }

    /**
     * Copies the DM server's info fields into the client ServerInfoDM type; the overload below
     * performs the reverse mapping with the same six fields.
     */
    private ServerInfoDM makeServerInfoDM(de.brivetor.dm.client.ServerInfo di)
    {
        ServerInfoDM si = new ServerInfoDM();
        si.setBackupStoreIds(di.backup);
        si.setBasisStoreIds(di.basis);
        si.setRestoreStoreId(di.restore);
        si.setBlackeningEnabled(di.blackeningEnabled);
        si.setProxyMode(di.proxyMode);
        si.setStoreMode(di.storemode);
        return si;
    }

    private de.brivetor.dm.client.ServerInfo makeServerInfoDM(ServerInfoDM si)
    {
        de.brivetor.dm.client.ServerInfo di = new de.brivetor.dm.client.ServerInfo();
        di.backup = si.getBackupStoreIds();
        di.basis = si.getBasisStoreIds();
        di.blackeningEnabled = si.isBlackeningEnabled();
        di.proxyMode = si.getProxyMode();
        di.storemode = si.getStoreMode();
        di.restore = si.getRestoreStoreId();
        return di;
    }

    /**
     * Reads the DM server's info with the session ticket and returns it in client form.
     */
    public ServerInfoDM getServerInfoDM(ExecContext ec) throws IXException
    {
        if (log.isDebugEnabled()) log.debug("getServerInfoDM(");
        ServerInfoDM ret = null;
        try
        {
            DMClient dm = ec.getDM();
            de.brivetor.dm.client.ServerInfo dmServerInfo =
                dm.readServerInfo(ec.ci.getTicket());
            ret = makeServerInfoDM(dmServerInfo);
        }
        catch (Throwable e)
        {
            IXException.throwAs(ec, e);
        }
        if (log.isDebugEnabled()) log.debug(")getServerInfoDM="+ret);
        return ret;
    }

    /**
     * Writes DM server info after checking the permission, then invalidates cache flag 4 as
     * storage checkin does.
     */
    public void setServerInfoDM(ExecContext ec, ServerInfoDM si) throws IXException
    {
        if (log.isDebugEnabled()) log.debug("setServerInfoDM(");
        try
        {
            ec.getAcc(true).canWriteServerInfoDM();
            DMClient dm = ec.getDM();
            de.brivetor.dm.client.ServerInfo dmServerInfo = makeServerInfoDM(si);
            dm.writeServerInfo(ec.ci.getTicket(), dmServerInfo);
            ec.invalidateCache(4);
        }
        catch (Throwable e)
        {
            IXException.throwAs(ec, e);
        }
        if (log.isDebugEnabled()) log.debug(")setServerInfoDM");
    }

    /**
     * Adds the reported OCR and scan counts to the session's write-access counter; the returned
     * result carries no data.
     */
    public NotifyServerResult notifyServer(ExecContext ec, NotifyServerInfo msg)
    throws IXException
    {
        if (log.isDebugEnabled()) log.debug("notifyServer("+msg);
        NotifyServerResult ret = new NotifyServerResult();
        if (msg.getOcrCount() != 0 || msg.getScanCount() != 0)
        {
            IXSession sess = ec.getSession();
            if (sess != null)
            {
                sess.incrWriteAccess(msg.getOcrCount());
                sess.incrWriteAccess(msg.getScanCount());
            }
        }
        if (log.isDebugEnabled()) log.debug(")notifyServer="+ret);
        return ret;
    }

    /**
     * Returns the DM server's backup profiles sorted by name; when profiles are given, all
     * existing ones are deleted first, the given ones written, and the list re-read from the
     * server.
     */
    public BackupProfile[] configureBackup(ExecContext ec, BackupProfile[] backupProfiles)
    throws IXException
    {
        if (log.isDebugEnabled()) log.debug("configureBackup("+backupProfiles);
        ArrayList<BackupProfile> ret = new ArrayList<BackupProfile>();
        try
        {
            DMClient dm = ec.getDM();
            ec.getAcc(true).canWriteBackupInfo();
            String backupProfileNames[] = dm.readBackupProfileNames(ec.ci.getTicket());
            HashMap<String, BackupProfile> backupProfilesDM = new HashMap<String, BackupProfile>();
            for (String name : backupProfileNames)
            {
                BackupProfile bp = dm.readBackupProfile(ec.ci.getTicket(), name);
                backupProfilesDM.put(name, bp);
            }
            if (backupProfiles != null)
            {
                // The guard tests the info level while the message is written at debug level.
                if (log.isInfoEnabled()) log.debug("Overwrite backup profiles");
                /* Delete all backup profiles before writing the new ones. */
                for (String name : backupProfileNames)
                {
                    dm.deleteBackupProfile(ec.ci.getTicket(), name);
                }
                for (BackupProfile bp : backupProfiles)
                {
                    dm.writeBackupProfile(ec.ci.getTicket(), bp);
                }
                backupProfileNames = dm.readBackupProfileNames(ec.ci.getTicket());
                ret = new ArrayList<BackupProfile>();
                for (String name : backupProfileNames)
                {
                    BackupProfile bp = dm.readBackupProfile(ec.ci.getTicket(), name);
                    ret.add(bp);
                }
            }
            else
            {
                // The profiles read at the start are returned unchanged.
                ret = new ArrayList<BackupProfile>(backupProfilesDM.values());
            }
            Collections.sort(ret, new CompareBackupProfile());
        }
        catch (Throwable e)
        {
            IXException.throwAs(ec, e);
        }
        if (log.isDebugEnabled()) log.debug(")configureBackup");
        return ret.toArray(new BackupProfile[ret.size()]);
    }

    /**
     * Orders backup profiles by name with String.compareTo, which is case-sensitive: "B" sorts
     * before "a".
     */
    private static class CompareBackupProfile implements Comparator<BackupProfile>
    {
        public int compare(BackupProfile arg0, BackupProfile arg1)
        {
            return arg0.getName().compareTo(arg1.getName());
        }
    }

    /**
     * Starts, starts with purge or stops the DM backup according to the mode, or only queries for
     * mode 0, and then returns the current backup and purge status.
     */
    public BackupPurgeStatus controlBackup(ExecContext ec, ControlBackupInfo controlBackupInfo) 
    throws IXException
    {
        if (log.isDebugEnabled()) log.debug("controlBackup(");
        BackupPurgeStatus backupPurgeStatus = null;
        try
        {
            // The permission is checked before the null test, so an unauthorized caller gets an
            // access error even for null input.
            ec.getAcc(true).canControlBackup();
            final DMClient dm = ec.getDM();
            if (controlBackupInfo == null)
            {
                 Object[] args =
                 {
                     "ControlBackupInfo is null"
                 };
                 IXException ex = IXException.createInvalidParam(
                     ec, 2000, args, null);
                 ex.dump();
                 throw ex;
            }
            switch (controlBackupInfo.getMode())
            {
                case 0: /* query status only */
                    break;
                case 1:
                    dm.startStopBackup(ec.ci.getTicket(), "start");
                    break;
                case 2:
                    dm.startStopBackup(ec.ci.getTicket(), "startwithpurge");
                    break;
                case 3:
                    dm.startStopBackup(ec.ci.getTicket(), "stop");
                    break;
                default:
                    // Modes outside 0 to 3 fail before any status is queried.
                    throw new IllegalStateException("Unknown ControlBackupInfo constant: "+
                        controlBackupInfo.getMode());
            }
            BackupStatus backupStatus = dm.queryBackupStatus(ec.ci.getTicket());
            PurgeStatus purgeStatus = dm.queryPurgeStatus(ec.ci.getTicket());
            backupPurgeStatus = new BackupPurgeStatus(backupStatus, purgeStatus);
        }
        catch (Throwable e)
        {
            IXException.throwAs(ec, e);
        }
        if (log.isDebugEnabled()) log.debug(")controlBackup");
        return backupPurgeStatus;
    }

    /**
     * Reads the purge settings when purgeSettings is null, otherwise writes them; after a write
     * the given object is returned without re-reading it from the server.
     */
    public PurgeSettings configurePurge(ExecContext ec, PurgeSettings purgeSettings) throws IXException
    {
        if (log.isDebugEnabled()) log.debug("configurePurge(");
        try
        {
            ec.getAcc(true).canConfigurePurge();
            final DMClient dm = ec.getDM();
            if (purgeSettings == null)
            {
                purgeSettings = dm.readPurgeSettings(ec.ci.getTicket());
            }
            else
            {
                dm.writePurgeSettings(ec.ci.getTicket(), purgeSettings);
            }
        }
        catch (Throwable e)
        {
            IXException.throwAs(ec, e);
        }
        if (log.isDebugEnabled()) log.debug(")configurePurge");
        return purgeSettings;
    }
}
