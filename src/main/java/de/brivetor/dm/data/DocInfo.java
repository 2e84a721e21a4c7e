/*
 * Holds the metadata of one stored document and converts it to and from an XML element through the
 * XmlClass write and read methods. write puts id and guid on the element and groups the remaining
 * fields into named children, using the nested Ext and Size classes, the DocInfoPath,
 * DocInfoDates, DocInfoOwner and DocInfoPaths holders, or plain text. read takes the element's
 * attributes and whatever single child in.child holds, matches that child by element name and
 * type, and copies its values back into the flat fields.
 */
package de.brivetor.dm.data;

import de.brivetor.utils.xml.XmlChild;
import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;
import de.brivetor.utils.xml.XmlStringHolder;

public class DocInfo implements XmlClass{

    public int id;
    /**
     * Written together with pathId and physPath as the path child's id, id2 and value attributes.
     */
    public int pathId;
    public int pathId2;
    public int ownerId;
    public String guid;
    public String md5;
    public String createISODate;
    public String accessISODate;
    public String updateISODate;
    public String ext;
    public String physPath;
    public long size;
    public boolean hasPreview;
    public String fclip;
    public String relFilePath;

    /**
     * Written and read through DocInfoPaths, whose reading side fills five slots for p1 to p5.
     */
    public String paths[];
    public String extOrig;
    public long sizeOrig;
    /**
     * Serialized as the text of the cryptno child.
     */
    public int encrSet;
    public long previewSize;
    public String previewExt;
    public long fulltextContentSize;
    /**
     * Serialized as the text of the fttstamp child.
     */
    public String fulltextContentTStamp;

    public DocInfo () {
    }

    /**
     * Copies field by field from another DocInfo; any other argument, null included, leaves every
     * field at its default. The paths array reference is shared rather than cloned, so changing
     * its elements through one object shows in the other.
     */
    public DocInfo (Object rhs1) {
        if (!(rhs1 instanceof DocInfo)) return;
        DocInfo rhs = (DocInfo)rhs1;

        this.id = rhs.id;
        this.pathId = rhs.pathId;
        this.pathId2 = rhs.pathId2;
        this.ownerId = rhs.ownerId;
        this.guid = rhs.guid;
        this.md5 = rhs.md5;
        this.createISODate = rhs.createISODate;
        this.accessISODate = rhs.accessISODate;
        this.updateISODate = rhs.updateISODate;
        this.ext = rhs.ext;
        this.physPath = rhs.physPath;
        this.size = rhs.size;
        this.fclip = rhs.fclip;
        this.relFilePath = rhs.relFilePath;
        this.paths = rhs.paths;
        this.extOrig = rhs.extOrig;
        this.encrSet = rhs.encrSet;
        this.sizeOrig = rhs.sizeOrig;
        this.previewExt = rhs.previewExt;
        this.previewSize = rhs.previewSize;
        this.fulltextContentSize = rhs.fulltextContentSize;
        this.fulltextContentTStamp = rhs.fulltextContentTStamp;
    }

    @Override
    public void write(XmlOut out) {
        // Children are written in this order; preview becomes the text true or false, and extOrig
        // and sizeOrig appear both inside the ext and size children and again as their own
        // children.
        out.elm
        .attr("id", id)
        .attr("guid", guid)
        .child("path", new DocInfoPath(pathId, pathId2, physPath))
        .child("ext", new Ext(ext, extOrig, previewExt))
        .child("size", new Size(size, sizeOrig, previewSize, fulltextContentSize))
        .child("md5", new XmlStringHolder(md5))
        .child("dates", new DocInfoDates(createISODate, accessISODate, updateISODate))
        .child("owner", new DocInfoOwner(ownerId))
        .child("preview", Boolean.toString(hasPreview))
        .child("fttstamp", fulltextContentTStamp)
        .child("fclip", fclip)
        .child("relfilepath", relFilePath)
        .child("paths", new DocInfoPaths(paths))
        .child("extorig", new XmlStringHolder(extOrig))
        .child("docsizeorig", new XmlStringHolder(Long.toString(sizeOrig)))
        .child("cryptno", new XmlStringHolder(Integer.toString(encrSet)))
        ;
        
    }
    

 
    /**
     * Groups the stored, original and preview file extensions as the value, orig and preview
     * attributes of the ext child.
     */
    public static class Ext implements XmlClass {
        public String ext;
        public String extOrig;
        public String extPreview;
        public Ext() {
        }
        public Ext(String ext, String extOrig, String extPreview) {
            this.ext = ext;
            this.extOrig = extOrig;
            this.extPreview = extPreview;
        }
        @Override
        public void read(XmlIn in) {
            // Each field is replaced by whatever getValue returns, with no check, so an earlier
            // value is overwritten even for an absent attribute.
            if (in.attrs != null) {
                ext = in.attrs.getValue("value");
                extOrig = in.attrs.getValue("orig");
                extPreview = in.attrs.getValue("preview");
            }
        }
        @Override
        public void write(XmlOut out) {
            out.elm
            .attr("value", ext)
            .attr("orig", extOrig)
            .attr("preview", extPreview);
        }

    }

    /**
     * Groups four byte counts as the value, orig, preview and ft attributes of the size child.
     */
    public static class Size implements XmlClass {
        public long size;
        public long sizeOrig;
        public long sizePreview;
        public long sizeFulltextContent;

        public Size() {
        }

        public Size(long size, long sizeOrig, long sizePreview, long sizeFulltextContent) {
            this.size = size;
            this.sizeOrig = sizeOrig;
            this.sizePreview = sizePreview;
            this.sizeFulltextContent = sizeFulltextContent;
        }

        public void read(XmlIn in) {
            // A missing or empty attribute keeps the field's current value, 0 on a fresh object;
            // value="2048" sets size to 2048, and non-numeric text throws NumberFormatException.
            if (in.attrs != null) {
                String v = in.attrs.getValue("value");
                if (v != null && v.length() != 0) size = Long.parseLong(v);
                v = in.attrs.getValue("orig");
                if (v != null && v.length() != 0) sizeOrig = Long.parseLong(v);  
                v = in.attrs.getValue("preview");
                if (v != null && v.length() != 0) sizePreview = Long.parseLong(v);  
                v = in.attrs.getValue("ft");
                if (v != null && v.length() != 0) sizeFulltextContent = Long.parseLong(v);  
            }
        }

        public void write(XmlOut out) {
            // All four counts are written every time, zeros included, so a later read finds a
            // number for each.
            out.elm.attr("value", Long.toString(size))
            .attr("orig", Long.toString(sizeOrig))
            .attr("preview", Long.toString(sizePreview))
            .attr("ft", Long.toString(sizeFulltextContent))
            ;
        }
    }

    @Override
    public void read(XmlIn in) {
        // Attributes and child are handled independently, so a single call may carry either or
        // both.
        if (in.attrs != null) {
            String v = in.attrs.getValue("id");
            // An empty or missing id attribute leaves the current id unchanged.
            if (v != null && v.length() != 0) id = Integer.parseInt(v);
            guid = in.attrs.getValue("guid");
        }
        if (in.child != null) {
            // Both the element name and the child's type must match; a child of another type under
            // a known name is ignored.
            if (in.name.equals("path") && in.child instanceof DocInfoPath) {
                DocInfoPath path = (DocInfoPath)in.child;
                pathId = path.id;
                pathId2 = path.id2;
                physPath = path.physPath;
            } 
            else if (in.name.equals("ext") && in.child instanceof Ext) {
                // On reading, the original extension is taken only from this ext child, not from
                // the separate extorig child that write also emits.
                Ext child = (Ext)in.child;
                ext = child.ext;
                extOrig = child.extOrig;
                previewExt = child.extPreview;
            }
            else if (in.name.equals("size") && in.child instanceof Size) {
                Size child = (Size)in.child;
                size = child.size;
                sizeOrig = child.sizeOrig;
                previewSize = child.sizePreview;
                fulltextContentSize = child.sizeFulltextContent;
            }
            else if (in.name.equals("md5") && in.child instanceof XmlStringHolder) {
                XmlStringHolder str = (XmlStringHolder)in.child;
                md5 = str.value;
            }
            else if (in.name.equals("dates") && in.child instanceof DocInfoDates) {
                DocInfoDates did = (DocInfoDates)in.child;
                createISODate = did.create;
                accessISODate = did.access;
                updateISODate = did.update;
            }
            else if (in.name.equals("owner") && in.child instanceof DocInfoOwner) {
                DocInfoOwner dio = (DocInfoOwner)in.child;
                ownerId = dio.id;
            }
            else if (in.name.equals("preview")) {
                if (in.child instanceof XmlChild) {
                    XmlChild child = (XmlChild)in.child;
                    if (child.text != null && child.text.length() != 0) hasPreview = child.text.equals("true");
                }
            }
            else if (in.name.equals("fclip")) {
                if (in.child instanceof XmlChild) {
                    XmlChild child = (XmlChild)in.child;
                    if (child.text != null && child.text.length() != 0) fclip = child.text;
                }
            }
            else if (in.name.equals("relfilepath")) {
                if (in.child instanceof XmlChild) {
                    XmlChild child = (XmlChild)in.child;
                    if (child.text != null && child.text.length() != 0) relFilePath = child.text;
                }
            }
            else if (in.name.equals("paths") && in.child instanceof DocInfoPaths) {
                DocInfoPaths pathsObj = (DocInfoPaths)in.child;
                // The holder's array is adopted directly rather than copied.
                paths = pathsObj.p1to5;
            }     
            else if (in.name.equals("cryptno") && in.child instanceof XmlChild) {
                XmlChild child = (XmlChild)in.child;
                // Text "3" gives encrSet 3; non-numeric text throws NumberFormatException.
                if (child.text != null && child.text.length() != 0) encrSet = Integer.parseInt(child.text);
            }
            else if (in.name.equals("fttstamp") && in.child instanceof XmlChild) {
                XmlChild child = (XmlChild)in.child;
                if (child.text != null && child.text.length() != 0) fulltextContentTStamp = child.text;
            }
        }
    }
}
