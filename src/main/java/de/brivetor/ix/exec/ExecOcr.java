package de.brivetor.ix.exec;

import de.brivetor.ix.client.AnyToObject;
import de.brivetor.ix.client.Event;
import de.brivetor.ix.client.EventBusParams;
import de.brivetor.ix.client.EventFilter;
import de.brivetor.ix.client.EventListener;
import de.brivetor.ix.client.OcrInfo;
import de.brivetor.ix.client.OcrResult;
import de.brivetor.ix.client.OcrWorker;
import de.brivetor.ix.exec.events.EventBus;
import de.brivetor.ix.exec.events.EventBusAsyncContext;
import de.brivetor.ix.exec.events.GenerateId;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecOcr {
	private static Log log = LogFactory.getLog(ExecOcr.class);

	public OcrWorker registerOcrWorker(ExecContext ec, OcrWorker ocrWorker) throws IXException {
		if(log.isDebugEnabled()) log.debug("registerOcrWorker("+ocrWorker);
		// only an administrator may register as OCR worker
		if(!ec.getAcc(true).isAdmin()) {
			throw IXException.createAccessDenied(ec);
		}
		ocrWorker = ec.si().getOcrWorkers().registerWorker(ocrWorker);
		EventBus ebus = ec.si().getEventBusses().getEventBus(ocrWorker.getBusId());
		if(ebus!=null) ebus.setNoForwardToOtherIxs(true);
		ec.getSession().setOcrWorker(ocrWorker.getState()==2 ? null:ocrWorker);
		if(log.isDebugEnabled()) log.debug(")registerOcrWorker="+ocrWorker);
		return ocrWorker;
	}

	private boolean isTestOcrAvail(OcrInfo ocrInfo) {
		return ocrInfo.getQueryLanguages()==null && ocrInfo.getRecognizeFile()==null;
	}

	public OcrResult processOcr(ExecContext ec, OcrInfo ocrInfo) throws IXException {
		if(log.isDebugEnabled()) log.debug("processOcr("+ocrInfo);
		OcrResult ret=null;
		boolean succ=false;

		// test for avail request ?
		if(isTestOcrAvail(ocrInfo)) {
			if(!ec.si().getOcrWorkers().isOcrAvail()) {
				throw IXException.createUnsupportedFunction(ec, 5301, null, "");
			}
			return new OcrResult();
		}

		// decided once: sendOcrRequestSync sets the bus id of ocrInfo, so a retry would look async
		boolean isSyncRequest = ocrInfo.getBusId()==0L; // no bus given to send the result to
		if(log.isDebugEnabled()) log.debug("isSyncRequest="+isSyncRequest);

		while(true) {
			// get next worker, wait up to 100 seconds for one to appear
			OcrWorker w = ec.si().getOcrWorkers().getNextWorker(100*1000);
			if(w==null) {
				// no OCR support available
				log.warn("There are currently no EloOcrWorker connected. Install ELO OCR Service package and configure the \"OcrForIx\" registry branch as described in the documentation of ELO OCR Service.");
				throw IXException.createUnsupportedFunction(ec, 5301, null, "");
			}

			// send request
			if(isSyncRequest) {
				ret = sendOcrRequestSync(ec, w, ocrInfo);
				succ = ret!=null;
			}
			else {
				int count = sendOcrRequestEvent(ec, w, ocrInfo);
				succ = count!=0;
			}

			// On success: break out
			if(succ) {
				break;
			}
			else {
				// otherwise: take next worker
				if(log.isInfoEnabled()) log.info("OcrWorker="+w+", does not listen. It is assumed to be DEAD. Retry with next worker.");
				// deactivate broken worker
				w.setState(5);
			}

		}// while
		if(log.isDebugEnabled()) log.debug(")processOcr="+ret);
		return ret;
	}

	private int sendOcrRequestEvent(ExecContext ec, OcrWorker w, OcrInfo ocrInfo) throws IXException {
		Event ocrEvent = new Event();
		ocrEvent.setBusId(w.getBusId());
		ocrEvent.setType(101L);
		ocrEvent.setId(ocrInfo.getEventId());
		ocrEvent.setAny(AnyToObject.fromObject(ocrInfo));
		if(log.isDebugEnabled()) log.debug("send event="+ocrEvent);
		// send
		return ec.si().getEventBusses().dispatchEvents(ec.ci, 0L, new Event[]{ocrEvent});
	}

	public void init(ExecContext ec) throws IXException {
		if(log.isDebugEnabled()) log.debug("init(");
		subsId = ec.si().getExecAll().execEvents.createEventBusSubscriber(ec);
		if(log.isDebugEnabled()) log.debug("subsId="+subsId);
		// set context that receives the OCR results
		try {
			OcrAsyncContext ocrAsyncContext = new OcrAsyncContext();
			ec.si().getEventBusses().setAsyncContext(subsId, ocrAsyncContext, 0L);
		}
		catch(IOException e) { /*ignore IOException */ }

		// create event bus, which is used for all OCR requests from this instance
		EventBusParams busParams = new EventBusParams();
		busParams.setChannelId(Long.toString(GenerateId.createId()));
		busParams.setNoForwardToOtherIxs(true);
		busId = ec.si().getExecAll().execEvents.openEventBus(ec, busParams);
		if(log.isDebugEnabled()) log.debug("busId="+busId);

		// create listener for busId
		EventFilter eventFilter = new EventFilter();
		eventFilter.setBusId(busId);
		eventFilter.setType(102L);
		EventListener eventListener = new EventListener();
		eventListener.setFilters(new EventFilter[]{eventFilter});
		ec.si().getExecAll().execEvents.createEventBusListener(ec, subsId, eventListener);
		if(log.isDebugEnabled()) log.debug(")init");
	}

	private class OcrAsyncContext implements EventBusAsyncContext {
		public void addReceivedEvents(Iterable<Event> e) throws IOException {
			if(log.isDebugEnabled()) log.debug("addReceivedEvents(");
			synchronized (receivedEvents) {
				for (Event i : e) {
					receivedEvents.put(i.getId(), i);
				}
				receivedEvents.notifyAll();
			}
		}
		public void finishedReceiveEvents() throws IOException {};
		public boolean isPersistent() {
			return true;
		}
	};

	HashMap<Long, Event> receivedEvents = new HashMap<Long, Event>();
	private long subsId;
	private long busId;
	private AtomicLong nextEventId = new AtomicLong();

	/**
	 * Sends the OCR request to the worker and waits for the result event.
	 *
	 * @return OCR result, or null if the worker did not listen or did not answer in time
	 */
	private OcrResult sendOcrRequestSync(ExecContext ec, OcrWorker worker, OcrInfo ocrInfo) throws IXException {
		if(log.isDebugEnabled()) log.debug("sendOcrRequestSync("+ocrInfo);
		OcrResult ocrResult = null;
		// timeoutSeconds
		long timeoutSeconds=3600; //default: 1 hour
		if(ocrInfo.getRecognizeFile()!=null) {
			long t = ocrInfo.getRecognizeFile().getTimeoutSeconds();
			if(t!=0) timeoutSeconds = t;
		}
		if(log.isDebugEnabled()) log.debug("timeoutSeconds="+timeoutSeconds);
		
		// save eventId...
		long orgEventId = ocrInfo.getEventId();
		ocrInfo.setEventId(nextEventId.incrementAndGet());
		if(log.isDebugEnabled()) log.debug("eventId="+ocrInfo.getEventId());
		ocrInfo.setBusId(busId);

		// send request with own event id
		int count = sendOcrRequestEvent(ec, worker, ocrInfo);
		if(count!=0) {
			// ...wait for result			
			Event resultEvent = null;
			try {
				if(log.isDebugEnabled()) log.debug("wait for result...");
				synchronized(receivedEvents) {
					// wait while no result, until timeout
					long deadline = System.currentTimeMillis() + timeoutSeconds*1000;
					while((resultEvent=receivedEvents.remove(ocrInfo.getEventId()))==null) {
						long rest = deadline - System.currentTimeMillis();
						if(rest<=0) break;
						receivedEvents.wait(rest);
					}
				}
				if(log.isDebugEnabled()) log.debug("wait for result, succ="+(resultEvent!=null));
			} catch(InterruptedException ex) {
				if(log.isDebugEnabled()) log.debug(ex);
				throw IXException.createInternal(ec, 9000, null, ex.toString());
			}

			// result received ?
			if(resultEvent!=null) {
				// get exception message
				if(log.isDebugEnabled()) log.debug("get result from event");
				ocrResult = (OcrResult)AnyToObject.toObject(resultEvent.getAny());
				String ex = ocrResult.getException();
				if(log.isDebugEnabled()) log.debug("result.exception="+ex);
				if(ex!=null && ex.length()!=0) {
					throw IXException.createServerError(ec, 5302, new Object[]{ex}, null);
				}
				ocrResult.setEventId(orgEventId);
			}
		}

		if(log.isDebugEnabled()) log.debug(")sendOcrRequestSync"+ocrResult);
		return ocrResult;
	}

}
