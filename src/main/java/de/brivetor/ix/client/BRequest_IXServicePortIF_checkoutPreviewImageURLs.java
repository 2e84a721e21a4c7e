/*
 * Carries a PreviewImageInfo to checkoutPreviewImageURLs and returns the service's
 * PreviewImageResult through an asynchronous callback. Client info comes from setSession, and
 * toString lists both arguments.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_checkoutPreviewImageURLs extends BMethodRequest implements Serializable {
	
	// Invoke arguments:
	
	protected ClientInfo ci;
	/**
	 * The only argument besides ci; it is passed by reference exactly as stored, with no copy or
	 * validation here.
	 */
	protected PreviewImageInfo previewImageInfo;
	
	public final static long serialVersionUID = 755346067L;
	
	@Override
	public int getRemoteId() {
		return 1795705954;
	}
	
	@Override
	public void setSession(Object __byps__sess) {
		this.ci = (ClientInfo) __byps__sess;
	}
	
	@Override
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			BAsyncResultSendMethod<PreviewImageResult> __byps__outerResult = new BAsyncResultSendMethod<PreviewImageResult>(
				__byps__asyncResult,
				new BResult_661820173());
			__byps__remoteT.checkoutPreviewImageURLs(this.ci, this.previewImageInfo, __byps__outerResult);
			
		} catch (Throwable e) {
			// Reporting the throwable with a null value means the callback sees either a result or
			// an error, never both from this path.
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}
	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutPreviewImageURLs(");
		s.append(BBuffer.paramToString(this.ci));
		s.append(",").append(BBuffer.paramToString(this.previewImageInfo));
		s.append(")]");
		return s.toString();
	}

}
