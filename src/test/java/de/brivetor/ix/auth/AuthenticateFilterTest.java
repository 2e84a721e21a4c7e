/*
 * Exercises AuthenticateFilter with Mockito mocks for the request, response and chain. The request
 * helper backs getAttribute and setAttribute with a map, so attributes the filter sets can be read
 * back. The run helper separates the two outcomes: either headers are offered with status 401 and
 * the chain is never called, or the chain receives a request carrying the authenticated user.
 * Tests cover which schemes are offered depending on a Kerberos JAAS file, an NTLM handler and the
 * user agent. They also cover how the scheme is detected from the Authorization header, how Basic
 * credentials are split, and refusal of unknown or unanswered NTLM input.
 */
package de.brivetor.ix.auth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import de.brivetor.ix.auth.ntlm.NtlmFilterHandler;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

class AuthenticateFilterTest {

  private static AuthenticateFilter filter(String jaasConf) throws Exception {
    FilterConfig config = mock(FilterConfig.class);
    // Only this init parameter is stubbed; every other String parameter returns null from the
    // mock.
    when(config.getInitParameter("kerberos.jaas.conf")).thenReturn(jaasConf);
    AuthenticateFilter f = new AuthenticateFilter();
    f.init(config);
    return f;
  }

  private static HttpServletRequest request(String authorization, String userAgent) {
    HttpServletRequest req = mock(HttpServletRequest.class);
    Map<String, Object> attrs = new HashMap<>();
    when(req.getHeader("Authorization")).thenReturn(authorization);
    when(req.getHeader("user-agent")).thenReturn(userAgent);
    // A mock forgets values on its own, so the shared map makes attributes behave as on a real
    // request.
    when(req.getAttribute(any())).thenAnswer(i -> attrs.get(i.getArgument(0)));
    org.mockito.Mockito.doAnswer(i -> attrs.put(i.getArgument(0), i.getArgument(1))).when(req).setAttribute(any(), any());
    return req;
  }

  /** Runs the filter; returns the offered schemes, or the request handed on when it passed. */
  private static Object run(AuthenticateFilter f, HttpServletRequest req) throws Exception {
    HttpServletResponse resp = mock(HttpServletResponse.class);
    List<String> offered = new ArrayList<>();
    // Collects the value of every addHeader call, so the list order is the order in which the
    // filter offers schemes.
    org.mockito.Mockito.doAnswer(i -> offered.add(i.getArgument(1))).when(resp).addHeader(any(), any());
    FilterChain chain = mock(FilterChain.class);
    f.doFilter(req, resp, chain);
    ArgumentCaptor<ServletRequest> passed = ArgumentCaptor.forClass(ServletRequest.class);
    // Success is inferred from no header being offered; the captured request is then the one
    // passed down the chain.
    if (offered.isEmpty()) {
      verify(chain).doFilter(passed.capture(), any());
      return passed.getValue();
    }
    verify(resp).setStatus(401);
    verify(chain, never()).doFilter(any(), any());
    return offered;
  }

  @Test
  void schemesOfferedWithoutCredentials() throws Exception {
    // no native NTLM library and no Kerberos configuration: Basic only
    assertEquals(List.of("Basic realm=\"ELO Digital Office\""), run(filter(null), request(null, "Mozilla (Windows NT 10.0)")));

    // An existing JAAS file is enough for Negotiate to be offered, even though the file is empty.
    File jaas = Files.createTempFile("jaas", ".conf").toFile();
    try {
      AuthenticateFilter f = filter(jaas.getPath());
      assertEquals(List.of("Basic realm=\"ELO Digital Office\"", "Negotiate"), run(f, request(null, "Mozilla (Windows NT 10.0)")));
      // Setting the handler field directly makes the filter offer NTLM, placed first in the list.
      f.ntlmHandler = new NtlmFilterHandler();
      assertEquals(List.of("NTLM", "Basic realm=\"ELO Digital Office\"", "Negotiate"), run(f, request(null, "Mozilla (Windows NT 10.0)")));
      // NTLM is not offered to clients that cannot do it
      assertEquals(List.of("Basic realm=\"ELO Digital Office\"", "Negotiate"), run(f, request(null, "Mozilla (X11; Linux x86_64)")));
    } finally {
      // The JAAS login property is cleared so this configuration does not leak into later tests.
      System.clearProperty("java.security.auth.login.config");
      jaas.delete();
    }
  }

  @Test
  void mechanismTypeFromHeader() {
    assertEquals(AuthenticateFilter.MechType.Negotiate, AuthenticateFilter.detectMechType(request("Negotiate YIIx", null)));
    assertEquals(AuthenticateFilter.MechType.NTLM, AuthenticateFilter.detectMechType(request("NTLM TlRMTVNTUAAB", null)));
    assertEquals(AuthenticateFilter.MechType.BASIC, AuthenticateFilter.detectMechType(request("Basic YTpi", null)));
    // A bare Bearer with no token is still recognised.
    assertEquals(AuthenticateFilter.MechType.Bearer, AuthenticateFilter.detectMechType(request("Bearer", null)));
    assertEquals(AuthenticateFilter.MechType.Unknown, AuthenticateFilter.detectMechType(request("Digest x", null)));
    // A Basic header without a token is treated as malformed and throws instead of returning
    // Unknown.
    assertThrows(IllegalStateException.class, () -> AuthenticateFilter.detectMechType(request("Basic", null)));
  }

  @Test
  void basicCredentials() throws Exception {
    AuthenticateFilter f = filter(null);
    // Only the first colon separates user from password, so s3cret:x stays whole, and the part
    // before the backslash is dropped from the user name.
    HttpServletRequest passed = (HttpServletRequest) run(f, request("Basic " + b64("ELO\\alice:s3cret:x"), null));
    assertEquals("alice", passed.getRemoteUser());
    assertEquals("Basic", passed.getAuthType());
    assertEquals("s3cret:x", passed.getAttribute("PASSWORD"));

    // An empty password is kept as the empty string, not null, and the scheme name also matches in
    // lower case.
    assertEquals("", ((HttpServletRequest) run(f, request("Basic " + b64("bob:"), null))).getAttribute("PASSWORD"));
    assertEquals("carol", ((HttpServletRequest) run(f, request("basic " + b64("carol:pw"), null))).getRemoteUser());
  }

  @Test
  void unknownSchemeIsNotHandedOn() throws Exception {
    HttpServletResponse resp = mock(HttpServletResponse.class);
    FilterChain chain = mock(FilterChain.class);
    // An unrecognised scheme gets 401 even though no offered headers are checked here.
    filter(null).doFilter(request("Digest x", null), resp, chain);
    verify(resp).setStatus(401);
    verify(chain, never()).doFilter(any(), any());
  }

  @Test
  void ntlmResponseWithoutChallengeFallsBackToBasic() throws Exception {
    AuthenticateFilter f = filter(null);
    f.ntlmHandler = new NtlmFilterHandler();
    // A type-3 message with zeroed 24-byte responses, sent without any earlier challenge, makes
    // the filter answer with a plain Basic challenge instead of continuing NTLM.
    byte[] type3 = new jcifs.ntlmssp.Type3Message(0, new byte[24], new byte[24], "DOM", "alice", "PC").toByteArray();
    HttpServletResponse resp = mock(HttpServletResponse.class);
    FilterChain chain = mock(FilterChain.class);
    f.doFilter(request("NTLM " + Base64.getEncoder().encodeToString(type3), null), resp, chain);
    verify(resp).setHeader("WWW-Authenticate", "Basic");
    verify(resp).setStatus(401);
    verify(chain, never()).doFilter(any(), any());
  }

  private static String b64(String s) {
    // getBytes uses the platform charset, which is enough here because every test credential is
    // ASCII.
    return Base64.getEncoder().encodeToString(s.getBytes());
  }
}
