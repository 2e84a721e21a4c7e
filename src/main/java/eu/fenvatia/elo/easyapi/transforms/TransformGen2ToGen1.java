/*
 * Transform that moves IX entries found by a mask search onto a destination mask, and falls back
 * to copying them into new entries when the mask change fails. configure must run before process:
 * it stores the wrapper and parses the settings from JSON, and both process and processSord read
 * these. process pages through the search results and hands each Sord to processSord, logging and
 * skipping any entry that throws so that one failure does not stop the run. The search is closed
 * in a finally block.
 */
package eu.fenvatia.elo.easyapi.transforms;

import byps.RemoteException;

import de.brivetor.ix.client.FindByIndex;
import de.brivetor.ix.client.FindChildren;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordZ;

import eu.fenvatia.elo.easyapi.ELODocumentInputStream;
import eu.fenvatia.elo.easyapi.ELOIXWrapper;
import eu.fenvatia.elo.easyapi.ELOSord;
import eu.fenvatia.elo.easyapi.enumerations.SourceDeleteMode;
import eu.fenvatia.elo.easyapi.parameters.StoreDocumentVersionParameters;
import eu.fenvatia.elo.easyapi.plugins.parameters.UpdateDocVersionParameters;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TransformGen2ToGen1 implements TransformInterface {

    protected Logger log = LoggerFactory.getLogger(TransformGen2ToGen1.class);

    private TransformSettings settings;
    private ELOIXWrapper ixWrapper;

    public TransformGen2ToGen1() {

    }

    /**
     * Lets a caller supply settings and wrapper directly instead of going through configure.
     */
    public TransformGen2ToGen1(TransformSettings settings, ELOIXWrapper ixWrapper) {
        this.settings = settings;
        this.ixWrapper = ixWrapper;
    }

    @Override
    public void configure(String jsonConfig, ELOIXWrapper ixWrapper) throws Exception {
        this.ixWrapper = ixWrapper;
        this.settings = TransformSettings.fromJson(jsonConfig);
    }

    @Override
    public void process() throws RemoteException {
        // Page size for findFirstSords and findNextSords. totalIndex grows by the count actually
        // returned, for example 200 and then 400, and is passed as the start index of the next
        // page.
        int findStep = 200;
        FindByIndex fbi = new FindByIndex();
        fbi.setMaskId(settings.getSrcMask());

        FindInfo finfo = new FindInfo();
        finfo.setFindByIndex(fbi);

        // Without a parent id only the source mask filters the search; with one, the search is
        // also restricted to children of that parent.
        if (settings.hasParentId()) {
            FindChildren fc = new FindChildren();
            fc.setParentId(settings.getParentId());
            finfo.setFindChildren(fc);
        }

        SordZ sordz = new SordZ(SordC.mbLean.getBset() | 0x8000000L);
        FindResult fr = ixWrapper.getIx().ix().findFirstSords(finfo, findStep, sordz);
        try {
            int totalIndex = 0;
            while (true) {
                if (fr.getSords() != null && fr.getSords().length > 0) {
                    for (Sord sord : fr.getSords()) {
                        try {
                            if (log.isInfoEnabled()) {
                                log.info("Processing sord " + sord.getGuid());
                            }
                            processSord(sord);
                        } catch (Exception ex) {
                            if (log.isErrorEnabled()) {
                                log.error("Error processing sord: ", ex);
                            }
                        }
                    }
                    totalIndex += fr.getSords().length;
                }
                if (fr.isMoreResults()) {
                    fr = ixWrapper.getIx().ix().findNextSords(fr.getSearchId(), totalIndex, findStep, sordz);
                } else {
                    break;
                }
            }
        } finally {
            if (fr != null) {
                ixWrapper.getIx().ix().findClose(fr.getSearchId());
            }
        }
    }

    /**
     * First tries to switch the entry's mask in place and save it; only when that throws does it
     * build a replacement under the same parent with the destination mask, copying the short name,
     * the ACL, the mapped index fields and ELO_FNAME. In Move mode the source is then passed to
     * moveObject with the new entry's GUID. Otherwise the current document version, if any, is
     * uploaded to the new entry and the source is deleted unless the mode is Keep.
     */
    public void processSord(Sord sord) throws Exception {
        ELOSord dstSord = null;
        ELOSord srcSord = new ELOSord(sord, ixWrapper);
        try {
            srcSord.changeSordMask(settings.getDstMask());
            srcSord.save();
        } catch (Exception ex) {
            try {
                boolean isMove = settings.getDeleteMode() == SourceDeleteMode.Move;
                if (settings.getMappings().size() == 0) {

                }
                String newParentId = Integer.toString(srcSord.getParentId());
                String docFileName = null;
                // Only a document that is being copied gets a document entry; in Move mode, and
                // for folders, a folder is created.
                if (srcSord.isDocument() && !isMove) {
                    dstSord = ixWrapper.newDocument(settings.getDstMask(), newParentId);
                } else {
                    dstSord = ixWrapper.newFolder(settings.getDstMask(), newParentId);
                }

                dstSord.setParentId(srcSord.getParentId());
                dstSord.setShortName(srcSord.getShortName());
                dstSord.setAcl(srcSord.getAcl());

                // Each mapping goes from a source field name to a destination field name; a source
                // field whose value is null is skipped rather than written.
                for (Map.Entry<String, String> entry : settings.getMappings().entrySet()) {
                    Object val = srcSord.getMetaValue(entry.getKey());
                    if (val != null) {
                        dstSord.setMetaValue(entry.getValue(), val);
                    }
                }

                // The stored file name is carried over when present; if it is null it is built
                // later from the short name followed directly by the extension string from the
                // downloaded document's info.
                if (srcSord.hasDocument()) {
                    docFileName = (String) srcSord.getMetaValue("ELO_FNAME");
                    if (docFileName != null) {
                        dstSord.setMetaValue("ELO_FNAME", docFileName);
                    }
                }
                // The destination is saved before moving or uploading, because both of those steps
                // address it by its GUID.
                dstSord.save();
                boolean useRegisteredFunction = false;
                if (isMove) {
                    if (log.isInfoEnabled()) {
                        log.info("Moving object to new parent (" + dstSord.getGuid() + ") ...");
                    }
                    ixWrapper.moveObject(srcSord.getGuid(), dstSord.getGuid());

                } else {

                    if (!useRegisteredFunction) {
                        if (srcSord.hasDocument()) {
                            // try-with-resources closes the download stream after
                            // storeDocumentVersion has used it, and also when the upload throws.
                            try (ELODocumentInputStream dis = ixWrapper.downloadDocumentAsStream(srcSord.getGuid())) {
                                if (docFileName == null) {
                                    docFileName = srcSord.getShortName() + dis.getDocInfo().getExtension();
                                }

                                StoreDocumentVersionParameters para = new StoreDocumentVersionParameters();
                                para.setDocStream(dis);
                                para.setDocFileName(docFileName);
                                para.setDocFileSize(dis.getDocInfo().getSize());
                                para.setGuidObject(dstSord.getGuid());
                                para.setComment(dis.getDocInfo().getComment());
                                para.setVersion(dis.getDocInfo().getVersion());

                                ixWrapper.storeDocumentVersion(para);
                            }
                        }
                    } else {
                        UpdateDocVersionParameters para = new UpdateDocVersionParameters();
                        para.setObjectId(srcSord.getGuid());
                        para.setNewObjectId(dstSord.getGuid());
                    }
                    // Keep leaves the source in place; Finally passes true to deleteObject, and
                    // any other mode passes false.
                    if (settings.getDeleteMode() != SourceDeleteMode.Keep) {
                        boolean deleteFinally = settings.getDeleteMode() == SourceDeleteMode.Finally;
                        ixWrapper.deleteObject(srcSord.getGuid(), deleteFinally);
                    }
                }
            } catch (Exception ex1) {
                // The destination is deleted only when isNewSord reports false; the exception is
                // then rethrown to process, which logs it and moves on to the next entry.
                if (dstSord != null && !dstSord.isNewSord()) {
                    dstSord.delete(true);
                }
                throw ex1;
            }
        }
    }
}
