/*
 * Keeps server-wide lookup data in memory: keywording forms with their lines, markers, store
 * paths, replication set names, Sord types, encryption infos, translation terms, note and COLD
 * background images, and workflows. Each kind lives in its own CachedValue, and that value's
 * update callback delegates to a private read method. Those methods pull the data from a pooled
 * database connection, the DM client or the AM client. The public getters read through these
 * values and put an empty object in place of null, except the workflow getter. The DM and AM reads
 * need a ticket from setTicket first, invalidate drops caches chosen by bit flags, and update
 * refills every cache.
 */
package de.brivetor.ix.exec;

import de.brivetor.am.client.AMClient;
import de.brivetor.am.data.AMException;
import de.brivetor.dm.client.DMClient;
import de.brivetor.dm.client.ServerInfo;
import de.brivetor.dm.client.StoreInfoXML;
import de.brivetor.ix.acc.AclItemHelper;
import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.ColorData;
import de.brivetor.ix.client.CryptInfo;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.FileData;
import de.brivetor.ix.client.IdName;
import de.brivetor.ix.client.ReplSetName;
import de.brivetor.ix.client.SordType;
import de.brivetor.ix.client.StoreInfo;
import de.brivetor.ix.data.Cache;
import de.brivetor.ix.data.CachedValue;
import de.brivetor.ix.data.ColorDataDBHelper;
import de.brivetor.ix.data.CryptInfosMap;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DBContext;
import de.brivetor.ix.data.DocMaskDBHelper;
import de.brivetor.ix.data.DocMaskLineMap;
import de.brivetor.ix.data.DocMasksMap;
import de.brivetor.ix.data.ReplNameMap;
import de.brivetor.ix.data.SordTypes;
import de.brivetor.ix.data.TranslateCache;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.MultiDB;
import de.brivetor.ix.exec.cache.CacheInfo;
import de.brivetor.ix.exec.cache.CacheInfoForExecContext;
import de.brivetor.ix.exec.cache.ColorCacheInfo;
import de.brivetor.ix.exec.cache.MaskCacheInfo;
import de.brivetor.ix.exec.cache.NoteImageAndColdBackgroundCache;
import de.brivetor.ix.exec.cache.StorePathCacheInfo;
import de.brivetor.ix.wf.UserObjsInWF;
import de.brivetor.ix.wf.WFCache;
import de.brivetor.ix.wf.WFDiagramDBHelper;
import de.brivetor.utils.io.ini.IniFile;
import de.brivetor.utils.io.mime.MimeMapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.concurrent.Executor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * caches various information for ec
 */
public class ServerCache implements CacheInfo
{
    private static Log log = LogFactory.getLog(ServerCache.class);
    private static ResourceBundle c_res = ResourceBundle.getBundle("de.brivetor.ix.Res");
    private final MultiDB           mdb;
    private final AMClient          am;
    private final DMClient          dm;
    private final MimeMapper        mimeMapper;
    /**
     * Thread pool that readWorkflows hands to WFDiagramDBHelper.loadCache.
     */
    private Executor                tpool;
    /**
     * When false, readWorkflows returns an empty WFCache marked disabled and never touches the
     * database.
     */
    private final boolean           enableWorkflowCache;
    /**
     * Attached to each WFCache whose load finished without an exception.
     */
    private final Cache.Listener<WFDiagramDBHelper> workflowCacheListener;
    private final UserObjsInWF      userObjsInWF;
    // The ticket for connecting to DM and AM.
    private volatile String             ticket;
    // cache for Keywordform maps
    private final CachedValue<MaskCacheInfo>                maskCacheInfo;
    // cache color info from database
    private final CachedValue<ColorCacheInfo>               colorCacheInfo;
    // cache store path info from DM server
    private final CachedValue<StorePathCacheInfo>           pathCacheInfo;
    // cache replication names from database
    private final CachedValue<ReplNameMap>                  replNameMap;
    // cache Sord types from initdata/elodoc.ini
    private final CachedValue<SordTypes>                    sordTypes;
    // cache encryption information from DM server
    private final CachedValue<CryptInfosMap>                cryptInfosMap;
    // cache data from database
    private final CachedValue<TranslateCache>               translateCache;
    // data for note images
    private final CachedValue<NoteImageAndColdBackgroundCache>
                                                            noteImageCache;
    // data for workflows
    private final CachedValue<WFCache>                      workflowCache;

   public ServerCache(
      MultiDB                             mdb,
      AMClient                            am,
      DMClient                            dm,
      MimeMapper                          mimeMapper,
      Executor                            tpool,
      long                                lifetimeSeconds,
      boolean                             enableWorfklowCache,
      Cache.Listener<WFDiagramDBHelper>   workflowCacheListener,
      UserObjsInWF                        userObjsInWF) 
   {
      this.mdb                = mdb;
      this.am                 = am;
      this.dm                 = dm;
      this.mimeMapper         = mimeMapper;
      this.tpool              = tpool;
      this.enableWorkflowCache  
                              = enableWorfklowCache;
      this.workflowCacheListener 
                              = workflowCacheListener;
      this.userObjsInWF       = userObjsInWF;
      // Each cache gets a display name and a lifetime, and each update override ignores
      // forceUpdate and only calls its read method; exceptions thrown there are
      // IllegalStateExceptions wrapping the real cause.
      this.maskCacheInfo      = new CachedValue<MaskCacheInfo>("Keywordingforms Cache", lifetimeSeconds) 
      {
         @Override
         public MaskCacheInfo update(boolean forceUpdate)
         {
            return readDocMasks();
         }
      };
      this.colorCacheInfo     = new CachedValue<ColorCacheInfo>("Marker Cache", lifetimeSeconds) 
      {
         @Override
         public ColorCacheInfo update(boolean forceUpdate)
         {
            return readColors();
         }
      };
      this.pathCacheInfo      = new CachedValue<StorePathCacheInfo>("Path Cache", lifetimeSeconds) 
      {
              @Override
              public StorePathCacheInfo update(boolean forceUpdate)
              {
                 return readStorePaths();
         }
      };
      this.replNameMap        = new CachedValue<ReplNameMap>("Replication Name Cache", lifetimeSeconds) 
      {
         @Override
         public ReplNameMap update(boolean forceUpdate)
         {
            return readReplNames();
         }
      };
      // Sord types use a fixed lifetime of 24*60*60 = 86400 seconds, no matter what
      // lifetimeSeconds the caller passes.
      this.sordTypes          = new CachedValue<SordTypes>("Sord Types Cache", 24*60*60) // store for 24hours
      {
         @Override
         public SordTypes update(boolean forceUpdate)
         {
            return readSordTypes();
         }
      };
      this.cryptInfosMap      = new CachedValue<CryptInfosMap>("Crypt Cache", lifetimeSeconds) 
      {
         @Override
         public CryptInfosMap update(boolean forceUpdate)
         {
            return readCryptInfos();
         }
      };
      this.translateCache     = new CachedValue<TranslateCache>("Translate Cache", lifetimeSeconds) 
      {
         @Override
         public TranslateCache update(boolean forceUpdate)
         {
            return readTranslateCache();
         }
      };
      this.noteImageCache     = new CachedValue<NoteImageAndColdBackgroundCache>("Note & BG Cache", lifetimeSeconds) 
      {
         @Override
         public NoteImageAndColdBackgroundCache update(boolean forceUpdate)
         {
            return readNoteImageCache();
         }
      };
      // The workflow cache is built with -1 instead of lifetimeSeconds, so the constructor
      // argument has no effect on its lifetime.
      this.workflowCache      = new CachedValue<WFCache>("Workflow Cache", -1) 
      {
         @Override
         public WFCache update(boolean forceUpdate)
         {
            return readWorkflows();
         }
      };         
   }
   /**
    * 
    * @param ticket
    */
   public void setTicket(String ticket)
   {
      // The field is volatile, so a ticket set on one thread is visible to reloads run on other
      // threads. readStorePaths, readSordTypes, readCryptInfos and readNoteImageCache reject a
      // null or empty ticket.
      this.ticket = ticket;
   }
   @Override
   public IdName[] getMarkerNames()
   {
      // getColorCacheInfo already replaces a null cache value, but the marker array inside it can
      // still be null, so it is guarded separately.
      IdName[] ret = getColorCacheInfo().getMarkerNames();
      return ret != null ? ret : new IdName[0];
   }
   @Override
   public MaskCacheInfo getMaskCacheInfo()
   {
      MaskCacheInfo ret = maskCacheInfo.getValue();
      // The empty fallback means callers never get null from this getter, even when the cache
      // currently holds nothing.
      return ret != null ? ret : new MaskCacheInfo(new DocMasksMap(new DocMaskDBHelper[0]), new DocMaskLineMap());
   }
   @Override
   public ColorCacheInfo getColorCacheInfo()
   {
      ColorCacheInfo ret = colorCacheInfo.getValue();
      return ret != null ? ret : new ColorCacheInfo(new ColorData[0], new IdName[0]);
   }
   @Override
   public StorePathCacheInfo getPathCacheInfo()
   {
      StorePathCacheInfo ret = pathCacheInfo.getValue();
      // The fallback carries a freshly constructed ServerInfo, which getStdPath and
      // isBlackeningEnabled then read from.
      return ret != null ? ret : new StorePathCacheInfo(new ServerInfo(), new StoreInfo[0], new IdName[0]);
   }
   @Override
   public SordTypes getSordTypes()
   {
      SordTypes ret = sordTypes.getValue();
      return ret != null ? ret : new SordTypes();
   }
   @Override
   public HashMap<Integer, CryptInfo> getCryptInfosMap()
   {
      HashMap<Integer, CryptInfo> ret = cryptInfosMap.getValue();
      // The cached CryptInfosMap is returned as a HashMap, and the fallback is a plain empty
      // HashMap.
      return ret != null ? ret : new HashMap<Integer, CryptInfo>();
   }
   @Override
   public TranslateCache getTranslateCache() 
   {
      TranslateCache ret = translateCache.getValue();
      return ret != null ? ret : new TranslateCache();
   }
   @Override
   public ReplNameMap getReplNameMap()
   {
       ReplNameMap ret = replNameMap.getValue();
       // The fallback is built from an empty ReplSetName array, so getReplNames then yields
       // whatever names that empty map reports.
       return ret != null ? ret : ReplNameMap.createReplSetNames(new ReplSetName[0]);
   }
   @Override
   public NoteImageAndColdBackgroundCache getNoteImageCache()
   {
       NoteImageAndColdBackgroundCache ret = noteImageCache.getValue();
       return ret != null ? ret : new NoteImageAndColdBackgroundCache();
   }
   @Override
   public IdName[] getReplNames()
   {
      return getReplNameMap().getNames();
   }
   @Override
   public DocMaskLineMap getMaskLineMap()
   {
      return getMaskCacheInfo().getMaskLineMap();
   }
   @Override
   public DocMasksMap getMasks()
   {
      return getMaskCacheInfo().getMasks();
   }
   @Override
   public StoreInfo[] getPathInfo()
   {
      return getPathCacheInfo().getStorePaths();
   }
   @Override
   public IdName[] getStorePathNames()
   {
      return getPathCacheInfo().getStorePathNames();
   }
   @Override
   public int getStdPath()
   {
      // The standard store path is taken from element 0 of the DM server info's basis array.
      return getPathCacheInfo().getDmServerInfo().basis[0];
   }
   @Override
   public boolean isBlackeningEnabled() 
   {
      return getPathCacheInfo().getDmServerInfo().blackeningEnabled;
   }
   @Override
   public WFCache getWorkflowCache()
   {
      // This is the only getter with no empty substitute; callers get exactly what the workflow
      // CachedValue holds.
      return workflowCache.getValue();
   }
   /**
    * reset cache. forces to reread the data
    * @param  flags  flags for cache organisation
    */
   public void invalidate(int flags)
   {
      // Bit mapping: 0x1 masks, 0x2 markers, 0x4 store paths, 0x8 Sord types, 0x10 replication
      // sets, 0x20 crypt infos, 0x100 translation, 0x200 notes and backgrounds, 0x400 workflows.
      // For example, flags 0x6 clears the marker cache and the store path cache and leaves the
      // rest alone.
      if ((flags & 0x1) != 0)   // masks
         maskCacheInfo.invalidate();
      if ((flags & 0x2)!= 0)    // markers
         colorCacheInfo.invalidate();
      if ((flags & 0x10) != 0)  // replication sets
         replNameMap.invalidate();
      if ((flags & 0x4) != 0)   // store paths
         pathCacheInfo.invalidate();
      if ((flags & 0x8) != 0)   // sord types
         sordTypes.invalidate();
      if ((flags & 0x20) != 0)  // crypt infos
         cryptInfosMap.invalidate();
      if ((flags & 0x100) != 0) // translation
         translateCache.invalidate();
      if ((flags & 0x200) != 0) // notes and backgrounds
         noteImageCache.invalidate();
      if ((flags & 0x400) != 0) // workflows
         workflowCache.invalidate();
      // The full flag word is passed on unchanged to the AM client, including bits that clear no
      // cache here.
      am.invalidateCache(flags);
   }
   private DB allocateDB() throws SQLException, InterruptedException
   {
       // Allocates a pooled connection tagged "serverCache". Every caller must release it through
       // freeDB in a finally block, or the pool loses a connection.
       return (DB) mdb.allocate("serverCache", new DBContext());
   }
   /**
    * 
    * @param db
    */
   private void freeDB(DB db)
   {
       // The null check covers the case where allocateDB threw before db was assigned. Exceptions
       // from free are swallowed so they cannot replace the read's result or its original
       // exception.
       if (db != null)
       {
           try
           {
               mdb.free(db);
           }
           catch (Exception e)
           {
           }
       }
   }
   /**
    * @param  updateAll  invalidate all caches before reading
    */
   public void update(boolean updateAll)
   {
      if (log.isDebugEnabled())
         log.debug("update(");
      // 65535 is 0xFFFF, which sets every flag bit from 0x1 to 0x8000, so all nine caches are
      // invalidated and the AM client gets the full mask.
      if (updateAll)
         invalidate(65535);
      // Each getter is called only for its side effect of reading through its cache; the returned
      // values are discarded.
      getMaskCacheInfo();
      getColorCacheInfo();
      getPathCacheInfo();
      getReplNameMap();
      getSordTypes();
      getCryptInfosMap();
      getTranslateCache();
      getNoteImageCache();
      getWorkflowCache();
      if (log.isDebugEnabled())
         log.debug(")update");
   }
   private TranslateCache readTranslateCache()
   {
      if (log.isDebugEnabled())
         log.debug("read translate terms...");
      try
      {
         DB db = null;
         try
         {
             db = allocateDB();
             // The cache is filled from the database first and set read-only before it is
             // returned, so what gets published is no longer writable.
             TranslateCache tcache = new TranslateCache();
             tcache.init(db);
             if (log.isDebugEnabled())
                log.debug("read translate terms OK");
             tcache.setReadOnly(true);
             if (log.isDebugEnabled())
             {
                log.debug("Update cache for translation tables: " + tcache);
             }
             return tcache;
         }
         finally
         {
             freeDB(db);
         }
      }
      catch (Exception ex)
      {
         log.error("", ex);
         // The failure is wrapped in an unchecked exception because the CachedValue update
         // signature declares no checked exceptions.
         throw new IllegalStateException(ex);
      }
      
   }
   private MaskCacheInfo readDocMasks()
   {
      if (log.isDebugEnabled())
         log.debug("updateDocMasks(");
      try
      {
         DB db = null;
         try
         {
             db = allocateDB();
             DocMasksMap masks = new DocMasksMap(DocMaskDBHelper.readAll(db, 4503599627370495L));
             if (log.isDebugEnabled())
                log.debug("OK");
             
             // build doc mask line map
             AclItemHelper aclItemHelper = new AclItemHelper(c_res, am.getUsers(), am.getKeys());
             DocMaskLineMap maskLineMap = new DocMaskLineMap();
             ArrayList<String> maskNames = masks.getNames();
             // For every mask, each non-null line gets its ACL string cracked into AclItems and is
             // indexed in maskLineMap under the mask's id. A mask with no lines, or a null line,
             // adds nothing to the map.
             for (int i = 0; i < maskNames.size(); i++)
             {
                DocMaskDBHelper  maskHelper = masks.get(maskNames.get(i));
                DocMask          docMask = maskHelper.getDocMask();
                DocMaskLine[]    dmls = docMask.getLines();
                if (dmls != null)
                {
                   for (int dmlIdx = 0; dmlIdx < dmls.length; ++dmlIdx)
                   {
                      DocMaskLine dml = dmls[dmlIdx];
                      if (dml != null)
                      {
                         AclItem[] aclItems = aclItemHelper.crack(dml.getAcl(), dml.getName());
                         dml.setAclItems(aclItems);
                         maskLineMap.add(docMask.getId(), dml);
                      }
                   }
                }
             }
             MaskCacheInfo obj = new MaskCacheInfo(masks, maskLineMap);
             if (log.isDebugEnabled())
             {
                log.debug("Update keywording forms cache: " + obj);
             }
             if (log.isDebugEnabled())
                log.debug(")updateDocMasks");
             return obj;
         }
         finally
         {
            freeDB(db);
         }
      }
      catch (Exception ex)
      {
         log.error("", ex);
         throw new IllegalStateException(ex);
      }
   }
   private ColorCacheInfo readColors()
   {
      if (log.isDebugEnabled())
         log.debug("updateColors(");
      try
      {
         DB db = null;
         try
         {
             db = allocateDB();
             DBWhere where = new DBWhere(db);
             where.add("(colorstatus=0 or colorstatus is null)");
             ArrayList<ColorDataDBHelper> arrH = db.findArrayP(
                 ColorDataDBHelper.class, 
                 null, 
                 null, 
                 where, 
                 "colorno", 
                 63L);
             ColorData[] markers = new ColorData[arrH.size()];
             for (int i = 0; i < arrH.size(); i++)
                 markers[i] = arrH.get(i).getValue();
             // markerNames is parallel to markers: entry i carries the id and name of color i.
             IdName[] markerNames = new IdName[markers.length];
             for (int i = 0; i < markers.length; ++i) 
             {
                ColorData color = markers[i];
                markerNames[i] = new IdName();
                markerNames[i].setId(color.getId());
                markerNames[i].setName(color.getName());
             }
             ColorCacheInfo obj = new ColorCacheInfo(markers, markerNames);
             if (log.isDebugEnabled())
             {
                log.debug("Update colors cache: " + obj.toString());
             }
             if (log.isDebugEnabled())
                log.debug(")updateColors");
             return obj;
         }
         finally 
         {
             freeDB(db);
         }
      }
      catch (Exception ex)
      {
         log.error("", ex);
         throw new IllegalStateException(ex);
      }
   }
   private WFCache readWorkflows() 
   {
      // Unlike the other readers, this one never throws. A load failure is only logged, and the
      // WFCache filled so far is returned without the listener attached.
      WFCache wfc = new WFCache();
      wfc.setEnabled(enableWorkflowCache);
      if (!enableWorkflowCache)
         return wfc;
      try
      {
         WFDiagramDBHelper.loadCache(wfc, mdb, userObjsInWF, tpool);
         if (log.isDebugEnabled())
         {
            log.debug("Update workflow cache: " + wfc.toString());
         }
         wfc.addListener(workflowCacheListener);
      }
      catch (Exception ex)
      {
         log.error("Failed to update workflow cache", ex);
      }
      return wfc;
   }
   private StorePathCacheInfo readStorePaths()
   {
      if (log.isDebugEnabled())
         log.debug("updateStorePaths(");
      // The ticket is checked before any DM call, so a missing ticket fails fast with "Missing
      // ticket." and no remote call is made.
      if (ticket == null || ticket.length() == 0)
         throw new IllegalStateException("Missing ticket.");
      try
      {
         ServerInfo dmServerInfo = dm.readServerInfo(ticket);
         if (log.isDebugEnabled())
            log.debug("stdpath=" + dmServerInfo.basis[0]);
         // build StorePath array
         StoreInfoXML[] storePathsXml = dm.readPaths(ticket);
         // storePathNames and storePaths are both indexed like storePathsXml, so entry i in each
         // describes the same path.
         IdName[] storePathNames = new IdName[storePathsXml.length];
         for (int i = 0; i < storePathsXml.length; i++)
         {
            if (log.isDebugEnabled())
            {
               log.debug("storePaths[" + i + "].name=" + storePathsXml[i].getName());
               log.debug("storePaths[" + i + "].id=" + storePathsXml[i].getId());
               log.debug("storePaths[" + i + "].createDateISO=" + storePathsXml[i].getCreateDateISO());
               log.debug("storePaths[" + i + "].flags=0x" + Integer.toHexString(storePathsXml[i].getFlags()));
               log.debug("storePaths[" + i + "].scatter=" + storePathsXml[i].getScatter());
               log.debug("storePaths[" + i + "].dir=" + storePathsXml[i].getDir());
            }
            storePathNames[i] = new IdName();
            storePathNames[i].setId(storePathsXml[i].getId());
            storePathNames[i].setName(storePathsXml[i].getName());
         }
         StoreInfo[] storePaths = new StoreInfo[storePathsXml.length];
         for (int i = 0; i < storePathsXml.length; ++i)
            storePaths[i] = new StoreInfo(storePathsXml[i]);
         StorePathCacheInfo obj = new StorePathCacheInfo(dmServerInfo, storePaths, storePathNames);
         if (log.isDebugEnabled())
         {
            log.debug("Update cache for storage paths: " + obj);
         }
         if (log.isDebugEnabled())
            log.debug(")updateStorePaths");
         return obj;
      }
      catch (Exception ex)
      {
         log.error("", ex);
         throw new IllegalStateException(ex);
      }
   }
   private SordTypes readSordTypes()
   {
      if (log.isDebugEnabled())
         log.debug("updateSordTypes(");
      if (ticket == null || ticket.length() == 0)
         throw new IllegalStateException("Missing ticket.");
      try
      {
          ByteArrayOutputStream bos = new ByteArrayOutputStream();
          // Reads initdata/elodoc.ini from AM into memory and parses it as an ini file to build
          // the Sord types.
          am.readConfigFile(ticket, -1, "initdata", "elodoc.ini", false, bos);
          ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
          IniFile iniFile = new IniFile(bis);
          SordTypes newSordTypes = new SordTypes(iniFile, c_res);
          if (log.isDebugEnabled())
              log.debug("read level icons");
          // Loads icons for content types 16, 32 and 64. readLevelIconBytes labels 32 as
          // image/bmp, 64 as image/x-ico and 16 as image/jpeg.
          readLevelIcons(log, am, ticket, newSordTypes, 16L);
          readLevelIcons(log, am, ticket, newSordTypes, 32L);
          readLevelIcons(log, am, ticket, newSordTypes, 64L);
          if (log.isDebugEnabled())
              log.debug("read level icons OK");
         if (log.isDebugEnabled())
         {
            log.debug("Update cache for Sord types: " + newSordTypes);
         }
         if (log.isDebugEnabled())
            log.debug(")updateSordTypes");
         return newSordTypes;
      }
      catch (Exception ex)
      {
         log.error("", ex);
         throw new IllegalStateException(ex);
      }
   }
   private CryptInfosMap readCryptInfos() 
   {
      if (log.isDebugEnabled())
         log.debug("updateCryptInfos(");
      if (ticket == null || ticket.length() == 0)
         throw new IllegalStateException("Missing ticket.");
      try
      {
         CryptInfo[] cryptInfosAll = dm.readCryptInfos(ticket);
         CryptInfosMap cryptInfosMap = new CryptInfosMap();
         // Entries are keyed by CryptInfo id so they can be looked up by id.
         for (int i=0; i<cryptInfosAll.length; i++)
         {
            CryptInfo cryptInfo = cryptInfosAll[i];
            cryptInfosMap.put(cryptInfo.getId(), cryptInfo);
         }
         if (log.isDebugEnabled())
         {
            log.debug("Update cache for encryption information: " + cryptInfosMap);
         }
         if (log.isDebugEnabled())
            log.debug(")updateCryptInfos #=" + cryptInfosMap.size());
         return cryptInfosMap;
      }
      catch (Exception ex)
      {
         log.error("", ex);
         throw new IllegalStateException(ex);
      }
   }
   private NoteImageAndColdBackgroundCache readNoteImageCache()
   {
      // The ticket is required here even though create receives only the AM client and the mime
      // mapper.
      if (ticket == null || ticket.length() == 0)
         throw new IllegalStateException("Missing ticket.");
      try
      {
         NoteImageAndColdBackgroundCache obj = NoteImageAndColdBackgroundCache.create(am, mimeMapper);
         if (log.isDebugEnabled())
         {
            log.debug("Update image cache for notes and COLD documents: " + obj);
         }
         return obj;
      }
      catch (Exception ex)
      {
         log.error("", ex);
         throw new IllegalStateException(ex);
      }
   }
   private ReplNameMap readReplNames()
   {
      // The try block here both allocates and reads, and the finally runs after the exception has
      // been wrapped, so the connection is freed on both success and failure.
      DB db = null;
      try
      {
          db = allocateDB();
          ReplNameMap obj = ReplNameMap.readReplSetNames(db);
          if (log.isDebugEnabled())
          {
             log.debug("Update cache for replication set names: " + obj);
          }
          return obj;
      }
      catch (Exception ex)
      {
         log.error("", ex);
         throw new IllegalStateException(ex);
      }
      finally 
      {
          freeDB(db);
      }
   }
   /**
    * reads the normal, disabled and workflow icons of a Sord type
    * @param  log
    * @param  am
    * @param  ticket
    * @param  st
    * @param  contentType
    */
   private static void readLevelIconFiles(
      Log          log,
      AMClient     am,
      String       ticket,
      SordType     st,
      long         contentType) 
   {
     // Icon kinds are 2 for normal, 8 for disabled and 4 for workflow; any icon that cannot be
     // read is stored as null.
     st.setIcon        (readLevelIconBytes(log, am, ticket, st, 2L, contentType));
     st.setDisabledIcon(readLevelIconBytes(log, am, ticket, st, 8L, contentType));
     st.setWorkflowIcon(readLevelIconBytes(log, am, ticket, st, 4L, contentType));
   }
   /**
    * @param  st
    * @param  iconMember  icon kind: 2 normal, 8 disabled, 4 workflow
    * @param  contentType   Sord type group
    * @return file data or null
    */
   private static FileData readLevelIconBytes(
      Log          log,
      AMClient     am,
      String       ticket,
      SordType     st,
      long         iconMember,
      long         contentType) 
   {
      // Element 0 and element 1 of the generated name are passed as the two location arguments of
      // readConfigFile; element 1 is the file name that gets logged.
      String[] iconFileName = SordTypes.makeIconFileName(st.getId(), iconMember, contentType);
      if (log.isDebugEnabled())
         log.debug("sordType=" + st.getId() + "iconMember=" + iconMember + ", fname=" + iconFileName[1]);
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      try
      {
         am.readConfigFile(ticket, -1, iconFileName[0], iconFileName[1], false, bos);
         String ct = null;
         // The MIME type comes from the content-type bit: 0x20 gives bmp, otherwise 0x40 gives
         // x-ico, and anything else gives jpeg. For example, contentType 16 has neither bit set,
         // so it yields image/jpeg.
         if ((contentType & 0x20L) != 0)
         {
            ct = "image/bmp";
         }
         else if ((contentType & 0x40L) != 0)
         {
            ct = "image/x-ico";
         }
         else
         {
            ct = "image/jpeg";
         }
         FileData fd = new FileData();
         fd.setData(bos.toByteArray());
         fd.setContentType(ct);
         return fd;
      }
      catch (AMException ex)
      {
         // Only an AMException, such as an icon file that cannot be read, turns into a null result
         // with a debug log; other exceptions propagate to readSordTypes.
         log.debug(ex);
         return null;
      }
   }
   /**
    * 
    * @param log
    * @param ticket
    */
   private static void readLevelIcons(
      Log          log,
      AMClient     am,
      String       ticket,
      SordTypes    sordTypes, 
      long         contentType) 
   {
      // Gets the Sord types for one content type and skips null entries when loading their icons.
      ArrayList<SordType> arrSordTypes = sordTypes.toArrayList(contentType);
      if (log.isDebugEnabled())
          log.debug("#sordTypes=" + arrSordTypes.size());
      for (int i=0; i < arrSordTypes.size(); i++)
      {
          SordType st = arrSordTypes.get(i);
          if (st != null)
              readLevelIconFiles(log, am, ticket, st, contentType);
      }
   }
   public CacheInfoForExecContext getCacheInfoForExecContext(ExecContext ec)
   {
      // Each call creates a new wrapper that binds the given execution context to this shared
      // cache.
      return new CacheInfoForExecContext(ec, this);
   }
}
