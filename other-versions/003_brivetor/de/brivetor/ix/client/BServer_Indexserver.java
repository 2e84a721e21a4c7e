/*
 * Builds the server side of a BYPS remote-call setup: a BServer subclass created either from a
 * ready transport or from a transport factory, which then receives service skeletons through
 * chained addRemote calls. Each addRemote overload binds one skeleton type to its own fixed
 * integer id in the base class. Java picks the overload by the argument's compile-time type, so a
 * skeleton held in a variable of a broader type cannot select the intended overload. The
 * allRemotes list names the interface classes belonging to these services.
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
import de.brivetor.ix.client.fio.BSkeleton_FioService;
import de.brivetor.ix.client.fio.FioService;
import de.brivetor.ix.client.fio.FioServiceAsync;
import de.brivetor.ix.client.fio.FioServiceAuth;
import de.brivetor.ix.client.health.BSkeleton_HealthCheckService;
import de.brivetor.ix.client.health.HealthCheckService;
import de.brivetor.ix.client.health.HealthCheckServiceAsync;
import de.brivetor.ix.client.health.HealthCheckServiceAuth;
import de.brivetor.ix.client.ldap.BSkeleton_LdapService;
import de.brivetor.ix.client.ldap.LdapService;
import de.brivetor.ix.client.ldap.LdapServiceAsync;
import de.brivetor.ix.client.ldap.LdapServiceAuth;
import de.brivetor.ix.client.myelo.BSkeleton_MyELOService;
import de.brivetor.ix.client.myelo.MyELOService;
import de.brivetor.ix.client.myelo.MyELOServiceAsync;
import de.brivetor.ix.client.myelo.MyELOServiceAuth;
import de.brivetor.ix.client.notify.BSkeleton_ClientNotification;
import de.brivetor.ix.client.notify.ClientNotification;
import de.brivetor.ix.client.notify.ClientNotificationAsync;
import de.brivetor.ix.client.plugin.BSkeleton_PluginService;
import de.brivetor.ix.client.plugin.PluginService;
import de.brivetor.ix.client.plugin.PluginServiceAsync;
import de.brivetor.ix.client.plugin.PluginServiceAuth;
import de.brivetor.ix.client.system.BSkeleton_SystemInformation;
import de.brivetor.ix.client.system.SystemInformation;
import de.brivetor.ix.client.system.SystemInformationAsync;
import de.brivetor.ix.client.system.SystemInformationAuth;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BServer_Indexserver extends BServer {

    /**
     * Static entry point for the factory constructor, so the returned server also carries a
     * reverse client built from the same factory.
     */
    static public BServer_Indexserver createServer(BTransportFactory transportFactory) {
        return new BServer_Indexserver(transportFactory);
    }

    /**
     * Static entry point for the transport constructor, which attaches no client from a factory.
     */
    static public BServer_Indexserver createServerR(BTransport t) {
        return new BServer_Indexserver(t);        
    }
    
    public BServer_Indexserver(BTransport _t) {
        // Passes null as the base class's second argument, so nothing client-side is attached; use
        // the factory constructor when that part is needed.
        super(_t, null);
    }

    public BServer_Indexserver(BTransportFactory transportFactory) {
        // Both arguments come from the same factory: a client transport is wrapped into a
        // BClient_Indexserver first, and that client is handed to the factory's createClientR,
        // whose result becomes the base class's second argument.
        super(transportFactory.createServerTransport(), 
                transportFactory.createClientR(BClient_Indexserver.createClientR(transportFactory.createClientTransport())));
    }

    /**
     * Every addRemote overload follows this pattern: it forwards the skeleton with a fixed integer
     * id to BServer.addRemote and returns this, so calls chain, as in
     * createServer(f).addRemote(a).addRemote(b). The id is tied to the skeleton type, so editing a
     * number changes the key under which the base class stores that service.
     */
    public BServer_Indexserver addRemote(BSkeleton_IXEventBusHandler p) {
        super.addRemote(627994447, p);
        return this;
    }

    public BServer_Indexserver addRemote(BSkeleton_IXServerEvents p) {
        super.addRemote(1938363825, p);
        return this;
    }

    public BServer_Indexserver addRemote(BSkeleton_IXServicePortIF p) {
        super.addRemote(1795705954, p);
        return this;
    }

    public BServer_Indexserver addRemote(BSkeleton_RawStreamService p) {
        super.addRemote(354585327, p);
        return this;
    }

    public BServer_Indexserver addRemote(BSkeleton_WClientService p) {
        super.addRemote(1887299447, p);
        return this;
    }

    public BServer_Indexserver addRemote(BSkeleton_FeedNotification p) {
        super.addRemote(320199695, p);
        return this;
    }

    public BServer_Indexserver addRemote(BSkeleton_FeedService p) {
        super.addRemote(1670701039, p);
        return this;
    }

    public BServer_Indexserver addRemote(BSkeleton_FioService p) {
        super.addRemote(1490412273, p);
        return this;
    }

    public BServer_Indexserver addRemote(BSkeleton_HealthCheckService p) {
        super.addRemote(969424915, p);
        return this;
    }

    public BServer_Indexserver addRemote(BSkeleton_LdapService p) {
        super.addRemote(1709005937, p);
        return this;
    }

    public BServer_Indexserver addRemote(BSkeleton_MyELOService p) {
        super.addRemote(1063633807, p);
        return this;
    }

    public BServer_Indexserver addRemote(BSkeleton_ClientNotification p) {
        super.addRemote(2104055021, p);
        return this;
    }

    public BServer_Indexserver addRemote(BSkeleton_PluginService p) {
        super.addRemote(2078870031, p);
        return this;
    }

    /**
     * Last of the 14 typed overloads; a skeleton type with no overload here has no typed
     * registration method in this class.
     */
    public BServer_Indexserver addRemote(BSkeleton_SystemInformation p) {
        super.addRemote(708455930, p);
        return this;
    }

    /**
     * Unmodifiable list of 38 classes, grouped per service as the plain interface, its Async
     * variant and, for ten of the 14 services, an Auth variant; the event-bus handler, server
     * events, feed notification and client notification groups have no Auth entry. Calling add or
     * remove on the list throws UnsupportedOperationException.
     */
    public final static List<Class> allRemotes = Collections.unmodifiableList(
            Arrays.<Class> asList(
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

                FioService.class,
                FioServiceAsync.class,
                FioServiceAuth.class,

                HealthCheckService.class,
                HealthCheckServiceAsync.class,
                HealthCheckServiceAuth.class,

                LdapService.class,
                LdapServiceAsync.class,
                LdapServiceAuth.class,

                MyELOService.class,
                MyELOServiceAsync.class,
                MyELOServiceAuth.class, 

                ClientNotification.class,
                ClientNotificationAsync.class,

                PluginService.class,
                PluginServiceAsync.class,
                PluginServiceAuth.class, 

                SystemInformation.class,
                SystemInformationAsync.class,
                SystemInformationAuth.class
            )
        ); 
}
