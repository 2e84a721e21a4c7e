/*
 * Serializes FindResult over an IxDataStream after the superclass fields. It mixes flags, counts,
 * id lists and arrays of nested result objects such as sords, tasks and workflows. Seven fields
 * are present only from particular longVersion thresholds, and read and write test identical
 * thresholds in identical order so both ends agree on the layout.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindResult extends IxDataStreamSerializeValueClass {

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new FindResult();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new FindResult[size];
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		FindResult o = (FindResult) obj;
		o.breakTimeout = is.readBoolean();
		o.breakTotalCount = is.readBoolean();
		o.configFiles = (ConfigFile[]) (ConfigFile[]) is.readArrayObject();
		o.count = is.readInt();
		// The thresholds do not rise in field order. At longVersion 7000040004L, estimatedCount,
		// fulltextResultItems, translateTerms and workflows are transferred. dynamicFolder
		// (8000020006L), fulltextCtrlResultItems (7000040008L) and jobStates (8000036000L) are
		// skipped and keep their current values on read.
		if (is.longVersion >= 8000020006L) {
			o.dynamicFolder = is.readString();
		}
		if (is.longVersion >= 7000040004L) {
			o.estimatedCount = is.readInt();
		}
		if (is.longVersion >= 7000040008L) {
			o.fulltextCtrlResultItems = (FindByFulltextCtrlResultItem[]) (FindByFulltextCtrlResultItem[]) is.readArrayObject();
		}
		if (is.longVersion >= 7000040002L) {
			o.fulltextResultItems = (FindByFulltextResultItem[]) (FindByFulltextResultItem[]) is.readArrayObject();
		}
		o.ids = is.readArrayString();
		if (is.longVersion >= 8000036000L) {
			o.jobStates = (JobState[]) (JobState[]) is.readArrayObject();
		}
		o.moreResults = is.readBoolean();
		o.reportInfos = (ReportInfo[]) (ReportInfo[]) is.readArrayObject();
		o.searchId = is.readString();
		// Each nested array is cast from readArrayObject's result to its element type. A
		// mismatched array type on the stream throws ClassCastException.
		o.sords = (Sord[]) (Sord[]) is.readArrayObject();
		o.tasks = (UserTask[]) (UserTask[]) is.readArrayObject();
		if (is.longVersion >= 7000000000L) {
			o.translateTerms = (TranslateTerm[]) (TranslateTerm[]) is.readArrayObject();
		}
		if (is.longVersion >= 6000094L) {
			o.workflows = (WFDiagram[]) (WFDiagram[]) is.readArrayObject();
		}
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		FindResult o = (FindResult) obj;
		os.writeBoolean(o.breakTimeout);
		os.writeBoolean(o.breakTotalCount);
		os.writeArrayObject(o.configFiles);
		os.writeInt(o.count);
		if (os.longVersion >= 8000020006L) {
			os.writeString(o.dynamicFolder);
		}
		if (os.longVersion >= 7000040004L) {
			os.writeInt(o.estimatedCount);
		}
		if (os.longVersion >= 7000040008L) {
			os.writeArrayObject(o.fulltextCtrlResultItems);
		}
		if (os.longVersion >= 7000040002L) {
			os.writeArrayObject(o.fulltextResultItems);
		}
		os.writeArrayString(o.ids);
		if (os.longVersion >= 8000036000L) {
			os.writeArrayObject(o.jobStates);
		}
		os.writeBoolean(o.moreResults);
		os.writeArrayObject(o.reportInfos);
		os.writeString(o.searchId);
		os.writeArrayObject(o.sords);
		os.writeArrayObject(o.tasks);
		if (os.longVersion >= 7000000000L) {
			os.writeArrayObject(o.translateTerms);
		}
		if (os.longVersion >= 6000094L) {
			os.writeArrayObject(o.workflows);
		}
	}

}
