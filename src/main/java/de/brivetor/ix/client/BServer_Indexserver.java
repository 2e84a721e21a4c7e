/*
 * Sets up the server side of byps communication and registers skeleton implementations under fixed
 * numeric type IDs. It is built either from a single BTransport with no reverse client, or from a
 * BTransportFactory that supplies the server transport and a reverse client wrapped around a
 * BClient_Indexserver. Each addRemote overload binds one skeleton type to its ID and returns this,
 * so registrations can be chained after createServer or createServerR. allRemotes lists the remote
 * interface classes declared alongside.
 */
package de.brivetor.ix.client;

import byps.BServer;
import byps.BTransport;
import byps.BTransportFactory;

import de.brivetor.ix.client.compatibility.BSkeleton_RawStreamService;
import de.brivetor.ix.client.compatibility.BSkeleton_WClientService;
import de.brivetor.ix.client.compatibility.RawStreamService;
import de.brivetor.ix.client.compatibility.RawStreamServiceAsync;
import de.brivetor.ix.client.compatibility.RawStreamServiceAuth;
import de.brivetor.ix.client.compatibility.WClientService;
import de.brivetor.ix.client.compatibility.WClientServiceAsync;
import de.brivetor.ix.client.compatibility.WClientServiceAuth;
import de.brivetor.ix.client.feed.BSkeleton_FeedNotification;
import de.brivetor.ix.client.feed.BSkeleton_FeedService;
import de.brivetor.ix.client.feed.FeedNotification;
import de.brivetor.ix.client.feed.FeedNotificationAsync;
import de.brivetor.ix.client.feed.FeedService;
import de.brivetor.ix.client.feed.FeedServiceAsync;
import de.brivetor.ix.client.feed.FeedServiceAuth;
import de.brivetor.ix.client.health.BSkeleton_HealthCheckService;
import de.brivetor.ix.client.health.HealthCheckService;
import de.brivetor.ix.client.health.HealthCheckServiceAsync;
import de.brivetor.ix.client.health.HealthCheckServiceAuth;
import de.brivetor.ix.client.myelo.BSkeleton_MyELOService;
import de.brivetor.ix.client.myelo.MyELOService;
import de.brivetor.ix.client.myelo.MyELOServiceAsync;
import de.brivetor.ix.client.myelo.MyELOServiceAuth;
import de.brivetor.ix.client.notify.BSkeleton_ClientNotification;
import de.brivetor.ix.client.notify.ClientNotification;
import de.brivetor.ix.client.notify.ClientNotificationAsync;
import de.brivetor.ix.client.system.BSkeleton_SystemInformation;
import de.brivetor.ix.client.system.SystemInformation;
import de.brivetor.ix.client.system.SystemInformationAsync;
import de.brivetor.ix.client.system.SystemInformationAuth;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BServer_Indexserver extends BServer {

    /**
     * Static factory over the factory-based constructor; createServerR below does the same for a
     * ready BTransport.
     */
    public static BServer_Indexserver createServer(BTransportFactory bTransportFactory) {
        return new BServer_Indexserver(bTransportFactory);
    }

    public static BServer_Indexserver createServerR(BTransport bTransport) {
        return new BServer_Indexserver(bTransport);
    }

    public BServer_Indexserver(BTransport bTransport) {
        // Passing null as the second argument means this server is built with no reverse client.
        super(bTransport, null);
    }

    public BServer_Indexserver(BTransportFactory bTransportFactory) {
        // Java evaluates the arguments left to right, so the server transport is created first;
        // the client transport is then wrapped by BClient_Indexserver.createClientR, and that
        // client is handed to bTransportFactory.createClientR to form the second argument to
        // BServer.
        super(bTransportFactory.createServerTransport(),
            bTransportFactory.createClientR(BClient_Indexserver.createClientR(bTransportFactory.createClientTransport())));
    }
    
    public BServer_Indexserver addRemote(BSkeleton_IXEventBusHandler remote) {
        // 627994447 is the same value BStub_IXEventBusHandler declares as serialVersionUID,
        // linking this registration to that stub type's ID.
        addRemote(627994447, remote);
        return this;
    }
    
    public BServer_Indexserver addRemote(BSkeleton_IXServerEvents remote) {
        // Each overload passes a distinct constant, so every skeleton type registered here gets an
        // ID of its own.
        addRemote(1938363825, remote);
        return this;
    }
    
    public BServer_Indexserver addRemote(BSkeleton_IXServicePortIF remote) {
        addRemote(1795705954, remote);
        return this;
    }
    
    /**
     * Skeletons from the compatibility, feed, health, myelo, notify and system packages are
     * registered through the same pattern with their own IDs.
     */
    public BServer_Indexserver addRemote(BSkeleton_RawStreamService remote) {
        addRemote(354585327, remote);
        return this;
    }
    
    public BServer_Indexserver addRemote(BSkeleton_WClientService remote) {
        addRemote(1887299447, remote);
        return this;
    }
    
    public BServer_Indexserver addRemote(BSkeleton_FeedNotification remote) {
        addRemote(320199695, remote);
        return this;
    }
    
    public BServer_Indexserver addRemote(BSkeleton_FeedService remote) {
        addRemote(1670701039, remote);
        return this;
    }
    
    public BServer_Indexserver addRemote(BSkeleton_HealthCheckService remote) {
        addRemote(969424915, remote);
        return this;
    }
    
    public BServer_Indexserver addRemote(BSkeleton_MyELOService remote) {
        addRemote(1063633807, remote);
        return this;
    }
    
    public BServer_Indexserver addRemote(BSkeleton_ClientNotification remote) {
        addRemote(2104055021, remote);
        return this;
    }
    
    public BServer_Indexserver addRemote(BSkeleton_SystemInformation remote) {
        addRemote(708455930, remote);
        return this;
    }
    

    /**
     * Unmodifiable view over a fixed array, so calls such as add or set throw
     * UnsupportedOperationException. Interfaces appear in groups of the plain, Async and, where
     * present, Auth variant, and String.class closes the list.
     */
    public static final List<Class> allRemotes = Collections.unmodifiableList(
        Arrays.asList(
            IXEventBusHandler.class,
            IXEventBusHandlerAsync.class,
            IXServerEvents.class,
            IXServerEventsAsync.class,
            IXServicePortIF.class,
            IXServicePortIFAsync.class,
            IXServicePortIFAuth.class,
            RawStreamService.class,
            RawStreamServiceAsync.class,
            RawStreamServiceAuth.class,
            WClientService.class,
            WClientServiceAsync.class,
            WClientServiceAuth.class,
            FeedNotification.class,
            FeedNotificationAsync.class,
            FeedService.class,
            FeedServiceAsync.class,
            FeedServiceAuth.class,
            HealthCheckService.class,
            HealthCheckServiceAsync.class,
            HealthCheckServiceAuth.class,
            MyELOService.class,
            MyELOServiceAsync.class,
            MyELOServiceAuth.class,
            ClientNotification.class,
            ClientNotificationAsync.class,
            SystemInformation.class,
            SystemInformationAsync.class,
            SystemInformationAuth.class,
            String.class
        ));
}
