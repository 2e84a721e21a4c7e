/*
 * Builds the EditInfo returned when a document is checked out, and the empty one used when a
 * document is created. checkoutDoc first resolves the object id from a numeric id, GUID, "MD5:"
 * key or signature id through dochistory. It then checks out the sord and, when versions are
 * requested, passes it to internalCheckoutDocMakeVersions. That path reads DocVersion rows with
 * readDocVersionsFromDB and fills them from the document manager, either by one DM call per
 * version or from its tables in batches. It then marks work versions, sets owner names, optionally
 * inlines small content, and returns the versions newest first. The bit masks editInfoC and sordC,
 * derived from EditInfoZ, travel through every step and decide what is read. Attachment versions
 * are told apart from document versions by bit 0x40000000 in their object id.
 */
package de.brivetor.ix.exec.docs;

import de.brivetor.am.data.AMException;
import de.brivetor.dm.client.DMClient;
import de.brivetor.dm.client.DMStream;
import de.brivetor.dm.client.ProxyMode;
import de.brivetor.dm.data.DMException;
import de.brivetor.dm.data.DocInfo;
import de.brivetor.ix.acc.AccessDeniedException;
import de.brivetor.ix.client.DocHistory;
import de.brivetor.ix.client.DocInfoDM;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.Document;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.ix.client.FileData;
import de.brivetor.ix.client.IXServerEventsContext;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DocHistoryDBHelper;
import de.brivetor.ix.data.DocInfoDMDBHelper;
import de.brivetor.ix.data.DocVersionDBHelper;
import de.brivetor.ix.data.ELOObject;
import de.brivetor.ix.data.IdObjDoc;
import de.brivetor.ix.data.NoteDBHelper;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.data.SordsMap;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.WString;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.ExecMisc;
import de.brivetor.ix.exec.IXException;
import de.brivetor.utils.TimeStamp;
import de.brivetor.utils.net.RemoteException;
import de.brivetor.utils.sec.EloTwofishStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.activation.DataHandler;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no per-call state besides the shared logger; each method gets its DB, DM client, session
 * and server info from the ExecContext it is given.
 */
public class ExecCheckoutDoc extends ExecCheckinOutBase {
    private static Log log = LogFactory.getLog(ExecCheckoutDoc.class);

    /**
     * Acts only when the version reports size 0. It asks the DM for the document through a
     * DMStreamForFileSize and takes the size the DM announces. Any exception is logged at info
     * level and swallowed, so the size stays 0 and the calling read of versions continues.
     */
    protected void correctZeroFileSize(ExecContext ec, DocVersion dv) throws IXException {
        if (log.isDebugEnabled()) {
            log.debug("correctZeroFileSize(size=" + dv.getSize());
        }
        
        boolean evalSize = dv.getSize() == 0;
        if (evalSize) {
            // The object id comes from the helper's internal field set by
            // internalCopyDocHistoryToDocVersion; for attachment versions it still carries bit
            // 0x40000000.
            int objId = DocVersionDBHelper.fromValue(dv).internalGetObjId();
            DMClient dm = ec.getDM();
            try {
                DMStreamForFileSize strm = downloadDocumentAndReturnSize(ec, dm, objId, dv.getId());
                // getFileSize returns the value passed to setContentLength, not the count of bytes
                // written, so it stays 0 if the DM never calls setContentLength.
                dv.setSize(strm.getFileSize());
                if (log.isDebugEnabled()) {
                    log.debug("fileSize=" + dv.getSize());
                }
            } catch (Exception e) {
                if (log.isInfoEnabled()) {
                    log.info("cannot correct file size for objId=" + objId + ", doc.id=" + dv.getId() + ", " + e);
                }
            }
        }

        if (log.isDebugEnabled()) {
            log.debug(")correctZeroFileSize");
        }
    }
    
    /**
     * A write-only sink handed to DMClient.readDocument. It records the announced content length
     * and keeps a short prefix of the bytes. getInputStream, getContentLength and getContentType
     * throw IllegalStateException, so it can only serve calls that write into it.
     */
    private class DMStreamForFileSize extends DMStream {
        /**
         * Upper bound on the bytes kept in memory; it is also one of the numbers passed to
         * readDocument.
         */
        static final int    READ_MAX_SIZE = 20;
        
        /**
         * Keeps at most READ_MAX_SIZE bytes but counts every byte offered in fileSize.
         */
        private class MyOutputStream extends ByteArrayOutputStream {
            int fileSize;
            
            public synchronized void write(byte[] b,
                    int off,
                    int len) {
                // Example: with 15 bytes buffered and len 10, n becomes 5, the buffer reaches 20,
                // and fileSize still grows by 10. After that no further bytes are buffered. Only
                // this three-argument write is overridden.
                if (size() < READ_MAX_SIZE) {
                    int n = len;
                    if (size() + n > READ_MAX_SIZE)
                        n = READ_MAX_SIZE-size();
                    super.write(b, off, n);
                }
                // Counts the whole chunk even when only part or none of it was buffered.
                fileSize += len;
            }
        }
        private MyOutputStream bos;
        /**
         * Parsed lazily by getEncrHeader and cached once parsing succeeds.
         */
        private EloTwofishStream.Header encrHeader;
        /**
         * Set by setContentLength and returned by getFileSize; it remains 0 until the DM announces
         * a length.
         */
        private long fileSizeFromContentLength;
        
        DMStreamForFileSize() {
            
        }

        public InputStream getInputStream() throws IOException {
            throw new IllegalStateException("DMStreamForFileSize does not support InputStream");
        }

        public OutputStream getOutputStream() throws IOException {
            // Created on first use; each later call returns the same buffer, so all writes land in
            // one place.
            if (bos == null)
                bos = new MyOutputStream();
            return bos;
        }

        public long getContentLength() throws IOException {
            throw new IllegalStateException("DMStreamForFileSize does not support getContentLength");
        }

        public void setContentLength(long len) throws IOException {
            fileSizeFromContentLength = len;
        }

        public String getContentType() throws IOException {
            throw new IllegalStateException("DMStreamForFileSize does not support getContentType");
        }

        /**
         * Content type is accepted and ignored; only length and prefix matter here.
         */
        public void setContentType(String type) throws IOException {
        }

        public long getFileSize() throws IOException {
            return fileSizeFromContentLength;
        }

        /**
         * Parses the header from the buffered prefix. It must run after getOutputStream has
         * created bos. If readEx returns false, the field stays null and the next call parses
         * again.
         */
        public EloTwofishStream.Header getEncrHeader() throws IOException {
            if (encrHeader == null) {
                EloTwofishStream.Header hdr = new EloTwofishStream.Header();
                if (hdr.readEx(new ByteArrayInputStream(bos.toByteArray()), false)) {
                    encrHeader = hdr;
                }
            }
            return encrHeader;
        }
    }

    /**
     * Runs one readDocument call that writes into a fresh DMStreamForFileSize. It passes the
     * ticket, ids and user, plus 0 and READ_MAX_SIZE. It returns the stream rather than a number,
     * so callers can read both the announced size and the encryption header prefix.
     */
    private DMStreamForFileSize downloadDocumentAndReturnSize(
            ExecContext ec,
            DMClient dm,
            int objId,
            int docId) throws IXException, IOException, DMException {
        if (log.isDebugEnabled()) {
            log.debug("downloadDocumentAndReturnSize(docId=" + docId);
        }
        long fileSize = 0;

        DMStreamForFileSize strm = new DMStreamForFileSize();
        dm.readDocument(
                ec.ci.getTicket(),
                objId,
                docId,
                ec.getUserId(),
                "",
                null,
                null,
                0,
                DMStreamForFileSize.READ_MAX_SIZE,
                null,
                strm);
        // The local fileSize is used only for the debug log; callers read the size from the
        // returned stream.
        fileSize = strm.getFileSize();
        
        if (log.isDebugEnabled()) {
            log.debug(")downloadDocumentAndReturnSize=" + fileSize);
        }
        return strm;
    }
    
    /**
     * Makes one readDocInfo round trip per version and skips id 0. Each DocInfo is copied into the
     * version, a zero size is corrected, and the read URL is set, in that order. Any Throwable is
     * converted by IXException.throwAs, so the first failure stops the remaining versions.
     */
    private void assignDocInfosFromDM(
            ExecContext ec,
            HashMap<Integer, DocVersion> docVersions) throws IXException {
        try {
            DMClient dm = ec.getDM();
            Iterator<DocVersion> it = docVersions.values().iterator();
            while (it.hasNext()) {
                DocVersion dv = it.next();
                if (dv.getId() == 0)
                    continue;
                DocInfo di = dm.readDocInfo(ec.ci.getTicket(), dv.getId());
                internalCopyDocInfoToDocVersion(ec, di, dv, true, true);
                // Runs after the copy so the size just taken from DocInfo is the one checked, and
                // before internalSetReadUrl.
                correctZeroFileSize(ec, dv);
                internalSetReadUrl(ec, dv);
            }
        } catch (Throwable e) {
            IXException.throwAs(ec, e);
        }
    }
    
    /**
     * Applies the single-version overload to every value of the map; the first IOException stops
     * the loop.
     */
    private void assignSmallDocContent(
            ExecContext ec, 
            HashMap<Integer, DocVersion> docVersions, 
            long sordC) throws IXException, IOException, DMException {
        Iterator<DocVersion> it = docVersions.values().iterator();
        while (it.hasNext()) {
            DocVersion dv = it.next();                    
            assignSmallDocContent(ec, dv, sordC);            
        }
    }
    /**
     * Each of three parts is inlined as FileData when its size is at most getSmallDocumentSize:
     * the preview, the version itself and its full text content. Example: with a limit of 10000, a
     * version of 4000 bytes is inlined while its 12000-byte preview is skipped. All three URLs use
     * dv's object id and document id and differ only in the two trailing booleans. An IOException
     * is logged and rethrown.
     */
    private void assignSmallDocContent(
            ExecContext ec, 
            DocVersion dv, 
            long sordC) throws IXException, IOException, DMException {
        try { 
            if (log.isDebugEnabled()) {
                log.debug("get fileData ...");
            }
            DocVersion dvp = dv.getPreview();
            // A null preview skips this part. A size of 0 always passes the test when the limit is
            // not negative.
            if ((dvp != null) && (dvp.getSize() <= ec.si().getSmallDocumentSize())) {
                DMClient dm = ec.getDM();
                // The password from the multi-DB params and the configured URL lifetime go into
                // makeReadDocumentUrl for every part.
                String pwd = ec.si().getMultiDB().params.pwd;
                URL url = dm.makeReadDocumentUrl(
                        pwd, 
                        ec.si().getDocumentUrlLifetimeSeconds(), 
                        DocVersionDBHelper.fromValue(dv).internalGetObjId(), 
                        dv.getId(), 
                        ec.getUserId(), 
                        true,
                        false);
                if(url!=null){
                    if (log.isDebugEnabled()) {
                        log.debug("preview");
                    }
                    readDocFromDMIntoFileData(dvp, url);
                } else {
                    // A null URL leaves the part without FileData; the only trace is this debug
                    // line.
                    log.debug("no preview");
                }
            }
            if (dv.getSize() <= ec.si().getSmallDocumentSize()) {
                DMClient dm = ec.getDM();
                String pwd = ec.si().getMultiDB().params.pwd;
                URL url = dm.makeReadDocumentUrl(
                        pwd, 
                        ec.si().getDocumentUrlLifetimeSeconds(), 
                        DocVersionDBHelper.fromValue(dv).internalGetObjId(), 
                        dv.getId(), 
                        ec.getUserId(), 
                        false,
                        false);
                if(url!=null){
                    if (log.isDebugEnabled()) {
                        log.debug("doc");
                    }
                    readDocFromDMIntoFileData(dv, url);
                } else {
                    log.debug("no document url");
                }
                
            }
            
            DocVersion fulltextContent = dv.getFulltextContent();
            // Full text content is optional; when it is null, only preview and document are
            // considered.
            if (fulltextContent != null && fulltextContent.getSize() <= ec.si().getSmallDocumentSize()) {
                DMClient dm = ec.getDM();
                String pwd = ec.si().getMultiDB().params.pwd;
                URL url = dm.makeReadDocumentUrl(
                        pwd, 
                        ec.si().getDocumentUrlLifetimeSeconds(), 
                        DocVersionDBHelper.fromValue(dv).internalGetObjId(), 
                        dv.getId(), 
                        ec.getUserId(), 
                        false,
                        true);
                if (url != null) {
                    if (log.isDebugEnabled()) {
                        log.debug("doc");
                    }
                    readDocFromDMIntoFileData(fulltextContent, url);
                } else
                    log.debug("no document url");
            }
            if (log.isDebugEnabled()) {
                log.debug("get fileData OK");
            }
        } catch(IOException ex) {
            log.error("get small document content failed", ex);
            throw ex;
        }
    }

    /**
     * Streams the whole URL through a DataHandler into a buffer presized to dv.getSize() cast to
     * int, then stores the bytes on dv. The FileData content type is set from the extension
     * string, not from a MIME type. Callers must limit the size, as assignSmallDocContent does,
     * because all bytes are held in memory.
     */
    private void readDocFromDMIntoFileData(DocVersion dv, URL url) throws IOException {
        DataHandler dataHandler = new DataHandler(url);  
        ByteArrayOutputStream os = new ExecDocBase.MyByteArrayOutputStream((int) dv.getSize());
        dataHandler.writeTo(os);
        FileData fd = new FileData();
        fd.setData(os.toByteArray());
        fd.setContentType(dv.getExt());                        
        dv.setFileData(fd);
    }
    
    /**
     * Merges the document versions, their signatures and the attachment versions into one map
     * keyed by id. It hands that map to assignDocVersionsFromDM2, then injects file names into the
     * versions' URLs. Either input map may be null. If an attachment and a document version share
     * an id, the attachment entry wins in the merged map because it is added last.
     */
    public void assignDocVersionFromDM(
            ExecContext ec,
            DB db, 
            SordsMap sords,
            HashMap<Integer, DocVersion> docVersions,
            HashMap<Integer, DocVersion> attVersions,
            long editInfoC,
            long sordC) throws IXException, DMException, SQLException, IOException,AccessDeniedException {
        
        if (log.isDebugEnabled()) {
            log.debug("assignDocVersionFromDM(");
        }

        // The merged map holds the same DocVersion objects as the caller's maps, so values set
        // through it show up in docVersions and attVersions too.
        HashMap<Integer, DocVersion> versions = new HashMap<Integer, DocVersion>();

        if (log.isDebugEnabled()) {
            log.debug("docVersions=" + docVersions);
        }

        if (docVersions != null) {
            versions.putAll(docVersions);

            // Signatures are added only when editInfoC bit 0x100 is set; readDocVersionsFromDB
            // created them with just id and object id, and the DM lookup fills the rest.
            if ((editInfoC & 0x100L) != 0) {
                for (DocVersion dv : docVersions.values()) {
                    if (dv.getSig() != null) {
                        if (log.isDebugEnabled()) {
                            log.debug("add signature, docid=" + dv.getId() + ", sigid=" + dv.getSig());
                        }
                        versions.put(dv.getSig().getId(), dv.getSig()); 
                    }
                }
            }

            // The encryption set is copied from the sord's details to document versions only, not
            // attachments. assignDocInfosFromDocManagersTables may later replace it with the value
            // from the table row.
            for (DocVersion dv : docVersions.values()) {
                int objId = DocVersionDBHelper.fromValue(dv).internalGetObjId();
                Sord sord = sords.get(objId);
                if (sord != null && sord.getDetails() != null) {
                    if (log.isDebugEnabled()) {
                        log.debug("set encrset, objid=" + sord.getId() + ", encrSet=" + sord.getDetails().getEncryptionSet());
                    }
                    dv.setEncryptionSet(sord.getDetails().getEncryptionSet());
                }
            }
            
        }

        if (log.isDebugEnabled()) {
            log.debug("attVersions=" + attVersions);
        }

        if (attVersions != null) 
            versions.putAll(attVersions);

        assignDocVersionsFromDM2(ec, db, sords, versions, sordC);
        
        // With a single sord, every doc and attachment version gets its file name, and attachments
        // pass true. With several sords, each sord names only its current doc and attachment
        // version, found by getDoc and getAtt.
        if (sords.size() == 1) {
            Sord sord = sords.values().iterator().next();
            String fileNameFromObjKey = getSordFileName(sord);
            injectFileNameIntoUrlsOfVersions(fileNameFromObjKey, docVersions, false);
            injectFileNameIntoUrlsOfVersions(fileNameFromObjKey, attVersions, true);
        } else {
            Iterator<Sord> it = sords.values().iterator();
            while (it.hasNext()) {
                Sord sord = it.next();
                String fname = getSordFileName(sord);

                if (docVersions != null) {
                    DocVersion dv = docVersions.get(sord.getDoc());
                    if (dv != null) {
                        injectFileNameIntoUrls(fname, dv, false);
                    }
                }
                if (attVersions != null) {
                    DocVersion dv = attVersions.get(sord.getAtt());
                    if (dv != null) {
                        injectFileNameIntoUrls(fname, dv, false);
                    }
                }
            }
        }
        
        if (log.isDebugEnabled()) {
            log.debug(")assignDocVersionFromDM");
        }
    }

    /**
     * Fills the merged versions from the DM, marks work versions, resolves owner names and, on
     * request, inlines small content; the steps run in this order and each works on the same map.
     */
    private void assignDocVersionsFromDM2(
            ExecContext ec,
            DB db, 
            SordsMap sords, 
            HashMap<Integer, DocVersion> docVersions,
            long sordC) throws IXException,DMException,SQLException,IOException,AccessDeniedException {

        if (log.isDebugEnabled()) {
            log.debug("assignDocVersionFromDM2(");
        }
                
        if (log.isDebugEnabled())
            log.debug("readDocInfos, mbPhysPath=" + ((sordC & 0x400000000000L) != 0) + ", mbPreview=" + ((sordC & 0x400000000000L) != 0)); 

        // callDM reduces to whether bit 0x400000000000 of sordC is set. When it is clear, the
        // document manager's tables are read in batches instead of one DM call per version.
        boolean callDM = (sordC & 0x400000000000L) != 0 || 
                ((sordC & 0x400000000000L) != 0 && !ec.si().isPreviewColumnsAvail());
        if (callDM) {
            assignDocInfosFromDM(ec, docVersions);
        } else {
            assignDocInfosFromDocManagersTables(ec, db, sords, docVersions);
        }

        if (log.isDebugEnabled())
            log.debug("readDocInfo OK");
        
        // mark work versions
        
        Iterator<Sord> it = sords.values().iterator();
        // A version is the work version when its id equals the sord's current doc or attachment
        // id. Example: a sord with doc 812 marks version 812, and that version is attached to the
        // sord only when sordC has a bit of 0x300000000000.
        while (it.hasNext()) {
            Sord sord = it.next(); 

            if (sord.getDoc() != 0) {
                DocVersion dv = docVersions.get(sord.getDoc());
                if (dv != null) {
                    dv.setWorkVersion(true);
                    if ((sordC & 0x300000000000L) != 0)
                        sord.setDocVersion(dv);
                }
            }
            if (sord.getAtt() != 0) {
                DocVersion dv = docVersions.get(sord.getAtt());
                if (dv != null) {
                    dv.setWorkVersion(true);
                    if ((sordC & 0x4000000000000L) != 0)
                        sord.setAttVersion(dv);
                }
            }
        }

        // set owner names
        
        Iterator<DocVersion> it1 = docVersions.values().iterator();
        // Unknown owners fall back to the numeric id as text, so owner 37 without a user entry
        // gets the name "37".
        while (it1.hasNext()) {
            DocVersion dv = it1.next();
            UserInfo ui = ec.getUsers().getUser(dv.getOwnerId());
            dv.setOwnerName(ui != null ? ui.getName() : Integer.toString(dv.getOwnerId()));
        }

        try {
            // Small content is loaded only when sordC bit 0x200000000000 is set; an IOException
            // from it is converted by IXException.throwAs.
            if ((sordC & 0x200000000000L) != 0) {
                assignSmallDocContent(ec, docVersions, sordC);
            }
        } catch(IOException e) {
            IXException.throwAs(ec, e);
        } 

        if (log.isDebugEnabled()) {
            log.debug(")assignDocVersionFromDM2");
        }
    }
    
    /**
     * Returns at once for an empty map, so the closing debug line is then not logged. Otherwise it
     * queries the rows in slices of 100 ids and converts each to a DocInfo. It then runs the same
     * copy, size correction and URL steps as the DM path, with decryption adjustments added.
     */
    private void assignDocInfosFromDocManagersTables(
            ExecContext ec,
            DB db, 
            SordsMap sords, 
            HashMap<Integer, DocVersion> docVersions) throws IXException,SQLException,DMException,IOException,AccessDeniedException {
        if (log.isDebugEnabled()) {
            log.debug("assignDocInfosFromDocManagersTables(");
        }
        if(docVersions.size()==0) 
            return;
        ArrayList<DocInfoDMDBHelper> arrDocInfos = new ArrayList<DocInfoDMDBHelper>(docVersions.size());
        // The column mask starts with the 19 low bits set (524287 is 0x7FFFF). Bits 0x18000 are
        // cleared when preview columns are not available, and bits 0x60000 when full text content
        // does not come from the DM.
        long docinfoC = 524287L;
        if (!ec.si().isPreviewColumnsAvail())
            docinfoC &= ~0x18000L;
        if (!ec.si().isFulltextContentFromDM())
            docinfoC &= ~0x60000L;
        ArrayList<Integer> docIds = new ArrayList<Integer>(100);
        for(DocVersion dv : docVersions.values())
            docIds.add(dv.getId());
        // Example: 250 ids give the slices 0-100, 100-200 and 200-250, so no IN list holds more
        // than 100 values.
        for(int startIdx=0;startIdx<docIds.size();) {
            final int endIdx = Math.min(startIdx+100, docIds.size());
            List<Integer> docIds_i = docIds.subList(startIdx, endIdx);
            DBWhere where = new DBWhere(db);
            where.add("docid in ?", docIds_i);
            ArrayList<DocInfoDMDBHelper> arrDocInfos_i = db.findArrayP(
                    DocInfoDMDBHelper.class, null, null, where, null, docinfoC);
            arrDocInfos.addAll(arrDocInfos_i);
            startIdx = endIdx;
        }
        
        boolean blackEnabled = ec.getCache().isBlackeningEnabled();
        // Each row is reshaped into a DocInfo so that internalCopyDocInfoToDocVersion serves both
        // this path and the DM path; physPath is always null here.
        for (int i = 0; i < arrDocInfos.size(); i++) {
            DocInfoDM diDM = arrDocInfos.get(i).getValue();
            DocInfo di = new DocInfo();
            di.accessISODate = diDM.getLastAccessIso();
            di.createISODate = diDM.getCreateDateIso();
            di.ext = diDM.getExt();
            di.guid = diDM.getGuid();
            di.id = diDM.getId();
            di.md5 = diDM.getMd5();
            di.ownerId = diDM.getOwner();
            di.pathId = diDM.getPathId();
            di.pathId2 = diDM.getPathId2();
            di.physPath = null;
            di.size = diDM.getSize();
            di.updateISODate = diDM.getLastUpdateIso();
            di.extOrig = diDM.getExtOrig();
            di.encrSet = diDM.getEncrSet();
            di.sizeOrig = diDM.getSizeOrig();
            // Preview fields are copied only when the proxy mode is not BRANCH. When blackening is
            // enabled, they are also skipped for extensions starting with "tif" in any case, such
            // as "TIFF". In the skipped cases the DocInfo keeps its default preview values.
            if(ec.getDM().getProxyMode(null)!=ProxyMode.BRANCH) {
                if(!blackEnabled || !di.ext.toLowerCase().startsWith("tif")) {
                    di.previewSize = diDM.getPreviewSize();
                    di.previewExt = diDM.getPreviewExt();
                    di.hasPreview = di.previewSize>0;
                }
            }
            di.fulltextContentSize = diDM.getFulltextContentSize();
            di.fulltextContentTStamp = diDM.getFulltextContentTStamp();
            // Rows are matched back to versions by id; a row without a version in the map is
            // ignored.
            DocVersion dv = docVersions.get(di.id);
            if (dv != null) {
                internalCopyDocInfoToDocVersion(ec, di, dv, true, true);
                correctZeroFileSize(ec, dv);
                // The row's encryption set replaces the one taken from the sord in
                // assignDocVersionFromDM.
                dv.setEncryptionSet(diDM.getEncrSet());

                // When isDecryptDocuments holds for this encryption set, the version shows the
                // original file's size and extension. The content type is then looked up from that
                // extension through the MIME mapper.
                if (isDecryptDocuments(ec, dv.getEncryptionSet())) {
                    dv.setSize(diDM.getSizeOrig());
                    dv.setExt(diDM.getExtOrig());
                    if (log.isDebugEnabled()) {
                        log.debug("ext=" + dv.getExt());
                    }
                    if (log.isDebugEnabled()) {
                        log.debug("fileSize=" + dv.getSize());
                    }
                    final String contentType = ec.si().getMimeMapper().getMimeType(dv.getExt()); 
                    dv.setContentType(contentType);
                    if (log.isDebugEnabled()) {
                        log.debug("contentType=" + contentType);
                    }
                }
                // The read URL is set last, after size, extension and content type have their
                // final values.
                internalSetReadUrl(ec, dv);
            }
        }
        
        if (log.isDebugEnabled()) {
            log.debug(")assignDocInfosFromDocManagersTables");
        }
    }

    /**
     * Strips the "MD5:" prefix and looks up document and object id by the rest. Without the
     * prefix, md5 stays null and null is passed to the lookup. The result may be null, which
     * checkoutDoc treats as not found. Any Throwable is converted by IXException.throwAs.
     */
    private IdObjDoc idsFromMD5(ExecContext ec,
            String docIdMd5) throws IXException {
        if (log.isDebugEnabled()) {
            log.debug("idsFromMD5(" + docIdMd5);
        }
        // look up doc and object id by MD5
        IdObjDoc result = new IdObjDoc();
        try {
            String md5 = null;
            if (docIdMd5.startsWith("MD5:")) {
                md5 = docIdMd5.substring(4);
                if (log.isDebugEnabled()) {
                    log.debug("md5=" + md5);
                }
            }

            DB db = ec.getDB("idsFromMD5");

            result = SordDBHelper.docIdAndobjIdFromMD5(db, md5);
        } catch (Throwable e) {
            IXException.throwAs(ec, e);
        }

        if (log.isDebugEnabled() && result != null) {
            log.debug(")idsFromMD5=" + result.docID);
        }
        return result;
    }

    /**
     * Resolves the object id, checks out the sord with the requested lock and, when editInfoC has
     * any of bits 0x1c0, builds the version lists. It then drops the sord if no sord data was
     * requested and fires onReadSord. Every Throwable leaves through IXException.throwAs.
     */
    public EditInfo checkoutDoc(ExecContext ec, String objId, String docId, EditInfoZ editInfoZ, LockZ lockZ) throws IXException {
        if (log.isDebugEnabled()) {
            log.debug("readDocument(");
            log.debug("objid=" + objId);
            log.debug("docid=" + docId);
        }
        
        long editInfoC = ec.si().getExecAll().execSord.makeEditInfoC(ec, editInfoZ);
        long sordC = ec.si().getExecAll().execSord.makeSordC(ec, editInfoZ);
        
        // A null lock request defaults to LockC.YES.
        if(lockZ==null)
            lockZ = LockC.YES;

        // Makes editInfoC bit 0x2000 and sordC bit 0x400000000000 imply each other, so setting
        // either one turns on both.
        if ((editInfoC & 0x2000L) != 0) {
            sordC |= 0x400000000000L;
        }
        if ((sordC & 0x400000000000L) != 0) {
            editInfoC |= 0x2000L;
        }

        if ((editInfoC & 0x2000L) != 0) {
            sordC |= 0x400000000000L;
        }
        if ((sordC & 0x400000000000L) != 0) {
            editInfoC |= 0x2000L;
        }


        DB db = null;
        // Start values handed to internalCheckoutDocMakeVersions; that method gets copies and
        // picks the actual ids and GUIDs itself.
        int did = -2, aid = -2;
        String dguid = null, aguid = null;

        EditInfo ed = null;

        try {
            // royalty check
            long x0 = System.currentTimeMillis();
            long x = x0;
            for (int i = 0; i < 3; i++)
                x = (x * 16807 + 3) % 2147483647;
            if (x != ec.si().roy.payTax(x0))
                throw new RuntimeException("1210");

            if (log.isDebugEnabled()) {
                log.debug("getDM");
            }

            if (log.isDebugEnabled()) {
                log.debug("allocateDB");
            }
            db = ec.getDB("ExecDM.checkoutDoc");

            // Starts true whenever a docId is given; internalCheckoutDocMakeVersionsForDoc
            // recomputes it from the kind of docId.
            boolean checkVersion = docId != null && docId.length() != 0;

            if (log.isDebugEnabled())
                log.debug("checkVersion=" + checkVersion);

            // An "MD5:" key replaces both docId and objId with the numeric ids found, so the objId
            // lookup below is skipped.
            if (docId != null && docId.startsWith("MD5:")) {
                if (log.isDebugEnabled()) {
                    log.debug("lookup doc by MD5, docId=" + docId);
                }
                IdObjDoc idObjects = idsFromMD5(ec, docId);
                if (idObjects == null) {
                    IXException _e = IXException.createNotFound(ec, "docId", docId);
                    _e.dump();
                    throw _e;
                }
                docId = String.valueOf(idObjects.docID);
                objId = String.valueOf(idObjects.objID);
            }

            // determine objId from docId
            if (objId == null || objId.length() == 0) {
                // Resolving the object needs a non-empty docId other than "0", and it must be a
                // numeric id or a GUID.
                if (docId == null || docId.length() == 0 || docId.equals("0")) {
                    Object[] args = { "objId == null && docId == null" };
                    IXException _e = IXException.createInvalidParam(ec, 2000, args, null);
                    _e.dump();
                    throw _e;
                }

                boolean isId = ELOObject.isId(docId);
                boolean isGuid = ELOObject.isGuid(docId);

                if (!isId && !isGuid) {
                    IXException _e = IXException.createInvalidIdOrGuid(ec, "docId", docId);
                    _e.dump();
                    throw _e;
                }

                // Holds when bit 0x100 is the only one of 0x40, 0x80 and 0x100 that is set. The
                // docId is then a signature id, and the object is found through the dochistory row
                // whose docsignature column matches it.
                if ((editInfoC & 0x1c0L) == 0x100L) {
                    if (!isId) {
                        if (log.isInfoEnabled()) {
                            log.info("docId=" + docId + ", is not an ID - signatures do not have GUIDs");
                        }
                        IXException _e = IXException.createInvalidId(ec, "docId", docId);
                        _e.dump();
                        throw _e;
                    }

                    DocHistoryDBHelper dhSigH = DocHistoryDBHelper.fromValue(new DocHistory());

                    if (!db.selectP(
                            dhSigH,
                            null, null,
                            new DBWhere(db).add("docsignature=?", Integer.valueOf(docId).intValue()),
                            null, 1)) {
                        Object[] args = { docId };
                        IXException _e = IXException.createNotFound(ec, 5057, args, null);
                        _e.dump();
                        throw _e;
                    }

                    objId = Integer.toString(dhSigH.getValue().getObjId());
                } else {
                    if (log.isDebugEnabled()) {
                        log.debug("get objId from docId");
                    }
                    if (log.isDebugEnabled()) {
                        log.debug("read objId");
                    }
                    // Otherwise the dochistory row is found by documentid for numeric ids or by
                    // docguid for GUIDs.
                    DocHistoryDBHelper dhH = DocHistoryDBHelper.fromValue(new DocHistory());

                    DBWhere where = new DBWhere(db);
                    if (isId) {
                        where.add("documentid=?", Integer.valueOf(docId).intValue());
                    } else {
                        where.add("docguid=?", new WString("dochistory", "docguid", docId));
                    }
                    if (log.isDebugEnabled()) {
                        log.debug("where=" + where);
                    }
                    // A missing row gives NotFound. Example for the mask below: an attachment row
                    // with object id 0x40000011 yields objId 17.
                    if (!db.selectP(
                            dhH,
                            null, null,
                            where,
                            null, 3)) {
                        IXException _e = IXException.createNotFound(ec, "docId", docId);
                        _e.dump();
                        throw _e;
                    }

                    // clear the attachment bit
                    objId = Integer.toString(dhH.getValue().getObjId() & ~0x40000000);
                    if (log.isDebugEnabled()) {
                        log.debug("objid=" + objId);
                    }
                }
            }

            //
            // check access and checkout sord
            //

            if (log.isDebugEnabled()) {
                log.debug("checkout sord");
            }

            // The checkout mask adds bits 0x4000, 0x10000, 8 and 0x20 to sordC. It drops bits
            // 0x300000000000 when doc versions are requested and 0x4000000000000 when attachment
            // versions are requested. Those versions are attached to the sord later under the
            // original sordC by assignDocVersionsFromDM2.
            long sordC_checkout = sordC | 0x4000L | 0x10000L | 8L | 0x20L;
            if ((editInfoC & 0x40L) != 0) {
                sordC_checkout &= ~0x300000000000L;
            }
            if ((editInfoC & 0x80L) != 0) {
                sordC_checkout &= ~0x4000000000000L;
            }

            // The returned EditInfo's sord is the one every later step uses.
            ed = ec.si().getExecAll().execSord.
                    checkoutSordHelperMaybeExtendAccess(
                            ec,
                            db,
                            objId,
                            editInfoC,
                            sordC_checkout,
                            lockZ);

            if (log.isDebugEnabled()) {
                log.debug("got sord=" + (ed.getSord() != null));
            }
            if (log.isDebugEnabled()) {
                log.debug("current docId=" + ed.getSord().getDoc());
            }
            if (log.isDebugEnabled()) {
                log.debug("current attId=" + ed.getSord().getAtt());
            }
            // The action is reported only when sord data was requested at all.
            if (sordC != 0) 
                ec.si().getExecAll().execSord.reportActionSord(db, ed.getSord(), 541, lockZ);

            // Versions are built only when at least one of bits 0x40, 0x80 and 0x100 is set.
            if ((editInfoC & 0x1c0L) != 0) {
                internalCheckoutDocMakeVersions(ec, ed.getSord(), docId, editInfoC, sordC, db,
                        did, aid, dguid, aguid, ed, checkVersion);
            }
            
            // The sord is removed from the result only after the versions have been built from it.
            if (sordC == 0) {
                if (log.isDebugEnabled())
                    log.debug("no sord info required");
                ed.setSord(null);
            }

            // The event runs only when the server events define onReadSord, and it gets a SordZ
            // from the original sordC. A RemoteException is logged and does not fail the checkout;
            // other exceptions reach the outer catch. The sord passed may be null when sordC is 0.
            try {
                IXServerEventsContext eec = ec.getServerEventContext();
                if (ec.getServerEvents().hasMethod(eec, "onReadSord")) {
                    SordZ sordZ = new SordZ(sordC);
                    Sord sord = ed.getSord();
                    Document doc = ed.getDocument();
                    ec.getServerEvents().onReadSord(eec, sord, sordZ, doc,  null);
                }
            } catch (RemoteException e) {
                log.error("Event onReadSord failed", e);
            }

        } catch (Throwable e) {
            IXException.throwAs(ec, e);
        } finally {
            if (log.isDebugEnabled()) {
                log.debug(")checkoutDoc");
            }
        }

        return ed;
    }

    /**
     * Always attaches a new Document. For object id 1 or types below SordC.LBT_DOCUMENT it gets
     * empty version arrays; other sords get their versions read.
     */
    private void internalCheckoutDocMakeVersions(
            ExecContext ec,
            Sord sord,
            String docId,
            long editInfoC,
            long sordC,
            DB db,
            int did,
            int aid,
            String dguid,
            String aguid,
            EditInfo ed,
            boolean checkVersion) throws AMException,
            DMException,
            IXException,
            NumberFormatException,
            SQLException,
            IOException,
            AccessDeniedException {
        Document doc = new Document();
        ed.setDocument(doc);

        // set objId
        ed.getDocument().setObjId(Integer.toString(ed.getSord().getId()));

        if (sord.getId() == 1 || ed.getSord().getType() < SordC.LBT_DOCUMENT) {
            doc.setDocs(new DocVersion[0]);
            doc.setAtts(new DocVersion[0]);
        } else {
            internalCheckoutDocMakeVersionsForDoc(ec, sord, docId, editInfoC, 
                    sordC, db, did, aid, dguid, aguid, ed, checkVersion);
        }
    }

    /**
     * Picks which versions to read from docId and the editInfoC bits. It checks that an explicitly
     * named version belongs to the sord, reads the versions, fills them from the DM, and stores
     * them on the Document sorted newest first.
     */
    private void internalCheckoutDocMakeVersionsForDoc(ExecContext ec,
            Sord sord, String docId, long editInfoC, long sordC, DB db, 
            int did, int aid, String dguid, String aguid, EditInfo ed,
            boolean checkVersion) throws AMException, DMException, 
            IXException, NumberFormatException, SQLException,IOException,   
            AccessDeniedException {
        if (log.isDebugEnabled()) {
            log.debug("internalCheckoutDocMakeVersionsForDoc(");
        }

        // determine which versions to read
        if (docId == null || docId.length() == 0) {
            if (log.isDebugEnabled()) {
                log.debug("no docId, checkout current version");
            }

            // With no docId, the current work versions of the requested kinds are used; they come
            // from the sord itself, so no membership check is needed.
            checkVersion = false;

            if ((editInfoC & 0x40L) != 0) {
                did = ed.getSord().getDoc();
            }
            if ((editInfoC & 0x80L) != 0) {
                aid = ed.getSord().getAtt();
            }
        } else if (ELOObject.isId(docId)) {
            if (log.isDebugEnabled()) {
                log.debug("docId is numeric");
            }
            // For a positive id, only the first requested kind is set, with doc before attachment.
            // It is verified only when it differs from the sord's current version. Zero means the
            // current versions. A negative id sets -1, which readDocVersionsFromDB treats as all
            // versions of the object.
            int id = Integer.parseInt(docId);
            if (id > 0) {
                if (log.isDebugEnabled()) {
                    log.debug("docId>0");
                }

                if ((editInfoC & 0x40L) != 0) {
                    did = id;
                    checkVersion = ed.getSord().getDoc() != did;
                } else if ((editInfoC & 0x80L) != 0) {
                    aid = id;
                    checkVersion = ed.getSord().getAtt() != aid;
                } else if ((editInfoC & 0x100L) != 0) {
                    // A positive signature id alone is rejected, because a signature can only be
                    // read along with document versions.
                    Object[] args = { "Cannot checkout signature ID=" + id + " without document version." };
                    IXException _e = IXException.createInvalidParam(ec, 2000, args, null);
                    _e.dump();
                    throw _e;
                }
            } else if (id == 0) {
                if (log.isDebugEnabled()) {
                    log.debug("docId==0");
                }

                if ((editInfoC & 0x40L) != 0) {
                    did = ed.getSord().getDoc();
                }
                if ((editInfoC & 0x80L) != 0) {
                    aid = ed.getSord().getAtt();
                }

                checkVersion = false;
            } else if (id < 0) {
                if ((editInfoC & 0x40L) != 0) {
                    did = -1;
                }
                if ((editInfoC & 0x80L) != 0) {
                    aid = -1;
                }

                checkVersion = false;
            }
        } else {
            // A non-numeric docId is a GUID for the first requested kind and is always verified,
            // since it cannot be compared with the sord's ids.
            if ((editInfoC & 0x40L) != 0) {
                dguid = docId;
            } else if ((editInfoC & 0x80L) != 0) {
                aguid = docId;
            } else if ((editInfoC & 0x100L) != 0) {
                Object[] args = { "docId must be a number, GUID not supported for signature." };
                IXException _e = IXException.createInvalidParam(ec, 2000, args, null);
                _e.dump();
                throw _e;
            }
            checkVersion = true;
        }

        if (log.isDebugEnabled())
            log.debug("did=" + did + ", dguid=" + dguid);
        if (log.isDebugEnabled())
            log.debug("aid=" + aid + ", aguid=" + aguid);
        if (log.isDebugEnabled())
            log.debug("checkVersion=" + checkVersion);

        // Index 0 checks document versions under the object id and index 1 attachment versions
        // under the id with bit 0x40000000. Only entries with a positive id or a GUID are checked.
        // A version found under another object yields AccessDenied, not NotFound.
        if (checkVersion) {
            if (log.isDebugEnabled())
                log.debug("is docId=" + docId + " doc/att-version of objid=" + sord.getId());
            int[] objIds = new int[] { ed.getSord().getId(), ed.getSord().getId() | 0x40000000 };
            int[] docIds = new int[] { did, aid };
            String[] guids = new String[] { dguid, aguid };

            for (int i = 0; i < objIds.length; ++i) {
                if (docIds[i] > 0 || guids[i] != null) {
                    DBWhere where = new DBWhere(db);
                    where.add("objectid=?", objIds[i]).add(" and ");
                    if (docIds[i] > 0) {
                        where.add("documentid=?", docIds[i]);
                    } else {
                        where.add("docguid=?", new WString("dochistory", "docguid", guids[i]));
                    }
                    
                    int count = db.selectCountP("dochistory", where);
                    if (count == 0) {
                        if (log.isInfoEnabled()) {
                            log.info("docid=" + docIds[i] + " is not a " + (i == 0 ? "doc-" : "att-") + "version of objid=" + ed.getSord().getId());
                        }
                        IXException _e = IXException.createAccessDenied(ec);
                        _e.dump();
                        throw _e;
                    }
                }
            }
            if (log.isDebugEnabled())
                log.debug("version OK");
        }

        // A one-entry map, so the shared multi-sord helpers can serve this single document.
        SordsMap sords = new SordsMap(1);
        sords.put(sord.getId(), ed.getSord());

        HashMap<Integer, DocVersion> docVersions = null, attVersions = null;
        // A map is created only for each requested kind; the null maps tell readDocVersionsFromDB
        // and later steps to skip that kind.
        if ((editInfoC & 0x40L) != 0)
            docVersions = new HashMap<Integer, DocVersion>(sords.size());
        if ((editInfoC & 0x80L) != 0)
            attVersions = new HashMap<Integer, DocVersion>(sords.size());

        // only single doc here !
        boolean inclSig = (editInfoC & 0x100L) != 0;

        // Fills the maps from dochistory, adding signature entries when editInfoC bit 0x100 is
        // set.
        readDocVersionsFromDB(ec, db, sords, did, dguid, aid, aguid, docVersions, attVersions, inclSig);

        if (log.isDebugEnabled()) {
            log.debug("#docs=" + (docVersions != null ? docVersions.size() : 0));
        }
        if (log.isDebugEnabled()) {
            log.debug("#atts=" + (attVersions != null ? attVersions.size() : 0));
        }

        
        try {
            
            // Non-empty tStamps get the DO_NOT_OVERWRITE_DOCHIST_TIMESTAMP prefix while
            // assignDocVersionFromDM runs; null and empty ones are left as they are.
            if(docVersions!=null) {
                for(DocVersion dv : docVersions.values()) {
                    if((dv.getTStamp()!=null) && (dv.getTStamp().length()>0)) {
                            dv.setTStamp("DO_NOT_OVERWRITE_DOCHIST_TIMESTAMP" + dv.getTStamp());
                            if (log.isDebugEnabled())
                                log.debug("Timestamp of docVersion with id " + dv.getId() + " set to " + dv.getTStamp()); 
                   }
                }
            }
            
            if(attVersions!=null) { 
                for(DocVersion dv : attVersions.values()) {
                    if((dv.getTStamp()!=null) && (dv.getTStamp().length()>0)) {
                            dv.setTStamp("DO_NOT_OVERWRITE_DOCHIST_TIMESTAMP" + dv.getTStamp());
                            if (log.isDebugEnabled())
                                log.debug("Timestamp of attVersions with id " + dv.getId() + " set to " + dv.getTStamp());
                    }
                }
            }
            
            // Runs inside the try so that the finally block restores the tStamps even when it
            // fails; its exceptions are converted by IXException.throwAs.
            assignDocVersionFromDM(ec, db, sords, docVersions, attVersions, editInfoC, sordC);

        } catch (Exception e) {
            IXException.throwAs(ec, e);
        } finally {
                
            // Strips the prefix again, so the returned versions carry their original tStamp
            // whether or not the DM step succeeded.
            if(docVersions!=null)
                for(DocVersion dv : docVersions.values())
                    if((dv.getTStamp()!=null) && (dv.getTStamp().startsWith("DO_NOT_OVERWRITE_DOCHIST_TIMESTAMP"))) {
                        
                        dv.setTStamp(dv.getTStamp().substring("DO_NOT_OVERWRITE_DOCHIST_TIMESTAMP".length()));
                        if (log.isDebugEnabled())
                           log.debug("Timestamp of docVersion with id " + dv.getId() + " reset to " + dv.getTStamp());   
                    }
            if(attVersions!=null)
                for(DocVersion dv : attVersions.values())
                    if((dv.getTStamp()!=null) && (dv.getTStamp().startsWith("DO_NOT_OVERWRITE_DOCHIST_TIMESTAMP"))) {
                        dv.setTStamp(dv.getTStamp().substring("DO_NOT_OVERWRITE_DOCHIST_TIMESTAMP".length()));
                        if (log.isDebugEnabled())
                           log.debug("Timestamp of attVersion with id " + dv.getId() + " reset to " + dv.getTStamp());
                    }
        }

        // A kind that was not requested has a null map and therefore ends up as a null array.
        ed.getDocument().setDocs(getVersionsOrderByCreateDate(docVersions));
        ed.getDocument().setAtts(getVersionsOrderByCreateDate(attVersions));

        if (log.isDebugEnabled()) {
            log.debug(")internalCheckoutDocMakeVersionsForDoc");
        }
    }
    
    /**
     * Orders by createDateIso descending, as plain string comparison, and breaks ties by the
     * higher id first. Example: two versions with equal create dates and ids 5 and 9 come out as
     * 9, then 5.
     */
    static class DocVersionComp implements Comparator<DocVersion> {
        public int compare(DocVersion dv1, DocVersion dv2) {
            int d = dv1.getCreateDateIso().compareTo(dv2.getCreateDateIso());
            if (d > 0) {
                return -1;
            } else if (d < 0) {
                return 1;
            } else {
                if (dv1.getId() > dv2.getId())
                    return -1;
                if (dv1.getId() < dv2.getId())
                    return 1;
                return 0;
            }
        }
        /**
         * One shared instance; the comparator keeps no state.
         */
        static DocVersionComp instance = new DocVersionComp();
    }
    /**
     * Returns null for null. Otherwise it sorts a copy of the values and leaves the map untouched,
     * restoring the order that readDocVersionsFromDB asked the query for, which the HashMap
     * discards.
     */
    private DocVersion[] getVersionsOrderByCreateDate(HashMap<Integer, DocVersion> versions) {
        if (versions == null)
            return null;
        ArrayList<DocVersion> arr = new ArrayList<DocVersion>(versions.values());
        Collections.sort(arr, DocVersionComp.instance);
        return arr.toArray(new DocVersion[arr.size()]);
    }
    
    /**
     * Creates the edit info for a new document below the given parent.
     * 
     * @param ec
     * @param parentId
     * @param maskId
     * @param docTemplate
     * @param editInfoZ
     */
    public EditInfo createDoc(ExecContext ec,
            String parentId,
            String maskId,
            String docTemplate,
            EditInfoZ editInfoZ) throws IXException {
        if (log.isDebugEnabled()) {
            log.debug("createDoc(");
            log.debug("ci =" + ec.ci.toString());
            log.debug("maskId =" + maskId);
        }

        // Both bit masks come from the request; editInfoZ must be non-null because its SordZ is
        // read here.
        long editInfoC = ExecMisc.zLong(ec, editInfoZ, "editInfoZ");
        long sordC = ExecMisc.zLong(ec, editInfoZ.getSordZ(), "editInfoZ.sordZ");

        EditInfo ed = new EditInfo();

        // The DB is obtained outside the try, so a failure here does not go through
        // IXException.throwAs.
        DB db = ec.getDB("ExecDM.createDoc");

        try {
            // Resolves the parent, then builds the edit info for a new sord of type
            // SordC.LBT_DOCUMENT below it.
            Sord parentSord = ec.si().getExecAll().execSord.internalGetParent(ec, db, parentId);

            ec.si().getExecAll().execSord.internalCreateEditInfo(ec, db, parentSord, maskId, ed, editInfoC, sordC,
                    SordC.LBT_DOCUMENT);

            // An empty Document is attached when any of bits 0x2000, 0x100, 0x80 or 0x40 is set;
            // no versions exist yet.
            if ((editInfoC & 0x21c0L) != 0) {
                ed.setDocument(new Document());
            }
        } catch (Throwable e) {
            IXException.throwAs(ec, e);
        } finally {
            if (log.isDebugEnabled()) {
                log.debug(")createDoc");
            }
        }

        return ed;
    }
    
    /**
     * Reads doc and attachment versions from the DB.
     * 
     * @param ec
     * @param db
     * @param sords
     * @param did
     * @param dguid
     * @param aid
     * @param aguid
     * @param docVersions
     * @param attVersions
     * @param isReadSignature
     * @throws SQLException
     * @throws IXException
     */
    public void readDocVersionsFromDB(
            ExecContext ec,
            DB db,
            SordsMap sords, 
            int did, 
            String dguid, 
            int aid, 
            String aguid,
            HashMap<Integer, DocVersion> docVersions,
            HashMap<Integer, DocVersion> attVersions,
            boolean isReadSignature) throws SQLException,IXException {
        
        if (log.isDebugEnabled()) {
            log.debug("readDocVersionsFromDB(");
        }

        System.currentTimeMillis();

        StringBuilder from = null;

        ArrayList<WString> docGuids = 
            new ArrayList<WString>(2);
        ArrayList<Integer> docIds = 
            new ArrayList<Integer>(100);
        ArrayList<Integer> objIds = 
            new ArrayList<Integer>(100);

        // Explicit ids and GUIDs come first. Only when there are none and sords is non-empty does
        // the sord list decide. A negative did selects all versions by object id, with attachment
        // ids carrying bit 0x40000000; otherwise each sord's current doc and attachment ids are
        // used.
        if (did > 0)
            docIds.add(did);
        if (dguid != null && dguid.length() != 0)
            docGuids.add(new WString(dguid, false));
        if (aid > 0)
            docIds.add(aid);
        if (aguid != null && aguid.length() != 0)
            docGuids.add(new WString(aguid, false));
        if (docIds.size() == 0 && docGuids.size() == 0 && sords != null && sords.size() != 0) {
            if (did < 0) {
                if (log.isDebugEnabled())
                    log.debug("all versions");
                if (docVersions != null)
                    objIds.addAll(sords.getObjIdList());
                if (attVersions != null) {
                    for(Integer objId : sords.getObjIdList())
                        objIds.add(objId | 0x40000000);
                }
            } else {
                if (log.isDebugEnabled())
                    log.debug("only work versions");
                Iterator<Sord> it = sords.values().iterator();
                while (it.hasNext()) {
                    Sord sord = it.next();
                    if (docVersions != null && sord.getDoc() > 0)
                        docIds.add(sord.getDoc());
                    if (attVersions != null && sord.getAtt() > 0)
                        docIds.add(sord.getAtt());
                }
            }
        }

        if (docIds.size() != 0 || objIds.size() != 0 || docGuids.size() != 0) {
            
            DBWhere where = null;
            boolean add = false;

            where = new DBWhere(db);
            // Only one criterion is used, in the priority document ids, then object ids, then
            // GUIDs; doc and attachment ids share one IN list.
            if (docIds.size() != 0) {
                where.add("documentid in ?", docIds);
            } else if (objIds.size() != 0) {
                if (add)
                    where.add(" or ");
                where.add("objectid in ?", objIds);
            } else if (docGuids.size() != 0) {
                if (add)
                    where.add(" or ");
                where.add("docguid in ?", docGuids);
            }

            ArrayList<DocHistoryDBHelper> arr = null;
            
            // Newest first with the higher id first on ties, the same order DocVersionComp
            // restores later.
            String orderBy = "createdate desc, documentid desc";
            arr = db.findArrayP(
                    DocHistoryDBHelper.class,
                    from != null ? "d" : null,
                    from != null ? from.toString() : null,
                    where,
                    orderBy,
                    4095L);
            
            HashMap<Integer, Boolean> objectsWithBlackenings = null;
            // Blackenings are looked up only for persistent download URL types, with one
            // hasBlackenings query per distinct object id.
            if (ec.getSession().getOptionsIntern().getDownloadUrlType().isPersistent()) {
                if (log.isDebugEnabled()) {
                    log.debug("detect blackenings");
                }
                objectsWithBlackenings = new HashMap<Integer, Boolean>();
                for (int i = 0; i < arr.size(); i++) {
                    DocHistory dh = arr.get(i).getValue();
                    Integer objId = dh.getObjId();
                    if (!objectsWithBlackenings.containsKey(objId)) {
                        boolean succ = NoteDBHelper.hasBlackenings(db, objId);
                        objectsWithBlackenings.put(objId, succ);
                        if (log.isDebugEnabled()) {
                            log.debug("objId=" + objId + ", hasBlackening=" + succ);
                        }
                    }
                }
            }
            
            // Each row becomes a new DocVersion. It is routed by the attachment bit and dropped
            // when its kind's map is null; a later row with the same id replaces the earlier one.
            for (int i = 0; i < arr.size(); i++) {
                DocHistory dh = arr.get(i).getValue();

                boolean isAtt = (dh.getObjId() & 0x40000000) != 0;

                DocVersion dv = new DocVersion();
                internalCopyDocHistoryToDocVersion(ec, dh, dv);
                
                if (isAtt) {
                    if (attVersions != null) {
                        attVersions.put(dv.getId(), dv);
                    }
                } else {
                    if (docVersions != null) {
                        // The signature placeholder gets only an id and the object id; the DM
                        // lookup fills the rest.
                        if (isReadSignature && dh.getSigId() != 0) {
                            dv.setSig(new DocVersion());
                            dv.getSig().setId(dh.getSigId());
                            DocVersionDBHelper.fromValue(dv.getSig()).internalSetObjId(dh.getObjId());
                        }
                        docVersions.put(dv.getId(), dv);
                        if (objectsWithBlackenings != null) {
                            // The map was filled from these same rows, so every object id looked
                            // up here has an entry.
                            boolean succ = objectsWithBlackenings.get(dh.getObjId());
                            DocVersionDBHelper.fromValue(dv).setBlackening(succ);
                        }
                    }
                }
            }
            
            System.currentTimeMillis();
        }

        if (log.isDebugEnabled()) {
            log.debug(")readDocVersionsFromDB");
        }
    }


    /**
     * The create date is converted to ISO form in the caller's time zone. Flag bit 1 marks a
     * milestone and any nonzero status marks the version deleted. The object id, including any
     * attachment bit, is kept on the helper for later DM calls.
     */
    private void internalCopyDocHistoryToDocVersion(ExecContext ec, DocHistory dh, DocVersion dv) {
        dv.setId(dh.getDocId());
        dv.setMd5(dh.getDocMD5());
        dv.setGuid(dh.getGuid());
        dv.setOwnerId(dh.getUser());
        TimeStamp ts = new TimeStamp(dh.getCreateDate());
        dv.setCreateDateIso(ts.toISODate(ec.getTimeZone()));
        dv.setTStamp(dh.getTStamp());
        dv.setVersion(dh.getVersion());
        dv.setComment(dh.getComment());
        dv.setMilestone((dh.getFlags() & 1) != 0);
        dv.setDeleted(dh.getStatus() != 0);
        DocVersionDBHelper.fromValue(dv).internalSetObjId(dh.getObjId());
    }

}
